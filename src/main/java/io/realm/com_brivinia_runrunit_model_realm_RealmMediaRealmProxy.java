/*
 * Maps a RealmMedia object onto one row of the RealmMedia table: each realmGet$ and realmSet$
 * override reads or writes a column whose index is held in RealmMediaColumnInfo, through the
 * proxyState that realm$injectObjectContext fills from BaseRealm.objectContext. That context has
 * to be set before a proxy is constructed, which newProxy and copyOrUpdate do, calling a() on it
 * afterwards. copyOrUpdate, when asked to update, looks the uuid up and hands the object to update
 * for a found row, otherwise to insert. Both walk the RealmSrc and RealmVideoData links through
 * those classes' own proxies and share one cache map, so each source object is copied once.
 * createDetachedCopy goes the other way, turning a managed RealmMedia into an unmanaged one down
 * to a chosen link depth.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.RealmMedia;
import com.brivinia.runrunit.model.realm.RealmSrc;
import com.brivinia.runrunit.model.realm.RealmVideoData;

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
import app.realm.proxy.RealmCommentSourceInterface;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;

/**
 * Extends RealmMedia so that its realmGet$/realmSet$ overrides replace plain field access with row
 * reads and writes. All per-instance state lives in the two fields columnInfo and proxyState.
 */
public class com_brivinia_runrunit_model_realm_RealmMediaRealmProxy
        extends RealmMedia
        implements RealmObjectProxy, RealmCommentSourceInterface {

    /**
     * Each index comes from a(...), given the property name and the "RealmMedia" object schema.
     * Adding a property therefore means adding a field here, a line in this constructor and a line
     * in copy, and raising the 10 passed to super, which today matches the ten a(...) calls.
     */
    public static final class RealmMediaColumnInfo extends ColumnInfo {
        public long uuidIndex;
        public long descriptionIndex;
        public long faviconIndex;
        public long imageDataIndex;
        public long videoDataIndex;
        public long titleIndex;
        public long typeIndex;
        public long imageIndex;
        public long urlIndex;
        public long comment_idIndex;

        public RealmMediaColumnInfo(OsSchemaInfo schemaInfo) {
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmMedia");
            this.uuidIndex = a("uuid", "uuid", objectSchemaInfo);
            this.descriptionIndex = a("description", "description", objectSchemaInfo);
            this.faviconIndex = a("favicon", "favicon", objectSchemaInfo);
            this.imageDataIndex = a("image_data", "image_data", objectSchemaInfo);
            this.videoDataIndex = a("video_data", "video_data", objectSchemaInfo);
            this.titleIndex = a("title", "title", objectSchemaInfo);
            this.typeIndex = a("type", "type", objectSchemaInfo);
            this.imageIndex = a("image", "image", objectSchemaInfo);
            this.urlIndex = a("url", "url", objectSchemaInfo);
            this.comment_idIndex = a("comment_id", "comment_id", objectSchemaInfo);
        }

        /**
         * Overwrites every index in dst with the one in src, field by field. Both arguments must
         * be RealmMediaColumnInfo instances, or the casts throw ClassCastException. A field added
         * to the class but left out here keeps its old value in dst.
         */
        @Override
        public final void copy(ColumnInfo rawSrc,  ColumnInfo rawDst) {
            final RealmMediaColumnInfo src = (RealmMediaColumnInfo) rawSrc;
            final RealmMediaColumnInfo dst = (RealmMediaColumnInfo) rawDst;
            dst.uuidIndex = src.uuidIndex;
            dst.descriptionIndex = src.descriptionIndex;
            dst.faviconIndex = src.faviconIndex;
            dst.imageDataIndex = src.imageDataIndex;
            dst.videoDataIndex = src.videoDataIndex;
            dst.titleIndex = src.titleIndex;
            dst.typeIndex = src.typeIndex;
            dst.imageIndex = src.imageIndex;
            dst.urlIndex = src.urlIndex;
            dst.comment_idIndex = src.comment_idIndex;
        }
    }

    /**
     * Built once, when the class is initialised, and returned unchanged by every getSchemaInfo
     * call.
     */
    public static final OsObjectSchemaInfo schemaInfo = createObjectSchemaInfo();

    /**
     * Both fields are null until realm$injectObjectContext assigns them, and every accessor
     * dereferences both.
     */
    public RealmMediaColumnInfo columnInfo;
    public ProxyState<RealmMedia> proxyState;

    /**
     * Dereferences proxyState, so realm$injectObjectContext must already have assigned it from a
     * filled object context by the time this body runs. newProxy and copyOrUpdate fill that
     * context right before calling this constructor.
     */
    public com_brivinia_runrunit_model_realm_RealmMediaRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A proxy whose proxyState is already set keeps it, so a second call never rebinds the
        // object to another row or realm.
        if (proxyState != null) {
            return;
        }
        // Everything is read from the context set just before construction. The column info is
        // cast to RealmMediaColumnInfo, so the context must hold the entry for RealmMedia.
        final io.realm.BaseRealm.RealmObjectContext context = io.realm.BaseRealm.objectContext.get();
        columnInfo = (RealmMediaColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Every getter has this shape: the f().p() call, then a read from the row returned by g() at
     * the index stored in columnInfo. The f().p() call comes first in every setter path outside
     * the i() branch as well.
     */
    @Override
    public String realmGet$uuid() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.uuidIndex);
    }

    @Override
    public void realmSet$uuid(String value) {
        // When i() is false this always throws, whatever the value, even one equal to the stored
        // uuid. When i() is true the value is ignored, so neither branch ever writes the uuid
        // column.
        if (proxyState.i()) {
            // the primary key is only written while the object is being created
            return;
        } else {
            proxyState.f().p();
            throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$description() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.descriptionIndex);
    }

    /**
     * The string setters all branch on proxyState.i(). That branch writes through the table from
     * row.h(), keyed by row.M() with a trailing true, while the other branch writes through the
     * row itself. In both branches a null value selects a separate call (J or y) instead of being
     * passed to the string write.
     */
    @Override
    public void realmSet$description(String value) {
        if (proxyState.i()) {
            // When d() is false the value is dropped without an error and the column keeps its
            // current content.
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.descriptionIndex, row.M(), true);
            } else {
                row.h().K(columnInfo.descriptionIndex, row.M(), value, true);
            }
            return;
        }

        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.descriptionIndex);
        } else {
            proxyState.g().f(columnInfo.descriptionIndex, value);
        }
    }

    @Override
    public String realmGet$favicon() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.faviconIndex);
    }

    @Override
    public void realmSet$favicon(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.faviconIndex, row.M(), true);
            } else {
                row.h().K(columnInfo.faviconIndex, row.M(), value, true);
            }
            return;
        }

        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.faviconIndex);
        } else {
            proxyState.g().f(columnInfo.faviconIndex, value);
        }
    }

    /**
     * A row with no link gives null. Otherwise the linked RealmSrc is fetched by the row key that
     * getLink returns.
     */
    @Override
    public RealmSrc realmGet$image_data() {
        proxyState.f().p();
        if (proxyState.g().isNullLink(columnInfo.imageDataIndex)) {
            return null;
        }
        return proxyState.f().get(RealmSrc.class, proxyState.g().getLink(columnInfo.imageDataIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$image_data(RealmSrc value) {
        // The cast to Realm runs before any branch, so it applies even when value is null or the
        // second path is taken. It throws ClassCastException if f() returns a BaseRealm that is
        // not a Realm.
        Realm realm = (Realm) proxyState.f();

        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // Fields named in proxyState.getExcludeFields$realm() are skipped, so this link is left untouched.
            if (proxyState.getExcludeFields$realm().contains("image_data")) {
                return;
            }
            // The link stores the target's row key, taken through a cast to RealmObjectProxy. An unmanaged
            // value therefore has to be turned into a managed one first, or the cast below fails.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }

            io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.nullifyLink(columnInfo.imageDataIndex);
            } else {
                proxyState.c(value);

                row.h().setLink(columnInfo.imageDataIndex, row.M(), ((RealmObjectProxy) value).realmGet$proxyState().g().M(), true);
            }
            return;
        }

        // No conversion happens on this path. A non-null value has to be a managed proxy already,
        // otherwise the cast to RealmObjectProxy throws ClassCastException.
        proxyState.f().p();
        if (value == null) {
            proxyState.g().nullifyLink(columnInfo.imageDataIndex);
        } else {
            proxyState.c(value);
            proxyState.g().setLink(columnInfo.imageDataIndex, ((RealmObjectProxy) value).realmGet$proxyState().g().M());
        }
    }

    /**
     * Same null-link check and lookup as realmGet$image_data, applied to the video_data column
     * with RealmVideoData as the target class.
     */
    @Override
    public RealmVideoData realmGet$video_data() {
        proxyState.f().p();
        if (proxyState.g().isNullLink(columnInfo.videoDataIndex)) {
            return null;
        }
        return proxyState.f().get(RealmVideoData.class, proxyState.g().getLink(columnInfo.videoDataIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same steps as realmSet$image_data, applied to the video_data column with RealmVideoData
     * targets: the early cast to Realm, the exclude-list check under the name "video_data",
     * copyToRealmOrUpdate for an unmanaged value, and c(value) before the link is written.
     */
    @Override
    public void realmSet$video_data(RealmVideoData value) {
        Realm realm = (Realm) proxyState.f();

        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("video_data")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }

            io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.nullifyLink(columnInfo.videoDataIndex);
            } else {
                proxyState.c(value);

                row.h().setLink(columnInfo.videoDataIndex, row.M(), ((RealmObjectProxy) value).realmGet$proxyState().g().M(), true);
            }
            return;
        }

        // On this path a non-null value must already be a managed RealmVideoData proxy, because
        // its row key is reached through the RealmObjectProxy cast.
        proxyState.f().p();
        if (value == null) {
            proxyState.g().nullifyLink(columnInfo.videoDataIndex);
        } else {
            proxyState.c(value);
            proxyState.g().setLink(columnInfo.videoDataIndex, ((RealmObjectProxy) value).realmGet$proxyState().g().M());
        }
    }

    @Override
    public String realmGet$title() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.titleIndex);
    }

    @Override
    public void realmSet$title(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.titleIndex, row.M(), true);
            } else {
                row.h().K(columnInfo.titleIndex, row.M(), value, true);
            }
            return;
        }

        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.titleIndex);
        } else {
            proxyState.g().f(columnInfo.titleIndex, value);
        }
    }

    @Override
    public String realmGet$type() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.typeIndex);
    }

    @Override
    public void realmSet$type(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.typeIndex, row.M(), true);
            } else {
                row.h().K(columnInfo.typeIndex, row.M(), value, true);
            }
            return;
        }

        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.typeIndex);
        } else {
            proxyState.g().f(columnInfo.typeIndex, value);
        }
    }

    @Override
    public String realmGet$image() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.imageIndex);
    }

    @Override
    public void realmSet$image(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.imageIndex, row.M(), true);
            } else {
                row.h().K(columnInfo.imageIndex, row.M(), value, true);
            }
            return;
        }

        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.imageIndex);
        } else {
            proxyState.g().f(columnInfo.imageIndex, value);
        }
    }

    @Override
    public String realmGet$url() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.urlIndex);
    }

    @Override
    public void realmSet$url(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.urlIndex, row.M(), true);
            } else {
                row.h().K(columnInfo.urlIndex, row.M(), value, true);
            }
            return;
        }

        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.urlIndex);
        } else {
            proxyState.g().f(columnInfo.urlIndex, value);
        }
    }

    /**
     * comment_id is read as a primitive long through getLong, so unlike the string getters it has
     * no null result.
     */
    @Override
    public long realmGet$comment_id() {
        proxyState.f().p();
        return proxyState.g().getLong(columnInfo.comment_idIndex);
    }

    /**
     * With a primitive long there is no null case. Both paths write the value directly; the i()
     * path goes through the row's table and row key M() with the trailing true, like the string
     * setters.
     */
    @Override
    public void realmSet$comment_id(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            row.h().setLong(columnInfo.comment_idIndex, row.M(), value, true);
            return;
        }

        proxyState.f().p();
        proxyState.g().setLong(columnInfo.comment_idIndex, value);
    }

    /**
     * Declares the ten persisted properties in the same order as the column info. Eight b(...)
     * calls carry a STRING or INTEGER field type, and two addPersistedLinkProperty calls name
     * RealmSrc and RealmVideoData as link targets. The 10 given to the Builder matches this count.
     */
    public static OsObjectSchemaInfo createObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmMedia", false, 10, 0);
        // uuid is the only property whose first boolean is true, and uuid and comment_id are the
        // only ones whose last boolean is true. Elsewhere in this class uuid is treated as the
        // primary key: realmSet$uuid refuses changes and copyOrUpdate finds rows by it.
        builder.b("", "uuid", RealmFieldType.STRING, true, false, true);
        builder.b("", "description", RealmFieldType.STRING, false, false, false);
        builder.b("", "favicon", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "image_data", RealmFieldType.OBJECT, "RealmSrc");
        builder.addPersistedLinkProperty("", "video_data", RealmFieldType.OBJECT, "RealmVideoData");
        builder.b("", "title", RealmFieldType.STRING, false, false, false);
        builder.b("", "type", RealmFieldType.STRING, false, false, false);
        builder.b("", "image", RealmFieldType.STRING, false, false, false);
        builder.b("", "url", RealmFieldType.STRING, false, false, false);
        builder.b("", "comment_id", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    /**
     * The indexes in the result come from the schemaInfo argument, not from the static schemaInfo
     * field.
     */
    public static RealmMediaColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmMediaColumnInfo(schemaInfo);
    }

    /**
     * Builds an unmanaged RealmMedia from realmSource, following each link one depth level
     * further. A null source, or a depth greater than maxDepth, gives null. With maxDepth 1, the
     * root is copied at depth 0 and its RealmSrc and RealmVideoData at depth 1, while their own
     * links at depth 2 come back null.
     */
    public static RealmMedia createDetachedCopy(RealmMedia realmSource, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmSource == null) {
            return null;
        }
        // The cache maps each source to the copy already made and the smallest depth it was
        // reached at. It is filled before the links are followed, so a link chain that leads back
        // to realmSource returns the same copy instead of recursing without end.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmSource);
        RealmMedia unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmMedia();
            cache.put(realmSource, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            // A repeat visit at the same or a greater depth reuses the copy as is. A visit at a
            // smaller depth, such as depth 1 after an earlier depth 2, records the new minimum and
            // falls through to refill the same instance, so its links get the extra level the
            // shallower path allows.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmMedia) cachedObject.object;
            }
            unmanagedObject = (RealmMedia) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$uuid(realmSource.realmGet$uuid());
        unmanagedObject.realmSet$description(realmSource.realmGet$description());
        unmanagedObject.realmSet$favicon(realmSource.realmGet$favicon());
        unmanagedObject.realmSet$image_data(com_brivinia_runrunit_model_realm_RealmSrcRealmProxy.createDetachedCopy(realmSource.realmGet$image_data(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$video_data(com_brivinia_runrunit_model_realm_RealmVideoDataRealmProxy.createDetachedCopy(realmSource.realmGet$video_data(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$title(realmSource.realmGet$title());
        unmanagedObject.realmSet$type(realmSource.realmGet$type());
        unmanagedObject.realmSet$image(realmSource.realmGet$image());
        unmanagedObject.realmSet$url(realmSource.realmGet$url());
        unmanagedObject.realmSet$comment_id(realmSource.realmGet$comment_id());
        return unmanagedObject;
    }

    /**
     * Overwrites every column of the existing row with newObject's values. That includes uuid,
     * which copyOrUpdate matched, so the key is rewritten with the same value. A linked object
     * already in the cache is reused; any other goes through its own proxy's copyOrUpdate with
     * update fixed to true, whatever the caller passed.
     */
    public static RealmMedia update(Realm realm, RealmMediaColumnInfo columnInfo, RealmMedia realmObject, RealmMedia newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.N0(RealmMedia.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.w(columnInfo.uuidIndex, newObject.realmGet$uuid());
        builder.w(columnInfo.descriptionIndex, newObject.realmGet$description());
        builder.w(columnInfo.faviconIndex, newObject.realmGet$favicon());

        RealmSrc imageDataObj = newObject.realmGet$image_data();
        if (imageDataObj == null) {
            // A null link is written as null, so a link the row already had is cleared, not left
            // in place.
            builder.addNull(columnInfo.imageDataIndex);
        } else {
            RealmSrc cacheimage_data = (RealmSrc) cache.get(imageDataObj);
            if (cacheimage_data != null) {
                builder.addObject(columnInfo.imageDataIndex, cacheimage_data);
            } else {
                builder.addObject(columnInfo.imageDataIndex, com_brivinia_runrunit_model_realm_RealmSrcRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmSrcRealmProxy.RealmSrcColumnInfo) realm.getSchema().getColumnInfo(RealmSrc.class), imageDataObj, true, cache, flags));
            }
        }

        RealmVideoData videoDataObj = newObject.realmGet$video_data();
        if (videoDataObj == null) {
            builder.addNull(columnInfo.videoDataIndex);
        } else {
            RealmVideoData cachevideo_data = (RealmVideoData) cache.get(videoDataObj);
            if (cachevideo_data != null) {
                builder.addObject(columnInfo.videoDataIndex, cachevideo_data);
            } else {
                builder.addObject(columnInfo.videoDataIndex, com_brivinia_runrunit_model_realm_RealmVideoDataRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmVideoDataRealmProxy.RealmVideoDataColumnInfo) realm.getSchema().getColumnInfo(RealmVideoData.class), videoDataObj, true, cache, flags));
            }
        }

        builder.w(columnInfo.titleIndex, newObject.realmGet$title());
        builder.w(columnInfo.typeIndex, newObject.realmGet$type());
        builder.w(columnInfo.imageIndex, newObject.realmGet$image());
        builder.w(columnInfo.urlIndex, newObject.realmGet$url());
        builder.addInteger(columnInfo.comment_idIndex, newObject.realmGet$comment_id());

        // The builder's values go onto the row that already exists. The method returns the proxy
        // passed in as realmObject, which is the instance copyOrUpdate already put in the cache.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Returns the managed RealmMedia for object. A managed object from this same realm comes back
     * as is; otherwise a uuid match updates the existing row, and no match, or update false,
     * inserts a new row. The cache map is shared through the whole copy, linked objects included,
     * so one input object maps to one managed proxy.
     */
    public static RealmMedia copyOrUpdate(Realm realm, RealmMediaColumnInfo columnInfo, RealmMedia object,  boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed, non-frozen object from another instance on a different threadId throws. One whose
        // realm path equals this realm's is returned unchanged, without copying.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().f() != null) {
            final io.realm.BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().f();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.R().equals(realm.R())) {
                return object;
            }
        }
        final io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        // An object already handled earlier in this copy, for example one reached twice through
        // links, returns its proxy without touching the table again.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmMedia) cachedRealmObject;
        }

        RealmMedia realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.N0(RealmMedia.class);
            long pkColumnIndex = columnInfo.uuidIndex;
            String value = object.realmGet$uuid();
            long rowIndex = table.findFirstString(pkColumnIndex, value);
            // -1 means no row holds this uuid. canUpdate is then cleared, but insert still gets
            // the caller's update flag. So with update true and an absent uuid, the RealmMedia is
            // inserted while its linked objects still go through copyOrUpdate with update true.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is filled for the found row just before the constructor, which
                    // picks it up through realm$injectObjectContext. The proxy is cached before
                    // update runs.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_brivinia_runrunit_model_realm_RealmMediaRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Sits in finally, so a() is reached even when construction or the cache put
                    // throws.
                    objectContext.a();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : insert(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new RealmMedia row from object's scalar fields in one builder call, then wraps the
     * row in a proxy and attaches the two links through that proxy's setters. An object already in
     * the cache returns its existing proxy.
     */
    public static RealmMedia insert(Realm realm, RealmMediaColumnInfo columnInfo, RealmMedia object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmMedia) cachedRealmObject;
        }

        Table table = realm.N0(RealmMedia.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.w(columnInfo.uuidIndex, object.realmGet$uuid());
        builder.w(columnInfo.descriptionIndex, object.realmGet$description());
        builder.w(columnInfo.faviconIndex, object.realmGet$favicon());
        builder.w(columnInfo.titleIndex, object.realmGet$title());
        builder.w(columnInfo.typeIndex, object.realmGet$type());
        builder.w(columnInfo.imageIndex, object.realmGet$image());
        builder.w(columnInfo.urlIndex, object.realmGet$url());
        builder.addInteger(columnInfo.comment_idIndex, object.realmGet$comment_id());

        // createNewObject() creates the row. The uuid must be set above before this, since it cannot be changed
        // on the proxy afterwards.
        io.realm.internal.Row row = builder.createNewObject();
        com_brivinia_runrunit_model_realm_RealmMediaRealmProxy realmObjectCopy = newProxy(realm, row);
        // The proxy is cached before the links are followed, so any lookup of object during the
        // nested copies finds this proxy instead of inserting a second row.
        cache.put(object, realmObjectCopy);

        // Links are not part of the builder; they are set afterwards through the proxy's link
        // setters. A cached target is reused, and any other target goes through its own proxy's
        // copyOrUpdate with this call's update flag.
        RealmSrc imageDataObj = object.realmGet$image_data();
        if (imageDataObj == null) {
            realmObjectCopy.realmSet$image_data(null);
        } else {
            RealmSrc cacheimage_data = (RealmSrc) cache.get(imageDataObj);
            if (cacheimage_data != null) {
                realmObjectCopy.realmSet$image_data(cacheimage_data);
            } else {
                realmObjectCopy.realmSet$image_data(com_brivinia_runrunit_model_realm_RealmSrcRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmSrcRealmProxy.RealmSrcColumnInfo) realm.getSchema().getColumnInfo(RealmSrc.class), imageDataObj, update, cache, flags));
            }
        }

        RealmVideoData videoDataObj = object.realmGet$video_data();
        if (videoDataObj == null) {
            realmObjectCopy.realmSet$video_data(null);
        } else {
            RealmVideoData cachevideo_data = (RealmVideoData) cache.get(videoDataObj);
            if (cachevideo_data != null) {
                realmObjectCopy.realmSet$video_data(cachevideo_data);
            } else {
                realmObjectCopy.realmSet$video_data(com_brivinia_runrunit_model_realm_RealmVideoDataRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmVideoDataRealmProxy.RealmVideoDataColumnInfo) realm.getSchema().getColumnInfo(RealmVideoData.class), videoDataObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Fills the context, constructs the proxy, which picks the row up from the context in realm$injectObjectContext(), and
     * then calls objectContext.a(). Unlike copyOrUpdate, a() is not reached if construction
     * throws.
     */
    public static com_brivinia_runrunit_model_realm_RealmMediaRealmProxy newProxy(io.realm.BaseRealm baseRealm, io.realm.internal.Row row) {
        final io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        objectContext.set(baseRealm, row, baseRealm.getSchema().getColumnInfo(RealmMedia.class), false, Collections.<String>emptyList());
        com_brivinia_runrunit_model_realm_RealmMediaRealmProxy object = new com_brivinia_runrunit_model_realm_RealmMediaRealmProxy();
        objectContext.a();
        return object;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal only when both are this exact class and match on six values: R() (two
     * nulls count as equal), frozen state, version ID, table name and row key M(). The same row
     * read at two different versions is therefore unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_brivinia_runrunit_model_realm_RealmMediaRealmProxy aRealmMedia = (com_brivinia_runrunit_model_realm_RealmMediaRealmProxy)o;

        io.realm.BaseRealm realm = proxyState.f();
        io.realm.BaseRealm otherRealm = aRealmMedia.proxyState.f();
        String path = realm.R();
        String otherPath = otherRealm.R();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) { return false; }

        String tableName = proxyState.g().h().r();
        String otherTableName = aRealmMedia.proxyState.g().h().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().M() != aRealmMedia.proxyState.g().M()) return false;

        return true;
    }

    /**
     * Combines R(), the table name and the row key with the usual 17 and 31 steps. Version and
     * frozen state are left out, and equal proxies still get equal hashes because equals also
     * compares these three values.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().R();
        String tableName = proxyState.g().h().r();
        long rowIndex = proxyState.g().M();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into an int by XOR of its high and low halves. A key of 5 adds
        // 5, while keys 0 and 0x100000001 both add 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * A proxy that is no longer valid prints only "Invalid object" and reads no columns. Otherwise
     * each property appears as {name:value}, as in "RealmMedia =
     * proxy[{uuid:a},{description:null},...]". The two links show only a class name or "null", so
     * the linked objects' fields are never read.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmMedia = proxy[");
        stringBuilder.append("{uuid:");
        stringBuilder.append(realmGet$uuid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        // Each nullable string getter is called twice, once for the null test and once for the
        // value, so every such column is read twice.
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{favicon:");
        stringBuilder.append(realmGet$favicon() != null ? realmGet$favicon() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{image_data:");
        stringBuilder.append(realmGet$image_data() != null ? "RealmSrc" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{video_data:");
        stringBuilder.append(realmGet$video_data() != null ? "RealmVideoData" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{image:");
        stringBuilder.append(realmGet$image() != null ? realmGet$image() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:");
        stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{comment_id:");
        stringBuilder.append(realmGet$comment_id());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
