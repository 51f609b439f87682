/*
 * Maps RealmTaskUrgency objects onto rows of the "RealmTaskUrgency" table, which has five columns:
 * uuid, id, task_id, isUrgent and _permission_. A proxy gets its Realm, row and column keys from
 * BaseRealm.objectContext, which newProxyInstance and copyOrUpdate fill with set(...) just before
 * construction and reset with a() afterwards. realm$injectObjectContext copies that context into
 * proxyState. Each getter and setter then reads or writes one column through proxyState's row,
 * using a key from RealmTaskUrgencyColumnInfo. copyOrUpdate chooses between copy(), which adds a
 * new row, and update(), which rewrites the row whose uuid matches; createDetachedCopy goes the
 * other way, producing a plain RealmTaskUrgency.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.RealmTaskUrgency;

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

@SuppressWarnings("all")
public class com_brivinia_runrunit_model_realm_RealmTaskUrgencyRealmProxy extends RealmTaskUrgency
    implements RealmObjectProxy, RealmTaskUrgencyRealmProxyInterface {

  /**
   * Holds one column key per field, each looked up by name in the "RealmTaskUrgency" schema. The
   * count of 5 passed to super matches the five addColumnDetails calls. Every getter and setter
   * indexes the row with one of these keys, so a field without a key here cannot be read or
   * written.
   */
  public static final class RealmTaskUrgencyColumnInfo extends ColumnInfo {
    public long uuidIndex;
    public long idIndex;
    public long task_idIndex;
    public long isUrgentIndex;
    public long _permission_Index;

    public RealmTaskUrgencyColumnInfo(OsSchemaInfo schemaInfo) {
      super(5);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmTaskUrgency");
      this.uuidIndex = addColumnDetails("uuid", "uuid", objectSchemaInfo);
      this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
      this.task_idIndex = addColumnDetails("task_id", "task_id", objectSchemaInfo);
      this.isUrgentIndex = addColumnDetails("isUrgent", "isUrgent", objectSchemaInfo);
      this._permission_Index = addColumnDetails("_permission_", "_permission_", objectSchemaInfo);
    }
    
    /**
     * Copies all five keys from src to dst. Both arguments are cast to RealmTaskUrgencyColumnInfo,
     * so passing any other ColumnInfo subclass throws ClassCastException.
     */
    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst) {
      final RealmTaskUrgencyColumnInfo srcInfo = (RealmTaskUrgencyColumnInfo) src;
      final RealmTaskUrgencyColumnInfo dstInfo = (RealmTaskUrgencyColumnInfo) dst;
      dstInfo.uuidIndex = srcInfo.uuidIndex;
      dstInfo.idIndex = srcInfo.idIndex;
      dstInfo.task_idIndex = srcInfo.task_idIndex;
      dstInfo.isUrgentIndex = srcInfo.isUrgentIndex;
      dstInfo._permission_Index = srcInfo._permission_Index;
    }
  }

  /**
   * Built once, when the class is initialised, and handed out unchanged by
   * getExpectedObjectSchemaInfo().
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Both fields stay null until realm$injectObjectContext assigns them; every accessor
   * dereferences proxyState without a null check.
   */
  public RealmTaskUrgencyColumnInfo columnInfo;
  public ProxyState<RealmTaskUrgency> proxyState;

  public com_brivinia_runrunit_model_realm_RealmTaskUrgencyRealmProxy() {
    // proxyState has no initializer, so this line only works if the field has already been
    // assigned by the time the constructor body runs; realm$injectObjectContext is the shown
    // method that assigns it.
    proxyState.setConstructionFinished();
  }

  @Override
  @SuppressWarnings("cast")
  public void realm$injectObjectContext() {
    // Runs at most once per proxy: a second call would otherwise replace proxyState and drop its
    // row binding.
    if (proxyState != null) {
      return;
    }

    // Reads the context that newProxyInstance or copyOrUpdate set just before constructing the
    // proxy, so this only sees the intended row while that context is in place.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    columnInfo = (RealmTaskUrgencyColumnInfo) context.getColumnInfo();
    proxyState = new ProxyState<RealmTaskUrgency>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    // The default-value flag and the excluded-field list come from the context; newProxyInstance
    // supplies false and an empty list.
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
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
    // The value passed in is never written: one branch returns silently, the other always throws.
    if (proxyState.i()) {
      // Primary key fields are not allowed to be changed once set.
      return;
    } else {
      proxyState.f().p();
      // This is a primary key.
      throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }
  }

  @Override
  public long realmGet$id() {
    proxyState.f().p();
    return (long) proxyState.g().getLong(columnInfo.idIndex);
  }

  @Override
  public void realmSet$id(long value) {
    // Two write paths. When i() is true, the write happens only if d() is also true, and it goes
    // through the object that row.h() returns, addressed by row.M(), with a trailing true.
    // Otherwise the value is written straight into the row after the p() call. The same pattern
    // repeats in the other setters.
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      row.h().setLong(columnInfo.idIndex, row.M(), value, true);
    } else {
      proxyState.f().p();
      proxyState.g().setLong(columnInfo.idIndex, value);
    }
  }

  @Override
  public long realmGet$task_id() {
    proxyState.f().p();
    return (long) proxyState.g().getLong(columnInfo.task_idIndex);
  }

  @Override
  public void realmSet$task_id(long value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      row.h().setLong(columnInfo.task_idIndex, row.M(), value, true);
    } else {
      proxyState.f().p();
      proxyState.g().setLong(columnInfo.task_idIndex, value);
    }
  }

  @Override
  public boolean realmGet$isUrgent() {
    proxyState.f().p();
    return (boolean) proxyState.g().getBoolean(columnInfo.isUrgentIndex);
  }

  @Override
  public void realmSet$isUrgent(boolean value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      row.h().setBoolean(columnInfo.isUrgentIndex, row.M(), value, true);
    } else {
      proxyState.f().p();
      proxyState.g().setBoolean(columnInfo.isUrgentIndex, value);
    }
  }

  @Override
  public boolean realmGet$_permission_() {
    proxyState.f().p();
    return (boolean) proxyState.g().getBoolean(columnInfo._permission_Index);
  }

  @Override
  public void realmSet$_permission_(boolean value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      row.h().setBoolean(columnInfo._permission_Index, row.M(), value, true);
    } else {
      proxyState.f().p();
      proxyState.g().setBoolean(columnInfo._permission_Index, value);
    }
  }

  public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Declares five properties, matching the five column keys in RealmTaskUrgencyColumnInfo. uuid
    // is the only one with true as the fourth argument, and it is the column copyOrUpdate searches
    // by.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmTaskUrgency", false, 5, 0);
    builder.b("", "uuid", RealmFieldType.STRING, true, false, true);
    builder.b("", "id", RealmFieldType.INTEGER, false, false, true);
    builder.b("", "task_id", RealmFieldType.INTEGER, false, false, true);
    builder.b("", "isUrgent", RealmFieldType.BOOLEAN, false, false, true);
    builder.b("", "_permission_", RealmFieldType.BOOLEAN, false, false, true);
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  public static RealmTaskUrgencyColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new RealmTaskUrgencyColumnInfo(schemaInfo);
  }

  /**
   * Fills objectContext before the constructor runs and resets it with a() afterwards. The row
   * given here is the one the new proxy picks up through realm$injectObjectContext.
   */
  public static com_brivinia_runrunit_model_realm_RealmTaskUrgencyRealmProxy newProxyInstance(BaseRealm realm,
      Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmTaskUrgency.class), false, Collections.<String> emptyList());
    com_brivinia_runrunit_model_realm_RealmTaskUrgencyRealmProxy proxy = new com_brivinia_runrunit_model_realm_RealmTaskUrgencyRealmProxy();
    objectContext.a();
    return proxy;
  }

  public static RealmTaskUrgency copyOrUpdate(Realm realm, RealmTaskUrgencyColumnInfo columnInfo,
      RealmTaskUrgency object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // An unfrozen proxy whose Realm has the same R() as the target, on the same thread, is
    // returned as it is, with no copy. A proxy from a Realm on another thread is rejected.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      if (realmObjectProxy.realmGet$proxyState().f() != null) {
        final BaseRealm realm1 = realmObjectProxy.realmGet$proxyState().f();
        if (realm1.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (realm1.R().equals(realm.R())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps source objects to their managed result, so an object reached twice in one
    // import yields one managed object, not two rows.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (RealmTaskUrgency) cachedRealmObject;
    }

    RealmTaskUrgency realmObject = null;
    boolean canUpdate = update;
    // Example: with update true and uuid "x" absent, findFirstString returns NO_MATCH and
    // canUpdate becomes false. The object then goes through copy() as a new row. If "x" is found,
    // a proxy is bound to that row and update() rewrites it.
    if (canUpdate) {
      Table table = realm.N0(RealmTaskUrgency.class);
      long pkColumnIndex = columnInfo.uuidIndex;
      String value = object.realmGet$uuid();
      long rowIndex = table.findFirstString(pkColumnIndex, value);
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        // The finally block resets objectContext even if constructing the proxy throws, so a stale
        // row never reaches the next proxy built on this context.
        try {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new io.realm.com_brivinia_runrunit_model_realm_RealmTaskUrgencyRealmProxy();
          // The proxy is cached before update() runs, so any later lookup of the same source
          // object in this import returns it.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.a();
        }
      }
    }

    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  public static RealmTaskUrgency copy(Realm realm, RealmTaskUrgencyColumnInfo columnInfo,
      RealmTaskUrgency newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // A hit returns the earlier managed copy, so the same source object never produces a second
    // row.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (RealmTaskUrgency) cachedRealmObject;
    }

    Table table = realm.N0(RealmTaskUrgency.class);
    // Reads all five values through newObject's getters and creates the row in one step. The new
    // proxy is then bound to that row through newProxyInstance.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.w(columnInfo.uuidIndex, newObject.realmGet$uuid());
    builder.addInteger(columnInfo.idIndex, newObject.realmGet$id());
    builder.addInteger(columnInfo.task_idIndex, newObject.realmGet$task_id());
    builder.addBoolean(columnInfo.isUrgentIndex, newObject.realmGet$isUrgent());
    builder.addBoolean(columnInfo._permission_Index, newObject.realmGet$_permission_());
    com_brivinia_runrunit_model_realm_RealmTaskUrgencyRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
    cache.put(newObject, realmObject);
    return realmObject;
  }

  public static RealmTaskUrgency createDetachedCopy(RealmTaskUrgency realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Depth limits how far the copy goes. With maxDepth 0, a call at currentDepth 0 copies, while
    // a call at currentDepth 1 returns null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    RealmTaskUrgency unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new RealmTaskUrgency();
      cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, (RealmModel) unmanagedObject));
    } else {
      // Example: cached at minDepth 2 and now reached at depth 3, the cached object is returned
      // untouched. Reached at depth 1, its fields are copied again and minDepth drops to 1.
      if (currentDepth >= cachedObject.minDepth) {
        return (RealmTaskUrgency) cachedObject.object;
      } else {
        unmanagedObject = (RealmTaskUrgency) cachedObject.object;
        cachedObject.minDepth = currentDepth;
      }
    }
    // unmanagedObject is a plain RealmTaskUrgency, so these calls use that class's setters. The
    // throwing uuid setter of this proxy does not apply.
    unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());
    unmanagedObject.realmSet$id(realmObject.realmGet$id());
    unmanagedObject.realmSet$task_id(realmObject.realmGet$task_id());
    unmanagedObject.realmSet$isUrgent(realmObject.realmGet$isUrgent());
    unmanagedObject.realmSet$_permission_(realmObject.realmGet$_permission_());
    return unmanagedObject;
  }

  /**
   * Every field is rewritten, uuid included, and updateExistingTopLevelObject() applies them to the existing row. The proxy
   * passed in is returned, not a new one.
   */
  public static RealmTaskUrgency update(Realm realm, RealmTaskUrgencyColumnInfo columnInfo,
      RealmTaskUrgency realmObject, RealmTaskUrgency newObject,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    Table table = realm.N0(RealmTaskUrgency.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.w(columnInfo.uuidIndex, newObject.realmGet$uuid());
    builder.addInteger(columnInfo.idIndex, newObject.realmGet$id());
    builder.addInteger(columnInfo.task_idIndex, newObject.realmGet$task_id());
    builder.addBoolean(columnInfo.isUrgentIndex, newObject.realmGet$isUrgent());
    builder.addBoolean(columnInfo._permission_Index, newObject.realmGet$_permission_());
    builder.updateExistingTopLevelObject();
    return realmObject;
  }

  @Override
  public String toString() {
    // Checked first because every getter below reads the row. A typical result is
    // "RealmTaskUrgency =
    // proxy[{uuid:x},{id:1},{task_id:2},{isUrgent:true},{_permission_:false}]".
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("RealmTaskUrgency = proxy[");
    stringBuilder.append("{uuid:");
    stringBuilder.append(realmGet$uuid());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{task_id:");
    stringBuilder.append(realmGet$task_id());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isUrgent:");
    stringBuilder.append(realmGet$isUrgent());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{_permission_:");
    stringBuilder.append(realmGet$_permission_());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public int hashCode() {
    String realmName = proxyState.f().R();
    String tableName = proxyState.g().h().r();
    long objKey = proxyState.g().M();

    // Standard 17/31 combination in which a null name contributes 0. The long from M() is folded
    // into an int by XORing its high half into the low half. Example: 0x100000002 ^ 0x1 =
    // 0x100000003, which casts to 3.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (objKey ^ (objKey >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // getClass() must match exactly, so a plain RealmTaskUrgency never equals a proxy, even with
    // the same field values.
    if (o == null || getClass() != o.getClass()) return false;

    com_brivinia_runrunit_model_realm_RealmTaskUrgencyRealmProxy aRealmTaskUrgency = (com_brivinia_runrunit_model_realm_RealmTaskUrgencyRealmProxy)o;

    BaseRealm realm = proxyState.f();
    BaseRealm otherRealm = aRealmTaskUrgency.proxyState.f();
    String path = realm.R();
    String otherPath = otherRealm.R();
    // Null-safe: two null paths count as equal, while one null against a non-null path does not.
    // The table-name check below works the same way.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    // Proxies of the same row are unequal if their Realms differ in isFrozen() or in version. This is
    // still consistent with hashCode, which ignores both.
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

    String tableName = proxyState.g().h().r();
    String otherTableName = aRealmTaskUrgency.proxyState.g().h().r();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Only after the Realm and table agree does the comparison of row.M() values decide equality.
    if (proxyState.g().M() != aRealmTaskUrgency.proxyState.g().M()) return false;

    return true;
  }
}
