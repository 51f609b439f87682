/*
 * Backs the RealmUserTeamMondayMetrics model with one row of a Realm table. Each
 * realmGet$/realmSet$ accessor reads or writes a single column of the proxy's row through its
 * ProxyState, using column keys that the nested ColumnInfo resolves by name from the schema.
 * Static helpers build the expected schema, wrap an existing Row in a proxy, insert or update rows
 * from another object (copyOrUpdate, then copy or updateInRealm), and build unmanaged copies
 * (createDetachedCopy). The thread-local BaseRealm.objectContext is state shared between these
 * helpers and realm$injectObjectContext: it is filled with set() before a proxy is constructed and
 * followed by a() afterwards. The user link is handed to the RealmUser proxy class together with
 * the same cache map, so an object reached twice during one copy is copied only once.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.RealmUser;
import com.brivinia.runrunit.model.realm.RealmUserTeamMondayMetrics;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.ImportFlag;
import app.realm.proxy.UserWorkTimeProxy;
import io.realm.ProxyState;
import io.realm.Realm;

/**
 * Extends the model class, so a proxy can be passed anywhere a RealmUserTeamMondayMetrics is
 * expected. Implementing RealmObjectProxy lets the static helpers and other proxies reach its
 * ProxyState through realmGet$proxyState.
 */
@SuppressWarnings("all")
public class com_brivinia_runrunit_model_realm_RealmUserTeamMondayMetricsRealmProxy extends RealmUserTeamMondayMetrics
    implements RealmObjectProxy, UserWorkTimeProxy {

    /**
     * Built once when the class loads and handed out unchanged by getExpectedSchemaInfo, so every
     * caller shares this one instance.
     */
    public static final OsObjectSchemaInfo expectedSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Holds one column key per persisted property. The key fields are public and mutable so that
     * copy() can transfer them between instances.
     */
    public static final class ColumnInfo extends io.realm.internal.ColumnInfo {
  public long uuidIndex;
  public long userIdIndex;
  public long totalWorkedSecondsIndex;
  public long totalWorkableSecondsIndex;
  public long workedInTeamSecondsIndex;
  public long teamIdIndex;
  public long userIndex;

    public ColumnInfo(OsSchemaInfo schemaInfo) {
      // The 7 passed here matches the seven properties looked up below and the count given to the
      // schema builder in createExpectedObjectSchemaInfo; the three must change together.
      super(7);
      // The class name looked up here must equal the name registered in
      // createExpectedObjectSchemaInfo, otherwise none of the keys below can be resolved.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmUserTeamMondayMetrics");
      this.uuidIndex = a("uuid", "uuid", objectSchemaInfo);
      this.userIdIndex = a("user_id", "user_id", objectSchemaInfo);
      this.totalWorkedSecondsIndex = a("total_worked_seconds", "total_worked_seconds", objectSchemaInfo);
      this.totalWorkableSecondsIndex = a("total_workable_seconds", "total_workable_seconds", objectSchemaInfo);
      this.workedInTeamSecondsIndex = a("worked_in_team_seconds", "worked_in_team_seconds", objectSchemaInfo);
      this.teamIdIndex = a("team_id", "team_id", objectSchemaInfo);
      this.userIndex = a("user", "user", objectSchemaInfo);
    }

    @Override
    public final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
      final ColumnInfo src = (ColumnInfo) rawSrc;
      final ColumnInfo dst = (ColumnInfo) rawDst;
      dst.uuidIndex = src.uuidIndex;
      dst.userIdIndex = src.userIdIndex;
      dst.totalWorkedSecondsIndex = src.totalWorkedSecondsIndex;
      dst.totalWorkableSecondsIndex = src.totalWorkableSecondsIndex;
      dst.workedInTeamSecondsIndex = src.workedInTeamSecondsIndex;
      dst.teamIdIndex = src.teamIdIndex;
      dst.userIndex = src.userIndex;
    }
  }

  /**
   * Both fields stay null until realm$injectObjectContext fills them. Every accessor dereferences
   * them, so a proxy is only usable after injection.
   */
  public ColumnInfo columnInfo;
  public ProxyState<RealmUserTeamMondayMetrics> proxyState;

    public com_brivinia_runrunit_model_realm_RealmUserTeamMondayMetricsRealmProxy() {
        proxyState.setConstructionFinished();
    }

  @Override
  public void realm$injectObjectContext() {
    // The early return makes injection happen once, and any later call keeps the first context
    // instead of reading the current thread-local one.
    if (proxyState != null) {
      return;
    }
    // Column info and state come from the object in BaseRealm.objectContext, so it must be filled before realm$injectObjectContext() runs,
    // as createRowProxy does with set().
    final io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
    this.columnInfo = (ColumnInfo) objectContext.getColumnInfo();
    this.proxyState = new ProxyState<RealmUserTeamMondayMetrics>(this);
    // Each value is copied out of the shared context into this proxy's own state, because the
    // context is reused for the next proxy. The exclude list copied here is what realmSet$user
    // consults later.
    proxyState.setRealm$realm(objectContext.getRealm());
    proxyState.setRow$realm(objectContext.getRow());
    proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$uuid() {
    // Every getter follows the same two steps: the call on the realm, then a read from the proxy's
    // row at the column key resolved in ColumnInfo.
    proxyState.f().p();
    return (java.lang.String) proxyState.g().D(columnInfo.uuidIndex);
  }

  @Override
  public void realmSet$uuid(String value) {
    // uuid is also the column copyOrUpdate searches when matching an existing row, so changing it
    // on an existing object is refused with a RealmException.
    if (!proxyState.i()) {
      proxyState.f().p();
      // Primary Key
      throw new RealmException(
          "Primary key field 'uuid' cannot be changed after object was created.");
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$user_id() {
    proxyState.f().p();
    return (java.lang.String) proxyState.g().D(columnInfo.userIdIndex);
  }

  @Override
  public void realmSet$user_id(String value) {
    // Setters have two paths. In the first, nothing is written when d() is false; otherwise the
    // value goes through the row's table with the row's M() key and a trailing true. The second
    // path runs the realm call first and then writes directly on the row.
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final io.realm.internal.Row row = proxyState.g();
      // A null String and a non-null one take different table calls, J and K. Either way the
      // column is user_id, the string column whose setter accepts null.
      if (value == null) {
        row.h().J(this.columnInfo.userIdIndex, row.M(), true);
      } else {
        row.h().K(this.columnInfo.userIdIndex, row.M(), value, true);
      }
      return;
    }

    proxyState.f().p();
    // The same null split applies on the direct path: null goes to y(), while any other value,
    // including an empty string, is written with f().
    if (value == null) {
      proxyState.g().y(columnInfo.userIdIndex);
      return;
    }
    proxyState.g().f(columnInfo.userIdIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public long realmGet$total_worked_seconds() {
    proxyState.f().p();
    // The four integer columns all follow this pattern. They are declared INTEGER in the schema
    // and read as full 64-bit longs, with no range check on write.
    return (long) proxyState.g().getLong(columnInfo.totalWorkedSecondsIndex);
  }

  @Override
  public void realmSet$total_worked_seconds(long value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final io.realm.internal.Row row = proxyState.g();
      row.h().setLong(this.columnInfo.totalWorkedSecondsIndex, row.M(), value, true);
      return;
    }

    proxyState.f().p();
    proxyState.g().setLong(columnInfo.totalWorkedSecondsIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public long realmGet$total_workable_seconds() {
    proxyState.f().p();
    return (long) proxyState.g().getLong(columnInfo.totalWorkableSecondsIndex);
  }

  @Override
  public void realmSet$total_workable_seconds(long value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final io.realm.internal.Row row = proxyState.g();
      row.h().setLong(this.columnInfo.totalWorkableSecondsIndex, row.M(), value, true);
      return;
    }

    proxyState.f().p();
    proxyState.g().setLong(columnInfo.totalWorkableSecondsIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public long realmGet$worked_in_team_seconds() {
    proxyState.f().p();
    return (long) proxyState.g().getLong(columnInfo.workedInTeamSecondsIndex);
  }

  @Override
  public void realmSet$worked_in_team_seconds(long value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final io.realm.internal.Row row = proxyState.g();
      row.h().setLong(this.columnInfo.workedInTeamSecondsIndex, row.M(), value, true);
      return;
    }

    proxyState.f().p();
    proxyState.g().setLong(columnInfo.workedInTeamSecondsIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public long realmGet$team_id() {
    proxyState.f().p();
    return (long) proxyState.g().getLong(columnInfo.teamIdIndex);
  }

  @Override
  public void realmSet$team_id(long value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final io.realm.internal.Row row = proxyState.g();
      row.h().setLong(this.columnInfo.teamIdIndex, row.M(), value, true);
      return;
    }

    proxyState.f().p();
    proxyState.g().setLong(columnInfo.teamIdIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public RealmUser realmGet$user() {
    proxyState.f().p();
    // When isNullLink() reports true for the user column, null is returned instead of a RealmUser.
    if (proxyState.g().isNullLink(columnInfo.userIndex)) {
      return null;
    }
    // Converts the stored link back into an object: the linked row's key from getLink is passed to
    // the realm's get() for RealmUser.class, with false and an empty field list.
    return (RealmUser) proxyState.f().get(RealmUser.class, proxyState.g().getLink(columnInfo.userIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$user(RealmUser value) {
    // The cast runs before any branch, so even a null assignment throws ClassCastException when
    // the proxy's realm is not a Realm instance, such as a DynamicRealm.
    Realm realm = (Realm) proxyState.f();
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      // The link is left untouched when "user" appears in getExcludeFields$realm().
      if (proxyState.getExcludeFields$realm().contains("user")) {
        return;
      }
      // An unmanaged RealmUser goes through copyToRealmOrUpdate first, so the row index written below is read from
      // a managed object.
      if (value != null && !RealmObject.isManaged(value)) {
        value = (((Realm) realm).copyToRealmOrUpdate(value));
      }
      final io.realm.internal.Row row = proxyState.g();
      // Passing null clears the link instead of writing a row key.
      if (value == null) {
        row.nullifyLink(columnInfo.userIndex);
        return;
      }
      proxyState.c(value);
      // The link target is the key of value's own row, read through value's ProxyState. That is
      // why value must be a managed proxy by this point.
      row.h().setLink(columnInfo.userIndex, row.M(), ((RealmObjectProxy) value).realmGet$proxyState().g().M(), true);
      return;
    }
    proxyState.f().p();
    if (value == null) {
      // Unlike the branch above, this path does not copy an unmanaged RealmUser into the realm
      // first. A value that is not a RealmObjectProxy therefore fails the cast on the setLink
      // line.
      proxyState.g().nullifyLink(columnInfo.userIndex);
      return;
    }
    proxyState.c(value);
    proxyState.g().setLink(columnInfo.userIndex, ((RealmObjectProxy) value).realmGet$proxyState().g().M());
  }

  public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Declares the class under the name ColumnInfo looks up, with seven properties in total. Names
    // here must stay in step with the ColumnInfo lookups and the accessors.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmUserTeamMondayMetrics", false, 7, 0);
    // uuid is the first column and the one copyOrUpdate matches on; user_id is the only string
    // column whose setters write null.
    builder.b("", "uuid", RealmFieldType.STRING, true, false, true);
    builder.b("", "user_id", RealmFieldType.STRING, false, false, false);
    builder.b("", "total_worked_seconds", RealmFieldType.INTEGER, false, false, true);
    builder.b("", "total_workable_seconds", RealmFieldType.INTEGER, false, false, true);
    builder.b("", "worked_in_team_seconds", RealmFieldType.INTEGER, false, false, true);
    builder.b("", "team_id", RealmFieldType.INTEGER, false, false, true);
    // user is a nullable link to the RealmUser class. realmGet$user returns null when the link is
    // empty.
    builder.addPersistedLinkProperty("", "user", RealmFieldType.OBJECT, "RealmUser");
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedSchemaInfo() {
    return expectedSchemaInfo;
  }

  public static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new ColumnInfo(schemaInfo);
  }

  public static com_brivinia_runrunit_model_realm_RealmUserTeamMondayMetricsRealmProxy createRowProxy(io.realm.BaseRealm realm, io.realm.internal.Row row) {
    // The context set here carries an empty exclude list and false for accepting default values,
    // and realm$injectObjectContext copies both into the new proxy.
    final io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
    // set() fills the shared context before the constructor runs, and a() follows right after
    // construction.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmUserTeamMondayMetrics.class), false, Collections.<String>emptyList());
    com_brivinia_runrunit_model_realm_RealmUserTeamMondayMetricsRealmProxy obj = new com_brivinia_runrunit_model_realm_RealmUserTeamMondayMetricsRealmProxy();
    objectContext.a();
    return obj;
  }

  public static RealmUserTeamMondayMetrics copyOrUpdate(Realm realm, ColumnInfo columnInfo, RealmUserTeamMondayMetrics object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Only managed, unfrozen proxies reach the checks below. A plain model object or a frozen
    // proxy always goes on to the cache check and then to a copy or an update.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy proxy = (RealmObjectProxy) object;
      io.realm.BaseRealm otherRealm = proxy.realmGet$proxyState().f();
      if (otherRealm != null) {
        // A managed proxy whose realm has a different threadId value is refused; one from the same path
        // is returned unchanged. Frozen objects skip this check and are copied.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.R().equals(realm.R())) {
          return object;
        }
      }
    }
    final io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
    // The cache is keyed by the source object. An object already handled earlier in the same
    // operation, for example reached again through a link cycle, gets back the proxy made then
    // instead of a second row.
    final RealmObjectProxy cachedProxy = cache.get(object);
    if (cachedProxy != null) {
      return (RealmUserTeamMondayMetrics) cachedProxy;
    }

    com_brivinia_runrunit_model_realm_RealmUserTeamMondayMetricsRealmProxy realmObject = null;
    boolean canUpdate = update;
    // With update set, the existing row is found by uuid. For example, if a row with uuid "a"
    // exists, a proxy for that row is built and updateInRealm overwrites its columns. If
    // findFirstString returns -1, canUpdate drops to false and copy inserts a new row, still
    // receiving update=true so linked users are upserted.
    if (canUpdate) {
      final Table table = realm.N0(RealmUserTeamMondayMetrics.class);
      final long pkColumnIndex = columnInfo.uuidIndex;
      final String value = object.realmGet$uuid();
      final long rowIndex = table.findFirstString(pkColumnIndex, value);
      if (rowIndex != -1L) {
        // The finally block makes a() follow set() even if building the proxy throws.
        try {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new com_brivinia_runrunit_model_realm_RealmUserTeamMondayMetricsRealmProxy();
          // The existing proxy is cached before updateInRealm runs, so a link back to this object
          // met while updating the user resolves to it instead of starting another lookup.
          cache.put(object, realmObject);
        } finally {
          objectContext.a();
        }
      } else {
        canUpdate = false;
      }
    }

    if (canUpdate) {
      return updateInRealm(realm, columnInfo, realmObject, object, cache, flags);
    } else {
      return copy(realm, columnInfo, object, update, cache, flags);
    }
  }

  public static RealmUserTeamMondayMetrics copy(Realm realm, ColumnInfo columnInfo, RealmUserTeamMondayMetrics newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Checks the cache again because copy can be called directly without going through
    // copyOrUpdate.
    final RealmObjectProxy cachedProxy = cache.get(newObject);
    if (cachedProxy != null) {
      return (RealmUserTeamMondayMetrics) cachedProxy;
    }
    Table table = realm.N0(RealmUserTeamMondayMetrics.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    // All scalar columns are staged in the builder first, so createNewObject inserts the row with
    // its values in one step. The link is set afterwards on the new proxy.
    builder.w(columnInfo.uuidIndex, newObject.realmGet$uuid());
    builder.w(columnInfo.userIdIndex, newObject.realmGet$user_id());
    builder.addInteger(columnInfo.totalWorkedSecondsIndex, newObject.realmGet$total_worked_seconds());
    builder.addInteger(columnInfo.totalWorkableSecondsIndex, newObject.realmGet$total_workable_seconds());
    builder.addInteger(columnInfo.workedInTeamSecondsIndex, newObject.realmGet$worked_in_team_seconds());
    builder.addInteger(columnInfo.teamIdIndex, newObject.realmGet$team_id());

    // Create the underlying object and cache it before setting any object/objectlist references
    // This will allow us to break any circular dependencies by using the object cache.
    io.realm.internal.Row row = builder.createNewObject();
    com_brivinia_runrunit_model_realm_RealmUserTeamMondayMetricsRealmProxy realmObjectCopy = createRowProxy(realm, row);
    cache.put(newObject, realmObjectCopy);

    // The user link is set only after the new proxy is cached, so a path from the user back to
    // this object finds the copy. A cached user is reused; otherwise the RealmUser proxy class
    // copies or updates it with the same update flag and cache.
    RealmUser userObj = newObject.realmGet$user();
    if (userObj == null) {
      realmObjectCopy.realmSet$user(null);
    } else {
      RealmUser cachedmetaworkUser = (RealmUser) cache.get(userObj);
      if (cachedmetaworkUser != null) {
        realmObjectCopy.realmSet$user(cachedmetaworkUser);
      } else {
        realmObjectCopy.realmSet$user(com_brivinia_runrunit_model_realm_RealmUserRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmUserRealmProxy.RealmUserColumnInfo) realm.getSchema().getColumnInfo(RealmUser.class), userObj, update, cache, flags));
      }
    }

    return realmObjectCopy;
  }

  public static RealmUserTeamMondayMetrics createDetachedCopy(RealmUserTeamMondayMetrics realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Depth limits how far links are followed. With maxDepth 0 the scalar fields are copied, but
    // the nested user call gets depth 1, which exceeds 0, so it returns null and the detached copy
    // has no user.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    RealmUserTeamMondayMetrics unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new RealmUserTeamMondayMetrics();
      // The new object is cached before its fields are filled, so a cycle that leads back here
      // returns this same instance instead of recursing without end.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // A hit at the same or a deeper depth reuses the earlier copy as it is. For example, an
      // object first copied at depth 2 and reached again at depth 1 is filled again, so its user
      // is now followed one level further.
      if (currentDepth >= cachedObject.minDepth) {
        return (RealmUserTeamMondayMetrics) cachedObject.object;
      } else {
        unmanagedObject = (RealmUserTeamMondayMetrics) cachedObject.object;
        // Reached again at a shallower depth: record it and copy the fields again.
        cachedObject.minDepth = currentDepth;
      }
    }
    unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());
    unmanagedObject.realmSet$user_id(realmObject.realmGet$user_id());
    unmanagedObject.realmSet$total_worked_seconds(realmObject.realmGet$total_worked_seconds());
    unmanagedObject.realmSet$total_workable_seconds(realmObject.realmGet$total_workable_seconds());
    unmanagedObject.realmSet$worked_in_team_seconds(realmObject.realmGet$worked_in_team_seconds());
    unmanagedObject.realmSet$team_id(realmObject.realmGet$team_id());

    // Deep copy of user
    unmanagedObject.realmSet$user(com_brivinia_runrunit_model_realm_RealmUserRealmProxy.createDetachedCopy(realmObject.realmGet$user(), currentDepth + 1, maxDepth, cache));

    return unmanagedObject;
  }

  public static RealmUserTeamMondayMetrics updateInRealm(Realm realm, ColumnInfo columnInfo, RealmUserTeamMondayMetrics realmObject, RealmUserTeamMondayMetrics newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Every column is written from newObject, including ones that did not change, so the existing
    // row ends up matching newObject in full.
    Table table = realm.N0(RealmUserTeamMondayMetrics.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.w(columnInfo.uuidIndex, newObject.realmGet$uuid());
    builder.w(columnInfo.userIdIndex, newObject.realmGet$user_id());
    builder.addInteger(columnInfo.totalWorkedSecondsIndex, newObject.realmGet$total_worked_seconds());
    builder.addInteger(columnInfo.totalWorkableSecondsIndex, newObject.realmGet$total_workable_seconds());
    builder.addInteger(columnInfo.workedInTeamSecondsIndex, newObject.realmGet$worked_in_team_seconds());
    builder.addInteger(columnInfo.teamIdIndex, newObject.realmGet$team_id());

    RealmUser userObj = newObject.realmGet$user();
    if (userObj == null) {
      builder.addNull(columnInfo.userIndex);
    } else {
      RealmUser cachedmetaworkUser = (RealmUser) cache.get(userObj);
      if (cachedmetaworkUser != null) {
        builder.addObject(columnInfo.userIndex, cachedmetaworkUser);
      } else {
        // The linked user is always upserted here, since true is passed whatever flag the caller
        // of copyOrUpdate used.
        builder.addObject(columnInfo.userIndex, com_brivinia_runrunit_model_realm_RealmUserRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmUserRealmProxy.RealmUserColumnInfo) realm.getSchema().getColumnInfo(RealmUser.class), userObj, true, cache, flags));
      }
    }

    // builder.updateExistingTopLevelObject() comes last, after every column including user is set. The existing realmObject
    // is returned, not a new proxy.
    builder.updateExistingTopLevelObject();
    return realmObject;
  }

  @Override
  public String toString() {
    // An invalid proxy returns fixed text rather than reading columns from its row.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("RealmUserTeamMondayMetrics = proxy[");
    stringBuilder.append("{uuid:");
    stringBuilder.append(realmGet$uuid());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{user_id:");
    stringBuilder.append(realmGet$user_id() != null ? realmGet$user_id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{total_worked_seconds:");
    stringBuilder.append(realmGet$total_worked_seconds());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{total_workable_seconds:");
    stringBuilder.append(realmGet$total_workable_seconds());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{worked_in_team_seconds:");
    stringBuilder.append(realmGet$worked_in_team_seconds());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{team_id:");
    stringBuilder.append(realmGet$team_id());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{user:");
    // Only the class name is printed for a linked user, not its fields, so toString never follows
    // the link into another object's text.
    stringBuilder.append(realmGet$user() != null ? "RealmUser" : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public int hashCode() {
    // Combines the realm's R() string, the table's r() name and the row's M() key, each fed
    // through the usual 31-multiplier fold. A long key is folded by xor of its halves; for
    // example, 5 gives (int)(5 ^ 0) = 5.
    String realmName = proxyState.f().R();
    String tableName = proxyState.g().h().r();
    long rowIndex = proxyState.g().M();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // An exact class check means an unmanaged model instance, or a proxy of any other class, is
    // never equal to this one.
    if (o == null || getClass() != o.getClass()) return false;

    com_brivinia_runrunit_model_realm_RealmUserTeamMondayMetricsRealmProxy aRealmUserTeamMondayMetrics = (com_brivinia_runrunit_model_realm_RealmUserTeamMondayMetricsRealmProxy)o;

    io.realm.BaseRealm realm = proxyState.f();
    io.realm.BaseRealm otherRealm = aRealmUserTeamMondayMetrics.proxyState.f();
    String path = realm.R();
    String otherPath = otherRealm.R();
    // A null-safe comparison: two null strings count as equal, but a null against a non-null
    // string does not.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    // Two proxies of the same row are unequal if isFrozen() or the version ID differs, even when path,
    // table and row index match.
    if (realm.isFrozen() != otherRealm.isFrozen()) {
      return false;
    }
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.g().h().r();
    String otherTableName = aRealmUserTeamMondayMetrics.proxyState.g().h().r();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // The last test compares the row keys from M(). Together with the checks above, equality means
    // the same realm path, frozen state, version, table and row.
    if (proxyState.g().M() != aRealmUserTeamMondayMetrics.proxyState.g().M()) return false;

    return true;
  }
}
