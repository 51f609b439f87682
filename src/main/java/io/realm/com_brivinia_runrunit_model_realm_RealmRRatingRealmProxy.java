/*
 * Maps the RealmRRating model onto one row of a Realm table and copies such objects into and out
 * of a Realm. createNewRow and copyOrUpdate place the Realm, row and column keys in the
 * thread-local object context before constructing a proxy. realm$injectObjectContext then moves
 * them into proxyState, which every getter and setter reads. copyOrUpdate chooses between copy,
 * which inserts a new row, and updateRow, which overwrites the row with the same uuid. Both take a
 * shared cache map that links each source object to its managed counterpart, so shared or cyclic
 * references resolve to one row. createDetachedCopy walks the other way and builds unmanaged
 * objects down to a depth limit.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.RealmRRating;
import com.brivinia.runrunit.model.realm.RealmRRatingBadge;
import com.brivinia.runrunit.model.realm.RealmRRatingBoard;
import com.brivinia.runrunit.model.realm.RealmRRatingLastIndicator;
import com.brivinia.runrunit.model.realm.RealmUser;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

@SuppressWarnings("all")
public class com_brivinia_runrunit_model_realm_RealmRRatingRealmProxy extends RealmRRating
   implements RealmObjectProxy, com_brivinia_runrunit_model_realm_RealmRRatingRealmProxyInterface {

    /**
     * Holds the column key of each persisted field, resolved by name from the "RealmRRating"
     * object schema so that accessors can address columns without name lookups.
     */
    public static final class RealmRRatingColumnInfo extends ColumnInfo {

        public long uuidIndex;
        public long user_idIndex;
        public long last_indicatorIndex;
        public long badgesIndex;
        public long boardIndex;
        public long userIndex;

        public RealmRRatingColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity matches the six columns registered below.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmRRating");
            this.uuidIndex = addColumnDetails("uuid", "uuid", objectSchemaInfo);
            this.user_idIndex = addColumnDetails("user_id", "user_id", objectSchemaInfo);
            this.last_indicatorIndex = addColumnDetails("last_indicator", "last_indicator", objectSchemaInfo);
            this.badgesIndex = addColumnDetails("badges", "badges", objectSchemaInfo);
            this.boardIndex = addColumnDetails("board", "board", objectSchemaInfo);
            this.userIndex = addColumnDetails("user", "user", objectSchemaInfo);
        }

        /**
         * Copies every column key from src to dst so one instance can take on another's keys. Both
         * arguments must be RealmRRatingColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmRRatingColumnInfo src = (RealmRRatingColumnInfo) rawSrc;
            final RealmRRatingColumnInfo dst = (RealmRRatingColumnInfo) rawDst;
            dst.uuidIndex = src.uuidIndex;
            dst.user_idIndex = src.user_idIndex;
            dst.last_indicatorIndex = src.last_indicatorIndex;
            dst.badgesIndex = src.badgesIndex;
            dst.boardIndex = src.boardIndex;
            dst.userIndex = src.userIndex;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys, proxyState and the two cached lists stay null until realm$injectObjectContext
     * fills the first two or a list getter fills its cache.
     */
    public RealmRRatingColumnInfo columnInfo;
    public ProxyState<RealmRRating> proxyState;
    /**
     * Lazily created wrappers around the row's native link lists. They are reused on later getter
     * calls, so every caller sees the same RealmList instance.
     */
    public RealmList<RealmRRatingBadge> badgesRealmList;
    public RealmList<RealmRRatingBoard> boardRealmList;

    /**
     * Requires proxyState to be set before this body runs, or the call throws
     * NullPointerException. createNewRow and copyOrUpdate place the context in
     * BaseRealm.objectContext before constructing, and clear it afterwards.
     */
    public com_brivinia_runrunit_model_realm_RealmRRatingRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Runs only once per instance: the null check returns at once if proxyState is already set.
     * Otherwise it copies the Realm, row, column info, default-value flag and excluded field names
     * out of the current thread's object context.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmRRatingColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmRRating>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludedFields());
    }

    /**
     * Reads the uuid string straight from the bound row each time, after validating the Realm. No
     * value is cached on the proxy.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$uuid() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.uuidIndex);
    }

    /**
     * uuid is the primary key. While the object is being built the value is dropped, because copy
     * and updateRow write it through OsObjectBuilder. On a finished object any call throws
     * RealmException, after the Realm validity check.
     */
    public void realmSet$uuid(String value) {
        if (proxyState.isUnderConstruction()) {
            // Primary Key
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$user_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.user_idIndex);
    }

    /**
     * On a finished object the value is written to the row at once, and null becomes a null cell.
     * During construction it is written only when the context accepts default values.
     */
    public void realmSet$user_id(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.user_idIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.user_idIndex, value);
            }
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true flags this write as a default value rather than an explicit
                // change.
                row.getTable().setNull(columnInfo.user_idIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.user_idIndex, row.getObjectKey(), value, true);
            }
        }
    }

    /**
     * A null link gives null. Otherwise the linked row's key is resolved through Realm.get into a
     * managed RealmRRatingLastIndicator. The cast result is a fresh lookup on each call.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmRRatingLastIndicator realmGet$last_indicator() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.last_indicatorIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RealmRRatingLastIndicator.class, proxyState.getRow$realm().getLink(columnInfo.last_indicatorIndex), false, Collections.<String>emptyList());
    }

    /**
     * The Realm is cast to Realm before the construction check, so this setter needs a Realm
     * rather than another BaseRealm subtype.
     */
    public void realmSet$last_indicator(RealmRRatingLastIndicator value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.last_indicatorIndex);
            } else {
                // checkValidObject rejects values that are not valid managed objects of this Realm
                // before their object key is stored in the link.
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.last_indicatorIndex,
                        ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            // Fields named in the excluded set are left untouched during construction.
            if (proxyState.getExcludeFields$realm().contains("last_indicator")) {
                return;
            }
            // An unmanaged value must become a row before it can be linked, so it is copied into
            // the Realm first. A managed value is linked as it is.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.last_indicatorIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.last_indicatorIndex,
                    row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        }
    }

    /**
     * The first call wraps the row's native list in a RealmList and stores it in badgesRealmList.
     * Later calls return that same wrapper, which stays live over the row.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<RealmRRatingBadge> realmGet$badges() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (badgesRealmList != null) {
            return badgesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.badgesIndex);
            badgesRealmList = new RealmList<RealmRRatingBadge>(RealmRRatingBadge.class, osList, proxyState.getRealm$realm());
            return badgesRealmList;
        }
    }

    /**
     * Replaces the contents of the badges link list. During construction, nothing happens unless
     * default values are accepted and the field is not excluded. In that case unmanaged elements
     * are copied into the Realm one by one, while null and already managed elements are kept as
     * they are.
     */
    public void realmSet$badges(RealmList<RealmRRatingBadge> value) {
        RealmList<RealmRRatingBadge> badgesList = value;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("badges")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<RealmRRatingBadge> original = value;
                badgesList = new RealmList<RealmRRatingBadge>();
                for (RealmRRatingBadge item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        badgesList.add(item);
                    } else {
                        badgesList.add(realm.copyToRealm(item));
                    }
                }
            }
        }
        // Both the construction path and the finished-object path reach this point.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.badgesIndex);
        // If the sizes differ or the value is null, the native list is emptied and rebuilt by
        // appending. A null value leaves it empty. Example: 3 stored links and 2 new ones clear
        // the list and append 2.
        if (badgesList == null || badgesList.size() != osList.size()) {
            osList.removeAll();
            if (badgesList == null) {
                return;
            }
            int objects = badgesList.size();
            for (int i = 0; i < objects; i++) {
                com.brivinia.runrunit.model.realm.RealmRRatingBadge linkedObject = badgesList.get(i);
                proxyState.checkValidObject((RealmModel) linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
            return;
        }
        // With equal sizes each slot is overwritten in place. For example, 3 stored links and 3
        // new ones give setRow at positions 0, 1 and 2, with no removals.
        int objects = badgesList.size();
        for (int i = 0; i < objects; i++) {
            RealmModel linkedObject = badgesList.get(i);
            proxyState.checkValidObject((RealmModel) linkedObject);
            osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Same lazy caching as realmGet$badges, applied to the board link list and boardRealmList.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<RealmRRatingBoard> realmGet$board() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (boardRealmList != null) {
            return boardRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.boardIndex);
            boardRealmList = new RealmList<RealmRRatingBoard>(RealmRRatingBoard.class, osList, proxyState.getRealm$realm());
            return boardRealmList;
        }
    }

    /**
     * Same rules as realmSet$badges: during construction it applies only with accepted defaults
     * and a non-excluded field, and it copies unmanaged elements into the Realm first. The native
     * list is rebuilt when sizes differ or the value is null, and overwritten slot by slot when
     * the sizes match.
     */
    public void realmSet$board(RealmList<RealmRRatingBoard> value) {
        RealmList<RealmRRatingBoard> boardList = value;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("board")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<RealmRRatingBoard> original = value;
                boardList = new RealmList<RealmRRatingBoard>();
                for (RealmRRatingBoard item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        boardList.add(item);
                    } else {
                        boardList.add(realm.copyToRealm(item));
                    }
                }
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.boardIndex);
        if (boardList == null || boardList.size() != osList.size()) {
            osList.removeAll();
            if (boardList == null) {
                return;
            }
            int objects = boardList.size();
            for (int i = 0; i < objects; i++) {
                com.brivinia.runrunit.model.realm.RealmRRatingBoard linkedObject = boardList.get(i);
                proxyState.checkValidObject((RealmModel) linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
            return;
        }
        int objects = boardList.size();
        for (int i = 0; i < objects; i++) {
            RealmModel linkedObject = boardList.get(i);
            proxyState.checkValidObject((RealmModel) linkedObject);
            osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Same null-link handling as realmGet$last_indicator, resolving the linked row as a managed
     * RealmUser.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmUser realmGet$user() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.userIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RealmUser.class, proxyState.getRow$realm().getLink(columnInfo.userIndex), false, Collections.<String>emptyList());
    }

    /**
     * Follows realmSet$last_indicator: a direct link write on a finished object. During
     * construction, the value is copied into the Realm if unmanaged and then stored as a default
     * link, unless "user" is excluded.
     */
    public void realmSet$user(RealmUser value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.userIndex);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.userIndex,
                        ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            if (proxyState.getExcludeFields$realm().contains("user")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.userIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.userIndex,
                    row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        }
    }

    /**
     * Declares six persisted properties and no computed ones. Based on the flag order of
     * addPersistedProperty, uuid is marked as the primary key and required, and user_id as
     * nullable. The other four are links: two single-object links and two lists.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmRRating", false, 6, 0);
        builder.addPersistedProperty("", "uuid", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "user_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "last_indicator", RealmFieldType.OBJECT, "RealmRRatingLastIndicator");
        builder.addPersistedLinkProperty("", "badges", RealmFieldType.LIST, "RealmRRatingBadge");
        builder.addPersistedLinkProperty("", "board", RealmFieldType.LIST, "RealmRRatingBoard");
        builder.addPersistedLinkProperty("", "user", RealmFieldType.OBJECT, "RealmUser");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the given schema, which must contain a "RealmRRating" object
     * schema.
     */
    public static RealmRRatingColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmRRatingColumnInfo(schemaInfo);
    }

    /**
     * Binds a new proxy to an existing row. The context is set before construction, so that
     * realm$injectObjectContext can read it, and cleared afterwards so later constructions on this
     * thread do not reuse it.
     */
    public static com_brivinia_runrunit_model_realm_RealmRRatingRealmProxy createNewRow(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext ctx = BaseRealm.objectContext.get();
        ctx.set(realm, row, realm.getSchema().getColumnInfo(RealmRRating.class), false, Collections.<String>emptyList());
        com_brivinia_runrunit_model_realm_RealmRRatingRealmProxy rowObject = new com_brivinia_runrunit_model_realm_RealmRRatingRealmProxy();
        ctx.clear();
        return rowObject;
    }

    /**
     * Returns a managed RealmRRating equal to object. A live proxy from a Realm on another thread
     * throws IllegalArgumentException. One from a Realm with the same path is returned unchanged.
     * Frozen proxies and proxies of other paths fall through and are copied.
     */
    public static RealmRRating copyOrUpdate(Realm realm, RealmRRatingColumnInfo columnInfo, RealmRRating object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects already handled in this operation to their managed copies.
        // A hit returns that copy, which stops endless recursion on cyclic links.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmRRating) cachedRealmObject;
        }

        com_brivinia_runrunit_model_realm_RealmRRatingRealmProxy realmObject = null;
        boolean canUpdate = update;
        // With update set, the uuid primary key is searched. If a row is found, a proxy is bound
        // to it and the fields are overwritten. If no row is found, canUpdate turns false and a
        // new row is inserted instead.
        if (canUpdate) {
            Table table = realm.getTable(RealmRRating.class);
            long pkColumnIndex = columnInfo.uuidIndex;
            String value = object.realmGet$uuid();
            long rowIndex = table.findFirstString(pkColumnIndex, value);
            if (rowIndex != -1L) {
                try {
                    // The finally block clears the thread-local context even if proxy construction
                    // throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_brivinia_runrunit_model_realm_RealmRRatingRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return updateRow(realm, columnInfo, (RealmRRating) realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Inserts a new row built from newObject's uuid and user_id, then fills the links through the
     * managed proxy's setters. The nested objects go through their own copyOrUpdate, with the same
     * update flag and cache.
     */
    public static RealmRRating copy(Realm realm, RealmRRatingColumnInfo columnInfo, RealmRRating newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmRRating) cachedRealmObject;
        }

        Table table = realm.getTable(RealmRRating.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.uuidIndex, newObject.realmGet$uuid());
        builder.addString(columnInfo.user_idIndex, newObject.realmGet$user_id());

        com_brivinia_runrunit_model_realm_RealmRRatingRealmProxy realmObject = createNewRow(realm, builder.createNewObject());

        // Registered before any link is followed, so a nested object pointing back to newObject
        // resolves to this new row instead of copying it again.
        cache.put(newObject, realmObject);

        RealmRRatingLastIndicator last_indicatorObj = newObject.realmGet$last_indicator();
        if (last_indicatorObj == null) {
            realmObject.realmSet$last_indicator(null);
        } else {
            RealmRRatingLastIndicator cachelast_indicator = (RealmRRatingLastIndicator) cache.get(last_indicatorObj);
            if (cachelast_indicator != null) {
                realmObject.realmSet$last_indicator(cachelast_indicator);
            } else {
                com_brivinia_runrunit_model_realm_RealmRRatingLastIndicatorRealmProxy.RealmRRatingLastIndicatorColumnInfo rrratinglastindicatorColumnInfo = (com_brivinia_runrunit_model_realm_RealmRRatingLastIndicatorRealmProxy.RealmRRatingLastIndicatorColumnInfo) realm.getSchema().getColumnInfo(RealmRRatingLastIndicator.class);
                realmObject.realmSet$last_indicator(com_brivinia_runrunit_model_realm_RealmRRatingLastIndicatorRealmProxy.copyOrUpdate(realm, rrratinglastindicatorColumnInfo, last_indicatorObj, update, cache, flags));
            }
        }

        RealmList<com.brivinia.runrunit.model.realm.RealmRRatingBadge> badgesList = newObject.realmGet$badges();
        // A null source list leaves the new row's badges list untouched. Otherwise it is cleared
        // and refilled in source order. Each element comes from the cache if present, or else from
        // a fresh copyOrUpdate.
        if (badgesList != null)  {
            RealmList<com.brivinia.runrunit.model.realm.RealmRRatingBadge> badgesRealmList = realmObject.realmGet$badges();
            badgesRealmList.clear();
            for (int i = 0; i < badgesList.size(); i++) {
                com.brivinia.runrunit.model.realm.RealmRRatingBadge badgesItem = badgesList.get(i);
                com.brivinia.runrunit.model.realm.RealmRRatingBadge cachebadges = (com.brivinia.runrunit.model.realm.RealmRRatingBadge) cache.get(badgesItem);
                if (cachebadges != null) {
                    badgesRealmList.add(cachebadges);
                } else {
                    badgesRealmList.add(com_brivinia_runrunit_model_realm_RealmRRatingBadgeRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmRRatingBadgeRealmProxy.RealmRRatingBadgeColumnInfo) realm.getSchema().getColumnInfo(RealmRRatingBadge.class), badgesItem, update, cache, flags));
                }
            }
        }

        RealmList<com.brivinia.runrunit.model.realm.RealmRRatingBoard> boardList = newObject.realmGet$board();
        // Same refill as badges: only a non-null source list is copied, element by element, with
        // the cache looked up first.
        if (boardList != null)  {
            RealmList<com.brivinia.runrunit.model.realm.RealmRRatingBoard> boardRealmList = realmObject.realmGet$board();
            boardRealmList.clear();
            for (int i = 0; i < boardList.size(); i++) {
                com.brivinia.runrunit.model.realm.RealmRRatingBoard boardItem = boardList.get(i);
                com.brivinia.runrunit.model.realm.RealmRRatingBoard cacheboard = (com.brivinia.runrunit.model.realm.RealmRRatingBoard) cache.get(boardItem);
                if (cacheboard != null) {
                    boardRealmList.add(cacheboard);
                } else {
                    boardRealmList.add(com_brivinia_runrunit_model_realm_RealmRRatingBoardRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmRRatingBoardRealmProxy.RatingBoardColumnInfo) realm.getSchema().getColumnInfo(RealmRRatingBoard.class), boardItem, update, cache, flags));
                }
            }
        }

        // The user link follows the same pattern as last_indicator: null clears it, a cached copy
        // is reused, and anything else goes through RealmUser's copyOrUpdate.
        RealmUser userObj = newObject.realmGet$user();
        if (userObj == null) {
            realmObject.realmSet$user(null);
        } else {
            RealmUser cacheuser = (RealmUser) cache.get(userObj);
            if (cacheuser != null) {
                realmObject.realmSet$user(cacheuser);
            } else {
                com_brivinia_runrunit_model_realm_RealmUserRealmProxy.RealmUserColumnInfo realmuserColumnInfo = (com_brivinia_runrunit_model_realm_RealmUserRealmProxy.RealmUserColumnInfo) realm.getSchema().getColumnInfo(RealmUser.class);
                realmObject.realmSet$user(com_brivinia_runrunit_model_realm_RealmUserRealmProxy.copyOrUpdate(realm, realmuserColumnInfo, userObj, update, cache, flags));
            }
        }

        return realmObject;
    }

    /**
     * Overwrites every field of the row bound to existingObject with values from newObject. All
     * values are staged in an OsObjectBuilder and written by one updateExistingObject call. Nested
     * objects are always copied with update set to true, so related rows that share primary keys
     * are updated too.
     */
    public static RealmRRating updateRow(Realm realm, RealmRRatingColumnInfo columnInfo, RealmRRating existingObject, RealmRRating newObject, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(RealmRRating.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.uuidIndex, newObject.realmGet$uuid());
        builder.addString(columnInfo.user_idIndex, newObject.realmGet$user_id());

        RealmRRatingLastIndicator last_indicatorObj = newObject.realmGet$last_indicator();
        if (last_indicatorObj == null) {
            // A null link in newObject is staged as null, so the stored link is cleared rather
            // than kept.
            builder.addNull(columnInfo.last_indicatorIndex);
        } else {
            RealmRRatingLastIndicator cachelast_indicator = (RealmRRatingLastIndicator) cache.get(last_indicatorObj);
            if (cachelast_indicator != null) {
                builder.addObject(columnInfo.last_indicatorIndex, cachelast_indicator);
            } else {
                com_brivinia_runrunit_model_realm_RealmRRatingLastIndicatorRealmProxy.RealmRRatingLastIndicatorColumnInfo rrratinglastindicatorColumnInfo = (com_brivinia_runrunit_model_realm_RealmRRatingLastIndicatorRealmProxy.RealmRRatingLastIndicatorColumnInfo) realm.getSchema().getColumnInfo(RealmRRatingLastIndicator.class);
                builder.addObject(columnInfo.last_indicatorIndex, com_brivinia_runrunit_model_realm_RealmRRatingLastIndicatorRealmProxy.copyOrUpdate(realm, rrratinglastindicatorColumnInfo, last_indicatorObj, true, cache, flags));
            }
        }

        RealmList<com.brivinia.runrunit.model.realm.RealmRRatingBadge> badgesList = newObject.realmGet$badges();
        if (badgesList != null)  {
            // Elements are collected into an unmanaged RealmList of managed objects, which the
            // builder then writes as the full link list.
            RealmList<com.brivinia.runrunit.model.realm.RealmRRatingBadge> badgesManagedCopy = new RealmList<com.brivinia.runrunit.model.realm.RealmRRatingBadge>();
            for (int i = 0; i < badgesList.size(); i++) {
                com.brivinia.runrunit.model.realm.RealmRRatingBadge badgesItem = badgesList.get(i);
                com.brivinia.runrunit.model.realm.RealmRRatingBadge cachebadges = (com.brivinia.runrunit.model.realm.RealmRRatingBadge) cache.get(badgesItem);
                if (cachebadges != null) {
                    badgesManagedCopy.add(cachebadges);
                } else {
                    badgesManagedCopy.add(com_brivinia_runrunit_model_realm_RealmRRatingBadgeRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmRRatingBadgeRealmProxy.RealmRRatingBadgeColumnInfo) realm.getSchema().getColumnInfo(RealmRRatingBadge.class), badgesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.badgesIndex, badgesManagedCopy);
        } else {
            // A null source list is staged as an empty list, so any stored badges links are
            // removed.
            builder.addObjectList(columnInfo.badgesIndex, new RealmList<com.brivinia.runrunit.model.realm.RealmRRatingBadge>());
        }

        RealmList<com.brivinia.runrunit.model.realm.RealmRRatingBoard> boardList = newObject.realmGet$board();
        if (boardList != null)  {
            RealmList<com.brivinia.runrunit.model.realm.RealmRRatingBoard> boardManagedCopy = new RealmList<com.brivinia.runrunit.model.realm.RealmRRatingBoard>();
            for (int i = 0; i < boardList.size(); i++) {
                com.brivinia.runrunit.model.realm.RealmRRatingBoard boardItem = boardList.get(i);
                com.brivinia.runrunit.model.realm.RealmRRatingBoard cacheboard = (com.brivinia.runrunit.model.realm.RealmRRatingBoard) cache.get(boardItem);
                if (cacheboard != null) {
                    boardManagedCopy.add(cacheboard);
                } else {
                    boardManagedCopy.add(com_brivinia_runrunit_model_realm_RealmRRatingBoardRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmRRatingBoardRealmProxy.RatingBoardColumnInfo) realm.getSchema().getColumnInfo(RealmRRatingBoard.class), boardItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.boardIndex, boardManagedCopy);
        } else {
            // Like badges, a null board list becomes an empty one, so existing board links are
            // removed.
            builder.addObjectList(columnInfo.boardIndex, new RealmList<com.brivinia.runrunit.model.realm.RealmRRatingBoard>());
        }

        RealmUser userObj = newObject.realmGet$user();
        if (userObj == null) {
            builder.addNull(columnInfo.userIndex);
        } else {
            RealmUser cacheuser = (RealmUser) cache.get(userObj);
            if (cacheuser != null) {
                builder.addObject(columnInfo.userIndex, cacheuser);
            } else {
                com_brivinia_runrunit_model_realm_RealmUserRealmProxy.RealmUserColumnInfo realmuserColumnInfo = (com_brivinia_runrunit_model_realm_RealmUserRealmProxy.RealmUserColumnInfo) realm.getSchema().getColumnInfo(RealmUser.class);
                builder.addObject(columnInfo.userIndex, com_brivinia_runrunit_model_realm_RealmUserRealmProxy.copyOrUpdate(realm, realmuserColumnInfo, userObj, true, cache, flags));
            }
        }

        // The result is the same proxy passed in as existingObject, already bound to the updated
        // row.
        builder.updateExistingObject();
        return existingObject;
    }

    /**
     * Builds an unmanaged copy of a managed object down to maxDepth. Null input or currentDepth
     * greater than maxDepth gives null. The cache records each copy together with the shallowest
     * depth at which it was reached.
     */
    public static RealmRRating createDetachedCopy(RealmRRating realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmRRating unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmRRating();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmRRating) cachedObject.object;
            } else {
                unmanagedObject = (RealmRRating) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());
        unmanagedObject.realmSet$user_id(realmObject.realmGet$user_id());

        // Deep copy of last_indicator
        unmanagedObject.realmSet$last_indicator(com_brivinia_runrunit_model_realm_RealmRRatingLastIndicatorRealmProxy.createDetachedCopy(realmObject.realmGet$last_indicator(), currentDepth + 1, maxDepth, cache));

        // Deep copy of badges
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$badges(null);
        } else {
            RealmList<com.brivinia.runrunit.model.realm.RealmRRatingBadge> managedbadgesList = realmObject.realmGet$badges();
            RealmList<com.brivinia.runrunit.model.realm.RealmRRatingBadge> unmanagedbadgesList = new RealmList<com.brivinia.runrunit.model.realm.RealmRRatingBadge>();
            unmanagedObject.realmSet$badges(unmanagedbadgesList);
            int nextDepth = currentDepth + 1;
            // The unmanaged list is attached before it is filled, so a cyclic visit through the
            // cache sees the same list instance.
            int size = managedbadgesList.size();
            for (int i = 0; i < size; i++) {
                com.brivinia.runrunit.model.realm.RealmRRatingBadge item = com_brivinia_runrunit_model_realm_RealmRRatingBadgeRealmProxy.createDetachedCopy(managedbadgesList.get(i), nextDepth, maxDepth, cache);
                unmanagedbadgesList.add(item);
            }
        }

        // Deep copy of board
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$board(null);
        } else {
            RealmList<RealmRRatingBoard> managedboardList = realmObject.realmGet$board();
            RealmList<RealmRRatingBoard> unmanagedboardList = new RealmList<RealmRRatingBoard>();
            unmanagedObject.realmSet$board(unmanagedboardList);
            int nextDepth = currentDepth + 1;
            int size = managedboardList.size();
            for (int i = 0; i < size; i++) {
                RealmRRatingBoard item = com_brivinia_runrunit_model_realm_RealmRRatingBoardRealmProxy.createDetachedCopy(managedboardList.get(i), nextDepth, maxDepth, cache);
                unmanagedboardList.add(item);
            }
        }

        // Deep copy of user
        unmanagedObject.realmSet$user(com_brivinia_runrunit_model_realm_RealmUserRealmProxy.createDetachedCopy(realmObject.realmGet$user(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" for a deleted or closed proxy. Otherwise links are printed only as
     * their type name or "null", and lists as their size. Example: two badges print as
     * "{badges:RealmList<RealmRRatingBadge>[2]}".
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmRRating = proxy[");
        stringBuilder.append("{uuid:");
        stringBuilder.append(realmGet$uuid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{user_id:");
        stringBuilder.append(realmGet$user_id() != null ? realmGet$user_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{last_indicator:");
        stringBuilder.append(realmGet$last_indicator() != null ? "RealmRRatingLastIndicator" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{badges:");
        stringBuilder.append("RealmList<RealmRRatingBadge>[").append(realmGet$badges().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{board:");
        stringBuilder.append("RealmList<RealmRRatingBoard>[").append(realmGet$board().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{user:");
        stringBuilder.append(realmGet$user() != null ? "RealmUser" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, the table name and the row's object key with the 17/31 scheme. The
     * 64-bit key is folded into an int by XOR-ing its upper 32 bits into its lower ones. Proxies
     * for the same row in the same file therefore hash alike, whatever their field values.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when all of these match: the Realm file path, the frozen state,
     * the Realm version, the table name and the row's object key. Field contents are never
     * compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_brivinia_runrunit_model_realm_RealmRRatingRealmProxy aRealmRRating = (com_brivinia_runrunit_model_realm_RealmRRatingRealmProxy)o;

        BaseRealm otherRealm = aRealmRRating.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;

        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;

        // Proxies of the same row read at different Realm versions, such as two frozen snapshots,
        // compare unequal.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmRRating.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aRealmRRating.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
