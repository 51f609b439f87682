/*
 * Connects the RealmNotification model to Realm storage. It looks up 19 column indices by property
 * name, describes the expected object schema, and overrides each property's realmGet$/realmSet$
 * pair so that reads and writes go to the bound row. A proxy gets its realm, row and column
 * indices from the thread-local BaseRealm.objectContext: newProxyInstance and copyOrUpdate fill
 * it, and realm$injectObjectContext reads it. copyOrUpdate may reject the object, return it or a
 * cached copy, hand off to update() when a row with the same uuid exists, or call copy()
 * otherwise; both then recurse into the user, task, team and project proxies with one shared
 * cache. createDetachedCopy goes the other way, building unmanaged objects down to a maximum link
 * depth, while equals and hashCode compare the bound row rather than field values.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.RealmNotification;
import com.brivinia.runrunit.model.realm.RealmProject;
import com.brivinia.runrunit.model.realm.RealmTask;
import com.brivinia.runrunit.model.realm.RealmTeam;
import com.brivinia.runrunit.model.realm.RealmUser;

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

/**
 * Overrides the realmGet$/realmSet$ pair of each of the 19 stored properties so that every read
 * and write goes through proxyState's row, using the indices held in columnInfo.
 */
public class com_brivinia_runrunit_model_realm_RealmNotificationRealmProxy extends com.brivinia.runrunit.model.realm.RealmNotification
    implements RealmObjectProxy, com_brivinia_runrunit_model_realm_RealmNotificationRealmProxyInterface {

    /**
     * Holds one column index per stored property, 19 in all, each looked up by name from a schema;
     * every accessor and copy routine below reads its index from here.
     */
    public static final class RealmNotificationColumnInfo extends ColumnInfo {
        public long uuidIndex;
        public long idIndex;
        public long titleIndex;
        public long messageIndex;
        public long typeIndex;
        public long readIndex;
        public long viewedIndex;
        public long createdAtIndex;
        public long userIdIndex;
        public long taskIdIndex;
        public long teamIdIndex;
        public long projectIdIndex;
        public long userAvatarIndex;
        public long relatedObjectIdIndex;
        public long relatedObjectTypeIndex;
        /**
         * The last four indices are the link columns; they are only ever passed to isNullLink,
         * getLink, setLink, nullifyLink and the builder's addNull/addObject, never to the string
         * or scalar calls.
         */
        public long userIndex;
        public long taskIndex;
        public long teamIndex;
        public long projectIndex;

        public RealmNotificationColumnInfo(OsSchemaInfo schemaInfo) {
            // The 19 here equals the number of index fields assigned below; adding a property
            // means changing this count, adding a field, an a() call here and a line in copy().
            super(19);
            // The object schema is fetched by the literal name "RealmNotification", which must
            // match the class name given to the Builder in createExpectedObjectSchema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmNotification");
            // Each a() call gets the same string twice, and the names, such as "created_at" for
            // createdAtIndex, must match the property names declared in
            // createExpectedObjectSchema.
            this.uuidIndex = a("uuid", "uuid", objectSchemaInfo);
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.titleIndex = a("title", "title", objectSchemaInfo);
            this.messageIndex = a("message", "message", objectSchemaInfo);
            this.typeIndex = a("type", "type", objectSchemaInfo);
            this.readIndex = a("read", "read", objectSchemaInfo);
            this.viewedIndex = a("viewed", "viewed", objectSchemaInfo);
            this.createdAtIndex = a("created_at", "created_at", objectSchemaInfo);
            this.userIdIndex = a("user_id", "user_id", objectSchemaInfo);
            this.taskIdIndex = a("task_id", "task_id", objectSchemaInfo);
            this.teamIdIndex = a("team_id", "team_id", objectSchemaInfo);
            this.projectIdIndex = a("project_id", "project_id", objectSchemaInfo);
            this.userAvatarIndex = a("user_avatar", "user_avatar", objectSchemaInfo);
            this.relatedObjectIdIndex = a("related_object_id", "related_object_id", objectSchemaInfo);
            this.relatedObjectTypeIndex = a("related_object_type", "related_object_type", objectSchemaInfo);
            this.userIndex = a("user", "user", objectSchemaInfo);
            this.taskIndex = a("task", "task", objectSchemaInfo);
            this.teamIndex = a("team", "team", objectSchemaInfo);
            this.projectIndex = a("project", "project", objectSchemaInfo);
        }

        /**
         * Overwrites all 19 of dst's indices with src's; both arguments are cast first, so a
         * ColumnInfo of another model class fails with ClassCastException before anything is
         * copied.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmNotificationColumnInfo src = (RealmNotificationColumnInfo) rawSrc;
            final RealmNotificationColumnInfo dst = (RealmNotificationColumnInfo) rawDst;
            dst.uuidIndex = src.uuidIndex;
            dst.idIndex = src.idIndex;
            dst.titleIndex = src.titleIndex;
            dst.messageIndex = src.messageIndex;
            dst.typeIndex = src.typeIndex;
            dst.readIndex = src.readIndex;
            dst.viewedIndex = src.viewedIndex;
            dst.createdAtIndex = src.createdAtIndex;
            dst.userIdIndex = src.userIdIndex;
            dst.taskIdIndex = src.taskIdIndex;
            dst.teamIdIndex = src.teamIdIndex;
            dst.projectIdIndex = src.projectIdIndex;
            dst.userAvatarIndex = src.userAvatarIndex;
            dst.relatedObjectIdIndex = src.relatedObjectIdIndex;
            dst.relatedObjectTypeIndex = src.relatedObjectTypeIndex;
            dst.userIndex = src.userIndex;
            dst.taskIndex = src.taskIndex;
            dst.teamIndex = src.teamIndex;
            dst.projectIndex = src.projectIndex;
        }
    }

    /**
     * Returns the single instance stored in expectedObjectSchemaInfo, so every call yields the
     * same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchema() {
        return expectedObjectSchemaInfo;
    }

    public static OsObjectSchemaInfo createExpectedObjectSchema() {
        // Properties are declared under the same names as the index lookups in
        // RealmNotificationColumnInfo: fifteen scalar ones through b(), then four links through
        // addPersistedLinkProperty.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmNotification", false, 19, 0);
        // uuid is the only property whose first boolean argument is true; realmSet$uuid refuses to
        // change it and copyOrUpdate finds existing rows by it.
        builder.b("", "uuid", RealmFieldType.STRING, true, false, true);
        builder.b("", "id", RealmFieldType.STRING, false, false, false);
        builder.b("", "title", RealmFieldType.STRING, false, false, false);
        builder.b("", "message", RealmFieldType.STRING, false, false, false);
        builder.b("", "type", RealmFieldType.STRING, false, false, false);
        // read and viewed are the two BOOLEAN columns; their accessors take and return primitive
        // booleans, so they have no null branch.
        builder.b("", "read", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "viewed", RealmFieldType.BOOLEAN, false, false, true);
        // created_at is the only DATE column; its getter checks isNull before getDate, and its
        // setter routes null to J or y like the string setters.
        builder.b("", "created_at", RealmFieldType.DATE, false, false, false);
        builder.b("", "user_id", RealmFieldType.STRING, false, false, false);
        builder.b("", "task_id", RealmFieldType.STRING, false, false, false);
        builder.b("", "team_id", RealmFieldType.STRING, false, false, false);
        builder.b("", "project_id", RealmFieldType.STRING, false, false, false);
        builder.b("", "user_avatar", RealmFieldType.STRING, false, false, false);
        builder.b("", "related_object_id", RealmFieldType.STRING, false, false, false);
        builder.b("", "related_object_type", RealmFieldType.STRING, false, false, false);
        // Link targets are named by class-name strings; each must match a model class, because the
        // link getters resolve targets through get() with RealmUser.class and the others.
        builder.addPersistedLinkProperty("", "user", RealmFieldType.OBJECT, "RealmUser");
        builder.addPersistedLinkProperty("", "task", RealmFieldType.OBJECT, "RealmTask");
        builder.addPersistedLinkProperty("", "team", RealmFieldType.OBJECT, "RealmTeam");
        builder.addPersistedLinkProperty("", "project", RealmFieldType.OBJECT, "RealmProject");
        return builder.build();
    }

    /**
     * Builds a fresh column-index table from the given schema on every call; nothing is cached
     * here.
     */
    public static RealmNotificationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmNotificationColumnInfo(schemaInfo);
    }

    /**
     * Built once when the class is initialised; getExpectedObjectSchema hands out this same
     * instance.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchema();

    /**
     * Assigned only in realm$injectObjectContext, from the thread-local context; every accessor
     * reads its column index from it, so it must be set before any accessor runs.
     */
    public RealmNotificationColumnInfo columnInfo;
    /**
     * Assigned only in realm$injectObjectContext; holds the realm, row, default-value flag and
     * excluded field list that every getter and setter consults.
     */
    public ProxyState<com.brivinia.runrunit.model.realm.RealmNotification> proxyState;

    /**
     * The body dereferences proxyState but never assigns it, so proxyState must already be
     * non-null when this runs; otherwise the call throws a NullPointerException.
     */
    public com_brivinia_runrunit_model_realm_RealmNotificationRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * The context is filled before the constructor runs and cleared right after. realm$injectObjectContext() reads its
     * column info and state from this same thread-local, so the order cannot change.
     */
    public static com_brivinia_runrunit_model_realm_RealmNotificationRealmProxy newProxyInstance(io.realm.BaseRealm realm, io.realm.internal.Row row) {
        io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        // The false and the empty list become the new proxy's default-value flag and excluded
        // field list, since realm$injectObjectContext copies both from this context.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmNotification.class), false, Collections.emptyList());
        com_brivinia_runrunit_model_realm_RealmNotificationRealmProxy proxy = new com_brivinia_runrunit_model_realm_RealmNotificationRealmProxy();
        objectContext.a();
        return proxy;
    }

    /**
     * Fills columnInfo and proxyState from the calling thread's objectContext, so it only sees the
     * row that was set on that same thread.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call does nothing: once proxyState is set the context is not read again, so the
        // first realm and row stay bound for the proxy's lifetime.
        if (proxyState != null) {
            return;
        }
        final io.realm.BaseRealm.RealmObjectContext context = io.realm.BaseRealm.objectContext.get();
        // The cast fails with ClassCastException if the context holds the column info of another
        // model class.
        this.columnInfo = (RealmNotificationColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        this.proxyState.setRealm$realm(context.getRealm());
        this.proxyState.setRow$realm(context.getRow());
        this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Like every getter in this class, the read follows proxyState.f().p(); the string getters
     * return D()'s result directly, with no null handling of their own.
     */
    @Override
    public String realmGet$uuid() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.uuidIndex);
    }

    /**
     * This setter never writes: with i() true it returns, and otherwise it throws after p(), so a
     * row's uuid can only come from the builder in copy() or update().
     */
    @Override
    public void realmSet$uuid(String value) {
        if (proxyState.i()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.f().p();
        // Throws even when value equals the stored uuid, because no comparison is made.
        throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$id() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.idIndex);
    }

    /**
     * Two write paths. On the i() path, the write goes to the table from row.h() with the row's
     * M() value and a trailing true. Off it, the write goes straight to the row after p().
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.i()) {
            // On the i() path a false d() drops the write silently, whether value is null or not.
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            // null goes to J and never reaches K; the path below keeps the same split, with y for
            // null and f for everything else.
            if (value == null) {
                row.h().J(columnInfo.idIndex, row.M(), true);
                return;
            }
            row.h().K(columnInfo.idIndex, row.M(), value, true);
            return;
        }
        // Off the i() path, p() runs before any write, so nothing is written if it throws.
        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.idIndex);
            return;
        }
        proxyState.g().f(columnInfo.idIndex, value);
    }

    /**
     * Same direct D() read as realmGet$id, on titleIndex.
     */
    @Override
    public String realmGet$title() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.titleIndex);
    }

    /**
     * Same routing as realmSet$id: J/K on the i() path, y/f otherwise, keyed by titleIndex.
     */
    @Override
    public void realmSet$title(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.titleIndex, row.M(), true);
                return;
            }
            row.h().K(columnInfo.titleIndex, row.M(), value, true);
            return;
        }
        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.titleIndex);
            return;
        }
        proxyState.g().f(columnInfo.titleIndex, value);
    }

    @Override
    public String realmGet$message() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.messageIndex);
    }

    /**
     * Same routing as realmSet$id, keyed by messageIndex; a null message is written as null rather
     * than ignored.
     */
    @Override
    public void realmSet$message(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.messageIndex, row.M(), true);
                return;
            }
            row.h().K(columnInfo.messageIndex, row.M(), value, true);
            return;
        }
        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.messageIndex);
            return;
        }
        proxyState.g().f(columnInfo.messageIndex, value);
    }

    @Override
    public String realmGet$type() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.typeIndex);
    }

    /**
     * Same routing as realmSet$id, keyed by typeIndex.
     */
    @Override
    public void realmSet$type(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.typeIndex, row.M(), true);
                return;
            }
            row.h().K(columnInfo.typeIndex, row.M(), value, true);
            return;
        }
        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.typeIndex);
            return;
        }
        proxyState.g().f(columnInfo.typeIndex, value);
    }

    /**
     * Returns the primitive from getBoolean; the column is never given a null by these accessors,
     * since both setters take a primitive.
     */
    @Override
    public boolean realmGet$read() {
        proxyState.f().p();
        return proxyState.g().getBoolean(columnInfo.readIndex);
    }

    /**
     * A primitive has no null case, so both paths go straight to setBoolean: the i() path with the
     * row's M() and true, the other directly on the row after p().
     */
    @Override
    public void realmSet$read(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            row.h().setBoolean(columnInfo.readIndex, row.M(), value, true);
            return;
        }
        proxyState.f().p();
        proxyState.g().setBoolean(columnInfo.readIndex, value);
    }

    @Override
    public boolean realmGet$viewed() {
        proxyState.f().p();
        return proxyState.g().getBoolean(columnInfo.viewedIndex);
    }

    /**
     * Identical to realmSet$read except for viewedIndex; changing one flag never touches the
     * other.
     */
    @Override
    public void realmSet$viewed(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            row.h().setBoolean(columnInfo.viewedIndex, row.M(), value, true);
            return;
        }
        proxyState.f().p();
        proxyState.g().setBoolean(columnInfo.viewedIndex, value);
    }

    /**
     * Unlike the string getters, this one checks isNull first and returns null itself, so getDate
     * is only reached for a non-null cell.
     */
    @Override
    public Date realmGet$created_at() {
        proxyState.f().p();
        if (proxyState.g().isNull(columnInfo.createdAtIndex)) {
            return null;
        }
        return proxyState.g().getDate(columnInfo.createdAtIndex);
    }

    /**
     * Follows the string setters' routing, except that non-null dates go to setDate on both paths
     * instead of K or f.
     */
    @Override
    public void realmSet$created_at(Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.createdAtIndex, row.M(), true);
                return;
            }
            row.h().setDate(columnInfo.createdAtIndex, row.M(), value, true);
            return;
        }
        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.createdAtIndex);
            return;
        }
        proxyState.g().setDate(columnInfo.createdAtIndex, value);
    }

    @Override
    public String realmGet$user_id() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.userIdIndex);
    }

    /**
     * user_id is a plain string column, separate from the user link column; setting it here does
     * not change realmGet$user, and realmSet$user does not change it.
     */
    @Override
    public void realmSet$user_id(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.userIdIndex, row.M(), true);
                return;
            }
            row.h().K(columnInfo.userIdIndex, row.M(), value, true);
            return;
        }
        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.userIdIndex);
            return;
        }
        proxyState.g().f(columnInfo.userIdIndex, value);
    }

    @Override
    public String realmGet$task_id() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.taskIdIndex);
    }

    /**
     * task_id is stored independently of the task link; this setter writes only taskIdIndex, using
     * the same routing as realmSet$id.
     */
    @Override
    public void realmSet$task_id(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.taskIdIndex, row.M(), true);
                return;
            }
            row.h().K(columnInfo.taskIdIndex, row.M(), value, true);
            return;
        }
        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.taskIdIndex);
            return;
        }
        proxyState.g().f(columnInfo.taskIdIndex, value);
    }

    @Override
    public String realmGet$team_id() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.teamIdIndex);
    }

    /**
     * team_id is written only to teamIdIndex; the team link is left as it is.
     */
    @Override
    public void realmSet$team_id(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.teamIdIndex, row.M(), true);
                return;
            }
            row.h().K(columnInfo.teamIdIndex, row.M(), value, true);
            return;
        }
        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.teamIdIndex);
            return;
        }
        proxyState.g().f(columnInfo.teamIdIndex, value);
    }

    @Override
    public String realmGet$project_id() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.projectIdIndex);
    }

    /**
     * project_id is written only to projectIdIndex; the project link is untouched, so the two can
     * disagree.
     */
    @Override
    public void realmSet$project_id(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.projectIdIndex, row.M(), true);
                return;
            }
            row.h().K(columnInfo.projectIdIndex, row.M(), value, true);
            return;
        }
        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.projectIdIndex);
            return;
        }
        proxyState.g().f(columnInfo.projectIdIndex, value);
    }

    @Override
    public String realmGet$user_avatar() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.userAvatarIndex);
    }

    /**
     * Same routing as realmSet$id, keyed by userAvatarIndex.
     */
    @Override
    public void realmSet$user_avatar(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.userAvatarIndex, row.M(), true);
                return;
            }
            row.h().K(columnInfo.userAvatarIndex, row.M(), value, true);
            return;
        }
        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.userAvatarIndex);
            return;
        }
        proxyState.g().f(columnInfo.userAvatarIndex, value);
    }

    @Override
    public String realmGet$related_object_id() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.relatedObjectIdIndex);
    }

    /**
     * Same routing as realmSet$id, keyed by relatedObjectIdIndex; no link column is involved.
     */
    @Override
    public void realmSet$related_object_id(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.relatedObjectIdIndex, row.M(), true);
                return;
            }
            row.h().K(columnInfo.relatedObjectIdIndex, row.M(), value, true);
            return;
        }
        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.relatedObjectIdIndex);
            return;
        }
        proxyState.g().f(columnInfo.relatedObjectIdIndex, value);
    }

    @Override
    public String realmGet$related_object_type() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.relatedObjectTypeIndex);
    }

    /**
     * Same routing as realmSet$id, keyed by relatedObjectTypeIndex.
     */
    @Override
    public void realmSet$related_object_type(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.relatedObjectTypeIndex, row.M(), true);
                return;
            }
            row.h().K(columnInfo.relatedObjectTypeIndex, row.M(), value, true);
            return;
        }
        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.relatedObjectTypeIndex);
            return;
        }
        proxyState.g().f(columnInfo.relatedObjectTypeIndex, value);
    }

    @Override
    public com.brivinia.runrunit.model.realm.RealmUser realmGet$user() {
        proxyState.f().p();
        // A null link returns null. Otherwise the target is looked up by the row key that getLink()
        // returns.
        if (proxyState.g().isNullLink(columnInfo.userIndex)) {
            return null;
        }
        return proxyState.f().get(com.brivinia.runrunit.model.realm.RealmUser.class, proxyState.g().getLink(columnInfo.userIndex), false, Collections.<String>emptyList());
    }

    /**
     * Stores a link by taking the row key M() of the target's own row, so the target must be a
     * managed object (an RealmObjectProxy).
     */
    @Override
    public void realmSet$user(com.brivinia.runrunit.model.realm.RealmUser value) {
        // The cast runs before any branch, so it happens even for a null value or a dropped write,
        // and it fails with ClassCastException if f() returns anything that is not a Realm.
        Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // A field named in the getExcludeFields$realm() list is ignored on this path.
            if (proxyState.getExcludeFields$realm().contains("user")) {
                return;
            }
            // On this path, an unmanaged target is first copied in through copyToRealmOrUpdate, so that it has a
            // row key the link can point to.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }

            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.nullifyLink(columnInfo.userIndex);
                return;
            }

            // c(value) runs before the link is written on both paths, so it sees every non-null
            // value that reaches a write, after any copy made above.
            proxyState.c(value);

            // The stored value is the target's M(), read through the target's own proxyState;
            // after copyToRealmOrUpdate above, value is the returned managed object rather than
            // the caller's.
            row.h().setLink(columnInfo.userIndex, row.M(), ((RealmObjectProxy) value).realmGet$proxyState().g().M(), true);
            return;
        }

        // On this path no copy is made. A value that is not an RealmObjectProxy fails the cast when the row key
        // is read, with a ClassCastException.
        proxyState.f().p();
        if (value == null) {
            proxyState.g().nullifyLink(columnInfo.userIndex);
            return;
        }

        proxyState.c(value);

        proxyState.g().setLink(columnInfo.userIndex, ((RealmObjectProxy) value).realmGet$proxyState().g().M());
    }

    /**
     * Same null-link check and lookup as realmGet$user, against RealmTask and taskIndex; each call
     * resolves the link read from the row at that moment.
     */
    @Override
    public com.brivinia.runrunit.model.realm.RealmTask realmGet$task() {
        proxyState.f().p();
        if (proxyState.g().isNullLink(columnInfo.taskIndex)) {
            return null;
        }
        return proxyState.f().get(com.brivinia.runrunit.model.realm.RealmTask.class, proxyState.g().getLink(columnInfo.taskIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same two paths as realmSet$user; the excluded-field check uses the literal "task", which
     * must match the property name in createExpectedObjectSchema.
     */
    @Override
    public void realmSet$task(com.brivinia.runrunit.model.realm.RealmTask value) {
        Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("task")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }

            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.nullifyLink(columnInfo.taskIndex);
                return;
            }

            proxyState.c(value);

            row.h().setLink(columnInfo.taskIndex, row.M(), ((RealmObjectProxy) value).realmGet$proxyState().g().M(), true);
            return;
        }

        proxyState.f().p();
        if (value == null) {
            proxyState.g().nullifyLink(columnInfo.taskIndex);
            return;
        }

        proxyState.c(value);

        proxyState.g().setLink(columnInfo.taskIndex, ((RealmObjectProxy) value).realmGet$proxyState().g().M());
    }

    /**
     * Same as realmGet$user, resolving teamIndex to a RealmTeam or null.
     */
    @Override
    public com.brivinia.runrunit.model.realm.RealmTeam realmGet$team() {
        proxyState.f().p();
        if (proxyState.g().isNullLink(columnInfo.teamIndex)) {
            return null;
        }
        return proxyState.f().get(com.brivinia.runrunit.model.realm.RealmTeam.class, proxyState.g().getLink(columnInfo.teamIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same as realmSet$user, keyed by teamIndex, with "team" as the excluded-field name.
     */
    @Override
    public void realmSet$team(com.brivinia.runrunit.model.realm.RealmTeam value) {
        Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("team")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }

            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.nullifyLink(columnInfo.teamIndex);
                return;
            }

            proxyState.c(value);

            row.h().setLink(columnInfo.teamIndex, row.M(), ((RealmObjectProxy) value).realmGet$proxyState().g().M(), true);
            return;
        }

        proxyState.f().p();
        if (value == null) {
            proxyState.g().nullifyLink(columnInfo.teamIndex);
            return;
        }

        proxyState.c(value);

        proxyState.g().setLink(columnInfo.teamIndex, ((RealmObjectProxy) value).realmGet$proxyState().g().M());
    }

    /**
     * Same as realmGet$user, resolving projectIndex to a RealmProject or null.
     */
    @Override
    public com.brivinia.runrunit.model.realm.RealmProject realmGet$project() {
        proxyState.f().p();
        if (proxyState.g().isNullLink(columnInfo.projectIndex)) {
            return null;
        }
        return proxyState.f().get(com.brivinia.runrunit.model.realm.RealmProject.class, proxyState.g().getLink(columnInfo.projectIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same as realmSet$user, keyed by projectIndex, with "project" as the excluded-field name.
     */
    @Override
    public void realmSet$project(com.brivinia.runrunit.model.realm.RealmProject value) {
        Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("project")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }

            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.nullifyLink(columnInfo.projectIndex);
                return;
            }

            proxyState.c(value);

            row.h().setLink(columnInfo.projectIndex, row.M(), ((RealmObjectProxy) value).realmGet$proxyState().g().M(), true);
            return;
        }

        proxyState.f().p();
        if (value == null) {
            proxyState.g().nullifyLink(columnInfo.projectIndex);
            return;
        }

        proxyState.c(value);

        proxyState.g().setLink(columnInfo.projectIndex, ((RealmObjectProxy) value).realmGet$proxyState().g().M());
    }

    /**
     * Creates a new row for newObject in three steps: scalar fields through the builder, then the
     * proxy over the new row, then the links through this proxy's own setters. The update flag is
     * only forwarded to the copyOrUpdate calls for linked objects.
     */
    public static RealmNotification copy(Realm realm, RealmNotificationColumnInfo columnInfo, RealmNotification newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already handled earlier in the same operation returns that result, so repeated
        // references end up pointing at one row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmNotification) cachedRealmObject;
        }

        // uuid goes to the builder with the other scalars below; that, and the builder in
        // update(), are the only places in this class a uuid value reaches storage, since
        // realmSet$uuid never writes.
        Table table = realm.N0(RealmNotification.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.w(columnInfo.uuidIndex, newObject.realmGet$uuid());
        builder.w(columnInfo.idIndex, newObject.realmGet$id());
        builder.w(columnInfo.titleIndex, newObject.realmGet$title());
        builder.w(columnInfo.messageIndex, newObject.realmGet$message());
        builder.w(columnInfo.typeIndex, newObject.realmGet$type());
        builder.addBoolean(columnInfo.readIndex, newObject.realmGet$read());
        builder.addBoolean(columnInfo.viewedIndex, newObject.realmGet$viewed());
        builder.addDate(columnInfo.createdAtIndex, newObject.realmGet$created_at());
        builder.w(columnInfo.userIdIndex, newObject.realmGet$user_id());
        builder.w(columnInfo.taskIdIndex, newObject.realmGet$task_id());
        builder.w(columnInfo.teamIdIndex, newObject.realmGet$team_id());
        builder.w(columnInfo.projectIdIndex, newObject.realmGet$project_id());
        builder.w(columnInfo.userAvatarIndex, newObject.realmGet$user_avatar());
        builder.w(columnInfo.relatedObjectIdIndex, newObject.realmGet$related_object_id());
        builder.w(columnInfo.relatedObjectTypeIndex, newObject.realmGet$related_object_type());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        io.realm.internal.Row row = builder.createNewObject();
        // Built through newProxyInstance, so the proxy starts with a false default-value flag and
        // no excluded fields when the link setters below run on it.
        com_brivinia_runrunit_model_realm_RealmNotificationRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects
        RealmUser userObj = newObject.realmGet$user();
        // A null source link is not skipped: realmSet$user(null) is called and so reaches
        // nullifyLink on the new row.
        if (userObj == null) {
            realmObjectCopy.realmSet$user(null);
        } else {
            // A user already handled in this operation is reused; otherwise the user proxy's
            // copyOrUpdate handles it with the same update flag, cache and flags.
            RealmUser cacheuser = (RealmUser) cache.get(userObj);
            if (cacheuser != null) {
                realmObjectCopy.realmSet$user(cacheuser);
            } else {
                realmObjectCopy.realmSet$user(com_brivinia_runrunit_model_realm_RealmUserRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmUserRealmProxy.RealmUserColumnInfo) realm.getSchema().getColumnInfo(RealmUser.class), userObj, update, cache, flags));
            }
        }

        // Same three-way choice as for user: null, cached, or copied through the task proxy's
        // copyOrUpdate.
        RealmTask taskObj = newObject.realmGet$task();
        if (taskObj == null) {
            realmObjectCopy.realmSet$task(null);
        } else {
            RealmTask cachetask = (RealmTask) cache.get(taskObj);
            if (cachetask != null) {
                realmObjectCopy.realmSet$task(cachetask);
            } else {
                realmObjectCopy.realmSet$task(com_brivinia_runrunit_model_realm_RealmTaskRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmTaskRealmProxy.RealmTaskColumnInfo) realm.getSchema().getColumnInfo(RealmTask.class), taskObj, update, cache, flags));
            }
        }

        // Same three-way choice for team, through the team proxy's copyOrUpdate.
        RealmTeam teamObj = newObject.realmGet$team();
        if (teamObj == null) {
            realmObjectCopy.realmSet$team(null);
        } else {
            RealmTeam cacheteam = (RealmTeam) cache.get(teamObj);
            if (cacheteam != null) {
                realmObjectCopy.realmSet$team(cacheteam);
            } else {
                realmObjectCopy.realmSet$team(com_brivinia_runrunit_model_realm_RealmTeamRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmTeamRealmProxy.RealmTeamColumnInfo) realm.getSchema().getColumnInfo(RealmTeam.class), teamObj, update, cache, flags));
            }
        }

        // Same three-way choice for project, through the project proxy's copyOrUpdate.
        RealmProject projectObj = newObject.realmGet$project();
        if (projectObj == null) {
            realmObjectCopy.realmSet$project(null);
        } else {
            RealmProject cacheproject = (RealmProject) cache.get(projectObj);
            if (cacheproject != null) {
                realmObjectCopy.realmSet$project(cacheproject);
            } else {
                realmObjectCopy.realmSet$project(com_brivinia_runrunit_model_realm_RealmProjectRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmProjectRealmProxy.RealmProjectColumnInfo) realm.getSchema().getColumnInfo(RealmProject.class), projectObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Checks in order: reject an unfrozen managed object from another thread, return an object
     * whose realm's R() matches this realm's unchanged, return a copy already in cache, and
     * otherwise update the row with the same uuid or copy into a new row.
     */
    public static RealmNotification copyOrUpdate(Realm realm, RealmNotificationColumnInfo columnInfo, RealmNotification object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An unfrozen managed object whose Realm has a threadId value different from this realm's is
        // rejected. Frozen objects skip this check and the next one, so they are always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().f() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().f().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An unfrozen proxy whose f().R() equals realm.R() is returned as is, with no cache entry
        // and no field copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().f() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().f().R().equals(realm.R())) {
            return object;
        }
        // Fetched before the cache check but only used on the path where an existing row is found.
        final io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmNotification) cachedRealmObject;
        }

        RealmNotification result = null;
        boolean canUpdate = update;
        // Example: with update true and a stored row whose uuid matches, rowIndex is that row, a
        // proxy over it is cached and update() overwrites it. If no uuid matches, findFirstString
        // gives -1, canUpdate turns false, and copy() adds a new row.
        if (canUpdate) {
            Table table = realm.N0(RealmNotification.class);
            long rowIndex = table.findFirstString(columnInfo.uuidIndex, object.realmGet$uuid());
            if (rowIndex != -1L) {
                try {
                    // The proxy constructed next reads this context, so set must come before new;
                    // the finally block runs a() even if the constructor or cache.put throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    result = new com_brivinia_runrunit_model_realm_RealmNotificationRealmProxy();
                    // Cached before update() runs, so nested copies that reach object again get
                    // this existing-row proxy.
                    cache.put(object, (RealmObjectProxy) result);
                } finally {
                    objectContext.a();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, result, object, cache, flags);
        } else {
            // copy() receives the caller's update value, not canUpdate, so in the not-found case
            // above linked objects are still copied with update true.
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Builds an unmanaged RealmNotification holding realmObject's values, following links down to
     * maxDepth; the cache maps each source to its copy and the smallest depth it was filled at.
     */
    public static RealmNotification createDetachedCopy(RealmNotification realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past the limit or for a null source, so for example currentDepth 2 with
        // maxDepth 1 gives null, and a null link stays null in the copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.brivinia.runrunit.model.realm.RealmNotification unmanagedObject;
        if (cachedObject == null) {
            // unmanagedObject is a plain RealmNotification, not this proxy, so the realmSet$ calls
            // below, including realmSet$uuid, use the base class setters rather than the ones
            // above.
            unmanagedObject = new com.brivinia.runrunit.model.realm.RealmNotification();
            // Registered before any field or link is filled, so a path that leads back to
            // realmObject at a greater depth gets this same object instead of a new one.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.brivinia.runrunit.model.realm.RealmNotification) cachedObject.object;
            }
            unmanagedObject = (com.brivinia.runrunit.model.realm.RealmNotification) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$message(realmObject.realmGet$message());
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        unmanagedObject.realmSet$read(realmObject.realmGet$read());
        unmanagedObject.realmSet$viewed(realmObject.realmGet$viewed());
        unmanagedObject.realmSet$created_at(realmObject.realmGet$created_at());
        unmanagedObject.realmSet$user_id(realmObject.realmGet$user_id());
        unmanagedObject.realmSet$task_id(realmObject.realmGet$task_id());
        unmanagedObject.realmSet$team_id(realmObject.realmGet$team_id());
        unmanagedObject.realmSet$project_id(realmObject.realmGet$project_id());
        unmanagedObject.realmSet$user_avatar(realmObject.realmGet$user_avatar());
        unmanagedObject.realmSet$related_object_id(realmObject.realmGet$related_object_id());
        unmanagedObject.realmSet$related_object_type(realmObject.realmGet$related_object_type());

        // Deep copy of user
        unmanagedObject.realmSet$user(com_brivinia_runrunit_model_realm_RealmUserRealmProxy.createDetachedCopy(realmObject.realmGet$user(), currentDepth + 1, maxDepth, cache));

        // Deep copy of task
        unmanagedObject.realmSet$task(com_brivinia_runrunit_model_realm_RealmTaskRealmProxy.createDetachedCopy(realmObject.realmGet$task(), currentDepth + 1, maxDepth, cache));

        // Deep copy of team
        unmanagedObject.realmSet$team(com_brivinia_runrunit_model_realm_RealmTeamRealmProxy.createDetachedCopy(realmObject.realmGet$team(), currentDepth + 1, maxDepth, cache));

        // Deep copy of project
        unmanagedObject.realmSet$project(com_brivinia_runrunit_model_realm_RealmProjectRealmProxy.createDetachedCopy(realmObject.realmGet$project(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Rewrites every property of an existing row from newObject in one builder pass; realmObject
     * is not read here, only returned once the builder has written.
     */
    public static com.brivinia.runrunit.model.realm.RealmNotification update(Realm realm, RealmNotificationColumnInfo columnInfo, com.brivinia.runrunit.model.realm.RealmNotification realmObject, com.brivinia.runrunit.model.realm.RealmNotification newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.N0(RealmNotification.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Every scalar property is sent, whatever its value; nothing here skips unchanged or null
        // fields.
        builder.w(columnInfo.uuidIndex, newObject.realmGet$uuid());
        builder.w(columnInfo.idIndex, newObject.realmGet$id());
        builder.w(columnInfo.titleIndex, newObject.realmGet$title());
        builder.w(columnInfo.messageIndex, newObject.realmGet$message());
        builder.w(columnInfo.typeIndex, newObject.realmGet$type());
        builder.addBoolean(columnInfo.readIndex, newObject.realmGet$read());
        builder.addBoolean(columnInfo.viewedIndex, newObject.realmGet$viewed());
        builder.addDate(columnInfo.createdAtIndex, newObject.realmGet$created_at());
        builder.w(columnInfo.userIdIndex, newObject.realmGet$user_id());
        builder.w(columnInfo.taskIdIndex, newObject.realmGet$task_id());
        builder.w(columnInfo.teamIdIndex, newObject.realmGet$team_id());
        builder.w(columnInfo.projectIdIndex, newObject.realmGet$project_id());
        builder.w(columnInfo.userAvatarIndex, newObject.realmGet$user_avatar());
        builder.w(columnInfo.relatedObjectIdIndex, newObject.realmGet$related_object_id());
        builder.w(columnInfo.relatedObjectTypeIndex, newObject.realmGet$related_object_type());

        // Unlike copy(), links go into the builder through addNull and addObject instead of
        // through proxy setters, and nested copyOrUpdate calls always receive true for update,
        // whatever the caller passed.
        com.brivinia.runrunit.model.realm.RealmUser userObj = newObject.realmGet$user();
        if (userObj == null) {
            builder.addNull(columnInfo.userIndex);
        } else {
            com.brivinia.runrunit.model.realm.RealmUser cacheuser = (com.brivinia.runrunit.model.realm.RealmUser) cache.get(userObj);
            if (cacheuser != null) {
                builder.addObject(columnInfo.userIndex, cacheuser);
            } else {
                builder.addObject(columnInfo.userIndex, com_brivinia_runrunit_model_realm_RealmUserRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmUserRealmProxy.RealmUserColumnInfo)realm.getSchema().getColumnInfo(com.brivinia.runrunit.model.realm.RealmUser.class), userObj, true, cache, flags));
            }
        }

        // Same null, cached or copyOrUpdate choice as for user, feeding taskIndex.
        com.brivinia.runrunit.model.realm.RealmTask taskObj = newObject.realmGet$task();
        if (taskObj == null) {
            builder.addNull(columnInfo.taskIndex);
        } else {
            com.brivinia.runrunit.model.realm.RealmTask cachetask = (com.brivinia.runrunit.model.realm.RealmTask) cache.get(taskObj);
            if (cachetask != null) {
                builder.addObject(columnInfo.taskIndex, cachetask);
            } else {
                builder.addObject(columnInfo.taskIndex, com_brivinia_runrunit_model_realm_RealmTaskRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmTaskRealmProxy.RealmTaskColumnInfo)realm.getSchema().getColumnInfo(com.brivinia.runrunit.model.realm.RealmTask.class), taskObj, true, cache, flags));
            }
        }

        // Same choice for team, feeding teamIndex.
        com.brivinia.runrunit.model.realm.RealmTeam teamObj = newObject.realmGet$team();
        if (teamObj == null) {
            builder.addNull(columnInfo.teamIndex);
        } else {
            com.brivinia.runrunit.model.realm.RealmTeam cacheteam = (com.brivinia.runrunit.model.realm.RealmTeam) cache.get(teamObj);
            if (cacheteam != null) {
                builder.addObject(columnInfo.teamIndex, cacheteam);
            } else {
                builder.addObject(columnInfo.teamIndex, com_brivinia_runrunit_model_realm_RealmTeamRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmTeamRealmProxy.RealmTeamColumnInfo)realm.getSchema().getColumnInfo(com.brivinia.runrunit.model.realm.RealmTeam.class), teamObj, true, cache, flags));
            }
        }

        // Same choice for project, feeding projectIndex.
        com.brivinia.runrunit.model.realm.RealmProject projectObj = newObject.realmGet$project();
        if (projectObj == null) {
            builder.addNull(columnInfo.projectIndex);
        } else {
            com.brivinia.runrunit.model.realm.RealmProject cacheproject = (com.brivinia.runrunit.model.realm.RealmProject) cache.get(projectObj);
            if (cacheproject != null) {
                builder.addObject(columnInfo.projectIndex, cacheproject);
            } else {
                builder.addObject(columnInfo.projectIndex, com_brivinia_runrunit_model_realm_RealmProjectRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmProjectRealmProxy.RealmProjectColumnInfo)realm.getSchema().getColumnInfo(com.brivinia.runrunit.model.realm.RealmProject.class), projectObj, true, cache, flags));
            }
        }

        // Called only after all 19 properties, the 15 scalars and 4 links, have been added to the
        // builder.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Returns "Invalid object" without calling any getter when the proxy is not valid; otherwise
     * lists all 19 properties in schema order, for example "RealmNotification =
     * proxy[{uuid:u1},{id:null},...,{project:null}]".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmNotification = proxy[");
        stringBuilder.append("{uuid:");
        // uuid has no ternary; StringBuilder.append writes "null" for a null String, so the output
        // matches the other fields.
        stringBuilder.append(realmGet$uuid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        // Each ternary calls its getter twice for a non-null value, so such fields are read from
        // the row twice.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{message:");
        stringBuilder.append(realmGet$message() != null ? realmGet$message() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{read:");
        stringBuilder.append(realmGet$read());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{viewed:");
        stringBuilder.append(realmGet$viewed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{created_at:");
        stringBuilder.append(realmGet$created_at() != null ? realmGet$created_at() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{user_id:");
        stringBuilder.append(realmGet$user_id() != null ? realmGet$user_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{task_id:");
        stringBuilder.append(realmGet$task_id() != null ? realmGet$task_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{team_id:");
        stringBuilder.append(realmGet$team_id() != null ? realmGet$team_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{project_id:");
        stringBuilder.append(realmGet$project_id() != null ? realmGet$project_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{user_avatar:");
        stringBuilder.append(realmGet$user_avatar() != null ? realmGet$user_avatar() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{related_object_id:");
        stringBuilder.append(realmGet$related_object_id() != null ? realmGet$related_object_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{related_object_type:");
        stringBuilder.append(realmGet$related_object_type() != null ? realmGet$related_object_type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{user:");
        // Links print only the target class name or "null", so linked objects are never expanded
        // and toString never recurses through them.
        stringBuilder.append(realmGet$user() != null ? "RealmUser" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{task:");
        stringBuilder.append(realmGet$task() != null ? "RealmTask" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{team:");
        stringBuilder.append(realmGet$team() != null ? "RealmTeam" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{project:");
        stringBuilder.append(realmGet$project() != null ? "RealmProject" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Built from R(), the table name from r(), and M(), which are values that equals also
     * compares, so equal proxies get equal hashes; version and frozen state are left out, so one
     * row seen at two versions shares a hash while not being equal.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().R();
        String tableName = proxyState.g().h().r();
        long rowIndex = proxyState.g().M();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit M() into 32 bits: 5 gives 5, while 4294967297 (2^32 + 1) gives
        // 4294967296 after the XOR and 0 after the int cast.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they are of the same class and share the realm path, the isFrozen()
     * value, the version ID, the table and the row key. The same row seen at two different
     * versions is therefore not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass() test means a plain RealmNotification is never equal to a proxy, even when
        // every value matches.
        if (o == null || getClass() != o.getClass()) return false;

        com_brivinia_runrunit_model_realm_RealmNotificationRealmProxy aRealmNotification = (com_brivinia_runrunit_model_realm_RealmNotificationRealmProxy)o;

        String path = proxyState.f().R();
        String otherPath = aRealmNotification.proxyState.f().R();
        // Null-safe: two null paths count as equal, one null and one non-null as different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (proxyState.f().isFrozen() != aRealmNotification.proxyState.f().isFrozen()) {
            return false;
        }

        if (!proxyState.f().sharedRealm.getVersionID().equals(aRealmNotification.proxyState.f().sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = proxyState.g().h().r();
        String otherTableName = aRealmNotification.proxyState.g().h().r();
        // Table names use the same null-safe rule as paths; the M() values compared next must then
        // match exactly.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().M() != aRealmNotification.proxyState.g().M()) return false;

        return true;
    }
}
