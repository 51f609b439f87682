/*
 * Binds the RealmWorkPeriod model to one row of the "RealmWorkPeriod" table so that field access
 * becomes reads and writes on that row. The nested ColumnInfo resolves column keys once, and each
 * accessor uses them through proxyState, which injectObjectContext fills from the thread-local
 * BaseRealm.objectContext. That context must be set before a proxy is constructed and cleared
 * afterwards, as newProxyInstance and copyOrUpdate do. The static helpers move whole objects.
 * copyOrUpdate picks between copy, which makes a new row, and update, which overwrites the row
 * matched by uuid. createDetachedCopy builds an unmanaged graph down to a depth limit, and shared
 * cache maps keep cycles and repeated workers from being copied twice.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.RealmUser;
import com.brivinia.runrunit.model.realm.RealmWorkPeriod;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.Set;

import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmObject;
import app.realm.proxy.TimeEntryProxy;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

/**
 * Instances hold no field values of their own. Every getter first calls checkIfValid on the owning
 * Realm and then reads the row. Every setter writes the row, except during construction, when the
 * default-value rules below apply.
 */
public class com_brivinia_runrunit_model_realm_RealmWorkPeriodRealmProxy extends RealmWorkPeriod
    implements RealmObjectProxy, TimeEntryProxy {

  /**
   * Caches the column key of each persisted field so accessors can index the row directly instead
   * of looking columns up by name.
   */
  public static final class ColumnInfo extends io.realm.internal.ColumnInfo {
    public long uuidIndex;
    public long idIndex;
    public long task_idIndex;
    public long startIndex;
    public long endIndex;
    public long user_idIndex;
    public long worked_timeIndex;
    public long workerIndex;

    public ColumnInfo(OsSchemaInfo schemaInfo) {
      // The capacity matches the eight columns registered below. Adding a column means changing
      // this count, the property count in createExpectedObjectSchemaInfo and copyColumnInfo
      // together.
      super(8);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo
      ("RealmWorkPeriod");
      // addColumnDetails maps the Java field name to the internal column name, which is the same
      // string for all eight columns here. It returns the key kept in the matching field.
      this.uuidIndex = addColumnDetails("uuid", "uuid", objectSchemaInfo);
      this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
      this.task_idIndex = addColumnDetails("task_id", "task_id", objectSchemaInfo);
      this.startIndex = addColumnDetails("start", "start", objectSchemaInfo);
      this.endIndex = addColumnDetails("end", "end", objectSchemaInfo);
      this.user_idIndex = addColumnDetails("user_id", "user_id", objectSchemaInfo);
      this.worked_timeIndex = addColumnDetails("worked_time", "worked_time", objectSchemaInfo);
      this.workerIndex = addColumnDetails("worker", "worker", objectSchemaInfo);
    }

    @Override
    public final void copyColumnInfo(io.realm.internal.ColumnInfo rawSrc,
        io.realm.internal.ColumnInfo rawDst) {
      // Both arguments must be this ColumnInfo subtype, or the cast throws ClassCastException. The
      // copy is field by field, so dst keeps its identity while taking on src's keys.
      final com_brivinia_runrunit_model_realm_RealmWorkPeriodRealmProxy.ColumnInfo src =
          (com_brivinia_runrunit_model_realm_RealmWorkPeriodRealmProxy.ColumnInfo) rawSrc;
      final com_brivinia_runrunit_model_realm_RealmWorkPeriodRealmProxy.ColumnInfo dst =
          (com_brivinia_runrunit_model_realm_RealmWorkPeriodRealmProxy.ColumnInfo) rawDst;
      dst.uuidIndex = src.uuidIndex;
      dst.idIndex = src.idIndex;
      dst.task_idIndex = src.task_idIndex;
      dst.startIndex = src.startIndex;
      dst.endIndex = src.endIndex;
      dst.user_idIndex = src.user_idIndex;
      dst.worked_timeIndex = src.worked_timeIndex;
      dst.workerIndex = src.workerIndex;
    }
  }

  /**
   * Built once when the class loads. It describes the table shape this proxy expects, and
   * getExpectedObjectSchemaInfo hands out this single instance.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Filled only by injectObjectContext from the thread's object context, so it is null until that
   * method has run.
   */
  public ColumnInfo columnInfo;

  /**
   * Holds the Realm, row, default-value flag and excluded fields for this proxy. It is also the
   * state the setters consult to tell construction apart from normal use.
   */
  public ProxyState<RealmWorkPeriod> proxyState;

  /**
   * Marks construction as finished, so later setter calls write normally instead of following the
   * under-construction branch. This needs proxyState to be assigned already, since the body
   * dereferences it.
   */
  public com_brivinia_runrunit_model_realm_RealmWorkPeriodRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void injectObjectContext() {
    // Returning early when proxyState is already set makes repeated calls harmless and keeps the
    // first row binding.
    if (this.proxyState != null) {
      return;
    }
    // Reads the thread-local context prepared by newProxyInstance or copyOrUpdate. Without that
    // preparation the row and Realm pulled here would not belong to this object.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (ColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<RealmWorkPeriod>(this);
    proxyState.setRow(context.getRow());
    proxyState.setAcceptDefaultValue(context.getAcceptDefaultValue());
    proxyState.setRealm(context.getRealm());
    proxyState.setExcludeFields(context.getExcludeFields());
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$uuid() {
    proxyState.getRealm().checkIfValid();
    return (java.lang.String) proxyState.getRow().getString(columnInfo.uuidIndex);
  }

  @Override
  public void realmSet$uuid(String value) {
    // While under construction the primary key is not written here, because the row was created or
    // found with its uuid already in place.
    if (proxyState.isUnderConstruction()) {
      return;
    }
    proxyState.getRealm().checkIfValid();
    // Once construction is over, uuid is immutable. Any call, even one passing the current value,
    // ends in this exception after the validity check.
    throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
  }

  @Override
  @SuppressWarnings("cast")
  public long realmGet$id() {
    proxyState.getRealm().checkIfValid();
    return (long) proxyState.getRow().getLong(columnInfo.idIndex);
  }

  @Override
  public void realmSet$id(long value) {
    // During construction, writes count as default values. When the context does not accept
    // defaults, values from model initialisers are dropped so they do not overwrite the row.
    if (proxyState.isUnderConstruction()) {
      // default value of the field is used
      if (!proxyState.isAcceptDefaultValue()) {
        return;
      }
      Row row = proxyState.getRow();
      // The trailing true passes the write to the table as a default-value write rather than an
      // ordinary field change.
      row.getTable().setLong(columnInfo.idIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm().checkIfValid();
    proxyState.getRow().setLong(columnInfo.idIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public long realmGet$task_id() {
    proxyState.getRealm().checkIfValid();
    return (long) proxyState.getRow().getLong(columnInfo.task_idIndex);
  }

  @Override
  public void realmSet$task_id(long value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field is used
      if (!proxyState.isAcceptDefaultValue()) {
        return;
      }
      Row row = proxyState.getRow();
      row.getTable().setLong(columnInfo.task_idIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm().checkIfValid();
    proxyState.getRow().setLong(columnInfo.task_idIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public Date realmGet$start() {
    proxyState.getRealm().checkIfValid();
    // start is a nullable date column, so null is tested first and returned as null rather than
    // read as a date.
    if (proxyState.getRow().isNull(columnInfo.startIndex)) {
      return null;
    }
    return (java.util.Date) proxyState.getRow().getDate(columnInfo.startIndex);
  }

  @Override
  public void realmSet$start(Date value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field is used
      if (!proxyState.isAcceptDefaultValue()) {
        return;
      }
      Row row = proxyState.getRow();
      // Null and non-null values take different table calls. A null date becomes a cleared cell,
      // not a placeholder date.
      if (value == null) {
        row.getTable().setNull(columnInfo.startIndex, row.getIndex(), true);
        return;
      } else {
        row.getTable().setDate(columnInfo.startIndex, row.getIndex(), value, true);
        return;
      }
    }
    proxyState.getRealm().checkIfValid();
    if (value == null) {
      proxyState.getRow().setNull(columnInfo.startIndex);
      return;
    } else {
      proxyState.getRow().setDate(columnInfo.startIndex, value);
      return;
    }
  }

  @Override
  @SuppressWarnings("cast")
  public Date realmGet$end() {
    proxyState.getRealm().checkIfValid();
    // Same null handling as start: an empty end cell reads back as null.
    if (proxyState.getRow().isNull(columnInfo.endIndex)) {
      return null;
    }
    return (java.util.Date) proxyState.getRow().getDate(columnInfo.endIndex);
  }

  @Override
  public void realmSet$end(Date value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field is used
      if (!proxyState.isAcceptDefaultValue()) {
        return;
      }
      Row row = proxyState.getRow();
      if (value == null) {
        row.getTable().setNull(columnInfo.endIndex, row.getIndex(), true);
        return;
      } else {
        row.getTable().setDate(columnInfo.endIndex, row.getIndex(), value, true);
        return;
      }
    }
    proxyState.getRealm().checkIfValid();
    if (value == null) {
      proxyState.getRow().setNull(columnInfo.endIndex);
      return;
    } else {
      proxyState.getRow().setDate(columnInfo.endIndex, value);
      return;
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$user_id() {
    proxyState.getRealm().checkIfValid();
    return (java.lang.String) proxyState.getRow().getString(columnInfo.user_idIndex);
  }

  @Override
  public void realmSet$user_id(String value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field is used
      if (!proxyState.isAcceptDefaultValue()) {
        return;
      }
      Row row = proxyState.getRow();
      // user_id is a nullable string column, so a null value clears the cell instead of storing a
      // string.
      if (value == null) {
        row.getTable().setNull(columnInfo.user_idIndex, row.getIndex(), true);
        return;
      } else {
        row.getTable().setString(columnInfo.user_idIndex, row.getIndex(), value, true);
        return;
      }
    }
    proxyState.getRealm().checkIfValid();
    if (value == null) {
      proxyState.getRow().setNull(columnInfo.user_idIndex);
      return;
    } else {
      proxyState.getRow().setString(columnInfo.user_idIndex, value);
      return;
    }
  }

  @Override
  @SuppressWarnings("cast")
  public long realmGet$worked_time() {
    // worked_time is stored as a plain integer column and read back as long with no null case.
    proxyState.getRealm().checkIfValid();
    return (long) proxyState.getRow().getLong(columnInfo.worked_timeIndex);
  }

  @Override
  public void realmSet$worked_time(long value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field is used
      if (!proxyState.isAcceptDefaultValue()) {
        return;
      }
      Row row = proxyState.getRow();
      row.getTable().setLong(columnInfo.worked_timeIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm().checkIfValid();
    proxyState.getRow().setLong(columnInfo.worked_timeIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public RealmUser realmGet$worker() {
    proxyState.getRealm().checkIfValid();
    // An empty link reads as null without touching the RealmUser table.
    if (proxyState.getRow().isNullLink(columnInfo.workerIndex)) {
      return null;
    }
    // Builds a fresh RealmUser proxy for the linked row on every call, using no default values and
    // no excluded fields. Two calls therefore give equal but not identical objects.
    return (RealmUser) proxyState.getRealm().get(RealmUser.class, (long)
        proxyState.getRow().getLink(columnInfo.workerIndex), false, Collections.emptyList());
  }

  @Override
  public void realmSet$worker(RealmUser value) {
    // The Realm cast is needed for copyToRealm in the construction branch.
    Realm realm = (Realm) this.proxyState.getRealm();
    if (proxyState.isUnderConstruction()) {
      // default value of the field is used
      if (!proxyState.isAcceptDefaultValue() || proxyState.getExcludeFields().contains
      ("worker")) {
        return;
      }
      // A link can only point at a stored row, so an unmanaged RealmUser is first copied into this
      // Realm. The link then targets that copy.
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealm(value);
      }
      final Row row = proxyState.getRow();
      if (value == null) {
        row.nullifyLink(columnInfo.workerIndex);
        return;
      }
      // The value must pass the proxy state's object check before its row index is read and cast
      // as a RealmObjectProxy.
      proxyState.checkValidObject(value);
      row.getTable().setLink(columnInfo.workerIndex, row.getIndex(), ((RealmObjectProxy)
          value).getProxyState().getRow().getIndex(), true);
      return;
    }
    proxyState.getRealm().checkIfValid();
    if (value == null) {
      proxyState.getRow().nullifyLink(columnInfo.workerIndex);
      return;
    }
    proxyState.checkValidObject(value);
    // Stores only the target row's index. Later reads rebuild the RealmUser through
    // realmGet$worker.
    proxyState.getRow().setLink(columnInfo.workerIndex, ((RealmObjectProxy) value).getProxyState
    ().getRow().getIndex());
  }

  /**
   * Describes the table as eight persisted properties and no computed ones. The flags follow the
   * accessors: uuid is the primary key, id, task_id and worked_time are required, start, end and
   * user_id may be null, and worker links to RealmUser.
   */
  public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder =
        new OsObjectSchemaInfo.Builder("", "RealmWorkPeriod", false, 8, 0);
    builder.addPersistedProperty("", "uuid", RealmFieldType.STRING, true, false, true);
    builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "task_id", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "start", RealmFieldType.DATE, false, false, false);
    builder.addPersistedProperty("", "end", RealmFieldType.DATE, false, false, false);
    builder.addPersistedProperty("", "user_id", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "worked_time", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedLinkProperty("", "worker", RealmFieldType.OBJECT, "RealmUser");
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  public static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new ColumnInfo(schemaInfo);
  }

  /**
   * Sets the thread context, constructs the proxy so injectObjectContext binds it to row, then
   * clears the context. Clearing it stops a later construction on this thread from picking up the
   * same row.
   */
  public static com_brivinia_runrunit_model_realm_RealmWorkPeriodRealmProxy newProxyInstance(
      BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    context.set(realm, row, realm.getSchema().getColumnInfo(RealmWorkPeriod.class), false,
        Collections.emptyList());
    com_brivinia_runrunit_model_realm_RealmWorkPeriodRealmProxy obj =
        new com_brivinia_runrunit_model_realm_RealmWorkPeriodRealmProxy();
    context.clear();
    return obj;
  }

  /**
   * Turns any RealmWorkPeriod into one managed by realm. It returns existing managed or cached
   * results where possible, updates the row with the same uuid when update is true and such a row
   * exists, and copies otherwise. The cache maps source objects to their managed results for the
   * whole operation.
   */
  public static RealmWorkPeriod copyOrUpdate(Realm realm, ColumnInfo columnInfo,
      RealmWorkPeriod object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags)
       {
    // Frozen objects skip this shortcut and are always copied.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final BaseRealm otherRealm = ((RealmObjectProxy) object).getProxyState().getRealm();
      if (otherRealm != null) {
        // Objects still live on another thread are rejected before any row is read from them.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        // An object already managed by a Realm at the same path needs no copy and is returned as
        // is.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    // A source already handled earlier in this operation, for example reached again through a
    // cycle, maps to the same managed object.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (RealmWorkPeriod) cachedRealmObject;
    }

    RealmWorkPeriod realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(RealmWorkPeriod.class);
      long pkColumnIndex = columnInfo.uuidIndex;
      String value = object.realmGet$uuid();
      // Looks up the uuid in the primary key column. For example, a uuid absent from the table
      // gives -1, which switches to copy even though update was requested.
      long rowIndex = table.findFirstString(pkColumnIndex, value);
      // no row with this primary key
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        try {
          // The context is set just for the proxy's construction and cleared in finally, so it is
          // cleared even if construction throws.
          context.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
          realmObject = new com_brivinia_runrunit_model_realm_RealmWorkPeriodRealmProxy();
          // Cached before update runs, so links that lead back to this source during the update
          // resolve to this row.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          context.clear();
        }
      }
    }

    // copy gets the caller's original update flag, so its nested copyOrUpdate of worker may still
    // update an existing user.
    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Creates a new row from the source's scalar fields and then sets the worker link on the new
   * proxy. A source already in the cache is returned without a new row.
   */
  public static RealmWorkPeriod copy(Realm realm, ColumnInfo columnInfo,
      RealmWorkPeriod newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (RealmWorkPeriod) cachedRealmObject;
    }

    RealmWorkPeriod realmObjectSource = newObject;

    Table table = realm.getTable(RealmWorkPeriod.class);
    // The builder collects every column value so the row is created in one step with its primary
    // key already set.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addString(columnInfo.uuidIndex, realmObjectSource.realmGet$uuid());
    builder.addInteger(columnInfo.idIndex, realmObjectSource.realmGet$id());
    builder.addInteger(columnInfo.task_idIndex, realmObjectSource.realmGet$task_id());
    builder.addDate(columnInfo.startIndex, realmObjectSource.realmGet$start());
    builder.addDate(columnInfo.endIndex, realmObjectSource.realmGet$end());
    builder.addString(columnInfo.user_idIndex, realmObjectSource.realmGet$user_id());
    builder.addInteger(columnInfo.worked_timeIndex, realmObjectSource.realmGet$worked_time());

    // The proxy is built after createNewObject, so its constructor finishes before any setter runs
    // and realmSet$worker later takes the normal, non-construction path.
    com_brivinia_runrunit_model_realm_RealmWorkPeriodRealmProxy realmObjectCopy =
        newProxyInstance(realm, builder.createNewObject());
    // Cached before the worker is copied, so a path from the worker back to this period finds the
    // new copy instead of recursing.
    cache.put(newObject, realmObjectCopy);

    // A worker is linked either through the copy this operation already made or through a new
    // copyOrUpdate of the user.
    RealmUser workerObj = realmObjectSource.realmGet$worker();
    if (workerObj == null) {
      realmObjectCopy.realmSet$worker(null);
    } else {
      RealmUser cachedworker = (RealmUser) cache.get(workerObj);
      if (cachedworker != null) {
        realmObjectCopy.realmSet$worker(cachedworker);
      } else {
        realmObjectCopy.realmSet$worker(com_brivinia_runrunit_model_realm_RealmUserRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmUserRealmProxy.RealmUserColumnInfo) realm.getSchema().getColumnInfo(RealmUser.class), workerObj, update, cache, flags));
      }
    }
    return realmObjectCopy;
  }

  /**
   * Copies the managed object into plain RealmWorkPeriod instances, with this object at
   * currentDepth and its worker at currentDepth + 1. With maxDepth 1 and currentDepth 0, the
   * period and its worker are copied, but links inside the worker, at depth 2, come back null.
   */
  public static RealmWorkPeriod createDetachedCopy(RealmWorkPeriod realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Past the limit, or for a missing object, the result is null, and that null becomes the
    // parent's link value.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    RealmWorkPeriod unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new RealmWorkPeriod();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // A cached copy made at the same or a shallower depth is already as complete as this call
      // could make it, so it is reused.
      if (currentDepth >= cachedObject.minDepth) {
        return (RealmWorkPeriod) cachedObject.object;
      }
      unmanagedObject = (RealmWorkPeriod) cachedObject.object;
      // If the object was first reached deeper, say at depth 2, and is now reached at depth 1, the
      // same instance is refilled and its recorded depth lowered, so its links get one more level.
      cachedObject.minDepth = currentDepth;
    }
    unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());
    unmanagedObject.realmSet$id(realmObject.realmGet$id());
    unmanagedObject.realmSet$task_id(realmObject.realmGet$task_id());
    unmanagedObject.realmSet$start(realmObject.realmGet$start());
    unmanagedObject.realmSet$end(realmObject.realmGet$end());
    unmanagedObject.realmSet$user_id(realmObject.realmGet$user_id());
    unmanagedObject.realmSet$worked_time(realmObject.realmGet$worked_time());

    // Deep copy of worker
    unmanagedObject.realmSet$worker(com_brivinia_runrunit_model_realm_RealmUserRealmProxy.createDetachedCopy(realmObject.realmGet$worker(), currentDepth + 1, maxDepth, cache));

    return unmanagedObject;
  }

  /**
   * Overwrites the existing row held by realmObject with every field of newObject, including the
   * worker link, and returns realmObject itself.
   */
  public static RealmWorkPeriod update(Realm realm, ColumnInfo columnInfo,
      RealmWorkPeriod realmObject, RealmWorkPeriod newObject,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags)
       {
    RealmWorkPeriod realmObjectSource = newObject;
    Table table = realm.getTable(RealmWorkPeriod.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    // uuid is included with the other values so the builder can match the existing row by its
    // primary key.
    builder.addString(columnInfo.uuidIndex, realmObjectSource.realmGet$uuid());
    builder.addInteger(columnInfo.idIndex, realmObjectSource.realmGet$id());
    builder.addInteger(columnInfo.task_idIndex, realmObjectSource.realmGet$task_id());
    builder.addDate(columnInfo.startIndex, realmObjectSource.realmGet$start());
    builder.addDate(columnInfo.endIndex, realmObjectSource.realmGet$end());
    builder.addString(columnInfo.user_idIndex, realmObjectSource.realmGet$user_id());
    builder.addInteger(columnInfo.worked_timeIndex, realmObjectSource.realmGet$worked_time());

    RealmUser workerObj = realmObjectSource.realmGet$worker();
    if (workerObj == null) {
      // A null worker clears the link on the stored row.
      builder.addNull(columnInfo.workerIndex);
    } else {
      RealmUser cacheworker = (RealmUser) cache.get(workerObj);
      if (cacheworker != null) {
        builder.addObject(columnInfo.workerIndex, cacheworker);
      } else {
        // A worker not yet cached is always copied or updated with update set to true, whatever
        // flag the caller first passed.
        builder.addObject(columnInfo.workerIndex, com_brivinia_runrunit_model_realm_RealmUserRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmUserRealmProxy.RealmUserColumnInfo) realm.getSchema().getColumnInfo(RealmUser.class), workerObj, true, cache, flags));
      }
    }

    // Only this call writes the collected values. Until it runs, the row keeps its old contents.
    builder.updateExistingObject();
    return realmObject;
  }

  /**
   * Returns "Invalid object" for a deleted or closed proxy instead of reading through an invalid
   * row.
   */
  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) { return "Invalid object"; }
    StringBuilder stringBuilder = new StringBuilder("RealmWorkPeriod = proxy[");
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
    stringBuilder.append("{start:");
    stringBuilder.append(realmGet$start() != null ? realmGet$start() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{end:");
    stringBuilder.append(realmGet$end() != null ? realmGet$end() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{user_id:");
    stringBuilder.append(realmGet$user_id() != null ? realmGet$user_id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{worked_time:");
    stringBuilder.append(realmGet$worked_time());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{worker:");
    // The worker is printed only as its type name, which keeps the text short and avoids following
    // links that may lead back here.
    stringBuilder.append(realmGet$worker() != null ? "RealmUser" : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Hashes the Realm path, table name and row index, the same identity that equals checks apart
   * from version. For example, row index 5 adds 5, while row index 4294967297 folds its high and
   * low 32-bit halves to 0.
   */
  @Override
  @SuppressWarnings("RedundantNullCheck")
  public int hashCode() {
    String realmName = proxyState.getRealm().getPath();
    String tableName = proxyState.getRow().getTable().getName();
    long rowIndex = proxyState.getRow().getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal only when they share a path, the same Realm version and version ID, the
   * same table and the same row index. Their field values are never compared.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    com_brivinia_runrunit_model_realm_RealmWorkPeriodRealmProxy aRealmWorkPeriod = (com_brivinia_runrunit_model_realm_RealmWorkPeriodRealmProxy)o;

    BaseRealm realm = proxyState.getRealm();
    BaseRealm otherRealm = aRealmWorkPeriod.proxyState.getRealm();
    String path1 = realm.getPath();
    String path2 = otherRealm.getPath();
    if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
    // Both version checks apply, so the same row seen through Realm instances at different
    // versions counts as unequal.
    if (realm.getVersion() != otherRealm.getVersion()) return false;
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) { return false; }

    String tableName = proxyState.getRow().getTable().getName();
    String otherTableName = aRealmWorkPeriod.proxyState.getRow().getTable().getName();
    if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

    if (proxyState.getRow().getIndex() != aRealmWorkPeriod.proxyState.getRow().getIndex()) return false;

    return true;
  }

  /**
   * Exposes the row binding to library code such as checkValidObject and link setting, which read
   * the row index through it.
   */
  @Override
  public ProxyState<?> getProxyState() {
    return proxyState;
  }
}
