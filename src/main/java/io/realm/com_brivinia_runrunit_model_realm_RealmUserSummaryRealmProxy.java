/*
 * Maps the RealmUserSummary model onto a Realm table row with eight columns, keyed by the required
 * string uuid. newProxy and copyOrUpdate put a realm, a row and column info into
 * BaseRealm.objectContext and then construct a proxy. realm$injectObjectContext reads that context
 * into proxyState and columnInfo, and every getter and setter then goes through those two fields.
 * The static copy, update and createDetachedCopy methods move data between plain RealmUserSummary
 * objects and table rows, using a cache map so that an object met twice in one operation is
 * handled once. equals and hashCode identify a proxy by its realm, table and row rather than by
 * its field values.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.RealmUserSummary;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.Set;

public class com_brivinia_runrunit_model_realm_RealmUserSummaryRealmProxy extends RealmUserSummary
  implements RealmObjectProxy, com_brivinia_runrunit_model_realm_RealmUserSummaryRealmProxyInterface {

  /**
   * Holds the column index of each of the eight persisted fields. Every getter, setter and copy
   * method reads its column through these, so a field added here must also be added to the
   * constructor, to copy, and to createExpectedObjectSchemaInfo.
   */
  public static final class RealmUserSummaryColumnInfo extends ColumnInfo {
    public long uuidIndex;
    public long idIndex;
    public long nameIndex;
    public long total_bymeIndex;
    public long total_formeIndex;
    public long total_followedmeIndex;
    public long task_idIndex;
    public long available_onIndex;

    /**
     * Reads the RealmUserSummary entry of schemaInfo; the eight given to super matches the eight
     * index fields filled below, one per column name.
     */
    public RealmUserSummaryColumnInfo(OsSchemaInfo schemaInfo) {
      super(8);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmUserSummary");
      this.uuidIndex = a("uuid", "uuid", objectSchemaInfo);
      this.idIndex = a("id", "id", objectSchemaInfo);
      this.nameIndex = a("name", "name", objectSchemaInfo);
      this.total_bymeIndex = a("total_byme", "total_byme", objectSchemaInfo);
      this.total_formeIndex = a("total_forme", "total_forme", objectSchemaInfo);
      this.total_followedmeIndex = a("total_followedme", "total_followedme", objectSchemaInfo);
      this.task_idIndex = a("task_id", "task_id", objectSchemaInfo);
      this.available_onIndex = a("available_on", "available_on", objectSchemaInfo);
    }

    /**
     * Copies every index from src to dst; both must be RealmUserSummaryColumnInfo or the casts
     * throw ClassCastException, and the field list has to stay in step with the constructor.
     */
    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final RealmUserSummaryColumnInfo src = (RealmUserSummaryColumnInfo) rawSrc;
      final RealmUserSummaryColumnInfo dst = (RealmUserSummaryColumnInfo) rawDst;
      dst.uuidIndex = src.uuidIndex;
      dst.idIndex = src.idIndex;
      dst.nameIndex = src.nameIndex;
      dst.total_bymeIndex = src.total_bymeIndex;
      dst.total_formeIndex = src.total_formeIndex;
      dst.total_followedmeIndex = src.total_followedmeIndex;
      dst.task_idIndex = src.task_idIndex;
      dst.available_onIndex = src.available_onIndex;
    }
  }

  /**
   * Built once when the class loads and handed out by getExpectedObjectSchemaInfo, so every caller
   * sees the same instance.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Both stay null until realm$injectObjectContext runs, and the getters and setters dereference
   * them without a check.
   */
  public RealmUserSummaryColumnInfo columnInfo;
  public ProxyState<RealmUserSummary> proxyState;

  /**
   * proxyState is assigned only in realm$injectObjectContext, so that method must have run before
   * this body or this line throws NullPointerException; newProxy and copyOrUpdate put the needed
   * values into the context before calling new.
   */
  public com_brivinia_runrunit_model_realm_RealmUserSummaryRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Returns early once proxyState is set, so a second call keeps the first context instead of
    // overwriting it.
    if (this.proxyState != null) {
      return;
    }
    // Reads the context that newProxy and copyOrUpdate fill with set(...) just before they construct
    // a proxy.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (RealmUserSummaryColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<RealmUserSummary>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$uuid() {
    // Each accessor calls f().p() on the owning realm before touching the row; uuid is required in
    // the schema, so a stored row holds a value here.
    proxyState.f().p();
    return (java.lang.String) proxyState.g().D(columnInfo.uuidIndex);
  }

  @Override
  public void realmSet$uuid(String value) {
    // When i() is true the call returns without writing; otherwise it throws after f().p(), so
    // uuid keeps the value the row was created with.
    if (proxyState.i()) {
      // Primary Key
      return;
    }

    proxyState.f().p();
    throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$id() {
    proxyState.f().p();
    return (java.lang.String) proxyState.g().D(columnInfo.idIndex);
  }

  @Override
  public void realmSet$id(String value) {
    // Two write paths: when i() is true, a write happens only if d() is also true and goes through
    // the row's table h() at row index M(); otherwise the row itself is written after f().p().
    // Null and non-null values take different calls in both paths because id is nullable.
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.g();
      if (value == null) {
        row.h().J(columnInfo.idIndex, row.M(),  true);
      } else {
        row.h().K(columnInfo.idIndex, row.M(), value,  true);
      }
      return;
    }

    proxyState.f().p();
    if (value == null) {
      proxyState.g().y(columnInfo.idIndex);
      return;
    }
    proxyState.g().f(columnInfo.idIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$name() {
    proxyState.f().p();
    return (java.lang.String) proxyState.g().D(columnInfo.nameIndex);
  }

  @Override
  public void realmSet$name(String value) {
    // Same two paths as realmSet$id, with name as the nullable column.
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.g();
      if (value == null) {
        row.h().J(columnInfo.nameIndex, row.M(),  true);
      } else {
        row.h().K(columnInfo.nameIndex, row.M(), value,  true);
      }
      return;
    }

    proxyState.f().p();
    if (value == null) {
      proxyState.g().y(columnInfo.nameIndex);
      return;
    }
    proxyState.g().f(columnInfo.nameIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$total_byme() {
    proxyState.f().p();
    // The column holds a long and the (int) cast keeps only its low 32 bits, so a stored
    // 4294967301 would read back as 5.
    return (int) proxyState.g().getLong(columnInfo.total_bymeIndex);
  }

  @Override
  public void realmSet$total_byme(int value) {
    // The integer columns are required, so there is no null branch; the int widens to long for
    // setLong in both paths.
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.g();
      row.h().setLong(columnInfo.total_bymeIndex, row.M(), value,  true);
      return;
    }

    proxyState.f().p();
    proxyState.g().setLong(columnInfo.total_bymeIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$total_forme() {
    proxyState.f().p();
    // Same narrowing from long to int as realmGet$total_byme.
    return (int) proxyState.g().getLong(columnInfo.total_formeIndex);
  }

  @Override
  public void realmSet$total_forme(int value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.g();
      row.h().setLong(columnInfo.total_formeIndex, row.M(), value,  true);
      return;
    }

    proxyState.f().p();
    proxyState.g().setLong(columnInfo.total_formeIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$total_followedme() {
    proxyState.f().p();
    return (int) proxyState.g().getLong(columnInfo.total_followedmeIndex);
  }

  @Override
  public void realmSet$total_followedme(int value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.g();
      row.h().setLong(columnInfo.total_followedmeIndex, row.M(), value,  true);
      return;
    }

    proxyState.f().p();
    proxyState.g().setLong(columnInfo.total_followedmeIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$task_id() {
    proxyState.f().p();
    return (java.lang.String) proxyState.g().D(columnInfo.task_idIndex);
  }

  @Override
  public void realmSet$task_id(String value) {
    // Same two paths and null handling as realmSet$id, for the nullable task_id column.
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.g();
      if (value == null) {
        row.h().J(columnInfo.task_idIndex, row.M(),  true);
      } else {
        row.h().K(columnInfo.task_idIndex, row.M(), value,  true);
      }
      return;
    }

    proxyState.f().p();
    if (value == null) {
      proxyState.g().y(columnInfo.task_idIndex);
      return;
    }
    proxyState.g().f(columnInfo.task_idIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public Date realmGet$available_on() {
    proxyState.f().p();
    // Checks isNull first so that a null column yields null without calling getDate.
    if (proxyState.g().isNull(columnInfo.available_onIndex)) {
      return null;
    }
    return (java.util.Date) proxyState.g().getDate(columnInfo.available_onIndex);
  }

  @Override
  public void realmSet$available_on(Date value) {
    // available_on is nullable: null goes to J or y, any other value is written with setDate, in
    // whichever path i() selects.
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.g();
      if (value == null) {
        row.h().J(columnInfo.available_onIndex, row.M(),  true);
      } else {
        row.h().setDate(columnInfo.available_onIndex, row.M(), value,  true);
      }
      return;
    }

    proxyState.f().p();
    if (value == null) {
      proxyState.g().y(columnInfo.available_onIndex);
      return;
    }
    proxyState.g().setDate(columnInfo.available_onIndex, value);
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    // copyOrUpdate reaches the state of an incoming object through this method of the
    // RealmObjectProxy interface.
    return proxyState;
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The eight here matches the eight b calls below, one per persisted field.
    OsObjectSchemaInfo.Builder builderResult = new OsObjectSchemaInfo.Builder("", "RealmUserSummary", false, 8, 0);
    // Arguments after the type: primary key, indexed, required
    builderResult.b("",
        "uuid",
        RealmFieldType.STRING,
        true, false, true);
    // id, name and task_id are nullable strings; uuid, declared above, is the only primary key.
    builderResult.b("",
        "id",
        RealmFieldType.STRING,
        false, false, false);
    builderResult.b("",
        "name",
        RealmFieldType.STRING,
        false, false, false);
    // The three totals are required integers, matching int getters that have no null case.
    builderResult.b("",
        "total_byme",
        RealmFieldType.INTEGER,
        false, false, true);
    builderResult.b("",
        "total_forme",
        RealmFieldType.INTEGER,
        false, false, true);
    builderResult.b("",
        "total_followedme",
        RealmFieldType.INTEGER,
        false, false, true);
    builderResult.b("",
        "task_id",
        RealmFieldType.STRING,
        false, false, false);
    // available_on is an optional date, which is why its getter checks isNull.
    builderResult.b("",
        "available_on",
        RealmFieldType.DATE,
        false, false, false);
    return builderResult.build();
  }

  /**
   * Builds a fresh column info for the given schema on each call, unlike the shared
   * expectedObjectSchemaInfo.
   */
  public static RealmUserSummaryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new RealmUserSummaryColumnInfo(schemaInfo);
  }

  public static com_brivinia_runrunit_model_realm_RealmUserSummaryRealmProxy newProxy(BaseRealm realm, Row row) {
    // The constructor reads this context through realm$injectObjectContext, so set must come
    // before new; default values are not accepted and no fields are excluded, and a() on the
    // context follows construction.
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmUserSummary.class), false, Collections.<String>emptyList());
    com_brivinia_runrunit_model_realm_RealmUserSummaryRealmProxy obj = new com_brivinia_runrunit_model_realm_RealmUserSummaryRealmProxy();
    objectContext.a();
    return obj;
  }

  public static RealmUserSummary copyOrUpdate(Realm realm, RealmUserSummaryColumnInfo columnInfo, RealmUserSummary object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Only a non-frozen proxy that already has a realm is checked here; frozen objects and plain
    // RealmUserSummary objects fall through to the cache and copy paths.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().f() != null) {
      BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().f();
      // An object whose realm belongs to another thread is refused with IllegalArgumentException
      // before anything is written.
      if (otherRealm.threadId != realm.threadId) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
            " threads cannot be copied into this Realm instance.");
      }
      // When R() of both realms matches, the object is returned as it is, with no copy and no
      // cache entry.
      if (otherRealm.R().equals(realm.R())) {
        return object;
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // An object already handled earlier in the same operation comes back from the cache, so each
    // source object maps to one managed result.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (RealmUserSummary) cachedRealmObject;
    }
    RealmUserSummary realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.N0(RealmUserSummary.class);
      // findFirstString returns -1 when no row has this uuid, and the call then falls back to
      // copy. Example: with update true and uuid "u1" absent, copy inserts a new row; with "u1"
      // present, update overwrites that row.
      long rowIndex = table.findFirstString(columnInfo.uuidIndex, object.realmGet$uuid());
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        try {
          // The proxy is cached before update runs, and the finally makes a() run on the context
          // even if construction throws.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new com_brivinia_runrunit_model_realm_RealmUserSummaryRealmProxy();
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.a();
        }
      }
    }
    // With update false this goes straight to copy, passing the flag on unchanged.
    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  public static RealmUserSummary copy(Realm realm, RealmUserSummaryColumnInfo columnInfo, RealmUserSummary newObject, boolean update,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Returns the managed copy already made for newObject in this operation instead of inserting a
    // second row.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (RealmUserSummary) cachedRealmObject;
    }
    Table table = realm.N0(RealmUserSummary.class);
    // Every field, including uuid, is written through the builder, and the new row only exists
    // after builder.createNewObject().
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.w(columnInfo.uuidIndex, newObject.realmGet$uuid());
    builder.w(columnInfo.idIndex, newObject.realmGet$id());
    builder.w(columnInfo.nameIndex, newObject.realmGet$name());
    builder.addInteger(columnInfo.total_bymeIndex, newObject.realmGet$total_byme());
    builder.addInteger(columnInfo.total_formeIndex, newObject.realmGet$total_forme());
    builder.addInteger(columnInfo.total_followedmeIndex, newObject.realmGet$total_followedme());
    builder.w(columnInfo.task_idIndex, newObject.realmGet$task_id());
    builder.addDate(columnInfo.available_onIndex, newObject.realmGet$available_on());
    // The new row is wrapped by newProxy and cached under the source object, so later lookups of
    // the same object reuse it.
    com_brivinia_runrunit_model_realm_RealmUserSummaryRealmProxy managedCopy = newProxy(realm, builder.createNewObject());
    cache.put(newObject, managedCopy);
    return managedCopy;
  }

  public static RealmUserSummary createDetachedCopy(RealmUserSummary realmObject, int currentDepth, int maxDepth,
      Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Returns null past the depth limit or for a null input. Example: with maxDepth 0 the object
    // is copied at currentDepth 0, and a call at depth 1 returns null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    RealmUserSummary unmanagedObject;
    // First visit: a plain RealmUserSummary is created and cached with the current depth as its
    // minDepth.
    if (cachedObject == null) {
      unmanagedObject = new RealmUserSummary();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse the cached copy unless it was made at a deeper level
      if (currentDepth >= cachedObject.minDepth) {
        return (RealmUserSummary) cachedObject.object;
      }
      // Reached again at a shallower depth: the same copy is refilled below and its minDepth
      // lowered, so a copy cached at depth 2 and met again at depth 1 ends with minDepth 1.
      unmanagedObject = (RealmUserSummary) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    // The target is a plain RealmUserSummary, so this is the model's own uuid setter, not the
    // proxy setter that throws.
    unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());
    unmanagedObject.realmSet$id(realmObject.realmGet$id());
    unmanagedObject.realmSet$name(realmObject.realmGet$name());
    unmanagedObject.realmSet$total_byme(realmObject.realmGet$total_byme());
    unmanagedObject.realmSet$total_forme(realmObject.realmGet$total_forme());
    unmanagedObject.realmSet$total_followedme(realmObject.realmGet$total_followedme());
    unmanagedObject.realmSet$task_id(realmObject.realmGet$task_id());
    unmanagedObject.realmSet$available_on(realmObject.realmGet$available_on());
    return unmanagedObject;
  }

  public static RealmUserSummary update(Realm realm, RealmUserSummaryColumnInfo columnInfo, RealmUserSummary realmObject, RealmUserSummary newObject,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Overwrites the existing row with all values of newObject
    Table table = realm.N0(RealmUserSummary.class);
    // uuid is added as in copy, so the builder carries all eight values.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.w(columnInfo.uuidIndex, newObject.realmGet$uuid());
    builder.w(columnInfo.idIndex, newObject.realmGet$id());
    builder.w(columnInfo.nameIndex, newObject.realmGet$name());
    builder.addInteger(columnInfo.total_bymeIndex, newObject.realmGet$total_byme());
    builder.addInteger(columnInfo.total_formeIndex, newObject.realmGet$total_forme());
    builder.addInteger(columnInfo.total_followedmeIndex, newObject.realmGet$total_followedme());
    builder.w(columnInfo.task_idIndex, newObject.realmGet$task_id());
    builder.addDate(columnInfo.available_onIndex, newObject.realmGet$available_on());
    // The existing row is overwritten here, and the managed proxy made in copyOrUpdate is returned
    // rather than a new one.
    builder.updateExistingTopLevelObject();
    return realmObject;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // An invalid proxy is reported as "Invalid object" before any getter runs, since every getter
    // reads the row.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Fields appear in schema order, each in braces. Example: uuid u1 with nulls and zeros gives
    // RealmUserSummary = proxy[{uuid:u1},{id:null},{name:null},{total_byme:0},...].
    StringBuilder stringBuilder = new StringBuilder("RealmUserSummary = proxy[");
    stringBuilder.append("{");
    stringBuilder.append("uuid:");
    // uuid is appended without a null check because the schema marks it required.
    stringBuilder.append(realmGet$uuid());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("id:");
    stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("name:");
    stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("total_byme:");
    stringBuilder.append(realmGet$total_byme());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("total_forme:");
    stringBuilder.append(realmGet$total_forme());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("total_followedme:");
    stringBuilder.append(realmGet$total_followedme());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("task_id:");
    stringBuilder.append(realmGet$task_id() != null ? realmGet$task_id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("available_on:");
    // A non-null Date is printed through its own toString.
    stringBuilder.append(realmGet$available_on() != null ? realmGet$available_on() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public int hashCode() {
    // Combines the realm's R() string, the table name and the row index, all of which equals also
    // compares, so proxies that are equal get equal hash codes.
    String realmName = proxyState.f().R();
    String tableName = proxyState.g().h().r();
    long index = proxyState.g().M();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit row index into an int; for index 5 the high half is 0 and the term added is
    // 5.
    result = 31 * result + (int) (index ^ (index >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Only the exact proxy class can match, so a plain RealmUserSummary never equals a proxy.
    if (o == null || getClass() != o.getClass()) return false;

    com_brivinia_runrunit_model_realm_RealmUserSummaryRealmProxy aRealmUserSummary = (com_brivinia_runrunit_model_realm_RealmUserSummaryRealmProxy)o;

    BaseRealm realm = proxyState.f();
    BaseRealm otherRealm = aRealmUserSummary.proxyState.f();
    String path = realm.R();
    String otherPath = otherRealm.R();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    // A frozen and a live view of the same row, or views at different versions, compare unequal
    // even when their paths match.
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

    String tableName = proxyState.g().h().r();
    String otherTableName = aRealmUserSummary.proxyState.g().h().r();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // The row index decides last: same realm, version and table with a different row means a
    // different object.
    if (proxyState.g().M() != aRealmUserSummary.proxyState.g().M()) return false;

    return true;
  }
}
