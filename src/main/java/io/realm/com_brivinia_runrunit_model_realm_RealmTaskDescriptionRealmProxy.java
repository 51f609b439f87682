/*
 * Binds a RealmTaskDescription model to one row of a Realm table. The nested column-info class
 * stores a column key per property, and the realmGet$/realmSet$ accessors read and write the bound
 * row through proxyState. The static helpers move data between plain objects and rows:
 * copyOrUpdate chooses between reusing the object, update (an existing row matched by uuid) and
 * copy (a new row), and createDetachedCopy builds plain objects from managed ones. The constructor
 * dereferences proxyState, so a proxy can only be built after the per-thread object context is
 * set; copyOrUpdate and newProxyInstance set it right before construction and call a() on it
 * afterwards. A cache map passed through these helpers makes each source object map to a single
 * result within one call tree.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.RealmTaskDescription;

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

/**
 * Proxy for a RealmTaskDescription row. The nine properties are listed in five places: the column
 * info fields, its constructor and copy(), createExpectedObjectSchemaInfo, and the builder calls in
 * copy and update. A new property has to be added to all of them.
 */
public class com_brivinia_runrunit_model_realm_RealmTaskDescriptionRealmProxy extends RealmTaskDescription implements RealmObjectProxy, com_brivinia_runrunit_model_realm_RealmTaskDescriptionRealmProxyInterface {

    /**
     * Holds one column key per property, resolved once from the schema and then read by every
     * accessor, by both OsObjectBuilder paths and by hashCode/equals through proxyState.
     */
    public static final class RealmTaskDescriptionColumnInfo extends ColumnInfo {

        /**
         * Each of these nine fields receives its value in the constructor below and is overwritten
         * only by copy(); the getters and setters index the row with them, so a field left at zero
         * would point every accessor at the wrong column.
         */
        public long idIndex;
        public long _permission_Index;
        public long locked_atIndex;
        public long edited_atIndex;
        public long current_editor_nameIndex;
        public long current_editor_idIndex;
        public long uuidIndex;
        public long taskIdIndex;
        public long descriptionIndex;

        public RealmTaskDescriptionColumnInfo(OsSchemaInfo schemaInfo) {
            // The 9 passed up equals the number of fields assigned below and the number of b()
            // calls in createExpectedObjectSchemaInfo; adding a property means raising all three
            // together.
            super(9);
            // The table name "RealmTaskDescription" here must match the name given to
            // OsObjectSchemaInfo.Builder, otherwise the keys are looked up in a different object
            // schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmTaskDescription");
            this.uuidIndex = a("uuid", "uuid", objectSchemaInfo);
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.taskIdIndex = a("task_id", "task_id", objectSchemaInfo);
            this.descriptionIndex = a("description", "description", objectSchemaInfo);
            this._permission_Index = a("_permission_", "_permission_", objectSchemaInfo);
            this.current_editor_idIndex = a("current_editor_id", "current_editor_id", objectSchemaInfo);
            this.current_editor_nameIndex = a("current_editor_name", "current_editor_name", objectSchemaInfo);
            this.edited_atIndex = a("edited_at", "edited_at", objectSchemaInfo);
            this.locked_atIndex = a("locked_at", "locked_at", objectSchemaInfo);
        }

        /**
         * Copies all nine keys from src to dst; both arguments must be
         * RealmTaskDescriptionColumnInfo instances or the casts below throw ClassCastException
         * before anything is copied.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final RealmTaskDescriptionColumnInfo srcInfo = (RealmTaskDescriptionColumnInfo) src;
            final RealmTaskDescriptionColumnInfo dstInfo = (RealmTaskDescriptionColumnInfo) dst;
            dstInfo.uuidIndex = srcInfo.uuidIndex;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.taskIdIndex = srcInfo.taskIdIndex;
            dstInfo.descriptionIndex = srcInfo.descriptionIndex;
            dstInfo._permission_Index = srcInfo._permission_Index;
            dstInfo.current_editor_idIndex = srcInfo.current_editor_idIndex;
            dstInfo.current_editor_nameIndex = srcInfo.current_editor_nameIndex;
            dstInfo.edited_atIndex = srcInfo.edited_atIndex;
            dstInfo.locked_atIndex = srcInfo.locked_atIndex;
        }
    }

    /**
     * Built once when the class is initialised; getExpectedObjectSchemaInfo hands out this same
     * instance rather than building a new one per call.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields are null until realm$injectObjectContext runs; every accessor, toString,
     * hashCode and equals dereferences them, so they depend on that injection having happened.
     */
    public RealmTaskDescriptionColumnInfo columnInfo;
    public ProxyState<RealmTaskDescription> proxyState;

    /**
     * proxyState must already be non-null when this body runs, which is why callers place the row,
     * realm and column info into BaseRealm.objectContext before calling new.
     */
    public com_brivinia_runrunit_model_realm_RealmTaskDescriptionRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call leaves the existing state untouched, so re-running injection cannot rebind
        // a proxy to a different row.
        if (this.proxyState != null) {
            return;
        }
        // Reads the values a caller stored via objectContext.set(...) immediately before
        // construction; the cast requires that the stored column info be a
        // RealmTaskDescriptionColumnInfo.
        final io.realm.BaseRealm.RealmObjectContext context = io.realm.BaseRealm.objectContext.get();
        this.columnInfo = (RealmTaskDescriptionColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmTaskDescription>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }


    /**
     * Every getter in this class follows the same order: proxyState.f().p() first, then a typed
     * read from the row returned by proxyState.g() at the matching column key.
     */
    @Override
    public boolean realmGet$_permission_() {
        proxyState.f().p();
        return (boolean) proxyState.g().getBoolean(columnInfo._permission_Index);
    }
    /**
     * Every setter splits on proxyState.i(): when true the write is skipped unless d() is true and
     * goes through the table from obj.h() at row key obj.M() with a trailing true; otherwise
     * f().p() runs and the row is written directly.
     */
    @Override
    public void realmSet$_permission_(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()){
                return;
            }
            final io.realm.internal.Row obj = proxyState.g();
                obj.h().setBoolean(columnInfo._permission_Index, obj.M(), value, true);
        } else {
            proxyState.f().p();
                proxyState.g().setBoolean(columnInfo._permission_Index, value);
        }
    }
    @Override
    public String realmGet$current_editor_id() {
        proxyState.f().p();
        // D() is the read used for all four STRING columns in the schema; the cast yields null
        // when D() returns null, since casting null to String does not throw.
        return (java.lang.String) proxyState.g().D(columnInfo.current_editor_idIndex);
    }
    /**
     * Null and non-null values take different calls on both branches (J or y for null, K or f for
     * a string), so the null test must stay ahead of the write.
     */
    @Override
    public void realmSet$current_editor_id(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()){
                return;
            }
            final io.realm.internal.Row obj = proxyState.g();
            if (value == null) {
                obj.h().J(columnInfo.current_editor_idIndex, obj.M(), true);
            } else {
                final String str = value;
                obj.h().K(columnInfo.current_editor_idIndex, obj.M(), str, true);
            }
        } else {
            proxyState.f().p();
            if (value == null) {
                proxyState.g().y(columnInfo.current_editor_idIndex);
            } else {
                final String str = value;
                proxyState.g().f(columnInfo.current_editor_idIndex, str);
            }
        }
    }
    /**
     * Same read pattern as current_editor_id, keyed by current_editor_nameIndex.
     */
    @Override
    public String realmGet$current_editor_name() {
        proxyState.f().p();
        return (java.lang.String) proxyState.g().D(columnInfo.current_editor_nameIndex);
    }
    /**
     * Mirrors realmSet$current_editor_id with current_editor_nameIndex; the four String setters
     * differ only in the column key they pass.
     */
    @Override
    public void realmSet$current_editor_name(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()){
                return;
            }
            final io.realm.internal.Row obj = proxyState.g();
            if (value == null) {
                obj.h().J(columnInfo.current_editor_nameIndex, obj.M(), true);
            } else {
                final String str = value;
                obj.h().K(columnInfo.current_editor_nameIndex, obj.M(), str, true);
            }
        } else {
            proxyState.f().p();
            if (value == null) {
                proxyState.g().y(columnInfo.current_editor_nameIndex);
            } else {
                final String str = value;
                proxyState.g().f(columnInfo.current_editor_nameIndex, str);
            }
        }
    }
    @Override
    public String realmGet$description() {
        proxyState.f().p();
        return (java.lang.String) proxyState.g().D(columnInfo.descriptionIndex);
    }
    /**
     * Same null-branching as the other String setters; description is declared STRING in the
     * schema, matching the D()/K()/f() calls used for it.
     */
    @Override
    public void realmSet$description(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()){
                return;
            }
            final io.realm.internal.Row obj = proxyState.g();
            if (value == null) {
                obj.h().J(columnInfo.descriptionIndex, obj.M(), true);
            } else {
                final String str = value;
                obj.h().K(columnInfo.descriptionIndex, obj.M(), str, true);
            }
        } else {
            proxyState.f().p();
            if (value == null) {
                proxyState.g().y(columnInfo.descriptionIndex);
            } else {
                final String str = value;
                proxyState.g().f(columnInfo.descriptionIndex, str);
            }
        }
    }
    @Override
    public java.util.Date realmGet$edited_at() {
        proxyState.f().p();
        // When isNull() reports true, the getter returns null without calling getDate(). The Date cast below
        // is only reached after that check; the same pattern is used for locked_at.
        if (proxyState.g().isNull(columnInfo.edited_atIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.g().getDate(columnInfo.edited_atIndex);
    }
    /**
     * Date writes use setDate on both branches, while null still goes through J or y like the
     * String columns, because a null Date cannot be passed on to setDate.
     */
    @Override
    public void realmSet$edited_at(java.util.Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()){
                return;
            }
            final io.realm.internal.Row obj = proxyState.g();
            if (value == null) {
                obj.h().J(columnInfo.edited_atIndex, obj.M(), true);
            } else {
                final java.util.Date date = value;
                obj.h().setDate(columnInfo.edited_atIndex, obj.M(), date, true);
            }
        } else {
            proxyState.f().p();
            if (value == null) {
                proxyState.g().y(columnInfo.edited_atIndex);
            } else {
                final java.util.Date date = value;
                proxyState.g().setDate(columnInfo.edited_atIndex, date);
            }
        }
    }
    @Override
    public long realmGet$id() {
        proxyState.f().p();
        // INTEGER columns are read with getLong, so id and task_id must stay declared as INTEGER
        // in createExpectedObjectSchemaInfo for these reads to match.
        return (long) proxyState.g().getLong(columnInfo.idIndex);
    }
    /**
     * Unlike the object-typed setters there is no null case, since a primitive long cannot be
     * null; the same holds for task_id and _permission_.
     */
    @Override
    public void realmSet$id(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()){
                return;
            }
            final io.realm.internal.Row obj = proxyState.g();
                obj.h().setLong(columnInfo.idIndex, obj.M(), value, true);
        } else {
            proxyState.f().p();
                proxyState.g().setLong(columnInfo.idIndex, value);
        }
    }
    @Override
    public java.util.Date realmGet$locked_at() {
        proxyState.f().p();
        if (proxyState.g().isNull(columnInfo.locked_atIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.g().getDate(columnInfo.locked_atIndex);
    }
    /**
     * Identical to realmSet$edited_at except for locked_atIndex.
     */
    @Override
    public void realmSet$locked_at(java.util.Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()){
                return;
            }
            final io.realm.internal.Row obj = proxyState.g();
            if (value == null) {
                obj.h().J(columnInfo.locked_atIndex, obj.M(), true);
            } else {
                final java.util.Date date = value;
                obj.h().setDate(columnInfo.locked_atIndex, obj.M(), date, true);
            }
        } else {
            proxyState.f().p();
            if (value == null) {
                proxyState.g().y(columnInfo.locked_atIndex);
            } else {
                final java.util.Date date = value;
                proxyState.g().setDate(columnInfo.locked_atIndex, date);
            }
        }
    }
    @Override
    public long realmGet$task_id() {
        proxyState.f().p();
        return (long) proxyState.g().getLong(columnInfo.taskIdIndex);
    }
    /**
     * Writes task_id through taskIdIndex; the Java field name differs from the column name
     * "task_id" that the constructor resolves it by.
     */
    @Override
    public void realmSet$task_id(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()){
                return;
            }
            final io.realm.internal.Row obj = proxyState.g();
                obj.h().setLong(columnInfo.taskIdIndex, obj.M(), value, true);
        } else {
            proxyState.f().p();
                proxyState.g().setLong(columnInfo.taskIdIndex, value);
        }
    }
    @Override
    public String realmGet$uuid() {
        proxyState.f().p();
        return (java.lang.String) proxyState.g().D(columnInfo.uuidIndex);
    }
    @Override
    public void realmSet$uuid(String value) {
        // On the i() branch the new value is ignored silently instead of raising, so code reaching
        // this path must not expect uuid to change.
        if (proxyState.i()) {
            return;
        }
        // This is the primary key
        proxyState.f().p();
        throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    /**
     * Returns the schema built once at class initialisation rather than calling
     * createExpectedObjectSchemaInfo again.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * The types declared here must agree with the row calls used elsewhere: STRING with D(),
     * INTEGER with getLong, BOOLEAN with getBoolean and DATE with getDate; only uuid has true as
     * its fourth argument, and it is the column copyOrUpdate searches by.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 9 matches the nine b() calls that follow and the nine column-key fields.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmTaskDescription", false, 9, 0);
        builder.b("", "uuid", RealmFieldType.STRING, true, false, true);
        builder.b("", "id", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "task_id", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "description", RealmFieldType.STRING, false, false, false);
        builder.b("", "_permission_", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "current_editor_id", RealmFieldType.STRING, false, false, false);
        builder.b("", "current_editor_name", RealmFieldType.STRING, false, false, false);
        builder.b("", "edited_at", RealmFieldType.DATE, false, false, false);
        builder.b("", "locked_at", RealmFieldType.DATE, false, false, false);
        return builder.build();
    }

    public static RealmTaskDescriptionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmTaskDescriptionColumnInfo(schemaInfo);
    }

    /**
     * Returns the caller's object unchanged, a cached proxy, an updated existing row or a newly
     * built row, in that order of preference; cache is filled as a side effect so later references
     * to the same source resolve to the same proxy.
     */
    public static RealmTaskDescription copyOrUpdate(Realm realm, RealmTaskDescriptionColumnInfo columnInfo, RealmTaskDescription object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut entirely and fall through to copy or update even if
        // they already belong to this Realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().f() != null) {

                final io.realm.BaseRealm otherRealm = proxy.realmGet$proxyState().f();
                // Objects from a Realm whose threadId differs from this one's are rejected rather than
                // copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // When R() of both Realms compares equal, the object already lives in this Realm
                // and is returned as it is, with no copy.
                if (otherRealm.R().equals(realm.R())) {
                    return object;
                }
            }
        }
        final io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        // A source already handled earlier in the same operation returns its earlier result, so
        // the same object is never inserted twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmTaskDescription) cachedRealmObject;
        }

        com_brivinia_runrunit_model_realm_RealmTaskDescriptionRealmProxy realmObjectCopy = null;
        boolean canUpdate = update;
        if (canUpdate) {
            // Only an existing row with the same primary key can be updated.
            Table table = realm.N0(RealmTaskDescription.class);
            // A result of -1L means no row has this uuid, so canUpdate is cleared and a new row is
            // created instead; an update request alone never causes an existing row to be
            // overwritten without a uuid match.
            long objKey = table.findFirstString(columnInfo.uuidIndex, object.realmGet$uuid());
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The row found by uuid is put into the context first so that the constructor
                    // on the next line binds the proxy to it; cache.put then records it before
                    // update runs.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObjectCopy = new com_brivinia_runrunit_model_realm_RealmTaskDescriptionRealmProxy();
                    cache.put(object, realmObjectCopy);
                } finally {
                    // Inside finally, so a() runs on the context even when constructing the proxy
                    // throws.
                    objectContext.a();
                }
            }
        }

        // Example: update=true with a uuid already stored goes to update and overwrites that row;
        // update=true with an unknown uuid, or update=false, goes to copy and adds a row.
        return canUpdate
            ? update(realm, columnInfo, realmObjectCopy, object, cache, flags)
            : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static RealmTaskDescription copy(Realm realm, RealmTaskDescriptionColumnInfo columnInfo, RealmTaskDescription newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Repeated here because copy can be called without going through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmTaskDescription) cachedRealmObject;
        }

        final Table table = realm.N0(RealmTaskDescription.class);
        // The ImportFlag set is passed straight to the builder, which applies it to all nine
        // values added below.
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // String columns go through w, integers through addInteger, the boolean through
            // addBoolean and dates through addDate, one call per column in the schema.
            builder.w(columnInfo.uuidIndex, newObject.realmGet$uuid());

            builder.addInteger(columnInfo.idIndex, newObject.realmGet$id());

            builder.addInteger(columnInfo.taskIdIndex, newObject.realmGet$task_id());

            builder.w(columnInfo.descriptionIndex, newObject.realmGet$description());

            builder.addBoolean(columnInfo._permission_Index, newObject.realmGet$_permission_());

            builder.w(columnInfo.current_editor_idIndex, newObject.realmGet$current_editor_id());

            builder.w(columnInfo.current_editor_nameIndex, newObject.realmGet$current_editor_name());

            builder.addDate(columnInfo.edited_atIndex, newObject.realmGet$edited_at());

            builder.addDate(columnInfo.locked_atIndex, newObject.realmGet$locked_at());

        // createNewObject returns the row that newProxyInstance binds; storing the proxy under the
        // source object lets later lookups in the same operation reuse it.
        com_brivinia_runrunit_model_realm_RealmTaskDescriptionRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Example: with maxDepth 1, a call at depth 2 returns null; an object cached at depth 2 and
     * met again at depth 1 has minDepth lowered to 1 and its fields re-copied into the same
     * instance, while one met at depth 3 is returned from cache unchanged.
     */
    public static RealmTaskDescription createDetachedCopy(RealmTaskDescription realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source yields null instead of an empty object.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmTaskDescription standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new RealmTaskDescription();
            // Registered before its fields are filled, so the cache already holds this object
            // while the copies below run.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmTaskDescription) cachedObject.object;
            }
            standaloneObject = (RealmTaskDescription) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }

            // standaloneObject is a plain RealmTaskDescription, not this proxy class, so the
            // primary-key RealmException thrown by this class's realmSet$uuid override does not
            // apply here.
            standaloneObject.realmSet$uuid(realmObject.realmGet$uuid());

            standaloneObject.realmSet$id(realmObject.realmGet$id());

            standaloneObject.realmSet$task_id(realmObject.realmGet$task_id());

            standaloneObject.realmSet$description(realmObject.realmGet$description());

            standaloneObject.realmSet$_permission_(realmObject.realmGet$_permission_());

            standaloneObject.realmSet$current_editor_id(realmObject.realmGet$current_editor_id());

            standaloneObject.realmSet$current_editor_name(realmObject.realmGet$current_editor_name());

            standaloneObject.realmSet$edited_at(realmObject.realmGet$edited_at());

            standaloneObject.realmSet$locked_at(realmObject.realmGet$locked_at());

        return standaloneObject;
    }


    /**
     * Column info comes from realm.getSchema() rather than from the caller.
     */
    public static com_brivinia_runrunit_model_realm_RealmTaskDescriptionRealmProxy newProxyInstance(io.realm.BaseRealm realm, io.realm.internal.Row row) {
        final io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmTaskDescription.class), false, Collections.<String> emptyList());
        com_brivinia_runrunit_model_realm_RealmTaskDescriptionRealmProxy obj = new com_brivinia_runrunit_model_realm_RealmTaskDescriptionRealmProxy();
        // a() is called right after construction because the constructor is the only step that
        // reads the context values set on the line above.
        objectContext.a();
        return obj;
    }

    /**
     * realmObject must be a proxy already bound to the target row, as copyOrUpdate supplies; all
     * nine values from newObject, including the matching uuid, are written over it.
     */
    public static RealmTaskDescription update(Realm realm, RealmTaskDescriptionColumnInfo columnInfo, RealmTaskDescription realmObject, RealmTaskDescription newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final Table table = realm.N0(RealmTaskDescription.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            builder.w(columnInfo.uuidIndex, newObject.realmGet$uuid());

            builder.addInteger(columnInfo.idIndex, newObject.realmGet$id());

            builder.addInteger(columnInfo.taskIdIndex, newObject.realmGet$task_id());

            builder.w(columnInfo.descriptionIndex, newObject.realmGet$description());

            builder.addBoolean(columnInfo._permission_Index, newObject.realmGet$_permission_());

            builder.w(columnInfo.current_editor_idIndex, newObject.realmGet$current_editor_id());

            builder.w(columnInfo.current_editor_nameIndex, newObject.realmGet$current_editor_name());

            builder.addDate(columnInfo.edited_atIndex, newObject.realmGet$edited_at());

            builder.addDate(columnInfo.locked_atIndex, newObject.realmGet$locked_at());

        // Writes the collected values onto the existing row instead of creating one; the returned
        // object is the same proxy that was passed in, now showing the new values.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // Checked before any getter, so an object that RealmObject.isValid rejects prints a fixed
        // text instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmTaskDescription = proxy[");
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
        stringBuilder.append("{description:");
        // Nullable String columns print the literal "null" instead of calling append with a null
        // value.
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_permission_:");
        stringBuilder.append(realmGet$_permission_());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{current_editor_id:");
        stringBuilder.append(realmGet$current_editor_id() != null ? realmGet$current_editor_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{current_editor_name:");
        stringBuilder.append(realmGet$current_editor_name() != null ? realmGet$current_editor_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{edited_at:");
        // The (Object) cast gives the ternary the type Object, so one append(Object) call takes
        // either the Date or the String "null".
        stringBuilder.append(realmGet$edited_at() != null ? (Object) realmGet$edited_at() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{locked_at:");
        stringBuilder.append(realmGet$locked_at() != null ? (Object) realmGet$locked_at() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines R() of the Realm, r() of the table and M() of the row with the 17/31 scheme; equals
     * requires all three to match, so equal proxies always give the same hash even though frozen
     * state and version are left out here.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().R();
        String tableName = proxyState.g().h().r();
        long rowIndex = proxyState.g().M();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits: for rowIndex 4294967298 (2^32 + 2), the shift gives
        // 1, the XOR gives 2^32 + 3, and the int cast keeps 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they point at the same row of the same table, in the same
     * Realm file, with the same isFrozen() and the same version ID.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() comparison means a plain RealmTaskDescription, or any other class, is never
        // equal to a proxy even if its fields match.
        if (o == null || getClass() != o.getClass()) return false;

        com_brivinia_runrunit_model_realm_RealmTaskDescriptionRealmProxy aRealmTaskDescription = (com_brivinia_runrunit_model_realm_RealmTaskDescriptionRealmProxy)o;

        io.realm.BaseRealm realm = proxyState.f();
        io.realm.BaseRealm otherRealm = aRealmTaskDescription.proxyState.f();
        String path1 = realm.R();
        String path2 = otherRealm.R();
        // Null-safe comparison: two null R() values count as equal, while one null and one
        // non-null do not.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }

        // Two proxies of the same row read at different versions are not equal, so a proxy and a
        // frozen or older snapshot of it compare as different.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = proxyState.g().h().r();
        String otherTableName = aRealmTaskDescription.proxyState.g().h().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row keys are compared last, after the Realm and table checks have established that
        // both keys refer to the same table.
        if (proxyState.g().M() != aRealmTaskDescription.proxyState.g().M()) {
            return false;
        }

        return true;
    }


}
