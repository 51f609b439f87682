/*
 * Binds the RealmAppMetaData model to one row of the RealmAppMetaData table. Each
 * realmGet$/realmSet$ accessor reads or writes one column through proxyState, using the column
 * keys that RealmAppMetaDataColumnInfo looks up in the schema by property name. A proxy is tied to
 * its row through the thread's BaseRealm.objectContext: the caller sets that context, constructs
 * the proxy, and realm$injectObjectContext copies the realm, row, column info and default-value
 * settings into a fresh ProxyState. copyOrUpdate stores an object, either by updating the row that
 * has the same uuid or by inserting a new row through copy, and a shared cache map makes an object
 * reached twice map to one managed copy. createDetachedCopy goes the other way and builds
 * unmanaged instances up to a depth limit.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.ChartColors;
import com.brivinia.runrunit.model.realm.RealmAppMetaData;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Managed subclass of RealmAppMetaData. It overrides every accessor so that field reads and writes
 * go to the stored row rather than to Java fields. Equality is decided by realm path, version,
 * table and object key, not by field values.
 */
@SuppressWarnings("all")
public class com_brivinia_runrunit_model_realm_RealmAppMetaDataRealmProxy extends RealmAppMetaData
        implements RealmObjectProxy, com_brivinia_runrunit_model_realm_RealmAppMetaDataRealmProxyInterface {

    /**
     * Holds the column key of each RealmAppMetaData property for one schema. Accessors and the
     * copy/update builders index rows with these keys, so the info must come from the schema of
     * the realm that owns the row.
     */
    public static final class RealmAppMetaDataColumnInfo extends ColumnInfo {
        /**
         * Each ...Index field holds the key that addColumnDetails returned for the property of the
         * same name. copy(ColumnInfo, ColumnInfo) must transfer every one of them, or a copied
         * info keeps Java's default 0 for any field it misses.
         */
        public long uuidIndex;
        public long advancedPasswordExpirationDaysIndex;
        public long boardStageTasksPositionStepIndex;
        public long chartColorsIndex;
        public long descriptionEditLockSecondsIndex;
        public long maxAssigneesPerTaskIndex;
        public long maxDocumentSizeIndex;
        public long maxWidgetsCountIndex;
        public long oldestMwpYearsIndex;
        public long passwordMinimumLengthIndex;
        public long trialDaysIndex;

        public RealmAppMetaDataColumnInfo(OsSchemaInfo schemaInfo) {
            // The 11 passed up matches the eleven addColumnDetails calls below and the eleven
            // properties declared in createExpectedObjectSchemaInfo.
            super(11);
            // Looks the class up under the same name that createExpectedObjectSchemaInfo builds
            // its schema with.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmAppMetaData");
            // Each property is looked up under one name that serves as both the Java field name
            // and the stored column name, so the two are the same for every column of this class.
            this.uuidIndex = addColumnDetails("uuid", "uuid", objectSchemaInfo);
            this.advancedPasswordExpirationDaysIndex = addColumnDetails("advancedPasswordExpirationDays", "advancedPasswordExpirationDays", objectSchemaInfo);
            this.boardStageTasksPositionStepIndex = addColumnDetails("boardStageTasksPositionStep", "boardStageTasksPositionStep", objectSchemaInfo);
            this.chartColorsIndex = addColumnDetails("chartColors", "chartColors", objectSchemaInfo);
            this.descriptionEditLockSecondsIndex = addColumnDetails("descriptionEditLockSeconds", "descriptionEditLockSeconds", objectSchemaInfo);
            this.maxAssigneesPerTaskIndex = addColumnDetails("maxAssigneesPerTask", "maxAssigneesPerTask", objectSchemaInfo);
            this.maxDocumentSizeIndex = addColumnDetails("maxDocumentSize", "maxDocumentSize", objectSchemaInfo);
            this.maxWidgetsCountIndex = addColumnDetails("maxWidgetsCount", "maxWidgetsCount", objectSchemaInfo);
            this.oldestMwpYearsIndex = addColumnDetails("oldestMwpYears", "oldestMwpYears", objectSchemaInfo);
            this.passwordMinimumLengthIndex = addColumnDetails("passwordMinimumLength", "passwordMinimumLength", objectSchemaInfo);
            this.trialDaysIndex = addColumnDetails("trialDays", "trialDays", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The superclass receives the mutability flag,
         * then copy(rawInfo, this) transfers all eleven column keys.
         */
        RealmAppMetaDataColumnInfo(ColumnInfo rawInfo, boolean mutable) {
            super(rawInfo, mutable);
            copy(rawInfo, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RealmAppMetaDataColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to RealmAppMetaDataColumnInfo, so passing column info of another
         * model class fails with ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmAppMetaDataColumnInfo src = (RealmAppMetaDataColumnInfo) rawSrc;
            final RealmAppMetaDataColumnInfo dst = (RealmAppMetaDataColumnInfo) rawDst;
            dst.uuidIndex = src.uuidIndex;
            dst.advancedPasswordExpirationDaysIndex = src.advancedPasswordExpirationDaysIndex;
            dst.boardStageTasksPositionStepIndex = src.boardStageTasksPositionStepIndex;
            dst.chartColorsIndex = src.chartColorsIndex;
            dst.descriptionEditLockSecondsIndex = src.descriptionEditLockSecondsIndex;
            dst.maxAssigneesPerTaskIndex = src.maxAssigneesPerTaskIndex;
            dst.maxDocumentSizeIndex = src.maxDocumentSizeIndex;
            dst.maxWidgetsCountIndex = src.maxWidgetsCountIndex;
            dst.oldestMwpYearsIndex = src.oldestMwpYearsIndex;
            dst.passwordMinimumLengthIndex = src.passwordMinimumLengthIndex;
            dst.trialDaysIndex = src.trialDaysIndex;
        }
    }

    /**
     * Assigned only in realm$injectObjectContext. Every accessor dereferences it alongside
     * proxyState, so it is null until injection has run.
     */
    public RealmAppMetaDataColumnInfo columnInfo;
    /**
     * Carries the realm, row, default-value flag and excluded field names this proxy works
     * against. It is null until realm$injectObjectContext assigns it.
     */
    public ProxyState<RealmAppMetaData> proxyState;
    /**
     * Built once during class initialization and returned by getExpectedObjectSchemaInfo, so every
     * caller shares this one instance.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * proxyState must already be non-null here. realm$injectObjectContext is the only shown code
     * that assigns it, reading the context that newProxyInstance and copyOrUpdate set just before
     * constructing. Marking construction finished switches every setter from its construction
     * branch to the validity-checked, immediate-write branch.
     */
    public com_brivinia_runrunit_model_realm_RealmAppMetaDataRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Runs at most once per proxy. A second call keeps the existing state instead of rereading
        // a thread context that may since have been cleared or set for another row.
        if (proxyState != null) {
            return;
        }
        // The context belongs to the thread and holds whatever the last set call stored, so it
        // must be read between the caller's set and clear calls.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmAppMetaDataColumnInfo) context.getColumnInfo();

        this.proxyState = new ProxyState<RealmAppMetaData>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Copies whether setters called during construction may write values. Both
        // newProxyInstance and copyOrUpdate pass false, so writes made during their constructions
        // are dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String realmGet$uuid() {
        // Every getter checks the realm first, so an invalid realm is reported before the row is
        // read.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.uuidIndex);
    }

    @Override
    public void realmSet$uuid(String value) {
        // While the proxy is being constructed, the row already carries its key, so any value
        // passed here is ignored.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field if defined, should not be taken into account.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Outside construction the uuid is fixed. After the validity check this setter always
        // throws, whatever value is passed, even the current one.
        throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    @Override
    public Integer realmGet$advancedPasswordExpirationDays() {
        proxyState.getRealm$realm().checkIfValid();
        // getLong returns a primitive, so a null cell must be detected first. The Integer getters
        // then narrow the stored 64-bit value with an int cast.
        if (proxyState.getRow$realm().isNull(columnInfo.advancedPasswordExpirationDaysIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.advancedPasswordExpirationDaysIndex);
    }

    @Override
    public void realmSet$advancedPasswordExpirationDays(Integer value) {
        // During construction a value is written only when default values are accepted. It goes
        // through the table with a trailing true flag, which the immediate-write path below does
        // not pass.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null Integer clears the cell rather than storing zero. A value such as 90 is
            // widened with longValue() and stored as 90L.
            if (value == null) {
                row.getTable().setNull(columnInfo.advancedPasswordExpirationDaysIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.advancedPasswordExpirationDaysIndex, row.getObjectKey(), value.longValue(), true);
            }
            return;
        }

        // After construction, the realm must be valid before the row is written.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.advancedPasswordExpirationDaysIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.advancedPasswordExpirationDaysIndex, value.longValue());
        }
    }

    @Override
    public Long realmGet$boardStageTasksPositionStep() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.boardStageTasksPositionStepIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getLong(columnInfo.boardStageTasksPositionStepIndex);
    }

    @Override
    public void realmSet$boardStageTasksPositionStep(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.boardStageTasksPositionStepIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.boardStageTasksPositionStepIndex, row.getObjectKey(), value.longValue(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.boardStageTasksPositionStepIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.boardStageTasksPositionStepIndex, value.longValue());
        }
    }

    @Override
    public ChartColors realmGet$chartColors() {
        proxyState.getRealm$realm().checkIfValid();
        // A link column is tested with isNullLink rather than isNull, and a missing link returns
        // null without touching the ChartColors table.
        if (proxyState.getRow$realm().isNullLink(columnInfo.chartColorsIndex)) {
            return null;
        }
        // Asks the realm for a managed ChartColors at the object key stored in the link column,
        // with no excluded fields.
        return proxyState.getRealm$realm().get(ChartColors.class, proxyState.getRow$realm().getLink(columnInfo.chartColorsIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$chartColors(ChartColors value) {
        // Cast up front because copyToRealm, used below for unmanaged values, is a Realm method.
        final Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields named in the exclude list are left untouched during construction, on top of
            // the default-value check above.
            if (proxyState.getExcludeFields$realm().contains("chartColors")) {
                return;
            }
            // An unmanaged ChartColors is first copied into this realm so there is a row key to
            // link to. A managed one is linked as it is.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.chartColorsIndex);
            } else {
                // The target is checked before its row's object key is written into the link
                // column of this row.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.chartColorsIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Setting null removes only the link; the ChartColors row it pointed to stays in its
        // table.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.chartColorsIndex);
            return;
        }

        // Unlike the construction branch, nothing is copied into the realm here, so the value
        // passed in must already be a managed proxy for the cast below to work.
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.chartColorsIndex,
                ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public Integer realmGet$descriptionEditLockSeconds() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.descriptionEditLockSecondsIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.descriptionEditLockSecondsIndex);
    }

    @Override
    public void realmSet$descriptionEditLockSeconds(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionEditLockSecondsIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.descriptionEditLockSecondsIndex, row.getObjectKey(), value.longValue(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionEditLockSecondsIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.descriptionEditLockSecondsIndex, value.longValue());
        }
    }

    @Override
    public Integer realmGet$maxAssigneesPerTask() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.maxAssigneesPerTaskIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.maxAssigneesPerTaskIndex);
    }

    @Override
    public void realmSet$maxAssigneesPerTask(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.maxAssigneesPerTaskIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.maxAssigneesPerTaskIndex, row.getObjectKey(), value.longValue(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.maxAssigneesPerTaskIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.maxAssigneesPerTaskIndex, value.longValue());
        }
    }

    /**
     * maxDocumentSize, like boardStageTasksPositionStep, is read as Long, so its full 64-bit range
     * is returned.
     */
    @Override
    public Long realmGet$maxDocumentSize() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.maxDocumentSizeIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getLong(columnInfo.maxDocumentSizeIndex);
    }

    @Override
    public void realmSet$maxDocumentSize(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.maxDocumentSizeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.maxDocumentSizeIndex, row.getObjectKey(), value.longValue(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.maxDocumentSizeIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.maxDocumentSizeIndex, value.longValue());
        }
    }

    @Override
    public Integer realmGet$maxWidgetsCount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.maxWidgetsCountIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.maxWidgetsCountIndex);
    }

    @Override
    public void realmSet$maxWidgetsCount(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.maxWidgetsCountIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.maxWidgetsCountIndex, row.getObjectKey(), value.longValue(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.maxWidgetsCountIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.maxWidgetsCountIndex, value.longValue());
        }
    }

    @Override
    public Integer realmGet$oldestMwpYears() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.oldestMwpYearsIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.oldestMwpYearsIndex);
    }

    @Override
    public void realmSet$oldestMwpYears(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.oldestMwpYearsIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.oldestMwpYearsIndex, row.getObjectKey(), value.longValue(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.oldestMwpYearsIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.oldestMwpYearsIndex, value.longValue());
        }
    }

    @Override
    public Integer realmGet$passwordMinimumLength() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.passwordMinimumLengthIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.passwordMinimumLengthIndex);
    }

    @Override
    public void realmSet$passwordMinimumLength(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.passwordMinimumLengthIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.passwordMinimumLengthIndex, row.getObjectKey(), value.longValue(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.passwordMinimumLengthIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.passwordMinimumLengthIndex, value.longValue());
        }
    }

    /**
     * Same null-then-narrow pattern as the other Integer getters. For example, a stored 14L comes
     * back as Integer 14, and a null cell comes back as null.
     */
    @Override
    public Integer realmGet$trialDays() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.trialDaysIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.trialDaysIndex);
    }

    @Override
    public void realmSet$trialDays(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.trialDaysIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.trialDaysIndex, row.getObjectKey(), value.longValue(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.trialDaysIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.trialDaysIndex, value.longValue());
        }
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 11 equals the number of addPersisted... calls below, and the schema name must match
        // the one RealmAppMetaDataColumnInfo looks up.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmAppMetaData", false, 11, 0);
        // Flags: primary key, indexed, required
        builder.addPersistedProperty("", "uuid", RealmFieldType.STRING, true, false, true);
        // The nine INTEGER properties pass false for every flag, so none is a key or required.
        // This is why their accessors use boxed Integer and Long and handle null.
        builder.addPersistedProperty("", "advancedPasswordExpirationDays", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "boardStageTasksPositionStep", RealmFieldType.INTEGER, false, false, false);
        // chartColors is a link to the ChartColors class rather than a stored value, so it is read
        // with getLink and written with setLink, nullifyLink or the builder's addObject.
        builder.addPersistedLinkProperty("", "chartColors", RealmFieldType.OBJECT, "ChartColors");
        builder.addPersistedProperty("", "descriptionEditLockSeconds", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "maxAssigneesPerTask", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "maxDocumentSize", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "maxWidgetsCount", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "oldestMwpYears", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "passwordMinimumLength", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "trialDays", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    /**
     * Called with the schema of an opened realm; the returned info holds that schema's column
     * keys.
     */
    public static RealmAppMetaDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmAppMetaDataColumnInfo(schemaInfo);
    }

    @SuppressWarnings("cast")
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Returns null when the depth limit is passed or the input is null. With maxDepth 0, the top
     * object is copied while its chartColors, reached at depth 1, becomes null. The cache maps
     * each managed object to its unmanaged copy and to the shallowest depth at which that copy was
     * filled.
     */
    @SuppressWarnings("cast")
    public static RealmAppMetaData createDetachedCopy(RealmAppMetaData realmObject,
                                                      int currentDepth,
                                                      int maxDepth,
                                                      Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Checked before the cache lookup, so an object reached only below maxDepth never gets an
        // entry.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final RealmObjectProxy.CacheData<RealmModel> cacheData = cache.get(realmObject);
        final RealmAppMetaData unmanagedObject;
        // On the first visit the copy is created and recorded before its fields are filled, so a
        // cycle leading back to this object finds it in the cache.
        if (cacheData == null) {
            unmanagedObject = new RealmAppMetaData();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cacheData.minDepth) {
                // Seen before at the same or a shallower depth, so the copy already holds at least
                // as much of the graph and is returned unchanged.
                return (RealmAppMetaData) cacheData.object;
            }
            // Seen before only at a deeper level, for example first at depth 3 with maxDepth 3 and
            // now at depth 1. The same instance is refilled so its chartColors, now at depth 2, is
            // copied instead of left null, and minDepth drops to 1.
            unmanagedObject = (RealmAppMetaData) cacheData.object;
            cacheData.minDepth = currentDepth;
        }
        // Scalar values are copied exactly as the getters return them, nulls included.
        unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());
        unmanagedObject.realmSet$advancedPasswordExpirationDays(realmObject.realmGet$advancedPasswordExpirationDays());
        unmanagedObject.realmSet$boardStageTasksPositionStep(realmObject.realmGet$boardStageTasksPositionStep());

        // Deep copy of chartColors
        unmanagedObject.realmSet$chartColors(com_brivinia_runrunit_model_realm_ChartColorsRealmProxy.createDetachedCopy(realmObject.realmGet$chartColors(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$descriptionEditLockSeconds(realmObject.realmGet$descriptionEditLockSeconds());
        unmanagedObject.realmSet$maxAssigneesPerTask(realmObject.realmGet$maxAssigneesPerTask());
        unmanagedObject.realmSet$maxDocumentSize(realmObject.realmGet$maxDocumentSize());
        unmanagedObject.realmSet$maxWidgetsCount(realmObject.realmGet$maxWidgetsCount());
        unmanagedObject.realmSet$oldestMwpYears(realmObject.realmGet$oldestMwpYears());
        unmanagedObject.realmSet$passwordMinimumLength(realmObject.realmGet$passwordMinimumLength());
        unmanagedObject.realmSet$trialDays(realmObject.realmGet$trialDays());
        return unmanagedObject;
    }


    /**
     * Inserts a new row for newObject without looking for an existing one; copyOrUpdate makes that
     * choice. A cache hit returns the earlier copy, so one source object is never inserted twice
     * within one operation.
     */
    public static RealmAppMetaData copy(Realm realm, RealmAppMetaDataColumnInfo columnInfo, RealmAppMetaData newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmAppMetaData) cachedRealmObject;
        }

        final Table table = realm.getTable(RealmAppMetaData.class);
        // The builder collects column values and writes them in the single createNewObject call
        // below. Import flags come from the caller.
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.uuidIndex, newObject.realmGet$uuid());
        builder.addInteger(columnInfo.advancedPasswordExpirationDaysIndex, newObject.realmGet$advancedPasswordExpirationDays());
        builder.addInteger(columnInfo.boardStageTasksPositionStepIndex, newObject.realmGet$boardStageTasksPositionStep());
        builder.addInteger(columnInfo.descriptionEditLockSecondsIndex, newObject.realmGet$descriptionEditLockSeconds());
        builder.addInteger(columnInfo.maxAssigneesPerTaskIndex, newObject.realmGet$maxAssigneesPerTask());
        builder.addInteger(columnInfo.maxDocumentSizeIndex, newObject.realmGet$maxDocumentSize());
        builder.addInteger(columnInfo.maxWidgetsCountIndex, newObject.realmGet$maxWidgetsCount());
        builder.addInteger(columnInfo.oldestMwpYearsIndex, newObject.realmGet$oldestMwpYears());
        builder.addInteger(columnInfo.passwordMinimumLengthIndex, newObject.realmGet$passwordMinimumLength());
        builder.addInteger(columnInfo.trialDaysIndex, newObject.realmGet$trialDays());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // Wrapping the new row through newProxyInstance sets and clears the thread's object
        // context around construction.
        com_brivinia_runrunit_model_realm_RealmAppMetaDataRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add the fields that reference other Realm objects
        ChartColors chartColorsObj = newObject.realmGet$chartColors();
        if (chartColorsObj == null) {
            // realmObjectCopy is already constructed, so these setter calls take the
            // immediate-write path and link by object key.
            realmObjectCopy.realmSet$chartColors(null);
        } else {
            // A ChartColors already stored earlier in this operation is reused instead of being
            // copied again.
            ChartColors cachechartColors = (ChartColors) cache.get(chartColorsObj);
            if (cachechartColors != null) {
                realmObjectCopy.realmSet$chartColors(cachechartColors);
            } else {
                // Otherwise the ChartColors proxy class stores the object, receiving this call's
                // update flag, cache and import flags.
                realmObjectCopy.realmSet$chartColors(com_brivinia_runrunit_model_realm_ChartColorsRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_ChartColorsRealmProxy.ChartColorsColumnInfo) realm.getSchema().getColumnInfo(ChartColors.class), chartColorsObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Entry point for storing a RealmAppMetaData. It checks the thread and realm of an already
     * managed object, consults the cache, then either updates the row whose uuid matches or
     * inserts a new one.
     */
    @SuppressWarnings("cast")
    public static RealmAppMetaData copyOrUpdate(Realm realm, RealmAppMetaDataColumnInfo columnInfo, RealmAppMetaData object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this block and go through the cache and the update/copy path below,
        // even when they come from the same realm file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // Managed objects from another thread are rejected before anything is written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same thread and same realm file means the object is already stored here, so it
                // is returned without copying or updating.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // Read once here; it is used only on the update path, to build a proxy for the row that
        // was found.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        // An object already handled in this operation returns its earlier result.
        if (cachedRealmObject != null) {
            return (RealmAppMetaData) cachedRealmObject;
        }

        RealmAppMetaData realmObject = null;
        // Starts as the caller's flag and is cleared when no stored row has the incoming uuid.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(RealmAppMetaData.class);
            long pkColumnKey = columnInfo.uuidIndex;
            // Searches the uuid column for the incoming object's uuid. When update is false no
            // lookup is made and a row is always inserted.
            long objKey = table.findFirstString(pkColumnKey, ((com_brivinia_runrunit_model_realm_RealmAppMetaDataRealmProxyInterface) object).realmGet$uuid());
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Points a new proxy at the found row with default values refused, so setter
                    // calls made during construction do not write to the stored row. The finally
                    // block clears the thread's context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new io.realm.com_brivinia_runrunit_model_realm_RealmAppMetaDataRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            // update rewrites every column of the found row from object and returns the proxy
            // built above.
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Gives callers that hold a Row of this table a proxy for it. The context must be set before
     * the constructor runs, because realm$injectObjectContext reads it.
     */
    public static com_brivinia_runrunit_model_realm_RealmAppMetaDataRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmAppMetaData.class), false, Collections.<String>emptyList());
        io.realm.com_brivinia_runrunit_model_realm_RealmAppMetaDataRealmProxy obj = new io.realm.com_brivinia_runrunit_model_realm_RealmAppMetaDataRealmProxy();
        // Cleared right after construction, so a later construction on this thread does not bind
        // to this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Writes all columns of newObject, uuid included, into the row that realmObject already points
     * to. It returns realmObject itself, whose getters then read the updated row.
     */
    public static RealmAppMetaData update(Realm realm,
            RealmAppMetaDataColumnInfo columnInfo, RealmAppMetaData realmObject,
            RealmAppMetaData newObject, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        final Table table = realm.getTable(RealmAppMetaData.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.uuidIndex, ((com_brivinia_runrunit_model_realm_RealmAppMetaDataRealmProxyInterface) newObject).realmGet$uuid());
        builder.addInteger(columnInfo.advancedPasswordExpirationDaysIndex, ((com_brivinia_runrunit_model_realm_RealmAppMetaDataRealmProxyInterface) newObject).realmGet$advancedPasswordExpirationDays());
        builder.addInteger(columnInfo.boardStageTasksPositionStepIndex, ((com_brivinia_runrunit_model_realm_RealmAppMetaDataRealmProxyInterface) newObject).realmGet$boardStageTasksPositionStep());
        // Unlike copy, the link here is collected by the builder in the same batch as the scalar
        // columns instead of being set through the proxy's setter.
        ChartColors chartColorsObj = ((com_brivinia_runrunit_model_realm_RealmAppMetaDataRealmProxyInterface) newObject).realmGet$chartColors();
        if (chartColorsObj == null) {
            // A null chartColors in the incoming object clears the stored link.
            builder.addNull(columnInfo.chartColorsIndex);
        } else {
            ChartColors cachechartColors = (ChartColors) cache.get(chartColorsObj);
            if (cachechartColors != null) {
                builder.addObject(columnInfo.chartColorsIndex, cachechartColors);
            } else {
                // A ChartColors not yet seen is stored with update fixed to true, since this path
                // is reached only when the caller asked for updates.
                builder.addObject(columnInfo.chartColorsIndex, com_brivinia_runrunit_model_realm_ChartColorsRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_ChartColorsRealmProxy.ChartColorsColumnInfo) realm.getSchema().getColumnInfo(ChartColors.class), chartColorsObj, true, cache, flags));
            }
        }
        builder.addInteger(columnInfo.descriptionEditLockSecondsIndex, ((com_brivinia_runrunit_model_realm_RealmAppMetaDataRealmProxyInterface) newObject).realmGet$descriptionEditLockSeconds());
        builder.addInteger(columnInfo.maxAssigneesPerTaskIndex, ((com_brivinia_runrunit_model_realm_RealmAppMetaDataRealmProxyInterface) newObject).realmGet$maxAssigneesPerTask());
        builder.addInteger(columnInfo.maxDocumentSizeIndex, ((com_brivinia_runrunit_model_realm_RealmAppMetaDataRealmProxyInterface) newObject).realmGet$maxDocumentSize());
        builder.addInteger(columnInfo.maxWidgetsCountIndex, ((com_brivinia_runrunit_model_realm_RealmAppMetaDataRealmProxyInterface) newObject).realmGet$maxWidgetsCount());
        builder.addInteger(columnInfo.oldestMwpYearsIndex, ((com_brivinia_runrunit_model_realm_RealmAppMetaDataRealmProxyInterface) newObject).realmGet$oldestMwpYears());
        builder.addInteger(columnInfo.passwordMinimumLengthIndex, ((com_brivinia_runrunit_model_realm_RealmAppMetaDataRealmProxyInterface) newObject).realmGet$passwordMinimumLength());
        builder.addInteger(columnInfo.trialDaysIndex, ((com_brivinia_runrunit_model_realm_RealmAppMetaDataRealmProxyInterface) newObject).realmGet$trialDays());

        // The collected values reach the existing row in this call.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // A deleted object or a closed realm produces the fixed text instead of reading columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Format is RealmAppMetaData = proxy[{uuid:...},{advancedPasswordExpirationDays:...},...].
        // A null uuid prints as null through StringBuilder.append.
        StringBuilder stringBuilder = new StringBuilder("RealmAppMetaData = proxy[");
        stringBuilder.append("{uuid:");
        stringBuilder.append(realmGet$uuid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{advancedPasswordExpirationDays:");
        stringBuilder.append(realmGet$advancedPasswordExpirationDays() != null ? realmGet$advancedPasswordExpirationDays() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{boardStageTasksPositionStep:");
        stringBuilder.append(realmGet$boardStageTasksPositionStep() != null ? realmGet$boardStageTasksPositionStep() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{chartColors:");
        // Shows only whether a link exists, as the text ChartColors or null, never the linked
        // object's fields.
        stringBuilder.append(realmGet$chartColors() != null ? "ChartColors" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{descriptionEditLockSeconds:");
        stringBuilder.append(realmGet$descriptionEditLockSeconds() != null ? realmGet$descriptionEditLockSeconds() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maxAssigneesPerTask:");
        stringBuilder.append(realmGet$maxAssigneesPerTask() != null ? realmGet$maxAssigneesPerTask() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maxDocumentSize:");
        stringBuilder.append(realmGet$maxDocumentSize() != null ? realmGet$maxDocumentSize() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maxWidgetsCount:");
        stringBuilder.append(realmGet$maxWidgetsCount() != null ? realmGet$maxWidgetsCount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{oldestMwpYears:");
        stringBuilder.append(realmGet$oldestMwpYears() != null ? realmGet$oldestMwpYears() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{passwordMinimumLength:");
        stringBuilder.append(realmGet$passwordMinimumLength() != null ? realmGet$passwordMinimumLength() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trialDays:");
        stringBuilder.append(realmGet$trialDays() != null ? realmGet$trialDays() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Mixes realm path, table name and object key with the 17/31 scheme. Column values are not
        // included, so changing a field leaves the hash unchanged.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by xoring its halves. For object key 5 the upper half
        // is 0, so this step adds 5.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires an exact class match, so a RealmAppMetaData that is not this proxy class never
        // equals this object.
        if (o == null || getClass() != o.getClass()) return false;

        com_brivinia_runrunit_model_realm_RealmAppMetaDataRealmProxy aRealmAppMetaData = (com_brivinia_runrunit_model_realm_RealmAppMetaDataRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aRealmAppMetaData.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Proxies on the same file but at different versions are unequal, even for the same row.
        if (realm.getVersion() != otherRealm.getVersion()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmAppMetaData.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last check: the same object key in the same table and realm state means the same stored
        // row.
        if (proxyState.getRow$realm().getObjectKey() != aRealmAppMetaData.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
