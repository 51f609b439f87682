/*
 * Maps a RealmTeamMondayMetricsSummary onto a table row holding a uuid string, two long second
 * totals, an updated flag and a list of links to RealmTeamMondayMetrics rows. The static side
 * declares the expected schema and builds SummaryColumnInfo keys by property name. copyOrUpdate
 * chooses between inserting a new row with copy and rewriting a found row with update, and both
 * share a cache from source objects to managed copies. createDetachedCopy builds unmanaged copies
 * down to a depth limit. Instances hold columnInfo and proxyState, which realm$injectObjectContext
 * fills from BaseRealm.objectContext.
 */
package app.realm.proxy;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import com.brivinia.runrunit.model.realm.RealmTeamMondayMetrics;
import com.brivinia.runrunit.model.realm.RealmTeamMondayMetricsSummary;

import io.realm.RealmFieldType;
import io.realm.com_brivinia_runrunit_model_realm_RealmTeamMondayMetricsRealmProxy;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import io.realm.RealmModel;
import io.realm.Realm;
import io.realm.BaseRealm;
import io.realm.RealmObject;
import io.realm.RealmList;
import io.realm.ProxyState;
import io.realm.ImportFlag;

/**
 * Extends the model class so that a proxy can stand wherever a RealmTeamMondayMetricsSummary is
 * expected. Every overridden accessor goes to the row through proxyState instead of plain fields.
 */
public class TeamMondayMetricsSummaryProxy extends RealmTeamMondayMetricsSummary
    implements RealmObjectProxy, TeamMondayMetricsSummaryRealmAccessors {

  /**
   * Built once when the class loads, and getExpectedObjectSchemaInfo hands back this same instance
   * every time.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Column keys for this table, taken from the context in realm$injectObjectContext. Accessors
   * pass these keys instead of property names.
   */
  public SummaryColumnInfo columnInfo;
  /**
   * Null until realm$injectObjectContext assigns it, and every accessor dereferences it.
   */
  public ProxyState<RealmTeamMondayMetricsSummary> proxyState;
  /**
   * Lazily created by realmGet$teams and never cleared in this class, so later calls reuse one
   * wrapper.
   */
  public RealmList<RealmTeamMondayMetrics> teamsList;

  public TeamMondayMetricsSummaryProxy() {
    // Relies on proxyState being non-null by the time this body runs. The only code here that
    // assigns it is realm$injectObjectContext, which reads the objectContext that newProxyInstance
    // and copyOrUpdate set just before calling new.
    proxyState.setConstructionFinished();
  }

  /**
   * Holds one long column key per persisted property, resolved by property name from the
   * RealmTeamMondayMetricsSummary object schema.
   */
  public static final class SummaryColumnInfo extends ColumnInfo {
    public long uuidColumn;

    public long totalWorkedSecondsColumn;

    public long totalWorkableSecondsColumn;

    public long updatedColumn;

    public long teamsColumn;

    public SummaryColumnInfo(OsSchemaInfo schemaInfo) {
      // 5 matches the number of a() lookups below.
      super(5);
      // Takes the RealmTeamMondayMetricsSummary entry of the given schema. Each a() call receives
      // a property name twice, and its long result becomes that column's key.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmTeamMondayMetricsSummary");
      this.uuidColumn = a("uuid", "uuid", objectSchemaInfo);
      this.totalWorkedSecondsColumn = a("total_worked_seconds", "total_worked_seconds", objectSchemaInfo);
      this.totalWorkableSecondsColumn = a("total_workable_seconds", "total_workable_seconds", objectSchemaInfo);
      this.updatedColumn = a("updated", "updated", objectSchemaInfo);
      this.teamsColumn = a("teams", "teams", objectSchemaInfo);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      // Copies all five keys field by field. Both arguments must be SummaryColumnInfo instances or
      // the casts throw ClassCastException, and a new column field has to be added here as well.
      final SummaryColumnInfo src = (SummaryColumnInfo) rawSrc;
      final SummaryColumnInfo dst = (SummaryColumnInfo) rawDst;
      dst.uuidColumn = src.uuidColumn;
      dst.totalWorkedSecondsColumn = src.totalWorkedSecondsColumn;
      dst.totalWorkableSecondsColumn = src.totalWorkableSecondsColumn;
      dst.updatedColumn = src.updatedColumn;
      dst.teamsColumn = src.teamsColumn;
    }
  }

  @Override
  public void realm$injectObjectContext() {
    // A second call returns here, so the context from the first injection is kept.
    if (this.proxyState != null) {
      return;
    }
    // Picks up the realm, row, column info, default-value flag and excluded fields that
    // newProxyInstance or copyOrUpdate stored with objectContext.set just before constructing the
    // proxy.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (SummaryColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<RealmTeamMondayMetricsSummary>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  public String realmGet$uuid() {
    // Each getter calls f().p() before touching the row, as do the setters outside their i()
    // branch.
    proxyState.f().p();
    return proxyState.g().D(columnInfo.uuidColumn);
  }

  @Override
  public void realmSet$uuid(String value) {
    // Inside the i() branch the call is silently ignored, and anywhere else it always ends in a
    // RealmException. copy and update therefore hand uuid to the builder instead of calling this
    // setter.
    if (proxyState.i()) {
      // Primary Key
      return;
    }
    proxyState.f().p();
    throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
  }

  @Override
  public long realmGet$total_worked_seconds() {
    proxyState.f().p();
    return proxyState.g().getLong(columnInfo.totalWorkedSecondsColumn);
  }

  @Override
  public void realmSet$total_worked_seconds(long value) {
    // There are two write paths. Inside the i() branch the value is dropped when d() is false, and
    // otherwise written through row.h() with the row's M() key and a final true argument. Outside
    // that branch, f().p() runs and the row is written directly. The other two scalar setters
    // follow the same pattern.
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.g();
      row.h().setLong(columnInfo.totalWorkedSecondsColumn, row.M(), value, true);
      return;
    }
    proxyState.f().p();
    proxyState.g().setLong(columnInfo.totalWorkedSecondsColumn, value);
  }

  @Override
  public long realmGet$total_workable_seconds() {
    proxyState.f().p();
    return proxyState.g().getLong(columnInfo.totalWorkableSecondsColumn);
  }

  @Override
  public void realmSet$total_workable_seconds(long value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.g();
      row.h().setLong(columnInfo.totalWorkableSecondsColumn, row.M(), value, true);
      return;
    }
    proxyState.f().p();
    proxyState.g().setLong(columnInfo.totalWorkableSecondsColumn, value);
  }

  @Override
  public boolean realmGet$updated() {
    proxyState.f().p();
    return proxyState.g().getBoolean(columnInfo.updatedColumn);
  }

  @Override
  public void realmSet$updated(boolean value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.g();
      row.h().setBoolean(columnInfo.updatedColumn, row.M(), value, true);
      return;
    }
    proxyState.f().p();
    proxyState.g().setBoolean(columnInfo.updatedColumn, value);
  }

  @Override
  public RealmList<RealmTeamMondayMetrics> realmGet$teams() {
    proxyState.f().p();
    // use the cached value if available
    if (teamsList != null) {
      // Every call after the first returns this same instance, so all callers share one wrapper,
      // while f().p() above still runs on each call.
      return teamsList;
    } else {
      OsList osList = proxyState.g().getModelList(columnInfo.teamsColumn);
      teamsList = new RealmList<RealmTeamMondayMetrics>(RealmTeamMondayMetrics.class, osList, proxyState.f());
      return teamsList;
    }
  }

  @Override
  public void realmSet$teams(RealmList<RealmTeamMondayMetrics> value) {
    // In the i() branch, nothing is written when d() is false or when "teams" appears in getExcludeFields$realm().
    // Unmanaged items are first copied into the realm with copyToRealmOrUpdate, while managed items and nulls are
    // kept as they are.
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("teams")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        Realm realm = (Realm) proxyState.f();
        RealmList<RealmTeamMondayMetrics> original = value;
        // The rebuilt list keeps the input order. Each unmanaged element is replaced by the
        // managed object copyToRealmOrUpdate returns, so the write below only meets items that
        // were managed or null.
        RealmList<RealmTeamMondayMetrics> detachedCopy = new RealmList<RealmTeamMondayMetrics>();
        for (RealmTeamMondayMetrics item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            detachedCopy.add(item);
          } else {
            RealmTeamMondayMetrics copy = realm.copyToRealmOrUpdate(item);
            detachedCopy.add(copy);
          }
        }
        // Only this local variable points to the rebuilt list, and the caller's list object is
        // left as it was.
        value = detachedCopy;
      }
    }

    proxyState.f().p();
    OsList osList = proxyState.g().getModelList(columnInfo.teamsColumn);
    // When the sizes match, each position is overwritten with setRow and the length stays the same.
    // Otherwise the list is cleared with removeAll and the items are appended. For example, 3 old and 3
    // new items give three setRow calls, while 3 old and 2 new give a clear followed by two appends. A
    // null value leaves the list empty.
    if (value != null && value.size() == osList.size()) {
      int objs = value.size();
      for (int i = 0; i < objs; i++) {
        RealmTeamMondayMetrics linkedObject = value.get(i);
        // Each element goes through proxyState.c() before its row key is read. The cast in setRow
        // or addRow requires the element to be a RealmObjectProxy by this point.
        proxyState.c((linkedObject));
        osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().g().M());
      }
    } else {
      osList.removeAll();
      if (value == null) {
        return;
      }
      int objs = value.size();
      for (int i = 0; i < objs; i++) {
        RealmTeamMondayMetrics linkedObject = value.get(i);
        proxyState.c((linkedObject));
        osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().g().M());
      }
    }
  }

  public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Declares five persisted properties under the same names SummaryColumnInfo passes to a(), so
    // renaming one here without the other breaks the pairing. teams is a LIST link to the
    // RealmTeamMondayMetrics table.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmTeamMondayMetricsSummary", false, 5, 0);
    builder.b("", "uuid", RealmFieldType.STRING, true, false, true);
    builder.b("", "total_worked_seconds", RealmFieldType.INTEGER, false, false, true);
    builder.b("", "total_workable_seconds", RealmFieldType.INTEGER, false, false, true);
    builder.b("", "updated", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedLinkProperty("", "teams", RealmFieldType.LIST, "RealmTeamMondayMetrics");
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  public static SummaryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    // Builds fresh keys against the given schema on every call, and nothing in this class caches
    // the result.
    return new SummaryColumnInfo(schemaInfo);
  }

  public static TeamMondayMetricsSummaryProxy newProxyInstance(BaseRealm realm, Row row) {
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // set runs before new so that the context realm$injectObjectContext reads holds this realm,
    // this row and the schema's column info for this class, with an empty exclude list. a() runs
    // only after construction.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmTeamMondayMetricsSummary.class), false, Collections.<String> emptyList());
    TeamMondayMetricsSummaryProxy obj = new TeamMondayMetricsSummaryProxy();
    objectContext.a();
    return obj;
  }

  /**
   * Returns object unchanged when it is a non-frozen proxy whose realm has the same R() path. A
   * proxy from a realm with a different threadId throws. Otherwise it returns a cached copy, updates the
   * existing row with the same uuid when update is true, or creates a new row.
   */
  public static RealmTeamMondayMetricsSummary copyOrUpdate(Realm realm, SummaryColumnInfo columnInfo,
      RealmTeamMondayMetricsSummary object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // Frozen objects and non-proxies skip this shortcut and go on to the cache lookup below.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy existingRealmObjectProxy = (RealmObjectProxy) object;
      // A proxy whose f() is null also falls through to the copy path.
      if (existingRealmObjectProxy.realmGet$proxyState().f() != null) {
        BaseRealm otherRealm = existingRealmObjectProxy.realmGet$proxyState().f();
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.R().equals(realm.R())) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The same cache is passed into nested copyOrUpdate calls for team items, so an object met
    // twice in one graph is copied once and a cycle stops here.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (RealmTeamMondayMetricsSummary) cachedRealmObject;
    }

    TeamMondayMetricsSummaryProxy realmObjectCopy = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.N0(RealmTeamMondayMetricsSummary.class);
      // Looks up an existing row by uuid, where -1 means no match and the call falls back to copy
      // with update still true. For example, update true with no row for uuid u1 gives canUpdate
      // false and copy(..., true, ...), so nested team items are still passed with update true.
      long pkColumnIndex = table.findFirstString(columnInfo.uuidColumn, object.realmGet$uuid());
      if (pkColumnIndex == -1L) {
        canUpdate = false;
      } else {
        // The try/finally makes a() run even if constructing the proxy throws. The proxy is cached
        // before update runs, so nested references to this object resolve to it.
        try {
          objectContext.set(realm, table.getUncheckedRow(pkColumnIndex), columnInfo, false, Collections.<String> emptyList());
          realmObjectCopy = new TeamMondayMetricsSummaryProxy();
          cache.put(object, realmObjectCopy);
        } finally {
          objectContext.a();
        }
      }
    }

    return (canUpdate) ? update(realm, columnInfo, realmObjectCopy, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  public static RealmTeamMondayMetricsSummary copy(Realm realm, SummaryColumnInfo columnInfo,
      RealmTeamMondayMetricsSummary newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // The cache is checked again here because copy is public and can be called without going
    // through copyOrUpdate.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (RealmTeamMondayMetricsSummary) cachedRealmObject;
    }
    Table table = realm.N0(RealmTeamMondayMetricsSummary.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.w(columnInfo.uuidColumn, newObject.realmGet$uuid());
    builder.addInteger(columnInfo.totalWorkedSecondsColumn, newObject.realmGet$total_worked_seconds());
    builder.addInteger(columnInfo.totalWorkableSecondsColumn, newObject.realmGet$total_workable_seconds());
    builder.addBoolean(columnInfo.updatedColumn, newObject.realmGet$updated());

    // Create the underlying object and cache it before setting any object/objectlist references
    // This will allow us to break any circular dependencies by using the object cache.
    TeamMondayMetricsSummaryProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
    cache.put(newObject, realmObjectCopy);

    // Finally add all fields that reference other Realm Objects, either directly or through a list
    RealmList<RealmTeamMondayMetrics> teamsList = newObject.realmGet$teams();
    // A null source list leaves the new row's list untouched. Otherwise the list is cleared first
    // and refilled in source order.
    if (teamsList != null) {
      RealmList<RealmTeamMondayMetrics> teamsRealmList = realmObjectCopy.realmGet$teams();
      teamsRealmList.clear();
      for (int i = 0; i < teamsList.size(); i++) {
        RealmTeamMondayMetrics teamsItem = teamsList.get(i);
        // Items already copied in this pass come from the cache. The rest go through the item
        // type's copyOrUpdate with the same update flag this call received.
        RealmTeamMondayMetrics cachedteams = (RealmTeamMondayMetrics) cache.get(teamsItem);
        if (cachedteams != null) {
          teamsRealmList.add(cachedteams);
        } else {
          teamsRealmList.add(com_brivinia_runrunit_model_realm_RealmTeamMondayMetricsRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmTeamMondayMetricsRealmProxy.RealmTeamMondayMetricsColumnInfo) realm.getSchema().getColumnInfo(RealmTeamMondayMetrics.class), teamsItem, update, cache, flags));
        }
      }
    }

    return realmObjectCopy;
  }

  public static RealmTeamMondayMetricsSummary createDetachedCopy(RealmTeamMondayMetricsSummary realmObject,
      int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // A currentDepth above maxDepth or a null input yields null. For example, with maxDepth 1 the
    // summary at depth 0 gets a teams list whose items are passed to the item type's
    // createDetachedCopy at depth 1, and a call at depth 2 would return null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    RealmTeamMondayMetricsSummary unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new RealmTeamMondayMetricsSummary();
      // The copy is cached before its fields are filled, so a cycle that reaches this object again
      // at an equal or deeper depth gets the same instance back instead of recursing.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (RealmTeamMondayMetricsSummary) cachedObject.object;
      } else {
        unmanagedObject = (RealmTeamMondayMetricsSummary) cachedObject.object;
        // For example, an object first met at depth 3 and later at depth 1 is refilled in the same
        // instance with minDepth set to 1, so its teams are copied again from the shallower depth.
        cachedObject.minDepth = currentDepth;
      }
    }
    unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());
    unmanagedObject.realmSet$total_worked_seconds(realmObject.realmGet$total_worked_seconds());
    unmanagedObject.realmSet$total_workable_seconds(realmObject.realmGet$total_workable_seconds());
    unmanagedObject.realmSet$updated(realmObject.realmGet$updated());

    // Deep copy of teams
    if (currentDepth == maxDepth) {
      // At exactly maxDepth the scalar fields are still copied, but teams becomes null rather than
      // an empty list.
      unmanagedObject.realmSet$teams(null);
    } else {
      RealmList<RealmTeamMondayMetrics> managedteamsList = realmObject.realmGet$teams();
      RealmList<RealmTeamMondayMetrics> unmanagedteamsList = new RealmList<RealmTeamMondayMetrics>();
      unmanagedObject.realmSet$teams(unmanagedteamsList);
      int nextDepth = currentDepth + 1;
      int size = managedteamsList.size();
      for (int i = 0; i < size; i++) {
        RealmTeamMondayMetrics item = com_brivinia_runrunit_model_realm_RealmTeamMondayMetricsRealmProxy.createDetachedCopy(managedteamsList.get(i), nextDepth, maxDepth, cache);
        unmanagedteamsList.add(item);
      }
    }

    return unmanagedObject;
  }

  /**
   * Overwrites every column of the existing row with newObject's values, using one builder and one
   * updateExistingTopLevelObject() call. A null teams list clears the stored list instead of keeping it. Nested items are
   * always passed with update set to true.
   */
  public static RealmTeamMondayMetricsSummary update(Realm realm, SummaryColumnInfo columnInfo,
      RealmTeamMondayMetricsSummary realmObject, RealmTeamMondayMetricsSummary newObject,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    Table table = realm.N0(RealmTeamMondayMetricsSummary.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.w(columnInfo.uuidColumn, newObject.realmGet$uuid());
    builder.addInteger(columnInfo.totalWorkedSecondsColumn, newObject.realmGet$total_worked_seconds());
    builder.addInteger(columnInfo.totalWorkableSecondsColumn, newObject.realmGet$total_workable_seconds());
    builder.addBoolean(columnInfo.updatedColumn, newObject.realmGet$updated());

    RealmList<RealmTeamMondayMetrics> teamsList = newObject.realmGet$teams();
    if (teamsList != null) {
      // A fresh list collects the managed items, taking cached ones as they are and passing the
      // rest through copyOrUpdate. The whole list is then handed to the builder for the teams
      // column.
      RealmList<RealmTeamMondayMetrics> teamsManagedCopy = new RealmList<RealmTeamMondayMetrics>();
      for (int i = 0; i < teamsList.size(); i++) {
        RealmTeamMondayMetrics teamsItem = teamsList.get(i);
        RealmTeamMondayMetrics cachedteams = (RealmTeamMondayMetrics) cache.get(teamsItem);
        if (cachedteams != null) {
          teamsManagedCopy.add(cachedteams);
        } else {
          teamsManagedCopy.add(com_brivinia_runrunit_model_realm_RealmTeamMondayMetricsRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmTeamMondayMetricsRealmProxy.RealmTeamMondayMetricsColumnInfo) realm.getSchema().getColumnInfo(RealmTeamMondayMetrics.class), teamsItem, true, cache, flags));
        }
      }
      builder.addObjectList(columnInfo.teamsColumn, teamsManagedCopy);
    } else {
      builder.addObjectList(columnInfo.teamsColumn, new RealmList<RealmTeamMondayMetrics>());
    }

    builder.updateExistingTopLevelObject();

    // Returns the proxy that copyOrUpdate made for the found row, not newObject, whose values were
    // only the source of the write.
    return realmObject;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // Checked first so that no getter runs on an invalid object.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Example output: RealmTeamMondayMetricsSummary =
    // proxy[{uuid:u1},{total_worked_seconds:3600},{total_workable_seconds:7200},{updated:true},{teams:RealmList<RealmTeamMondayMetrics>[2]}],
    // where teams is shown only as its size.
    StringBuilder stringBuilder = new StringBuilder("RealmTeamMondayMetricsSummary = proxy[");
    stringBuilder.append("{uuid:");
    stringBuilder.append(realmGet$uuid());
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
    stringBuilder.append("{updated:");
    stringBuilder.append(realmGet$updated());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{teams:");
    stringBuilder.append("RealmList<RealmTeamMondayMetrics>[").append(realmGet$teams().size()).append("]");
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
    // Combines the R() string of f(), the r() string of the row's h() and the row's M() key with
    // the 17/31 scheme, and a null string adds 0. equals compares all three of these values, so
    // equal proxies always hash alike.
    String realmName = proxyState.f().R();
    String tableName = proxyState.g().h().r();
    long rowIndex = proxyState.g().M();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the long key into an int by XOR-ing its halves. For example, 5 stays 5, while
    // 4294967297 (2^32 + 1) becomes 4294967296 and then casts to 0.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Requires the exact same class, so a proxy never equals a plain
    // RealmTeamMondayMetricsSummary.
    if (o == null || getClass() != o.getClass()) return false;
    TeamMondayMetricsSummaryProxy aTeamMondayMetricsSummary = (TeamMondayMetricsSummaryProxy)o;

    BaseRealm otherRealm = aTeamMondayMetricsSummary.proxyState.f();

    String path = proxyState.f().R();
    String otherPath = otherRealm.R();
    // Paths are compared null-safely, so two null paths count as equal.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    // The same row read from one frozen and one live realm, or at different version IDs, compares
    // unequal.
    if (proxyState.f().isFrozen() != otherRealm.isFrozen()) return false;
    if (!proxyState.f().sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

    String tableName = proxyState.g().h().r();
    String otherTableName = aTeamMondayMetricsSummary.proxyState.g().h().r();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Finally, the M() row keys must match.
    if (proxyState.g().M() != aTeamMondayMetricsSummary.proxyState.g().M()) return false;

    return true;
  }
}
