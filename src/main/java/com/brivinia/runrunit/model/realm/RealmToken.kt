/*
 * Stores token strings and two long timing values, mapped from JSON by Gson, as a Realm object
 * keyed by uuid, and passes them between Android components as a Parcelable. The fields are
 * private and are reached either through the Java-style getters and setters at the end or through
 * the Realm proxy methods. The parcel carries five fields in a fixed order that createFromParcel
 * mirrors, and uuid is not among them.
 */
package com.brivinia.runrunit.model.realm

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.com_brivinia_runrunit_model_realm_RealmTokenRealmProxyInterface

open class RealmToken : RealmObject, Parcelable, com_brivinia_runrunit_model_realm_RealmTokenRealmProxyInterface {

    @PrimaryKey
    private var uuid: String?

    @SerializedName("access_token")
    private var accessToken: String?

    @SerializedName("refresh_token")
    private var refreshToken: String?

    @SerializedName("token_type")
    private var tokenType: String?

    @SerializedName("expires_in")
    private var expiresIn: Long

    @SerializedName("created_at")
    private var createdAt: Long

    /**
     * Runs before every constructor body and gives the strings and the non-null Long fields their
     * first values, so the no-argument constructor yields empty strings and zero times.
     */
    init {
        uuid = ""
        accessToken = ""
        refreshToken = ""
        tokenType = ""
        expiresIn = 0
        createdAt = 0
    }

    constructor() : super()

    /**
     * Used by createFromParcel; uuid is left empty, so a token built here has no primary key until
     * setUuid or realmSet$uuid assigns one.
     */
    constructor(
            accessToken: String?,
            refreshToken: String?,
            tokenType: String?,
            expiresIn: Long,
            createdAt: Long) : super() {
        this.accessToken = accessToken
        this.refreshToken = refreshToken
        this.tokenType = tokenType
        this.expiresIn = expiresIn
        this.createdAt = createdAt
        uuid = ""
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order is three strings then two longs; expiresIn and createdAt are non-null, so unlike
     * the nullable numbers in RealmAppMetaData they need no presence flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel?.writeString(accessToken)
        parcel?.writeString(refreshToken)
        parcel?.writeString(tokenType)
        parcel?.writeLong(expiresIn)
        parcel?.writeLong(createdAt)
    }


    override fun `realmGet$accessToken`(): String? = accessToken

    override fun `realmSet$accessToken`(value: String?) {
        accessToken = value
    }

    override fun `realmGet$createdAt`(): Long = createdAt

    override fun `realmSet$createdAt`(value: Long) {
        createdAt = value
    }

    override fun `realmGet$expiresIn`(): Long = expiresIn

    override fun `realmSet$expiresIn`(value: Long) {
        expiresIn = value
    }

    override fun `realmGet$refreshToken`(): String? = refreshToken

    override fun `realmSet$refreshToken`(value: String?) {
        refreshToken = value
    }

    override fun `realmGet$tokenType`(): String? = tokenType

    override fun `realmSet$tokenType`(value: String?) {
        tokenType = value
    }

    override fun `realmGet$uuid`(): String? = uuid

    override fun `realmSet$uuid`(value: String?) {
        uuid = value
    }

    companion object CREATOR : Parcelable.Creator<RealmToken> {
        /**
         * Reads the values back in writeToParcel order; a null string written by writeString comes
         * back as null.
         */
        override fun createFromParcel(parcel: Parcel): RealmToken {
            return RealmToken(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readLong())
        }

        override fun newArray(size: Int): Array<RealmToken?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * These accessors read and write the same fields as the Realm proxy methods, so both paths see
     * one state.
     */
    fun getUuid(): String? = uuid

    fun setUuid(uuid: String?) {
        this.uuid = uuid
    }

    fun getAccessToken(): String? = accessToken

    fun setAccessToken(token: String?) {
        this.accessToken = token
    }

    fun getRefreshToken(): String? = refreshToken

    fun setRefreshToken(token: String?) {
        this.refreshToken = token
    }

    fun getTokenType(): String? = tokenType

    fun setTokenType(type: String?) {
        this.tokenType = type
    }

    fun getExpiresIn(): Long = expiresIn

    fun setExpiresIn(date: Long) {
        this.expiresIn = date
    }

    fun getCreatedAt(): Long = createdAt

    fun setCreatedAt(date: Long) {
        this.createdAt = date
    }

}
