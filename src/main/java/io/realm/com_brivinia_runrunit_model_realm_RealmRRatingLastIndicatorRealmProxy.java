/*
 * Maps the RealmRRatingLastIndicator model onto a four-field Realm table keyed by a string uuid.
 * The column info resolves one column index per field from the schema, and the proxy's getters and
 * setters use those indices to read and write the row held in proxyState. The static helpers copy
 * unmanaged objects in, overwrite rows found by uuid, or build detached copies out. copyOrUpdate
 * is the write entry point: it returns an object from the same realm unchanged, reuses cached
 * proxies, and otherwise chooses update or copy. Every proxy is constructed only after the
 * thread-local object context has been filled, and realm$injectObjectContext reads that context
 * once.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.RealmRRatingLastIndicator;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.Set;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;

@SuppressWarnings("all")
public class com_brivinia_runrunit_model_realm_RealmRRatingLastIndicatorRealmProxy extends RealmRRatingLastIndicator
  implements RealmObjectProxy, com_brivinia_runrunit_model_realm_RealmRRatingLastIndicatorRealmProxyInterface {

  /**
   * Built once when the class loads; getExpectedObjectSchemaInfo returns this same instance on
   * every call instead of rebuilding it.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Holds the column index of each field, looked up by name from the live schema, so the accessors
   * never look up columns by name.
   */
  public static final class RealmRRatingLastIndicatorColumnInfo extends ColumnInfo {
    public long uuidIndex;
    public long totalIndex;
    public long created_atIndex;
    public long total_month_variationIndex;

    public RealmRRatingLastIndicatorColumnInfo(OsSchemaInfo schemaInfo) {
      // The 4 here must match the four column indices read below, the field count of 4 in
      // createExpectedObjectSchemaInfo, and the fields handled in the column info copy, copy, update,
      // createDetachedCopy and toString. Adding a field means changing all of them together.
      super(4);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmRRatingLastIndicator");
      this.uuidIndex = a("uuid", "uuid", objectSchemaInfo);
      this.totalIndex = a("total", "total", objectSchemaInfo);
      this.created_atIndex = a("created_at", "created_at", objectSchemaInfo);
      this.total_month_variationIndex = a("total_month_variation", "total_month_variation", objectSchemaInfo);
    }

    @Override
    @SuppressWarnings("cast")
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final com_brivinia_runrunit_model_realm_RealmRRatingLastIndicatorRealmProxy.RealmRRatingLastIndicatorColumnInfo src = (com_brivinia_runrunit_model_realm_RealmRRatingLastIndicatorRealmProxy.RealmRRatingLastIndicatorColumnInfo) rawSrc;
      final com_brivinia_runrunit_model_realm_RealmRRatingLastIndicatorRealmProxy.RealmRRatingLastIndicatorColumnInfo dst = (com_brivinia_runrunit_model_realm_RealmRRatingLastIndicatorRealmProxy.RealmRRatingLastIndicatorColumnInfo) rawDst;
      dst.uuidIndex = src.uuidIndex;
      dst.totalIndex = src.totalIndex;
      dst.created_atIndex = src.created_atIndex;
      dst.total_month_variationIndex = src.total_month_variationIndex;
    }
  }

  /**
   * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
   * them, so a proxy used before injection throws NullPointerException.
   */
  public RealmRRatingLastIndicatorColumnInfo columnInfo;
  public ProxyState<RealmRRatingLastIndicator> proxyState;

  /**
   * proxyState must already be set when this body runs, otherwise setConstructionFinished throws
   * NullPointerException.
   */
  public com_brivinia_runrunit_model_realm_RealmRRatingLastIndicatorRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Injection happens once: a second call keeps the existing state rather than rebinding the
    // proxy to whatever row the context holds now.
    if (proxyState != null) {
      return;
    }
    // Takes the realm, row, column info, default-value flag and excluded fields that a caller
    // stored in this thread's context just before constructing the proxy.
    final io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
    columnInfo = (RealmRRatingLastIndicatorColumnInfo) objectContext.getColumnInfo();
    proxyState = new ProxyState<RealmRRatingLastIndicator>(this);
    proxyState.setRealm$realm(objectContext.getRealm());
    proxyState.setRow$realm(objectContext.getRow());
    proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public String realmGet$uuid() {
    proxyState.f().p();
    return proxyState.g().D(columnInfo.uuidIndex);
  }

  @Override
  public void realmSet$uuid(String value) {
    // When proxyState.i() is true, the new key is ignored without error; otherwise this setter
    // always throws, so the uuid of a managed object can never be changed here.
    if (proxyState.i()) {
      // Primary Key
      return;
    }
    proxyState.f().p();
    throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
  }

  @Override
  public int realmGet$total() {
    proxyState.f().p();
    // The value is read as a long and narrowed to int; values written by realmSet$total always fit
    // because they start as an int.
    return (int) proxyState.g().getLong(columnInfo.totalIndex);
  }

  @Override
  public void realmSet$total(int value) {
    // In the proxyState.i() branch, the value goes straight to the table through row.M() and is
    // dropped entirely when proxyState.d() is false; the other branch writes through the row after
    // the p() call.
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      io.realm.internal.Row row = proxyState.g();
      row.h().setLong(columnInfo.totalIndex, row.M(), value, true);
      return;
    }
    proxyState.f().p();
    proxyState.g().setLong(columnInfo.totalIndex, value);
  }

  @Override
  public Date realmGet$created_at() {
    proxyState.f().p();
    // created_at is the only field whose getter checks for null; the int getters have no null
    // path.
    if (proxyState.g().isNull(columnInfo.created_atIndex)) {
      return null;
    }
    return (java.util.Date) proxyState.g().getDate(columnInfo.created_atIndex);
  }

  @Override
  public void realmSet$created_at(Date value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      io.realm.internal.Row row = proxyState.g();
      // Null and non-null dates take different write calls in both branches, so a null value never
      // reaches setDate.
      if (value == null) {
        row.h().J(columnInfo.created_atIndex, row.M(), true);
      } else {
        row.h().setDate(columnInfo.created_atIndex, row.M(), (java.util.Date) value, true);
      }
      return;
    }
    proxyState.f().p();
    if (value == null) {
      proxyState.g().y(columnInfo.created_atIndex);
      return;
    }
    proxyState.g().setDate(columnInfo.created_atIndex, (java.util.Date) value);
  }

  @Override
  public int realmGet$total_month_variation() {
    proxyState.f().p();
    return (int) proxyState.g().getLong(columnInfo.total_month_variationIndex);
  }

  @Override
  public void realmSet$total_month_variation(int value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      io.realm.internal.Row row = proxyState.g();
      row.h().setLong(columnInfo.total_month_variationIndex, row.M(), value, true);
      return;
    }
    proxyState.f().p();
    proxyState.g().setLong(columnInfo.total_month_variationIndex, value);
  }

  public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The fields are listed in the same order used by the column info, copy, update and toString;
    // uuid is the primary key, as the uuid setter's message states.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmRRatingLastIndicator", false, 4, 0);
    builder.b("", "uuid", RealmFieldType.STRING, true, false, true);
    builder.b("", "total", RealmFieldType.INTEGER, false, false, true);
    builder.b("", "created_at", RealmFieldType.DATE, false, false, false);
    builder.b("", "total_month_variation", RealmFieldType.INTEGER, false, false, true);
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  public static RealmRRatingLastIndicatorColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new RealmRRatingLastIndicatorColumnInfo(schemaInfo);
  }

  public static RealmRRatingLastIndicator copyOrUpdate(Realm realm, RealmRRatingLastIndicatorColumnInfo columnInfo, RealmRRatingLastIndicator object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objProxy = (RealmObjectProxy) object;
      if (objProxy.realmGet$proxyState().f() != null) {
        io.realm.BaseRealm otherRealm = objProxy.realmGet$proxyState().f();
        // An object from another thread is rejected before the R() comparison, even if the two R()
        // values would match.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.R().equals(realm.R())) {
          return object;
        }
      }
    }
    io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
    // A source object that has already been processed returns its first proxy, so it is not
    // inserted or looked up twice.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (RealmRRatingLastIndicator) cachedRealmObject;
    }

    RealmRRatingLastIndicator realmObject = null;
    // For example, with update true and a uuid that findFirstString does not find (rowIndex -1),
    // canUpdate becomes false and copy inserts a new row; with update false, no lookup happens at
    // all.
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.N0(RealmRRatingLastIndicator.class);
      long pkColumnIndex = columnInfo.uuidIndex;
      long rowIndex = table.findFirstString(pkColumnIndex, object.realmGet$uuid());
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        // The proxy is built between set(...) and a() because realm$injectObjectContext() reads its state from this same
        // thread-local context. The finally clears the context even if construction throws.
        try {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new io.realm.com_brivinia_runrunit_model_realm_RealmRRatingLastIndicatorRealmProxy();
          // The proxy is cached before update runs, so a later encounter with the same source gets
          // this row-bound proxy back.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.a();
        }
      }
    }

    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  public static RealmRRatingLastIndicator copy(Realm realm, RealmRRatingLastIndicatorColumnInfo columnInfo, RealmRRatingLastIndicator newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // The cache is checked again because copy is public and can be called directly, not only from
    // copyOrUpdate.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (RealmRRatingLastIndicator) cachedRealmObject;
    }

    Table table = realm.N0(RealmRRatingLastIndicator.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.w(columnInfo.uuidIndex, newObject.realmGet$uuid());
    builder.addInteger(columnInfo.totalIndex, newObject.realmGet$total());
    builder.addDate(columnInfo.created_atIndex, newObject.realmGet$created_at());
    builder.addInteger(columnInfo.total_month_variationIndex, newObject.realmGet$total_month_variation());

    // createNewObject produces the row from the collected values, and newProxyInstance binds a
    // fresh proxy to it; the proxy is cached under the source object so later encounters reuse it.
    com_brivinia_runrunit_model_realm_RealmRRatingLastIndicatorRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
    cache.put(newObject, realmObject);
    return realmObject;
  }

  public static com_brivinia_runrunit_model_realm_RealmRRatingLastIndicatorRealmProxy newProxyInstance(io.realm.BaseRealm realm, io.realm.internal.Row row) {
    io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
    // Unlike copyOrUpdate, this method takes the column info from the realm's schema rather than
    // from a caller argument.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmRRatingLastIndicator.class), false, Collections.<String> emptyList());
    com_brivinia_runrunit_model_realm_RealmRRatingLastIndicatorRealmProxy proxyObject = new com_brivinia_runrunit_model_realm_RealmRRatingLastIndicatorRealmProxy();
    objectContext.a();
    return proxyObject;
  }

  public static RealmRRatingLastIndicator createDetachedCopy(RealmRRatingLastIndicator realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Returns null for a null input or once the depth limit is passed, for example currentDepth 3
    // with maxDepth 2.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    RealmRRatingLastIndicator unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new RealmRRatingLastIndicator();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (RealmRRatingLastIndicator) cachedObject.object;
      } else {
        unmanagedObject = (RealmRRatingLastIndicator) cachedObject.object;
        cachedObject.minDepth = currentDepth;
      }
    }
    // The copy is a plain RealmRRatingLastIndicator, so these calls use the model's own setters,
    // not the proxy's; all fields are scalars, so currentDepth is never passed further down.
    unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());
    unmanagedObject.realmSet$total(realmObject.realmGet$total());
    unmanagedObject.realmSet$created_at(realmObject.realmGet$created_at());
    unmanagedObject.realmSet$total_month_variation(realmObject.realmGet$total_month_variation());

    return unmanagedObject;
  }

  /**
   * Writes all four fields of newObject, uuid included, through updateExistingTopLevelObject and
   * returns the caller's realmObject, which copyOrUpdate already bound to the row it found; no new
   * proxy is made.
   */
  public static RealmRRatingLastIndicator update(Realm realm, RealmRRatingLastIndicatorColumnInfo columnInfo, RealmRRatingLastIndicator realmObject, RealmRRatingLastIndicator newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    Table table = realm.N0(RealmRRatingLastIndicator.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.w(columnInfo.uuidIndex, newObject.realmGet$uuid());
    builder.addInteger(columnInfo.totalIndex, newObject.realmGet$total());
    builder.addDate(columnInfo.created_atIndex, newObject.realmGet$created_at());
    builder.addInteger(columnInfo.total_month_variationIndex, newObject.realmGet$total_month_variation());
    builder.updateExistingTopLevelObject();
    return realmObject;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // Checks validity before any getter reads the row, so an invalid object still prints, for
    // example: RealmRRatingLastIndicator =
    // proxy[{uuid:abc},{total:5},{created_at:null},{total_month_variation:-2}].
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("RealmRRatingLastIndicator = proxy[");
    stringBuilder.append("{uuid:");
    stringBuilder.append(realmGet$uuid());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{total:");
    stringBuilder.append(realmGet$total());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{created_at:");
    stringBuilder.append(realmGet$created_at() != null ? (Object) realmGet$created_at() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{total_month_variation:");
    stringBuilder.append(realmGet$total_month_variation());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public int hashCode() {
    // The hash uses the same R() value, table name and row index that equals compares. Equal
    // objects therefore hash alike, even though equals also checks isFrozen() and the version ID.
    String realmName = proxyState.f().R();
    String tableName = proxyState.g().h().r();
    long rowIndex = proxyState.g().M();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit row index into 32 bits by XOR-ing its halves, as Long.hashCode does; for
    // example, index 5 contributes 5.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Only the exact proxy class can match, so a plain RealmRRatingLastIndicator never equals a
    // proxy.
    if (o == null || getClass() != o.getClass()) return false;

    com_brivinia_runrunit_model_realm_RealmRRatingLastIndicatorRealmProxy aRealmRRatingLastIndicator = (com_brivinia_runrunit_model_realm_RealmRRatingLastIndicatorRealmProxy)o;

    io.realm.BaseRealm realm = this.proxyState.f();
    io.realm.BaseRealm otherRealm = aRealmRRatingLastIndicator.proxyState.f();
    String path = realm.R();
    String otherPath = otherRealm.R();
    // This comparison handles null: two null values count as equal, and a null against a non-null
    // value does not.
    if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
    if (realm.isFrozen() != otherRealm.isFrozen()) {
      return false;
    }
    // Objects at different versions are unequal even when they point to the same table and row.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = this.proxyState.g().h().r();
    String otherTableName = aRealmRRatingLastIndicator.proxyState.g().h().r();
    if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

    // The row index is compared last, after the realm, frozen state, version and table name all
    // agree.
    if (this.proxyState.g().M() != aRealmRRatingLastIndicator.proxyState.g().M()) return false;

    return true;
  }
}
