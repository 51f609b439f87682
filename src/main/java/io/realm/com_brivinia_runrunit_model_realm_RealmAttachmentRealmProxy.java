/*
 * Binds the RealmAttachment model to a Realm table. Each accessor override reads or writes a
 * column of the row held in proxyState, not a Java field, using column indexes that
 * RealmAttachmentColumnInfo resolves from the schema. copyOrUpdate looks up an existing row by
 * uuid and hands off to updateExisting or insert; both fill an OsObjectBuilder and recurse into
 * the RealmAttachmentFields proxy for the fields link. createDetachedCopy goes the other way, into
 * plain objects, up to a depth limit. Every proxy construction needs BaseRealm.objectContext
 * filled first, and a shared cache map keeps one result per source object.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.RealmAttachment;
import com.brivinia.runrunit.model.realm.RealmAttachmentFields;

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
import app.realm.proxy.AttachmentFileProxy;
import io.realm.ProxyState;
import io.realm.Realm;

/**
 * Replaces the field storage of RealmAttachment with row access: columnInfo supplies each column's
 * index and proxyState supplies the row, so none of the overrides below reads or writes the
 * superclass's own fields.
 */
public class com_brivinia_runrunit_model_realm_RealmAttachmentRealmProxy extends RealmAttachment
    implements RealmObjectProxy, AttachmentFileProxy {

    /**
     * Built once when the class is initialised and returned unchanged by getSchemaInfo; it lists
     * the same thirteen columns that RealmAttachmentColumnInfo looks up by name.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Holds the column index of each of the thirteen persisted properties, looked up by name in
     * the "RealmAttachment" object schema; every accessor of the proxy takes its index from one of
     * these fields.
     */
    public static final class RealmAttachmentColumnInfo extends ColumnInfo {
        public long uuidIndex;
        public long idIndex;
        public long dataFileNameIndex;
        public long dataFileSizeIndex;
        public long dataContentTypeIndex;
        public long dataUpdatedAtIndex;
        public long transferedIndex;
        public long uploaderIdIndex;
        public long uploaderNameIndex;
        public long thumbnailFileNameIndex;
        public long localFilePathIndex;
        public long fieldsIndex;
        public long taskIdIndex;

        /**
         * super(13) matches the thirteen a(...) lookups below, and each property is passed with
         * the same name for both of its name arguments.
         */
        public RealmAttachmentColumnInfo(OsSchemaInfo schemaInfo) {
            super(13);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmAttachment");
            this.uuidIndex = a("uuid", "uuid", objectSchemaInfo);
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.dataFileNameIndex = a("data_file_name", "data_file_name", objectSchemaInfo);
            this.dataFileSizeIndex = a("data_file_size", "data_file_size", objectSchemaInfo);
            this.dataContentTypeIndex = a("data_content_type", "data_content_type", objectSchemaInfo);
            this.dataUpdatedAtIndex = a("data_updated_at", "data_updated_at", objectSchemaInfo);
            this.transferedIndex = a("transfered", "transfered", objectSchemaInfo);
            this.uploaderIdIndex = a("uploader_id", "uploader_id", objectSchemaInfo);
            this.uploaderNameIndex = a("uploader_name", "uploader_name", objectSchemaInfo);
            this.thumbnailFileNameIndex = a("thumbnail_file_name", "thumbnail_file_name", objectSchemaInfo);
            this.localFilePathIndex = a("local_file_path", "local_file_path", objectSchemaInfo);
            this.fieldsIndex = a("fields", "fields", objectSchemaInfo);
            this.taskIdIndex = a("task_id", "task_id", objectSchemaInfo);
        }

        /**
         * Overwrites every index in dst with the one from src. Both arguments are cast first, so
         * each must be a RealmAttachmentColumnInfo or a ClassCastException is thrown before
         * anything is copied.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final RealmAttachmentColumnInfo srcInfo = (RealmAttachmentColumnInfo) src;
            final RealmAttachmentColumnInfo dstInfo = (RealmAttachmentColumnInfo) dst;
            dstInfo.uuidIndex = srcInfo.uuidIndex;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.dataFileNameIndex = srcInfo.dataFileNameIndex;
            dstInfo.dataFileSizeIndex = srcInfo.dataFileSizeIndex;
            dstInfo.dataContentTypeIndex = srcInfo.dataContentTypeIndex;
            dstInfo.dataUpdatedAtIndex = srcInfo.dataUpdatedAtIndex;
            dstInfo.transferedIndex = srcInfo.transferedIndex;
            dstInfo.uploaderIdIndex = srcInfo.uploaderIdIndex;
            dstInfo.uploaderNameIndex = srcInfo.uploaderNameIndex;
            dstInfo.thumbnailFileNameIndex = srcInfo.thumbnailFileNameIndex;
            dstInfo.localFilePathIndex = srcInfo.localFilePathIndex;
            dstInfo.fieldsIndex = srcInfo.fieldsIndex;
            dstInfo.taskIdIndex = srcInfo.taskIdIndex;
        }
    }

    /**
     * Both fields stay null until realm$injectObjectContext fills them from the object context;
     * every accessor dereferences them, so an instance is only usable after that has happened.
     */
    public RealmAttachmentColumnInfo columnInfo;
    public ProxyState<RealmAttachment> proxyState;

    /**
     * proxyState has no field initializer, so it must already hold a ProxyState by the time this
     * body runs, as set by realm$injectObjectContext; otherwise this call throws
     * NullPointerException.
     */
    public com_brivinia_runrunit_model_realm_RealmAttachmentRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Runs its body at most once per instance: the null check turns later calls into no-ops, so
     * the first context seen is kept. Values come from whatever BaseRealm.objectContext.get()
     * holds at that moment, which is why newProxy and copyOrUpdate fill the context just before
     * constructing a proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final io.realm.BaseRealm.RealmObjectContext context = io.realm.BaseRealm.objectContext.get();
        columnInfo = (RealmAttachmentColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<RealmAttachment>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // The exclude list stored here is the one realmSet$fields checks before writing the link;
        // newProxy and the update path in copyOrUpdate both pass an empty list.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Like every getter here, calls proxyState.f().p() before reading, then reads the column at
     * the index held in columnInfo from the row returned by proxyState.g().
     */
    @Override
    public String realmGet$uuid() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.uuidIndex);
    }

    /**
     * Never writes the column. With proxyState.i() true the value is dropped without error;
     * otherwise p() runs and the RealmException is always thrown. A managed object therefore keeps
     * the uuid that insert put into the builder when its row was made.
     */
    @Override
    public void realmSet$uuid(String value) {
        if (proxyState.i()) {
            // Primary Key
            return;
        } else {
            proxyState.f().p();
            throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
        }
    }

    @Override
    public long realmGet$id() {
        proxyState.f().p();
        return proxyState.g().getLong(columnInfo.idIndex);
    }

    /**
     * Every setter follows this two-branch shape. When proxyState.i() is true the write is skipped
     * unless proxyState.d() holds, and otherwise goes to the table from row.h() at row.M() with a
     * trailing true. When i() is false, p() runs first and the row is written directly.
     */
    @Override
    public void realmSet$id(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            row.h().setLong(columnInfo.idIndex, row.M(), value, true);
        } else {
            proxyState.f().p();
            proxyState.g().setLong(columnInfo.idIndex, value);
        }
    }

    @Override
    public String realmGet$data_file_name() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.dataFileNameIndex);
    }

    /**
     * A null value is routed to a separate call (J, or y on the direct path) instead of the string
     * writer (K, or f); the same split is used for every nullable String column and for the Date
     * column below.
     */
    @Override
    public void realmSet$data_file_name(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.dataFileNameIndex, row.M(), true);
            } else {
                row.h().K(columnInfo.dataFileNameIndex, row.M(), value, true);
            }
        } else {
            proxyState.f().p();
            if (value == null) {
                proxyState.g().y(columnInfo.dataFileNameIndex);
            } else {
                proxyState.g().f(columnInfo.dataFileNameIndex, value);
            }
        }
    }

    @Override
    public long realmGet$data_file_size() {
        proxyState.f().p();
        return proxyState.g().getLong(columnInfo.dataFileSizeIndex);
    }

    @Override
    public void realmSet$data_file_size(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            row.h().setLong(columnInfo.dataFileSizeIndex, row.M(), value, true);
        } else {
            proxyState.f().p();
            proxyState.g().setLong(columnInfo.dataFileSizeIndex, value);
        }
    }

    @Override
    public String realmGet$data_content_type() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.dataContentTypeIndex);
    }

    @Override
    public void realmSet$data_content_type(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.dataContentTypeIndex, row.M(), true);
            } else {
                row.h().K(columnInfo.dataContentTypeIndex, row.M(), value, true);
            }
        } else {
            proxyState.f().p();
            if (value == null) {
                proxyState.g().y(columnInfo.dataContentTypeIndex);
            } else {
                proxyState.g().f(columnInfo.dataContentTypeIndex, value);
            }
        }
    }

    /**
     * The null check comes first, so an empty column returns null instead of being handed to
     * getDate.
     */
    @Override
    public Date realmGet$data_updated_at() {
        proxyState.f().p();
        if (proxyState.g().isNull(columnInfo.dataUpdatedAtIndex)) {
            return null;
        }
        return proxyState.g().getDate(columnInfo.dataUpdatedAtIndex);
    }

    @Override
    public void realmSet$data_updated_at(Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.dataUpdatedAtIndex, row.M(), true);
            } else {
                row.h().setDate(columnInfo.dataUpdatedAtIndex, row.M(), value, true);
            }
        } else {
            proxyState.f().p();
            if (value == null) {
                proxyState.g().y(columnInfo.dataUpdatedAtIndex);
            } else {
                proxyState.g().setDate(columnInfo.dataUpdatedAtIndex, value);
            }
        }
    }

    @Override
    public boolean realmGet$transfered() {
        proxyState.f().p();
        return proxyState.g().getBoolean(columnInfo.transferedIndex);
    }

    @Override
    public void realmSet$transfered(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            row.h().setBoolean(columnInfo.transferedIndex, row.M(), value, true);
        } else {
            proxyState.f().p();
            proxyState.g().setBoolean(columnInfo.transferedIndex, value);
        }
    }

    @Override
    public String realmGet$uploader_id() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.uploaderIdIndex);
    }

    @Override
    public void realmSet$uploader_id(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.uploaderIdIndex, row.M(), true);
            } else {
                row.h().K(columnInfo.uploaderIdIndex, row.M(), value, true);
            }
        } else {
            proxyState.f().p();
            if (value == null) {
                proxyState.g().y(columnInfo.uploaderIdIndex);
            } else {
                proxyState.g().f(columnInfo.uploaderIdIndex, value);
            }
        }
    }

    @Override
    public String realmGet$uploader_name() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.uploaderNameIndex);
    }

    @Override
    public void realmSet$uploader_name(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.uploaderNameIndex, row.M(), true);
            } else {
                row.h().K(columnInfo.uploaderNameIndex, row.M(), value, true);
            }
        } else {
            proxyState.f().p();
            if (value == null) {
                proxyState.g().y(columnInfo.uploaderNameIndex);
            } else {
                proxyState.g().f(columnInfo.uploaderNameIndex, value);
            }
        }
    }

    @Override
    public String realmGet$thumbnail_file_name() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.thumbnailFileNameIndex);
    }

    @Override
    public void realmSet$thumbnail_file_name(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.thumbnailFileNameIndex, row.M(), true);
            } else {
                row.h().K(columnInfo.thumbnailFileNameIndex, row.M(), value, true);
            }
        } else {
            proxyState.f().p();
            if (value == null) {
                proxyState.g().y(columnInfo.thumbnailFileNameIndex);
            } else {
                proxyState.g().f(columnInfo.thumbnailFileNameIndex, value);
            }
        }
    }

    @Override
    public String realmGet$local_file_path() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.localFilePathIndex);
    }

    @Override
    public void realmSet$local_file_path(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.localFilePathIndex, row.M(), true);
            } else {
                row.h().K(columnInfo.localFilePathIndex, row.M(), value, true);
            }
        } else {
            proxyState.f().p();
            if (value == null) {
                proxyState.g().y(columnInfo.localFilePathIndex);
            } else {
                proxyState.g().f(columnInfo.localFilePathIndex, value);
            }
        }
    }

    /**
     * A null link returns null. Otherwise the target row key from getLink is passed to
     * proxyState.f().get together with false and an empty exclude list, to look up the
     * RealmAttachmentFields object for that row.
     */
    @Override
    public RealmAttachmentFields realmGet$fields() {
        proxyState.f().p();
        if (proxyState.g().isNullLink(columnInfo.fieldsIndex)) {
            return null;
        }
        return proxyState.f().get(RealmAttachmentFields.class, proxyState.g().getLink(columnInfo.fieldsIndex), false, Collections.<String>emptyList());
    }

    /**
     * proxyState.f() is cast to Realm before any branch is chosen, because the first branch may
     * need realm.copyToRealm for an unmanaged value.
     */
    @Override
    public void realmSet$fields(RealmAttachmentFields value) {
        Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // The link is left untouched when "fields" is listed in proxyState.getExcludeFields$realm().
            if (proxyState.getExcludeFields$realm().contains("fields")) {
                return;
            }
            // A value that is not managed yet is first passed through realm.copyToRealm. The link is then
            // made to the row of that result, not to the object passed in.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.nullifyLink(columnInfo.fieldsIndex);
            } else {
                // proxyState.c(value) is called on the value before its row key, read through the
                // value's own proxyState, is stored as the link target.
                proxyState.c(value);
                RealmObjectProxy valueProxy = (RealmObjectProxy) value;
                row.h().setLink(columnInfo.fieldsIndex, row.M(), valueProxy.realmGet$proxyState().g().M(), true);
            }
        } else {
            // This branch has no copyToRealm step: a non-null value is cast straight to
            // RealmObjectProxy, so it must already be a proxy object for the cast to succeed.
            proxyState.f().p();
            if (value == null) {
                proxyState.g().nullifyLink(columnInfo.fieldsIndex);
                return;
            }
            proxyState.c(value);
            RealmObjectProxy valueProxy = (RealmObjectProxy) value;
            proxyState.g().setLink(columnInfo.fieldsIndex, valueProxy.realmGet$proxyState().g().M());
        }
    }

    @Override
    public long realmGet$task_id() {
        proxyState.f().p();
        return proxyState.g().getLong(columnInfo.taskIdIndex);
    }

    @Override
    public void realmSet$task_id(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            row.h().setLong(columnInfo.taskIdIndex, row.M(), value, true);
        } else {
            proxyState.f().p();
            proxyState.g().setLong(columnInfo.taskIdIndex, value);
        }
    }

    /**
     * Declares the schema this class expects. The count 13 passed to the builder equals the
     * properties added below and super(13) in RealmAttachmentColumnInfo. Twelve scalar columns go
     * through b with their RealmFieldType, and fields is the only link, an OBJECT property
     * pointing at the RealmAttachmentFields class.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmAttachment", false, 13, 0);
        builder.b("", "uuid", RealmFieldType.STRING, true, false, true);
        builder.b("", "id", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "data_file_name", RealmFieldType.STRING, false, false, false);
        builder.b("", "data_file_size", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "data_content_type", RealmFieldType.STRING, false, false, false);
        builder.b("", "data_updated_at", RealmFieldType.DATE, false, false, false);
        builder.b("", "transfered", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "uploader_id", RealmFieldType.STRING, false, false, false);
        builder.b("", "uploader_name", RealmFieldType.STRING, false, false, false);
        builder.b("", "thumbnail_file_name", RealmFieldType.STRING, false, false, false);
        builder.b("", "local_file_path", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "fields", RealmFieldType.OBJECT, "RealmAttachmentFields");
        builder.b("", "task_id", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves indexes against the schema passed in, not against expectedObjectSchemaInfo.
     */
    public static RealmAttachmentColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmAttachmentColumnInfo(schemaInfo);
    }

    /**
     * Fills the object context with the given realm and row, this class's column info from the
     * realm's schema, false, and no excluded fields, so realm$injectObjectContext picks them up
     * during construction; a() is called on the context once the proxy exists.
     */
    public static com_brivinia_runrunit_model_realm_RealmAttachmentRealmProxy newProxy(io.realm.BaseRealm realm, io.realm.internal.Row row) {
        final io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmAttachment.class), false, Collections.<String>emptyList());
        com_brivinia_runrunit_model_realm_RealmAttachmentRealmProxy proxyObject = new com_brivinia_runrunit_model_realm_RealmAttachmentRealmProxy();
        objectContext.a();
        return proxyObject;
    }

    /**
     * Copies object into realm, or updates the row that already carries its uuid when update is
     * true. Example: update is true but no row has the object's uuid, so findFirstString returns
     * -1, canUpdate turns false and insert runs; insert still receives update as true and passes
     * it on to the copy of the fields link.
     */
    public static RealmAttachment copyOrUpdate(Realm realm, RealmAttachmentColumnInfo columnInfo, RealmAttachment object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An unfrozen proxy that already lives in a Realm with the same R() is returned as it is.
        // A proxy whose Realm has a different threadId value is refused rather than copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            // A proxy with no realm from f() skips both checks and falls through to the cache and
            // copy path like an unmanaged object.
            if (objectProxy.realmGet$proxyState().f() != null) {
                final io.realm.BaseRealm otherRealm = objectProxy.realmGet$proxyState().f();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                if (otherRealm.R().equals(realm.R())) {
                    return object;
                }
            }
        }
        final io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        // The cache is consulted after the same-realm shortcut, so an object already copied
        // earlier in this pass returns that earlier copy instead of being copied twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmAttachment) cachedRealmObject;
        }

        com_brivinia_runrunit_model_realm_RealmAttachmentRealmProxy realmObjectCopy = null;
        boolean canUpdate = update;
        if (canUpdate) {
            // The uuid column is the lookup key; a result of -1 means no row holds that value, and
            // the insert path is taken instead.
            Table table = realm.N0(RealmAttachment.class);
            long pkColumnIndex = table.findFirstString(columnInfo.uuidIndex, object.realmGet$uuid());
            if (pkColumnIndex == -1) {
                canUpdate = false;
            } else {
                try {
                    // The context must be filled before the proxy is constructed, because realm$injectObjectContext()
                    // takes columnInfo and the rest from it. a() sits in finally so it runs even
                    // if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(pkColumnIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObjectCopy = new com_brivinia_runrunit_model_realm_RealmAttachmentRealmProxy();
                    // The proxy is cached before updateExisting runs, so a link back to this
                    // object met while copying fields resolves to this same proxy.
                    cache.put(object, realmObjectCopy);
                } finally {
                    objectContext.a();
                }
            }
        }

        return (canUpdate) ? updateExisting(realm, columnInfo, realmObjectCopy, object, cache, flags) : insert(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Checks the cache itself too, since it can also be called without copyOrUpdate. Every scalar
     * column, uuid included, goes into the builder before the row is created; the fields link is
     * not added to the builder but set afterwards through realmSet$fields on the new proxy.
     */
    public static RealmAttachment insert(Realm realm, RealmAttachmentColumnInfo columnInfo, RealmAttachment object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmAttachment) cachedRealmObject;
        }

        Table table = realm.N0(RealmAttachment.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.w(columnInfo.uuidIndex, object.realmGet$uuid());
        builder.addInteger(columnInfo.idIndex, object.realmGet$id());
        builder.w(columnInfo.dataFileNameIndex, object.realmGet$data_file_name());
        builder.addInteger(columnInfo.dataFileSizeIndex, object.realmGet$data_file_size());
        builder.w(columnInfo.dataContentTypeIndex, object.realmGet$data_content_type());
        builder.addDate(columnInfo.dataUpdatedAtIndex, object.realmGet$data_updated_at());
        builder.addBoolean(columnInfo.transferedIndex, object.realmGet$transfered());
        builder.w(columnInfo.uploaderIdIndex, object.realmGet$uploader_id());
        builder.w(columnInfo.uploaderNameIndex, object.realmGet$uploader_name());
        builder.w(columnInfo.thumbnailFileNameIndex, object.realmGet$thumbnail_file_name());
        builder.w(columnInfo.localFilePathIndex, object.realmGet$local_file_path());
        builder.addInteger(columnInfo.taskIdIndex, object.realmGet$task_id());

        // The row is created from the builder first, and newProxy then wraps that row in a proxy.
        com_brivinia_runrunit_model_realm_RealmAttachmentRealmProxy realmObjectCopy = newProxy(realm, builder.createNewObject());
        // Caching before the link is resolved lets a RealmAttachmentFields graph that leads back
        // to object reuse this copy instead of inserting a second row.
        cache.put(object, realmObjectCopy);

        // A linked object already copied in this pass is reused from the cache; otherwise it is
        // copied with the same update flag, cache and flags as this call.
        RealmAttachmentFields fieldsObj = object.realmGet$fields();
        if (fieldsObj == null) {
            realmObjectCopy.realmSet$fields(null);
        } else {
            RealmAttachmentFields cachefields = (RealmAttachmentFields) cache.get(fieldsObj);
            if (cachefields != null) {
                realmObjectCopy.realmSet$fields(cachefields);
            } else {
                realmObjectCopy.realmSet$fields(com_brivinia_runrunit_model_realm_RealmAttachmentFieldsRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmAttachmentFieldsRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(RealmAttachmentFields.class), fieldsObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Builds an unmanaged RealmAttachment from a managed one. Returns null once currentDepth
     * exceeds maxDepth or the input is null, which is how a link beyond the limit comes out as
     * null. Example: with maxDepth 0 the attachment is copied at depth 0, the fields call runs at
     * depth 1 and returns null, so the copy has no fields.
     */
    public static RealmAttachment createDetachedCopy(RealmAttachment realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmAttachment unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmAttachment();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object already copied at the same or a shallower depth is returned as it is. If
            // it is now reached at a shallower depth, say 1 after first being seen at 2, the same
            // copy is refilled and minDepth lowered to 1, so its links are copied again with one
            // more level of room.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmAttachment) cachedObject.object;
            } else {
                unmanagedObject = (RealmAttachment) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$data_file_name(realmObject.realmGet$data_file_name());
        unmanagedObject.realmSet$data_file_size(realmObject.realmGet$data_file_size());
        unmanagedObject.realmSet$data_content_type(realmObject.realmGet$data_content_type());
        unmanagedObject.realmSet$data_updated_at(realmObject.realmGet$data_updated_at());
        unmanagedObject.realmSet$transfered(realmObject.realmGet$transfered());
        unmanagedObject.realmSet$uploader_id(realmObject.realmGet$uploader_id());
        unmanagedObject.realmSet$uploader_name(realmObject.realmGet$uploader_name());
        unmanagedObject.realmSet$thumbnail_file_name(realmObject.realmGet$thumbnail_file_name());
        unmanagedObject.realmSet$local_file_path(realmObject.realmGet$local_file_path());
        // The shared cache and currentDepth + 1 are passed down, so the linked object obeys the
        // same depth limit and reuse rules as this one.
        unmanagedObject.realmSet$fields(com_brivinia_runrunit_model_realm_RealmAttachmentFieldsRealmProxy.createDetachedCopy(realmObject.realmGet$fields(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$task_id(realmObject.realmGet$task_id());

        return unmanagedObject;
    }

    /**
     * Fills one builder with every column of newObject, the fields link included, and applies it
     * with updateExistingTopLevelObject. The value returned is realmObject, the proxy copyOrUpdate
     * built for the row found by uuid, not newObject.
     */
    public static RealmAttachment updateExisting(Realm realm, RealmAttachmentColumnInfo columnInfo, RealmAttachment realmObject, RealmAttachment newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.N0(RealmAttachment.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.w(columnInfo.uuidIndex, newObject.realmGet$uuid());
        builder.addInteger(columnInfo.idIndex, newObject.realmGet$id());
        builder.w(columnInfo.dataFileNameIndex, newObject.realmGet$data_file_name());
        builder.addInteger(columnInfo.dataFileSizeIndex, newObject.realmGet$data_file_size());
        builder.w(columnInfo.dataContentTypeIndex, newObject.realmGet$data_content_type());
        builder.addDate(columnInfo.dataUpdatedAtIndex, newObject.realmGet$data_updated_at());
        builder.addBoolean(columnInfo.transferedIndex, newObject.realmGet$transfered());
        builder.w(columnInfo.uploaderIdIndex, newObject.realmGet$uploader_id());
        builder.w(columnInfo.uploaderNameIndex, newObject.realmGet$uploader_name());
        builder.w(columnInfo.thumbnailFileNameIndex, newObject.realmGet$thumbnail_file_name());
        builder.w(columnInfo.localFilePathIndex, newObject.realmGet$local_file_path());

        RealmAttachmentFields fieldsObj = newObject.realmGet$fields();
        // A null link goes to the builder as addNull. A non-null one missing from the cache is
        // copied with update fixed at true, unlike insert, which passes on its caller's flag.
        if (fieldsObj == null) {
            builder.addNull(columnInfo.fieldsIndex);
        } else {
            RealmAttachmentFields cachefields = (RealmAttachmentFields) cache.get(fieldsObj);
            if (cachefields != null) {
                builder.addObject(columnInfo.fieldsIndex, cachefields);
            } else {
                builder.addObject(columnInfo.fieldsIndex, com_brivinia_runrunit_model_realm_RealmAttachmentFieldsRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmAttachmentFieldsRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(RealmAttachmentFields.class), fieldsObj, true, cache, flags));
            }
        }

        builder.addInteger(columnInfo.taskIdIndex, newObject.realmGet$task_id());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * isValid is checked first, so no getter below runs for an object it rejects. Null strings and
     * dates print as the word null, and the fields link prints only its class name, so the linked
     * object is never expanded.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmAttachment = proxy[");
        stringBuilder.append("{uuid:");
        stringBuilder.append(realmGet$uuid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{data_file_name:");
        stringBuilder.append(realmGet$data_file_name() != null ? realmGet$data_file_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{data_file_size:");
        stringBuilder.append(realmGet$data_file_size());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{data_content_type:");
        stringBuilder.append(realmGet$data_content_type() != null ? realmGet$data_content_type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{data_updated_at:");
        stringBuilder.append(realmGet$data_updated_at() != null ? realmGet$data_updated_at() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{transfered:");
        stringBuilder.append(realmGet$transfered());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uploader_id:");
        stringBuilder.append(realmGet$uploader_id() != null ? realmGet$uploader_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uploader_name:");
        stringBuilder.append(realmGet$uploader_name() != null ? realmGet$uploader_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thumbnail_file_name:");
        stringBuilder.append(realmGet$thumbnail_file_name() != null ? realmGet$thumbnail_file_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{local_file_path:");
        stringBuilder.append(realmGet$local_file_path() != null ? realmGet$local_file_path() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fields:");
        stringBuilder.append(realmGet$fields() != null ? "RealmAttachmentFields" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{task_id:");
        stringBuilder.append(realmGet$task_id());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Mixes three values in the usual 17 and 31 way: the name from proxyState.f().R(), the table
     * name from r(), and row.M() folded to an int by xoring its high and low halves. Example: both
     * names null and M() equal to 5 give 17, then 527, then 16337, then 31*16337+5 = 506452.
     * equals compares all three as well, so equal proxies share a hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().R();
        String tableName = proxyState.g().h().r();
        long rowIndex = proxyState.g().M();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they are exactly the same class, match on R() path with null
     * matching null, frozen state and sharedRealm version ID, point at the same table name and
     * share the same M(). So one row seen through a frozen Realm and a live one is not equal to
     * itself.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_brivinia_runrunit_model_realm_RealmAttachmentRealmProxy aRealmAttachment = (com_brivinia_runrunit_model_realm_RealmAttachmentRealmProxy)o;

        final io.realm.BaseRealm realm = proxyState.f();
        final io.realm.BaseRealm otherRealm = aRealmAttachment.proxyState.f();
        String path = realm.R();
        String otherPath = otherRealm.R();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.g().h().r();
        String otherTableName = aRealmAttachment.proxyState.g().h().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().M() != aRealmAttachment.proxyState.g().M()) return false;

        return true;
    }

}
