/*
 * Backs a RealmWorkflowElement with a database row. Every overridden realmGet$/realmSet$ accessor
 * reads or writes its column through proxyState, using the indexes held in columnInfo.
 * realm$injectObjectContext fills both fields from BaseRealm.objectContext, so newProxyInstance
 * and copyOrUpdate call objectContext.set before constructing a proxy and objectContext.a()
 * afterwards. The static copy, copyOrUpdate and update methods move a plain object graph into a
 * Realm. One cache map is shared through the recursion into user, team and workflow, so each
 * source object is written once. createDetachedCopy builds plain copies in the other direction,
 * and createExpectedObjectSchemaInfo with RealmWorkflowElementColumnInfo describes the thirteen
 * persisted fields.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.RealmWorkflowElement;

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
import app.realm.proxy.WorkflowStageProxy;
import io.realm.ProxyState;
import io.realm.Realm;

/**
 * Subclass of the model that replaces every field accessor with one backed by the row in
 * proxyState, so code holding a RealmWorkflowElement reference reads and writes that row.
 */
public class com_brivinia_runrunit_model_realm_RealmWorkflowElementRealmProxy extends com.brivinia.runrunit.model.realm.RealmWorkflowElement implements RealmObjectProxy, WorkflowStageProxy {

    /**
     * Built once when the class is initialized; getExpectedObjectSchemaInfo hands back this same
     * instance rather than rebuilding it.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indexes for this object's table; assigned only in realm$injectObjectContext, and
     * every accessor passes one of its fields to the row.
     */
    public RealmWorkflowElementColumnInfo columnInfo;
    /**
     * Holds the realm and row this proxy is bound to; null until realm$injectObjectContext runs,
     * and its being non-null is what makes a second injection call a no-op.
     */
    public ProxyState<RealmWorkflowElement> proxyState;

    /**
     * The body dereferences proxyState, so it must already be set when this runs; newProxyInstance
     * and copyOrUpdate fill the object context with objectContext.set immediately before invoking
     * this constructor, and realm$injectObjectContext reads that context.
     */
    @SuppressWarnings("unused")
    public com_brivinia_runrunit_model_realm_RealmWorkflowElementRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the realm, row, column info, default-value flag and excluded fields that
     * the caller placed in BaseRealm.objectContext.
     */
    @Override
    public void realm$injectObjectContext() {
        // Injection happens at most once: after proxyState exists, later calls leave the binding
        // unchanged.
        if (proxyState != null) {
            return;
        }
        final io.realm.BaseRealm.RealmObjectContext context = io.realm.BaseRealm.objectContext.get();
        // The cast assumes the context was set with this class's column info, as newProxyInstance
        // does by asking the schema for RealmWorkflowElement and copyOrUpdate does by passing its
        // columnInfo argument.
        this.columnInfo = (RealmWorkflowElementColumnInfo) context.getColumnInfo();
        // proxyState is created first, and the four values below are then copied out of the
        // context while it is still set.
        this.proxyState = new ProxyState<RealmWorkflowElement>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Like every getter here, f().p() runs before the row is read; the value comes straight from
     * the uuid column with no null handling.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$uuid() {
        proxyState.f().p();
        return (java.lang.String) proxyState.g().D(columnInfo.uuidIndex);
    }

    /**
     * This setter never writes uuid: when i() is true it returns without writing, and otherwise it
     * throws. createDetachedCopy sets uuid on a plain RealmWorkflowElement, not on this proxy, so
     * that path never reaches here.
     */
    @Override
    public void realmSet$uuid(String value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().p();
        // Reached whenever i() is false; p() runs first, so any failure it raises comes before
        // this exception.
        throw new io.realm.exceptions.RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }


    /**
     * Returns what D gives for the id column; the setter can store null, so callers should expect
     * null.
     */
    @Override
    public String realmGet$id() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.idIndex);
    }

    /**
     * String setters share one pattern. When i() is true, the write goes through row.h() keyed by
     * row.M() with a trailing true, and it is skipped when d() is false. Otherwise p() runs and
     * the row is written directly. In both paths a null value takes its own call (J or y) instead
     * of the string write (K or f).
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$id(String value) {
        if (proxyState.i()) {
            // With i() true and d() false the value is dropped without error; the same guard
            // appears in every setter in this class.
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                // Null goes to J rather than K, so K is only ever given a non-null string.
                row.h().J(columnInfo.idIndex, row.M(), true);
                return;
            }
            row.h().K(columnInfo.idIndex, row.M(), value, true);
            return;
        }
        // p() runs before the direct write, matching the order in the getters.
        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.idIndex);
            return;
        }
        // value is known to be non-null here because the null case returned above.
        proxyState.g().f(columnInfo.idIndex, (String) value);
    }


    /**
     * Same read path as realmGet$id, on the workflow_id column; may return null.
     */
    @Override
    public String realmGet$workflow_id() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.workflowIdIndex);
    }

    /**
     * Mirrors realmSet$id exactly, with workflowIdIndex in place of idIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$workflow_id(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.workflowIdIndex, row.M(), true);
                return;
            }
            row.h().K(columnInfo.workflowIdIndex, row.M(), value, true);
            return;
        }
        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.workflowIdIndex);
            return;
        }
        proxyState.g().f(columnInfo.workflowIdIndex, (String) value);
    }


    /**
     * Same read path as realmGet$id, on the user_id column; may return null.
     */
    @Override
    public String realmGet$user_id() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.userIdIndex);
    }

    /**
     * Mirrors realmSet$id with userIdIndex; null is stored through J or y.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$user_id(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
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
        proxyState.g().f(columnInfo.userIdIndex, (String) value);
    }


    /**
     * The column is read as a long and narrowed to int, which keeps only the low 32 bits: a stored
     * 4294967299 reads back as 3. Values written by realmSet$order always fit, since that setter
     * widens an int.
     */
    @Override
    public int realmGet$order() {
        proxyState.f().p();
        return (int) proxyState.g().getLong(columnInfo.orderIndex);
    }

    /**
     * No null branch: the int is widened to long for setLong, so every int value, negatives
     * included, comes back unchanged through realmGet$order.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$order(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            row.h().setLong(columnInfo.orderIndex, row.M(), value, true);
            return;
        }
        proxyState.f().p();
        proxyState.g().setLong(columnInfo.orderIndex, (long) value);
    }


    /**
     * Read as a full long, so unlike order no narrowing takes place.
     */
    @Override
    public long realmGet$team_id() {
        proxyState.f().p();
        return (long) proxyState.g().getLong(columnInfo.teamIdIndex);
    }

    /**
     * Same two-path shape as realmSet$order, writing the long straight to the team_id column.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$team_id(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            row.h().setLong(columnInfo.teamIdIndex, row.M(), value, true);
            return;
        }
        proxyState.f().p();
        proxyState.g().setLong(columnInfo.teamIdIndex, (long) value);
    }


    /**
     * Boolean columns have no null branch in either the getter or the setter.
     */
    @Override
    public boolean realmGet$current() {
        proxyState.f().p();
        return (boolean) proxyState.g().getBoolean(columnInfo.currentIndex);
    }

    /**
     * setBoolean goes through row.h() with row.M() when i() is true, and directly on the row after
     * p() otherwise.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$current(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            row.h().setBoolean(columnInfo.currentIndex, row.M(), value, true);
            return;
        }
        proxyState.f().p();
        proxyState.g().setBoolean(columnInfo.currentIndex, (boolean) value);
    }


    /**
     * Reads the completed column; nothing in this proxy ties its value to completed_at.
     */
    @Override
    public boolean realmGet$completed() {
        proxyState.f().p();
        return (boolean) proxyState.g().getBoolean(columnInfo.completedIndex);
    }

    /**
     * Same shape as realmSet$current, on the completed column.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$completed(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            row.h().setBoolean(columnInfo.completedIndex, row.M(), value, true);
            return;
        }
        proxyState.f().p();
        proxyState.g().setBoolean(columnInfo.completedIndex, (boolean) value);
    }


    /**
     * isNull is checked first, so a null cell returns null without ever reaching getDate.
     */
    @Override
    public Date realmGet$completed_at() {
        proxyState.f().p();
        if (proxyState.g().isNull(columnInfo.completedAtIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.g().getDate(columnInfo.completedAtIndex);
    }

    /**
     * Date setter: null goes to J or y as for strings, and any other Date goes to setDate on the
     * same path choice of i() and d().
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$completed_at(Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.completedAtIndex, row.M(), true);
                return;
            }
            row.h().setDate(columnInfo.completedAtIndex, row.M(), (Date) value, true);
            return;
        }
        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.completedAtIndex);
            return;
        }
        proxyState.g().setDate(columnInfo.completedAtIndex, (Date) value);
    }


    /**
     * Same null check as realmGet$completed_at, on the started_at column.
     */
    @Override
    public Date realmGet$started_at() {
        proxyState.f().p();
        if (proxyState.g().isNull(columnInfo.startedAtIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.g().getDate(columnInfo.startedAtIndex);
    }

    /**
     * Mirrors realmSet$completed_at with startedAtIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$started_at(Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.startedAtIndex, row.M(), true);
                return;
            }
            row.h().setDate(columnInfo.startedAtIndex, row.M(), (Date) value, true);
            return;
        }
        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.startedAtIndex);
            return;
        }
        proxyState.g().setDate(columnInfo.startedAtIndex, (Date) value);
    }


    /**
     * A null link gives null. Otherwise getLink's row key is passed to f().get with
     * RealmUser.class, false and an empty list, and the result is cast to RealmUser.
     */
    @Override
    public com.brivinia.runrunit.model.realm.RealmUser realmGet$user() {
        proxyState.f().p();
        if (proxyState.g().isNullLink(columnInfo.userIndex)) {
            return null;
        }
        return (com.brivinia.runrunit.model.realm.RealmUser) proxyState.f().get(com.brivinia.runrunit.model.realm.RealmUser.class, proxyState.g().getLink(columnInfo.userIndex), false, Collections.<String>emptyList());
    }

    /**
     * Unlike the scalar setters, link setters fetch the Realm first and, when i() is true, also
     * honour excluded fields and convert unmanaged values before linking.
     */
    @Override
    public void realmSet$user(com.brivinia.runrunit.model.realm.RealmUser value) {
        // The cast to Realm runs before every branch, including a null value, so this setter
        // requires f() to return a Realm.
        Realm realm = (Realm) this.proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // When getExcludeFields$realm() lists this field, the write is dropped silently.
            if (proxyState.getExcludeFields$realm().contains("user")) {
                return;
            }
            // The link is written from the target's own row key, so an unmanaged value is first
            // passed through copyToRealmOrUpdate; the cast to RealmObjectProxy below needs the proxy that copyToRealmOrUpdate returns.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            // A null value clears the link with nullifyLink on the row itself, not through row.h()
            // as the non-null case does.
            io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.nullifyLink(columnInfo.userIndex);
                return;
            }
            // c(value) runs before the target's proxy state is read; the link stores the target's
            // row key M(), not the object itself.
            proxyState.c(value);
            row.h().setLink(columnInfo.userIndex, row.M(), ((RealmObjectProxy) value).realmGet$proxyState().g().M(), true);
            return;
        }
        proxyState.f().p();
        // This branch does not convert unmanaged values: value must already be an RealmObjectProxy or the cast
        // below throws ClassCastException.
        if (value == null) {
            proxyState.g().nullifyLink(columnInfo.userIndex);
            return;
        }
        proxyState.c(value);
        proxyState.g().setLink(columnInfo.userIndex, ((RealmObjectProxy) value).realmGet$proxyState().g().M());
    }


    /**
     * Same lookup as realmGet$user, with RealmTeam and teamIndex.
     */
    @Override
    public com.brivinia.runrunit.model.realm.RealmTeam realmGet$team() {
        proxyState.f().p();
        if (proxyState.g().isNullLink(columnInfo.teamIndex)) {
            return null;
        }
        return (com.brivinia.runrunit.model.realm.RealmTeam) proxyState.f().get(com.brivinia.runrunit.model.realm.RealmTeam.class, proxyState.g().getLink(columnInfo.teamIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same steps and order as realmSet$user; the excluded-field name checked here is "team".
     */
    @Override
    public void realmSet$team(com.brivinia.runrunit.model.realm.RealmTeam value) {
        Realm realm = (Realm) this.proxyState.f();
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
            io.realm.internal.Row row = proxyState.g();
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
     * Same lookup as realmGet$user, with RealmWorkflow and workflowIndex.
     */
    @Override
    public com.brivinia.runrunit.model.realm.RealmWorkflow realmGet$workflow() {
        proxyState.f().p();
        if (proxyState.g().isNullLink(columnInfo.workflowIndex)) {
            return null;
        }
        return (com.brivinia.runrunit.model.realm.RealmWorkflow) proxyState.f().get(com.brivinia.runrunit.model.realm.RealmWorkflow.class, proxyState.g().getLink(columnInfo.workflowIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same steps and order as realmSet$user; the excluded-field name checked here is "workflow".
     */
    @Override
    public void realmSet$workflow(com.brivinia.runrunit.model.realm.RealmWorkflow value) {
        Realm realm = (Realm) this.proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("workflow")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.nullifyLink(columnInfo.workflowIndex);
                return;
            }
            proxyState.c(value);
            row.h().setLink(columnInfo.workflowIndex, row.M(), ((RealmObjectProxy) value).realmGet$proxyState().g().M(), true);
            return;
        }
        proxyState.f().p();
        if (value == null) {
            proxyState.g().nullifyLink(columnInfo.workflowIndex);
            return;
        }
        proxyState.c(value);
        proxyState.g().setLink(columnInfo.workflowIndex, ((RealmObjectProxy) value).realmGet$proxyState().g().M());
    }

    /**
     * Returns "Invalid object" before any getter runs when RealmObject.isValid fails. Otherwise it
     * builds text such as RealmWorkflowElement =
     * proxy[{uuid:a1},{id:null},...,{user:RealmUser},{team:null},{workflow:RealmWorkflow}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmWorkflowElement = proxy[");
        stringBuilder.append("{uuid:");
        // uuid is appended without a null check; StringBuilder prints a null String as "null"
        // anyway.
        stringBuilder.append(realmGet$uuid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        // When the value is non-null the getter runs twice: once for the test and once for the
        // value appended.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{workflow_id:");
        stringBuilder.append(realmGet$workflow_id() != null ? realmGet$workflow_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{user_id:");
        stringBuilder.append(realmGet$user_id() != null ? realmGet$user_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{order:");
        stringBuilder.append(realmGet$order());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{team_id:");
        stringBuilder.append(realmGet$team_id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{current:");
        stringBuilder.append(realmGet$current());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{completed:");
        stringBuilder.append(realmGet$completed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{completed_at:");
        stringBuilder.append(realmGet$completed_at() != null ? realmGet$completed_at() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{started_at:");
        stringBuilder.append(realmGet$started_at() != null ? realmGet$started_at() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{user:");
        // Links print only their type name, so toString never calls toString on a linked object.
        stringBuilder.append(realmGet$user() != null ? "RealmUser" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{team:");
        stringBuilder.append(realmGet$team() != null ? "RealmTeam" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{workflow:");
        stringBuilder.append(realmGet$workflow() != null ? "RealmWorkflow" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the binding to other code: the link setters and copyOrUpdate read the target's row
     * key and realm through it.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the values equals compares, except the versions: R() of the realm, the table name and
     * the row key M(). Equal objects therefore hash alike, and two versions of one row share a
     * hash while being unequal.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().R();
        String tableName = proxyState.g().h().r();
        long objkey = proxyState.g().M();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its two halves: key 0x100000002 gives 1 ^ 2 =
        // 3.
        result = 31 * result + (int) (objkey ^ (objkey >>> 32));
        return result;
    }

    /**
     * Checks identity, then exact class, then R(), realm version, shared version ID, table name
     * and row key; the first mismatch returns false.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a plain RealmWorkflowElement never equals a proxy, even
        // with identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        com_brivinia_runrunit_model_realm_RealmWorkflowElementRealmProxy aRealmWorkflowElement = (com_brivinia_runrunit_model_realm_RealmWorkflowElementRealmProxy)o;

        String path = proxyState.f().R();
        String otherPath = aRealmWorkflowElement.proxyState.f().R();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        // Two proxies for the same row are unequal when their realms report different getVersion()
        // values.
        long version = proxyState.f().getVersion();
        long otherVersion = aRealmWorkflowElement.proxyState.f().getVersion();
        if (version != otherVersion) return false;

        // The versions must also agree through sharedRealm.getVersionID(), compared with equals.
        if (!proxyState.f().sharedRealm.getVersionID().equals(aRealmWorkflowElement.proxyState.f().sharedRealm.getVersionID())) { return false; }

        String tableName = proxyState.g().h().r();
        String otherTableName = aRealmWorkflowElement.proxyState.g().h().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row keys are compared last, as primitive longs.
        if (proxyState.g().M() != aRealmWorkflowElement.proxyState.g().M()) return false;

        return true;
    }

    /**
     * Builds a plain RealmWorkflowElement from this object's values, going one level deeper for
     * each link. cache maps each source object to its copy and the smallest depth it was built at,
     * so shared or cyclic links reuse one copy. With maxDepth 0 the element is copied at depth 0,
     * but user, team and workflow are requested at depth 1, exceed maxDepth and come back null.
     */
    public static RealmWorkflowElement createDetachedCopy(RealmWorkflowElement realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Null input or a depth past maxDepth yields null, which the caller then stores as an
        // empty link.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmWorkflowElement unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmWorkflowElement();
            // The copy is cached before its links are filled, so a cycle back to this object finds
            // the entry and stops.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmWorkflowElement)cachedObject.object;
            }
            // Reached when the object was cached at a greater depth. The same instance is refilled
            // from this shallower depth so links cut off earlier can now be copied: for example,
            // cached at depth 2 with maxDepth 2, then revisited at depth 1.
            unmanagedObject = (RealmWorkflowElement)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Scalar fields are copied by value with no depth check; only the three links use up
        // depth.
        unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$workflow_id(realmObject.realmGet$workflow_id());
        unmanagedObject.realmSet$user_id(realmObject.realmGet$user_id());
        unmanagedObject.realmSet$order(realmObject.realmGet$order());
        unmanagedObject.realmSet$team_id(realmObject.realmGet$team_id());
        unmanagedObject.realmSet$current(realmObject.realmGet$current());
        unmanagedObject.realmSet$completed(realmObject.realmGet$completed());
        unmanagedObject.realmSet$completed_at(realmObject.realmGet$completed_at());
        unmanagedObject.realmSet$started_at(realmObject.realmGet$started_at());

        // Deep copy of user
        unmanagedObject.realmSet$user(com_brivinia_runrunit_model_realm_RealmUserRealmProxy.createDetachedCopy(realmObject.realmGet$user(), currentDepth + 1, maxDepth, cache));

        // Deep copy of team
        unmanagedObject.realmSet$team(com_brivinia_runrunit_model_realm_RealmTeamRealmProxy.createDetachedCopy(realmObject.realmGet$team(), currentDepth + 1, maxDepth, cache));

        // Deep copy of workflow
        unmanagedObject.realmSet$workflow(com_brivinia_runrunit_model_realm_RealmWorkflowRealmProxy.createDetachedCopy(realmObject.realmGet$workflow(), currentDepth + 1, maxDepth, cache));

        // The links are filled by this point, so the caller gets the graph complete down to
        // maxDepth.
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with newObject's fields and returns
     * realmObject. It always passes true as the update argument to the linked copyOrUpdate calls,
     * whereas copy passes on the caller's update value.
     */
    public static RealmWorkflowElement update(Realm realm, RealmWorkflowElementColumnInfo columnInfo, RealmWorkflowElement realmObject, RealmWorkflowElement newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final Table table = realm.N0(RealmWorkflowElement.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // uuid is written again with the same value copyOrUpdate used to find this row, since it
        // passes one object as the source for both.
        builder.w(columnInfo.uuidIndex, newObject.realmGet$uuid());
        builder.w(columnInfo.idIndex, newObject.realmGet$id());
        builder.w(columnInfo.workflowIdIndex, newObject.realmGet$workflow_id());
        builder.w(columnInfo.userIdIndex, newObject.realmGet$user_id());
        builder.addInteger(columnInfo.orderIndex, newObject.realmGet$order());
        builder.addInteger(columnInfo.teamIdIndex, newObject.realmGet$team_id());
        builder.addBoolean(columnInfo.currentIndex, newObject.realmGet$current());
        builder.addBoolean(columnInfo.completedIndex, newObject.realmGet$completed());
        builder.addDate(columnInfo.completedAtIndex, newObject.realmGet$completed_at());
        builder.addDate(columnInfo.startedAtIndex, newObject.realmGet$started_at());

        // Null links are written with addNull. A non-null one uses the cache entry if that object
        // was already handled in this call tree, and otherwise the result of its class's
        // copyOrUpdate.
        com.brivinia.runrunit.model.realm.RealmUser userObj = newObject.realmGet$user();
        if (userObj == null) {
            builder.addNull(columnInfo.userIndex);
        } else {
            // A cache hit means the same user was already reached elsewhere in the graph being
            // copied, so it is linked without copying again.
            com.brivinia.runrunit.model.realm.RealmUser cacheuser = (com.brivinia.runrunit.model.realm.RealmUser) cache.get(userObj);
            if (cacheuser != null) {
                builder.addObject(columnInfo.userIndex, cacheuser);
            } else {
                builder.addObject(columnInfo.userIndex, com_brivinia_runrunit_model_realm_RealmUserRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmUserRealmProxy.RealmUserColumnInfo) realm.getSchema().getColumnInfo(com.brivinia.runrunit.model.realm.RealmUser.class), userObj, true, cache, flags));
            }
        }

        com.brivinia.runrunit.model.realm.RealmTeam teamObj = newObject.realmGet$team();
        if (teamObj == null) {
            builder.addNull(columnInfo.teamIndex);
        } else {
            com.brivinia.runrunit.model.realm.RealmTeam cacheteam = (com.brivinia.runrunit.model.realm.RealmTeam) cache.get(teamObj);
            if (cacheteam != null) {
                builder.addObject(columnInfo.teamIndex, cacheteam);
            } else {
                builder.addObject(columnInfo.teamIndex, com_brivinia_runrunit_model_realm_RealmTeamRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmTeamRealmProxy.RealmTeamColumnInfo) realm.getSchema().getColumnInfo(com.brivinia.runrunit.model.realm.RealmTeam.class), teamObj, true, cache, flags));
            }
        }

        com.brivinia.runrunit.model.realm.RealmWorkflow workflowObj = newObject.realmGet$workflow();
        if (workflowObj == null) {
            builder.addNull(columnInfo.workflowIndex);
        } else {
            com.brivinia.runrunit.model.realm.RealmWorkflow cacheworkflow = (com.brivinia.runrunit.model.realm.RealmWorkflow) cache.get(workflowObj);
            if (cacheworkflow != null) {
                builder.addObject(columnInfo.workflowIndex, cacheworkflow);
            } else {
                builder.addObject(columnInfo.workflowIndex, com_brivinia_runrunit_model_realm_RealmWorkflowRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmWorkflowRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(com.brivinia.runrunit.model.realm.RealmWorkflow.class), workflowObj, true, cache, flags));
            }
        }

        // Nothing reaches the row until updateExistingTopLevelObject(); the builder's writes take effect together.
        builder.updateExistingTopLevelObject();
        // Returns the proxy built in copyOrUpdate, not a new one; its row now holds newObject's
        // values.
        return realmObject;
    }

    /**
     * Entry point for bringing an object into realm. An object already managed by a realm with the
     * same thread and R() is returned untouched, and a cached copy is reused. When update is true
     * and a row with the same uuid exists, update overwrites that row; in every other case copy
     * creates a new row.
     */
    @SuppressWarnings("cast")
    public static RealmWorkflowElement copyOrUpdate(Realm realm, RealmWorkflowElementColumnInfo columnInfo, RealmWorkflowElement realmObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always copied or updated by value.
        if (realmObject instanceof RealmObjectProxy && !RealmObject.isFrozen(realmObject)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) realmObject;
            if (cachedRealmObject.realmGet$proxyState().f() != null) {
                final io.realm.BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().f();
                // A differing threadId is treated as another thread, per the message below; this check
                // runs before the path check, so a same-path object from another thread still
                // throws.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching R() is treated as the same realm, so the object is returned as is and
                // nothing is written.
                if (otherRealm.R().equals(realm.R())) {
                    return realmObject;
                }
            }
        }
        io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        // The cache is keyed by the source object; a hit means this exact object was already
        // handled earlier in the same recursive copy.
        RealmObjectProxy cachedRealmObject = cache.get(realmObject);
        if (cachedRealmObject != null) {
            return (RealmWorkflowElement) cachedRealmObject;
        } else {
            com_brivinia_runrunit_model_realm_RealmWorkflowElementRealmProxy realmObjectCopy = null;
            // canUpdate starts from update and is cleared when no row matches, so update true with
            // an unknown uuid falls back to copy.
            boolean canUpdate = update;
            if (update) {
                Table table = realm.N0(RealmWorkflowElement.class);
                long pkColumnIndex = columnInfo.uuidIndex;
                long rowIndex = table.findFirstString(pkColumnIndex, realmObject.realmGet$uuid());
                // -1L is taken to mean no row has this uuid.
                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        // The context must be set before constructing the proxy, because
                        // realm$injectObjectContext reads it; the proxy is given false and an
                        // empty excluded-field list.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObjectCopy = new io.realm.com_brivinia_runrunit_model_realm_RealmWorkflowElementRealmProxy();
                        // Cached before update runs, so link recursion that returns to this object
                        // reuses the proxy instead of searching again.
                        cache.put(realmObject, realmObjectCopy);
                    } finally {
                        // a() is in finally, so it still follows objectContext.set when
                        // construction throws.
                        objectContext.a();
                    }
                }
            }
            // copy receives the original update flag and passes it on to the linked objects'
            // copyOrUpdate calls.
            return (canUpdate) ? update(realm, columnInfo, realmObjectCopy, realmObject, cache, flags) : copy(realm, columnInfo, realmObject, update, cache, flags);
        }
    }

    /**
     * Creates a new row from newObject's scalars, then links user, team and workflow through the
     * new proxy's setters. The opening cache lookup returns the existing copy if this object was
     * already written.
     */
    public static RealmWorkflowElement copy(Realm realm, RealmWorkflowElementColumnInfo columnInfo, RealmWorkflowElement newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmWorkflowElement) cachedRealmObject;
        }

        final Table table = realm.N0(RealmWorkflowElement.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Scalar columns are set on the builder; createNewObject() below then creates the row with all of them
        // at once.
        builder.w(columnInfo.uuidIndex, newObject.realmGet$uuid());
        builder.w(columnInfo.idIndex, newObject.realmGet$id());
        builder.w(columnInfo.workflowIdIndex, newObject.realmGet$workflow_id());
        builder.w(columnInfo.userIdIndex, newObject.realmGet$user_id());
        builder.addInteger(columnInfo.orderIndex, newObject.realmGet$order());
        builder.addInteger(columnInfo.teamIdIndex, newObject.realmGet$team_id());
        builder.addBoolean(columnInfo.currentIndex, newObject.realmGet$current());
        builder.addBoolean(columnInfo.completedIndex, newObject.realmGet$completed());
        builder.addDate(columnInfo.completedAtIndex, newObject.realmGet$completed_at());
        builder.addDate(columnInfo.startedAtIndex, newObject.realmGet$started_at());

        // Create the underlying object and cache it before setting any object/objectlists. This will
        // allow us to break any circular dependencies by using the object cache.
        com_brivinia_runrunit_model_realm_RealmWorkflowElementRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        // Each link follows the same order: null clears the link, a cached copy is linked
        // directly, and otherwise the child is copied or updated with this call's update flag and
        // the result is linked.
        com.brivinia.runrunit.model.realm.RealmUser userObj = newObject.realmGet$user();
        if (userObj == null) {
            realmObjectCopy.realmSet$user(null);
        } else {
            com.brivinia.runrunit.model.realm.RealmUser cacheuser = (com.brivinia.runrunit.model.realm.RealmUser) cache.get(userObj);
            if (cacheuser != null) {
                realmObjectCopy.realmSet$user(cacheuser);
            } else {
                realmObjectCopy.realmSet$user(com_brivinia_runrunit_model_realm_RealmUserRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmUserRealmProxy.RealmUserColumnInfo) realm.getSchema().getColumnInfo(com.brivinia.runrunit.model.realm.RealmUser.class), userObj, update, cache, flags));
            }
        }

        com.brivinia.runrunit.model.realm.RealmTeam teamObj = newObject.realmGet$team();
        if (teamObj == null) {
            realmObjectCopy.realmSet$team(null);
        } else {
            com.brivinia.runrunit.model.realm.RealmTeam cacheteam = (com.brivinia.runrunit.model.realm.RealmTeam) cache.get(teamObj);
            if (cacheteam != null) {
                realmObjectCopy.realmSet$team(cacheteam);
            } else {
                realmObjectCopy.realmSet$team(com_brivinia_runrunit_model_realm_RealmTeamRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmTeamRealmProxy.RealmTeamColumnInfo) realm.getSchema().getColumnInfo(com.brivinia.runrunit.model.realm.RealmTeam.class), teamObj, update, cache, flags));
            }
        }

        com.brivinia.runrunit.model.realm.RealmWorkflow workflowObj = newObject.realmGet$workflow();
        if (workflowObj == null) {
            realmObjectCopy.realmSet$workflow(null);
        } else {
            com.brivinia.runrunit.model.realm.RealmWorkflow cacheworkflow = (com.brivinia.runrunit.model.realm.RealmWorkflow) cache.get(workflowObj);
            if (cacheworkflow != null) {
                realmObjectCopy.realmSet$workflow(cacheworkflow);
            } else {
                realmObjectCopy.realmSet$workflow(com_brivinia_runrunit_model_realm_RealmWorkflowRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmWorkflowRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(com.brivinia.runrunit.model.realm.RealmWorkflow.class), workflowObj, update, cache, flags));
            }
        }

        // Returns the managed proxy created above, not newObject.
        return realmObjectCopy;
    }

    /**
     * Declares the table RealmWorkflowElement with 13 properties, matching the 13 indexes in
     * RealmWorkflowElementColumnInfo: ten value columns added with b and three object links.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmWorkflowElement", false, 13, 0);
        // uuid is the only property whose first flag is true, matching the column copyOrUpdate
        // searches and realmSet$uuid refuses to change. The last flag is true for uuid and for
        // each int, long and boolean field, and false for every String and Date field whose setter
        // writes nulls.
        builder.b("", "uuid", RealmFieldType.STRING, true, false, true);
        builder.b("", "id", RealmFieldType.STRING, false, false, false);
        builder.b("", "workflow_id", RealmFieldType.STRING, false, false, false);
        builder.b("", "user_id", RealmFieldType.STRING, false, false, false);
        builder.b("", "order", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "team_id", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "current", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "completed", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "completed_at", RealmFieldType.DATE, false, false, false);
        builder.b("", "started_at", RealmFieldType.DATE, false, false, false);
        // Link properties name their target by class name: RealmUser, RealmTeam and RealmWorkflow,
        // the same classes the link getters pass to f().get.
        builder.addPersistedLinkProperty("", "user", RealmFieldType.OBJECT, "RealmUser");
        builder.addPersistedLinkProperty("", "team", RealmFieldType.OBJECT, "RealmTeam");
        builder.addPersistedLinkProperty("", "workflow", RealmFieldType.OBJECT, "RealmWorkflow");
        return builder.build();
    }

    /**
     * Returns the instance built once when the class was initialized.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a new RealmWorkflowElementColumnInfo, resolving its indexes from the given
     * schemaInfo.
     */
    public static RealmWorkflowElementColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmWorkflowElementColumnInfo(schemaInfo);
    }

    /**
     * Wraps an existing row in a proxy. It sets the object context with this realm, this row and
     * the schema's column info, constructs the proxy, which reads the context, and then calls a().
     */
    @SuppressWarnings("cast")
    public static com_brivinia_runrunit_model_realm_RealmWorkflowElementRealmProxy newProxyInstance(io.realm.BaseRealm realm, io.realm.internal.Row row) {
        io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmWorkflowElement.class), false, Collections.<String>emptyList());
        com_brivinia_runrunit_model_realm_RealmWorkflowElementRealmProxy obj = new com_brivinia_runrunit_model_realm_RealmWorkflowElementRealmProxy();
        // The context is only needed during construction: realm$injectObjectContext has already
        // copied its values into the proxy's own fields.
        objectContext.a();
        return obj;
    }

    /**
     * Maps each field to its column index, resolved by name from the schema when built. A new
     * field needs an index here, in the constructor, in copy and in the schema builder.
     */
    public static final class RealmWorkflowElementColumnInfo extends ColumnInfo {

        /**
         * Indexes for the ten value fields, in schema order; each accessor passes one of them to
         * the row.
         */
        public long uuidIndex;
        public long idIndex;
        public long workflowIdIndex;
        public long userIdIndex;
        public long orderIndex;
        public long teamIdIndex;
        public long currentIndex;
        public long completedIndex;
        public long completedAtIndex;
        public long startedAtIndex;
        /**
         * Indexes of the three link columns, used with getLink, setLink and nullifyLink.
         */
        public long userIndex;
        public long teamIndex;
        public long workflowIndex;

        /**
         * Looks up the RealmWorkflowElement schema and resolves every index through a(...),
         * passing the field name as both of its first two arguments.
         */
        public RealmWorkflowElementColumnInfo(OsSchemaInfo schemaInfo) {
            // 13 equals the number of indexes assigned below and the property count declared in
            // createExpectedObjectSchemaInfo.
            super(13);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmWorkflowElement");
            this.uuidIndex = a("uuid", "uuid", objectSchemaInfo);
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.workflowIdIndex = a("workflow_id", "workflow_id", objectSchemaInfo);
            this.userIdIndex = a("user_id", "user_id", objectSchemaInfo);
            this.orderIndex = a("order", "order", objectSchemaInfo);
            this.teamIdIndex = a("team_id", "team_id", objectSchemaInfo);
            this.currentIndex = a("current", "current", objectSchemaInfo);
            this.completedIndex = a("completed", "completed", objectSchemaInfo);
            this.completedAtIndex = a("completed_at", "completed_at", objectSchemaInfo);
            this.startedAtIndex = a("started_at", "started_at", objectSchemaInfo);
            this.userIndex = a("user", "user", objectSchemaInfo);
            this.teamIndex = a("team", "team", objectSchemaInfo);
            this.workflowIndex = a("workflow", "workflow", objectSchemaInfo);
        }

        /**
         * Copies all thirteen indexes from other into target; both must be
         * RealmWorkflowElementColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo other, ColumnInfo target) {
            final RealmWorkflowElementColumnInfo src = (RealmWorkflowElementColumnInfo) other;
            final RealmWorkflowElementColumnInfo dst = (RealmWorkflowElementColumnInfo) target;
            dst.uuidIndex = src.uuidIndex;
            dst.idIndex = src.idIndex;
            dst.workflowIdIndex = src.workflowIdIndex;
            dst.userIdIndex = src.userIdIndex;
            dst.orderIndex = src.orderIndex;
            dst.teamIdIndex = src.teamIdIndex;
            dst.currentIndex = src.currentIndex;
            dst.completedIndex = src.completedIndex;
            dst.completedAtIndex = src.completedAtIndex;
            dst.startedAtIndex = src.startedAtIndex;
            dst.userIndex = src.userIndex;
            dst.teamIndex = src.teamIndex;
            dst.workflowIndex = src.workflowIndex;
        }
    }
}
