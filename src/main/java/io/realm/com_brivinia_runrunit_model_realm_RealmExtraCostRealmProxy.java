/*
 * Backs RealmExtraCost objects with rows of the "RealmExtraCost" table. Each proxy holds a
 * ProxyState built from the thread-local BaseRealm.objectContext, and every accessor reads or
 * writes the row through a column index kept in RealmExtraCostColumnInfo. The static methods move
 * whole objects. copyOrUpdate finds an existing row by uuid and sends it to update, or sends the
 * object to copy, which inserts a new row; createDetachedCopy builds unmanaged copies down to a
 * depth limit. Both write paths pass the author link to the RealmUser proxy's copyOrUpdate and
 * share one cache map, so an object reached twice in a single call is stored once.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.RealmExtraCost;
import com.brivinia.runrunit.model.realm.RealmUser;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.Set;

public class com_brivinia_runrunit_model_realm_RealmExtraCostRealmProxy extends RealmExtraCost
    implements RealmObjectProxy, com_brivinia_runrunit_model_realm_RealmExtraCostRealmProxyInterface {

    /**
     * One column index per persisted field, looked up by name in the "RealmExtraCost" schema. The
     * count passed to super (9) matches the nine lookups and the nine properties in
     * createExpectedObjectSchemaInfo. A new field must be added in all three places and in copy.
     */
    public static final class RealmExtraCostColumnInfo extends ColumnInfo {
        /**
         * Column keys: each is set once in the constructor from the schema, and afterwards changes
         * only through copy.
         */
        public long uuidIndex;
        public long idIndex;
        public long descriptionIndex;
        public long dateIndex;
        public long amountIndex;
        public long project_idIndex;
        public long author_nameIndex;
        public long author_avatar_urlIndex;
        public long authorIndex;

        public RealmExtraCostColumnInfo(OsSchemaInfo schemaInfo) {
            super(9);
            // The schema is fetched under the same class name, "RealmExtraCost", that
            // createExpectedObjectSchemaInfo gives the builder.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmExtraCost");
            this.uuidIndex = a("uuid", "uuid", objectSchemaInfo);
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.descriptionIndex = a("description", "description", objectSchemaInfo);
            this.dateIndex = a("date", "date", objectSchemaInfo);
            this.amountIndex = a("amount", "amount", objectSchemaInfo);
            this.project_idIndex = a("project_id", "project_id", objectSchemaInfo);
            this.author_nameIndex = a("author_name", "author_name", objectSchemaInfo);
            this.author_avatar_urlIndex = a("author_avatar_url", "author_avatar_url", objectSchemaInfo);
            this.authorIndex = a("author", "author", objectSchemaInfo);
        }

        @Override
        public final void copy(final ColumnInfo rawSrc, final ColumnInfo rawDst) {
            // Both casts fail with ClassCastException if either argument is a ColumnInfo for
            // another class.
            final RealmExtraCostColumnInfo src = (RealmExtraCostColumnInfo) rawSrc;
            final RealmExtraCostColumnInfo dst = (RealmExtraCostColumnInfo) rawDst;
            dst.uuidIndex = src.uuidIndex;
            dst.idIndex = src.idIndex;
            dst.descriptionIndex = src.descriptionIndex;
            dst.dateIndex = src.dateIndex;
            dst.amountIndex = src.amountIndex;
            dst.project_idIndex = src.project_idIndex;
            dst.author_nameIndex = src.author_nameIndex;
            dst.author_avatar_urlIndex = src.author_avatar_urlIndex;
            dst.authorIndex = src.authorIndex;
        }
    }

    /**
     * Built once when the class is initialized and returned unchanged by
     * getExpectedObjectSchemaInfo, so every caller shares this one instance.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor below
     * dereferences them.
     */
    public RealmExtraCostColumnInfo columnInfo;
    public ProxyState<RealmExtraCost> proxyState;

    public com_brivinia_runrunit_model_realm_RealmExtraCostRealmProxy() {
        // The body dereferences proxyState, so realm$injectObjectContext must already have run.
        // The field has no initializer, so a value set during superclass construction is not reset
        // before this line.
        proxyState.setConstructionFinished();
    }

    /**
     * Runs its setup once: a second call returns at once and keeps the first state. Column info
     * and state come from the thread-local context BaseRealm.objectContext, so that context must be filled
     * before this runs.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The column info is cast to RealmExtraCostColumnInfo, so the context must have been
        // filled for this class. newProxyInstance and copyOrUpdate both fill it on the current
        // thread just before constructing.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmExtraCostColumnInfo) context.getColumnInfo();
        // The state is created first; the four values the setters later consult, including the
        // exclude list read by realmSet$author, are then copied into it from the context.
        this.proxyState = new ProxyState<RealmExtraCost>(this);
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
        // Every accessor calls proxyState.f().p() before it touches the row, and the getters
        // return whatever the row holds at that moment.
        proxyState.f().p();
        return proxyState.g().D(columnInfo.uuidIndex);
    }

    @Override
    public void realmSet$uuid(String value) {
        // No write path exists for uuid: when i() is true the setter returns and stores nothing,
        // and otherwise it throws after p(). For example, realmSet$uuid("x") on a proxy whose i()
        // is false ends in RealmException.
        if (proxyState.i()) {
            // Primary Key
            return;
        }

        proxyState.f().p();
        throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    @Override
    public long realmGet$id() {
        proxyState.f().p();
        return proxyState.g().getLong(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(long value) {
        // This two-branch shape repeats in every setter. When i() is true, nothing is written
        // unless d() is true, and the write goes to the row's table h() with the row key M() and a
        // final true. Otherwise p() is called and the value is written straight to the row.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.h().setLong(columnInfo.idIndex, row.M(), value, true);
        } else {
            proxyState.f().p();
            proxyState.g().setLong(columnInfo.idIndex, value);
        }
    }

    @Override
    public String realmGet$description() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.descriptionIndex);
    }

    @Override
    public void realmSet$description(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            // A null string takes the J or y call, and a non-null one takes K or f. The String and
            // Date setters split this way, while id and amount are primitives and have no null
            // case.
            if (value == null) {
                row.h().J(columnInfo.descriptionIndex, row.M(), true);
            } else {
                row.h().K(columnInfo.descriptionIndex, row.M(), value, true);
            }
        } else {
            proxyState.f().p();
            if (value == null) {
                proxyState.g().y(columnInfo.descriptionIndex);
            } else {
                proxyState.g().f(columnInfo.descriptionIndex, value);
            }
        }
    }

    /**
     * isNull() is checked before getDate(), so a null date returns null. The id and amount getters have no
     * such check and always return a primitive.
     */
    @Override
    public Date realmGet$date() {
        proxyState.f().p();
        // The null check is made before the read because a Date result can be null, while getDate
        // is only reached for a column that holds a value.
        if (proxyState.g().isNull(columnInfo.dateIndex)) {
            return null;
        }
        return proxyState.g().getDate(columnInfo.dateIndex);
    }

    @Override
    public void realmSet$date(Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.dateIndex, row.M(), true);
            } else {
                row.h().setDate(columnInfo.dateIndex, row.M(), value, true);
            }
        } else {
            proxyState.f().p();
            if (value == null) {
                proxyState.g().y(columnInfo.dateIndex);
            } else {
                proxyState.g().setDate(columnInfo.dateIndex, value);
            }
        }
    }

    @Override
    public double realmGet$amount() {
        proxyState.f().p();
        // A primitive double is returned as is.
        return proxyState.g().getDouble(columnInfo.amountIndex);
    }

    @Override
    public void realmSet$amount(double value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.h().setDouble(columnInfo.amountIndex, row.M(), value, true);
        } else {
            proxyState.f().p();
            proxyState.g().setDouble(columnInfo.amountIndex, value);
        }
    }

    @Override
    public String realmGet$project_id() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.project_idIndex);
    }

    @Override
    public void realmSet$project_id(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.project_idIndex, row.M(), true);
            } else {
                row.h().K(columnInfo.project_idIndex, row.M(), value, true);
            }
        } else {
            proxyState.f().p();
            if (value == null) {
                proxyState.g().y(columnInfo.project_idIndex);
            } else {
                proxyState.g().f(columnInfo.project_idIndex, value);
            }
        }
    }

    @Override
    public String realmGet$author_name() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.author_nameIndex);
    }

    @Override
    public void realmSet$author_name(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.author_nameIndex, row.M(), true);
            } else {
                row.h().K(columnInfo.author_nameIndex, row.M(), value, true);
            }
        } else {
            proxyState.f().p();
            if (value == null) {
                proxyState.g().y(columnInfo.author_nameIndex);
            } else {
                proxyState.g().f(columnInfo.author_nameIndex, value);
            }
        }
    }

    @Override
    public String realmGet$author_avatar_url() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.author_avatar_urlIndex);
    }

    @Override
    public void realmSet$author_avatar_url(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.author_avatar_urlIndex, row.M(), true);
            } else {
                row.h().K(columnInfo.author_avatar_urlIndex, row.M(), value, true);
            }
        } else {
            proxyState.f().p();
            if (value == null) {
                proxyState.g().y(columnInfo.author_avatar_urlIndex);
            } else {
                proxyState.g().f(columnInfo.author_avatar_urlIndex, value);
            }
        }
    }

    /**
     * Returns null when isNullLink(authorIndex) is true. Otherwise the linked RealmUser is looked up by the
     * value of getLink(authorIndex).
     */
    @Override
    public RealmUser realmGet$author() {
        proxyState.f().p();
        if (proxyState.g().isNullLink(columnInfo.authorIndex)) {
            return null;
        }
        return proxyState.f().get(RealmUser.class, proxyState.g().getLink(columnInfo.authorIndex), false, Collections.<String>emptyList());
    }

    /**
     * realm is cast to Realm, so a BaseRealm of another type fails here with ClassCastException.
     * In the proxyState.i() branch nothing is written when d() is false, or when getExcludeFields$realm() contains
     * "author". An unmanaged user is first passed through realm.copyToRealmOrUpdate, so the link stores the M() of
     * a managed row.
     */
    @Override
    public void realmSet$author(RealmUser value) {
        Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("author")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            Row row = proxyState.g();
            if (value == null) {
                row.nullifyLink(columnInfo.authorIndex);
            } else {
                // c(value) is called ahead of the link write in both branches, so the order of
                // these two steps matters.
                proxyState.c(value);
                // The target's row key is read through the value's own proxyState, which is why
                // the value has to be a managed proxy by this point.
                row.h().setLink(columnInfo.authorIndex, row.M(), ((RealmObjectProxy) value).realmGet$proxyState().g().M(), true);
            }
        } else {
            proxyState.f().p();
            if (value == null) {
                proxyState.g().nullifyLink(columnInfo.authorIndex);
            } else {
                proxyState.c(value);
                // Unlike the branch above, no copyToRealmOrUpdate step runs here, so the value is
                // cast to RealmObjectProxy as given and must already be a proxy.
                proxyState.g().setLink(columnInfo.authorIndex, ((RealmObjectProxy) value).realmGet$proxyState().g().M());
            }
        }
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The count 9 matches the eight plain properties and the one link below. They are listed
        // in the same order as the lookups in RealmExtraCostColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmExtraCost", false, 9, 0);
        // uuid is the only property whose fourth argument is true, and it is the column
        // copyOrUpdate searches with findFirstString.
        builder.b("", "uuid", RealmFieldType.STRING, true, false, true);
        builder.b("", "id", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "description", RealmFieldType.STRING, false, false, false);
        builder.b("", "date", RealmFieldType.DATE, false, false, false);
        builder.b("", "amount", RealmFieldType.DOUBLE, false, false, true);
        builder.b("", "project_id", RealmFieldType.STRING, false, false, false);
        builder.b("", "author_name", RealmFieldType.STRING, false, false, false);
        builder.b("", "author_avatar_url", RealmFieldType.STRING, false, false, false);
        // The link names the "RealmUser" class, so this string must match that class's schema name
        // for the link to resolve.
        builder.addPersistedLinkProperty("", "author", RealmFieldType.OBJECT, "RealmUser");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a new ColumnInfo with freshly looked-up indices; nothing is cached here.
     */
    public static RealmExtraCostColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmExtraCostColumnInfo(schemaInfo);
    }

    public static RealmExtraCost copyOrUpdate(Realm realm, RealmExtraCostColumnInfo columnInfo, RealmExtraCost object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A non-frozen proxy from a Realm with the same d and the same R() is already managed
        // there and is returned unchanged. A different threadId is rejected with
        // IllegalArgumentException.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().f() != null) {
                final BaseRealm realm1 = proxy.realmGet$proxyState().f();
                if (realm1.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (realm1.R().equals(realm.R())) {
                    return object;
                }
            }
        }
        // The thread-local context is fetched now but used only on the update path, where it is
        // filled for the found row.
        final BaseRealm.RealmObjectContext threadLocalObjectContext = BaseRealm.objectContext.get();
        // Another object in the same operation may already have copied this one. Returning that
        // result keeps an object reached twice, such as a shared author, from being stored twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmExtraCost) cachedRealmObject;
        }

        RealmExtraCost realmObject = null;
        boolean canUpdate = update;
        // A row is only looked for when update is true. For example, with update true and a uuid
        // "a" that has no row, findFirstString returns -1, canUpdate becomes false and the object
        // is inserted by copy.
        if (canUpdate) {
            Table table = realm.N0(RealmExtraCost.class);
            long pkColumnIndex = columnInfo.uuidIndex;
            String value = object.realmGet$uuid();
            long rowIndex = table.findFirstString(pkColumnIndex, value);
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is filled for the found row just long enough to construct the
                    // proxy, and the finally block resets it even if construction throws, so later
                    // constructions on this thread do not see stale values.
                    threadLocalObjectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_brivinia_runrunit_model_realm_RealmExtraCostRealmProxy();
                    // The object is cached before update runs, so a link cycle back to it resolves
                    // to this proxy instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    threadLocalObjectContext.a();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Inserts a new row holding the eight non-link fields via builder.createNewObject(), then sets author on the
     * new proxy. A linked user seen earlier in this call is reused from cache. Otherwise it goes
     * through the RealmUser copyOrUpdate with the caller's update flag.
     */
    public static RealmExtraCost copy(Realm realm, RealmExtraCostColumnInfo columnInfo, RealmExtraCost newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmExtraCost) cachedRealmObject;
        }

        // The builder collects values by column key. Nothing is stored until createNewObject is
        // called below.
        Table table = realm.N0(RealmExtraCost.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // uuid is added with the other values, so the new row keeps the source object's primary
        // key.
        builder.w(columnInfo.uuidIndex, newObject.realmGet$uuid());
        builder.addInteger(columnInfo.idIndex, newObject.realmGet$id());
        builder.w(columnInfo.descriptionIndex, newObject.realmGet$description());
        builder.addDate(columnInfo.dateIndex, newObject.realmGet$date());
        builder.addDouble(columnInfo.amountIndex, newObject.realmGet$amount());
        builder.w(columnInfo.project_idIndex, newObject.realmGet$project_id());
        builder.w(columnInfo.author_nameIndex, newObject.realmGet$author_name());
        builder.w(columnInfo.author_avatar_urlIndex, newObject.realmGet$author_avatar_url());

        // The new object is cached before its link is set, so that cycles resolve to it
        com_brivinia_runrunit_model_realm_RealmExtraCostRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        // The link is read from the source object after the row exists, because the setter below
        // needs the new row's proxy.
        RealmUser authorObj = newObject.realmGet$author();
        if (authorObj == null) {
            // A null author still goes through the proxy setter, so the same rules apply as when a
            // caller clears the link.
            realmObjectCopy.realmSet$author(null);
        } else {
            RealmUser cachedauthor = (RealmUser) cache.get(authorObj);
            if (cachedauthor != null) {
                realmObjectCopy.realmSet$author(cachedauthor);
            } else {
                // The RealmUser column info is looked up in this realm's schema and cast to the
                // RealmUser proxy's ColumnInfo type before the recursive copy.
                com_brivinia_runrunit_model_realm_RealmUserRealmProxy.RealmUserColumnInfo cacheRealmUserColumnInfo = (com_brivinia_runrunit_model_realm_RealmUserRealmProxy.RealmUserColumnInfo) realm.getSchema().getColumnInfo(RealmUser.class);
                realmObjectCopy.realmSet$author(com_brivinia_runrunit_model_realm_RealmUserRealmProxy.copyOrUpdate(realm, cacheRealmUserColumnInfo, authorObj, update, cache, flags));
            }
        }
        return realmObjectCopy;
    }

    /**
     * Column info is taken from realm.getSchema().getColumnInfo for this class, not from a parameter. The context is
     * filled with set before the proxy is constructed, and reset with a() after.
     */
    public static com_brivinia_runrunit_model_realm_RealmExtraCostRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmExtraCost.class), false, Collections.<String>emptyList());
        com_brivinia_runrunit_model_realm_RealmExtraCostRealmProxy proxyObject = new com_brivinia_runrunit_model_realm_RealmExtraCostRealmProxy();
        objectContext.a();
        return proxyObject;
    }

    public static RealmExtraCost createDetachedCopy(RealmExtraCost realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null object, the result is null. With maxDepth 0, this
        // object is copied at depth 0 and its author, asked for at depth 1, comes back null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }

        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmExtraCost unmanagedObject;
        // The cache records the shallowest depth at which each object was copied. A hit at the
        // same or greater depth is reused as is. A hit at a smaller depth refills the same
        // instance and lowers minDepth, so a link that was cut off before can now be followed. For
        // example, with maxDepth 2, an object first met at depth 2 gets a null author; met again
        // at depth 0, it is refilled with its author copied.
        if (cachedObject == null) {
            unmanagedObject = new RealmExtraCost();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmExtraCost) cachedObject.object;
            }
            unmanagedObject = (RealmExtraCost) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // unmanagedObject is a plain RealmExtraCost created above, not this proxy, so this proxy's
        // uuid setter, which throws, is not the one that runs here.
        unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$description(realmObject.realmGet$description());
        unmanagedObject.realmSet$date(realmObject.realmGet$date());
        unmanagedObject.realmSet$amount(realmObject.realmGet$amount());
        unmanagedObject.realmSet$project_id(realmObject.realmGet$project_id());
        unmanagedObject.realmSet$author_name(realmObject.realmGet$author_name());
        unmanagedObject.realmSet$author_avatar_url(realmObject.realmGet$author_avatar_url());

        // Deep copy of author
        unmanagedObject.realmSet$author(com_brivinia_runrunit_model_realm_RealmUserRealmProxy.createDetachedCopy(realmObject.realmGet$author(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Overwrites every field of the existing row, uuid included, in one builder.updateExistingTopLevelObject() call. It
     * returns the realmObject passed in, which already points at that row. An uncached author is
     * copied with update forced to true, whatever the caller asked.
     */
    public static RealmExtraCost update(Realm realm, RealmExtraCostColumnInfo columnInfo, RealmExtraCost realmObject, RealmExtraCost newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Every column is put into the builder, so fields left null or zero in newObject also
        // overwrite what the row held.
        Table table = realm.N0(RealmExtraCost.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.w(columnInfo.uuidIndex, newObject.realmGet$uuid());
        builder.addInteger(columnInfo.idIndex, newObject.realmGet$id());
        builder.w(columnInfo.descriptionIndex, newObject.realmGet$description());
        builder.addDate(columnInfo.dateIndex, newObject.realmGet$date());
        builder.addDouble(columnInfo.amountIndex, newObject.realmGet$amount());
        builder.w(columnInfo.project_idIndex, newObject.realmGet$project_id());
        builder.w(columnInfo.author_nameIndex, newObject.realmGet$author_name());
        builder.w(columnInfo.author_avatar_urlIndex, newObject.realmGet$author_avatar_url());

        RealmUser authorObj = newObject.realmGet$author();
        if (authorObj == null) {
            // addNull clears the link on the row when the new object has no author.
            builder.addNull(columnInfo.authorIndex);
        } else {
            RealmUser cachedauthor = (RealmUser) cache.get(authorObj);
            if (cachedauthor != null) {
                // A user already handled in this operation is linked from the cache and not copied
                // again.
                builder.addObject(columnInfo.authorIndex, cachedauthor);
            } else {
                com_brivinia_runrunit_model_realm_RealmUserRealmProxy.RealmUserColumnInfo cacheRealmUserColumnInfo = (com_brivinia_runrunit_model_realm_RealmUserRealmProxy.RealmUserColumnInfo) realm.getSchema().getColumnInfo(RealmUser.class);
                builder.addObject(columnInfo.authorIndex, com_brivinia_runrunit_model_realm_RealmUserRealmProxy.copyOrUpdate(realm, cacheRealmUserColumnInfo, authorObj, true, cache, flags));
            }
        }

        // The row is written here and nowhere earlier in this method, so a failure while the
        // builder is being filled leaves the stored row as it was.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // Reading fields of an invalid object is not attempted; the fixed text is returned
        // instead.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmExtraCost = proxy[");
        stringBuilder.append("{uuid:");
        stringBuilder.append(realmGet$uuid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date:");
        // The cast gives both arms of the conditional the type Object, so append(Object) prints
        // the Date's toString() or the word null.
        stringBuilder.append(realmGet$date() != null ? (Object) realmGet$date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{amount:");
        stringBuilder.append(realmGet$amount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{project_id:");
        stringBuilder.append(realmGet$project_id() != null ? realmGet$project_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{author_name:");
        stringBuilder.append(realmGet$author_name() != null ? realmGet$author_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{author_avatar_url:");
        stringBuilder.append(realmGet$author_avatar_url() != null ? realmGet$author_avatar_url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{author:");
        // Only the class name is printed for a linked user, so toString never walks into the
        // author's fields.
        stringBuilder.append(realmGet$author() != null ? "RealmUser" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Equal only for the same class, the same R() path, the same isFrozen(), the same version ID, the
     * same table name and the same row M(). Two proxies for one row read at different versions
     * therefore compare unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing with getClass() means a plain RealmExtraCost is never equal to a proxy, even
        // when their fields match.
        if (o == null || getClass() != o.getClass()) return false;

        // The cast cannot fail because the class check above has already passed.
        com_brivinia_runrunit_model_realm_RealmExtraCostRealmProxy aRealmExtraCost = (com_brivinia_runrunit_model_realm_RealmExtraCostRealmProxy)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aRealmExtraCost.proxyState.f();
        String path = realm.R();
        String otherPath = otherRealm.R();
        // The null-aware check treats two null R() values as equal, and one null and one non-null
        // as different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.g().h().r();
        String otherTableName = aRealmExtraCost.proxyState.g().h().r();
        // After the realm checks, the table names must match before the row keys are compared.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.g().M() == aRealmExtraCost.proxyState.g().M();
    }

    @Override
    public int hashCode() {
        // The hash uses R(), the table name and the row key, and leaves out frozen state and
        // version. equals checks all three of these and more, so equal objects always get the same
        // hash.
        String realmName = proxyState.f().R();
        String tableName = proxyState.g().h().r();
        long rowIndex = proxyState.g().M();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row key is folded into an int by XOR of its two halves, the same as
        // Long.hashCode. For example, row key 5 adds 5 to 31 times the running result.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
