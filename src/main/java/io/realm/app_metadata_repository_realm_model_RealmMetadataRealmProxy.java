/*
 * Maps RealmMetadata objects onto rows of the RealmMetadata table and back. copyOrUpdate is the
 * entry point for storing: it returns an object that is already stored, overwrites the row with
 * the same id through update, or inserts a new row through copy. createDetachedCopy goes the other
 * way and builds an unmanaged object. Every proxy here is constructed while the thread's
 * BaseRealm.objectContext is filled, because realm$injectObjectContext reads columnInfo and
 * proxyState from it. The accessors then read and write that row through proxyState and the keys
 * in columnInfo.
 */
package io.realm;

import app.metadata.repository.realm.model.RealmMetadata;
import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Managed proxy for RealmMetadata: reads and writes go to the row held by the ProxyState in proxyState,
 * using the column keys in columnInfo.
 */
public class app_metadata_repository_realm_model_RealmMetadataRealmProxy extends RealmMetadata
    implements RealmObjectProxy, app_metadata_repository_realm_model_RealmMetadataRealmProxyInterface {
  /**
   * Built once at class load: two required columns, id (INTEGER, primary key) and
   * onboardBacklogVisualized (BOOLEAN).
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
  /**
   * The column keys used by every accessor. It is set once in realm$injectObjectContext from the
   * context's column info and is not changed afterwards.
   */
  public RealmMetadataColumnInfo columnInfo;
  /**
   * Holds the realm and row for this proxy. It is null until realm$injectObjectContext runs, and
   * every getter and setter goes through it.
   */
  public ProxyState<RealmMetadata> proxyState;

  /**
   * Column keys looked up by name in the schema: idIndex is id, onboardBacklogVisualizedIndex is onboardBacklogVisualized.
   */
  public static final class RealmMetadataColumnInfo extends ColumnInfo {
    public long idIndex;

    public long onboardBacklogVisualizedIndex;

    public RealmMetadataColumnInfo(OsSchemaInfo schemaInfo) {
      // The count of 2 matches the two lookups below. Adding a column means changing both.
      super(2);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmMetadata");
      this.idIndex = a("id", "id", objectSchemaInfo);
      this.onboardBacklogVisualizedIndex = a("onboardBacklogVisualized", "onboardBacklogVisualized", objectSchemaInfo);
    }

    /**
     * Copies only the two column keys from src to dst. Both must be RealmMetadataColumnInfo, or
     * the casts throw ClassCastException.
     */
    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst) {
      final RealmMetadataColumnInfo src1 = (RealmMetadataColumnInfo) src;
      final RealmMetadataColumnInfo dst1 = (RealmMetadataColumnInfo) dst;
      dst1.idIndex = src1.idIndex;
      dst1.onboardBacklogVisualizedIndex = src1.onboardBacklogVisualizedIndex;
    }
  }

  /**
   * proxyState must already be set when this body runs, or the call throws NullPointerException.
   * That is why newProxyInstance and copyOrUpdate fill the thread's object context before
   * constructing.
   */
  public app_metadata_repository_realm_model_RealmMetadataRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Inserts newObject as a brand-new row. If the cache already holds a proxy for newObject, that
   * proxy is returned instead. Otherwise a row is built from newObject's id and
   * onboardBacklogVisualized values and wrapped in a new proxy.
   */
  @SuppressWarnings("cast")
  public static RealmMetadata copy(Realm realm, RealmMetadataColumnInfo columnInfo, RealmMetadata newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // A hit means this same unmanaged object was already copied with this cache, so no second row
    // is created for it.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (RealmMetadata) cachedRealmObject;
    }

    Table table = realm.N0(RealmMetadata.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.addInteger(columnInfo.idIndex, newObject.realmGet$id());
    builder.addBoolean(columnInfo.onboardBacklogVisualizedIndex, newObject.isOnboardBacklogVisualized());

    // Cached after the row exists, so later references to newObject reuse this proxy.
    app_metadata_repository_realm_model_RealmMetadataRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
    cache.put(newObject, realmObject);
    return realmObject;
  }

  /**
   * Chooses one of three results: object unchanged, the existing row overwritten, or a new row.
   * For example, with update true and a stored row whose id equals object's id, that row is
   * wrapped in a proxy and overwritten by update. With no such row, or with update false, copy
   * inserts a new row.
   */
  @SuppressWarnings("cast")
  public static RealmMetadata copyOrUpdate(Realm realm, RealmMetadataColumnInfo columnInfo, RealmMetadata object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // A managed, unfrozen proxy from another thread is rejected. One whose realm's R() matches
    // this realm's is already in place and is returned as is. Frozen objects skip both checks and
    // fall through to copying.
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (!RealmObject.isFrozen(object) && proxy.realmGet$proxyState().f() != null) {
        BaseRealm otherRealm = proxy.realmGet$proxyState().f();
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.R().equals(realm.R())) {
          return object;
        }
      }
    }
    // The context is fetched before the cache check but is only used in the update branch below.
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (RealmMetadata) cachedRealmObject;
    }

    RealmMetadata realmObject = null;
    // canUpdate starts from update and is cleared when no row has the id, which sends the object
    // to copy instead.
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.N0(RealmMetadata.class);
      // Despite its name, the result is a row key, not a column index. It is -1 when no row's id
      // matches, and otherwise it is passed to getUncheckedRow.
      long pkColumnIndex = table.findFirstLong(columnInfo.idIndex, object.realmGet$id());
      // No row has this id, so the object is inserted as new rather than updated.
      if (pkColumnIndex == -1L) {
        canUpdate = false;
      } else {
        try {
          // The context is filled before new app_metadata_repository_realm_model_RealmMetadataRealmProxy() and cleared in finally, so it cannot carry over
          // to a later proxy built on this thread.
          objectContext.set(realm, table.getUncheckedRow(pkColumnIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new app_metadata_repository_realm_model_RealmMetadataRealmProxy();
          // The proxy is cached under the unmanaged object before update runs, as copy does after
          // insertion.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.a();
        }
      }
    }

    // update returns the proxy wrapped above, while copy builds a fresh one for the new row.
    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Unmanaged copy down to maxDepth. With maxDepth 0, only the top object is copied. An object
   * already cached at the same or a shallower depth is returned as is. If it is reached at a
   * shallower depth, its copy is refilled and the depth lowered; for example, cached at 2 and
   * reached at 1 becomes 1.
   */
  public static RealmMetadata createDetachedCopy(RealmMetadata realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // A null input, or a depth beyond maxDepth, yields null. For example, maxDepth 0 with
    // currentDepth 1 returns null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    RealmMetadata unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new RealmMetadata();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      if (currentDepth >= cachedObject.minDepth) {
        return (RealmMetadata) cachedObject.object;
      }
      unmanagedObject = (RealmMetadata) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    // Both fields are copied into every new or refilled object. The class has no links, so nothing
    // recurses.
    unmanagedObject.realmSet$id(realmObject.realmGet$id());
    unmanagedObject.realmSet$onboardBacklogVisualized(realmObject.realmGet$onboardBacklogVisualized());
    return unmanagedObject;
  }

  /**
   * Overwrites the existing row from newObject. updateExistingTopLevelObject() is used here in place of createNewObject(), which creates a
   * new row in copy. realmObject is returned unchanged.
   */
  public static RealmMetadata update(Realm realm, RealmMetadataColumnInfo columnInfo, RealmMetadata realmObject, RealmMetadata newObject, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    Table table = realm.N0(RealmMetadata.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    // id is written with the same value that copyOrUpdate used to find this row.
    builder.addInteger(columnInfo.idIndex, newObject.realmGet$id());
    builder.addBoolean(columnInfo.onboardBacklogVisualizedIndex, newObject.isOnboardBacklogVisualized());
    builder.updateExistingTopLevelObject();
    return realmObject;
  }

  @SuppressWarnings("all")
  public String toString() {
    // An object whose row can no longer be read, such as one that was deleted or whose Realm is
    // closed, prints as Invalid object and never touches the row.
    if (!RealmObject.isValid(this)) return "Invalid object";
    // The output looks like RealmMetadata = proxy[{id:5},{onboardBacklogVisualized:true}].
    StringBuilder stringBuilder = new StringBuilder("RealmMetadata = proxy[");
    {
      stringBuilder.append("{");
      stringBuilder.append("id");
      stringBuilder.append(":");
      stringBuilder.append(realmGet$id());
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{");
      stringBuilder.append("onboardBacklogVisualized");
      stringBuilder.append(":");
      stringBuilder.append(isOnboardBacklogVisualized());
      stringBuilder.append("}");
    }
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public int hashCode() {
    // Uses realm path, table name and row key, three of the values equals compares, so equal
    // proxies hash alike. The long row key is folded by XOR of its high and low 32 bits.
    String realmName = proxyState.f().R();
    String tableName = proxyState.g().h().r();
    long rowIndex = proxyState.g().M();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Worked examples: row key 5 gives 5 ^ 0 = 5, and a key of 2^32 gives (int)(2^32 ^ 1) = 1.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // This is an exact class match, so a plain RealmMetadata or any other subclass never equals a
    // proxy.
    if (o == null || getClass() != o.getClass()) return false;
    app_metadata_repository_realm_model_RealmMetadataRealmProxy aRealmMetadata = (app_metadata_repository_realm_model_RealmMetadataRealmProxy)o;

    BaseRealm realm = proxyState.f();
    BaseRealm otherRealm = aRealmMetadata.proxyState.f();
    String path = realm.R();
    String otherPath = otherRealm.R();
    // Paths compare as equal when both are null, or when equals holds.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    // Same row in the same file still compares unequal when isFrozen() or the version ID differs.
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.g().h().r();
    String otherTableName = aRealmMetadata.proxyState.g().h().r();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Reached only after path, frozen state, version and table name all match. The result then
    // rests on the two proxyState.g().M() values.
    return proxyState.g().M() == aRealmMetadata.proxyState.g().M();
  }

  public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmMetadata", false, 2, 0);
    builder.b("", "id", RealmFieldType.INTEGER, true, false, true);
    builder.b("", "onboardBacklogVisualized", RealmFieldType.BOOLEAN, false, false, true);
    return builder.build();
  }

  /**
   * Returns the single instance built at class load, so all callers share one object.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Each call creates a new column info, which does its own lookups against schemaInfo.
   */
  public static RealmMetadataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new RealmMetadataColumnInfo(schemaInfo);
  }

  /**
   * Wraps an existing row. It fills the thread's object context with realm, row, RealmMetadata's
   * column info, false and an empty exclude list, then constructs the proxy, which takes its state
   * from that context. Finally it calls a() on the context, as the finally block in copyOrUpdate
   * does.
   */
  public static app_metadata_repository_realm_model_RealmMetadataRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmMetadata.class), false, Collections.<String>emptyList());
    app_metadata_repository_realm_model_RealmMetadataRealmProxy obj = new app_metadata_repository_realm_model_RealmMetadataRealmProxy();
    objectContext.a();
    return obj;
  }
  @SuppressWarnings("cast")
  @Override
  public void realmSet$id(long value) {
    // While proxyState.i() holds, the write is dropped. Afterwards, any attempt to change the primary key
    // throws.
    if (proxyState.i()) {
      // default value of the primary key is always ignored.
      return;
    }

    proxyState.f().p();
    throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  public long realmGet$id() {
    // proxyState.f().p() runs before every row read or write in this class.
    proxyState.f().p();
    return (long) proxyState.g().getLong(columnInfo.idIndex);
  }

  @SuppressWarnings("cast")
  @Override
  public void realmSet$onboardBacklogVisualized(boolean value) {
    // While proxyState.i() holds and proxyState.d() is false, the write is ignored. When proxyState.d() is true, the value goes
    // straight to the table, with the last argument true marking it as a default.
    if (proxyState.i()) {
      if (!proxyState.d()) {
          return;
      }
      final Row row = this.proxyState.g();
      row.h().setBoolean(columnInfo.onboardBacklogVisualizedIndex, row.M(), value, true);
      return;
    }

    proxyState.f().p();

    // Outside the proxyState.i() phase, the value is written straight to this proxy's row.
    proxyState.g().setBoolean(columnInfo.onboardBacklogVisualizedIndex, value);
  }

  @Override
  public boolean realmGet$onboardBacklogVisualized() {
    proxyState.f().p();
    return (boolean) proxyState.g().getBoolean(columnInfo.onboardBacklogVisualizedIndex);
  }

  /**
   * Runs once; a later call returns because proxyState is already set. It reads column info and state from
   * the thread's current object context, so it needs that context filled, as newProxyInstance and copyOrUpdate do.
   */
  @Override
  public void realm$injectObjectContext() {
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (RealmMetadataColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<RealmMetadata>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }
}
