/*
 * Looks up Realm records by their id field and, when none matches, creates one keyed by a fresh
 * random UUID and stamps the id on it, so later lookups with the same id reuse that row. Every
 * create path calls realm.createObject, so callers must already be inside a Realm write
 * transaction. getUserAndUpdate merges an incoming RealmUser with stored state found through User,
 * carrying over uuid, statistics, summary, shifts, partners and demanders, then writes with
 * copyToRealmOrUpdate and collapses duplicate "me" rows.
 */
package com.brivinia.runrunit.utils

import androidx.core.content.edit
import com.brivinia.runrunit.RunRunitApplication
import com.brivinia.runrunit.model.User
import com.brivinia.runrunit.model.realm.RealmClient
import com.brivinia.runrunit.model.realm.RealmProject
import com.brivinia.runrunit.model.realm.RealmProjectGroup
import com.brivinia.runrunit.model.realm.RealmProjectSubGroup
import com.brivinia.runrunit.model.realm.RealmTaskStatus
import com.brivinia.runrunit.model.realm.RealmTeam
import com.brivinia.runrunit.model.realm.RealmUser
import io.realm.Realm
import io.realm.RealmList
import java.util.HashMap
import java.util.TreeMap
import java.util.UUID

object RestUtils {

    @JvmStatic
    fun getClientOrCreate(realm: Realm, id: Long): RealmClient? {
        // findFirst returns null when no row matches, which triggers the create branch; id is set
        // afterwards because the UUID, not the id, is the primary key value.
        return realm.where(RealmClient::class.java).equalTo("id", id).findFirst() ?:
        realm.createObject(RealmClient::class.java, UUID.randomUUID().toString()).apply {
            this.id = id
        }
    }

    @JvmStatic
    fun getJobAsString(type: String?, subType: String?, uuid: String?, collectionParams: HashMap<String, Any>?, modelClass: String?): String{
        // Copying collectionParams into a TreeMap prints keys sorted, so equal maps give equal
        // text whatever their insertion order; updateName gets a new UUID only for "post" and
        // "put", so those strings differ on every call while a "get" with the same inputs always
        // repeats.
        return "job=[type: $type, subType: $subType, modelClass: $modelClass, collectionParams: ${if (collectionParams != null) TreeMap(collectionParams) else ""}, updateName: ${if(Utils.isEmptyOrNull(type) || (type != "post" && type != "put")) "" else UUID.randomUUID().toString()}, uuid: $uuid]"
    }

    @JvmStatic
    fun getProjectGroupOrCreate(realm: Realm, id: Long): RealmProjectGroup? {
        return realm.where(RealmProjectGroup::class.java).equalTo("id", id).findFirst() ?:
        realm.createObject(RealmProjectGroup::class.java, UUID.randomUUID().toString()).apply {
            this.id = id
        }
    }

    @JvmStatic
    fun getProjectOrCreate(realm: Realm, projectId: String?): RealmProject? {
        return realm.where(RealmProject::class.java).equalTo("id", projectId).findFirst() ?:
        realm.createObject(RealmProject::class.java, UUID.randomUUID().toString()).apply {
            this.id = projectId
        }
    }

    @JvmStatic
    fun getProjectSubGroupOrCreate(realm: Realm, id: Long): RealmProjectSubGroup? {
        return realm.where(RealmProjectSubGroup::class.java).equalTo("id", id).findFirst() ?:
        realm.createObject(RealmProjectSubGroup::class.java, UUID.randomUUID().toString()).apply {
            this.id = id
        }
    }

    @JvmStatic
    fun getStatusOrCreate(realm: Realm, id: String?): RealmTaskStatus? {
        // A null, empty or "0" id returns null instead of creating a placeholder status row.
        return if (Utils.isEmptyOrNull(id) || id == "0") null else {
            realm.where(RealmTaskStatus::class.java).equalTo("id", id).findFirst() ?:
            realm.createObject(RealmTaskStatus::class.java, UUID.randomUUID().toString()).apply { this.id = id }
        }
    }

    @JvmStatic
    fun getTeamOrCreate(realm: Realm, id: Long): RealmTeam? {
        return if (id == 0L) null else {
            realm.where(RealmTeam::class.java).equalTo("id", id).findFirst() ?:
            realm.createObject(RealmTeam::class.java, UUID.randomUUID().toString()).apply {
                this.id = id
            }
        }
    }

    @JvmStatic
    fun getUserAndUpdate(realm: Realm, user: RealmUser): RealmUser {
        return getUserAndUpdate(
            realm,
            user,
            ""
        )
    }

    @JvmStatic
    fun getUserOrCreate(realm: Realm, id: String?): RealmUser? {
        return realm.where(RealmUser::class.java).equalTo("id", id).findFirst() ?:
        realm.createObject(RealmUser::class.java, UUID.randomUUID().toString()).apply {
            this.id = id
        }
    }

    /**
     * Stored partners and demanders replace the incoming lists only when the stored list is
     * non-empty; otherwise the incoming ones are kept.
     */
    private fun setUserUpdatedPartnerAndDemander(user: RealmUser, currentUser: User) {
        if (currentUser.partners.size > 0) {
            user.partners = RealmList<RealmUser>()
            for (partner in currentUser.partners) {
                user.partners.add(partner)
            }
        }
        if (currentUser.demanders.size > 0) {
            user.demanders = RealmList<RealmUser>()
            for (demander in currentUser.demanders) {
                user.demanders.add(demander)
            }
        }
    }

    /**
     * Incoming shifts get new uuids and the stored user's shifts are deleted, so the write that
     * follows adds fresh shift rows; a null stored list skips the deletion.
     */
    private fun setUserUpdatedShift(user: RealmUser, currentUser: User) {
        for (shift in user.shifts) {
            shift.uuid = UUID.randomUUID().toString()
        }
        currentUser.shifts?.deleteAllFromRealm()
    }

    @JvmStatic
    fun getUserAndUpdate(realm: Realm, user: RealmUser, uuid: String?): RealmUser {

        // The given uuid is tried first, and the incoming id only if that User is not valid, so an
        // explicit uuid takes precedence.
        var currentUser = User(uuid, "uuid")
        if (!currentUser.isValid()) {
            currentUser = User(user.id, "id")
        }

        // No stored match: the user and every shift get new uuids, so the write inserts instead of
        // overwriting.
        if (!currentUser.isValid()) {
            user.uuid = UUID.randomUUID().toString()
            for (shift in user.shifts) {
                shift.uuid = UUID.randomUUID().toString()
            }
            return realm.copyToRealmOrUpdate(user)
        } else {
            val id = currentUser.id

            // Reusing the stored uuid makes copyToRealmOrUpdate overwrite the existing row rather
            // than add one.
            user.uuid = currentUser.uuid
            user.statistics = currentUser.statistics
            user.summary = currentUser.summary

            setUserUpdatedShift(user, currentUser)

            setUserUpdatedPartnerAndDemander(user, currentUser)

            if (!Utils.isEmptyOrNull(id) && id == "me") {
                val users = realm.where(RealmUser::class.java).equalTo("id", "me").findAll()
                if (users.size > 1) {
                    var aux: RealmUser? = null
                    // Keeps the row whose uuid matches the incoming user, else the first; rows A,
                    // B, C with B matching keep B and delete A and C, and with none matching keep
                    // A.
                    for (m in users) {
                        if (aux == null || m.uuid == user.uuid) {
                            aux = m
                        }
                    }
                    for (m in users) {
                        if (m.uuid != aux?.uuid) {
                            m.deleteFromRealm()
                        }
                    }
                    if (aux != null) {
                        // Taking the kept row's uuid makes the write below update that row instead
                        // of adding another "me" row.
                        user.uuid = aux.uuid
                    }
                } else {
                    val aux =
                        users[0]
                    if (aux != null) {
                        user.uuid = aux.uuid
                    }
                }
                // The KTX edit block uses apply() unless commit is requested, so saving "userId"
                // is asynchronous.
                RunRunitApplication.getInstance().authPrefs.edit {
                    putString("userId", user.id)
                }
                return realm.copyToRealmOrUpdate(user)
            }
            return realm.copyToRealmOrUpdate(user)
        }
    }

    fun getJobAsString(type: String, subType: String, uuid: String?, modelClass: String?): String{
        return "job=[type: $type, subType: $subType, model: $modelClass, uuid: $uuid]"
    }
}
