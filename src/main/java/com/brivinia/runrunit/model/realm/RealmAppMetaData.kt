/*
 * Holds a set of nullable numeric limits and chart colors mapped from JSON by Gson keys, stores
 * them as a Realm object keyed by uuid, and passes them between Android components as a
 * Parcelable. writeToParcel emits each field in constructor order, and CREATOR.createFromParcel
 * reads them back by position into the primary constructor, so both methods and the parameter list
 * must keep the same order. The realmGet/realmSet pairs satisfy the generated Realm proxy
 * interface by forwarding to the matching properties. uuid goes through neither the parcel nor the
 * constructor parameters.
 */
package com.brivinia.runrunit.model.realm

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.com_brivinia_runrunit_model_realm_RealmAppMetaDataRealmProxyInterface

/**
 * Every parameter has a default, which gives Realm the no-argument constructor it needs; the
 * numeric fields start at zero and chartColors at null.
 */
open class RealmAppMetaData(

        @SerializedName("advanced_password_expiration_days")
        var advancedPasswordExpirationDays: Int? = 0,

        @SerializedName("board_stage_tasks_position_step")
        var boardStageTasksPositionStep: Long? = 0L,

        @SerializedName("chart_colors")
        var chartColors: ChartColors? = null,

        @SerializedName("description_edit_lock_seconds")
        var descriptionEditLockSeconds: Int? = 0,

        @SerializedName("max_assignees_per_task")
        var maxAssigneesPerTask: Int? = 0,

        @SerializedName("max_document_size")
        var maxDocumentSize: Long? = 0,

        @SerializedName("max_widgets_count")
        var maxWidgetsCount: Int? = 0,

        @SerializedName("oldest_mwp_years")
        var oldestMwpYears: Int? = 0,

        @SerializedName("password_minimum_length")
        var passwordMinimumLength: Int? = 0,

        @SerializedName("trial_days")
        var trialDays: Int? = 0

) : RealmObject(), Parcelable, com_brivinia_runrunit_model_realm_RealmAppMetaDataRealmProxyInterface {

    /**
     * Builds an all-default instance and sets only the primary key, so a row can be created with a
     * known uuid before its values are filled in.
     */
    constructor(uuid: String) : this() {
        this.uuid = uuid
    }

    // Not written to the parcel
    @PrimaryKey
    var uuid: String? = ""

    /**
     * Each nullable number is written as a presence flag followed by its value:
     * advancedPasswordExpirationDays = 90 writes 1 then 90, while null writes only 0, so the
     * reader must test the flag before reading a value or it would consume the next field's flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (advancedPasswordExpirationDays != null) {
            parcel.writeInt(1)
            parcel.writeInt(advancedPasswordExpirationDays!!)
        } else {
            parcel.writeInt(0)
        }
        if (boardStageTasksPositionStep != null) {
            parcel.writeInt(1)
            parcel.writeLong(boardStageTasksPositionStep!!)
        } else {
            parcel.writeInt(0)
        }
        // chartColors gets no flag because writeParcelable records a null itself, and
        // readParcelable on the reading side restores it.
        parcel.writeParcelable(chartColors, flags)
        if (descriptionEditLockSeconds != null) {
            parcel.writeInt(1)
            parcel.writeInt(descriptionEditLockSeconds!!)
        } else {
            parcel.writeInt(0)
        }
        if (maxAssigneesPerTask != null) {
            parcel.writeInt(1)
            parcel.writeInt(maxAssigneesPerTask!!)
        } else {
            parcel.writeInt(0)
        }
        // Long fields use writeLong after the flag, and the reader must use readLong for them,
        // because mixing int and long reads shifts every later field.
        if (maxDocumentSize != null) {
            parcel.writeInt(1)
            parcel.writeLong(maxDocumentSize!!)
        } else {
            parcel.writeInt(0)
        }
        if (maxWidgetsCount != null) {
            parcel.writeInt(1)
            parcel.writeInt(maxWidgetsCount!!)
        } else {
            parcel.writeInt(0)
        }
        if (oldestMwpYears != null) {
            parcel.writeInt(1)
            parcel.writeInt(oldestMwpYears!!)
        } else {
            parcel.writeInt(0)
        }
        if (passwordMinimumLength != null) {
            parcel.writeInt(1)
            parcel.writeInt(passwordMinimumLength!!)
        } else {
            parcel.writeInt(0)
        }
        if (trialDays != null) {
            parcel.writeInt(1)
            parcel.writeInt(trialDays!!)
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }


    /**
     * These accessors only forward to the Kotlin properties, so reading or writing through the
     * proxy interface behaves the same as using the properties directly.
     */
    override fun `realmGet$advancedPasswordExpirationDays`(): Int? = advancedPasswordExpirationDays

    override fun `realmSet$advancedPasswordExpirationDays`(value: Int?) {
        advancedPasswordExpirationDays = value
    }

    override fun `realmGet$boardStageTasksPositionStep`(): Long? = boardStageTasksPositionStep

    override fun `realmSet$boardStageTasksPositionStep`(value: Long?) {
        boardStageTasksPositionStep = value
    }

    override fun `realmGet$chartColors`(): ChartColors? = chartColors

    override fun `realmSet$chartColors`(value: ChartColors?) {
        chartColors = value
    }

    override fun `realmGet$descriptionEditLockSeconds`(): Int? = descriptionEditLockSeconds

    override fun `realmSet$descriptionEditLockSeconds`(value: Int?) {
        descriptionEditLockSeconds = value
    }

    override fun `realmGet$maxAssigneesPerTask`(): Int? = maxAssigneesPerTask

    override fun `realmSet$maxAssigneesPerTask`(value: Int?) {
        maxAssigneesPerTask = value
    }

    override fun `realmGet$maxDocumentSize`(): Long? = maxDocumentSize

    override fun `realmSet$maxDocumentSize`(value: Long?) {
        maxDocumentSize = value
    }

    override fun `realmGet$maxWidgetsCount`(): Int? = maxWidgetsCount

    override fun `realmSet$maxWidgetsCount`(value: Int?) {
        maxWidgetsCount = value
    }

    override fun `realmGet$oldestMwpYears`(): Int? = oldestMwpYears

    override fun `realmSet$oldestMwpYears`(value: Int?) {
        oldestMwpYears = value
    }

    override fun `realmGet$passwordMinimumLength`(): Int? = passwordMinimumLength

    override fun `realmSet$passwordMinimumLength`(value: Int?) {
        passwordMinimumLength = value
    }

    override fun `realmGet$trialDays`(): Int? = trialDays

    override fun `realmSet$trialDays`(value: Int?) {
        trialDays = value
    }

    override fun `realmGet$uuid`(): String? = uuid

    override fun `realmSet$uuid`(value: String?) {
        uuid = value
    }

    /**
     * Reads the ten values in exactly the order writeToParcel wrote them and passes them by
     * position; each flag test yields null when 0 was written, and the rebuilt object's uuid keeps
     * its default.
     */
    companion object CREATOR : Parcelable.Creator<RealmAppMetaData> {
        override fun createFromParcel(parcel: Parcel): RealmAppMetaData {
            return RealmAppMetaData(
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readLong() else null,
                    parcel.readParcelable(RealmAppMetaData::class.java.classLoader),
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readLong() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        /**
         * Creates the typed array Android needs when unparcelling an array of these objects.
         */
        override fun newArray(size: Int): Array<RealmAppMetaData?> {
            return arrayOfNulls(size)
        }
    }
}
