/*
 * Keeps a RealmNotificationTask in a Realm database row whose 22 properties are all optional links
 * to RealmSubNotification rows. createExpectedObjectSchemaInfo describes those links once, and
 * RealmNotificationTaskColumnInfo turns each property name into the column index the accessors
 * use. createFromRow fills the shared object context and then constructs a proxy, which copies the
 * realm, row, default-value flag and excluded fields from that context into its ProxyState. Each
 * realmGet$ and realmSet$ pair works on one link column through that state. copy, copyOrUpdate and
 * createDetachedCopy move whole objects into or out of a realm, using caches keyed by the source
 * object.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.RealmNotificationTask;
import com.brivinia.runrunit.model.realm.RealmSubNotification;

import io.realm.com_brivinia_runrunit_model_realm_RealmSubNotificationRealmProxy.RealmSubNotificationColumnInfo;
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
import io.realm.ImportFlag;
import app.realm.proxy.SubNotificationProxy;
import io.realm.ProxyState;
import io.realm.Realm;

/**
 * Each of the 22 properties gets an overriding getter and setter that work on a link column of the
 * wrapped row. The only instance state is columnInfo and proxyState. SubNotificationProxy is
 * implemented alongside RealmObjectProxy because copy casts the new proxy to SubNotificationProxy
 * to call those setters, so removing that interface makes those casts fail at run time.
 */
public class com_brivinia_runrunit_model_realm_RealmNotificationTaskRealmProxy extends RealmNotificationTask
        implements RealmObjectProxy, SubNotificationProxy {

    /**
     * Built by createExpectedObjectSchemaInfo while the class is initialised, so it exists before
     * any instance or static method runs. getExpectedObjectSchemaInfo hands out this one instance.
     * Calling createExpectedObjectSchemaInfo directly builds a new, separate description each
     * time.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext(), not at declaration, so it is null until realm$injectObjectContext() has run on this instance.
     */
    public RealmNotificationTaskColumnInfo columnInfo;
    /**
     * Also assigned only in realm$injectObjectContext(). Because realm$injectObjectContext() returns early once this is non-null, the first state
     * created here stays for the life of the object.
     */
    public ProxyState<RealmNotificationTask> proxyState;

    @SuppressWarnings("all")
    public com_brivinia_runrunit_model_realm_RealmNotificationTaskRealmProxy() {
        // proxyState is assigned only in realm$injectObjectContext(), so that method must already
        // have run on this object by the time the constructor body gets here; otherwise this call
        // throws a NullPointerException. createFromRow prepares for this by filling the object
        // context just before it calls this constructor.
        proxyState.setConstructionFinished();
    }

    /**
     * Sets up columnInfo and proxyState from the context held by BaseRealm.objectContext. The early return makes
     * repeated calls harmless: a second call never replaces the state or the column info.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The values taken here are whatever was last placed in the context that
        // objectContext.get() returns. createFromRow sets them with context.set just before it
        // constructs a proxy and calls context.a() right after. A proxy built outside that
        // sequence picks up whatever the context held at that moment.
        final io.realm.BaseRealm.RealmObjectContext context = io.realm.BaseRealm.objectContext.get();
        // The cast requires the context to hold a RealmNotificationTaskColumnInfo; any other
        // ColumnInfo type ends in a ClassCastException. createFromRow passes
        // realm.getSchema().getColumnInfo(RealmNotificationTask.class). Every index the accessors
        // read, from createIndex to assignmentDeliverIndex, comes from this one object.
        this.columnInfo = (RealmNotificationTaskColumnInfo) context.getColumnInfo();
        // proxyState is assigned before the four values are copied onto it, and that non-null
        // value is what the guard above checks. So after this line, later calls to realm$injectObjectContext() skip the
        // whole block even if they come before the copying finishes.
        this.proxyState = new ProxyState<RealmNotificationTask>(this);
        // The exclusion list stored by the last of these four calls is the one every setter checks
        // on its i() branch. createFromRow passes Collections.emptyList(), so for proxies it
        // builds, contains(...) is false for every field name, and no setter returns early for
        // that reason.
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns the same state object the accessors use. It is null if realm$injectObjectContext() has not run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Returns null for an empty link. Otherwise it builds a RealmSubNotification object through get
     * from the value getLink reads in the create column, so each call produces a fresh object for the
     * same stored link.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmSubNotification realmGet$create() {
        // Every getter, and the second branch of every setter, begins with this same
        // proxyState.f().p() call before touching the row. Keep that order when adding a property
        // so it goes through the same first step as the rest of the class.
        proxyState.f().p();
        // The null result depends only on isNullLink for this column. When isNullLink is false, the value is always
        // read through getLink and get.
        if (proxyState.g().isNullLink(columnInfo.createIndex)) {
            return null;
        }
        // RealmSubNotification.class matches the target "RealmSubNotification" that
        // createExpectedObjectSchemaInfo registers for every link. All 22 getters pass the same
        // false and empty list to get, so they differ only in the column index they read.
        return proxyState.f().get(RealmSubNotification.class, proxyState.g().getLink(columnInfo.createIndex), false, Collections.<String>emptyList());
    }

    /**
     * proxyState.i() chooses between two write paths. When it is true, the write is skipped if d()
     * is false or if "create" is in the exclusion list, and an unmanaged value is copied into the
     * realm first. When it is false, neither check runs and the value is linked as given. For
     * example, with the exclusion list holding "create", realmSet$create(x) changes nothing on the
     * first path but still writes the link on the second.
     */
    @Override
    public void realmSet$create(RealmSubNotification value) {
        // The cast runs before the branch, so f() must yield a Realm on both paths. If it does not,
        // the setter fails with a ClassCastException even on the path that never uses the realm
        // variable.
        Realm realm = (Realm) this.proxyState.f();
        if (this.proxyState.i()) {
            // A false d() ends the call quietly. Nothing is written, no exception is raised, and
            // the link keeps its previous target, even when value is null.
            if (!this.proxyState.d()) {
                return;
            }
            // The literal must equal the property name registered in
            // createExpectedObjectSchemaInfo and resolved in RealmNotificationTaskColumnInfo.
            // Matching is on the whole string, so if the property is renamed in only one place,
            // putting the new name in the exclusion list no longer stops this write.
            if (this.proxyState.getExcludeFields$realm().contains("create")) {
                return;
            }
            // Only a non-null value that RealmObject.isManaged rejects goes through realm.copyToRealmOrUpdate. The result
            // replaces the argument, so the lines below always work with the value copyToRealmOrUpdate returned,
            // not the caller's object.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            // The row is fetched once and reused by both branches below, so nullifyLink and
            // setLink act on the same row object.
            final io.realm.internal.Row row = this.proxyState.g();
            // null clears the link through nullifyLink instead of writing a row reference.
            if (value == null) {
                // On this path, clearing is reached only after the d() and exclusion checks, so an
                // excluded field cannot be cleared through this setter either.
                row.nullifyLink(this.columnInfo.createIndex);
            } else {
                // c(value) runs before the link write. The value must implement RealmObjectProxy, because its
                // own row is read through the RealmObjectProxy cast to get the target for setLink.
                this.proxyState.c(value);
                // This form writes through row.h() and names both rows explicitly: this object's
                // own M() as the source, the target proxy's row M() as the value, then true. The
                // second path below calls setLink on the row itself with only the target's M().
                // The M() stored here belongs to whatever copyToRealmOrUpdate returned above, or
                // to value as passed if it was already managed.
                row.h().setLink(this.columnInfo.createIndex, row.M(), ((RealmObjectProxy) value).realmGet$proxyState().g().M(), true);
            }
        } else {
            // Only this branch repeats the proxyState.f().p() call that the getters make; the
            // first branch writes without it. Moving code between the branches therefore changes
            // what runs before the write.
            this.proxyState.f().p();
            if (value == null) {
                // A null value clears the link and returns before c(value) runs, so on this path c
                // is only given non-null values. On the first path, c likewise runs only in the
                // non-null branch.
                this.proxyState.g().nullifyLink(this.columnInfo.createIndex);
                return;
            }
            // Unlike the first path, no isManaged check or copyToRealmOrUpdate conversion happens here. The value
            // passed in must already implement RealmObjectProxy, or the cast on the next line throws a
            // ClassCastException.
            this.proxyState.c(value);
            // Only the target's M() is stored. realmGet$create() later builds a new object from
            // that stored link and does not return value itself.
            this.proxyState.g().setLink(this.columnInfo.createIndex, ((RealmObjectProxy) value).realmGet$proxyState().g().M());
        }
    }

    /**
     * Same read as realmGet$create, but on destroyIndex. A null result comes only from isNullLink.
     * toString relies on that same null test when it prints "null" for this field, so an unset
     * destroy link always prints as null there.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmSubNotification realmGet$destroy() {
        proxyState.f().p();
        if (proxyState.g().isNullLink(columnInfo.destroyIndex)) {
            return null;
        }
        return proxyState.f().get(RealmSubNotification.class, proxyState.g().getLink(columnInfo.destroyIndex), false, Collections.<String>emptyList());
    }

    /**
     * The exclusion key is "destroy", the same string used for this property in the schema, in
     * RealmNotificationTaskColumnInfo and in toString. On the first path, a null value still has
     * to pass the d() and exclusion checks before nullifyLink runs. On the second path it is
     * cleared at once.
     */
    @Override
    public void realmSet$destroy(RealmSubNotification value) {
        Realm realm = (Realm) this.proxyState.f();
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            if (this.proxyState.getExcludeFields$realm().contains("destroy")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final io.realm.internal.Row row = this.proxyState.g();
            if (value == null) {
                row.nullifyLink(this.columnInfo.destroyIndex);
            } else {
                this.proxyState.c(value);
                row.h().setLink(this.columnInfo.destroyIndex, row.M(), ((RealmObjectProxy) value).realmGet$proxyState().g().M(), true);
            }
        } else {
            this.proxyState.f().p();
            if (value == null) {
                this.proxyState.g().nullifyLink(this.columnInfo.destroyIndex);
                return;
            }
            this.proxyState.c(value);
            this.proxyState.g().setLink(this.columnInfo.destroyIndex, ((RealmObjectProxy) value).realmGet$proxyState().g().M());
        }
    }

    /**
     * getLink is reached only after isNullLink has returned false, so get is never handed the
     * value of an empty playIndex link.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmSubNotification realmGet$play() {
        proxyState.f().p();
        if (proxyState.g().isNullLink(columnInfo.playIndex)) {
            return null;
        }
        return proxyState.f().get(RealmSubNotification.class, proxyState.g().getLink(columnInfo.playIndex), false, Collections.<String>emptyList());
    }

    /**
     * Trace of the first path with an empty exclusion list, d() true and an unmanaged value x.
     * "play" is not excluded, and RealmObject.isManaged(x) is false, so x is replaced by
     * realm.copyToRealmOrUpdate(x). c then runs on that result, and setLink stores the M() of the
     * result's row under playIndex.
     */
    @Override
    public void realmSet$play(RealmSubNotification value) {
        Realm realm = (Realm) this.proxyState.f();
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            if (this.proxyState.getExcludeFields$realm().contains("play")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final io.realm.internal.Row row = this.proxyState.g();
            if (value == null) {
                row.nullifyLink(this.columnInfo.playIndex);
            } else {
                this.proxyState.c(value);
                row.h().setLink(this.columnInfo.playIndex, row.M(), ((RealmObjectProxy) value).realmGet$proxyState().g().M(), true);
            }
        } else {
            this.proxyState.f().p();
            if (value == null) {
                this.proxyState.g().nullifyLink(this.columnInfo.playIndex);
                return;
            }
            this.proxyState.c(value);
            this.proxyState.g().setLink(this.columnInfo.playIndex, ((RealmObjectProxy) value).realmGet$proxyState().g().M());
        }
    }

    /**
     * copy, createDetachedCopy and toString all call this getter and realmSet$pause for the pause
     * property. copy calls the setter through SubNotificationProxy, and createDetachedCopy calls
     * it on a plain RealmNotificationTask. Renaming either accessor therefore means changing
     * RealmNotificationTask, SubNotificationProxy and this class together.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmSubNotification realmGet$pause() {
        proxyState.f().p();
        if (proxyState.g().isNullLink(columnInfo.pauseIndex)) {
            return null;
        }
        return proxyState.f().get(RealmSubNotification.class, proxyState.g().getLink(columnInfo.pauseIndex), false, Collections.<String>emptyList());
    }

    /**
     * pauseIndex appears four times in this setter (two nullifyLink calls and two setLink calls)
     * and twice in the getter, and the string "pause" appears once for the exclusion check. When
     * this pair is copied for a new property, all seven places must be changed, or the writes land
     * in another property's column.
     */
    @Override
    public void realmSet$pause(RealmSubNotification value) {
        Realm realm = (Realm) this.proxyState.f();
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            if (this.proxyState.getExcludeFields$realm().contains("pause")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final io.realm.internal.Row row = this.proxyState.g();
            if (value == null) {
                row.nullifyLink(this.columnInfo.pauseIndex);
            } else {
                this.proxyState.c(value);
                row.h().setLink(this.columnInfo.pauseIndex, row.M(), ((RealmObjectProxy) value).realmGet$proxyState().g().M(), true);
            }
        } else {
            this.proxyState.f().p();
            if (value == null) {
                this.proxyState.g().nullifyLink(this.columnInfo.pauseIndex);
                return;
            }
            this.proxyState.c(value);
            this.proxyState.g().setLink(this.columnInfo.pauseIndex, ((RealmObjectProxy) value).realmGet$proxyState().g().M());
        }
    }

    /**
     * Because this overrides the base accessor, code holding a plain RealmNotificationTask
     * reference reaches this row read whenever the object is in fact this proxy.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmSubNotification realmGet$close() {
        proxyState.f().p();
        if (proxyState.g().isNullLink(columnInfo.closeIndex)) {
            return null;
        }
        return proxyState.f().get(RealmSubNotification.class, proxyState.g().getLink(columnInfo.closeIndex), false, Collections.<String>emptyList());
    }

    /**
     * On the first path, a null value skips both the isManaged test and copyToRealmOrUpdate, since
     * both sit behind value != null, and goes straight to nullifyLink.
     */
    @Override
    public void realmSet$close(RealmSubNotification value) {
        Realm realm = (Realm) this.proxyState.f();
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            if (this.proxyState.getExcludeFields$realm().contains("close")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final io.realm.internal.Row row = this.proxyState.g();
            if (value == null) {
                row.nullifyLink(this.columnInfo.closeIndex);
            } else {
                this.proxyState.c(value);
                row.h().setLink(this.columnInfo.closeIndex, row.M(), ((RealmObjectProxy) value).realmGet$proxyState().g().M(), true);
            }
        } else {
            this.proxyState.f().p();
            if (value == null) {
                this.proxyState.g().nullifyLink(this.columnInfo.closeIndex);
                return;
            }
            this.proxyState.c(value);
            this.proxyState.g().setLink(this.columnInfo.closeIndex, ((RealmObjectProxy) value).realmGet$proxyState().g().M());
        }
    }

    /**
     * Nothing is kept on the proxy between calls. Each call reads isNullLink and getLink again, so
     * the result reflects what the row holds at that moment rather than a value stored on this
     * object.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmSubNotification realmGet$reopen() {
        proxyState.f().p();
        if (proxyState.g().isNullLink(columnInfo.reopenIndex)) {
            return null;
        }
        return proxyState.f().get(RealmSubNotification.class, proxyState.g().getLink(columnInfo.reopenIndex), false, Collections.<String>emptyList());
    }

    /**
     * The "reopen" exclusion and the d() test apply only while i() is true. On the second path,
     * the same call writes or clears the link without consulting either.
     */
    @Override
    public void realmSet$reopen(RealmSubNotification value) {
        Realm realm = (Realm) this.proxyState.f();
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            if (this.proxyState.getExcludeFields$realm().contains("reopen")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final io.realm.internal.Row row = this.proxyState.g();
            if (value == null) {
                row.nullifyLink(this.columnInfo.reopenIndex);
            } else {
                this.proxyState.c(value);
                row.h().setLink(this.columnInfo.reopenIndex, row.M(), ((RealmObjectProxy) value).realmGet$proxyState().g().M(), true);
            }
        } else {
            this.proxyState.f().p();
            if (value == null) {
                this.proxyState.g().nullifyLink(this.columnInfo.reopenIndex);
                return;
            }
            this.proxyState.c(value);
            this.proxyState.g().setLink(this.columnInfo.reopenIndex, ((RealmObjectProxy) value).realmGet$proxyState().g().M());
        }
    }

    /**
     * When copy reads newObject.realmGet$transfer() and the source object is itself this proxy
     * type, this method runs. A null result here leads copy to call realmSet$transfer(null) on the
     * new object.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmSubNotification realmGet$transfer() {
        proxyState.f().p();
        if (proxyState.g().isNullLink(columnInfo.transferIndex)) {
            return null;
        }
        return proxyState.f().get(RealmSubNotification.class, proxyState.g().getLink(columnInfo.transferIndex), false, Collections.<String>emptyList());
    }

    /**
     * The values copy passes to this setter are either a cached proxy or the result of
     * RealmSubNotification's copyOrUpdate. The setter then takes whichever branch i() picks on the
     * new proxy; copying has no write path of its own.
     */
    @Override
    public void realmSet$transfer(RealmSubNotification value) {
        Realm realm = (Realm) this.proxyState.f();
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            if (this.proxyState.getExcludeFields$realm().contains("transfer")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final io.realm.internal.Row row = this.proxyState.g();
            if (value == null) {
                row.nullifyLink(this.columnInfo.transferIndex);
            } else {
                this.proxyState.c(value);
                row.h().setLink(this.columnInfo.transferIndex, row.M(), ((RealmObjectProxy) value).realmGet$proxyState().g().M(), true);
            }
        } else {
            this.proxyState.f().p();
            if (value == null) {
                this.proxyState.g().nullifyLink(this.columnInfo.transferIndex);
                return;
            }
            this.proxyState.c(value);
            this.proxyState.g().setLink(this.columnInfo.transferIndex, ((RealmObjectProxy) value).realmGet$proxyState().g().M());
        }
    }

    /**
     * The index field is named lostPriorityIndex, while the stored property is "lost_priority".
     * RealmNotificationTaskColumnInfo ties the two together by calling a with "lost_priority", so
     * both names have to be changed together.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmSubNotification realmGet$lost_priority() {
        proxyState.f().p();
        if (proxyState.g().isNullLink(columnInfo.lostPriorityIndex)) {
            return null;
        }
        return proxyState.f().get(RealmSubNotification.class, proxyState.g().getLink(columnInfo.lostPriorityIndex), false, Collections.<String>emptyList());
    }

    /**
     * The exclusion check uses the underscored property name "lost_priority", not the index
     * field's name. An exclusion list holding "lostPriority" does not match, and the write goes
     * ahead.
     */
    @Override
    public void realmSet$lost_priority(RealmSubNotification value) {
        Realm realm = (Realm) this.proxyState.f();
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            if (this.proxyState.getExcludeFields$realm().contains("lost_priority")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final io.realm.internal.Row row = this.proxyState.g();
            if (value == null) {
                row.nullifyLink(this.columnInfo.lostPriorityIndex);
            } else {
                this.proxyState.c(value);
                row.h().setLink(this.columnInfo.lostPriorityIndex, row.M(), ((RealmObjectProxy) value).realmGet$proxyState().g().M(), true);
            }
        } else {
            this.proxyState.f().p();
            if (value == null) {
                this.proxyState.g().nullifyLink(this.columnInfo.lostPriorityIndex);
                return;
            }
            this.proxyState.c(value);
            this.proxyState.g().setLink(this.columnInfo.lostPriorityIndex, ((RealmObjectProxy) value).realmGet$proxyState().g().M());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmSubNotification realmGet$starting() {
        proxyState.f().p();
        if (proxyState.g().isNullLink(columnInfo.startingIndex)) {
            return null;
        }
        return proxyState.f().get(RealmSubNotification.class, proxyState.g().getLink(columnInfo.startingIndex), false, Collections.<String>emptyList());
    }

    /**
     * If value is already managed, isManaged returns true and the value is linked as passed,
     * without copyToRealmOrUpdate. Then c(value) runs before setLink.
     */
    @Override
    public void realmSet$starting(RealmSubNotification value) {
        Realm realm = (Realm) this.proxyState.f();
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            if (this.proxyState.getExcludeFields$realm().contains("starting")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final io.realm.internal.Row row = this.proxyState.g();
            if (value == null) {
                row.nullifyLink(this.columnInfo.startingIndex);
            } else {
                this.proxyState.c(value);
                row.h().setLink(this.columnInfo.startingIndex, row.M(), ((RealmObjectProxy) value).realmGet$proxyState().g().M(), true);
            }
        } else {
            this.proxyState.f().p();
            if (value == null) {
                this.proxyState.g().nullifyLink(this.columnInfo.startingIndex);
                return;
            }
            this.proxyState.c(value);
            this.proxyState.g().setLink(this.columnInfo.startingIndex, ((RealmObjectProxy) value).realmGet$proxyState().g().M());
        }
    }

    /**
     * Each call on a set link builds a new RealmSubNotification through get. toString calls this
     * getter once just to test for null, so printing the object builds one such object for every
     * link that is set.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmSubNotification realmGet$attachment_add() {
        proxyState.f().p();
        if (proxyState.g().isNullLink(columnInfo.attachmentAddIndex)) {
            return null;
        }
        return proxyState.f().get(RealmSubNotification.class, proxyState.g().getLink(columnInfo.attachmentAddIndex), false, Collections.<String>emptyList());
    }

    /**
     * The attachment_remove pair below has the same shape but uses attachmentRemoveIndex. Mixing
     * up the two indexes while editing makes one property's setter write into the other's column,
     * and nothing raises an error.
     */
    @Override
    public void realmSet$attachment_add(RealmSubNotification value) {
        Realm realm = (Realm) this.proxyState.f();
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            if (this.proxyState.getExcludeFields$realm().contains("attachment_add")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final io.realm.internal.Row row = this.proxyState.g();
            if (value == null) {
                row.nullifyLink(this.columnInfo.attachmentAddIndex);
            } else {
                this.proxyState.c(value);
                row.h().setLink(this.columnInfo.attachmentAddIndex, row.M(), ((RealmObjectProxy) value).realmGet$proxyState().g().M(), true);
            }
        } else {
            this.proxyState.f().p();
            if (value == null) {
                this.proxyState.g().nullifyLink(this.columnInfo.attachmentAddIndex);
                return;
            }
            this.proxyState.c(value);
            this.proxyState.g().setLink(this.columnInfo.attachmentAddIndex, ((RealmObjectProxy) value).realmGet$proxyState().g().M());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmSubNotification realmGet$attachment_remove() {
        proxyState.f().p();
        if (proxyState.g().isNullLink(columnInfo.attachmentRemoveIndex)) {
            return null;
        }
        return proxyState.f().get(RealmSubNotification.class, proxyState.g().getLink(columnInfo.attachmentRemoveIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$attachment_remove(RealmSubNotification value) {
        Realm realm = (Realm) this.proxyState.f();
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            if (this.proxyState.getExcludeFields$realm().contains("attachment_remove")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final io.realm.internal.Row row = this.proxyState.g();
            if (value == null) {
                row.nullifyLink(this.columnInfo.attachmentRemoveIndex);
            } else {
                this.proxyState.c(value);
                row.h().setLink(this.columnInfo.attachmentRemoveIndex, row.M(), ((RealmObjectProxy) value).realmGet$proxyState().g().M(), true);
            }
        } else {
            this.proxyState.f().p();
            if (value == null) {
                this.proxyState.g().nullifyLink(this.columnInfo.attachmentRemoveIndex);
                return;
            }
            this.proxyState.c(value);
            this.proxyState.g().setLink(this.columnInfo.attachmentRemoveIndex, ((RealmObjectProxy) value).realmGet$proxyState().g().M());
        }
    }

    /**
     * columnInfo and proxyState are not checked here. If realm$injectObjectContext() has not run,
     * both are null and the first line throws a NullPointerException, as in every accessor of this
     * class.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmSubNotification realmGet$follower_add() {
        proxyState.f().p();
        if (proxyState.g().isNullLink(columnInfo.followerAddIndex)) {
            return null;
        }
        return proxyState.f().get(RealmSubNotification.class, proxyState.g().getLink(columnInfo.followerAddIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$follower_add(RealmSubNotification value) {
        Realm realm = (Realm) this.proxyState.f();
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            if (this.proxyState.getExcludeFields$realm().contains("follower_add")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final io.realm.internal.Row row = this.proxyState.g();
            if (value == null) {
                row.nullifyLink(this.columnInfo.followerAddIndex);
            } else {
                this.proxyState.c(value);
                row.h().setLink(this.columnInfo.followerAddIndex, row.M(), ((RealmObjectProxy) value).realmGet$proxyState().g().M(), true);
            }
        } else {
            this.proxyState.f().p();
            if (value == null) {
                this.proxyState.g().nullifyLink(this.columnInfo.followerAddIndex);
                return;
            }
            this.proxyState.c(value);
            this.proxyState.g().setLink(this.columnInfo.followerAddIndex, ((RealmObjectProxy) value).realmGet$proxyState().g().M());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmSubNotification realmGet$follower_remove() {
        proxyState.f().p();
        if (proxyState.g().isNullLink(columnInfo.followerRemoveIndex)) {
            return null;
        }
        return proxyState.f().get(RealmSubNotification.class, proxyState.g().getLink(columnInfo.followerRemoveIndex), false, Collections.<String>emptyList());
    }

    /**
     * The Realm local is used only by copyToRealmOrUpdate on the first path. The second path calls
     * proxyState.f() again for its p() call instead of using that local.
     */
    @Override
    public void realmSet$follower_remove(RealmSubNotification value) {
        Realm realm = (Realm) this.proxyState.f();
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            if (this.proxyState.getExcludeFields$realm().contains("follower_remove")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final io.realm.internal.Row row = this.proxyState.g();
            if (value == null) {
                row.nullifyLink(this.columnInfo.followerRemoveIndex);
            } else {
                this.proxyState.c(value);
                row.h().setLink(this.columnInfo.followerRemoveIndex, row.M(), ((RealmObjectProxy) value).realmGet$proxyState().g().M(), true);
            }
        } else {
            this.proxyState.f().p();
            if (value == null) {
                this.proxyState.g().nullifyLink(this.columnInfo.followerRemoveIndex);
                return;
            }
            this.proxyState.c(value);
            this.proxyState.g().setLink(this.columnInfo.followerRemoveIndex, ((RealmObjectProxy) value).realmGet$proxyState().g().M());
        }
    }

    /**
     * comment_create and create are separate columns with separate indexes, so setting one never
     * changes the other. The three comment_ accessor pairs below follow the same layout.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmSubNotification realmGet$comment_create() {
        proxyState.f().p();
        if (proxyState.g().isNullLink(columnInfo.commentCreateIndex)) {
            return null;
        }
        return proxyState.f().get(RealmSubNotification.class, proxyState.g().getLink(columnInfo.commentCreateIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$comment_create(RealmSubNotification value) {
        Realm realm = (Realm) this.proxyState.f();
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            if (this.proxyState.getExcludeFields$realm().contains("comment_create")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final io.realm.internal.Row row = this.proxyState.g();
            if (value == null) {
                row.nullifyLink(this.columnInfo.commentCreateIndex);
            } else {
                this.proxyState.c(value);
                row.h().setLink(this.columnInfo.commentCreateIndex, row.M(), ((RealmObjectProxy) value).realmGet$proxyState().g().M(), true);
            }
        } else {
            this.proxyState.f().p();
            if (value == null) {
                this.proxyState.g().nullifyLink(this.columnInfo.commentCreateIndex);
                return;
            }
            this.proxyState.c(value);
            this.proxyState.g().setLink(this.columnInfo.commentCreateIndex, ((RealmObjectProxy) value).realmGet$proxyState().g().M());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmSubNotification realmGet$comment_destroy() {
        proxyState.f().p();
        if (proxyState.g().isNullLink(columnInfo.commentDestroyIndex)) {
            return null;
        }
        return proxyState.f().get(RealmSubNotification.class, proxyState.g().getLink(columnInfo.commentDestroyIndex), false, Collections.<String>emptyList());
    }

    /**
     * The method returns nothing. On the first path, a false d() turns the call into a no-op for
     * any value, null included, so a caller that needs to know whether the link changed has to
     * read realmGet$comment_destroy() back.
     */
    @Override
    public void realmSet$comment_destroy(RealmSubNotification value) {
        Realm realm = (Realm) this.proxyState.f();
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            if (this.proxyState.getExcludeFields$realm().contains("comment_destroy")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final io.realm.internal.Row row = this.proxyState.g();
            if (value == null) {
                row.nullifyLink(this.columnInfo.commentDestroyIndex);
            } else {
                this.proxyState.c(value);
                row.h().setLink(this.columnInfo.commentDestroyIndex, row.M(), ((RealmObjectProxy) value).realmGet$proxyState().g().M(), true);
            }
        } else {
            this.proxyState.f().p();
            if (value == null) {
                this.proxyState.g().nullifyLink(this.columnInfo.commentDestroyIndex);
                return;
            }
            this.proxyState.c(value);
            this.proxyState.g().setLink(this.columnInfo.commentDestroyIndex, ((RealmObjectProxy) value).realmGet$proxyState().g().M());
        }
    }

    /**
     * The property name contains two underscores. It maps to commentReplyCreateIndex through the
     * a("comment_reply_create", ...) call in RealmNotificationTaskColumnInfo.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmSubNotification realmGet$comment_reply_create() {
        proxyState.f().p();
        if (proxyState.g().isNullLink(columnInfo.commentReplyCreateIndex)) {
            return null;
        }
        return proxyState.f().get(RealmSubNotification.class, proxyState.g().getLink(columnInfo.commentReplyCreateIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$comment_reply_create(RealmSubNotification value) {
        Realm realm = (Realm) this.proxyState.f();
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            if (this.proxyState.getExcludeFields$realm().contains("comment_reply_create")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final io.realm.internal.Row row = this.proxyState.g();
            if (value == null) {
                row.nullifyLink(this.columnInfo.commentReplyCreateIndex);
            } else {
                this.proxyState.c(value);
                row.h().setLink(this.columnInfo.commentReplyCreateIndex, row.M(), ((RealmObjectProxy) value).realmGet$proxyState().g().M(), true);
            }
        } else {
            this.proxyState.f().p();
            if (value == null) {
                this.proxyState.g().nullifyLink(this.columnInfo.commentReplyCreateIndex);
                return;
            }
            this.proxyState.c(value);
            this.proxyState.g().setLink(this.columnInfo.commentReplyCreateIndex, ((RealmObjectProxy) value).realmGet$proxyState().g().M());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmSubNotification realmGet$comment_reply_destroy() {
        proxyState.f().p();
        if (proxyState.g().isNullLink(columnInfo.commentReplyDestroyIndex)) {
            return null;
        }
        return proxyState.f().get(RealmSubNotification.class, proxyState.g().getLink(columnInfo.commentReplyDestroyIndex), false, Collections.<String>emptyList());
    }

    /**
     * The exclusion entry must be exactly "comment_reply_destroy". Entries such as "comment_reply"
     * or "comment_destroy" do not exclude this property, because contains compares whole strings.
     */
    @Override
    public void realmSet$comment_reply_destroy(RealmSubNotification value) {
        Realm realm = (Realm) this.proxyState.f();
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            if (this.proxyState.getExcludeFields$realm().contains("comment_reply_destroy")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final io.realm.internal.Row row = this.proxyState.g();
            if (value == null) {
                row.nullifyLink(this.columnInfo.commentReplyDestroyIndex);
            } else {
                this.proxyState.c(value);
                row.h().setLink(this.columnInfo.commentReplyDestroyIndex, row.M(), ((RealmObjectProxy) value).realmGet$proxyState().g().M(), true);
            }
        } else {
            this.proxyState.f().p();
            if (value == null) {
                this.proxyState.g().nullifyLink(this.columnInfo.commentReplyDestroyIndex);
                return;
            }
            this.proxyState.c(value);
            this.proxyState.g().setLink(this.columnInfo.commentReplyDestroyIndex, ((RealmObjectProxy) value).realmGet$proxyState().g().M());
        }
    }

    /**
     * isNullLink and getLink both read prerequisitesCloseIndex. They must name the same column, or
     * get would receive a link taken from another property.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmSubNotification realmGet$prerequisites_close() {
        proxyState.f().p();
        if (proxyState.g().isNullLink(columnInfo.prerequisitesCloseIndex)) {
            return null;
        }
        return proxyState.f().get(RealmSubNotification.class, proxyState.g().getLink(columnInfo.prerequisitesCloseIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$prerequisites_close(RealmSubNotification value) {
        Realm realm = (Realm) this.proxyState.f();
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            if (this.proxyState.getExcludeFields$realm().contains("prerequisites_close")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final io.realm.internal.Row row = this.proxyState.g();
            if (value == null) {
                row.nullifyLink(this.columnInfo.prerequisitesCloseIndex);
            } else {
                this.proxyState.c(value);
                row.h().setLink(this.columnInfo.prerequisitesCloseIndex, row.M(), ((RealmObjectProxy) value).realmGet$proxyState().g().M(), true);
            }
        } else {
            this.proxyState.f().p();
            if (value == null) {
                this.proxyState.g().nullifyLink(this.columnInfo.prerequisitesCloseIndex);
                return;
            }
            this.proxyState.c(value);
            this.proxyState.g().setLink(this.columnInfo.prerequisitesCloseIndex, ((RealmObjectProxy) value).realmGet$proxyState().g().M());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmSubNotification realmGet$assignment_create() {
        proxyState.f().p();
        if (proxyState.g().isNullLink(columnInfo.assignmentCreateIndex)) {
            return null;
        }
        return proxyState.f().get(RealmSubNotification.class, proxyState.g().getLink(columnInfo.assignmentCreateIndex), false, Collections.<String>emptyList());
    }

    /**
     * If copyToRealmOrUpdate throws on the first path, nothing after it runs, so the
     * assignment_create link keeps its earlier target.
     */
    @Override
    public void realmSet$assignment_create(RealmSubNotification value) {
        Realm realm = (Realm) this.proxyState.f();
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            if (this.proxyState.getExcludeFields$realm().contains("assignment_create")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final io.realm.internal.Row row = this.proxyState.g();
            if (value == null) {
                row.nullifyLink(this.columnInfo.assignmentCreateIndex);
            } else {
                this.proxyState.c(value);
                row.h().setLink(this.columnInfo.assignmentCreateIndex, row.M(), ((RealmObjectProxy) value).realmGet$proxyState().g().M(), true);
            }
        } else {
            this.proxyState.f().p();
            if (value == null) {
                this.proxyState.g().nullifyLink(this.columnInfo.assignmentCreateIndex);
                return;
            }
            this.proxyState.c(value);
            this.proxyState.g().setLink(this.columnInfo.assignmentCreateIndex, ((RealmObjectProxy) value).realmGet$proxyState().g().M());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmSubNotification realmGet$assignment_destroy() {
        proxyState.f().p();
        if (proxyState.g().isNullLink(columnInfo.assignmentDestroyIndex)) {
            return null;
        }
        return proxyState.f().get(RealmSubNotification.class, proxyState.g().getLink(columnInfo.assignmentDestroyIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$assignment_destroy(RealmSubNotification value) {
        Realm realm = (Realm) this.proxyState.f();
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            if (this.proxyState.getExcludeFields$realm().contains("assignment_destroy")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final io.realm.internal.Row row = this.proxyState.g();
            if (value == null) {
                row.nullifyLink(this.columnInfo.assignmentDestroyIndex);
            } else {
                this.proxyState.c(value);
                row.h().setLink(this.columnInfo.assignmentDestroyIndex, row.M(), ((RealmObjectProxy) value).realmGet$proxyState().g().M(), true);
            }
        } else {
            this.proxyState.f().p();
            if (value == null) {
                this.proxyState.g().nullifyLink(this.columnInfo.assignmentDestroyIndex);
                return;
            }
            this.proxyState.c(value);
            this.proxyState.g().setLink(this.columnInfo.assignmentDestroyIndex, ((RealmObjectProxy) value).realmGet$proxyState().g().M());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmSubNotification realmGet$assignment_reopen() {
        proxyState.f().p();
        if (proxyState.g().isNullLink(columnInfo.assignmentReopenIndex)) {
            return null;
        }
        return proxyState.f().get(RealmSubNotification.class, proxyState.g().getLink(columnInfo.assignmentReopenIndex), false, Collections.<String>emptyList());
    }

    /**
     * On the second path, c(value) runs before setLink, so whatever c does with value has already
     * happened by the time the link is written.
     */
    @Override
    public void realmSet$assignment_reopen(RealmSubNotification value) {
        Realm realm = (Realm) this.proxyState.f();
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            if (this.proxyState.getExcludeFields$realm().contains("assignment_reopen")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final io.realm.internal.Row row = this.proxyState.g();
            if (value == null) {
                row.nullifyLink(this.columnInfo.assignmentReopenIndex);
            } else {
                this.proxyState.c(value);
                row.h().setLink(this.columnInfo.assignmentReopenIndex, row.M(), ((RealmObjectProxy) value).realmGet$proxyState().g().M(), true);
            }
        } else {
            this.proxyState.f().p();
            if (value == null) {
                this.proxyState.g().nullifyLink(this.columnInfo.assignmentReopenIndex);
                return;
            }
            this.proxyState.c(value);
            this.proxyState.g().setLink(this.columnInfo.assignmentReopenIndex, ((RealmObjectProxy) value).realmGet$proxyState().g().M());
        }
    }

    /**
     * This is the last of the 22 link accessors. Its position matches the last
     * addPersistedLinkProperty call, the last index field of RealmNotificationTaskColumnInfo, and
     * the last entries of copy, createDetachedCopy and toString. Keeping that shared order makes
     * it easy to check that a new property was added everywhere.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmSubNotification realmGet$assignment_deliver() {
        proxyState.f().p();
        if (proxyState.g().isNullLink(columnInfo.assignmentDeliverIndex)) {
            return null;
        }
        return proxyState.f().get(RealmSubNotification.class, proxyState.g().getLink(columnInfo.assignmentDeliverIndex), false, Collections.<String>emptyList());
    }

    /**
     * The exclusion string "assignment_deliver" and assignmentDeliverIndex have to change together
     * with the schema property and the a call in RealmNotificationTaskColumnInfo when this
     * property is renamed.
     */
    @Override
    public void realmSet$assignment_deliver(RealmSubNotification value) {
        Realm realm = (Realm) this.proxyState.f();
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            if (this.proxyState.getExcludeFields$realm().contains("assignment_deliver")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final io.realm.internal.Row row = this.proxyState.g();
            if (value == null) {
                row.nullifyLink(this.columnInfo.assignmentDeliverIndex);
            } else {
                this.proxyState.c(value);
                row.h().setLink(this.columnInfo.assignmentDeliverIndex, row.M(), ((RealmObjectProxy) value).realmGet$proxyState().g().M(), true);
            }
        } else {
            this.proxyState.f().p();
            if (value == null) {
                this.proxyState.g().nullifyLink(this.columnInfo.assignmentDeliverIndex);
                return;
            }
            this.proxyState.c(value);
            this.proxyState.g().setLink(this.columnInfo.assignmentDeliverIndex, ((RealmObjectProxy) value).realmGet$proxyState().g().M());
        }
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The class name here must equal the name RealmNotificationTaskColumnInfo looks up through
        // schemaInfo.getObjectSchemaInfo. The 22 must equal the number of addPersistedLinkProperty(...) calls below and the size passed to
        // super in the column info.
        final OsObjectSchemaInfo.Builder infoBuilder = new OsObjectSchemaInfo.Builder("", "RealmNotificationTask", false, 22, 0);
        // The property names given here are the same strings the setters check against the
        // exclusion list, that RealmNotificationTaskColumnInfo resolves to indexes, and that
        // toString prints as labels. For example, "lost_priority" appears in all four places.
        // Every property is an OBJECT link whose target is "RealmSubNotification".
        infoBuilder.addPersistedLinkProperty("", "create", RealmFieldType.OBJECT,
                "RealmSubNotification");
        infoBuilder.addPersistedLinkProperty("", "destroy", RealmFieldType.OBJECT,
                "RealmSubNotification");
        infoBuilder.addPersistedLinkProperty("", "play", RealmFieldType.OBJECT,
                "RealmSubNotification");
        infoBuilder.addPersistedLinkProperty("", "pause", RealmFieldType.OBJECT,
                "RealmSubNotification");
        infoBuilder.addPersistedLinkProperty("", "close", RealmFieldType.OBJECT,
                "RealmSubNotification");
        infoBuilder.addPersistedLinkProperty("", "reopen", RealmFieldType.OBJECT,
                "RealmSubNotification");
        infoBuilder.addPersistedLinkProperty("", "transfer", RealmFieldType.OBJECT,
                "RealmSubNotification");
        infoBuilder.addPersistedLinkProperty("", "lost_priority", RealmFieldType.OBJECT,
                "RealmSubNotification");
        infoBuilder.addPersistedLinkProperty("", "starting", RealmFieldType.OBJECT,
                "RealmSubNotification");
        infoBuilder.addPersistedLinkProperty("", "attachment_add", RealmFieldType.OBJECT,
                "RealmSubNotification");
        infoBuilder.addPersistedLinkProperty("", "attachment_remove", RealmFieldType.OBJECT,
                "RealmSubNotification");
        infoBuilder.addPersistedLinkProperty("", "follower_add", RealmFieldType.OBJECT,
                "RealmSubNotification");
        infoBuilder.addPersistedLinkProperty("", "follower_remove", RealmFieldType.OBJECT,
                "RealmSubNotification");
        infoBuilder.addPersistedLinkProperty("", "comment_create", RealmFieldType.OBJECT,
                "RealmSubNotification");
        infoBuilder.addPersistedLinkProperty("", "comment_destroy", RealmFieldType.OBJECT,
                "RealmSubNotification");
        infoBuilder.addPersistedLinkProperty("", "comment_reply_create", RealmFieldType.OBJECT,
                "RealmSubNotification");
        infoBuilder.addPersistedLinkProperty("", "comment_reply_destroy", RealmFieldType.OBJECT,
                "RealmSubNotification");
        infoBuilder.addPersistedLinkProperty("", "prerequisites_close", RealmFieldType.OBJECT,
                "RealmSubNotification");
        infoBuilder.addPersistedLinkProperty("", "assignment_create", RealmFieldType.OBJECT,
                "RealmSubNotification");
        infoBuilder.addPersistedLinkProperty("", "assignment_destroy", RealmFieldType.OBJECT,
                "RealmSubNotification");
        infoBuilder.addPersistedLinkProperty("", "assignment_reopen", RealmFieldType.OBJECT,
                "RealmSubNotification");
        infoBuilder.addPersistedLinkProperty("", "assignment_deliver", RealmFieldType.OBJECT,
                "RealmSubNotification");
        // expectedObjectSchemaInfo is initialised from this method, so an exception thrown while
        // building surfaces during class initialisation, as an ExceptionInInitializerError on
        // first use of the class.
        return infoBuilder.build();
    }

    /**
     * Returns the single stored instance instead of building the description again.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * A new column info is built on every call, reading the "RealmNotificationTask" entry of
     * schemaInfo; nothing is cached here.
     */
    public static RealmNotificationTaskColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmNotificationTaskColumnInfo(schemaInfo);
    }

    /**
     * Wraps an existing row in a new proxy, using the column info that realm.getSchema().getColumnInfo returns for
     * RealmNotificationTask.
     */
    @SuppressWarnings("cast")
    public static com_brivinia_runrunit_model_realm_RealmNotificationTaskRealmProxy createFromRow(io.realm.BaseRealm realm, io.realm.internal.Row row) {
        // The context is shared rather than owned by any one proxy. It is filled on the next line
        // and then read by the new proxy's realm$injectObjectContext() during construction.
        final io.realm.BaseRealm.RealmObjectContext context = io.realm.BaseRealm.objectContext.get();
        // The object context must be set before construction so the new proxy can pick it up.
        context.set(realm, row, realm.getSchema().getColumnInfo(RealmNotificationTask.class), false, Collections.<String>emptyList());
        // The constructor body needs proxyState, so realm$injectObjectContext() must read the
        // context during this call. The proxy ends up with the realm, row and column info passed
        // to context.set above, a default-value flag of false, and no excluded fields.
        final com_brivinia_runrunit_model_realm_RealmNotificationTaskRealmProxy realmObject = new com_brivinia_runrunit_model_realm_RealmNotificationTaskRealmProxy();
        // context.a() runs only after the constructor has returned, when the proxy has already
        // copied what it needs from the context. If the constructor throws, this line is not
        // reached.
        context.a();
        return realmObject;
    }

    /**
     * Creates a new row for newObject and copies its 22 links one by one, without checking whether
     * newObject is already managed; copyOrUpdate makes those checks and then calls this method.
     * flags goes to OsObjectBuilder, and update, cache and flags are handed on to the nested
     * copyOrUpdate for each link.
     */
    public static RealmNotificationTask copy(Realm realm, RealmNotificationTaskColumnInfo columnInfo, RealmNotificationTask newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A cache hit returns the proxy already created for this source object, so within one
        // operation sharing this cache, a source object yields a single new row.
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (RealmNotificationTask) realmObjectProxy;
        }
        // The builder's table is whatever realm.N0(RealmNotificationTask.class) returns, and flags
        // are passed to OsObjectBuilder unchanged.
        Table table = realm.N0(RealmNotificationTask.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The row comes from builder.createNewObject(), and createFromRow wraps it before any link is set. Every
        // field written below therefore goes through the proxy's setters.
        realmObjectProxy = createFromRow(realm, builder.createNewObject());
        // The new proxy is cached before any links are copied. Any lookup of newObject in this
        // cache made while the links below are being copied therefore finds the new proxy instead
        // of starting a second copy.
        cache.put(newObject, realmObjectProxy);

        // Every link follows the same steps: read it from the source, then clear it if null, link
        // the cached proxy on a cache hit, or otherwise link whatever RealmSubNotification's
        // copyOrUpdate returns. For example, a source with create null and destroy set to an
        // uncached X ends with realmSet$create(null) and realmSet$destroy(copyOrUpdate(..., X,
        // ...)).
        RealmSubNotification valuecreate = newObject.realmGet$create();
        if (valuecreate == null) {
            ((SubNotificationProxy) realmObjectProxy).realmSet$create(null);
        } else {
            // Entries in cache are RealmObjectProxy values, so this cast assumes whatever was cached for a
            // RealmSubNotification source is itself a RealmSubNotification.
            RealmSubNotification subNotificationcachecreate = (RealmSubNotification) cache.get(valuecreate);
            if (subNotificationcachecreate != null) {
                ((SubNotificationProxy) realmObjectProxy).realmSet$create(subNotificationcachecreate);
            } else {
                // The RealmSubNotification column info is looked up only on a cache miss, and each
                // field does its own lookup.
                RealmSubNotificationColumnInfo columnInfocreate = (RealmSubNotificationColumnInfo) realm.getSchema().getColumnInfo(RealmSubNotification.class);
                ((SubNotificationProxy) realmObjectProxy).realmSet$create(com_brivinia_runrunit_model_realm_RealmSubNotificationRealmProxy.copyOrUpdate(realm, columnInfocreate, valuecreate, update, cache, flags));
            }
        }

        RealmSubNotification valuedestroy = newObject.realmGet$destroy();
        if (valuedestroy == null) {
            ((SubNotificationProxy) realmObjectProxy).realmSet$destroy(null);
        } else {
            RealmSubNotification subNotificationcachedestroy = (RealmSubNotification) cache.get(valuedestroy);
            if (subNotificationcachedestroy != null) {
                ((SubNotificationProxy) realmObjectProxy).realmSet$destroy(subNotificationcachedestroy);
            } else {
                RealmSubNotificationColumnInfo columnInfodestroy = (RealmSubNotificationColumnInfo) realm.getSchema().getColumnInfo(RealmSubNotification.class);
                ((SubNotificationProxy) realmObjectProxy).realmSet$destroy(com_brivinia_runrunit_model_realm_RealmSubNotificationRealmProxy.copyOrUpdate(realm, columnInfodestroy, valuedestroy, update, cache, flags));
            }
        }

        RealmSubNotification valueplay = newObject.realmGet$play();
        if (valueplay == null) {
            ((SubNotificationProxy) realmObjectProxy).realmSet$play(null);
        } else {
            RealmSubNotification subNotificationcacheplay = (RealmSubNotification) cache.get(valueplay);
            if (subNotificationcacheplay != null) {
                ((SubNotificationProxy) realmObjectProxy).realmSet$play(subNotificationcacheplay);
            } else {
                RealmSubNotificationColumnInfo columnInfoplay = (RealmSubNotificationColumnInfo) realm.getSchema().getColumnInfo(RealmSubNotification.class);
                ((SubNotificationProxy) realmObjectProxy).realmSet$play(com_brivinia_runrunit_model_realm_RealmSubNotificationRealmProxy.copyOrUpdate(realm, columnInfoplay, valueplay, update, cache, flags));
            }
        }

        RealmSubNotification valuepause = newObject.realmGet$pause();
        if (valuepause == null) {
            ((SubNotificationProxy) realmObjectProxy).realmSet$pause(null);
        } else {
            RealmSubNotification subNotificationcachepause = (RealmSubNotification) cache.get(valuepause);
            if (subNotificationcachepause != null) {
                ((SubNotificationProxy) realmObjectProxy).realmSet$pause(subNotificationcachepause);
            } else {
                RealmSubNotificationColumnInfo columnInfopause = (RealmSubNotificationColumnInfo) realm.getSchema().getColumnInfo(RealmSubNotification.class);
                ((SubNotificationProxy) realmObjectProxy).realmSet$pause(com_brivinia_runrunit_model_realm_RealmSubNotificationRealmProxy.copyOrUpdate(realm, columnInfopause, valuepause, update, cache, flags));
            }
        }

        RealmSubNotification valueclose = newObject.realmGet$close();
        if (valueclose == null) {
            ((SubNotificationProxy) realmObjectProxy).realmSet$close(null);
        } else {
            RealmSubNotification subNotificationcacheclose = (RealmSubNotification) cache.get(valueclose);
            if (subNotificationcacheclose != null) {
                ((SubNotificationProxy) realmObjectProxy).realmSet$close(subNotificationcacheclose);
            } else {
                RealmSubNotificationColumnInfo columnInfoclose = (RealmSubNotificationColumnInfo) realm.getSchema().getColumnInfo(RealmSubNotification.class);
                ((SubNotificationProxy) realmObjectProxy).realmSet$close(com_brivinia_runrunit_model_realm_RealmSubNotificationRealmProxy.copyOrUpdate(realm, columnInfoclose, valueclose, update, cache, flags));
            }
        }

        RealmSubNotification valuereopen = newObject.realmGet$reopen();
        if (valuereopen == null) {
            ((SubNotificationProxy) realmObjectProxy).realmSet$reopen(null);
        } else {
            RealmSubNotification subNotificationcachereopen = (RealmSubNotification) cache.get(valuereopen);
            if (subNotificationcachereopen != null) {
                ((SubNotificationProxy) realmObjectProxy).realmSet$reopen(subNotificationcachereopen);
            } else {
                RealmSubNotificationColumnInfo columnInforeopen = (RealmSubNotificationColumnInfo) realm.getSchema().getColumnInfo(RealmSubNotification.class);
                ((SubNotificationProxy) realmObjectProxy).realmSet$reopen(com_brivinia_runrunit_model_realm_RealmSubNotificationRealmProxy.copyOrUpdate(realm, columnInforeopen, valuereopen, update, cache, flags));
            }
        }

        RealmSubNotification valuetransfer = newObject.realmGet$transfer();
        if (valuetransfer == null) {
            ((SubNotificationProxy) realmObjectProxy).realmSet$transfer(null);
        } else {
            RealmSubNotification subNotificationcachetransfer = (RealmSubNotification) cache.get(valuetransfer);
            if (subNotificationcachetransfer != null) {
                ((SubNotificationProxy) realmObjectProxy).realmSet$transfer(subNotificationcachetransfer);
            } else {
                RealmSubNotificationColumnInfo columnInfotransfer = (RealmSubNotificationColumnInfo) realm.getSchema().getColumnInfo(RealmSubNotification.class);
                ((SubNotificationProxy) realmObjectProxy).realmSet$transfer(com_brivinia_runrunit_model_realm_RealmSubNotificationRealmProxy.copyOrUpdate(realm, columnInfotransfer, valuetransfer, update, cache, flags));
            }
        }

        // The setter is called through the SubNotificationProxy cast, because realmObjectProxy is
        // typed as RealmObjectProxy, which does not declare the link setters.
        RealmSubNotification valuelost_priority = newObject.realmGet$lost_priority();
        if (valuelost_priority == null) {
            ((SubNotificationProxy) realmObjectProxy).realmSet$lost_priority(null);
        } else {
            RealmSubNotification subNotificationcachelost_priority = (RealmSubNotification) cache.get(valuelost_priority);
            if (subNotificationcachelost_priority != null) {
                ((SubNotificationProxy) realmObjectProxy).realmSet$lost_priority(subNotificationcachelost_priority);
            } else {
                RealmSubNotificationColumnInfo columnInfolost_priority = (RealmSubNotificationColumnInfo) realm.getSchema().getColumnInfo(RealmSubNotification.class);
                ((SubNotificationProxy) realmObjectProxy).realmSet$lost_priority(com_brivinia_runrunit_model_realm_RealmSubNotificationRealmProxy.copyOrUpdate(realm, columnInfolost_priority, valuelost_priority, update, cache, flags));
            }
        }

        RealmSubNotification valuestarting = newObject.realmGet$starting();
        if (valuestarting == null) {
            ((SubNotificationProxy) realmObjectProxy).realmSet$starting(null);
        } else {
            RealmSubNotification subNotificationcachestarting = (RealmSubNotification) cache.get(valuestarting);
            if (subNotificationcachestarting != null) {
                ((SubNotificationProxy) realmObjectProxy).realmSet$starting(subNotificationcachestarting);
            } else {
                RealmSubNotificationColumnInfo columnInfostarting = (RealmSubNotificationColumnInfo) realm.getSchema().getColumnInfo(RealmSubNotification.class);
                ((SubNotificationProxy) realmObjectProxy).realmSet$starting(com_brivinia_runrunit_model_realm_RealmSubNotificationRealmProxy.copyOrUpdate(realm, columnInfostarting, valuestarting, update, cache, flags));
            }
        }

        RealmSubNotification valueattachment_add = newObject.realmGet$attachment_add();
        if (valueattachment_add == null) {
            ((SubNotificationProxy) realmObjectProxy).realmSet$attachment_add(null);
        } else {
            RealmSubNotification subNotificationcacheattachment_add = (RealmSubNotification) cache.get(valueattachment_add);
            if (subNotificationcacheattachment_add != null) {
                ((SubNotificationProxy) realmObjectProxy).realmSet$attachment_add(subNotificationcacheattachment_add);
            } else {
                RealmSubNotificationColumnInfo columnInfoattachment_add = (RealmSubNotificationColumnInfo) realm.getSchema().getColumnInfo(RealmSubNotification.class);
                ((SubNotificationProxy) realmObjectProxy).realmSet$attachment_add(com_brivinia_runrunit_model_realm_RealmSubNotificationRealmProxy.copyOrUpdate(realm, columnInfoattachment_add, valueattachment_add, update, cache, flags));
            }
        }

        RealmSubNotification valueattachment_remove = newObject.realmGet$attachment_remove();
        if (valueattachment_remove == null) {
            ((SubNotificationProxy) realmObjectProxy).realmSet$attachment_remove(null);
        } else {
            RealmSubNotification subNotificationcacheattachment_remove = (RealmSubNotification) cache.get(valueattachment_remove);
            if (subNotificationcacheattachment_remove != null) {
                ((SubNotificationProxy) realmObjectProxy).realmSet$attachment_remove(subNotificationcacheattachment_remove);
            } else {
                RealmSubNotificationColumnInfo columnInfoattachment_remove = (RealmSubNotificationColumnInfo) realm.getSchema().getColumnInfo(RealmSubNotification.class);
                ((SubNotificationProxy) realmObjectProxy).realmSet$attachment_remove(com_brivinia_runrunit_model_realm_RealmSubNotificationRealmProxy.copyOrUpdate(realm, columnInfoattachment_remove, valueattachment_remove, update, cache, flags));
            }
        }

        RealmSubNotification valuefollower_add = newObject.realmGet$follower_add();
        if (valuefollower_add == null) {
            ((SubNotificationProxy) realmObjectProxy).realmSet$follower_add(null);
        } else {
            RealmSubNotification subNotificationcachefollower_add = (RealmSubNotification) cache.get(valuefollower_add);
            if (subNotificationcachefollower_add != null) {
                ((SubNotificationProxy) realmObjectProxy).realmSet$follower_add(subNotificationcachefollower_add);
            } else {
                RealmSubNotificationColumnInfo columnInfofollower_add = (RealmSubNotificationColumnInfo) realm.getSchema().getColumnInfo(RealmSubNotification.class);
                ((SubNotificationProxy) realmObjectProxy).realmSet$follower_add(com_brivinia_runrunit_model_realm_RealmSubNotificationRealmProxy.copyOrUpdate(realm, columnInfofollower_add, valuefollower_add, update, cache, flags));
            }
        }

        RealmSubNotification valuefollower_remove = newObject.realmGet$follower_remove();
        if (valuefollower_remove == null) {
            ((SubNotificationProxy) realmObjectProxy).realmSet$follower_remove(null);
        } else {
            RealmSubNotification subNotificationcachefollower_remove = (RealmSubNotification) cache.get(valuefollower_remove);
            if (subNotificationcachefollower_remove != null) {
                ((SubNotificationProxy) realmObjectProxy).realmSet$follower_remove(subNotificationcachefollower_remove);
            } else {
                RealmSubNotificationColumnInfo columnInfofollower_remove = (RealmSubNotificationColumnInfo) realm.getSchema().getColumnInfo(RealmSubNotification.class);
                ((SubNotificationProxy) realmObjectProxy).realmSet$follower_remove(com_brivinia_runrunit_model_realm_RealmSubNotificationRealmProxy.copyOrUpdate(realm, columnInfofollower_remove, valuefollower_remove, update, cache, flags));
            }
        }

        RealmSubNotification valuecomment_create = newObject.realmGet$comment_create();
        if (valuecomment_create == null) {
            ((SubNotificationProxy) realmObjectProxy).realmSet$comment_create(null);
        } else {
            RealmSubNotification subNotificationcachecomment_create = (RealmSubNotification) cache.get(valuecomment_create);
            if (subNotificationcachecomment_create != null) {
                ((SubNotificationProxy) realmObjectProxy).realmSet$comment_create(subNotificationcachecomment_create);
            } else {
                RealmSubNotificationColumnInfo columnInfocomment_create = (RealmSubNotificationColumnInfo) realm.getSchema().getColumnInfo(RealmSubNotification.class);
                ((SubNotificationProxy) realmObjectProxy).realmSet$comment_create(com_brivinia_runrunit_model_realm_RealmSubNotificationRealmProxy.copyOrUpdate(realm, columnInfocomment_create, valuecomment_create, update, cache, flags));
            }
        }

        RealmSubNotification valuecomment_destroy = newObject.realmGet$comment_destroy();
        if (valuecomment_destroy == null) {
            ((SubNotificationProxy) realmObjectProxy).realmSet$comment_destroy(null);
        } else {
            RealmSubNotification subNotificationcachecomment_destroy = (RealmSubNotification) cache.get(valuecomment_destroy);
            if (subNotificationcachecomment_destroy != null) {
                ((SubNotificationProxy) realmObjectProxy).realmSet$comment_destroy(subNotificationcachecomment_destroy);
            } else {
                RealmSubNotificationColumnInfo columnInfocomment_destroy = (RealmSubNotificationColumnInfo) realm.getSchema().getColumnInfo(RealmSubNotification.class);
                ((SubNotificationProxy) realmObjectProxy).realmSet$comment_destroy(com_brivinia_runrunit_model_realm_RealmSubNotificationRealmProxy.copyOrUpdate(realm, columnInfocomment_destroy, valuecomment_destroy, update, cache, flags));
            }
        }

        RealmSubNotification valuecomment_reply_create = newObject.realmGet$comment_reply_create();
        if (valuecomment_reply_create == null) {
            ((SubNotificationProxy) realmObjectProxy).realmSet$comment_reply_create(null);
        } else {
            RealmSubNotification subNotificationcachecomment_reply_create = (RealmSubNotification) cache.get(valuecomment_reply_create);
            if (subNotificationcachecomment_reply_create != null) {
                ((SubNotificationProxy) realmObjectProxy).realmSet$comment_reply_create(subNotificationcachecomment_reply_create);
            } else {
                RealmSubNotificationColumnInfo columnInfocomment_reply_create = (RealmSubNotificationColumnInfo) realm.getSchema().getColumnInfo(RealmSubNotification.class);
                ((SubNotificationProxy) realmObjectProxy).realmSet$comment_reply_create(com_brivinia_runrunit_model_realm_RealmSubNotificationRealmProxy.copyOrUpdate(realm, columnInfocomment_reply_create, valuecomment_reply_create, update, cache, flags));
            }
        }

        RealmSubNotification valuecomment_reply_destroy = newObject.realmGet$comment_reply_destroy();
        if (valuecomment_reply_destroy == null) {
            ((SubNotificationProxy) realmObjectProxy).realmSet$comment_reply_destroy(null);
        } else {
            RealmSubNotification subNotificationcachecomment_reply_destroy = (RealmSubNotification) cache.get(valuecomment_reply_destroy);
            if (subNotificationcachecomment_reply_destroy != null) {
                ((SubNotificationProxy) realmObjectProxy).realmSet$comment_reply_destroy(subNotificationcachecomment_reply_destroy);
            } else {
                RealmSubNotificationColumnInfo columnInfocomment_reply_destroy = (RealmSubNotificationColumnInfo) realm.getSchema().getColumnInfo(RealmSubNotification.class);
                ((SubNotificationProxy) realmObjectProxy).realmSet$comment_reply_destroy(com_brivinia_runrunit_model_realm_RealmSubNotificationRealmProxy.copyOrUpdate(realm, columnInfocomment_reply_destroy, valuecomment_reply_destroy, update, cache, flags));
            }
        }

        RealmSubNotification valueprerequisites_close = newObject.realmGet$prerequisites_close();
        if (valueprerequisites_close == null) {
            ((SubNotificationProxy) realmObjectProxy).realmSet$prerequisites_close(null);
        } else {
            RealmSubNotification subNotificationcacheprerequisites_close = (RealmSubNotification) cache.get(valueprerequisites_close);
            if (subNotificationcacheprerequisites_close != null) {
                ((SubNotificationProxy) realmObjectProxy).realmSet$prerequisites_close(subNotificationcacheprerequisites_close);
            } else {
                RealmSubNotificationColumnInfo columnInfoprerequisites_close = (RealmSubNotificationColumnInfo) realm.getSchema().getColumnInfo(RealmSubNotification.class);
                ((SubNotificationProxy) realmObjectProxy).realmSet$prerequisites_close(com_brivinia_runrunit_model_realm_RealmSubNotificationRealmProxy.copyOrUpdate(realm, columnInfoprerequisites_close, valueprerequisites_close, update, cache, flags));
            }
        }

        RealmSubNotification valueassignment_create = newObject.realmGet$assignment_create();
        if (valueassignment_create == null) {
            ((SubNotificationProxy) realmObjectProxy).realmSet$assignment_create(null);
        } else {
            RealmSubNotification subNotificationcacheassignment_create = (RealmSubNotification) cache.get(valueassignment_create);
            if (subNotificationcacheassignment_create != null) {
                ((SubNotificationProxy) realmObjectProxy).realmSet$assignment_create(subNotificationcacheassignment_create);
            } else {
                RealmSubNotificationColumnInfo columnInfoassignment_create = (RealmSubNotificationColumnInfo) realm.getSchema().getColumnInfo(RealmSubNotification.class);
                ((SubNotificationProxy) realmObjectProxy).realmSet$assignment_create(com_brivinia_runrunit_model_realm_RealmSubNotificationRealmProxy.copyOrUpdate(realm, columnInfoassignment_create, valueassignment_create, update, cache, flags));
            }
        }

        RealmSubNotification valueassignment_destroy = newObject.realmGet$assignment_destroy();
        if (valueassignment_destroy == null) {
            ((SubNotificationProxy) realmObjectProxy).realmSet$assignment_destroy(null);
        } else {
            RealmSubNotification subNotificationcacheassignment_destroy = (RealmSubNotification) cache.get(valueassignment_destroy);
            if (subNotificationcacheassignment_destroy != null) {
                ((SubNotificationProxy) realmObjectProxy).realmSet$assignment_destroy(subNotificationcacheassignment_destroy);
            } else {
                RealmSubNotificationColumnInfo columnInfoassignment_destroy = (RealmSubNotificationColumnInfo) realm.getSchema().getColumnInfo(RealmSubNotification.class);
                ((SubNotificationProxy) realmObjectProxy).realmSet$assignment_destroy(com_brivinia_runrunit_model_realm_RealmSubNotificationRealmProxy.copyOrUpdate(realm, columnInfoassignment_destroy, valueassignment_destroy, update, cache, flags));
            }
        }

        RealmSubNotification valueassignment_reopen = newObject.realmGet$assignment_reopen();
        if (valueassignment_reopen == null) {
            ((SubNotificationProxy) realmObjectProxy).realmSet$assignment_reopen(null);
        } else {
            RealmSubNotification subNotificationcacheassignment_reopen = (RealmSubNotification) cache.get(valueassignment_reopen);
            if (subNotificationcacheassignment_reopen != null) {
                ((SubNotificationProxy) realmObjectProxy).realmSet$assignment_reopen(subNotificationcacheassignment_reopen);
            } else {
                RealmSubNotificationColumnInfo columnInfoassignment_reopen = (RealmSubNotificationColumnInfo) realm.getSchema().getColumnInfo(RealmSubNotification.class);
                ((SubNotificationProxy) realmObjectProxy).realmSet$assignment_reopen(com_brivinia_runrunit_model_realm_RealmSubNotificationRealmProxy.copyOrUpdate(realm, columnInfoassignment_reopen, valueassignment_reopen, update, cache, flags));
            }
        }

        RealmSubNotification valueassignment_deliver = newObject.realmGet$assignment_deliver();
        if (valueassignment_deliver == null) {
            ((SubNotificationProxy) realmObjectProxy).realmSet$assignment_deliver(null);
        } else {
            RealmSubNotification subNotificationcacheassignment_deliver = (RealmSubNotification) cache.get(valueassignment_deliver);
            if (subNotificationcacheassignment_deliver != null) {
                ((SubNotificationProxy) realmObjectProxy).realmSet$assignment_deliver(subNotificationcacheassignment_deliver);
            } else {
                RealmSubNotificationColumnInfo columnInfoassignment_deliver = (RealmSubNotificationColumnInfo) realm.getSchema().getColumnInfo(RealmSubNotification.class);
                ((SubNotificationProxy) realmObjectProxy).realmSet$assignment_deliver(com_brivinia_runrunit_model_realm_RealmSubNotificationRealmProxy.copyOrUpdate(realm, columnInfoassignment_deliver, valueassignment_deliver, update, cache, flags));
            }
        }

        // The cast holds because realmObjectProxy was reassigned to the proxy that createFromRow
        // built, replacing the null left by the cache lookup at the top.
        return (RealmNotificationTask) realmObjectProxy;
    }

    /**
     * Returns object unchanged, returns a cached copy, or copies object into realm, in that order
     * of preference.
     */
    public static RealmNotificationTask copyOrUpdate(Realm realm, RealmNotificationTaskColumnInfo columnInfo, RealmNotificationTask object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Plain, unmanaged model objects skip the checks below and go straight to the cache
        // lookup.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            // A frozen object, or a proxy whose f() is null, skips both the thread check and the
            // shortcut below. It continues to the cache lookup and copy even if it comes from this
            // realm.
            if (!RealmObject.isFrozen(object) && objectProxy.realmGet$proxyState().f() != null) {
                io.realm.BaseRealm otherRealm = objectProxy.realmGet$proxyState().f();
                // Mixing objects across realms whose threadId fields differ is rejected with an
                // IllegalArgumentException instead of being copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // When the thread matches and the R() values are equal, the object is returned
                // unchanged: no new row is made and nothing is cached. With equal threads but
                // different R() values, the object falls through and is copied into realm.
                if (otherRealm.R().equals(realm.R())) {
                    return object;
                }
            }
        }
        final io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        // The cache is checked only after the checks above, so a hit returns the proxy made
        // earlier in the same operation for this source object.
        RealmObjectProxy o = cache.get(object);
        if (o != null) {
            return (RealmNotificationTask) o;
        }

        // copy repeats the cache lookup itself, so it gives the same result whether it is reached
        // from here or called directly.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds a plain, unmanaged RealmNotificationTask tree from a managed one, following links
     * down to maxDepth. The cache maps each source object to its copy and to the shallowest depth
     * at which that copy was filled.
     */
    public static RealmNotificationTask createDetachedCopy(RealmNotificationTask realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: with maxDepth 1, a call with currentDepth 2 returns null at once, and so does
        // any call with a null realmObject.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmNotificationTask unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmNotificationTask();
            // The copy is recorded in the cache at currentDepth before its links are filled. A
            // link path that leads back to realmObject during the calls below therefore reuses
            // this copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example: a copy first cached at minDepth 3 and reached again at depth 1 fails this
            // test because 1 < 3. Its minDepth becomes 1 and its links are refilled from depth 2,
            // so they can go deeper than before. A later visit at depth 2 passes the test and
            // returns the copy as it is.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmNotificationTask)cachedObject.object;
            }
            unmanagedObject = (RealmNotificationTask)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // unmanagedObject comes from new RealmNotificationTask(), so these realmSet$ calls are the
        // model's own setters, not this proxy's, and none of the d(), exclusion or copy logic
        // above applies. Each link is copied at currentDepth + 1 with the shared cache.
        unmanagedObject.realmSet$create(com_brivinia_runrunit_model_realm_RealmSubNotificationRealmProxy.createDetachedCopy(realmObject.realmGet$create(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$destroy(com_brivinia_runrunit_model_realm_RealmSubNotificationRealmProxy.createDetachedCopy(realmObject.realmGet$destroy(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$play(com_brivinia_runrunit_model_realm_RealmSubNotificationRealmProxy.createDetachedCopy(realmObject.realmGet$play(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$pause(com_brivinia_runrunit_model_realm_RealmSubNotificationRealmProxy.createDetachedCopy(realmObject.realmGet$pause(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$close(com_brivinia_runrunit_model_realm_RealmSubNotificationRealmProxy.createDetachedCopy(realmObject.realmGet$close(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$reopen(com_brivinia_runrunit_model_realm_RealmSubNotificationRealmProxy.createDetachedCopy(realmObject.realmGet$reopen(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$transfer(com_brivinia_runrunit_model_realm_RealmSubNotificationRealmProxy.createDetachedCopy(realmObject.realmGet$transfer(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$lost_priority(com_brivinia_runrunit_model_realm_RealmSubNotificationRealmProxy.createDetachedCopy(realmObject.realmGet$lost_priority(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$starting(com_brivinia_runrunit_model_realm_RealmSubNotificationRealmProxy.createDetachedCopy(realmObject.realmGet$starting(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$attachment_add(com_brivinia_runrunit_model_realm_RealmSubNotificationRealmProxy.createDetachedCopy(realmObject.realmGet$attachment_add(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$attachment_remove(com_brivinia_runrunit_model_realm_RealmSubNotificationRealmProxy.createDetachedCopy(realmObject.realmGet$attachment_remove(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$follower_add(com_brivinia_runrunit_model_realm_RealmSubNotificationRealmProxy.createDetachedCopy(realmObject.realmGet$follower_add(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$follower_remove(com_brivinia_runrunit_model_realm_RealmSubNotificationRealmProxy.createDetachedCopy(realmObject.realmGet$follower_remove(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$comment_create(com_brivinia_runrunit_model_realm_RealmSubNotificationRealmProxy.createDetachedCopy(realmObject.realmGet$comment_create(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$comment_destroy(com_brivinia_runrunit_model_realm_RealmSubNotificationRealmProxy.createDetachedCopy(realmObject.realmGet$comment_destroy(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$comment_reply_create(com_brivinia_runrunit_model_realm_RealmSubNotificationRealmProxy.createDetachedCopy(realmObject.realmGet$comment_reply_create(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$comment_reply_destroy(com_brivinia_runrunit_model_realm_RealmSubNotificationRealmProxy.createDetachedCopy(realmObject.realmGet$comment_reply_destroy(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$prerequisites_close(com_brivinia_runrunit_model_realm_RealmSubNotificationRealmProxy.createDetachedCopy(realmObject.realmGet$prerequisites_close(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$assignment_create(com_brivinia_runrunit_model_realm_RealmSubNotificationRealmProxy.createDetachedCopy(realmObject.realmGet$assignment_create(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$assignment_destroy(com_brivinia_runrunit_model_realm_RealmSubNotificationRealmProxy.createDetachedCopy(realmObject.realmGet$assignment_destroy(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$assignment_reopen(com_brivinia_runrunit_model_realm_RealmSubNotificationRealmProxy.createDetachedCopy(realmObject.realmGet$assignment_reopen(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$assignment_deliver(com_brivinia_runrunit_model_realm_RealmSubNotificationRealmProxy.createDetachedCopy(realmObject.realmGet$assignment_deliver(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // The validity check comes first, so none of the 22 getters runs on an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Only whether each link is set is shown, never the target's contents. For example, with
        // only create set the text starts "RealmNotificationTask =
        // proxy[{create:RealmSubNotification},{destroy:null}," and ends
        // "{assignment_deliver:null}]".
        StringBuilder stringBuilder = new StringBuilder("RealmNotificationTask = proxy[");
        stringBuilder.append("{create:");
        stringBuilder.append(realmGet$create() != null ? "RealmSubNotification" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{destroy:");
        stringBuilder.append(realmGet$destroy() != null ? "RealmSubNotification" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{play:");
        stringBuilder.append(realmGet$play() != null ? "RealmSubNotification" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pause:");
        stringBuilder.append(realmGet$pause() != null ? "RealmSubNotification" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{close:");
        stringBuilder.append(realmGet$close() != null ? "RealmSubNotification" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reopen:");
        stringBuilder.append(realmGet$reopen() != null ? "RealmSubNotification" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{transfer:");
        stringBuilder.append(realmGet$transfer() != null ? "RealmSubNotification" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lost_priority:");
        stringBuilder.append(realmGet$lost_priority() != null ? "RealmSubNotification" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{starting:");
        stringBuilder.append(realmGet$starting() != null ? "RealmSubNotification" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attachment_add:");
        stringBuilder.append(realmGet$attachment_add() != null ? "RealmSubNotification" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attachment_remove:");
        stringBuilder.append(realmGet$attachment_remove() != null ? "RealmSubNotification" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{follower_add:");
        stringBuilder.append(realmGet$follower_add() != null ? "RealmSubNotification" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{follower_remove:");
        stringBuilder.append(realmGet$follower_remove() != null ? "RealmSubNotification" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{comment_create:");
        stringBuilder.append(realmGet$comment_create() != null ? "RealmSubNotification" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{comment_destroy:");
        stringBuilder.append(realmGet$comment_destroy() != null ? "RealmSubNotification" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{comment_reply_create:");
        stringBuilder.append(realmGet$comment_reply_create() != null ? "RealmSubNotification" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{comment_reply_destroy:");
        stringBuilder.append(realmGet$comment_reply_destroy() != null ? "RealmSubNotification" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{prerequisites_close:");
        stringBuilder.append(realmGet$prerequisites_close() != null ? "RealmSubNotification" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assignment_create:");
        stringBuilder.append(realmGet$assignment_create() != null ? "RealmSubNotification" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assignment_destroy:");
        stringBuilder.append(realmGet$assignment_destroy() != null ? "RealmSubNotification" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assignment_reopen:");
        stringBuilder.append(realmGet$assignment_reopen() != null ? "RealmSubNotification" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assignment_deliver:");
        stringBuilder.append(realmGet$assignment_deliver() != null ? "RealmSubNotification" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Needs proxyState and proxyState.f() to be non-null. All three values come from the realm
        // and row, never from the link contents, so changing a link does not change the hash.
        String realmName = proxyState.f().R();
        String tableName = proxyState.g().h().r();
        long rowIndex = proxyState.g().M();

        // Example: with realmName and tableName both null and rowIndex 5, result goes 17, 527,
        // 16337, then 31 * 16337 + 5 = 506452. The multiplications wrap silently on int overflow
        // for large string hashes.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The high and low 32 bits of rowIndex are folded together by XOR. For rowIndex
        // 4294967297, that is 4294967297 ^ 1 = 4294967296, which casts to int 0, the same
        // contribution as rowIndex 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they have the same exact class, the same R() value, the same
     * isFrozen(), the same version ID, the same table name and the same M(). Field contents are never
     * compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() must match exactly, so a plain RealmNotificationTask is never equal to this
        // proxy, even if it holds links to the same rows.
        if (o == null || getClass() != o.getClass()) return false;

        com_brivinia_runrunit_model_realm_RealmNotificationTaskRealmProxy aRealmNotificationTask = (com_brivinia_runrunit_model_realm_RealmNotificationTaskRealmProxy)o;

        io.realm.BaseRealm realm = proxyState.f();
        io.realm.BaseRealm otherRealm = aRealmNotificationTask.proxyState.f();
        String path = realm.R();
        String otherPath = otherRealm.R();
        // The comparison is null-safe: two null values count as equal, and one null against a
        // non-null value is unequal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // hashCode does not use isFrozen() or the version ID, which are checked here. Equal proxies
        // always hash the same, but two proxies of one row at different versions are unequal while
        // still sharing a hash.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) { return false; }

        String tableName = proxyState.g().h().r();
        String otherTableName = aRealmNotificationTask.proxyState.g().h().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // M() values are compared as primitive longs, so no null case arises here.
        if (proxyState.g().M() != aRealmNotificationTask.proxyState.g().M()) return false;

        return true;
    }


    /**
     * Holds one long column index per property, filled by name from the schema. The accessors read
     * only these fields to pick a column.
     */
    public static final class RealmNotificationTaskColumnInfo extends ColumnInfo {
        public long createIndex;
        public long destroyIndex;
        public long playIndex;
        public long pauseIndex;
        public long closeIndex;
        public long reopenIndex;
        public long transferIndex;
        public long lostPriorityIndex;
        public long startingIndex;
        public long attachmentAddIndex;
        public long attachmentRemoveIndex;
        public long followerAddIndex;
        public long followerRemoveIndex;
        public long commentCreateIndex;
        public long commentDestroyIndex;
        public long commentReplyCreateIndex;
        public long commentReplyDestroyIndex;
        public long prerequisitesCloseIndex;
        public long assignmentCreateIndex;
        public long assignmentDestroyIndex;
        public long assignmentReopenIndex;
        public long assignmentDeliverIndex;

        /**
         * Every index is resolved here, once per instance. A property absent from this constructor
         * would leave its field at the long default of 0.
         */
        public RealmNotificationTaskColumnInfo(OsSchemaInfo schemaInfo) {
            // 22 matches the number of index fields and the count passed to the schema builder.
            super(22);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmNotificationTask");
            // Each index is whatever a returns for the property name, given twice here as the same
            // string.
            this.createIndex = a("create", "create", objectSchemaInfo);
            this.destroyIndex = a("destroy", "destroy", objectSchemaInfo);
            this.playIndex = a("play", "play", objectSchemaInfo);
            this.pauseIndex = a("pause", "pause", objectSchemaInfo);
            this.closeIndex = a("close", "close", objectSchemaInfo);
            this.reopenIndex = a("reopen", "reopen", objectSchemaInfo);
            this.transferIndex = a("transfer", "transfer", objectSchemaInfo);
            // This is where the stored name "lost_priority" is tied to the Java field
            // lostPriorityIndex.
            this.lostPriorityIndex = a("lost_priority", "lost_priority", objectSchemaInfo);
            this.startingIndex = a("starting", "starting", objectSchemaInfo);
            this.attachmentAddIndex = a("attachment_add", "attachment_add", objectSchemaInfo);
            this.attachmentRemoveIndex = a("attachment_remove", "attachment_remove", objectSchemaInfo);
            this.followerAddIndex = a("follower_add", "follower_add", objectSchemaInfo);
            this.followerRemoveIndex = a("follower_remove", "follower_remove", objectSchemaInfo);
            this.commentCreateIndex = a("comment_create", "comment_create", objectSchemaInfo);
            this.commentDestroyIndex = a("comment_destroy", "comment_destroy", objectSchemaInfo);
            this.commentReplyCreateIndex = a("comment_reply_create", "comment_reply_create", objectSchemaInfo);
            this.commentReplyDestroyIndex = a("comment_reply_destroy", "comment_reply_destroy", objectSchemaInfo);
            this.prerequisitesCloseIndex = a("prerequisites_close", "prerequisites_close", objectSchemaInfo);
            this.assignmentCreateIndex = a("assignment_create", "assignment_create", objectSchemaInfo);
            this.assignmentDestroyIndex = a("assignment_destroy", "assignment_destroy", objectSchemaInfo);
            this.assignmentReopenIndex = a("assignment_reopen", "assignment_reopen", objectSchemaInfo);
            this.assignmentDeliverIndex = a("assignment_deliver", "assignment_deliver", objectSchemaInfo);
        }

        /**
         * Copies all 22 indexes from src into dst. A property added to the class but not here
         * would keep dst's old index after a copy.
         */
        @Override
        public final void copy(final ColumnInfo src, final ColumnInfo dst) {
            // Both casts need RealmNotificationTaskColumnInfo instances; any other ColumnInfo
            // subtype throws a ClassCastException before any field is copied.
            final RealmNotificationTaskColumnInfo srcInfo = (RealmNotificationTaskColumnInfo) src;
            final RealmNotificationTaskColumnInfo dstInfo = (RealmNotificationTaskColumnInfo) dst;
            dstInfo.createIndex = srcInfo.createIndex;
            dstInfo.destroyIndex = srcInfo.destroyIndex;
            dstInfo.playIndex = srcInfo.playIndex;
            dstInfo.pauseIndex = srcInfo.pauseIndex;
            dstInfo.closeIndex = srcInfo.closeIndex;
            dstInfo.reopenIndex = srcInfo.reopenIndex;
            dstInfo.transferIndex = srcInfo.transferIndex;
            dstInfo.lostPriorityIndex = srcInfo.lostPriorityIndex;
            dstInfo.startingIndex = srcInfo.startingIndex;
            dstInfo.attachmentAddIndex = srcInfo.attachmentAddIndex;
            dstInfo.attachmentRemoveIndex = srcInfo.attachmentRemoveIndex;
            dstInfo.followerAddIndex = srcInfo.followerAddIndex;
            dstInfo.followerRemoveIndex = srcInfo.followerRemoveIndex;
            dstInfo.commentCreateIndex = srcInfo.commentCreateIndex;
            dstInfo.commentDestroyIndex = srcInfo.commentDestroyIndex;
            dstInfo.commentReplyCreateIndex = srcInfo.commentReplyCreateIndex;
            dstInfo.commentReplyDestroyIndex = srcInfo.commentReplyDestroyIndex;
            dstInfo.prerequisitesCloseIndex = srcInfo.prerequisitesCloseIndex;
            dstInfo.assignmentCreateIndex = srcInfo.assignmentCreateIndex;
            dstInfo.assignmentDestroyIndex = srcInfo.assignmentDestroyIndex;
            dstInfo.assignmentReopenIndex = srcInfo.assignmentReopenIndex;
            dstInfo.assignmentDeliverIndex = srcInfo.assignmentDeliverIndex;
        }
    }
}
