/*
 * Maps the RealmComment model onto one stored table row. A nested column-info class holds the key
 * of each of the 29 columns, and a static schema description declares those columns and their link
 * targets. Instance getters and setters read and write the row held in proxyState instead of Java
 * fields. Static copyOrUpdate, copy and update move an unmanaged object graph into a Realm: they
 * look for an existing row by uuid and share one cache, so an object reached twice, or in a cycle
 * through parent and replies, is copied once. createDetachedCopy goes the other way, building
 * plain objects down to a depth limit. Each proxy takes its state from objectContext, which is
 * filled with set(...) just before construction and followed by a() right after.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.RealmComment;
import com.brivinia.runrunit.model.realm.RealmDocuments;
import com.brivinia.runrunit.model.realm.RealmMedia;
import com.brivinia.runrunit.model.realm.RealmReaction;
import com.brivinia.runrunit.model.realm.RealmUser;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsList;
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
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;

/**
 * Every realmGet$ and realmSet$ override below bypasses the fields inherited from RealmComment and
 * goes through proxyState and columnInfo, so both must be set before any accessor runs. toString,
 * hashCode and equals also read them, so they need a proxy whose context has been injected.
 */
@SuppressWarnings("all")
public class com_brivinia_runrunit_model_realm_RealmCommentRealmProxy extends com.brivinia.runrunit.model.realm.RealmComment
    implements RealmObjectProxy, com_brivinia_runrunit_model_realm_RealmCommentRealmProxyInterface {

    /**
     * Holds the column key of each of the 29 RealmComment properties, looked up by name. Adding a
     * property needs a field here, a line in the constructor, a line in copy(), a builder line in
     * createExpectedObjectSchemaInfo, and the count raised in both places that say 29.
     */
    public static final class RealmCommentColumnInfo extends ColumnInfo {
        /**
         * uuidColumn is the key copyOrUpdate passes to findFirstString to find an existing row.
         * realmSet$uuid throws a RealmException instead of writing this column whenever i() is
         * false.
         */
        public long uuidColumn;
        public long idColumn;
        public long user_idColumn;
        public long is_system_messageColumn;
        public long textColumn;
        public long commenter_nameColumn;
        public long children_countColumn;
        public long commentable_idColumn;
        public long commentable_typeColumn;
        public long created_atColumn;
        public long edited_atColumn;
        public long deleted_atColumn;
        public long quoted_comment_idColumn;
        public long quoted_comment_textColumn;
        public long quoted_comment_user_idColumn;
        public long quoted_comment_user_nameColumn;
        public long task_idColumn;
        public long comment_idColumn;
        public long team_idColumn;
        public long enterprise_idColumn;
        public long document_idColumn;
        public long thread_idColumn;
        /**
         * From here down the keys point at link columns. user and parent each hold one linked row,
         * while replies, lovers, reactions, documents and media hold lists, which the getters wrap
         * in RealmList and keep on the proxy.
         */
        public long userColumn;
        public long parentColumn;
        public long repliesColumn;
        public long loversColumn;
        public long reactionsColumn;
        public long documentsColumn;
        public long mediaColumn;

        /**
         * All keys come from the schema entry named RealmComment in the given schemaInfo, and each
         * a(...) call passes the same property name in both of its name positions. A property
         * added to the model needs its own a(...) line here, or its field stays at the default
         * long value of 0.
         */
        public RealmCommentColumnInfo(OsSchemaInfo schemaInfo) {
            super(29);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmComment");
            this.uuidColumn = a("uuid", "uuid", objectSchemaInfo);
            this.idColumn = a("id", "id", objectSchemaInfo);
            this.user_idColumn = a("user_id", "user_id", objectSchemaInfo);
            this.is_system_messageColumn = a("is_system_message", "is_system_message", objectSchemaInfo);
            this.textColumn = a("text", "text", objectSchemaInfo);
            this.commenter_nameColumn = a("commenter_name", "commenter_name", objectSchemaInfo);
            this.children_countColumn = a("children_count", "children_count", objectSchemaInfo);
            this.commentable_idColumn = a("commentable_id", "commentable_id", objectSchemaInfo);
            this.commentable_typeColumn = a("commentable_type", "commentable_type", objectSchemaInfo);
            this.created_atColumn = a("created_at", "created_at", objectSchemaInfo);
            this.edited_atColumn = a("edited_at", "edited_at", objectSchemaInfo);
            this.deleted_atColumn = a("deleted_at", "deleted_at", objectSchemaInfo);
            this.quoted_comment_idColumn = a("quoted_comment_id", "quoted_comment_id", objectSchemaInfo);
            this.quoted_comment_textColumn = a("quoted_comment_text", "quoted_comment_text", objectSchemaInfo);
            this.quoted_comment_user_idColumn = a("quoted_comment_user_id", "quoted_comment_user_id", objectSchemaInfo);
            this.quoted_comment_user_nameColumn = a("quoted_comment_user_name", "quoted_comment_user_name", objectSchemaInfo);
            this.task_idColumn = a("task_id", "task_id", objectSchemaInfo);
            this.comment_idColumn = a("comment_id", "comment_id", objectSchemaInfo);
            this.team_idColumn = a("team_id", "team_id", objectSchemaInfo);
            this.enterprise_idColumn = a("enterprise_id", "enterprise_id", objectSchemaInfo);
            this.document_idColumn = a("document_id", "document_id", objectSchemaInfo);
            this.thread_idColumn = a("thread_id", "thread_id", objectSchemaInfo);
            this.userColumn = a("user", "user", objectSchemaInfo);
            this.parentColumn = a("parent", "parent", objectSchemaInfo);
            this.repliesColumn = a("replies", "replies", objectSchemaInfo);
            this.loversColumn = a("lovers", "lovers", objectSchemaInfo);
            this.reactionsColumn = a("reactions", "reactions", objectSchemaInfo);
            this.documentsColumn = a("documents", "documents", objectSchemaInfo);
            this.mediaColumn = a("media", "media", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            // Both arguments are cast to RealmCommentColumnInfo before any field is touched, so
            // passing another ColumnInfo type throws ClassCastException with dst unchanged.
            final RealmCommentColumnInfo srcInfo = (RealmCommentColumnInfo) src;
            final RealmCommentColumnInfo dstInfo = (RealmCommentColumnInfo) dst;
            // Every key is copied one field at a time. A field left out of this list keeps its old
            // value in dst while the other keys move, so dst would then hold keys that no longer
            // belong together.
            dstInfo.uuidColumn = srcInfo.uuidColumn;
            dstInfo.idColumn = srcInfo.idColumn;
            dstInfo.user_idColumn = srcInfo.user_idColumn;
            dstInfo.is_system_messageColumn = srcInfo.is_system_messageColumn;
            dstInfo.textColumn = srcInfo.textColumn;
            dstInfo.commenter_nameColumn = srcInfo.commenter_nameColumn;
            dstInfo.children_countColumn = srcInfo.children_countColumn;
            dstInfo.commentable_idColumn = srcInfo.commentable_idColumn;
            dstInfo.commentable_typeColumn = srcInfo.commentable_typeColumn;
            dstInfo.created_atColumn = srcInfo.created_atColumn;
            dstInfo.edited_atColumn = srcInfo.edited_atColumn;
            dstInfo.deleted_atColumn = srcInfo.deleted_atColumn;
            dstInfo.quoted_comment_idColumn = srcInfo.quoted_comment_idColumn;
            dstInfo.quoted_comment_textColumn = srcInfo.quoted_comment_textColumn;
            dstInfo.quoted_comment_user_idColumn = srcInfo.quoted_comment_user_idColumn;
            dstInfo.quoted_comment_user_nameColumn = srcInfo.quoted_comment_user_nameColumn;
            dstInfo.task_idColumn = srcInfo.task_idColumn;
            dstInfo.comment_idColumn = srcInfo.comment_idColumn;
            dstInfo.team_idColumn = srcInfo.team_idColumn;
            dstInfo.enterprise_idColumn = srcInfo.enterprise_idColumn;
            dstInfo.document_idColumn = srcInfo.document_idColumn;
            dstInfo.thread_idColumn = srcInfo.thread_idColumn;
            dstInfo.userColumn = srcInfo.userColumn;
            dstInfo.parentColumn = srcInfo.parentColumn;
            dstInfo.repliesColumn = srcInfo.repliesColumn;
            dstInfo.loversColumn = srcInfo.loversColumn;
            dstInfo.reactionsColumn = srcInfo.reactionsColumn;
            dstInfo.documentsColumn = srcInfo.documentsColumn;
            dstInfo.mediaColumn = srcInfo.mediaColumn;
        }
    }

    /**
     * Built once when the class is initialised, so createExpectedObjectSchemaInfo runs a single
     * time per class load, and getExpectedObjectSchemaInfo returns this same instance on every
     * call.
     */
    public static final OsObjectSchemaInfo expectedSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Taken from objectContext in realm$injectObjectContext. It supplies every column key that the
     * accessors, toString and the setters pass to the row.
     */
    public RealmCommentColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs. After that it holds the realm, row,
     * default-value flag and excluded field names copied from objectContext, and it is never
     * reassigned.
     */
    public ProxyState<RealmComment> proxyState;
    /**
     * These five list fields start null, and each is filled by its matching realmGet$ on the first
     * call. No setter resets them, so after that one RealmList object serves every later read of
     * its column, including the reads inside the list setters' callers and toString.
     */
    public RealmList<com.brivinia.runrunit.model.realm.RealmComment> repliesRealmList;
    public RealmList<com.brivinia.runrunit.model.realm.RealmUser> loversRealmList;
    public RealmList<com.brivinia.runrunit.model.realm.RealmReaction> reactionsRealmList;
    public RealmList<com.brivinia.runrunit.model.realm.RealmDocuments> documentsRealmList;
    public RealmList<com.brivinia.runrunit.model.realm.RealmMedia> mediaRealmList;

    public com_brivinia_runrunit_model_realm_RealmCommentRealmProxy() {
        // proxyState is dereferenced here, so it must already be non-null when this body runs.
        // realm$injectObjectContext is the only method shown that assigns it, and newProxyInstance
        // and copyOrUpdate construct proxies only after objectContext has been set.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // proxyState is assigned only here, so a second call keeps the first state. This method
        // reads columnInfo and the state from objectContext. newProxyInstance and copyOrUpdate
        // construct proxies between objectContext.set(...) and objectContext.a(), so that order
        // matters.
        if (proxyState != null) {
            return;
        }
        // objectContext.get() gives the context that newProxyInstance or copyOrUpdate filled with
        // set(...) just before constructing this proxy, so the row and realm read next belong to
        // that call.
        final io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        columnInfo = (RealmCommentColumnInfo) objectContext.getColumnInfo();
        // The new ProxyState is bound to this proxy and then given the realm, row, default-value
        // flag and excluded field names, in that order, all from the same context snapshot.
        proxyState = new ProxyState<RealmComment>(this);
        proxyState.setRealm$realm(objectContext.getRealm());
        proxyState.setRow$realm(objectContext.getRow());
        proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        // These excluded field names are what the list and link setters check on the i() path
        // before writing. For example, a context set up with "replies" excluded makes
        // realmSet$replies return without touching the list.
        proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 29 is the property count. It must equal the 22 b(...) calls plus the 7 addPersistedLinkProperty(...) calls
        // below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmComment", false, 29, 0);
        // uuid is the only property whose first flag after the type is true. It is also the column
        // that copyOrUpdate searches and that realmSet$uuid refuses to change.
        builder.b("", "uuid", RealmFieldType.STRING, true, false, true);
        builder.b("", "id", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "user_id", RealmFieldType.STRING, false, false, false);
        builder.b("", "is_system_message", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "text", RealmFieldType.STRING, false, false, false);
        builder.b("", "commenter_name", RealmFieldType.STRING, false, false, false);
        builder.b("", "children_count", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "commentable_id", RealmFieldType.STRING, false, false, false);
        builder.b("", "commentable_type", RealmFieldType.STRING, false, false, false);
        // The three date properties and most string properties share the same flag pattern as the
        // other nullable fields. Only uuid, id, is_system_message and children_count end in true.
        builder.b("", "created_at", RealmFieldType.DATE, false, false, false);
        builder.b("", "edited_at", RealmFieldType.DATE, false, false, false);
        builder.b("", "deleted_at", RealmFieldType.DATE, false, false, false);
        builder.b("", "quoted_comment_id", RealmFieldType.STRING, false, false, false);
        builder.b("", "quoted_comment_text", RealmFieldType.STRING, false, false, false);
        builder.b("", "quoted_comment_user_id", RealmFieldType.STRING, false, false, false);
        builder.b("", "quoted_comment_user_name", RealmFieldType.STRING, false, false, false);
        builder.b("", "task_id", RealmFieldType.STRING, false, false, false);
        builder.b("", "comment_id", RealmFieldType.STRING, false, false, false);
        builder.b("", "team_id", RealmFieldType.STRING, false, false, false);
        builder.b("", "enterprise_id", RealmFieldType.STRING, false, false, false);
        builder.b("", "document_id", RealmFieldType.STRING, false, false, false);
        builder.b("", "thread_id", RealmFieldType.STRING, false, false, false);
        // The seven link properties name their target by its schema name. user and parent are
        // single links and the other five are lists. parent and replies point back at RealmComment
        // itself, which is why copy and createDetachedCopy rely on a cache to stop walking in
        // circles.
        builder.addPersistedLinkProperty("", "user", RealmFieldType.OBJECT, "RealmUser");
        builder.addPersistedLinkProperty("", "parent", RealmFieldType.OBJECT, "RealmComment");
        builder.addPersistedLinkProperty("", "replies", RealmFieldType.LIST, "RealmComment");
        builder.addPersistedLinkProperty("", "lovers", RealmFieldType.LIST, "RealmUser");
        builder.addPersistedLinkProperty("", "reactions", RealmFieldType.LIST, "RealmReaction");
        builder.addPersistedLinkProperty("", "documents", RealmFieldType.LIST, "RealmDocuments");
        builder.addPersistedLinkProperty("", "media", RealmFieldType.LIST, "RealmMedia");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedSchemaInfo;
    }

    /**
     * Returns a new RealmCommentColumnInfo on each call, with keys read from the given schemaInfo.
     * Nothing is cached here.
     */
    public static RealmCommentColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmCommentColumnInfo(schemaInfo);
    }

    /**
     * Wraps an existing row in a proxy without copying or writing any data. The default-value flag
     * is false and no field is excluded, so the list and link setters on this proxy do not skip
     * any field by name.
     */
    public static com_brivinia_runrunit_model_realm_RealmCommentRealmProxy newProxyInstance(io.realm.BaseRealm realm, io.realm.internal.Row row) {
        final io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        // The proxy is constructed between set(...) and a() on the same objectContext. Its list
        // fields start null and are filled on first access.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.brivinia.runrunit.model.realm.RealmComment.class), false, Collections.<String> emptyList());
        com_brivinia_runrunit_model_realm_RealmCommentRealmProxy proxyObject = new com_brivinia_runrunit_model_realm_RealmCommentRealmProxy();
        objectContext.a();
        return proxyObject;
    }

    public static com.brivinia.runrunit.model.realm.RealmComment copyOrUpdate(Realm realm, RealmCommentColumnInfo columnInfo, com.brivinia.runrunit.model.realm.RealmComment object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A frozen object, or a plain unmanaged RealmComment, skips this block and goes on to the
        // cache lookup and copy path.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy whose f() is null also skips the checks below and is treated like data to
            // copy.
            if (proxy.realmGet$proxyState().f() != null) {
                final io.realm.BaseRealm otherRealm = proxy.realmGet$proxyState().f();
                // The threadId fields are compared before anything is written, so a mismatch throws
                // IllegalArgumentException with the Realm untouched.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // When both sides have the same R(), object already lives in this realm and is
                // returned with nothing written. A proxy from a realm with a different R() falls
                // through and is copied by value into this one.
                if (otherRealm.R().equals(realm.R())) {
                    return object;
                }
            }
        }
        // objectContext is fetched here but used only in the update branch, to build the proxy for
        // a row found by uuid.
        final io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        // cache is keyed by the source object. A comment reached twice in one call, for example
        // once as a reply and again as another comment's parent, maps to the one managed object
        // made the first time.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.brivinia.runrunit.model.realm.RealmComment) cachedRealmObject;
        }

        com.brivinia.runrunit.model.realm.RealmComment realmObject = null;
        // canUpdate starts as the caller's update flag and drops to false when no row has object's
        // uuid, which turns the update request into an insert. Example: update true with an
        // unknown uuid ends in copy().
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.N0(com.brivinia.runrunit.model.realm.RealmComment.class);
            // findFirstString searches only the uuid column. The value -1 marks that no row
            // matched, which is the case the next line tests.
            long rowIndex = table.findFirstString(columnInfo.uuidColumn, object.realmGet$uuid());
            if (rowIndex != -1L) {
                try {
                    // a() runs in finally, so every set() call here is paired with a() even when
                    // constructing the proxy throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_brivinia_runrunit_model_realm_RealmCommentRealmProxy();
                    // The proxy for the existing row is cached before update() runs. A link from
                    // object's graph back to object therefore resolves to this proxy instead of
                    // starting a second update of the same row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            // update() writes object's values onto the existing row and returns realmObject, the
            // proxy built just above.
            update(realm, columnInfo, realmObject, object, cache, flags);
            return realmObject;
        } else {
            // update is passed on even on this path, so linked objects reached from the new row
            // are still resolved with copyOrUpdate's update rule.
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Inserts one new row from newObject's values and returns its proxy. Scalar columns go into
     * the builder, and the row is created in one step. Links are set afterwards through the new
     * proxy's own setters: each linked object is taken from cache or run through its class's
     * copyOrUpdate with the same update and flags. A null source list leaves the new row's list as
     * created, and a non-null one is cleared and refilled in source order.
     */
    public static com.brivinia.runrunit.model.realm.RealmComment copy(Realm realm, RealmCommentColumnInfo columnInfo, com.brivinia.runrunit.model.realm.RealmComment newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A cache hit returns the earlier copy, so no second row is made for the same source
        // object within one top-level call.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.brivinia.runrunit.model.realm.RealmComment) cachedRealmObject;
        }

        Table table = realm.N0(com.brivinia.runrunit.model.realm.RealmComment.class);
        // flags go to this builder and are passed unchanged to every nested copyOrUpdate, so a
        // whole copied graph is built under the same import flags.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.w(columnInfo.uuidColumn, newObject.realmGet$uuid());
        // id, is_system_message and children_count come from primitive getters, so they always add
        // a value. The string and date columns pass whatever reference their getter returns, null
        // included.
        builder.addInteger(columnInfo.idColumn, newObject.realmGet$id());
        builder.w(columnInfo.user_idColumn, newObject.realmGet$user_id());
        builder.addBoolean(columnInfo.is_system_messageColumn, newObject.realmGet$is_system_message());
        builder.w(columnInfo.textColumn, newObject.realmGet$text());
        builder.w(columnInfo.commenter_nameColumn, newObject.realmGet$commenter_name());
        builder.addInteger(columnInfo.children_countColumn, newObject.realmGet$children_count());
        builder.w(columnInfo.commentable_idColumn, newObject.realmGet$commentable_id());
        builder.w(columnInfo.commentable_typeColumn, newObject.realmGet$commentable_type());
        builder.addDate(columnInfo.created_atColumn, newObject.realmGet$created_at());
        builder.addDate(columnInfo.edited_atColumn, newObject.realmGet$edited_at());
        builder.addDate(columnInfo.deleted_atColumn, newObject.realmGet$deleted_at());
        builder.w(columnInfo.quoted_comment_idColumn, newObject.realmGet$quoted_comment_id());
        builder.w(columnInfo.quoted_comment_textColumn, newObject.realmGet$quoted_comment_text());
        builder.w(columnInfo.quoted_comment_user_idColumn, newObject.realmGet$quoted_comment_user_id());
        builder.w(columnInfo.quoted_comment_user_nameColumn, newObject.realmGet$quoted_comment_user_name());
        builder.w(columnInfo.task_idColumn, newObject.realmGet$task_id());
        builder.w(columnInfo.comment_idColumn, newObject.realmGet$comment_id());
        builder.w(columnInfo.team_idColumn, newObject.realmGet$team_id());
        builder.w(columnInfo.enterprise_idColumn, newObject.realmGet$enterprise_id());
        builder.w(columnInfo.document_idColumn, newObject.realmGet$document_id());
        builder.w(columnInfo.thread_idColumn, newObject.realmGet$thread_id());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        com_brivinia_runrunit_model_realm_RealmCommentRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmUser userObj = newObject.realmGet$user();
        // Each link is written through the new proxy's setter rather than the builder, which works
        // only because the row already exists. The linked object is the cached copy if one exists;
        // otherwise it is the result of RealmUser's copyOrUpdate.
        if (userObj == null) {
            realmObjectCopy.realmSet$user(null);
        } else {
            RealmUser cacheuser = (RealmUser) cache.get(userObj);
            if (cacheuser != null) {
                realmObjectCopy.realmSet$user(cacheuser);
            } else {
                realmObjectCopy.realmSet$user(com_brivinia_runrunit_model_realm_RealmUserRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmUserRealmProxy.RealmUserColumnInfo) realm.getSchema().getColumnInfo(com.brivinia.runrunit.model.realm.RealmUser.class), userObj, update, cache, flags));
            }
        }

        RealmComment parentObj = newObject.realmGet$parent();
        if (parentObj == null) {
            realmObjectCopy.realmSet$parent(null);
        } else {
            // parent may be an ancestor that is still being copied higher up in this same call.
            // Its cache entry was put before its links were set, so this lookup finds it and the
            // recursion stops instead of looping.
            RealmComment cacheparent = (RealmComment) cache.get(parentObj);
            if (cacheparent != null) {
                realmObjectCopy.realmSet$parent(cacheparent);
            } else {
                realmObjectCopy.realmSet$parent(com_brivinia_runrunit_model_realm_RealmCommentRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmCommentRealmProxy.RealmCommentColumnInfo) realm.getSchema().getColumnInfo(com.brivinia.runrunit.model.realm.RealmComment.class), parentObj, update, cache, flags));
            }
        }

        RealmList<RealmComment> repliesList = newObject.realmGet$replies();
        if (repliesList != null) {
            // realmGet$replies on the new proxy creates and keeps its RealmList, and clear()
            // empties it before items are appended in source order. Duplicates are kept: if the
            // same reply appears twice in the source, the second occurrence hits the cache and
            // adds the same managed object again.
            RealmList<RealmComment> repliesRealmList = realmObjectCopy.realmGet$replies();
            repliesRealmList.clear();
            for (int i = 0; i < repliesList.size(); i++) {
                RealmComment repliesItem = repliesList.get(i);
                RealmComment cachereplies = (RealmComment) cache.get(repliesItem);
                if (cachereplies != null) {
                    repliesRealmList.add(cachereplies);
                } else {
                    repliesRealmList.add(com_brivinia_runrunit_model_realm_RealmCommentRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmCommentRealmProxy.RealmCommentColumnInfo) realm.getSchema().getColumnInfo(com.brivinia.runrunit.model.realm.RealmComment.class), repliesItem, update, cache, flags));
                }
            }
        }

        RealmList<RealmUser> loversList = newObject.realmGet$lovers();
        if (loversList != null) {
            // Same pattern as replies. A user already seen earlier in this call, for example as
            // this comment's user, comes from cache, so the lover entry links to that same row.
            RealmList<RealmUser> loversRealmList = realmObjectCopy.realmGet$lovers();
            loversRealmList.clear();
            for (int i = 0; i < loversList.size(); i++) {
                RealmUser loversItem = loversList.get(i);
                RealmUser cachelovers = (RealmUser) cache.get(loversItem);
                if (cachelovers != null) {
                    loversRealmList.add(cachelovers);
                } else {
                    loversRealmList.add(com_brivinia_runrunit_model_realm_RealmUserRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmUserRealmProxy.RealmUserColumnInfo) realm.getSchema().getColumnInfo(com.brivinia.runrunit.model.realm.RealmUser.class), loversItem, update, cache, flags));
                }
            }
        }

        RealmList<RealmReaction> reactionsList = newObject.realmGet$reactions();
        if (reactionsList != null) {
            // Reactions are resolved through the reaction proxy's copyOrUpdate, with the column
            // info cast to that proxy's nested ColumnInfo type.
            RealmList<RealmReaction> reactionsRealmList = realmObjectCopy.realmGet$reactions();
            reactionsRealmList.clear();
            for (int i = 0; i < reactionsList.size(); i++) {
                RealmReaction reactionsItem = reactionsList.get(i);
                RealmReaction cachereactions = (RealmReaction) cache.get(reactionsItem);
                if (cachereactions != null) {
                    reactionsRealmList.add(cachereactions);
                } else {
                    reactionsRealmList.add(com_brivinia_runrunit_model_realm_RealmReactionRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmReactionRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(com.brivinia.runrunit.model.realm.RealmReaction.class), reactionsItem, update, cache, flags));
                }
            }
        }

        RealmList<RealmDocuments> documentsList = newObject.realmGet$documents();
        if (documentsList != null) {
            // Documents follow the same clear-then-append steps. Each item is resolved through the
            // cache first, then through the documents proxy's copyOrUpdate.
            RealmList<RealmDocuments> documentsRealmList = realmObjectCopy.realmGet$documents();
            documentsRealmList.clear();
            for (int i = 0; i < documentsList.size(); i++) {
                RealmDocuments documentsItem = documentsList.get(i);
                RealmDocuments cachedocuments = (RealmDocuments) cache.get(documentsItem);
                if (cachedocuments != null) {
                    documentsRealmList.add(cachedocuments);
                } else {
                    documentsRealmList.add(com_brivinia_runrunit_model_realm_RealmDocumentsRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmDocumentsRealmProxy.RealmDocumentsColumnInfo) realm.getSchema().getColumnInfo(com.brivinia.runrunit.model.realm.RealmDocuments.class), documentsItem, update, cache, flags));
                }
            }
        }

        RealmList<RealmMedia> mediaList = newObject.realmGet$media();
        if (mediaList != null) {
            // Media is the last list. By the time it runs, every scalar column, both single links
            // and the other four lists of the new row are already written.
            RealmList<RealmMedia> mediaRealmList = realmObjectCopy.realmGet$media();
            mediaRealmList.clear();
            for (int i = 0; i < mediaList.size(); i++) {
                RealmMedia mediaItem = mediaList.get(i);
                RealmMedia cachemedia = (RealmMedia) cache.get(mediaItem);
                if (cachemedia != null) {
                    mediaRealmList.add(cachemedia);
                } else {
                    mediaRealmList.add(com_brivinia_runrunit_model_realm_RealmMediaRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmMediaRealmProxy.RealmMediaColumnInfo) realm.getSchema().getColumnInfo(com.brivinia.runrunit.model.realm.RealmMedia.class), mediaItem, update, cache, flags));
                }
            }
        }

        // The returned proxy is the same object stored in cache for newObject, so later lookups in
        // this call return it too.
        return realmObjectCopy;
    }

    /**
     * Builds an unmanaged RealmComment tree from realmObject, reading each field through the
     * managed getters. Depth counts the links followed from the starting object. Scalars are
     * always copied, single links are followed at currentDepth + 1 and become null once that
     * passes maxDepth, and lists become null at currentDepth == maxDepth. Example with maxDepth 0:
     * the result has its 22 scalar values, a null user and parent, and all five lists null.
     */
    public static com.brivinia.runrunit.model.realm.RealmComment createDetachedCopy(com.brivinia.runrunit.model.realm.RealmComment realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null realmObject also returns null here, which is how an unset user or parent ends up
        // as null in the copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.brivinia.runrunit.model.realm.RealmComment unmanagedObject;
        if (cachedObject == null) {
            // The new unmanaged instance is cached before its links are walked. A cycle back to
            // realmObject therefore finds this entry at the same or a deeper depth and returns it
            // instead of recursing.
            unmanagedObject = new com.brivinia.runrunit.model.realm.RealmComment();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // The cache keeps the shallowest depth at which each managed object was reached. An
            // entry found again at the same or a deeper depth is returned as is, and that is also
            // what ends cycles through parent and replies. A shallower visit falls through: it
            // refills the same unmanaged instance and lowers cachedObject.minDepth, so the object is
            // expanded further. Example with maxDepth 2: an object first met at depth 2 gets null
            // lists. If it is met again at depth 1, its lists are filled with items copied at
            // depth 2.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.brivinia.runrunit.model.realm.RealmComment) cachedObject.object;
            }
            unmanagedObject = (com.brivinia.runrunit.model.realm.RealmComment) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Scalars are written again on a shallower revisit, with values read from the same managed
        // object, so the refilled instance stays consistent.
        unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$user_id(realmObject.realmGet$user_id());
        unmanagedObject.realmSet$is_system_message(realmObject.realmGet$is_system_message());
        unmanagedObject.realmSet$text(realmObject.realmGet$text());
        unmanagedObject.realmSet$commenter_name(realmObject.realmGet$commenter_name());
        unmanagedObject.realmSet$children_count(realmObject.realmGet$children_count());
        unmanagedObject.realmSet$commentable_id(realmObject.realmGet$commentable_id());
        unmanagedObject.realmSet$commentable_type(realmObject.realmGet$commentable_type());
        unmanagedObject.realmSet$created_at(realmObject.realmGet$created_at());
        unmanagedObject.realmSet$edited_at(realmObject.realmGet$edited_at());
        unmanagedObject.realmSet$deleted_at(realmObject.realmGet$deleted_at());
        unmanagedObject.realmSet$quoted_comment_id(realmObject.realmGet$quoted_comment_id());
        unmanagedObject.realmSet$quoted_comment_text(realmObject.realmGet$quoted_comment_text());
        unmanagedObject.realmSet$quoted_comment_user_id(realmObject.realmGet$quoted_comment_user_id());
        unmanagedObject.realmSet$quoted_comment_user_name(realmObject.realmGet$quoted_comment_user_name());
        unmanagedObject.realmSet$task_id(realmObject.realmGet$task_id());
        unmanagedObject.realmSet$comment_id(realmObject.realmGet$comment_id());
        unmanagedObject.realmSet$team_id(realmObject.realmGet$team_id());
        unmanagedObject.realmSet$enterprise_id(realmObject.realmGet$enterprise_id());
        unmanagedObject.realmSet$document_id(realmObject.realmGet$document_id());
        unmanagedObject.realmSet$thread_id(realmObject.realmGet$thread_id());

        // Deep copy of user
        unmanagedObject.realmSet$user(com_brivinia_runrunit_model_realm_RealmUserRealmProxy.createDetachedCopy(realmObject.realmGet$user(), currentDepth + 1, maxDepth, cache));

        // Deep copy of parent
        unmanagedObject.realmSet$parent(com_brivinia_runrunit_model_realm_RealmCommentRealmProxy.createDetachedCopy(realmObject.realmGet$parent(), currentDepth + 1, maxDepth, cache));

        // Deep copy of replies
        if (currentDepth == maxDepth) {
            // At maxDepth the list is set to null rather than an empty list. A caller can
            // therefore tell "not expanded" (null) apart from "no replies" (empty).
            unmanagedObject.realmSet$replies(null);
        } else {
            RealmList<com.brivinia.runrunit.model.realm.RealmComment> managedrepliesList = realmObject.realmGet$replies();
            // A new unmanaged list is attached before it is filled. Each reply is copied at
            // nextDepth and appended in order, and a reply already cached at a depth no shallower
            // than nextDepth comes back as the shared instance.
            RealmList<com.brivinia.runrunit.model.realm.RealmComment> unmanagedrepliesList = new RealmList<com.brivinia.runrunit.model.realm.RealmComment>();
            unmanagedObject.realmSet$replies(unmanagedrepliesList);
            int nextDepth = currentDepth + 1;
            // size is read once from the managed list before the loop starts.
            int size = managedrepliesList.size();
            for (int i = 0; i < size; i++) {
                com.brivinia.runrunit.model.realm.RealmComment item = com_brivinia_runrunit_model_realm_RealmCommentRealmProxy.createDetachedCopy(managedrepliesList.get(i), nextDepth, maxDepth, cache);
                unmanagedrepliesList.add(item);
            }
        }

        // Deep copy of lovers
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$lovers(null);
        } else {
            RealmList<com.brivinia.runrunit.model.realm.RealmUser> managedloversList = realmObject.realmGet$lovers();
            // Lovers are copied through the user proxy's createDetachedCopy with the shared cache,
            // so the same user appearing in several lists of the tree can map to one instance.
            RealmList<com.brivinia.runrunit.model.realm.RealmUser> unmanagedloversList = new RealmList<com.brivinia.runrunit.model.realm.RealmUser>();
            unmanagedObject.realmSet$lovers(unmanagedloversList);
            int nextDepth = currentDepth + 1;
            int size = managedloversList.size();
            for (int i = 0; i < size; i++) {
                com.brivinia.runrunit.model.realm.RealmUser item = com_brivinia_runrunit_model_realm_RealmUserRealmProxy.createDetachedCopy(managedloversList.get(i), nextDepth, maxDepth, cache);
                unmanagedloversList.add(item);
            }
        }

        // Deep copy of reactions
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$reactions(null);
        } else {
            // Reactions, documents and media repeat the replies steps with their own proxies'
            // createDetachedCopy, all at nextDepth and all sharing one cache.
            RealmList<com.brivinia.runrunit.model.realm.RealmReaction> managedreactionsList = realmObject.realmGet$reactions();
            RealmList<com.brivinia.runrunit.model.realm.RealmReaction> unmanagedreactionsList = new RealmList<com.brivinia.runrunit.model.realm.RealmReaction>();
            unmanagedObject.realmSet$reactions(unmanagedreactionsList);
            int nextDepth = currentDepth + 1;
            int size = managedreactionsList.size();
            for (int i = 0; i < size; i++) {
                com.brivinia.runrunit.model.realm.RealmReaction item = com_brivinia_runrunit_model_realm_RealmReactionRealmProxy.createDetachedCopy(managedreactionsList.get(i), nextDepth, maxDepth, cache);
                unmanagedreactionsList.add(item);
            }
        }

        // Deep copy of documents
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$documents(null);
        } else {
            RealmList<com.brivinia.runrunit.model.realm.RealmDocuments> manageddocumentsList = realmObject.realmGet$documents();
            RealmList<com.brivinia.runrunit.model.realm.RealmDocuments> unmanageddocumentsList = new RealmList<com.brivinia.runrunit.model.realm.RealmDocuments>();
            unmanagedObject.realmSet$documents(unmanageddocumentsList);
            int nextDepth = currentDepth + 1;
            int size = manageddocumentsList.size();
            for (int i = 0; i < size; i++) {
                com.brivinia.runrunit.model.realm.RealmDocuments item = com_brivinia_runrunit_model_realm_RealmDocumentsRealmProxy.createDetachedCopy(manageddocumentsList.get(i), nextDepth, maxDepth, cache);
                unmanageddocumentsList.add(item);
            }
        }

        // Deep copy of media
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$media(null);
        } else {
            RealmList<com.brivinia.runrunit.model.realm.RealmMedia> managedmediaList = realmObject.realmGet$media();
            RealmList<com.brivinia.runrunit.model.realm.RealmMedia> unmanagedmediaList = new RealmList<com.brivinia.runrunit.model.realm.RealmMedia>();
            unmanagedObject.realmSet$media(unmanagedmediaList);
            int nextDepth = currentDepth + 1;
            int size = managedmediaList.size();
            for (int i = 0; i < size; i++) {
                com.brivinia.runrunit.model.realm.RealmMedia item = com_brivinia_runrunit_model_realm_RealmMediaRealmProxy.createDetachedCopy(managedmediaList.get(i), nextDepth, maxDepth, cache);
                unmanagedmediaList.add(item);
            }
        }

        // If realmObject was reached again at a shallower depth, this is the same instance handed
        // out earlier, now refilled and expanded further.
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject, using one
     * builder and a single call at the end. Every one of the 29 columns is given a value: a null
     * link goes in as addNull and a null list as an empty list. Linked objects come from cache or
     * from their class's copyOrUpdate with true passed directly. update() is reached from
     * copyOrUpdate only when update was already true.
     */
    public static com.brivinia.runrunit.model.realm.RealmComment update(Realm realm, RealmCommentColumnInfo columnInfo, com.brivinia.runrunit.model.realm.RealmComment realmObject, com.brivinia.runrunit.model.realm.RealmComment newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.N0(com.brivinia.runrunit.model.realm.RealmComment.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // uuid is written as well. It equals the value copyOrUpdate searched for, so the row keeps
        // the same key.
        builder.w(columnInfo.uuidColumn, newObject.realmGet$uuid());
        builder.addInteger(columnInfo.idColumn, newObject.realmGet$id());
        builder.w(columnInfo.user_idColumn, newObject.realmGet$user_id());
        builder.addBoolean(columnInfo.is_system_messageColumn, newObject.realmGet$is_system_message());
        builder.w(columnInfo.textColumn, newObject.realmGet$text());
        builder.w(columnInfo.commenter_nameColumn, newObject.realmGet$commenter_name());
        builder.addInteger(columnInfo.children_countColumn, newObject.realmGet$children_count());
        builder.w(columnInfo.commentable_idColumn, newObject.realmGet$commentable_id());
        builder.w(columnInfo.commentable_typeColumn, newObject.realmGet$commentable_type());
        builder.addDate(columnInfo.created_atColumn, newObject.realmGet$created_at());
        builder.addDate(columnInfo.edited_atColumn, newObject.realmGet$edited_at());
        builder.addDate(columnInfo.deleted_atColumn, newObject.realmGet$deleted_at());
        builder.w(columnInfo.quoted_comment_idColumn, newObject.realmGet$quoted_comment_id());
        builder.w(columnInfo.quoted_comment_textColumn, newObject.realmGet$quoted_comment_text());
        builder.w(columnInfo.quoted_comment_user_idColumn, newObject.realmGet$quoted_comment_user_id());
        builder.w(columnInfo.quoted_comment_user_nameColumn, newObject.realmGet$quoted_comment_user_name());
        builder.w(columnInfo.task_idColumn, newObject.realmGet$task_id());
        builder.w(columnInfo.comment_idColumn, newObject.realmGet$comment_id());
        builder.w(columnInfo.team_idColumn, newObject.realmGet$team_id());
        builder.w(columnInfo.enterprise_idColumn, newObject.realmGet$enterprise_id());
        builder.w(columnInfo.document_idColumn, newObject.realmGet$document_id());
        builder.w(columnInfo.thread_idColumn, newObject.realmGet$thread_id());

        RealmUser userObj = newObject.realmGet$user();
        if (userObj == null) {
            // Here a null link is passed to addNull(...) on the builder, whereas copy calls the setter
            // with null.
            builder.addNull(columnInfo.userColumn);
        } else {
            RealmUser cacheuser = (RealmUser) cache.get(userObj);
            if (cacheuser != null) {
                builder.addObject(columnInfo.userColumn, cacheuser);
            } else {
                // Passing true means a linked user with a matching key is updated from userObj,
                // the same as this comment.
                builder.addObject(columnInfo.userColumn, com_brivinia_runrunit_model_realm_RealmUserRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmUserRealmProxy.RealmUserColumnInfo) realm.getSchema().getColumnInfo(com.brivinia.runrunit.model.realm.RealmUser.class), userObj, true, cache, flags));
            }
        }

        com.brivinia.runrunit.model.realm.RealmComment parentObj = newObject.realmGet$parent();
        if (parentObj == null) {
            builder.addNull(columnInfo.parentColumn);
        } else {
            com.brivinia.runrunit.model.realm.RealmComment cacheparent = (com.brivinia.runrunit.model.realm.RealmComment) cache.get(parentObj);
            if (cacheparent != null) {
                builder.addObject(columnInfo.parentColumn, cacheparent);
            } else {
                builder.addObject(columnInfo.parentColumn, com_brivinia_runrunit_model_realm_RealmCommentRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmCommentRealmProxy.RealmCommentColumnInfo) realm.getSchema().getColumnInfo(com.brivinia.runrunit.model.realm.RealmComment.class), parentObj, true, cache, flags));
            }
        }

        RealmList<RealmComment> repliesList = newObject.realmGet$replies();
        if (repliesList != null) {
            // A new unmanaged RealmList collects the resolved items and is handed to
            // addObjectList. The row's current list is neither read nor cleared here.
            RealmList<RealmComment> repliesRealmList = new RealmList<RealmComment>();
            for (int j = 0; j < repliesList.size(); j++) {
                RealmComment repliesItem = repliesList.get(j);
                RealmComment cachereplies = (RealmComment) cache.get(repliesItem);
                if (cachereplies != null) {
                    repliesRealmList.add(cachereplies);
                } else {
                    repliesRealmList.add(com_brivinia_runrunit_model_realm_RealmCommentRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmCommentRealmProxy.RealmCommentColumnInfo) realm.getSchema().getColumnInfo(com.brivinia.runrunit.model.realm.RealmComment.class), repliesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.repliesColumn, repliesRealmList);
        } else {
            // A null source list still hands an empty list to the builder, unlike copy(), which
            // leaves the list alone when the source is null. Example: with 3 stored replies and a
            // null replies on newObject, the builder gets an empty list for replies, not the 3 old
            // ones.
            builder.addObjectList(columnInfo.repliesColumn, new RealmList<RealmComment>());
        }

        RealmList<RealmUser> loversList = newObject.realmGet$lovers();
        if (loversList != null) {
            RealmList<RealmUser> loversRealmList = new RealmList<RealmUser>();
            for (int j = 0; j < loversList.size(); j++) {
                RealmUser loversItem = loversList.get(j);
                RealmUser cachelovers = (RealmUser) cache.get(loversItem);
                if (cachelovers != null) {
                    loversRealmList.add(cachelovers);
                } else {
                    loversRealmList.add(com_brivinia_runrunit_model_realm_RealmUserRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmUserRealmProxy.RealmUserColumnInfo) realm.getSchema().getColumnInfo(com.brivinia.runrunit.model.realm.RealmUser.class), loversItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.loversColumn, loversRealmList);
        } else {
            // Same null rule for lovers: a null source list goes to the builder as an empty list.
            builder.addObjectList(columnInfo.loversColumn, new RealmList<RealmUser>());
        }

        RealmList<RealmReaction> reactionsList = newObject.realmGet$reactions();
        if (reactionsList != null) {
            RealmList<RealmReaction> reactionsRealmList = new RealmList<RealmReaction>();
            for (int j = 0; j < reactionsList.size(); j++) {
                RealmReaction reactionsItem = reactionsList.get(j);
                RealmReaction cachereactions = (RealmReaction) cache.get(reactionsItem);
                if (cachereactions != null) {
                    reactionsRealmList.add(cachereactions);
                } else {
                    reactionsRealmList.add(com_brivinia_runrunit_model_realm_RealmReactionRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmReactionRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(com.brivinia.runrunit.model.realm.RealmReaction.class), reactionsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.reactionsColumn, reactionsRealmList);
        } else {
            // Reactions are resolved through the reaction proxy's copyOrUpdate with true, and a
            // null source list becomes an empty list, as for the other four lists.
            builder.addObjectList(columnInfo.reactionsColumn, new RealmList<RealmReaction>());
        }

        RealmList<RealmDocuments> documentsList = newObject.realmGet$documents();
        if (documentsList != null) {
            RealmList<RealmDocuments> documentsRealmList = new RealmList<RealmDocuments>();
            for (int j = 0; j < documentsList.size(); j++) {
                RealmDocuments documentsItem = documentsList.get(j);
                RealmDocuments cachedocuments = (RealmDocuments) cache.get(documentsItem);
                if (cachedocuments != null) {
                    documentsRealmList.add(cachedocuments);
                } else {
                    documentsRealmList.add(com_brivinia_runrunit_model_realm_RealmDocumentsRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmDocumentsRealmProxy.RealmDocumentsColumnInfo) realm.getSchema().getColumnInfo(com.brivinia.runrunit.model.realm.RealmDocuments.class), documentsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.documentsColumn, documentsRealmList);
        } else {
            builder.addObjectList(columnInfo.documentsColumn, new RealmList<RealmDocuments>());
        }

        RealmList<RealmMedia> mediaList = newObject.realmGet$media();
        if (mediaList != null) {
            RealmList<RealmMedia> mediaRealmList = new RealmList<RealmMedia>();
            for (int j = 0; j < mediaList.size(); j++) {
                RealmMedia mediaItem = mediaList.get(j);
                RealmMedia cachemedia = (RealmMedia) cache.get(mediaItem);
                if (cachemedia != null) {
                    mediaRealmList.add(cachemedia);
                } else {
                    mediaRealmList.add(com_brivinia_runrunit_model_realm_RealmMediaRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmMediaRealmProxy.RealmMediaColumnInfo) realm.getSchema().getColumnInfo(com.brivinia.runrunit.model.realm.RealmMedia.class), mediaItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.mediaColumn, mediaRealmList);
        } else {
            builder.addObjectList(columnInfo.mediaColumn, new RealmList<RealmMedia>());
        }

        // updateExistingTopLevelObject() is the last step, after every column has been given to the builder. The proxy
        // created in copyOrUpdate is returned, not a new one.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public int realmGet$children_count() {
        // Every getter calls f().p() first and then reads its column from the row in g(). Apart
        // from the five list getters, nothing is kept on the proxy, so each call reads the row
        // again.
        proxyState.f().p();
        // The column comes back as a long and is narrowed to int by the cast, so a stored value
        // outside the int range wraps. Example: 4294967299 (2^32 + 3) reads as 3.
        return (int) proxyState.g().getLong(columnInfo.children_countColumn);
    }

    @Override
    public String realmGet$comment_id() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.comment_idColumn);
    }

    @Override
    public String realmGet$commentable_id() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.commentable_idColumn);
    }

    @Override
    public String realmGet$commentable_type() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.commentable_typeColumn);
    }

    @Override
    public String realmGet$commenter_name() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.commenter_nameColumn);
    }

    @Override
    public Date realmGet$created_at() {
        proxyState.f().p();
        // Dates check isNull first and return null, so getDate is called only on a cell that holds
        // a value.
        if (proxyState.g().isNull(columnInfo.created_atColumn)) {
            return null;
        }
        return proxyState.g().getDate(columnInfo.created_atColumn);
    }

    @Override
    public Date realmGet$deleted_at() {
        proxyState.f().p();
        if (proxyState.g().isNull(columnInfo.deleted_atColumn)) {
            return null;
        }
        return proxyState.g().getDate(columnInfo.deleted_atColumn);
    }

    @Override
    public String realmGet$document_id() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.document_idColumn);
    }

    @Override
    public RealmList<RealmDocuments> realmGet$documents() {
        proxyState.f().p();
        // The first call wraps the column's OsList in a RealmList tied to this proxy's realm and
        // keeps it in documentsRealmList. Later calls return that same object, so changes made
        // through it go to the same stored list.
        if (documentsRealmList != null) {
            return documentsRealmList;
        }
        OsList osList = proxyState.g().getModelList(columnInfo.documentsColumn);
        documentsRealmList = new RealmList<RealmDocuments>(RealmDocuments.class, osList, proxyState.f());
        return documentsRealmList;
    }

    @Override
    public Date realmGet$edited_at() {
        proxyState.f().p();
        if (proxyState.g().isNull(columnInfo.edited_atColumn)) {
            return null;
        }
        return proxyState.g().getDate(columnInfo.edited_atColumn);
    }

    @Override
    public String realmGet$enterprise_id() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.enterprise_idColumn);
    }

    @Override
    public long realmGet$id() {
        proxyState.f().p();
        // id is returned as the stored long with no narrowing, unlike children_count.
        return proxyState.g().getLong(columnInfo.idColumn);
    }

    @Override
    public boolean realmGet$is_system_message() {
        proxyState.f().p();
        return proxyState.g().getBoolean(columnInfo.is_system_messageColumn);
    }

    @Override
    public RealmList<RealmUser> realmGet$lovers() {
        proxyState.f().p();
        if (loversRealmList != null) {
            return loversRealmList;
        }
        // Same lazy wrapping as realmGet$documents, kept in loversRealmList for every later call.
        OsList osList = proxyState.g().getModelList(columnInfo.loversColumn);
        loversRealmList = new RealmList<RealmUser>(RealmUser.class, osList, proxyState.f());
        return loversRealmList;
    }

    @Override
    public RealmList<RealmMedia> realmGet$media() {
        proxyState.f().p();
        if (mediaRealmList != null) {
            return mediaRealmList;
        }
        OsList osList = proxyState.g().getModelList(columnInfo.mediaColumn);
        mediaRealmList = new RealmList<RealmMedia>(RealmMedia.class, osList, proxyState.f());
        return mediaRealmList;
    }

    @Override
    public RealmComment realmGet$parent() {
        proxyState.f().p();
        // A null link returns null. Otherwise f().get(...) builds the result for the linked row
        // with no excluded fields, and each call looks the link up again rather than reusing a
        // stored object.
        if (proxyState.g().isNullLink(columnInfo.parentColumn)) {
            return null;
        }
        return proxyState.f().get(RealmComment.class, proxyState.g().getLink(columnInfo.parentColumn), false, Collections.<String> emptyList());
    }

    @Override
    public String realmGet$quoted_comment_id() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.quoted_comment_idColumn);
    }

    @Override
    public String realmGet$quoted_comment_text() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.quoted_comment_textColumn);
    }

    @Override
    public String realmGet$quoted_comment_user_id() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.quoted_comment_user_idColumn);
    }

    @Override
    public String realmGet$quoted_comment_user_name() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.quoted_comment_user_nameColumn);
    }

    @Override
    public RealmList<RealmReaction> realmGet$reactions() {
        proxyState.f().p();
        if (reactionsRealmList != null) {
            return reactionsRealmList;
        }
        // Same lazy wrapping, kept in reactionsRealmList.
        OsList osList = proxyState.g().getModelList(columnInfo.reactionsColumn);
        reactionsRealmList = new RealmList<RealmReaction>(RealmReaction.class, osList, proxyState.f());
        return reactionsRealmList;
    }

    @Override
    public RealmList<RealmComment> realmGet$replies() {
        proxyState.f().p();
        if (repliesRealmList != null) {
            return repliesRealmList;
        }
        OsList osList = proxyState.g().getModelList(columnInfo.repliesColumn);
        // The RealmList for replies is typed to RealmComment, so the items read from it are
        // comments of this same table.
        repliesRealmList = new RealmList<RealmComment>(RealmComment.class, osList, proxyState.f());
        return repliesRealmList;
    }

    @Override
    public String realmGet$task_id() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.task_idColumn);
    }

    @Override
    public String realmGet$team_id() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.team_idColumn);
    }

    @Override
    public String realmGet$text() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.textColumn);
    }

    @Override
    public String realmGet$thread_id() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.thread_idColumn);
    }

    @Override
    public RealmUser realmGet$user() {
        proxyState.f().p();
        if (proxyState.g().isNullLink(columnInfo.userColumn)) {
            return null;
        }
        // Same link lookup as realmGet$parent, with RealmUser as the target class.
        return proxyState.f().get(RealmUser.class, proxyState.g().getLink(columnInfo.userColumn), false, Collections.<String> emptyList());
    }

    @Override
    public String realmGet$user_id() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.user_idColumn);
    }

    @Override
    public String realmGet$uuid() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.uuidColumn);
    }

    @Override
    public void realmSet$children_count(int value) {
        // When i() is true and d() is false, the value is dropped. Otherwise it is written with
        // setLong(...) on the row's table, and the method returns without reaching the p() call below.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            // The i() path writes through the row's table h(), passing the row's own M() as the
            // target and true as the last argument. The other path writes through the row itself.
            row.h().setLong(columnInfo.children_countColumn, row.M(), value, true);
            return;
        }
        proxyState.f().p();
        proxyState.g().setLong(columnInfo.children_countColumn, value);
    }

    @Override
    public void realmSet$comment_id(String value) {
        // All 15 nullable string setters delegate to setStringField with their own column key, so
        // a change there changes them all. uuid is the one string setter that does not.
        setStringField(columnInfo.comment_idColumn, value);
    }

    @Override
    public void realmSet$commentable_id(String value) {
        setStringField(columnInfo.commentable_idColumn, value);
    }

    @Override
    public void realmSet$commentable_type(String value) {
        setStringField(columnInfo.commentable_typeColumn, value);
    }

    @Override
    public void realmSet$commenter_name(String value) {
        setStringField(columnInfo.commenter_nameColumn, value);
    }

    @Override
    public void realmSet$created_at(Date value) {
        // created_at, edited_at and deleted_at all go through setDateField with their own key.
        setDateField(columnInfo.created_atColumn, value);
    }

    @Override
    public void realmSet$deleted_at(Date value) {
        setDateField(columnInfo.deleted_atColumn, value);
    }

    @Override
    public void realmSet$document_id(String value) {
        setStringField(columnInfo.document_idColumn, value);
    }

    @Override
    public void realmSet$documents(RealmList<RealmDocuments> value) {
        // When proxyState.i() is true, the call is dropped if d() is false or if getExcludeFields$realm() names
        // "documents". Unlike the scalar setters, this branch does not return otherwise: it only
        // rewrites value and then falls through to the write below.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("documents")) {
                return;
            }
            // Unmanaged items are copied into the realm before they are linked
            if (value != null && !value.isManaged()) {
                // Copying happens only on the i() path. Outside it, value is used as given, and
                // the write loops cast each item to RealmObjectProxy.
                final Realm realm = (Realm) proxyState.f();
                final RealmList<RealmDocuments> original = value;
                // value is replaced by a new list holding the same items in the same order. A null
                // item or an already managed item is kept as given, and only unmanaged items are
                // replaced by their copies.
                value = new RealmList<RealmDocuments>();
                for (RealmDocuments item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }
        proxyState.f().p();
        OsList osList = proxyState.g().getModelList(columnInfo.documentsColumn);
        // When the lengths match, each position is overwritten through setRow(i, ...) and the list is
        // never emptied. Any other length, or null, runs removeAll() first and then appends through
        // addRow(...). Examples: 3 stored and 3 given makes three setRow calls; 3 stored and 2 given runs
        // removeAll() then two addRow calls; null runs removeAll() and returns.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmDocuments linkedObject = value.get(i);
                // c(linkedObject) runs before each item's M() is read and stored, on both the
                // setRow and addRow paths.
                proxyState.c(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().g().M());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmDocuments linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().g().M());
            }
        }
    }

    @Override
    public void realmSet$edited_at(Date value) {
        setDateField(columnInfo.edited_atColumn, value);
    }

    @Override
    public void realmSet$enterprise_id(String value) {
        setStringField(columnInfo.enterprise_idColumn, value);
    }

    @Override
    public void realmSet$id(long value) {
        // id is written like children_count but as a long with no narrowing. It is not the column
        // copyOrUpdate searches, so changing it does not affect lookup by uuid.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            row.h().setLong(columnInfo.idColumn, row.M(), value, true);
            return;
        }
        proxyState.f().p();
        proxyState.g().setLong(columnInfo.idColumn, value);
    }

    @Override
    public void realmSet$is_system_message(boolean value) {
        // Same two-branch structure, with setBoolean(...) in place of setLong(...) for the boolean.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            row.h().setBoolean(columnInfo.is_system_messageColumn, row.M(), value, true);
            return;
        }
        proxyState.f().p();
        proxyState.g().setBoolean(columnInfo.is_system_messageColumn, value);
    }

    @Override
    public void realmSet$lovers(RealmList<RealmUser> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("lovers")) {
                return;
            }
            // Unmanaged items are copied into the realm before they are linked
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.f();
                final RealmList<RealmUser> original = value;
                value = new RealmList<RealmUser>();
                for (RealmUser item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // Unmanaged users go through copyToRealmOrUpdate, the same as items in
                        // replies, documents and media.
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }
        proxyState.f().p();
        OsList osList = proxyState.g().getModelList(columnInfo.loversColumn);
        // Same length rule as realmSet$documents: equal sizes overwrite each position, and any
        // other size, or null, empties the list and appends.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmUser linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().g().M());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmUser linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().g().M());
            }
        }
    }

    @Override
    public void realmSet$media(RealmList<RealmMedia> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("media")) {
                return;
            }
            // Unmanaged items are copied into the realm before they are linked
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.f();
                final RealmList<RealmMedia> original = value;
                value = new RealmList<RealmMedia>();
                for (RealmMedia item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }
        proxyState.f().p();
        OsList osList = proxyState.g().getModelList(columnInfo.mediaColumn);
        // Media follows the documents example too. Example: 2 stored and 2 given makes two setRow
        // calls, and 2 stored and 0 given runs removeAll() with no addRow.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmMedia linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().g().M());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmMedia linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().g().M());
            }
        }
    }

    @Override
    public void realmSet$parent(RealmComment value) {
        // realm is read before the i() test but used only inside it, to copy an unmanaged parent.
        final Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("parent")) {
                return;
            }
            // An unmanaged parent is first passed through realm.copyToRealmOrUpdate, and the result is what gets
            // linked.
            if (value != null && !RealmObject.isManaged(value)) {
                // The managed result of copyToRealmOrUpdate replaces value for the rest of this
                // call, so the link points at that row.
                value = realm.copyToRealmOrUpdate(value);
            }
            final io.realm.internal.Row row = proxyState.g();
            // In both branches null is passed to nullifyLink(...). Any other value first goes through
            // c(value), and then its M() is stored.
            if (value == null) {
                row.nullifyLink(columnInfo.parentColumn);
                return;
            }
            proxyState.c(value);
            row.h().setLink(columnInfo.parentColumn, row.M(), ((RealmObjectProxy) value).realmGet$proxyState().g().M(), true);
            return;
        }
        // Outside the i() path, an unmanaged parent is not copied. c(value) runs, and then the
        // cast to RealmObjectProxy below needs value to be a proxy.
        proxyState.f().p();
        if (value == null) {
            proxyState.g().nullifyLink(columnInfo.parentColumn);
            return;
        }
        proxyState.c(value);
        // The stored link is the linked row's M(), read from the value's own proxyState.
        proxyState.g().setLink(columnInfo.parentColumn, ((RealmObjectProxy) value).realmGet$proxyState().g().M());
    }

    @Override
    public void realmSet$quoted_comment_id(String value) {
        setStringField(columnInfo.quoted_comment_idColumn, value);
    }

    @Override
    public void realmSet$quoted_comment_text(String value) {
        setStringField(columnInfo.quoted_comment_textColumn, value);
    }

    @Override
    public void realmSet$quoted_comment_user_id(String value) {
        setStringField(columnInfo.quoted_comment_user_idColumn, value);
    }

    @Override
    public void realmSet$quoted_comment_user_name(String value) {
        setStringField(columnInfo.quoted_comment_user_nameColumn, value);
    }

    @Override
    public void realmSet$reactions(RealmList<RealmReaction> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("reactions")) {
                return;
            }
            // Unmanaged items are copied into the realm before they are linked
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.f();
                final RealmList<RealmReaction> original = value;
                value = new RealmList<RealmReaction>();
                for (RealmReaction item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // Reactions are the one list here whose unmanaged items go through
                        // copyToRealm instead of copyToRealmOrUpdate.
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }
        proxyState.f().p();
        OsList osList = proxyState.g().getModelList(columnInfo.reactionsColumn);
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmReaction linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().g().M());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmReaction linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().g().M());
            }
        }
    }

    @Override
    public void realmSet$replies(RealmList<RealmComment> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("replies")) {
                return;
            }
            // Unmanaged items are copied into the realm before they are linked
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.f();
                final RealmList<RealmComment> original = value;
                // Replies are comments of this same class, so copyToRealmOrUpdate on an unmanaged
                // reply enters RealmComment's own copyOrUpdate and can match an existing row by
                // the reply's uuid.
                value = new RealmList<RealmComment>();
                for (RealmComment item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }
        proxyState.f().p();
        OsList osList = proxyState.g().getModelList(columnInfo.repliesColumn);
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmComment linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().g().M());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmComment linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().g().M());
            }
        }
    }

    @Override
    public void realmSet$task_id(String value) {
        setStringField(columnInfo.task_idColumn, value);
    }

    @Override
    public void realmSet$team_id(String value) {
        setStringField(columnInfo.team_idColumn, value);
    }

    @Override
    public void realmSet$text(String value) {
        setStringField(columnInfo.textColumn, value);
    }

    @Override
    public void realmSet$thread_id(String value) {
        setStringField(columnInfo.thread_idColumn, value);
    }

    @Override
    public void realmSet$user(RealmUser value) {
        final Realm realm = (Realm) proxyState.f();
        // Same steps as realmSet$parent, applied to the user link and the excluded field name
        // "user".
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("user")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.nullifyLink(columnInfo.userColumn);
                return;
            }
            proxyState.c(value);
            row.h().setLink(columnInfo.userColumn, row.M(), ((RealmObjectProxy) value).realmGet$proxyState().g().M(), true);
            return;
        }
        // On this path a null value clears the link, and any other value must already be a proxy
        // of the same realm family that c(value) accepts.
        proxyState.f().p();
        if (value == null) {
            proxyState.g().nullifyLink(columnInfo.userColumn);
            return;
        }
        proxyState.c(value);
        proxyState.g().setLink(columnInfo.userColumn, ((RealmObjectProxy) value).realmGet$proxyState().g().M());
    }

    @Override
    public void realmSet$user_id(String value) {
        setStringField(columnInfo.user_idColumn, value);
    }

    @Override
    public void realmSet$uuid(String value) {
        // On the i() path the value is ignored with no check and no error. Otherwise f().p() runs
        // and a RealmException is thrown, so copy() and update() set uuid through the builder
        // instead.
        if (!proxyState.i()) {
            proxyState.f().p();
            throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
        }
    }

    // Shared body of the nullable string setters
    private void setStringField(long column, String value) {
        // There are two write paths. When i() is true and d() is true, the value goes to the row's
        // table h() with the row's M(). When i() is false, f().p() runs and the row is written
        // directly.
        if (proxyState.i()) {
            // When i() is true and d() is false, the value is dropped with no write and no error.
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                // A null value picks J(...) on the table path and y(...) on the row path. Any
                // other value goes to K(...) or f(...).
                row.h().J(column, row.M(), true);
                return;
            }
            row.h().K(column, row.M(), value, true);
            return;
        }
        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(column);
            return;
        }
        proxyState.g().f(column, value);
    }

    // Shared body of the nullable date setters
    private void setDateField(long column, Date value) {
        // As in setStringField, a null date goes to J(...) or y(...) and never reaches setDate(...).
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(column, row.M(), true);
                return;
            }
            // A non-null date goes to setDate on the table or on the row, mirroring the string
            // paths.
            row.h().setDate(column, row.M(), value, true);
            return;
        }
        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(column);
            return;
        }
        proxyState.g().setDate(column, value);
    }

    @Override
    public String toString() {
        // An invalid proxy prints only "Invalid object" and touches no column, because every
        // getter below would read the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each field is printed as {name:value}, joined by commas inside "RealmComment = proxy["
        // and "]". Example start: RealmComment = proxy[{uuid:a1},{id:7},{user_id:null}, followed
        // by the remaining fields in schema order.
        StringBuilder stringBuilder = new StringBuilder("RealmComment = proxy[");
        stringBuilder.append("{uuid:");
        stringBuilder.append(realmGet$uuid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{user_id:");
        // A nullable string prints the text null when unset. For a non-null value the getter runs
        // twice, once for the test and once to append.
        stringBuilder.append(realmGet$user_id() != null ? realmGet$user_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_system_message:");
        stringBuilder.append(realmGet$is_system_message());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{text:");
        stringBuilder.append(realmGet$text() != null ? realmGet$text() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commenter_name:");
        stringBuilder.append(realmGet$commenter_name() != null ? realmGet$commenter_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{children_count:");
        stringBuilder.append(realmGet$children_count());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commentable_id:");
        stringBuilder.append(realmGet$commentable_id() != null ? realmGet$commentable_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commentable_type:");
        stringBuilder.append(realmGet$commentable_type() != null ? realmGet$commentable_type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{created_at:");
        stringBuilder.append(realmGet$created_at() != null ? (Object) realmGet$created_at() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{edited_at:");
        stringBuilder.append(realmGet$edited_at() != null ? (Object) realmGet$edited_at() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deleted_at:");
        stringBuilder.append(realmGet$deleted_at() != null ? (Object) realmGet$deleted_at() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quoted_comment_id:");
        stringBuilder.append(realmGet$quoted_comment_id() != null ? realmGet$quoted_comment_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quoted_comment_text:");
        stringBuilder.append(realmGet$quoted_comment_text() != null ? realmGet$quoted_comment_text() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quoted_comment_user_id:");
        stringBuilder.append(realmGet$quoted_comment_user_id() != null ? realmGet$quoted_comment_user_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quoted_comment_user_name:");
        stringBuilder.append(realmGet$quoted_comment_user_name() != null ? realmGet$quoted_comment_user_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{task_id:");
        stringBuilder.append(realmGet$task_id() != null ? realmGet$task_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{comment_id:");
        stringBuilder.append(realmGet$comment_id() != null ? realmGet$comment_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{team_id:");
        stringBuilder.append(realmGet$team_id() != null ? realmGet$team_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{enterprise_id:");
        stringBuilder.append(realmGet$enterprise_id() != null ? realmGet$enterprise_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{document_id:");
        stringBuilder.append(realmGet$document_id() != null ? realmGet$document_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thread_id:");
        stringBuilder.append(realmGet$thread_id() != null ? realmGet$thread_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{user:");
        // Links show only the target type name, never the linked object's fields, so printing does
        // not walk into a parent or reply and cannot loop.
        stringBuilder.append(realmGet$user() != null ? "RealmUser" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parent:");
        stringBuilder.append(realmGet$parent() != null ? "RealmComment" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{replies:");
        // Lists show only their size, read through the caching list getters, so toString also
        // creates any list wrapper that was not built yet.
        stringBuilder.append("RealmList<RealmComment>[").append(realmGet$replies().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lovers:");
        stringBuilder.append("RealmList<RealmUser>[").append(realmGet$lovers().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reactions:");
        stringBuilder.append("RealmList<RealmReaction>[").append(realmGet$reactions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{documents:");
        stringBuilder.append("RealmList<RealmDocuments>[").append(realmGet$documents().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{media:");
        stringBuilder.append("RealmList<RealmMedia>[").append(realmGet$media().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Returns null before realm$injectObjectContext() has run, since proxyState is set nowhere else.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes the realm path R(), the table name r() and rowIndex, all of which equals also
        // compares, so equal proxies always get equal hashes. The frozen flag and version that
        // equals checks are left out, which only lets more objects share a hash.
        String realmName = proxyState.f().R();
        String tableName = proxyState.g().h().r();
        long rowIndex = proxyState.g().M();

        // Example with both names null and rowIndex 5: start at 17, then 31*17 + 0 = 527, then
        // 31*527 + 0 = 16337, then 16337 + 5 = 16342.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long is folded by XOR of its high and low halves before the cast. Example: rowIndex
        // 4294967297 (2^32 + 1) becomes 4294967296 after the XOR and 0 after the cast.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // A plain unmanaged RealmComment is never equal to a proxy, because getClass() differs
        // even though the proxy extends it.
        if (o == null || getClass() != o.getClass()) return false;

        com_brivinia_runrunit_model_realm_RealmCommentRealmProxy aRealmComment = (com_brivinia_runrunit_model_realm_RealmCommentRealmProxy)o;

        io.realm.BaseRealm realm = proxyState.f();
        io.realm.BaseRealm otherRealm = aRealmComment.proxyState.f();
        String path = realm.R();
        String otherPath = otherRealm.R();
        // Paths are compared null-safely: two null paths count as equal, and one null path counts
        // as different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Two proxies for the same row read at different version IDs compare unequal, even though
        // hashCode gives them the same value.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.g().h().r();
        String otherTableName = aRealmComment.proxyState.g().h().r();
        // Table names get the same null-safe comparison as paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The last test compares the two rows' M() values; only when every check above has passed
        // does this decide the result.
        if (proxyState.g().M() != aRealmComment.proxyState.g().M()) return false;

        return true;
    }
}
