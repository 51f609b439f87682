/*
 * Maps the RealmAttachmentDocument model onto a Realm table row. Each realmGet$/realmSet$ pair
 * reads or writes one of seventeen columns through the shared proxyState, using column indexes
 * held in columnInfo. A proxy takes its realm, row, column info and flags from
 * BaseRealm.objectContext, which copyOrUpdate and insert set just before constructing one and
 * reset right after; realm$injectObjectContext reads that context. copyOrUpdate returns the object
 * as is, returns a cached result, updates the row whose uuid matches, or copies into a new row
 * through copy and insert. createDetachedCopy goes the other way, filling a plain
 * RealmAttachmentDocument from a managed one.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.RealmAttachmentDocument;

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
import app.realm.proxy.AttachmentProxy;
import io.realm.ProxyState;
import io.realm.Realm;

/**
 * Extends the model class so a proxy can stand wherever a RealmAttachmentDocument is expected,
 * with every accessor overridden to go through the row instead of fields. It also implements
 * RealmObjectProxy, which copyOrUpdate tests for when deciding whether an object is already
 * managed. The schema description, the column info, copy, update, createDetachedCopy and toString
 * all list the same seventeen columns, so they must change together.
 */
public class com_brivinia_runrunit_model_realm_RealmAttachmentDocumentRealmProxy extends com.brivinia.runrunit.model.realm.RealmAttachmentDocument
    implements RealmObjectProxy, AttachmentProxy {

    /**
     * Holds one column index per model field, each looked up by name in the
     * "RealmAttachmentDocument" object schema. Accessors, copy and update read these indexes and
     * never assume fixed column positions.
     */
    public static final class RealmAttachmentDocumentColumnInfo extends ColumnInfo {
        /**
         * Index of the uuid column: the one copyOrUpdate searches when update is requested, and
         * the one realmSet$uuid refuses to change.
         */
        public long uuidColIndex;
        public long idColIndex;
        public long dataFileNameColIndex;
        public long dataFileSizeColIndex;
        public long dataContentTypeColIndex;
        public long dataUpdatedAtColIndex;
        public long fileNameColIndex;
        public long fileSizeColIndex;
        public long fileContentTypeColIndex;
        public long fileExtensionColIndex;
        public long uploadedAtColIndex;
        public long transferedColIndex;
        public long uploaderIdColIndex;
        public long uploaderNameColIndex;
        public long attachableIdColIndex;
        public long attachableTypeColIndex;
        public long attachableNameColIndex;

        /**
         * super(17) matches the seventeen index fields filled below. Each index comes from a(...)
         * with the column name given twice and the schema info fetched once for
         * "RealmAttachmentDocument".
         */
        public RealmAttachmentDocumentColumnInfo(OsSchemaInfo schemaInfo) {
            super(17);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmAttachmentDocument");
            this.uuidColIndex = a("uuid", "uuid", objectSchemaInfo);
            this.idColIndex = a("id", "id", objectSchemaInfo);
            this.dataFileNameColIndex = a("data_file_name", "data_file_name", objectSchemaInfo);
            this.dataFileSizeColIndex = a("data_file_size", "data_file_size", objectSchemaInfo);
            this.dataContentTypeColIndex = a("data_content_type", "data_content_type", objectSchemaInfo);
            this.dataUpdatedAtColIndex = a("data_updated_at", "data_updated_at", objectSchemaInfo);
            this.fileNameColIndex = a("file_name", "file_name", objectSchemaInfo);
            this.fileSizeColIndex = a("file_size", "file_size", objectSchemaInfo);
            this.fileContentTypeColIndex = a("file_content_type", "file_content_type", objectSchemaInfo);
            this.fileExtensionColIndex = a("file_extension", "file_extension", objectSchemaInfo);
            this.uploadedAtColIndex = a("uploaded_at", "uploaded_at", objectSchemaInfo);
            this.transferedColIndex = a("transfered", "transfered", objectSchemaInfo);
            this.uploaderIdColIndex = a("uploader_id", "uploader_id", objectSchemaInfo);
            this.uploaderNameColIndex = a("uploader_name", "uploader_name", objectSchemaInfo);
            this.attachableIdColIndex = a("attachable_id", "attachable_id", objectSchemaInfo);
            this.attachableTypeColIndex = a("attachable_type", "attachable_type", objectSchemaInfo);
            this.attachableNameColIndex = a("attachable_name", "attachable_name", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final com_brivinia_runrunit_model_realm_RealmAttachmentDocumentRealmProxy.RealmAttachmentDocumentColumnInfo srcInfo = (com_brivinia_runrunit_model_realm_RealmAttachmentDocumentRealmProxy.RealmAttachmentDocumentColumnInfo) src;
            final com_brivinia_runrunit_model_realm_RealmAttachmentDocumentRealmProxy.RealmAttachmentDocumentColumnInfo dstInfo = (com_brivinia_runrunit_model_realm_RealmAttachmentDocumentRealmProxy.RealmAttachmentDocumentColumnInfo) dst;
            dstInfo.uuidColIndex = srcInfo.uuidColIndex;
            dstInfo.idColIndex = srcInfo.idColIndex;
            dstInfo.dataFileNameColIndex = srcInfo.dataFileNameColIndex;
            dstInfo.dataFileSizeColIndex = srcInfo.dataFileSizeColIndex;
            dstInfo.dataContentTypeColIndex = srcInfo.dataContentTypeColIndex;
            dstInfo.dataUpdatedAtColIndex = srcInfo.dataUpdatedAtColIndex;
            dstInfo.fileNameColIndex = srcInfo.fileNameColIndex;
            dstInfo.fileSizeColIndex = srcInfo.fileSizeColIndex;
            dstInfo.fileContentTypeColIndex = srcInfo.fileContentTypeColIndex;
            dstInfo.fileExtensionColIndex = srcInfo.fileExtensionColIndex;
            dstInfo.uploadedAtColIndex = srcInfo.uploadedAtColIndex;
            dstInfo.transferedColIndex = srcInfo.transferedColIndex;
            dstInfo.uploaderIdColIndex = srcInfo.uploaderIdColIndex;
            dstInfo.uploaderNameColIndex = srcInfo.uploaderNameColIndex;
            dstInfo.attachableIdColIndex = srcInfo.attachableIdColIndex;
            dstInfo.attachableTypeColIndex = srcInfo.attachableTypeColIndex;
            dstInfo.attachableNameColIndex = srcInfo.attachableNameColIndex;
        }
    }

    /**
     * Built once when the class is initialized, by createExpectedObjectSchemaInfo;
     * getExpectedObjectSchemaInfo hands out this same instance on every call.
     */
    public static final OsObjectSchemaInfo expectedSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext, from the context's column info; every accessor
     * reads its column index from here, so it must be set before any getter or setter runs.
     */
    public com_brivinia_runrunit_model_realm_RealmAttachmentDocumentRealmProxy.RealmAttachmentDocumentColumnInfo columnInfo;
    /**
     * Links the proxy to its realm and row. It is null until realm$injectObjectContext assigns it,
     * and realmGet$proxyState returns it as is; accessors, equals, hashCode and toString all
     * dereference it.
     */
    public ProxyState<RealmAttachmentDocument> proxyState;

    /**
     * Calls setConstructionFinished on proxyState, which realm$injectObjectContext is the only
     * shown method to assign. copyOrUpdate and insert construct proxies only between
     * objectContext.set(...) and objectContext.a().
     */
    public com_brivinia_runrunit_model_realm_RealmAttachmentDocumentRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        // The cast assumes the context's getColumnInfo() holds this type's column info.
        this.columnInfo = (com_brivinia_runrunit_model_realm_RealmAttachmentDocumentRealmProxy.RealmAttachmentDocumentColumnInfo) objectContext.getColumnInfo();

        // The ProxyState is created with this proxy as its owner before the realm and row are
        // stored in it; getters and setters then rely on all four values set here.
        this.proxyState = new ProxyState<RealmAttachmentDocument>(this);
        proxyState.setRealm$realm(objectContext.getRealm());
        proxyState.setRow$realm(objectContext.getRow());
        proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
    }

    @Override
    public long realmGet$attachable_id() {
        proxyState.f().p();
        return (long) proxyState.g().getLong(columnInfo.attachableIdColIndex);
    }

    @Override
    public void realmSet$attachable_id(long value) {
        if (proxyState.i()) {
            // With i() true and d() false the value is dropped with no exception, so the caller
            // sees neither a change nor an error.
            if (!proxyState.d()) {
                return;
            }

            final io.realm.internal.Row row = proxyState.g();
            row.h().setLong(columnInfo.attachableIdColIndex, row.M(), value, true);
            return;
        }
        proxyState.f().p();
        proxyState.g().setLong(columnInfo.attachableIdColIndex, value);
    }

    @Override
    public String realmGet$attachable_name() {
        proxyState.f().p();
        return (java.lang.String) proxyState.g().D(columnInfo.attachableNameColIndex);
    }

    @Override
    public void realmSet$attachable_name(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }

            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.attachableNameColIndex, row.M(), true);
            } else {
                row.h().K(columnInfo.attachableNameColIndex, row.M(), value, true);
            }
            return;
        }
        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.attachableNameColIndex);
        } else {
            proxyState.g().f(columnInfo.attachableNameColIndex, value);
        }
    }

    @Override
    public String realmGet$attachable_type() {
        proxyState.f().p();
        return (java.lang.String) proxyState.g().D(columnInfo.attachableTypeColIndex);
    }

    @Override
    public void realmSet$attachable_type(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }

            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.attachableTypeColIndex, row.M(), true);
            } else {
                row.h().K(columnInfo.attachableTypeColIndex, row.M(), value, true);
            }
            return;
        }
        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.attachableTypeColIndex);
        } else {
            proxyState.g().f(columnInfo.attachableTypeColIndex, value);
        }
    }

    @Override
    public String realmGet$data_content_type() {
        proxyState.f().p();
        return (java.lang.String) proxyState.g().D(columnInfo.dataContentTypeColIndex);
    }

    @Override
    public void realmSet$data_content_type(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }

            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.dataContentTypeColIndex, row.M(), true);
            } else {
                row.h().K(columnInfo.dataContentTypeColIndex, row.M(), value, true);
            }
            return;
        }
        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.dataContentTypeColIndex);
        } else {
            proxyState.g().f(columnInfo.dataContentTypeColIndex, value);
        }
    }

    @Override
    public String realmGet$data_file_name() {
        proxyState.f().p();
        return (java.lang.String) proxyState.g().D(columnInfo.dataFileNameColIndex);
    }

    @Override
    public void realmSet$data_file_name(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }

            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.dataFileNameColIndex, row.M(), true);
            } else {
                row.h().K(columnInfo.dataFileNameColIndex, row.M(), value, true);
            }
            return;
        }
        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.dataFileNameColIndex);
        } else {
            proxyState.g().f(columnInfo.dataFileNameColIndex, value);
        }
    }

    @Override
    public long realmGet$data_file_size() {
        proxyState.f().p();
        return (long) proxyState.g().getLong(columnInfo.dataFileSizeColIndex);
    }

    @Override
    public void realmSet$data_file_size(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }

            final io.realm.internal.Row row = proxyState.g();
            row.h().setLong(columnInfo.dataFileSizeColIndex, row.M(), value, true);
            return;
        }
        proxyState.f().p();
        proxyState.g().setLong(columnInfo.dataFileSizeColIndex, value);
    }

    @Override
    public java.util.Date realmGet$data_updated_at() {
        proxyState.f().p();
        // Date getters return null when isNull(...) is true for the column, and only call getDate(...)
        // otherwise. The long and boolean getters have no such check; their columns are the ones
        // declared with a final true in createExpectedObjectSchemaInfo.
        if (proxyState.g().isNull(columnInfo.dataUpdatedAtColIndex)) {
            return null;
        }

        return (java.util.Date) proxyState.g().getDate(columnInfo.dataUpdatedAtColIndex);
    }

    @Override
    public void realmSet$data_updated_at(Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }

            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.dataUpdatedAtColIndex, row.M(), true);
            } else {
                row.h().setDate(columnInfo.dataUpdatedAtColIndex, row.M(), value, true);
            }
            return;
        }
        proxyState.f().p();
        // A null Date clears the column through y(...). A later realmGet$data_updated_at then
        // finds isNull true and returns null.
        if (value == null) {
            proxyState.g().y(columnInfo.dataUpdatedAtColIndex);
        } else {
            proxyState.g().setDate(columnInfo.dataUpdatedAtColIndex, value);
        }
    }

    @Override
    public String realmGet$file_content_type() {
        proxyState.f().p();
        return (java.lang.String) proxyState.g().D(columnInfo.fileContentTypeColIndex);
    }

    @Override
    public void realmSet$file_content_type(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }

            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.fileContentTypeColIndex, row.M(), true);
            } else {
                row.h().K(columnInfo.fileContentTypeColIndex, row.M(), value, true);
            }
            return;
        }
        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.fileContentTypeColIndex);
        } else {
            proxyState.g().f(columnInfo.fileContentTypeColIndex, value);
        }
    }

    @Override
    public String realmGet$file_extension() {
        proxyState.f().p();
        return (java.lang.String) proxyState.g().D(columnInfo.fileExtensionColIndex);
    }

    @Override
    public void realmSet$file_extension(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }

            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.fileExtensionColIndex, row.M(), true);
            } else {
                row.h().K(columnInfo.fileExtensionColIndex, row.M(), value, true);
            }
            return;
        }
        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.fileExtensionColIndex);
        } else {
            proxyState.g().f(columnInfo.fileExtensionColIndex, value);
        }
    }

    @Override
    public String realmGet$file_name() {
        proxyState.f().p();
        return (java.lang.String) proxyState.g().D(columnInfo.fileNameColIndex);
    }

    @Override
    public void realmSet$file_name(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }

            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.fileNameColIndex, row.M(), true);
            } else {
                row.h().K(columnInfo.fileNameColIndex, row.M(), value, true);
            }
            return;
        }
        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.fileNameColIndex);
        } else {
            proxyState.g().f(columnInfo.fileNameColIndex, value);
        }
    }

    @Override
    public long realmGet$file_size() {
        proxyState.f().p();
        return (long) proxyState.g().getLong(columnInfo.fileSizeColIndex);
    }

    @Override
    public void realmSet$file_size(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }

            final io.realm.internal.Row row = proxyState.g();
            row.h().setLong(columnInfo.fileSizeColIndex, row.M(), value, true);
            return;
        }
        proxyState.f().p();
        proxyState.g().setLong(columnInfo.fileSizeColIndex, value);
    }

    @Override
    public long realmGet$id() {
        proxyState.f().p();
        return (long) proxyState.g().getLong(columnInfo.idColIndex);
    }

    @Override
    public void realmSet$id(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }

            final io.realm.internal.Row row = proxyState.g();
            row.h().setLong(columnInfo.idColIndex, row.M(), value, true);
            return;
        }
        proxyState.f().p();
        proxyState.g().setLong(columnInfo.idColIndex, value);
    }

    @Override
    public boolean realmGet$transfered() {
        proxyState.f().p();
        return (boolean) proxyState.g().getBoolean(columnInfo.transferedColIndex);
    }

    @Override
    public void realmSet$transfered(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }

            final io.realm.internal.Row row = proxyState.g();
            row.h().setBoolean(columnInfo.transferedColIndex, row.M(), value, true);
            return;
        }
        proxyState.f().p();
        proxyState.g().setBoolean(columnInfo.transferedColIndex, value);
    }

    @Override
    public java.util.Date realmGet$uploaded_at() {
        proxyState.f().p();
        if (proxyState.g().isNull(columnInfo.uploadedAtColIndex)) {
            return null;
        }

        return (java.util.Date) proxyState.g().getDate(columnInfo.uploadedAtColIndex);
    }

    @Override
    public void realmSet$uploaded_at(Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }

            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.uploadedAtColIndex, row.M(), true);
            } else {
                row.h().setDate(columnInfo.uploadedAtColIndex, row.M(), value, true);
            }
            return;
        }
        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.uploadedAtColIndex);
        } else {
            proxyState.g().setDate(columnInfo.uploadedAtColIndex, value);
        }
    }

    @Override
    public String realmGet$uploader_id() {
        proxyState.f().p();
        return (java.lang.String) proxyState.g().D(columnInfo.uploaderIdColIndex);
    }

    @Override
    public void realmSet$uploader_id(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }

            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.uploaderIdColIndex, row.M(), true);
            } else {
                row.h().K(columnInfo.uploaderIdColIndex, row.M(), value, true);
            }
            return;
        }
        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.uploaderIdColIndex);
        } else {
            proxyState.g().f(columnInfo.uploaderIdColIndex, value);
        }
    }

    @Override
    public String realmGet$uploader_name() {
        proxyState.f().p();
        return (java.lang.String) proxyState.g().D(columnInfo.uploaderNameColIndex);
    }

    @Override
    public void realmSet$uploader_name(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }

            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.uploaderNameColIndex, row.M(), true);
            } else {
                row.h().K(columnInfo.uploaderNameColIndex, row.M(), value, true);
            }
            return;
        }
        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.uploaderNameColIndex);
        } else {
            proxyState.g().f(columnInfo.uploaderNameColIndex, value);
        }
    }

    @Override
    public String realmGet$uuid() {
        proxyState.f().p();
        return (java.lang.String) proxyState.g().D(columnInfo.uuidColIndex);
    }

    @Override
    public void realmSet$uuid(String value) {
        if (proxyState.i()) {
            return;
        }

        proxyState.f().p();

        throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 17 passed to the builder equals the number of b(...) calls below. Each call passes
        // an empty first argument, the column name, its RealmFieldType and three flags.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmAttachmentDocument", false, 17, 0);
        // Reading the flags case by case: uuid alone has the fourth argument true. The last
        // argument is true for uuid and for each INTEGER and BOOLEAN column, and false for every
        // other STRING column and both DATE columns.
        builder.b("", "uuid", RealmFieldType.STRING, true, false, true);
        builder.b("", "id", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "data_file_name", RealmFieldType.STRING, false, false, false);
        builder.b("", "data_file_size", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "data_content_type", RealmFieldType.STRING, false, false, false);
        builder.b("", "data_updated_at", RealmFieldType.DATE, false, false, false);
        builder.b("", "file_name", RealmFieldType.STRING, false, false, false);
        builder.b("", "file_size", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "file_content_type", RealmFieldType.STRING, false, false, false);
        builder.b("", "file_extension", RealmFieldType.STRING, false, false, false);
        builder.b("", "uploaded_at", RealmFieldType.DATE, false, false, false);
        builder.b("", "transfered", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "uploader_id", RealmFieldType.STRING, false, false, false);
        builder.b("", "uploader_name", RealmFieldType.STRING, false, false, false);
        builder.b("", "attachable_id", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "attachable_type", RealmFieldType.STRING, false, false, false);
        builder.b("", "attachable_name", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the instance built when the class was initialized; no schema is built per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedSchemaInfo;
    }

    /**
     * Builds fresh column indexes from the given schema on each call; unlike expectedSchemaInfo,
     * nothing here is shared between calls.
     */
    public static com_brivinia_runrunit_model_realm_RealmAttachmentDocumentRealmProxy.RealmAttachmentDocumentColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new com_brivinia_runrunit_model_realm_RealmAttachmentDocumentRealmProxy.RealmAttachmentDocumentColumnInfo(schemaInfo);
    }

    /**
     * Returns _object itself when it already belongs to a Realm with the same R() path, and throws
     * when it belongs to one whose threadId field differs. Otherwise a result cached for _object wins,
     * then update or copy. Frozen objects, and those whose realmGet$proxyState().f() is null, skip those first
     * checks and are copied.
     */
    public static RealmAttachmentDocument copyOrUpdate(Realm realm, com_brivinia_runrunit_model_realm_RealmAttachmentDocumentRealmProxy.RealmAttachmentDocumentColumnInfo columnInfo, RealmAttachmentDocument _object, boolean update,
                                                         Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The early checks apply only to managed, unfrozen objects whose proxyState has a realm. A
        // realm on another thread is refused before the path comparison.
        if (_object instanceof RealmObjectProxy && !RealmObject.isFrozen(_object)
                && ((RealmObjectProxy) _object).realmGet$proxyState().f() != null) {
            final io.realm.BaseRealm otherRealm = ((RealmObjectProxy) _object).realmGet$proxyState().f();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.R().equals(realm.R())) {
                return _object;
            }
        }
        // The context is fetched before the cache check but used only when an existing row is
        // found for update.
        final io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        // cache maps source objects to the proxies already made for them in this operation, so one
        // source object reached twice yields one result; copy reads and fills the same map.
        RealmObjectProxy cachedRealmObject = cache.get(_object);
        if (cachedRealmObject != null) {
            return (RealmAttachmentDocument) cachedRealmObject;
        }

        RealmAttachmentDocument realmObject = null;
        // Worked cases: update false skips the lookup and copies. update true with no row holding
        // that uuid turns canUpdate off and copies. update true with a match builds a proxy on
        // that row and updates it.
        boolean canUpdate = update;
        if (canUpdate) {
            final Table table = realm.N0(RealmAttachmentDocument.class);
            long pkColumnIndex = columnInfo.uuidColIndex;
            String value = _object.realmGet$uuid();
            // table.findFirstString returns -1 when no row holds this uuid. The object is then copied as new,
            // and update is still passed on to copy.
            final long objKey = table.findFirstString(pkColumnIndex, value);
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The proxy must be constructed between objectContext.set(...) and
                    // objectContext.a(). a() sits in finally, so it runs even if construction or
                    // cache.put throws.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_brivinia_runrunit_model_realm_RealmAttachmentDocumentRealmProxy();
                    // Caching the proxy before update runs means a repeat of _object within the
                    // same operation returns this proxy instead of searching again.
                    cache.put(_object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // realmObject is non-null exactly when canUpdate is still true here, since it is assigned
        // only in the branch that leaves canUpdate set.
        return (canUpdate) ? update(realm, columnInfo, realmObject, _object, cache, flags) : copy(realm, columnInfo, _object, update, cache, flags);
    }

    /**
     * Returns the proxy already cached for newObject if there is one. Otherwise every column value
     * is read through newObject's getters, gathered in an OsObjectBuilder with the caller's flags,
     * and turned into a new row by createNewObject. insert then wraps that row. The cache entry is
     * added only after the row exists, so a throw while building leaves no entry.
     */
    public static RealmAttachmentDocument copy(Realm realm, com_brivinia_runrunit_model_realm_RealmAttachmentDocumentRealmProxy.RealmAttachmentDocumentColumnInfo columnInfo, RealmAttachmentDocument newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmAttachmentDocument) cachedRealmObject;
        }

        Table table = realm.N0(RealmAttachmentDocument.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.w(columnInfo.uuidColIndex, newObject.realmGet$uuid());
        // Integer, date and boolean columns use typed add calls; every string column, nullable or
        // not, goes through w(...).
        builder.addInteger(columnInfo.idColIndex, newObject.realmGet$id());
        builder.w(columnInfo.dataFileNameColIndex, newObject.realmGet$data_file_name());
        builder.addInteger(columnInfo.dataFileSizeColIndex, newObject.realmGet$data_file_size());
        builder.w(columnInfo.dataContentTypeColIndex, newObject.realmGet$data_content_type());
        builder.addDate(columnInfo.dataUpdatedAtColIndex, newObject.realmGet$data_updated_at());
        builder.w(columnInfo.fileNameColIndex, newObject.realmGet$file_name());
        builder.addInteger(columnInfo.fileSizeColIndex, newObject.realmGet$file_size());
        builder.w(columnInfo.fileContentTypeColIndex, newObject.realmGet$file_content_type());
        builder.w(columnInfo.fileExtensionColIndex, newObject.realmGet$file_extension());
        builder.addDate(columnInfo.uploadedAtColIndex, newObject.realmGet$uploaded_at());
        builder.addBoolean(columnInfo.transferedColIndex, newObject.realmGet$transfered());
        builder.w(columnInfo.uploaderIdColIndex, newObject.realmGet$uploader_id());
        builder.w(columnInfo.uploaderNameColIndex, newObject.realmGet$uploader_name());
        builder.addInteger(columnInfo.attachableIdColIndex, newObject.realmGet$attachable_id());
        builder.w(columnInfo.attachableTypeColIndex, newObject.realmGet$attachable_type());
        builder.w(columnInfo.attachableNameColIndex, newObject.realmGet$attachable_name());
        // The new row receives the uuid read from newObject together with the other sixteen values
        // added above.
        io.realm.internal.Row row = builder.createNewObject();
        // insert builds the proxy with column info taken from the realm's schema, not with the
        // columnInfo argument used for the builder.
        com_brivinia_runrunit_model_realm_RealmAttachmentDocumentRealmProxy realmObjectCopy = insert(realm, row);
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Adds every column of newObject, uuid included, to a builder and applies it with
     * updateExistingTopLevelObject, then returns realmObject, the proxy copyOrUpdate made for the
     * row whose uuid matched. Unlike copy, it never touches cache, because copyOrUpdate has
     * already cached realmObject.
     */
    public static RealmAttachmentDocument update(Realm realm, com_brivinia_runrunit_model_realm_RealmAttachmentDocumentRealmProxy.RealmAttachmentDocumentColumnInfo columnInfo, RealmAttachmentDocument realmObject, RealmAttachmentDocument newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.N0(RealmAttachmentDocument.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.w(columnInfo.uuidColIndex, newObject.realmGet$uuid());
        builder.addInteger(columnInfo.idColIndex, newObject.realmGet$id());
        builder.w(columnInfo.dataFileNameColIndex, newObject.realmGet$data_file_name());
        builder.addInteger(columnInfo.dataFileSizeColIndex, newObject.realmGet$data_file_size());
        builder.w(columnInfo.dataContentTypeColIndex, newObject.realmGet$data_content_type());
        builder.addDate(columnInfo.dataUpdatedAtColIndex, newObject.realmGet$data_updated_at());
        builder.w(columnInfo.fileNameColIndex, newObject.realmGet$file_name());
        builder.addInteger(columnInfo.fileSizeColIndex, newObject.realmGet$file_size());
        builder.w(columnInfo.fileContentTypeColIndex, newObject.realmGet$file_content_type());
        builder.w(columnInfo.fileExtensionColIndex, newObject.realmGet$file_extension());
        builder.addDate(columnInfo.uploadedAtColIndex, newObject.realmGet$uploaded_at());
        builder.addBoolean(columnInfo.transferedColIndex, newObject.realmGet$transfered());
        builder.w(columnInfo.uploaderIdColIndex, newObject.realmGet$uploader_id());
        builder.w(columnInfo.uploaderNameColIndex, newObject.realmGet$uploader_name());
        builder.addInteger(columnInfo.attachableIdColIndex, newObject.realmGet$attachable_id());
        builder.w(columnInfo.attachableTypeColIndex, newObject.realmGet$attachable_type());
        builder.w(columnInfo.attachableNameColIndex, newObject.realmGet$attachable_name());

        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * A call with currentDepth above maxDepth gets null: with maxDepth 0, a depth-0 call copies
     * and a depth-1 call returns null. This model has no link fields, so only the top object is
     * copied and depth matters only for the cache entry. cache is keyed by the managed object and
     * records the lowest depth at which it was copied.
     */
    public static RealmAttachmentDocument createDetachedCopy(RealmAttachmentDocument realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmAttachmentDocument unmanagedObject;
        // First visit: the new plain object is cached with the current depth before its fields are
        // filled.
        if (cachedObject == null) {
            unmanagedObject = new RealmAttachmentDocument();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmAttachmentDocument) cachedObject.object;
            }
            unmanagedObject = (RealmAttachmentDocument) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }

        // Deep copy of all non-"object reference" fields.
        unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$data_file_name(realmObject.realmGet$data_file_name());
        unmanagedObject.realmSet$data_file_size(realmObject.realmGet$data_file_size());
        unmanagedObject.realmSet$data_content_type(realmObject.realmGet$data_content_type());
        unmanagedObject.realmSet$data_updated_at(realmObject.realmGet$data_updated_at());
        unmanagedObject.realmSet$file_name(realmObject.realmGet$file_name());
        unmanagedObject.realmSet$file_size(realmObject.realmGet$file_size());
        unmanagedObject.realmSet$file_content_type(realmObject.realmGet$file_content_type());
        unmanagedObject.realmSet$file_extension(realmObject.realmGet$file_extension());
        unmanagedObject.realmSet$uploaded_at(realmObject.realmGet$uploaded_at());
        unmanagedObject.realmSet$transfered(realmObject.realmGet$transfered());
        unmanagedObject.realmSet$uploader_id(realmObject.realmGet$uploader_id());
        unmanagedObject.realmSet$uploader_name(realmObject.realmGet$uploader_name());
        unmanagedObject.realmSet$attachable_id(realmObject.realmGet$attachable_id());
        unmanagedObject.realmSet$attachable_type(realmObject.realmGet$attachable_type());
        unmanagedObject.realmSet$attachable_name(realmObject.realmGet$attachable_name());

        // The returned object is the one the cache holds, so a later call at the same or a deeper
        // depth gets this same instance back.
        return unmanagedObject;
    }

    /**
     * Wraps an existing row in a new proxy. The column info handed to set(...) comes from
     * realm.getSchema().getColumnInfo(...), not from a caller's argument.
     */
    public static com_brivinia_runrunit_model_realm_RealmAttachmentDocumentRealmProxy insert(io.realm.BaseRealm realm, io.realm.internal.Row row) {
        // Same context sequence as copyOrUpdate: set(...) with the realm, the row, false and an
        // empty exclusion list, then the constructor, then a().
        final io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmAttachmentDocument.class), false, Collections.<String>emptyList());
        com_brivinia_runrunit_model_realm_RealmAttachmentDocumentRealmProxy result = new com_brivinia_runrunit_model_realm_RealmAttachmentDocumentRealmProxy();
        // a() runs after the constructor returns, so the proxy has already taken what it needs
        // from the context.
        objectContext.a();
        return result;
    }

    /**
     * Uses the same realm path, table name and object key that equals compares, so equal proxies
     * hash alike. equals also compares isFrozen() and the version id, which this leaves out. Any field
     * added here must also be checked in equals.
     */
    @Override
    public int hashCode() {
        // Example: with both names null and objKey 5, result goes 17, then 527, then 16337, then
        // 16337 × 31 + 5 = 506452.
        String realmName = proxyState.f().R();
        String tableName = proxyState.g().h().r();
        long objKey = proxyState.g().M();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // objKey is folded to 32 bits by XOR of its two halves: for 5 the high half is 0 and the
        // result is 5; for (1L << 32) | 1 both halves are 1 and the result is 0.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Checks run in order: identity, exact class, realm path, frozen state, version id, table
        // name, then row key.
        if (this == o) return true;
        // Comparing getClass() means a plain RealmAttachmentDocument is never equal to a proxy,
        // even with the same field values.
        if (o == null || getClass() != o.getClass()) return false;
        com_brivinia_runrunit_model_realm_RealmAttachmentDocumentRealmProxy aRealmAttachmentDocument = (com_brivinia_runrunit_model_realm_RealmAttachmentDocumentRealmProxy) o;

        @SuppressWarnings("cast")
        String path1 = (String) proxyState.f().R();
        @SuppressWarnings("cast")
        String path2 = (String) aRealmAttachmentDocument.proxyState.f().R();
        // Null-safe comparison: two null paths count as equal, while a null path against a
        // non-null one does not.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;

        if (proxyState.f().isFrozen() != aRealmAttachmentDocument.proxyState.f().isFrozen()) {
            return false;
        }
        // Two proxies on the same row but at different version ids of sharedRealm are not equal.
        if (!proxyState.f().sharedRealm.getVersionID().equals(aRealmAttachmentDocument.proxyState.f().sharedRealm.getVersionID())) {
            return false;
        }

        String tableName1 = proxyState.g().h().r();
        String tableName2 = aRealmAttachmentDocument.proxyState.g().h().r();
        if (tableName1 != null ? !tableName1.equals(tableName2) : tableName2 != null) return false;

        // The M() values are compared last; this is the same value hashCode mixes in as objKey.
        if (proxyState.g().M() != aRealmAttachmentDocument.proxyState.g().M()) return false;

        return true;
    }

    @Override
    public String toString() {
        // When RealmObject.isValid is false, "Invalid object" is returned and no getter runs.
        if (!RealmObject.isValid(this)) return "Invalid object";
        // Output shape: RealmAttachmentDocument =
        // proxy[{uuid:U},{id:3},...,{attachable_name:null}], with fields in schema order, a comma
        // between braces and no trailing comma. Each nullable string or date getter is called
        // twice, once for the null test and once for the value.
        StringBuilder stringBuilder = new StringBuilder("RealmAttachmentDocument = proxy[");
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
        stringBuilder.append("{file_name:");
        stringBuilder.append(realmGet$file_name() != null ? realmGet$file_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{file_size:");
        stringBuilder.append(realmGet$file_size());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{file_content_type:");
        stringBuilder.append(realmGet$file_content_type() != null ? realmGet$file_content_type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{file_extension:");
        stringBuilder.append(realmGet$file_extension() != null ? realmGet$file_extension() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uploaded_at:");
        stringBuilder.append(realmGet$uploaded_at() != null ? realmGet$uploaded_at() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{transfered:");
        // Primitive columns such as transfered are appended directly, since they have no null
        // case.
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
        stringBuilder.append("{attachable_id:");
        stringBuilder.append(realmGet$attachable_id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attachable_type:");
        stringBuilder.append(realmGet$attachable_type() != null ? realmGet$attachable_type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attachable_name:");
        stringBuilder.append(realmGet$attachable_name() != null ? realmGet$attachable_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
