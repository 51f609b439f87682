/*
 * Maps RealmTeamAuthorization objects onto rows of a Realm table. The nested column-info class
 * looks up each field's column index from the schema, and the realmGet$/realmSet$ accessors read
 * and write the row held in proxyState through those indexes. A proxy takes its realm, row and
 * column info from BaseRealm.objectContext, which newProxyInstance and copyOrUpdate fill with
 * set() before construction and pass to a() afterwards. copyOrUpdate chooses between update(),
 * which rewrites the row whose uuid matches, and copy(), which builds a new row; both recurse into
 * RealmTeam for the team link and share one cache map. createDetachedCopy goes the other way,
 * building unmanaged objects down to a depth limit.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.RealmTeam;
import com.brivinia.runrunit.model.realm.RealmTeamAuthorization;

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
import io.realm.ProxyState;
import io.realm.Realm;

/** Proxy class for generating Realm database schema and accessors. */
public class com_brivinia_runrunit_model_realm_RealmTeamAuthorizationRealmProxy extends RealmTeamAuthorization
    implements RealmObjectProxy, com_brivinia_runrunit_model_realm_RealmTeamAuthorizationRealmProxyInterface {

  /**
   * Holds one column index per persisted field. A field added to the schema needs an index here, a
   * lookup in the constructor and a line in copy(), or it keeps a stale index.
   */
  public static final class RealmTeamAuthorizationColumnInfo extends ColumnInfo {
    public long uuidIndex;
    public long idIndex;
    public long all_usersIndex;
    public long team_idIndex;
    public long team_authorizable_idIndex;
    public long team_authorizable_typeIndex;
    public long teamIndex;
    public long sortTeamNameIndex;

    /**
     * The 8 given to super matches the eight a() calls below and the 8 passed to the schema
     * builder in createExpectedObjectSchemaInfo; a new field has to raise all three together.
     */
    public RealmTeamAuthorizationColumnInfo(OsSchemaInfo schemaInfo) {
      super(8);
      // The class name looked up here must be the same string given to the builder in
      // createExpectedObjectSchemaInfo, or the lookups below run against a different object
      // schema.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmTeamAuthorization");
      this.uuidIndex = a("uuid", "uuid", objectSchemaInfo);
      this.idIndex = a("id", "id", objectSchemaInfo);
      this.all_usersIndex = a("all_users", "all_users", objectSchemaInfo);
      this.team_idIndex = a("team_id", "team_id", objectSchemaInfo);
      this.team_authorizable_idIndex = a("team_authorizable_id", "team_authorizable_id", objectSchemaInfo);
      this.team_authorizable_typeIndex = a("team_authorizable_type", "team_authorizable_type", objectSchemaInfo);
      this.teamIndex = a("team", "team", objectSchemaInfo);
      this.sortTeamNameIndex = a("sortTeamName", "sortTeamName", objectSchemaInfo);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      // Both arguments are cast to this class, so passing the column info of another model throws
      // ClassCastException before anything is copied.
      final RealmTeamAuthorizationColumnInfo src = (RealmTeamAuthorizationColumnInfo) rawSrc;
      final RealmTeamAuthorizationColumnInfo dst = (RealmTeamAuthorizationColumnInfo) rawDst;
      dst.uuidIndex = src.uuidIndex;
      dst.idIndex = src.idIndex;
      dst.all_usersIndex = src.all_usersIndex;
      dst.team_idIndex = src.team_idIndex;
      dst.team_authorizable_idIndex = src.team_authorizable_idIndex;
      dst.team_authorizable_typeIndex = src.team_authorizable_typeIndex;
      dst.teamIndex = src.teamIndex;
      dst.sortTeamNameIndex = src.sortTeamNameIndex;
    }
  }

  /**
   * Built once when the class is initialised; getSchemaInfo hands out this same instance on every
   * call.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Filled only by realm$injectObjectContext from the object context; every accessor reads its
   * column index from here.
   */
  public RealmTeamAuthorizationColumnInfo columnInfo;

  /**
   * Stays null until realm$injectObjectContext() runs; every accessor dereferences it.
   */
  public ProxyState<RealmTeamAuthorization> proxyState;

  public com_brivinia_runrunit_model_realm_RealmTeamAuthorizationRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // The early return makes injection happen once per proxy, so a second call keeps the realm and
    // row bound the first time.
    if (this.proxyState != null) {
      return;
    }
    // Reads the context that newProxyInstance or copyOrUpdate filled with set() just before
    // constructing this proxy; constructed with no such set() call, the proxy picks up whatever
    // the context holds.
    final io.realm.BaseRealm.RealmObjectContext context = io.realm.BaseRealm.objectContext.get();
    this.columnInfo = (RealmTeamAuthorizationColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<RealmTeamAuthorization>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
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

  /**
   * The value is never stored here: when i() is true the call returns with no effect, otherwise it
   * throws, so uuid only reaches the row through the builder in copy() and update().
   */
  @Override
  public void realmSet$uuid(String value) {
    // Primary key fields can only be set before the object is created.
    if (proxyState.i()) {
      return;
    }

    proxyState.f().p();
    // This is a primary key, and it cannot be changed after the object is created.
    throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
  }

  @Override
  public long realmGet$id() {
    proxyState.f().p();
    return proxyState.g().getLong(columnInfo.idIndex);
  }

  /**
   * Setters share two paths: when i() is true the value is dropped if d() is false, and otherwise
   * written through the row's table with the row key from M(); when i() is false the value goes
   * straight to the row after p() is called on the realm.
   */
  @Override
  public void realmSet$id(long value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final io.realm.internal.Row row = proxyState.g();
      row.h().setLong(columnInfo.idIndex, row.M(), value, true);
      return;
    }

    proxyState.f().p();
    proxyState.g().setLong(columnInfo.idIndex, value);
  }

  @Override
  public boolean realmGet$all_users() {
    proxyState.f().p();
    return proxyState.g().getBoolean(columnInfo.all_usersIndex);
  }

  /**
   * Same two-path layout as realmSet$id, with the boolean column.
   */
  @Override
  public void realmSet$all_users(boolean value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final io.realm.internal.Row row = proxyState.g();
      row.h().setBoolean(columnInfo.all_usersIndex, row.M(), value, true);
      return;
    }

    proxyState.f().p();
    proxyState.g().setBoolean(columnInfo.all_usersIndex, value);
  }

  @Override
  public String realmGet$team_id() {
    proxyState.f().p();
    return proxyState.g().D(columnInfo.team_idIndex);
  }

  /**
   * As in realmSet$id, but null and non-null strings take separate calls on both paths: J() and
   * K() on the table path, y() and f() on the direct path.
   */
  @Override
  public void realmSet$team_id(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final io.realm.internal.Row row = proxyState.g();
      if (value == null) {
        row.h().J(columnInfo.team_idIndex, row.M(), true);
      } else {
        row.h().K(columnInfo.team_idIndex, row.M(), value, true);
      }
      return;
    }

    proxyState.f().p();
    if (value == null) {
      proxyState.g().y(columnInfo.team_idIndex);
    } else {
      proxyState.g().f(columnInfo.team_idIndex, value);
    }
  }

  @Override
  public String realmGet$team_authorizable_id() {
    proxyState.f().p();
    return proxyState.g().D(columnInfo.team_authorizable_idIndex);
  }

  /**
   * Same null-aware layout as realmSet$team_id, for the team_authorizable_id column.
   */
  @Override
  public void realmSet$team_authorizable_id(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final io.realm.internal.Row row = proxyState.g();
      if (value == null) {
        row.h().J(columnInfo.team_authorizable_idIndex, row.M(), true);
      } else {
        row.h().K(columnInfo.team_authorizable_idIndex, row.M(), value, true);
      }
      return;
    }

    proxyState.f().p();
    if (value == null) {
      proxyState.g().y(columnInfo.team_authorizable_idIndex);
    } else {
      proxyState.g().f(columnInfo.team_authorizable_idIndex, value);
    }
  }

  @Override
  public String realmGet$team_authorizable_type() {
    proxyState.f().p();
    return proxyState.g().D(columnInfo.team_authorizable_typeIndex);
  }

  /**
   * Same null-aware layout as realmSet$team_id, for the team_authorizable_type column.
   */
  @Override
  public void realmSet$team_authorizable_type(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final io.realm.internal.Row row = proxyState.g();
      if (value == null) {
        row.h().J(columnInfo.team_authorizable_typeIndex, row.M(), true);
      } else {
        row.h().K(columnInfo.team_authorizable_typeIndex, row.M(), value, true);
      }
      return;
    }

    proxyState.f().p();
    if (value == null) {
      proxyState.g().y(columnInfo.team_authorizable_typeIndex);
    } else {
      proxyState.g().f(columnInfo.team_authorizable_typeIndex, value);
    }
  }

  @Override
  public RealmTeam realmGet$team() {
    proxyState.f().p();
    // The link reads as null when isNullLink() reports the column empty; otherwise the team is looked up
    // from the stored key.
    if (proxyState.g().isNullLink(columnInfo.teamIndex)) {
      return null;
    }
    // The linked row key is read with getLink and handed to get() with RealmTeam.class, so the
    // result is a RealmTeam bound to that row rather than a stored Java reference.
    return proxyState.f().get(RealmTeam.class, proxyState.g().getLink(columnInfo.teamIndex), false, Collections.emptyList());
  }

  @Override
  public void realmSet$team(RealmTeam value) {
    // The cast runs before any branch, so on a proxy whose realm is not a Realm this setter throws
    // ClassCastException even for a null value.
    Realm realm = (Realm) proxyState.f();

    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      // The write is skipped when "team" appears in proxyState.getExcludeFields$realm().
      if (proxyState.getExcludeFields$realm().contains("team")) {
        return;
      }
      // An unmanaged team is swapped for the result of copyToRealmOrUpdate first, because the link below casts
      // value to RealmObjectProxy to read its row key.
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealmOrUpdate(value);
      }

      final io.realm.internal.Row row = proxyState.g();
      if (value == null) {
        row.nullifyLink(columnInfo.teamIndex);
      } else {
        proxyState.c(value);
        row.h().setLink(columnInfo.teamIndex, row.M(), ((RealmObjectProxy) value).realmGet$proxyState().g().M(), true);
      }
      return;
    }

    proxyState.f().p();
    // No copyToRealmOrUpdate conversion happens on this path, so a non-null value must already be an RealmObjectProxy or the
    // cast throws ClassCastException.
    if (value == null) {
      proxyState.g().nullifyLink(columnInfo.teamIndex);
      return;
    }
    proxyState.c(value);
    proxyState.g().setLink(columnInfo.teamIndex, ((RealmObjectProxy) value).realmGet$proxyState().g().M());
  }

  @Override
  public String realmGet$sortTeamName() {
    proxyState.f().p();
    return proxyState.g().D(columnInfo.sortTeamNameIndex);
  }

  /**
   * Same null-aware layout as realmSet$team_id, for the sortTeamName column.
   */
  @Override
  public void realmSet$sortTeamName(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final io.realm.internal.Row row = proxyState.g();
      if (value == null) {
        row.h().J(columnInfo.sortTeamNameIndex, row.M(), true);
      } else {
        row.h().K(columnInfo.sortTeamNameIndex, row.M(), value, true);
      }
      return;
    }

    proxyState.f().p();
    if (value == null) {
      proxyState.g().y(columnInfo.sortTeamNameIndex);
    } else {
      proxyState.g().f(columnInfo.sortTeamNameIndex, value);
    }
  }

  /**
   * Declares the eight persisted fields in the order the column-info constructor looks them up.
   * The 8 and 0 passed to the builder count seven plain properties plus the single link; team is
   * added with addPersistedLinkProperty, naming "RealmTeam" as its target, rather than with b().
   */
  public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmTeamAuthorization", false, 8, 0);
    builder.b("", "uuid", RealmFieldType.STRING, true, false, true);
    builder.b("", "id", RealmFieldType.INTEGER, false, false, true);
    builder.b("", "all_users", RealmFieldType.BOOLEAN, false, false, true);
    builder.b("", "team_id", RealmFieldType.STRING, false, false, false);
    builder.b("", "team_authorizable_id", RealmFieldType.STRING, false, false, false);
    builder.b("", "team_authorizable_type", RealmFieldType.STRING, false, false, false);
    builder.addPersistedLinkProperty("", "team", RealmFieldType.OBJECT, "RealmTeam");
    builder.b("", "sortTeamName", RealmFieldType.STRING, false, false, false);
    return builder.build();
  }

  public static OsObjectSchemaInfo getSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Returns a new column-info object on each call; nothing here caches it.
   */
  public static RealmTeamAuthorizationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new RealmTeamAuthorizationColumnInfo(schemaInfo);
  }

  /**
   * The context must be filled before the constructor runs, since realm$injectObjectContext() reads from it, and a() runs
   * only after construction.
   */
  public static com_brivinia_runrunit_model_realm_RealmTeamAuthorizationRealmProxy newProxyInstance(io.realm.BaseRealm realm, io.realm.internal.Row row) {
    final io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmTeamAuthorization.class), false, Collections.emptyList());
    com_brivinia_runrunit_model_realm_RealmTeamAuthorizationRealmProxy obj = new com_brivinia_runrunit_model_realm_RealmTeamAuthorizationRealmProxy();
    objectContext.a();
    return obj;
  }

  /**
   * Order: an object already managed on this thread and in this realm is returned as is; then the
   * cache is checked; then, only when update is true, a row with the same uuid is looked up.
   * Example: update=true but findFirstString returns -1 for uuid "u1", so canUpdate turns false
   * and copy() runs, still passing update=true on to the RealmTeam copy.
   */
  public static RealmTeamAuthorization copyOrUpdate(Realm realm, RealmTeamAuthorizationColumnInfo columnInfo, RealmTeamAuthorization object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // A managed, non-frozen object is rejected when its threadId field differs, and is returned unchanged
    // when it already belongs to the realm at the same path.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      if (objectProxy.realmGet$proxyState().f() != null) {
        io.realm.BaseRealm otherRealm = objectProxy.realmGet$proxyState().f();
        // Comparing threadId rejects any managed, non-frozen source bound to another thread,
        // whatever its path.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.R().equals(realm.R())) {
          return object;
        }
      }
    }
    final io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
    // The cache is keyed by the source object, so a source reached more than once in one call tree
    // maps to a single managed result.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (RealmTeamAuthorization) cachedRealmObject;
    }

    com_brivinia_runrunit_model_realm_RealmTeamAuthorizationRealmProxy realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.N0(RealmTeamAuthorization.class);
      long rowIndex = table.findFirstString(columnInfo.uuidIndex, object.realmGet$uuid());
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        try {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
          realmObject = new com_brivinia_runrunit_model_realm_RealmTeamAuthorizationRealmProxy();
          // The proxy is cached before update() runs, so nested copyOrUpdate calls that reach this
          // same source object get it back instead of searching for the row again.
          cache.put(object, realmObject);
        } finally {
          // Paired with the set() call above; finally makes it run even when construction throws.
          objectContext.a();
        }
      }
    }

    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * The scalar columns go into the builder first and the row is created by createNewObject(); the
   * team link is set afterwards through realmSet$team on the new proxy, because the linked
   * RealmTeam may itself have to be copied or found first.
   */
  public static RealmTeamAuthorization copy(Realm realm, RealmTeamAuthorizationColumnInfo columnInfo, RealmTeamAuthorization newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (RealmTeamAuthorization) cachedRealmObject;
    }

    Table table = realm.N0(RealmTeamAuthorization.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.w(columnInfo.uuidIndex, newObject.realmGet$uuid());
    builder.addInteger(columnInfo.idIndex, newObject.realmGet$id());
    builder.addBoolean(columnInfo.all_usersIndex, newObject.realmGet$all_users());
    builder.w(columnInfo.team_idIndex, newObject.realmGet$team_id());
    builder.w(columnInfo.team_authorizable_idIndex, newObject.realmGet$team_authorizable_id());
    builder.w(columnInfo.team_authorizable_typeIndex, newObject.realmGet$team_authorizable_type());
    builder.w(columnInfo.sortTeamNameIndex, newObject.realmGet$sortTeamName());

    com_brivinia_runrunit_model_realm_RealmTeamAuthorizationRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
    // The copy is cached before recursing into team, so any nested call that meets newObject again
    // returns this copy rather than creating a second row.
    cache.put(newObject, realmObjectCopy);

    RealmTeam teamObj = newObject.realmGet$team();
    if (teamObj == null) {
      realmObjectCopy.realmSet$team(null);
    } else {
      RealmTeam cacheteam = (RealmTeam) cache.get(teamObj);
      if (cacheteam != null) {
        realmObjectCopy.realmSet$team(cacheteam);
      } else {
        // The caller's update flag is passed on unchanged here, whereas update() always passes
        // true for the team.
        realmObjectCopy.realmSet$team(com_brivinia_runrunit_model_realm_RealmTeamRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmTeamRealmProxy.RealmTeamColumnInfo) realm.getSchema().getColumnInfo(RealmTeam.class), teamObj, update, cache, flags));
      }
    }
    return realmObjectCopy;
  }

  public static RealmTeamAuthorization createDetachedCopy(RealmTeamAuthorization realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // A call deeper than maxDepth returns null and leaves the cache untouched; for example
    // currentDepth 3 with maxDepth 2 gives null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    final RealmTeamAuthorization unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new RealmTeamAuthorization();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (RealmTeamAuthorization) cachedObject.object;
      } else {
        // An object first reached deeper is filled again in place with a lower minDepth. With
        // maxDepth 2, an object first met at depth 2 passes depth 3 to its team and gets no team;
        // met again at depth 1, it passes depth 2 and gets one.
        unmanagedObject = (RealmTeamAuthorization) cachedObject.object;
        cachedObject.minDepth = currentDepth;
      }
    }
    unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());
    unmanagedObject.realmSet$id(realmObject.realmGet$id());
    unmanagedObject.realmSet$all_users(realmObject.realmGet$all_users());
    unmanagedObject.realmSet$team_id(realmObject.realmGet$team_id());
    unmanagedObject.realmSet$team_authorizable_id(realmObject.realmGet$team_authorizable_id());
    unmanagedObject.realmSet$team_authorizable_type(realmObject.realmGet$team_authorizable_type());

    // Deep copy of team
    unmanagedObject.realmSet$team(com_brivinia_runrunit_model_realm_RealmTeamRealmProxy.createDetachedCopy(realmObject.realmGet$team(), currentDepth + 1, maxDepth, cache));
    unmanagedObject.realmSet$sortTeamName(realmObject.realmGet$sortTeamName());

    return unmanagedObject;
  }

  /**
   * Rewrites every column of the existing row from newObject, uuid included, and returns
   * realmObject, the proxy bound to that row, not newObject. Unlike copy(), the team link goes
   * through the builder: addNull for a null team, otherwise the cached or copied RealmTeam.
   */
  public static RealmTeamAuthorization update(Realm realm, RealmTeamAuthorizationColumnInfo columnInfo, RealmTeamAuthorization realmObject, RealmTeamAuthorization newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    Table table = realm.N0(RealmTeamAuthorization.class);

    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.w(columnInfo.uuidIndex, newObject.realmGet$uuid());
    builder.addInteger(columnInfo.idIndex, newObject.realmGet$id());
    builder.addBoolean(columnInfo.all_usersIndex, newObject.realmGet$all_users());
    builder.w(columnInfo.team_idIndex, newObject.realmGet$team_id());
    builder.w(columnInfo.team_authorizable_idIndex, newObject.realmGet$team_authorizable_id());
    builder.w(columnInfo.team_authorizable_typeIndex, newObject.realmGet$team_authorizable_type());

    RealmTeam teamObj = newObject.realmGet$team();
    if (teamObj == null) {
      builder.addNull(columnInfo.teamIndex);
    } else {
      RealmTeam cacheteam = (RealmTeam) cache.get(teamObj);
      if (cacheteam != null) {
        builder.addObject(columnInfo.teamIndex, cacheteam);
      } else {
        // The true passed here makes the RealmTeam copy go through its update path whatever flag
        // the outer call got.
        builder.addObject(columnInfo.teamIndex, com_brivinia_runrunit_model_realm_RealmTeamRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmTeamRealmProxy.RealmTeamColumnInfo) realm.getSchema().getColumnInfo(RealmTeam.class), teamObj, true, cache, flags));
      }
    }
    builder.w(columnInfo.sortTeamNameIndex, newObject.realmGet$sortTeamName());
    // Runs after all nine columns have been given to the builder, team included, so the link is
    // applied with the other fields rather than by a later setter.
    builder.updateExistingTopLevelObject();

    return realmObject;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // An invalid object prints only "Invalid object", so none of the getters below run on it.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("RealmTeamAuthorization = proxy[");
    stringBuilder.append("{uuid:");
    stringBuilder.append(realmGet$uuid());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{all_users:");
    stringBuilder.append(realmGet$all_users());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{team_id:");
    stringBuilder.append(realmGet$team_id() != null ? realmGet$team_id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{team_authorizable_id:");
    stringBuilder.append(realmGet$team_authorizable_id() != null ? realmGet$team_authorizable_id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{team_authorizable_type:");
    stringBuilder.append(realmGet$team_authorizable_type() != null ? realmGet$team_authorizable_type() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{team:");
    // The team is resolved only to test it for null; its fields are never printed, just the word
    // "RealmTeam".
    stringBuilder.append(realmGet$team() != null ? "RealmTeam" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{sortTeamName:");
    stringBuilder.append(realmGet$sortTeamName() != null ? realmGet$sortTeamName() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() means a plain RealmTeamAuthorization never equals a proxy, even when it
    // holds the same values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    com_brivinia_runrunit_model_realm_RealmTeamAuthorizationRealmProxy other = (com_brivinia_runrunit_model_realm_RealmTeamAuthorizationRealmProxy) o;

    io.realm.BaseRealm realm = proxyState.f();
    io.realm.BaseRealm otherRealm = other.proxyState.f();
    String path = realm.R();
    String otherPath = otherRealm.R();
    // Two proxies are equal only for the same path, the same isFrozen() result, the same version ID, the
    // same table and the same row key. The same row read at two versions is not equal.
    if (path != null ? !path.equals(otherPath) : otherPath != null) {
      return false;
    }
    if (realm.isFrozen() != otherRealm.isFrozen()) {
      return false;
    }
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.g().h().r();
    String otherTableName = other.proxyState.g().h().r();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
      return false;
    }

    // With path, frozen state, version and table matching, identity comes down to the long row key
    // returned by M().
    return proxyState.g().M() == other.proxyState.g().M();
  }

  @Override
  public int hashCode() {
    // Hashes the realm path, table name and row key that equals also compares; the frozen state
    // and version are left out, so two proxies for one row at different versions share a hash but
    // are not equal.
    String realmName = proxyState.f().R();
    String tableName = proxyState.g().h().r();
    long objectKey = proxyState.g().M();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into an int: key 2^32 + 2 shifted right by 32 gives 1, XOR gives 2^32 +
    // 3, and the int cast keeps 3.
    result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
    return result;
  }
}
