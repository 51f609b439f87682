/*
 * Maps the RealmProject model onto one row of the RealmProject table in a Realm database, so that
 * each realmGet$/realmSet$ pair reads or writes one column instead of a Java field. A proxy gets
 * its realm, row and options from a per-thread object context. newProxyInstance and copyOrUpdate
 * fill that context just before they build a proxy and clear it right after, and
 * realm$injectObjectContext reads it. copyOrUpdate chooses between two paths: copy builds a new
 * row and then sets links through the new proxy, while update rewrites the row found by the uuid
 * primary key in one builder pass. createDetachedCopy goes the other way and builds unmanaged
 * RealmProject graphs up to a depth limit. The 54 properties declared in
 * createExpectedObjectSchema must line up with RealmProjectColumnInfo and with the builder calls
 * in copy and update.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.RealmClient;
import com.brivinia.runrunit.model.realm.RealmProject;
import com.brivinia.runrunit.model.realm.RealmProjectDescription;
import com.brivinia.runrunit.model.realm.RealmProjectGroup;
import com.brivinia.runrunit.model.realm.RealmProjectSubGroup;
import com.brivinia.runrunit.model.realm.RealmUser;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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

/**
 * A RealmProject whose accessors go to a database row held in proxyState rather than to fields of
 * the object. Each setter has two paths. Once construction has finished, it writes to the row at
 * once. While the object is still under construction, it writes only if the object context
 * accepted default values. Link and list setters also skip any field named in the excluded set.
 */
public class com_brivinia_runrunit_model_realm_RealmProjectRealmProxy extends RealmProject
    implements RealmObjectProxy, com_brivinia_runrunit_model_realm_RealmProjectRealmProxyInterface {

    /**
     * Column keys for every RealmProject property, taken from the object context in
     * realm$injectObjectContext. Every getter and setter indexes the row with one of these keys,
     * so they must match the table this proxy's row belongs to.
     */
    public RealmProjectColumnInfo columnInfo;
    /**
     * Holds this proxy's realm, row, construction flag, default-value flag and excluded field
     * names. It stays null until realm$injectObjectContext assigns it, and every accessor here
     * reads it without a null check.
     */
    public ProxyState<RealmProject> proxyState;
    /**
     * Cached wrapper for the involved_users link list, built on the first realmGet$involved_users
     * call and returned on every later one. realmSet$involved_users edits the underlying OsList in
     * place and never replaces this field, so the cached wrapper stays in use.
     */
    public RealmList<RealmUser> involvedUsers;

    /**
     * Built once when the class is initialised and handed out by getExpectedObjectSchemaInfo, so
     * createExpectedObjectSchema runs a single time per loaded class.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchema();

    public com_brivinia_runrunit_model_realm_RealmProjectRealmProxy() {
        // Ends the under-construction phase: after this, setters write straight to the row and
        // realmSet$uuid throws. proxyState is assigned only in realm$injectObjectContext, so that
        // method must have run before this body, or this call throws NullPointerException.
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the realm, row, column info and options that the caller put in
     * BaseRealm.objectContext for the current thread. newProxyInstance and copyOrUpdate set that
     * context immediately before constructing a proxy and clear it straight after.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the existing binding, so a proxy that already has state is never
        // moved to a different row this way.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cast requires that the context hold RealmProject column info. Both callers in this
        // class pass info obtained for RealmProject.
        columnInfo = (RealmProjectColumnInfo) objectContext.getColumnInfo();
        this.proxyState = new ProxyState<RealmProject>(this);
        proxyState.setRealm$realm(objectContext.getRealm());
        proxyState.setRow$realm(objectContext.getRow());
        // This flag decides whether setters called during construction touch the row at all.
        // newProxyInstance and copyOrUpdate both pass false, so any values set while the object is
        // being built are dropped.
        proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        // The link and list setters check this set during construction and leave any listed field
        // as stored. Both callers here pass an empty list, so nothing is excluded on those paths.
        proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
    }

    /**
     * Gives other code access to this object's realm and row. The link setters below use the same
     * accessor on the value they receive to read its object key before storing a link to it.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Reads the primary key. checkIfValid runs first, so a realm that can no longer be used fails
     * before the row is read. The schema marks uuid as required.
     */
    @Override
    public String realmGet$uuid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.uuidColumnIndex);
    }

    /**
     * uuid is the primary key. copy puts it into the new row through OsObjectBuilder.addString and
     * update writes it through the builder, so this setter never stores it.
     */
    @Override
    public void realmSet$uuid(String value) {
        // During construction the value is silently dropped. A uuid assigned while the proxy is
        // being built therefore cannot overwrite the key of the row the proxy wraps.
        if (proxyState.isUnderConstruction()) {
            // Primary key
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Any change after construction fails, even a write of the same value, once checkIfValid
        // has confirmed the realm is still usable.
        throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    /**
     * id is a nullable STRING column (isRequired false in the schema), so this may return null;
     * toString prints that case as the text null.
     */
    @Override
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idColumnIndex);
    }

    /**
     * After construction, a null value clears the column with setNull and any other string
     * replaces it on the row. During construction the write goes through the Table with the
     * default flag, and only when the context accepted defaults. Most string setters below follow
     * this same two-path shape.
     */
    @Override
    public void realmSet$id(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.idColumnIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.idColumnIndex, value);
            return;
        }

        // With defaults refused, as newProxyInstance and copyOrUpdate arrange, nothing is written,
        // and the stored id of the existing row is kept.
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();

        if (value == null) {
            // The Table-level call addresses the row by its object key and passes true as its
            // default-value flag. The null case takes the same route with setNull.
            row.getTable().setNull(columnInfo.idColumnIndex, row.getObjectKey(), true);
        } else {
            row.getTable().setString(columnInfo.idColumnIndex, row.getObjectKey(), value, true);
        }
    }

    /**
     * Nullable STRING column; a name cleared with null reads back as null rather than as an empty
     * string.
     */
    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameColumnIndex);
    }

    /**
     * Writes name by the same rules as realmSet$id: a direct row write after construction, and a
     * default-flagged table write during construction only when defaults are accepted. Null
     * becomes setNull on both paths.
     */
    @Override
    public void realmSet$name(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.nameColumnIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.nameColumnIndex, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();

        if (value == null) {
            row.getTable().setNull(columnInfo.nameColumnIndex, row.getObjectKey(), true);
        } else {
            row.getTable().setString(columnInfo.nameColumnIndex, row.getObjectKey(), value, true);
        }
    }

    /**
     * Required BOOLEAN column, so the row always holds true or false and no null check is needed.
     */
    @Override
    public boolean realmGet$is_active() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isActiveColumnIndex);
    }

    /**
     * A primitive boolean cannot be null, so unlike the string setters neither path has a setNull
     * branch. During construction the value is stored only when defaults are accepted.
     */
    @Override
    public void realmSet$is_active(boolean value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isActiveColumnIndex, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        row.getTable().setBoolean(columnInfo.isActiveColumnIndex, row.getObjectKey(), value, true);
    }

    /**
     * Required BOOLEAN column read straight from the row, with no null case.
     */
    @Override
    public boolean realmGet$is_favorite() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isFavoriteColumnIndex);
    }

    /**
     * Same two-path write as realmSet$is_active, aimed at the is_favorite column. Values set
     * during construction are ignored when defaults are refused.
     */
    @Override
    public void realmSet$is_favorite(boolean value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isFavoriteColumnIndex, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        row.getTable().setBoolean(columnInfo.isFavoriteColumnIndex, row.getObjectKey(), value, true);
    }

    /**
     * Required INTEGER column read as a long. It is stored separately from the client link, and
     * neither realmSet$client_id nor realmSet$client changes the other's column.
     */
    @Override
    public long realmGet$client_id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.clientIdColumnIndex);
    }

    /**
     * Writes the number only; the client link column is left alone, so keeping the two consistent
     * is up to the caller.
     */
    @Override
    public void realmSet$client_id(long value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.clientIdColumnIndex, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        row.getTable().setLong(columnInfo.clientIdColumnIndex, row.getObjectKey(), value, true);
    }

    /**
     * Required INTEGER column. realmSet$projectGroup does not update it, so it can differ from the
     * linked group.
     */
    @Override
    public long realmGet$project_group_id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.projectGroupIdColumnIndex);
    }

    /**
     * Stores the long as given after construction, or as a default-flagged table write during
     * construction when defaults are accepted.
     */
    @Override
    public void realmSet$project_group_id(long value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.projectGroupIdColumnIndex, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        row.getTable().setLong(columnInfo.projectGroupIdColumnIndex, row.getObjectKey(), value, true);
    }

    /**
     * Required INTEGER column, kept apart from the projectSubGroup link.
     */
    @Override
    public long realmGet$project_sub_group_id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.projectSubGroupIdColumnIndex);
    }

    /**
     * Same pattern as realmSet$project_group_id, aimed at the project_sub_group_id column.
     */
    @Override
    public void realmSet$project_sub_group_id(long value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.projectSubGroupIdColumnIndex, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        row.getTable().setLong(columnInfo.projectSubGroupIdColumnIndex, row.getObjectKey(), value, true);
    }

    /**
     * Required DOUBLE column, returned exactly as stored.
     */
    @Override
    public double realmGet$budgeted_cost() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.budgetedCostColumnIndex);
    }

    /**
     * Writes the double unchanged. Values such as NaN or negatives are not checked here, so any
     * range rule has to be kept by the caller.
     */
    @Override
    public void realmSet$budgeted_cost(double value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.budgetedCostColumnIndex, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        row.getTable().setDouble(columnInfo.budgetedCostColumnIndex, row.getObjectKey(), value, true);
    }

    /**
     * Nullable DATE column. isNull is checked before getDate, so an empty column comes back as
     * null instead of being read as a date.
     */
    @Override
    public Date realmGet$desired_date() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.desiredDateColumnIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.desiredDateColumnIndex);
    }

    /**
     * A null Date clears the column and any other Date is stored. The cast to Date is a no-op
     * because the parameter already has that type.
     */
    @Override
    public void realmSet$desired_date(Date value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.desiredDateColumnIndex);
                return;
            }
            proxyState.getRow$realm().setDate(columnInfo.desiredDateColumnIndex, (Date) value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();

        if (value == null) {
            row.getTable().setNull(columnInfo.desiredDateColumnIndex, row.getObjectKey(), true);
        } else {
            row.getTable().setDate(columnInfo.desiredDateColumnIndex, row.getObjectKey(), (Date) value, true);
        }
    }

    /**
     * Stored as a 64-bit INTEGER column but returned as an int, and the cast keeps only the low 32
     * bits. A stored 4294967297 (2^32 + 1) would read back as 1. Any value written through
     * realmSet$virtual_desired_date comes back unchanged, because the setter widens an int.
     */
    @Override
    public int realmGet$virtual_desired_date() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.virtualDesiredDateColumnIndex);
    }

    /**
     * The int widens to long for setLong, so every value from -2147483648 to 2147483647 survives a
     * round trip through the getter.
     */
    @Override
    public void realmSet$virtual_desired_date(int value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.virtualDesiredDateColumnIndex, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        row.getTable().setLong(columnInfo.virtualDesiredDateColumnIndex, row.getObjectKey(), value, true);
    }

    /**
     * Nullable DATE column, read the same way as desired_date: null when empty, otherwise the
     * stored date.
     */
    @Override
    public Date realmGet$created_at() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.createdAtColumnIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.createdAtColumnIndex);
    }

    /**
     * Clears created_at on null, otherwise stores the Date. During construction this happens only
     * with defaults accepted.
     */
    @Override
    public void realmSet$created_at(Date value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.createdAtColumnIndex);
                return;
            }
            proxyState.getRow$realm().setDate(columnInfo.createdAtColumnIndex, (Date) value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();

        if (value == null) {
            row.getTable().setNull(columnInfo.createdAtColumnIndex, row.getObjectKey(), true);
        } else {
            row.getTable().setDate(columnInfo.createdAtColumnIndex, row.getObjectKey(), (Date) value, true);
        }
    }

    /**
     * Nullable STRING column holding the client name as its own value. It is not read from the
     * client link, so it stays as written even if the link changes.
     */
    @Override
    public String realmGet$client_name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.clientNameColumnIndex);
    }

    /**
     * Same two-path string write as realmSet$id. Null clears the column.
     */
    @Override
    public void realmSet$client_name(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.clientNameColumnIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.clientNameColumnIndex, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();

        if (value == null) {
            row.getTable().setNull(columnInfo.clientNameColumnIndex, row.getObjectKey(), true);
        } else {
            row.getTable().setString(columnInfo.clientNameColumnIndex, row.getObjectKey(), value, true);
        }
    }

    /**
     * Nullable STRING column, independent of the projectGroup link.
     */
    @Override
    public String realmGet$project_group_name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.projectGroupNameColumnIndex);
    }

    /**
     * Writes or clears project_group_name by the realmSet$id rules.
     */
    @Override
    public void realmSet$project_group_name(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.projectGroupNameColumnIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.projectGroupNameColumnIndex, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();

        if (value == null) {
            row.getTable().setNull(columnInfo.projectGroupNameColumnIndex, row.getObjectKey(), true);
        } else {
            row.getTable().setString(columnInfo.projectGroupNameColumnIndex, row.getObjectKey(), value, true);
        }
    }

    /**
     * Required BOOLEAN column, never null.
     */
    @Override
    public boolean realmGet$project_group_is_default() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.projectGroupIsDefaultColumnIndex);
    }

    /**
     * Same boolean write as realmSet$is_active, aimed at project_group_is_default.
     */
    @Override
    public void realmSet$project_group_is_default(boolean value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.projectGroupIsDefaultColumnIndex, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        row.getTable().setBoolean(columnInfo.projectGroupIsDefaultColumnIndex, row.getObjectKey(), value, true);
    }

    /**
     * Nullable STRING column, independent of the projectSubGroup link.
     */
    @Override
    public String realmGet$project_sub_group_name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.projectSubGroupNameColumnIndex);
    }

    /**
     * Writes or clears project_sub_group_name by the realmSet$id rules.
     */
    @Override
    public void realmSet$project_sub_group_name(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.projectSubGroupNameColumnIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.projectSubGroupNameColumnIndex, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();

        if (value == null) {
            row.getTable().setNull(columnInfo.projectSubGroupNameColumnIndex, row.getObjectKey(), true);
        } else {
            row.getTable().setString(columnInfo.projectSubGroupNameColumnIndex, row.getObjectKey(), value, true);
        }
    }

    /**
     * Required BOOLEAN column, never null.
     */
    @Override
    public boolean realmGet$project_sub_group_is_default() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.projectSubGroupIsDefaultColumnIndex);
    }

    /**
     * Same boolean write pattern, aimed at project_sub_group_is_default.
     */
    @Override
    public void realmSet$project_sub_group_is_default(boolean value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.projectSubGroupIsDefaultColumnIndex, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        row.getTable().setBoolean(columnInfo.projectSubGroupIsDefaultColumnIndex, row.getObjectKey(), value, true);
    }

    /**
     * Nullable DATE column; null when empty.
     */
    @Override
    public Date realmGet$start_date() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.startDateColumnIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.startDateColumnIndex);
    }

    /**
     * Clears start_date on null, otherwise stores the given Date.
     */
    @Override
    public void realmSet$start_date(Date value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.startDateColumnIndex);
                return;
            }
            proxyState.getRow$realm().setDate(columnInfo.startDateColumnIndex, (Date) value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();

        if (value == null) {
            row.getTable().setNull(columnInfo.startDateColumnIndex, row.getObjectKey(), true);
        } else {
            row.getTable().setDate(columnInfo.startDateColumnIndex, row.getObjectKey(), (Date) value, true);
        }
    }

    /**
     * Nullable DATE column; null when empty.
     */
    @Override
    public Date realmGet$close_date() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.closeDateColumnIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.closeDateColumnIndex);
    }

    /**
     * Clears close_date on null, otherwise stores the Date. This column is not tied to is_closed;
     * each is written on its own.
     */
    @Override
    public void realmSet$close_date(Date value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.closeDateColumnIndex);
                return;
            }
            proxyState.getRow$realm().setDate(columnInfo.closeDateColumnIndex, (Date) value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();

        if (value == null) {
            row.getTable().setNull(columnInfo.closeDateColumnIndex, row.getObjectKey(), true);
        } else {
            row.getTable().setDate(columnInfo.closeDateColumnIndex, row.getObjectKey(), (Date) value, true);
        }
    }

    /**
     * INTEGER column narrowed to int on read. This is lossless for values stored by
     * realmSet$tasks_count, which widens an int.
     */
    @Override
    public int realmGet$tasks_count() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.tasksCountColumnIndex);
    }

    /**
     * Widens the int to long for storage. No check is made against the other task counters.
     */
    @Override
    public void realmSet$tasks_count(int value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.tasksCountColumnIndex, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        row.getTable().setLong(columnInfo.tasksCountColumnIndex, row.getObjectKey(), value, true);
    }

    /**
     * Required DOUBLE column returned as stored. It is not computed from the task counts here.
     */
    @Override
    public double realmGet$tasks_count_progress() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.tasksCountProgressColumnIndex);
    }

    /**
     * Stores the double as given.
     */
    @Override
    public void realmSet$tasks_count_progress(double value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.tasksCountProgressColumnIndex, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        row.getTable().setDouble(columnInfo.tasksCountProgressColumnIndex, row.getObjectKey(), value, true);
    }

    /**
     * INTEGER column read as int; values written by the matching setter come back unchanged.
     */
    @Override
    public int realmGet$tasks_backlog_count() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.tasksBacklogCountColumnIndex);
    }

    /**
     * Widens and stores the backlog count.
     */
    @Override
    public void realmSet$tasks_backlog_count(int value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.tasksBacklogCountColumnIndex, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        row.getTable().setLong(columnInfo.tasksBacklogCountColumnIndex, row.getObjectKey(), value, true);
    }

    /**
     * INTEGER column read as int.
     */
    @Override
    public int realmGet$tasks_queued_count() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.tasksQueuedCountColumnIndex);
    }

    /**
     * Widens and stores the queued count.
     */
    @Override
    public void realmSet$tasks_queued_count(int value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.tasksQueuedCountColumnIndex, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        row.getTable().setLong(columnInfo.tasksQueuedCountColumnIndex, row.getObjectKey(), value, true);
    }

    /**
     * INTEGER column read as int.
     */
    @Override
    public int realmGet$tasks_working_on_count() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.tasksWorkingOnCountColumnIndex);
    }

    /**
     * Widens and stores the working-on count.
     */
    @Override
    public void realmSet$tasks_working_on_count(int value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.tasksWorkingOnCountColumnIndex, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        row.getTable().setLong(columnInfo.tasksWorkingOnCountColumnIndex, row.getObjectKey(), value, true);
    }

    /**
     * INTEGER column read as int.
     */
    @Override
    public int realmGet$tasks_closed_count() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.tasksClosedCountColumnIndex);
    }

    /**
     * Widens and stores the closed count. tasks_count is not adjusted to match.
     */
    @Override
    public void realmSet$tasks_closed_count(int value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.tasksClosedCountColumnIndex, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        row.getTable().setLong(columnInfo.tasksClosedCountColumnIndex, row.getObjectKey(), value, true);
    }

    /**
     * Required INTEGER column exposed as a full long, so there is no narrowing, unlike the task
     * counters.
     */
    @Override
    public long realmGet$time_worked() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.timeWorkedColumnIndex);
    }

    /**
     * Stores the long unchanged; the unit is not set anywhere in this code.
     */
    @Override
    public void realmSet$time_worked(long value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.timeWorkedColumnIndex, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        row.getTable().setLong(columnInfo.timeWorkedColumnIndex, row.getObjectKey(), value, true);
    }

    /**
     * Required INTEGER column read as long.
     */
    @Override
    public long realmGet$time_pending() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.timePendingColumnIndex);
    }

    /**
     * Stores time_pending unchanged. It is not derived from time_pending_backlog or
     * time_pending_queued here.
     */
    @Override
    public void realmSet$time_pending(long value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.timePendingColumnIndex, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        row.getTable().setLong(columnInfo.timePendingColumnIndex, row.getObjectKey(), value, true);
    }

    /**
     * Required INTEGER column read as long.
     */
    @Override
    public long realmGet$time_pending_backlog() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.timePendingBacklogColumnIndex);
    }

    /**
     * Stores the backlog part of pending time as given.
     */
    @Override
    public void realmSet$time_pending_backlog(long value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.timePendingBacklogColumnIndex, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        row.getTable().setLong(columnInfo.timePendingBacklogColumnIndex, row.getObjectKey(), value, true);
    }

    /**
     * Required INTEGER column read as long.
     */
    @Override
    public long realmGet$time_pending_queued() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.timePendingQueuedColumnIndex);
    }

    /**
     * Stores the queued part of pending time as given.
     */
    @Override
    public void realmSet$time_pending_queued(long value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.timePendingQueuedColumnIndex, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        row.getTable().setLong(columnInfo.timePendingQueuedColumnIndex, row.getObjectKey(), value, true);
    }

    /**
     * Required INTEGER column read as long. It is stored on its own, not summed from time_worked
     * and time_pending.
     */
    @Override
    public long realmGet$time_total() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.timeTotalColumnIndex);
    }

    /**
     * Stores time_total as given.
     */
    @Override
    public void realmSet$time_total(long value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.timeTotalColumnIndex, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        row.getTable().setLong(columnInfo.timeTotalColumnIndex, row.getObjectKey(), value, true);
    }

    /**
     * Required DOUBLE column returned as stored.
     */
    @Override
    public double realmGet$time_progress() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.timeProgressColumnIndex);
    }

    /**
     * Stores time_progress unchanged, with no range check.
     */
    @Override
    public void realmSet$time_progress(double value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.timeProgressColumnIndex, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        row.getTable().setDouble(columnInfo.timeProgressColumnIndex, row.getObjectKey(), value, true);
    }

    /**
     * Nullable STRING column. Despite holding a status-like value it is stored as text, so null is
     * possible.
     */
    @Override
    public String realmGet$overdue() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.overdueColumnIndex);
    }

    /**
     * Writes or clears overdue by the realmSet$id rules.
     */
    @Override
    public void realmSet$overdue(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.overdueColumnIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.overdueColumnIndex, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();

        if (value == null) {
            row.getTable().setNull(columnInfo.overdueColumnIndex, row.getObjectKey(), true);
        } else {
            row.getTable().setString(columnInfo.overdueColumnIndex, row.getObjectKey(), value, true);
        }
    }

    /**
     * Required DOUBLE column.
     */
    @Override
    public double realmGet$cost_worked() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.costWorkedColumnIndex);
    }

    /**
     * Stores cost_worked unchanged.
     */
    @Override
    public void realmSet$cost_worked(double value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.costWorkedColumnIndex, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        row.getTable().setDouble(columnInfo.costWorkedColumnIndex, row.getObjectKey(), value, true);
    }

    /**
     * Required DOUBLE column.
     */
    @Override
    public double realmGet$cost_pending() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.costPendingColumnIndex);
    }

    /**
     * Stores cost_pending unchanged.
     */
    @Override
    public void realmSet$cost_pending(double value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.costPendingColumnIndex, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        row.getTable().setDouble(columnInfo.costPendingColumnIndex, row.getObjectKey(), value, true);
    }

    /**
     * Required DOUBLE column.
     */
    @Override
    public double realmGet$extra_costs() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.extraCostsColumnIndex);
    }

    /**
     * Stores extra_costs unchanged.
     */
    @Override
    public void realmSet$extra_costs(double value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.extraCostsColumnIndex, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        row.getTable().setDouble(columnInfo.extraCostsColumnIndex, row.getObjectKey(), value, true);
    }

    /**
     * Required DOUBLE column, stored as its own value rather than as a sum of the other cost
     * columns.
     */
    @Override
    public double realmGet$cost_total() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.costTotalColumnIndex);
    }

    /**
     * Stores cost_total unchanged.
     */
    @Override
    public void realmSet$cost_total(double value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.costTotalColumnIndex, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        row.getTable().setDouble(columnInfo.costTotalColumnIndex, row.getObjectKey(), value, true);
    }

    /**
     * Nullable STRING column; null when cleared.
     */
    @Override
    public String realmGet$over_budget() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.overBudgetColumnIndex);
    }

    /**
     * Writes or clears over_budget by the realmSet$id rules.
     */
    @Override
    public void realmSet$over_budget(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.overBudgetColumnIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.overBudgetColumnIndex, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();

        if (value == null) {
            row.getTable().setNull(columnInfo.overBudgetColumnIndex, row.getObjectKey(), true);
        } else {
            row.getTable().setString(columnInfo.overBudgetColumnIndex, row.getObjectKey(), value, true);
        }
    }

    /**
     * Required INTEGER column, one of seven per-day activity counters, each stored in its own
     * column.
     */
    @Override
    public long realmGet$activities_7_days_ago() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.activities7DaysAgoColumnIndex);
    }

    /**
     * Stores the long unchanged. The per-day columns are not shifted or rolled over by any code in
     * this class.
     */
    @Override
    public void realmSet$activities_7_days_ago(long value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.activities7DaysAgoColumnIndex, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        row.getTable().setLong(columnInfo.activities7DaysAgoColumnIndex, row.getObjectKey(), value, true);
    }

    /**
     * Required INTEGER per-day counter.
     */
    @Override
    public long realmGet$activities_6_days_ago() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.activities6DaysAgoColumnIndex);
    }

    /**
     * Stores the value for the activities_6_days_ago column.
     */
    @Override
    public void realmSet$activities_6_days_ago(long value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.activities6DaysAgoColumnIndex, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        row.getTable().setLong(columnInfo.activities6DaysAgoColumnIndex, row.getObjectKey(), value, true);
    }

    /**
     * Required INTEGER per-day counter.
     */
    @Override
    public long realmGet$activities_5_days_ago() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.activities5DaysAgoColumnIndex);
    }

    /**
     * Stores the value for the activities_5_days_ago column.
     */
    @Override
    public void realmSet$activities_5_days_ago(long value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.activities5DaysAgoColumnIndex, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        row.getTable().setLong(columnInfo.activities5DaysAgoColumnIndex, row.getObjectKey(), value, true);
    }

    /**
     * Required INTEGER per-day counter.
     */
    @Override
    public long realmGet$activities_4_days_ago() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.activities4DaysAgoColumnIndex);
    }

    /**
     * Stores the value for the activities_4_days_ago column.
     */
    @Override
    public void realmSet$activities_4_days_ago(long value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.activities4DaysAgoColumnIndex, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        row.getTable().setLong(columnInfo.activities4DaysAgoColumnIndex, row.getObjectKey(), value, true);
    }

    /**
     * Required INTEGER per-day counter.
     */
    @Override
    public long realmGet$activities_3_days_ago() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.activities3DaysAgoColumnIndex);
    }

    /**
     * Stores the value for the activities_3_days_ago column.
     */
    @Override
    public void realmSet$activities_3_days_ago(long value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.activities3DaysAgoColumnIndex, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        row.getTable().setLong(columnInfo.activities3DaysAgoColumnIndex, row.getObjectKey(), value, true);
    }

    /**
     * Required INTEGER per-day counter.
     */
    @Override
    public long realmGet$activities_2_days_ago() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.activities2DaysAgoColumnIndex);
    }

    /**
     * Stores the value for the activities_2_days_ago column.
     */
    @Override
    public void realmSet$activities_2_days_ago(long value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.activities2DaysAgoColumnIndex, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        row.getTable().setLong(columnInfo.activities2DaysAgoColumnIndex, row.getObjectKey(), value, true);
    }

    /**
     * Required INTEGER per-day counter.
     */
    @Override
    public long realmGet$activities_1_days_ago() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.activities1DaysAgoColumnIndex);
    }

    /**
     * Stores the value for the activities_1_days_ago column.
     */
    @Override
    public void realmSet$activities_1_days_ago(long value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.activities1DaysAgoColumnIndex, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        row.getTable().setLong(columnInfo.activities1DaysAgoColumnIndex, row.getObjectKey(), value, true);
    }

    /**
     * Required INTEGER column read as long. It is not computed from the per-day counters here.
     */
    @Override
    public long realmGet$activities() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.activitiesColumnIndex);
    }

    /**
     * Stores activities as given.
     */
    @Override
    public void realmSet$activities(long value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.activitiesColumnIndex, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        row.getTable().setLong(columnInfo.activitiesColumnIndex, row.getObjectKey(), value, true);
    }

    /**
     * Required BOOLEAN column.
     */
    @Override
    public boolean realmGet$is_closed() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isClosedColumnIndex);
    }

    /**
     * Same boolean write pattern, aimed at is_closed. close_date is not touched.
     */
    @Override
    public void realmSet$is_closed(boolean value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isClosedColumnIndex, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        row.getTable().setBoolean(columnInfo.isClosedColumnIndex, row.getObjectKey(), value, true);
    }

    /**
     * Returns null when the link is empty. Otherwise it asks the realm for a
     * RealmProjectDescription at the linked row key, with defaults refused and no excluded fields.
     * The result is not cached in a field, unlike involved_users.
     */
    @Override
    public RealmProjectDescription realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.descriptionColumnIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RealmProjectDescription.class, proxyState.getRow$realm().getLink(columnInfo.descriptionColumnIndex), false, Collections.<String>emptyList());
    }

    /**
     * Outside construction, value must be a managed object valid for this realm, and null clears
     * the link. During construction, the write is skipped when defaults are not accepted or
     * "description" is excluded. An unmanaged value is first replaced by what realm.copyToRealmOrUpdate returns.
     */
    @Override
    public void realmSet$description(RealmProjectDescription value) {
        // The cast runs before the path is chosen, so on either path the proxy's realm must be a
        // Realm instance. copyToRealmOrUpdate further down is called on it.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();

            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.descriptionColumnIndex);
                return;
            }
            // Checks that value is a managed object usable with this realm before its row key is
            // read.
            proxyState.checkValidObject(value);
            // Only the linked row's object key is stored; nothing is copied, so changes to the
            // linked description show through this link.
            proxyState.getRow$realm().setLink(columnInfo.descriptionColumnIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        // When description is excluded, the link already on the row is kept as it was.
        if (proxyState.getExcludeFields$realm().contains("description")) {
            return;
        }
        // An unmanaged object has no row key yet, which is why it is passed through realm.copyToRealmOrUpdate
        // before linking.
        if (value != null && !RealmObject.isManaged(value)) {
            value = realm.copyToRealmOrUpdate(value);
        }

        // From here the value is either null or managed, after any copy above.
        Row row = proxyState.getRow$realm();

        if (value == null) {
            // A null value during construction clears the link on the Row itself, without the
            // default flag that the non-null branch passes.
            row.nullifyLink(columnInfo.descriptionColumnIndex);
        } else {
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.descriptionColumnIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        }
    }

    /**
     * Returns null for an empty link, otherwise a RealmClient for the linked row key, fetched
     * fresh from the realm on each call.
     */
    @Override
    public RealmClient realmGet$client() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.clientColumnIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RealmClient.class, proxyState.getRow$realm().getLink(columnInfo.clientColumnIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$description, for the client link and the exclusion name client. The
     * client_id and client_name columns are not updated to match.
     */
    @Override
    public void realmSet$client(RealmClient value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();

            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.clientColumnIndex);
                return;
            }
            // Checks that the client is a managed object usable with this realm before its key is
            // stored.
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.clientColumnIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        // An excluded client keeps the stored link.
        if (proxyState.getExcludeFields$realm().contains("client")) {
            return;
        }
        // An unmanaged client is stored through realm.copyToRealmOrUpdate first, so it has a row
        // key to link to.
        if (value != null && !RealmObject.isManaged(value)) {
            value = realm.copyToRealmOrUpdate(value);
        }

        Row row = proxyState.getRow$realm();

        if (value == null) {
            row.nullifyLink(columnInfo.clientColumnIndex);
        } else {
            // The value is checked again even when it has just been copied. The link is then
            // written with the default flag.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.clientColumnIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        }
    }

    /**
     * Null for an empty link, otherwise the RealmProjectGroup at the linked row key.
     */
    @Override
    public RealmProjectGroup realmGet$projectGroup() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.projectGroupColumnIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RealmProjectGroup.class, proxyState.getRow$realm().getLink(columnInfo.projectGroupColumnIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$description, for the projectGroup link and the exclusion name
     * projectGroup. project_group_id and project_group_name are left unchanged.
     */
    @Override
    public void realmSet$projectGroup(RealmProjectGroup value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();

            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.projectGroupColumnIndex);
                return;
            }
            // Checks that the group is a managed object usable with this realm before its key is
            // stored.
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.projectGroupColumnIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        // An excluded projectGroup keeps the stored link.
        if (proxyState.getExcludeFields$realm().contains("projectGroup")) {
            return;
        }
        // An unmanaged group is copied into the realm first, so it has a row key.
        if (value != null && !RealmObject.isManaged(value)) {
            value = realm.copyToRealmOrUpdate(value);
        }

        Row row = proxyState.getRow$realm();

        if (value == null) {
            row.nullifyLink(columnInfo.projectGroupColumnIndex);
        } else {
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.projectGroupColumnIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        }
    }

    /**
     * Null for an empty link, otherwise the RealmProjectSubGroup at the linked row key.
     */
    @Override
    public RealmProjectSubGroup realmGet$projectSubGroup() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.projectSubGroupColumnIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RealmProjectSubGroup.class, proxyState.getRow$realm().getLink(columnInfo.projectSubGroupColumnIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$description, for the projectSubGroup link and the exclusion name
     * projectSubGroup. The sub-group id, name and default columns are left unchanged.
     */
    @Override
    public void realmSet$projectSubGroup(RealmProjectSubGroup value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();

            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.projectSubGroupColumnIndex);
                return;
            }
            // Checks that the sub-group is a managed object usable with this realm before its key
            // is stored.
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.projectSubGroupColumnIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        // An excluded projectSubGroup keeps the stored link.
        if (proxyState.getExcludeFields$realm().contains("projectSubGroup")) {
            return;
        }
        // An unmanaged sub-group is copied into the realm first, so it has a row key.
        if (value != null && !RealmObject.isManaged(value)) {
            value = realm.copyToRealmOrUpdate(value);
        }

        Row row = proxyState.getRow$realm();

        if (value == null) {
            row.nullifyLink(columnInfo.projectSubGroupColumnIndex);
        } else {
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.projectSubGroupColumnIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        }
    }

    /**
     * Returns a live RealmList over the row's involved_users column. The wrapper is made once and
     * kept in involvedUsers, so later calls return the same list object.
     */
    @Override
    public RealmList<RealmUser> realmGet$involved_users() {
        // Validity is checked on every call, including calls that return the cached list.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (involvedUsers != null) {
            return involvedUsers;
        } else {
            // getModelList gives the native list for this row's column. RealmList wraps it with
            // the RealmUser class and this realm, so edits to it go straight to the database.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.involvedUsersColumnIndex);
            involvedUsers = new RealmList<RealmUser>(RealmUser.class, osList, proxyState.getRealm$realm());
            return involvedUsers;
        }
    }

    /**
     * Replaces the stored user links with the items of value, in order. After construction every
     * item must already be managed. During construction, unmanaged items are copied in first,
     * unless defaults are refused or involved_users is excluded.
     */
    @Override
    public void realmSet$involved_users(RealmList<RealmUser> value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.involvedUsersColumnIndex);
            int objects;
            // Lists of equal length are updated element by element.
            if (value != null && value.size() == osList.size()) {
                // Example: with 3 stored users and a 3-item value, each index is overwritten with
                // setRow. With a 2-item or 4-item value, the list is emptied and the new keys are
                // appended.
                objects = value.size();
                for (int i = 0; i < objects; i++) {
                    RealmModel linkedObject = (RealmModel) value.get(i);
                    // On this path no copying is done, so an unmanaged user fails here instead of
                    // being inserted.
                    proxyState.checkValidObject(linkedObject);
                    osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
                }
            } else {
                // removeAll runs before the null check, so a null value leaves the stored list
                // empty rather than unchanged.
                osList.removeAll();
                if (value == null) {
                    return;
                }
                objects = value.size();
                for (int i = 0; i < objects; i++) {
                    RealmModel linkedObject = (RealmModel) value.get(i);
                    proxyState.checkValidObject(linkedObject);
                    osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
                }
            }
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        // An excluded involved_users keeps the stored list as it is.
        if (proxyState.getExcludeFields$realm().contains("involved_users")) {
            return;
        }
        // Unmanaged items are replaced by what realm.copyToRealmOrUpdate returns, collected in a new list, so the
        // caller's list is left as it was. Managed items and null entries are kept as they are.
        if (value != null && !value.isManaged()) {
            final Realm realm = (Realm) proxyState.getRealm$realm();
            final RealmList<RealmUser> original = value;
            value = new RealmList<RealmUser>();
            for (java.util.Iterator<RealmUser> it = original.iterator(); it.hasNext(); ) {
                RealmUser item = it.next();
                if (item == null || RealmObject.isManaged(item)) {
                    // A null entry is carried into the new list unchanged and is handed to
                    // checkValidObject in the loops below.
                    value.add(item);
                } else {
                    value.add(realm.copyToRealmOrUpdate(item));
                }
            }
        }

        // Checked on the construction path as well, after any copying, before the native list is
        // fetched.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.involvedUsersColumnIndex);

        // Lists of equal length are updated element by element.
        if (value == null || value.size() != osList.size()) {
            // Example: 2 stored users and a 5-item value, so the sizes differ and the list is
            // cleared and 5 keys are appended in order. A null value clears the list and stops.
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0, objects = value.size(); i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Equal sizes: each stored position is pointed at the new item's row, with the length
            // unchanged.
            for (int i = 0, objects = value.size(); i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Nullable STRING column. It is stored separately from client_name and is not derived from it
     * by this class.
     */
    @Override
    public String realmGet$sortClientName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.sortClientNameColumnIndex);
    }

    /**
     * Writes or clears sortClientName by the realmSet$id rules.
     */
    @Override
    public void realmSet$sortClientName(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.sortClientNameColumnIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.sortClientNameColumnIndex, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();

        if (value == null) {
            row.getTable().setNull(columnInfo.sortClientNameColumnIndex, row.getObjectKey(), true);
        } else {
            row.getTable().setString(columnInfo.sortClientNameColumnIndex, row.getObjectKey(), value, true);
        }
    }

    /**
     * Nullable STRING column, independent of project_group_name.
     */
    @Override
    public String realmGet$sortProjectGroup() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.sortProjectGroupColumnIndex);
    }

    /**
     * Writes or clears sortProjectGroup by the realmSet$id rules.
     */
    @Override
    public void realmSet$sortProjectGroup(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.sortProjectGroupColumnIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.sortProjectGroupColumnIndex, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();

        if (value == null) {
            row.getTable().setNull(columnInfo.sortProjectGroupColumnIndex, row.getObjectKey(), true);
        } else {
            row.getTable().setString(columnInfo.sortProjectGroupColumnIndex, row.getObjectKey(), value, true);
        }
    }

    /**
     * Nullable STRING column, independent of project_sub_group_name.
     */
    @Override
    public String realmGet$sortProjectSubGroup() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.sortProjectSubGroupColumnIndex);
    }

    /**
     * Writes or clears sortProjectSubGroup by the realmSet$id rules.
     */
    @Override
    public void realmSet$sortProjectSubGroup(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.sortProjectSubGroupColumnIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.sortProjectSubGroupColumnIndex, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();

        if (value == null) {
            row.getTable().setNull(columnInfo.sortProjectSubGroupColumnIndex, row.getObjectKey(), true);
        } else {
            row.getTable().setString(columnInfo.sortProjectSubGroupColumnIndex, row.getObjectKey(), value, true);
        }
    }

    // Property flags are passed as (isPrimaryKey, isIndexed, isRequired).
    public static OsObjectSchemaInfo createExpectedObjectSchema() {
        // The two numbers give the builder room for 54 persisted and 0 computed properties. The 54
        // matches the calls below and super(54) in RealmProjectColumnInfo, so adding a property
        // means raising all three.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmProject", false, 54, 0);
        // uuid is the only property flagged as primary key, and it is required. copyOrUpdate looks
        // rows up by it with findFirstString.
        builder.addPersistedProperty("", "uuid", RealmFieldType.STRING, true, false, true);
        // Every STRING other than uuid, and every DATE, passes false for isRequired and so allows
        // null. Every BOOLEAN, INTEGER and DOUBLE property passes true.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "is_active", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "is_favorite", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "client_id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "project_group_id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "project_sub_group_id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "budgeted_cost", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "desired_date", RealmFieldType.DATE, false, false, false);
        // virtual_desired_date is stored as INTEGER even though the accessors use int, so the
        // column holds 64-bit values.
        builder.addPersistedProperty("", "virtual_desired_date", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "created_at", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "client_name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "project_group_name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "project_group_is_default", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "project_sub_group_name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "project_sub_group_is_default", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "start_date", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "close_date", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "tasks_count", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "tasks_count_progress", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "tasks_backlog_count", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "tasks_queued_count", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "tasks_working_on_count", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "tasks_closed_count", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "time_worked", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "time_pending", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "time_pending_backlog", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "time_pending_queued", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "time_total", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "time_progress", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "overdue", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "cost_worked", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "cost_pending", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "extra_costs", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "cost_total", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "over_budget", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "activities_7_days_ago", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "activities_6_days_ago", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "activities_5_days_ago", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "activities_4_days_ago", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "activities_3_days_ago", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "activities_2_days_ago", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "activities_1_days_ago", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "activities", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "is_closed", RealmFieldType.BOOLEAN, false, false, true);
        // Link properties take a target class name instead of flags. OBJECT links hold one
        // reference each and can be empty, which the isNullLink checks in the getters rely on.
        builder.addPersistedLinkProperty("", "description", RealmFieldType.OBJECT, "RealmProjectDescription");
        builder.addPersistedLinkProperty("", "client", RealmFieldType.OBJECT, "RealmClient");
        builder.addPersistedLinkProperty("", "projectGroup", RealmFieldType.OBJECT, "RealmProjectGroup");
        builder.addPersistedLinkProperty("", "projectSubGroup", RealmFieldType.OBJECT, "RealmProjectSubGroup");
        // A LIST link to RealmUser, read and written through OsList in the involved_users
        // accessors and the builder's addObjectList in update.
        builder.addPersistedLinkProperty("", "involved_users", RealmFieldType.LIST, "RealmUser");
        // The three sort columns are declared after the links. The order here does not change
        // which column key each gets, since keys are looked up by name.
        builder.addPersistedProperty("", "sortClientName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "sortProjectGroup", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "sortProjectSubGroup", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the schema built when the class was initialised; every call gets the same instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against a schema that must contain a RealmProject class with all 54
     * properties, because the constructor looks each one up by name.
     */
    public static RealmProjectColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmProjectColumnInfo(schemaInfo);
    }

    /**
     * Maps each RealmProject property to its column key in the opened file. The field list, the
     * constructor and copy each cover the same 54 properties, so a new property has to be added in
     * all three places.
     */
    public static final class RealmProjectColumnInfo extends ColumnInfo {
        public long uuidColumnIndex;
        public long idColumnIndex;
        public long nameColumnIndex;
        public long isActiveColumnIndex;
        public long isFavoriteColumnIndex;
        public long clientIdColumnIndex;
        public long projectGroupIdColumnIndex;
        public long projectSubGroupIdColumnIndex;
        public long budgetedCostColumnIndex;
        public long desiredDateColumnIndex;
        public long virtualDesiredDateColumnIndex;
        public long createdAtColumnIndex;
        public long clientNameColumnIndex;
        public long projectGroupNameColumnIndex;
        public long projectGroupIsDefaultColumnIndex;
        public long projectSubGroupNameColumnIndex;
        public long projectSubGroupIsDefaultColumnIndex;
        public long startDateColumnIndex;
        public long closeDateColumnIndex;
        public long tasksCountColumnIndex;
        public long tasksCountProgressColumnIndex;
        public long tasksBacklogCountColumnIndex;
        public long tasksQueuedCountColumnIndex;
        public long tasksWorkingOnCountColumnIndex;
        public long tasksClosedCountColumnIndex;
        public long timeWorkedColumnIndex;
        public long timePendingColumnIndex;
        public long timePendingBacklogColumnIndex;
        public long timePendingQueuedColumnIndex;
        public long timeTotalColumnIndex;
        public long timeProgressColumnIndex;
        public long overdueColumnIndex;
        public long costWorkedColumnIndex;
        public long costPendingColumnIndex;
        public long extraCostsColumnIndex;
        public long costTotalColumnIndex;
        public long overBudgetColumnIndex;
        public long activities7DaysAgoColumnIndex;
        public long activities6DaysAgoColumnIndex;
        public long activities5DaysAgoColumnIndex;
        public long activities4DaysAgoColumnIndex;
        public long activities3DaysAgoColumnIndex;
        public long activities2DaysAgoColumnIndex;
        public long activities1DaysAgoColumnIndex;
        public long activitiesColumnIndex;
        public long isClosedColumnIndex;
        public long descriptionColumnIndex;
        public long clientColumnIndex;
        public long projectGroupColumnIndex;
        public long projectSubGroupColumnIndex;
        public long involvedUsersColumnIndex;
        public long sortClientNameColumnIndex;
        public long sortProjectGroupColumnIndex;
        public long sortProjectSubGroupColumnIndex;

        public RealmProjectColumnInfo(OsSchemaInfo schemaInfo) {
            // 54 is the number of columns registered below.
            super(54);
            // Looks up the RealmProject entry. Each addColumnDetails call passes the same name
            // twice and returns the key stored in the matching field.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmProject");
            this.uuidColumnIndex = addColumnDetails("uuid", "uuid", objectSchemaInfo);
            this.idColumnIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameColumnIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.isActiveColumnIndex = addColumnDetails("is_active", "is_active", objectSchemaInfo);
            this.isFavoriteColumnIndex = addColumnDetails("is_favorite", "is_favorite", objectSchemaInfo);
            this.clientIdColumnIndex = addColumnDetails("client_id", "client_id", objectSchemaInfo);
            this.projectGroupIdColumnIndex = addColumnDetails("project_group_id", "project_group_id", objectSchemaInfo);
            this.projectSubGroupIdColumnIndex = addColumnDetails("project_sub_group_id", "project_sub_group_id", objectSchemaInfo);
            this.budgetedCostColumnIndex = addColumnDetails("budgeted_cost", "budgeted_cost", objectSchemaInfo);
            this.desiredDateColumnIndex = addColumnDetails("desired_date", "desired_date", objectSchemaInfo);
            this.virtualDesiredDateColumnIndex = addColumnDetails("virtual_desired_date", "virtual_desired_date", objectSchemaInfo);
            this.createdAtColumnIndex = addColumnDetails("created_at", "created_at", objectSchemaInfo);
            this.clientNameColumnIndex = addColumnDetails("client_name", "client_name", objectSchemaInfo);
            this.projectGroupNameColumnIndex = addColumnDetails("project_group_name", "project_group_name", objectSchemaInfo);
            this.projectGroupIsDefaultColumnIndex = addColumnDetails("project_group_is_default", "project_group_is_default", objectSchemaInfo);
            this.projectSubGroupNameColumnIndex = addColumnDetails("project_sub_group_name", "project_sub_group_name", objectSchemaInfo);
            this.projectSubGroupIsDefaultColumnIndex = addColumnDetails("project_sub_group_is_default", "project_sub_group_is_default", objectSchemaInfo);
            this.startDateColumnIndex = addColumnDetails("start_date", "start_date", objectSchemaInfo);
            this.closeDateColumnIndex = addColumnDetails("close_date", "close_date", objectSchemaInfo);
            this.tasksCountColumnIndex = addColumnDetails("tasks_count", "tasks_count", objectSchemaInfo);
            this.tasksCountProgressColumnIndex = addColumnDetails("tasks_count_progress", "tasks_count_progress", objectSchemaInfo);
            this.tasksBacklogCountColumnIndex = addColumnDetails("tasks_backlog_count", "tasks_backlog_count", objectSchemaInfo);
            this.tasksQueuedCountColumnIndex = addColumnDetails("tasks_queued_count", "tasks_queued_count", objectSchemaInfo);
            this.tasksWorkingOnCountColumnIndex = addColumnDetails("tasks_working_on_count", "tasks_working_on_count", objectSchemaInfo);
            this.tasksClosedCountColumnIndex = addColumnDetails("tasks_closed_count", "tasks_closed_count", objectSchemaInfo);
            this.timeWorkedColumnIndex = addColumnDetails("time_worked", "time_worked", objectSchemaInfo);
            this.timePendingColumnIndex = addColumnDetails("time_pending", "time_pending", objectSchemaInfo);
            this.timePendingBacklogColumnIndex = addColumnDetails("time_pending_backlog", "time_pending_backlog", objectSchemaInfo);
            this.timePendingQueuedColumnIndex = addColumnDetails("time_pending_queued", "time_pending_queued", objectSchemaInfo);
            this.timeTotalColumnIndex = addColumnDetails("time_total", "time_total", objectSchemaInfo);
            this.timeProgressColumnIndex = addColumnDetails("time_progress", "time_progress", objectSchemaInfo);
            this.overdueColumnIndex = addColumnDetails("overdue", "overdue", objectSchemaInfo);
            this.costWorkedColumnIndex = addColumnDetails("cost_worked", "cost_worked", objectSchemaInfo);
            this.costPendingColumnIndex = addColumnDetails("cost_pending", "cost_pending", objectSchemaInfo);
            this.extraCostsColumnIndex = addColumnDetails("extra_costs", "extra_costs", objectSchemaInfo);
            this.costTotalColumnIndex = addColumnDetails("cost_total", "cost_total", objectSchemaInfo);
            this.overBudgetColumnIndex = addColumnDetails("over_budget", "over_budget", objectSchemaInfo);
            this.activities7DaysAgoColumnIndex = addColumnDetails("activities_7_days_ago", "activities_7_days_ago", objectSchemaInfo);
            this.activities6DaysAgoColumnIndex = addColumnDetails("activities_6_days_ago", "activities_6_days_ago", objectSchemaInfo);
            this.activities5DaysAgoColumnIndex = addColumnDetails("activities_5_days_ago", "activities_5_days_ago", objectSchemaInfo);
            this.activities4DaysAgoColumnIndex = addColumnDetails("activities_4_days_ago", "activities_4_days_ago", objectSchemaInfo);
            this.activities3DaysAgoColumnIndex = addColumnDetails("activities_3_days_ago", "activities_3_days_ago", objectSchemaInfo);
            this.activities2DaysAgoColumnIndex = addColumnDetails("activities_2_days_ago", "activities_2_days_ago", objectSchemaInfo);
            this.activities1DaysAgoColumnIndex = addColumnDetails("activities_1_days_ago", "activities_1_days_ago", objectSchemaInfo);
            this.activitiesColumnIndex = addColumnDetails("activities", "activities", objectSchemaInfo);
            this.isClosedColumnIndex = addColumnDetails("is_closed", "is_closed", objectSchemaInfo);
            this.descriptionColumnIndex = addColumnDetails("description", "description", objectSchemaInfo);
            this.clientColumnIndex = addColumnDetails("client", "client", objectSchemaInfo);
            this.projectGroupColumnIndex = addColumnDetails("projectGroup", "projectGroup", objectSchemaInfo);
            this.projectSubGroupColumnIndex = addColumnDetails("projectSubGroup", "projectSubGroup", objectSchemaInfo);
            this.involvedUsersColumnIndex = addColumnDetails("involved_users", "involved_users", objectSchemaInfo);
            this.sortClientNameColumnIndex = addColumnDetails("sortClientName", "sortClientName", objectSchemaInfo);
            this.sortProjectGroupColumnIndex = addColumnDetails("sortProjectGroup", "sortProjectGroup", objectSchemaInfo);
            this.sortProjectSubGroupColumnIndex = addColumnDetails("sortProjectSubGroup", "sortProjectSubGroup", objectSchemaInfo);
        }

        /**
         * Overwrites every column key in dst with the one in src. Both arguments must be
         * RealmProjectColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final RealmProjectColumnInfo src1 = (RealmProjectColumnInfo) src;
            final RealmProjectColumnInfo dst1 = (RealmProjectColumnInfo) dst;
            dst1.uuidColumnIndex = src1.uuidColumnIndex;
            dst1.idColumnIndex = src1.idColumnIndex;
            dst1.nameColumnIndex = src1.nameColumnIndex;
            dst1.isActiveColumnIndex = src1.isActiveColumnIndex;
            dst1.isFavoriteColumnIndex = src1.isFavoriteColumnIndex;
            dst1.clientIdColumnIndex = src1.clientIdColumnIndex;
            dst1.projectGroupIdColumnIndex = src1.projectGroupIdColumnIndex;
            dst1.projectSubGroupIdColumnIndex = src1.projectSubGroupIdColumnIndex;
            dst1.budgetedCostColumnIndex = src1.budgetedCostColumnIndex;
            dst1.desiredDateColumnIndex = src1.desiredDateColumnIndex;
            dst1.virtualDesiredDateColumnIndex = src1.virtualDesiredDateColumnIndex;
            dst1.createdAtColumnIndex = src1.createdAtColumnIndex;
            dst1.clientNameColumnIndex = src1.clientNameColumnIndex;
            dst1.projectGroupNameColumnIndex = src1.projectGroupNameColumnIndex;
            dst1.projectGroupIsDefaultColumnIndex = src1.projectGroupIsDefaultColumnIndex;
            dst1.projectSubGroupNameColumnIndex = src1.projectSubGroupNameColumnIndex;
            dst1.projectSubGroupIsDefaultColumnIndex = src1.projectSubGroupIsDefaultColumnIndex;
            dst1.startDateColumnIndex = src1.startDateColumnIndex;
            dst1.closeDateColumnIndex = src1.closeDateColumnIndex;
            dst1.tasksCountColumnIndex = src1.tasksCountColumnIndex;
            dst1.tasksCountProgressColumnIndex = src1.tasksCountProgressColumnIndex;
            dst1.tasksBacklogCountColumnIndex = src1.tasksBacklogCountColumnIndex;
            dst1.tasksQueuedCountColumnIndex = src1.tasksQueuedCountColumnIndex;
            dst1.tasksWorkingOnCountColumnIndex = src1.tasksWorkingOnCountColumnIndex;
            dst1.tasksClosedCountColumnIndex = src1.tasksClosedCountColumnIndex;
            dst1.timeWorkedColumnIndex = src1.timeWorkedColumnIndex;
            dst1.timePendingColumnIndex = src1.timePendingColumnIndex;
            dst1.timePendingBacklogColumnIndex = src1.timePendingBacklogColumnIndex;
            dst1.timePendingQueuedColumnIndex = src1.timePendingQueuedColumnIndex;
            dst1.timeTotalColumnIndex = src1.timeTotalColumnIndex;
            dst1.timeProgressColumnIndex = src1.timeProgressColumnIndex;
            dst1.overdueColumnIndex = src1.overdueColumnIndex;
            dst1.costWorkedColumnIndex = src1.costWorkedColumnIndex;
            dst1.costPendingColumnIndex = src1.costPendingColumnIndex;
            dst1.extraCostsColumnIndex = src1.extraCostsColumnIndex;
            dst1.costTotalColumnIndex = src1.costTotalColumnIndex;
            dst1.overBudgetColumnIndex = src1.overBudgetColumnIndex;
            dst1.activities7DaysAgoColumnIndex = src1.activities7DaysAgoColumnIndex;
            dst1.activities6DaysAgoColumnIndex = src1.activities6DaysAgoColumnIndex;
            dst1.activities5DaysAgoColumnIndex = src1.activities5DaysAgoColumnIndex;
            dst1.activities4DaysAgoColumnIndex = src1.activities4DaysAgoColumnIndex;
            dst1.activities3DaysAgoColumnIndex = src1.activities3DaysAgoColumnIndex;
            dst1.activities2DaysAgoColumnIndex = src1.activities2DaysAgoColumnIndex;
            dst1.activities1DaysAgoColumnIndex = src1.activities1DaysAgoColumnIndex;
            dst1.activitiesColumnIndex = src1.activitiesColumnIndex;
            dst1.isClosedColumnIndex = src1.isClosedColumnIndex;
            dst1.descriptionColumnIndex = src1.descriptionColumnIndex;
            dst1.clientColumnIndex = src1.clientColumnIndex;
            dst1.projectGroupColumnIndex = src1.projectGroupColumnIndex;
            dst1.projectSubGroupColumnIndex = src1.projectSubGroupColumnIndex;
            dst1.involvedUsersColumnIndex = src1.involvedUsersColumnIndex;
            dst1.sortClientNameColumnIndex = src1.sortClientNameColumnIndex;
            dst1.sortProjectGroupColumnIndex = src1.sortProjectGroupColumnIndex;
            dst1.sortProjectSubGroupColumnIndex = src1.sortProjectSubGroupColumnIndex;
        }
    }

    // Wraps an already created row in a new proxy instance.
    public static com_brivinia_runrunit_model_realm_RealmProjectRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The context is per thread, so it is set, the proxy is constructed and the context is
        // cleared back to back. The constructor picks up these values through
        // realm$injectObjectContext.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue is false, so values assigned while the proxy is under construction
        // are not written over the row's stored data.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmProject.class), false, Collections.<String>emptyList());
        com_brivinia_runrunit_model_realm_RealmProjectRealmProxy proxyObject = new com_brivinia_runrunit_model_realm_RealmProjectRealmProxy();
        // Cleared so the next proxy built on this thread does not bind to this realm and row.
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Inserts newObject as a new row. All non-link columns are collected in one OsObjectBuilder,
     * the row is created and wrapped, and only then are the four links and the user list set
     * through the new proxy's setters. cache maps each source object to its managed copy, so an
     * object met twice in the graph is copied once.
     */
    public static RealmProject copy(Realm realm, RealmProjectColumnInfo columnInfo, RealmProject newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A hit means this source object was already copied in the current operation, so the
        // earlier copy is returned and no second row is made.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmProject) cachedRealmObject;
        }

        Table table = realm.getTable(RealmProject.class);
        // flags go to this builder and to every nested copyOrUpdate call below.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The uuid primary key is set here at row creation, which is why realmSet$uuid ignores
        // writes during construction.
        builder.addString(columnInfo.uuidColumnIndex, newObject.realmGet$uuid());
        builder.addString(columnInfo.idColumnIndex, newObject.realmGet$id());
        builder.addString(columnInfo.nameColumnIndex, newObject.realmGet$name());
        builder.addBoolean(columnInfo.isActiveColumnIndex, newObject.realmGet$is_active());
        builder.addBoolean(columnInfo.isFavoriteColumnIndex, newObject.realmGet$is_favorite());
        builder.addInteger(columnInfo.clientIdColumnIndex, newObject.realmGet$client_id());
        builder.addInteger(columnInfo.projectGroupIdColumnIndex, newObject.realmGet$project_group_id());
        builder.addInteger(columnInfo.projectSubGroupIdColumnIndex, newObject.realmGet$project_sub_group_id());
        builder.addDouble(columnInfo.budgetedCostColumnIndex, newObject.realmGet$budgeted_cost());
        builder.addDate(columnInfo.desiredDateColumnIndex, newObject.realmGet$desired_date());
        builder.addInteger(columnInfo.virtualDesiredDateColumnIndex, newObject.realmGet$virtual_desired_date());
        builder.addDate(columnInfo.createdAtColumnIndex, newObject.realmGet$created_at());
        builder.addString(columnInfo.clientNameColumnIndex, newObject.realmGet$client_name());
        builder.addString(columnInfo.projectGroupNameColumnIndex, newObject.realmGet$project_group_name());
        builder.addBoolean(columnInfo.projectGroupIsDefaultColumnIndex, newObject.realmGet$project_group_is_default());
        builder.addString(columnInfo.projectSubGroupNameColumnIndex, newObject.realmGet$project_sub_group_name());
        builder.addBoolean(columnInfo.projectSubGroupIsDefaultColumnIndex, newObject.realmGet$project_sub_group_is_default());
        builder.addDate(columnInfo.startDateColumnIndex, newObject.realmGet$start_date());
        builder.addDate(columnInfo.closeDateColumnIndex, newObject.realmGet$close_date());
        builder.addInteger(columnInfo.tasksCountColumnIndex, newObject.realmGet$tasks_count());
        builder.addDouble(columnInfo.tasksCountProgressColumnIndex, newObject.realmGet$tasks_count_progress());
        builder.addInteger(columnInfo.tasksBacklogCountColumnIndex, newObject.realmGet$tasks_backlog_count());
        builder.addInteger(columnInfo.tasksQueuedCountColumnIndex, newObject.realmGet$tasks_queued_count());
        builder.addInteger(columnInfo.tasksWorkingOnCountColumnIndex, newObject.realmGet$tasks_working_on_count());
        builder.addInteger(columnInfo.tasksClosedCountColumnIndex, newObject.realmGet$tasks_closed_count());
        builder.addInteger(columnInfo.timeWorkedColumnIndex, newObject.realmGet$time_worked());
        builder.addInteger(columnInfo.timePendingColumnIndex, newObject.realmGet$time_pending());
        builder.addInteger(columnInfo.timePendingBacklogColumnIndex, newObject.realmGet$time_pending_backlog());
        builder.addInteger(columnInfo.timePendingQueuedColumnIndex, newObject.realmGet$time_pending_queued());
        builder.addInteger(columnInfo.timeTotalColumnIndex, newObject.realmGet$time_total());
        builder.addDouble(columnInfo.timeProgressColumnIndex, newObject.realmGet$time_progress());
        builder.addString(columnInfo.overdueColumnIndex, newObject.realmGet$overdue());
        builder.addDouble(columnInfo.costWorkedColumnIndex, newObject.realmGet$cost_worked());
        builder.addDouble(columnInfo.costPendingColumnIndex, newObject.realmGet$cost_pending());
        builder.addDouble(columnInfo.extraCostsColumnIndex, newObject.realmGet$extra_costs());
        builder.addDouble(columnInfo.costTotalColumnIndex, newObject.realmGet$cost_total());
        builder.addString(columnInfo.overBudgetColumnIndex, newObject.realmGet$over_budget());
        builder.addInteger(columnInfo.activities7DaysAgoColumnIndex, newObject.realmGet$activities_7_days_ago());
        builder.addInteger(columnInfo.activities6DaysAgoColumnIndex, newObject.realmGet$activities_6_days_ago());
        builder.addInteger(columnInfo.activities5DaysAgoColumnIndex, newObject.realmGet$activities_5_days_ago());
        builder.addInteger(columnInfo.activities4DaysAgoColumnIndex, newObject.realmGet$activities_4_days_ago());
        builder.addInteger(columnInfo.activities3DaysAgoColumnIndex, newObject.realmGet$activities_3_days_ago());
        builder.addInteger(columnInfo.activities2DaysAgoColumnIndex, newObject.realmGet$activities_2_days_ago());
        builder.addInteger(columnInfo.activities1DaysAgoColumnIndex, newObject.realmGet$activities_1_days_ago());
        builder.addInteger(columnInfo.activitiesColumnIndex, newObject.realmGet$activities());
        builder.addBoolean(columnInfo.isClosedColumnIndex, newObject.realmGet$is_closed());
        builder.addString(columnInfo.sortClientNameColumnIndex, newObject.realmGet$sortClientName());
        builder.addString(columnInfo.sortProjectGroupColumnIndex, newObject.realmGet$sortProjectGroup());
        builder.addString(columnInfo.sortProjectSubGroupColumnIndex, newObject.realmGet$sortProjectSubGroup());

        // createNewObject writes the collected values as a new row, and newProxyInstance wraps it
        // with defaults refused.
        com_brivinia_runrunit_model_realm_RealmProjectRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached before any links are followed, so a related object that points back to this
        // project resolves to realmObjectCopy instead of starting another copy.
        cache.put(newObject, realmObjectCopy);

        RealmProjectDescription descriptionObj = newObject.realmGet$description();
        // realmObjectCopy has finished construction, so its link setters take the direct-write
        // path and need managed values. Each linked object is therefore taken from the cache or
        // copied first.
        if (descriptionObj == null) {
            realmObjectCopy.realmSet$description(null);
        } else {
            RealmProjectDescription cachedDescription = (RealmProjectDescription) cache.get(descriptionObj);
            if (cachedDescription != null) {
                realmObjectCopy.realmSet$description(cachedDescription);
            } else {
                // update is passed on unchanged to the nested copyOrUpdate, which returns the
                // managed description that gets linked.
                realmObjectCopy.realmSet$description(com_brivinia_runrunit_model_realm_RealmProjectDescriptionRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmProjectDescriptionRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(RealmProjectDescription.class), descriptionObj, update, cache, flags));
            }
        }

        RealmClient clientObj = newObject.realmGet$client();
        if (clientObj == null) {
            realmObjectCopy.realmSet$client(null);
        } else {
            RealmClient cachedClient = (RealmClient) cache.get(clientObj);
            if (cachedClient != null) {
                realmObjectCopy.realmSet$client(cachedClient);
            } else {
                realmObjectCopy.realmSet$client(com_brivinia_runrunit_model_realm_RealmClientRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmClientRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(RealmClient.class), clientObj, update, cache, flags));
            }
        }

        RealmProjectGroup projectGroupObj = newObject.realmGet$projectGroup();
        if (projectGroupObj == null) {
            realmObjectCopy.realmSet$projectGroup(null);
        } else {
            RealmProjectGroup cachedProjectGroup = (RealmProjectGroup) cache.get(projectGroupObj);
            if (cachedProjectGroup != null) {
                realmObjectCopy.realmSet$projectGroup(cachedProjectGroup);
            } else {
                realmObjectCopy.realmSet$projectGroup(com_brivinia_runrunit_model_realm_RealmProjectGroupRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmProjectGroupRealmProxy.RealmProjectGroupColumnInfo) realm.getSchema().getColumnInfo(RealmProjectGroup.class), projectGroupObj, update, cache, flags));
            }
        }

        RealmProjectSubGroup projectSubGroupObj = newObject.realmGet$projectSubGroup();
        if (projectSubGroupObj == null) {
            realmObjectCopy.realmSet$projectSubGroup(null);
        } else {
            RealmProjectSubGroup cachedProjectSubGroup = (RealmProjectSubGroup) cache.get(projectSubGroupObj);
            if (cachedProjectSubGroup != null) {
                realmObjectCopy.realmSet$projectSubGroup(cachedProjectSubGroup);
            } else {
                realmObjectCopy.realmSet$projectSubGroup(com_brivinia_runrunit_model_realm_RealmProjectSubGroupRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmProjectSubGroupRealmProxy.RealmProjectSubGroupColumnInfo) realm.getSchema().getColumnInfo(RealmProjectSubGroup.class), projectSubGroupObj, update, cache, flags));
            }
        }

        RealmList<RealmUser> involvedUsersList = newObject.realmGet$involved_users();
        // A null source list leaves the new row's user list as it was created.
        if (involvedUsersList != null) {
            RealmList<RealmUser> involvedUsersRealmList = realmObjectCopy.realmGet$involved_users();
            // Cleared before items are appended, in source order.
            involvedUsersRealmList.clear();
            for (int i = 0; i < involvedUsersList.size(); i++) {
                // Example: a source list [A, B, A] copies A, then B, then finds A in the cache, so
                // the stored list holds 3 entries, two of them the same row.
                RealmUser involvedUsersItem = involvedUsersList.get(i);
                RealmUser cachedInvolvedUsers = (RealmUser) cache.get(involvedUsersItem);
                if (cachedInvolvedUsers != null) {
                    involvedUsersRealmList.add(cachedInvolvedUsers);
                } else {
                    involvedUsersRealmList.add(com_brivinia_runrunit_model_realm_RealmUserRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmUserRealmProxy.RealmUserColumnInfo) realm.getSchema().getColumnInfo(RealmUser.class), involvedUsersItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Returns a managed RealmProject for object. That is the object itself if it already lives in
     * this realm, the cached copy if one exists, the existing row rewritten by update when update
     * is true and a row with the same uuid exists, or otherwise a fresh row from copy.
     */
    public static RealmProject copyOrUpdate(Realm realm, RealmProjectColumnInfo columnInfo, RealmProject object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip the ownership checks and go on to the cache and primary-key steps.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // A live proxy owned by a realm on another thread is refused.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A proxy from a realm with the same file path is returned unchanged and nothing
                // is written.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmProject) cachedRealmObject;
        }

        RealmProject realmObject = null;
        // With update false no lookup happens, and copy inserts a new row.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(RealmProject.class);
            long pkColumnIndex = columnInfo.uuidColumnIndex;
            String value = object.realmGet$uuid();
            // Searches the uuid column for the source's key; -1 means no stored project has it.
            long rowIndex = table.findFirstString(pkColumnIndex, value);
            if (rowIndex == -1L) {
                // No match, so the object is inserted through copy even though an update was asked
                // for.
                canUpdate = false;
            } else {
                try {
                    // The context is filled only for the proxy constructor on the next line, with
                    // defaults refused so the found row's values are not replaced during
                    // construction.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_brivinia_runrunit_model_realm_RealmProjectRealmProxy();
                    // Cached before update runs, so related objects that refer back to this
                    // project reuse this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // The finally block clears the thread's context even if building the proxy
                    // throws.
                    objectContext.clear();
                }
            }
        }

        // Example: update true and a row with a matching uuid, so update rewrites that row and
        // returns the proxy made above. With update false, or with no match, copy creates a new
        // row.
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds an unmanaged RealmProject holding the values of realmObject, following links and the
     * user list down to maxDepth. cache is keyed by managed object, so shared or cyclic references
     * become one unmanaged instance.
     */
    public static RealmProject createDetachedCopy(RealmProject realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth counts link hops from the root. With maxDepth 1 the root is at 0, its description
        // at 1, and the description's own links are requested at 2 and come back null here.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmProject unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmProject();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made earlier at the same or a shallower depth already has at least as many
            // levels filled, so it is returned as is.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmProject) cachedObject.object;
            }
            // Reached now at a shallower depth than before, so the same unmanaged instance is
            // filled again below and minDepth records the new depth. Example: with maxDepth 2,
            // first met at depth 2 its links were cut off; met again at depth 1, its links are
            // copied at depth 2.
            unmanagedObject = (RealmProject) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // unmanagedObject is a plain RealmProject, not this proxy, so the primary-key guard in
        // this class's realmSet$uuid does not apply to this write.
        unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$is_active(realmObject.realmGet$is_active());
        unmanagedObject.realmSet$is_favorite(realmObject.realmGet$is_favorite());
        unmanagedObject.realmSet$client_id(realmObject.realmGet$client_id());
        unmanagedObject.realmSet$project_group_id(realmObject.realmGet$project_group_id());
        unmanagedObject.realmSet$project_sub_group_id(realmObject.realmGet$project_sub_group_id());
        unmanagedObject.realmSet$budgeted_cost(realmObject.realmGet$budgeted_cost());
        unmanagedObject.realmSet$desired_date(realmObject.realmGet$desired_date());
        unmanagedObject.realmSet$virtual_desired_date(realmObject.realmGet$virtual_desired_date());
        unmanagedObject.realmSet$created_at(realmObject.realmGet$created_at());
        unmanagedObject.realmSet$client_name(realmObject.realmGet$client_name());
        unmanagedObject.realmSet$project_group_name(realmObject.realmGet$project_group_name());
        unmanagedObject.realmSet$project_group_is_default(realmObject.realmGet$project_group_is_default());
        unmanagedObject.realmSet$project_sub_group_name(realmObject.realmGet$project_sub_group_name());
        unmanagedObject.realmSet$project_sub_group_is_default(realmObject.realmGet$project_sub_group_is_default());
        unmanagedObject.realmSet$start_date(realmObject.realmGet$start_date());
        unmanagedObject.realmSet$close_date(realmObject.realmGet$close_date());
        unmanagedObject.realmSet$tasks_count(realmObject.realmGet$tasks_count());
        unmanagedObject.realmSet$tasks_count_progress(realmObject.realmGet$tasks_count_progress());
        unmanagedObject.realmSet$tasks_backlog_count(realmObject.realmGet$tasks_backlog_count());
        unmanagedObject.realmSet$tasks_queued_count(realmObject.realmGet$tasks_queued_count());
        unmanagedObject.realmSet$tasks_working_on_count(realmObject.realmGet$tasks_working_on_count());
        unmanagedObject.realmSet$tasks_closed_count(realmObject.realmGet$tasks_closed_count());
        unmanagedObject.realmSet$time_worked(realmObject.realmGet$time_worked());
        unmanagedObject.realmSet$time_pending(realmObject.realmGet$time_pending());
        unmanagedObject.realmSet$time_pending_backlog(realmObject.realmGet$time_pending_backlog());
        unmanagedObject.realmSet$time_pending_queued(realmObject.realmGet$time_pending_queued());
        unmanagedObject.realmSet$time_total(realmObject.realmGet$time_total());
        unmanagedObject.realmSet$time_progress(realmObject.realmGet$time_progress());
        unmanagedObject.realmSet$overdue(realmObject.realmGet$overdue());
        unmanagedObject.realmSet$cost_worked(realmObject.realmGet$cost_worked());
        unmanagedObject.realmSet$cost_pending(realmObject.realmGet$cost_pending());
        unmanagedObject.realmSet$extra_costs(realmObject.realmGet$extra_costs());
        unmanagedObject.realmSet$cost_total(realmObject.realmGet$cost_total());
        unmanagedObject.realmSet$over_budget(realmObject.realmGet$over_budget());
        unmanagedObject.realmSet$activities_7_days_ago(realmObject.realmGet$activities_7_days_ago());
        unmanagedObject.realmSet$activities_6_days_ago(realmObject.realmGet$activities_6_days_ago());
        unmanagedObject.realmSet$activities_5_days_ago(realmObject.realmGet$activities_5_days_ago());
        unmanagedObject.realmSet$activities_4_days_ago(realmObject.realmGet$activities_4_days_ago());
        unmanagedObject.realmSet$activities_3_days_ago(realmObject.realmGet$activities_3_days_ago());
        unmanagedObject.realmSet$activities_2_days_ago(realmObject.realmGet$activities_2_days_ago());
        unmanagedObject.realmSet$activities_1_days_ago(realmObject.realmGet$activities_1_days_ago());
        unmanagedObject.realmSet$activities(realmObject.realmGet$activities());
        unmanagedObject.realmSet$is_closed(realmObject.realmGet$is_closed());

        // Deep copy of description
        unmanagedObject.realmSet$description(com_brivinia_runrunit_model_realm_RealmProjectDescriptionRealmProxy.createDetachedCopy(realmObject.realmGet$description(), currentDepth + 1, maxDepth, cache));

        // Deep copy of client
        unmanagedObject.realmSet$client(com_brivinia_runrunit_model_realm_RealmClientRealmProxy.createDetachedCopy(realmObject.realmGet$client(), currentDepth + 1, maxDepth, cache));

        // Deep copy of projectGroup
        unmanagedObject.realmSet$projectGroup(com_brivinia_runrunit_model_realm_RealmProjectGroupRealmProxy.createDetachedCopy(realmObject.realmGet$projectGroup(), currentDepth + 1, maxDepth, cache));

        // Deep copy of projectSubGroup
        unmanagedObject.realmSet$projectSubGroup(com_brivinia_runrunit_model_realm_RealmProjectSubGroupRealmProxy.createDetachedCopy(realmObject.realmGet$projectSubGroup(), currentDepth + 1, maxDepth, cache));

        // Deep copy of involved_users
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null rather than to an empty list. A null list
            // therefore marks the limit, while an empty list means the stored list had no users.
            unmanagedObject.realmSet$involved_users(null);
        } else {
            RealmList<RealmUser> managedinvolved_usersList = 
            realmObject.realmGet$involved_users();
            RealmList<RealmUser> unmanagedinvolved_usersList = new RealmList<RealmUser>();
            // The empty list is attached first and filled in place below.
            unmanagedObject.realmSet$involved_users(unmanagedinvolved_usersList);
            int nextDepth = currentDepth + 1;
            int size = managedinvolved_usersList.size();
            for (int i = 0; i < size; i++) {
                // Each user is copied one level deeper and added in the stored order.
                RealmUser item = 
                com_brivinia_runrunit_model_realm_RealmUserRealmProxy.createDetachedCopy(managedinvolved_usersList.get(i), nextDepth, maxDepth, cache);

                unmanagedinvolved_usersList.add(item);
            }
        }

        // The three sort strings are copied last, after the links and the list.
        unmanagedObject.realmSet$sortClientName(realmObject.realmGet$sortClientName());
        unmanagedObject.realmSet$sortProjectGroup(realmObject.realmGet$sortProjectGroup());
        unmanagedObject.realmSet$sortProjectSubGroup(realmObject.realmGet$sortProjectSubGroup());

        return unmanagedObject;
    }

    /**
     * Rewrites the stored row of realmObject with every value from newObject, links and user list
     * included, through one OsObjectBuilder. Returns realmObject, the proxy for that existing row.
     * Its only caller here is copyOrUpdate, after a uuid match.
     */
    public static RealmProject update(Realm realm, RealmProjectColumnInfo columnInfo, RealmProject realmObject, RealmProject newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(RealmProject.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // uuid is included in the builder even though copyOrUpdate matched on it, so the key
        // written equals the stored one.
        builder.addString(columnInfo.uuidColumnIndex, newObject.realmGet$uuid());
        builder.addString(columnInfo.idColumnIndex, newObject.realmGet$id());
        builder.addString(columnInfo.nameColumnIndex, newObject.realmGet$name());
        builder.addBoolean(columnInfo.isActiveColumnIndex, newObject.realmGet$is_active());
        builder.addBoolean(columnInfo.isFavoriteColumnIndex, newObject.realmGet$is_favorite());
        builder.addInteger(columnInfo.clientIdColumnIndex, newObject.realmGet$client_id());
        builder.addInteger(columnInfo.projectGroupIdColumnIndex, newObject.realmGet$project_group_id());
        builder.addInteger(columnInfo.projectSubGroupIdColumnIndex, newObject.realmGet$project_sub_group_id());
        builder.addDouble(columnInfo.budgetedCostColumnIndex, newObject.realmGet$budgeted_cost());
        builder.addDate(columnInfo.desiredDateColumnIndex, newObject.realmGet$desired_date());
        builder.addInteger(columnInfo.virtualDesiredDateColumnIndex, newObject.realmGet$virtual_desired_date());
        builder.addDate(columnInfo.createdAtColumnIndex, newObject.realmGet$created_at());
        builder.addString(columnInfo.clientNameColumnIndex, newObject.realmGet$client_name());
        builder.addString(columnInfo.projectGroupNameColumnIndex, newObject.realmGet$project_group_name());
        builder.addBoolean(columnInfo.projectGroupIsDefaultColumnIndex, newObject.realmGet$project_group_is_default());
        builder.addString(columnInfo.projectSubGroupNameColumnIndex, newObject.realmGet$project_sub_group_name());
        builder.addBoolean(columnInfo.projectSubGroupIsDefaultColumnIndex, newObject.realmGet$project_sub_group_is_default());
        builder.addDate(columnInfo.startDateColumnIndex, newObject.realmGet$start_date());
        builder.addDate(columnInfo.closeDateColumnIndex, newObject.realmGet$close_date());
        builder.addInteger(columnInfo.tasksCountColumnIndex, newObject.realmGet$tasks_count());
        builder.addDouble(columnInfo.tasksCountProgressColumnIndex, newObject.realmGet$tasks_count_progress());
        builder.addInteger(columnInfo.tasksBacklogCountColumnIndex, newObject.realmGet$tasks_backlog_count());
        builder.addInteger(columnInfo.tasksQueuedCountColumnIndex, newObject.realmGet$tasks_queued_count());
        builder.addInteger(columnInfo.tasksWorkingOnCountColumnIndex, newObject.realmGet$tasks_working_on_count());
        builder.addInteger(columnInfo.tasksClosedCountColumnIndex, newObject.realmGet$tasks_closed_count());
        builder.addInteger(columnInfo.timeWorkedColumnIndex, newObject.realmGet$time_worked());
        builder.addInteger(columnInfo.timePendingColumnIndex, newObject.realmGet$time_pending());
        builder.addInteger(columnInfo.timePendingBacklogColumnIndex, newObject.realmGet$time_pending_backlog());
        builder.addInteger(columnInfo.timePendingQueuedColumnIndex, newObject.realmGet$time_pending_queued());
        builder.addInteger(columnInfo.timeTotalColumnIndex, newObject.realmGet$time_total());
        builder.addDouble(columnInfo.timeProgressColumnIndex, newObject.realmGet$time_progress());
        builder.addString(columnInfo.overdueColumnIndex, newObject.realmGet$overdue());
        builder.addDouble(columnInfo.costWorkedColumnIndex, newObject.realmGet$cost_worked());
        builder.addDouble(columnInfo.costPendingColumnIndex, newObject.realmGet$cost_pending());
        builder.addDouble(columnInfo.extraCostsColumnIndex, newObject.realmGet$extra_costs());
        builder.addDouble(columnInfo.costTotalColumnIndex, newObject.realmGet$cost_total());
        builder.addString(columnInfo.overBudgetColumnIndex, newObject.realmGet$over_budget());
        builder.addInteger(columnInfo.activities7DaysAgoColumnIndex, newObject.realmGet$activities_7_days_ago());
        builder.addInteger(columnInfo.activities6DaysAgoColumnIndex, newObject.realmGet$activities_6_days_ago());
        builder.addInteger(columnInfo.activities5DaysAgoColumnIndex, newObject.realmGet$activities_5_days_ago());
        builder.addInteger(columnInfo.activities4DaysAgoColumnIndex, newObject.realmGet$activities_4_days_ago());
        builder.addInteger(columnInfo.activities3DaysAgoColumnIndex, newObject.realmGet$activities_3_days_ago());
        builder.addInteger(columnInfo.activities2DaysAgoColumnIndex, newObject.realmGet$activities_2_days_ago());
        builder.addInteger(columnInfo.activities1DaysAgoColumnIndex, newObject.realmGet$activities_1_days_ago());
        builder.addInteger(columnInfo.activitiesColumnIndex, newObject.realmGet$activities());
        builder.addBoolean(columnInfo.isClosedColumnIndex, newObject.realmGet$is_closed());

        RealmProjectDescription descriptionObj = newObject.realmGet$description();
        if (descriptionObj == null) {
            // A null link in newObject clears the stored link, so update replaces values rather
            // than merging them.
            builder.addNull(columnInfo.descriptionColumnIndex);
        } else {
            RealmProjectDescription cachedDescription = (RealmProjectDescription) cache.get(descriptionObj);
            if (cachedDescription != null) {
                builder.addObject(columnInfo.descriptionColumnIndex, cachedDescription);
            } else {
                // Nested objects are always passed with update true here. This agrees with the
                // caller, since update only runs when copyOrUpdate received true.
                builder.addObject(columnInfo.descriptionColumnIndex, com_brivinia_runrunit_model_realm_RealmProjectDescriptionRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmProjectDescriptionRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(RealmProjectDescription.class), descriptionObj, true, cache, flags));
            }
        }

        RealmClient clientObj = newObject.realmGet$client();
        if (clientObj == null) {
            builder.addNull(columnInfo.clientColumnIndex);
        } else {
            RealmClient cachedClient = (RealmClient) cache.get(clientObj);
            if (cachedClient != null) {
                builder.addObject(columnInfo.clientColumnIndex, cachedClient);
            } else {
                builder.addObject(columnInfo.clientColumnIndex, com_brivinia_runrunit_model_realm_RealmClientRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmClientRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(RealmClient.class), clientObj, true, cache, flags));
            }
        }

        RealmProjectGroup projectGroupObj = newObject.realmGet$projectGroup();
        if (projectGroupObj == null) {
            builder.addNull(columnInfo.projectGroupColumnIndex);
        } else {
            RealmProjectGroup cachedProjectGroup = (RealmProjectGroup) cache.get(projectGroupObj);
            if (cachedProjectGroup != null) {
                builder.addObject(columnInfo.projectGroupColumnIndex, cachedProjectGroup);
            } else {
                builder.addObject(columnInfo.projectGroupColumnIndex, com_brivinia_runrunit_model_realm_RealmProjectGroupRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmProjectGroupRealmProxy.RealmProjectGroupColumnInfo) realm.getSchema().getColumnInfo(RealmProjectGroup.class), projectGroupObj, true, cache, flags));
            }
        }

        RealmProjectSubGroup projectSubGroupObj = newObject.realmGet$projectSubGroup();
        if (projectSubGroupObj == null) {
            builder.addNull(columnInfo.projectSubGroupColumnIndex);
        } else {
            RealmProjectSubGroup cachedProjectSubGroup = (RealmProjectSubGroup) cache.get(projectSubGroupObj);
            if (cachedProjectSubGroup != null) {
                builder.addObject(columnInfo.projectSubGroupColumnIndex, cachedProjectSubGroup);
            } else {
                builder.addObject(columnInfo.projectSubGroupColumnIndex, com_brivinia_runrunit_model_realm_RealmProjectSubGroupRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmProjectSubGroupRealmProxy.RealmProjectSubGroupColumnInfo) realm.getSchema().getColumnInfo(RealmProjectSubGroup.class), projectSubGroupObj, true, cache, flags));
            }
        }

        RealmList<RealmUser> involvedUsersList = newObject.realmGet$involved_users();
        if (involvedUsersList != null) {
            // A new unmanaged RealmList collects the managed users, and addObjectList then
            // replaces the stored list with it.
            RealmList<RealmUser> involvedUsersManagedCopy = 
            new RealmList<RealmUser>();
            for (int i = 0; i < involvedUsersList.size(); i++) {
                RealmUser involvedUsersItem = involvedUsersList.get(i);
                RealmUser cachedobject = (RealmUser) cache.get(involvedUsersItem);
                if (cachedobject != null) {
                    involvedUsersManagedCopy.add(cachedobject);
                } else {
                    // Users not yet in the cache are copied or updated in this realm before being
                    // added, so every entry passed to the builder is managed.
                    involvedUsersManagedCopy.add(com_brivinia_runrunit_model_realm_RealmUserRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmUserRealmProxy.RealmUserColumnInfo) realm.getSchema().getColumnInfo(RealmUser.class), involvedUsersItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.involvedUsersColumnIndex, involvedUsersManagedCopy);
        } else {
            // A null list in newObject is written as an empty list, so the stored users are
            // removed.
            builder.addObjectList(columnInfo.involvedUsersColumnIndex, new RealmList<RealmUser>());
        }

        builder.addString(columnInfo.sortClientNameColumnIndex, newObject.realmGet$sortClientName());
        builder.addString(columnInfo.sortProjectGroupColumnIndex, newObject.realmGet$sortProjectGroup());
        builder.addString(columnInfo.sortProjectSubGroupColumnIndex, newObject.realmGet$sortProjectSubGroup());

        // The project's own columns are written only by this call. Nested objects copied above are
        // already stored by then.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Produces one line of the form RealmProject = proxy[{uuid:...},{id:...},...] with every
     * column in schema order. Links print only their class name or null, and involved_users prints
     * its size, for example RealmList<RealmUser>[3].
     */
    @Override
    public String toString() {
        // Every getter below calls checkIfValid, so an invalid object gets fixed text instead of
        // field values.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmProject = proxy[");
        stringBuilder.append("{uuid:");
        stringBuilder.append(realmGet$uuid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        // Nullable fields print the literal text null when empty. Primitive columns are appended
        // directly.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_active:");
        stringBuilder.append(realmGet$is_active());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_favorite:");
        stringBuilder.append(realmGet$is_favorite());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{client_id:");
        stringBuilder.append(realmGet$client_id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{project_group_id:");
        stringBuilder.append(realmGet$project_group_id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{project_sub_group_id:");
        stringBuilder.append(realmGet$project_sub_group_id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{budgeted_cost:");
        stringBuilder.append(realmGet$budgeted_cost());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{desired_date:");
        stringBuilder.append(realmGet$desired_date() != null ? realmGet$desired_date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{virtual_desired_date:");
        stringBuilder.append(realmGet$virtual_desired_date());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{created_at:");
        stringBuilder.append(realmGet$created_at() != null ? realmGet$created_at() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{client_name:");
        stringBuilder.append(realmGet$client_name() != null ? realmGet$client_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{project_group_name:");
        stringBuilder.append(realmGet$project_group_name() != null ? realmGet$project_group_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{project_group_is_default:");
        stringBuilder.append(realmGet$project_group_is_default());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{project_sub_group_name:");
        stringBuilder.append(realmGet$project_sub_group_name() != null ? realmGet$project_sub_group_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{project_sub_group_is_default:");
        stringBuilder.append(realmGet$project_sub_group_is_default());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{start_date:");
        stringBuilder.append(realmGet$start_date() != null ? realmGet$start_date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{close_date:");
        stringBuilder.append(realmGet$close_date() != null ? realmGet$close_date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tasks_count:");
        stringBuilder.append(realmGet$tasks_count());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tasks_count_progress:");
        stringBuilder.append(realmGet$tasks_count_progress());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tasks_backlog_count:");
        stringBuilder.append(realmGet$tasks_backlog_count());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tasks_queued_count:");
        stringBuilder.append(realmGet$tasks_queued_count());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tasks_working_on_count:");
        stringBuilder.append(realmGet$tasks_working_on_count());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tasks_closed_count:");
        stringBuilder.append(realmGet$tasks_closed_count());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{time_worked:");
        stringBuilder.append(realmGet$time_worked());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{time_pending:");
        stringBuilder.append(realmGet$time_pending());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{time_pending_backlog:");
        stringBuilder.append(realmGet$time_pending_backlog());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{time_pending_queued:");
        stringBuilder.append(realmGet$time_pending_queued());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{time_total:");
        stringBuilder.append(realmGet$time_total());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{time_progress:");
        stringBuilder.append(realmGet$time_progress());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{overdue:");
        stringBuilder.append(realmGet$overdue() != null ? realmGet$overdue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cost_worked:");
        stringBuilder.append(realmGet$cost_worked());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cost_pending:");
        stringBuilder.append(realmGet$cost_pending());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{extra_costs:");
        stringBuilder.append(realmGet$extra_costs());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cost_total:");
        stringBuilder.append(realmGet$cost_total());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{over_budget:");
        stringBuilder.append(realmGet$over_budget() != null ? realmGet$over_budget() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{activities_7_days_ago:");
        stringBuilder.append(realmGet$activities_7_days_ago());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{activities_6_days_ago:");
        stringBuilder.append(realmGet$activities_6_days_ago());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{activities_5_days_ago:");
        stringBuilder.append(realmGet$activities_5_days_ago());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{activities_4_days_ago:");
        stringBuilder.append(realmGet$activities_4_days_ago());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{activities_3_days_ago:");
        stringBuilder.append(realmGet$activities_3_days_ago());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{activities_2_days_ago:");
        stringBuilder.append(realmGet$activities_2_days_ago());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{activities_1_days_ago:");
        stringBuilder.append(realmGet$activities_1_days_ago());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{activities:");
        stringBuilder.append(realmGet$activities());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_closed:");
        stringBuilder.append(realmGet$is_closed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        // Only whether a description is linked is shown, not its fields, so printing never follows
        // links into other objects.
        stringBuilder.append(realmGet$description() != null ? "RealmProjectDescription" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{client:");
        stringBuilder.append(realmGet$client() != null ? "RealmClient" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{projectGroup:");
        stringBuilder.append(realmGet$projectGroup() != null ? "RealmProjectGroup" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{projectSubGroup:");
        stringBuilder.append(realmGet$projectSubGroup() != null ? "RealmProjectSubGroup" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{involved_users:");
        // size() is called without a null check, because realmGet$involved_users always returns a
        // wrapper around the native list.
        stringBuilder.append("RealmList<RealmUser>[").append(realmGet$involved_users().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sortClientName:");
        stringBuilder.append(realmGet$sortClientName() != null ? realmGet$sortClientName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sortProjectGroup:");
        stringBuilder.append(realmGet$sortProjectGroup() != null ? realmGet$sortProjectGroup() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sortProjectSubGroup:");
        stringBuilder.append(realmGet$sortProjectSubGroup() != null ? realmGet$sortProjectSubGroup() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the realm file path, the table name and the row key using the 17 and 31
     * multipliers. Two proxies for the same row in the same file therefore hash alike whatever
     * their version or frozen state.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. Example: key 0x100000002 XORed with its upper half
        // 0x1 gives 0x100000003, whose int value is 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they have the same class, realm path, frozen state, realm
     * version, table name and row key. Field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_brivinia_runrunit_model_realm_RealmProjectRealmProxy aRealmProject = (com_brivinia_runrunit_model_realm_RealmProjectRealmProxy)o;

        final BaseRealm realm = this.proxyState.getRealm$realm();
        final BaseRealm otherRealm = aRealmProject.proxyState.getRealm$realm();
        final String path = realm.getPath();
        final String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen view and a live view of the same row are unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Versions must match as well, so two snapshots of the same row taken at different
        // versions compare unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmProject.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last check: the object key must be the same, after the path, version and table have
        // already matched.
        if (proxyState.getRow$realm().getObjectKey() != aRealmProject.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
