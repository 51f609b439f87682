/*
 * Stores eighteen optional colour strings as a Realm record keyed by uuid, with Gson mapping them
 * to the JSON keys color_01 through color_18, and passes them between Android components as a
 * Parcelable. writeToParcel emits the colours in field order, and Creator.createFromParcel reads
 * them back in that same order into the constructor, so the two sequences must stay aligned. The
 * realmGet$/realmSet$ pairs satisfy the proxy interface by reading and writing the Kotlin
 * properties directly, with one pair for each persisted field including uuid.
 */
package com.brivinia.runrunit.model.realm

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.com_brivinia_runrunit_model_realm_ChartColorsRealmProxyInterface

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor; an
 * object built that way has all eighteen colours null and uuid empty.
 */
open class ChartColors(
        @SerializedName(value = "color_01")
        var color01: String? = null,
        @SerializedName(value = "color_02")
        var color02: String? = null,
        @SerializedName(value = "color_03")
        var color03: String? = null,
        @SerializedName(value = "color_04")
        var color04: String? = null,
        @SerializedName(value = "color_05")
        var color05: String? = null,
        @SerializedName(value = "color_06")
        var color06: String? = null,
        @SerializedName(value = "color_07")
        var color07: String? = null,
        @SerializedName(value = "color_08")
        var color08: String? = null,
        @SerializedName(value = "color_09")
        var color09: String? = null,
        @SerializedName(value = "color_10")
        var color10: String? = null,
        @SerializedName(value = "color_11")
        var color11: String? = null,
        @SerializedName(value = "color_12")
        var color12: String? = null,
        @SerializedName(value = "color_13")
        var color13: String? = null,
        @SerializedName(value = "color_14")
        var color14: String? = null,
        @SerializedName(value = "color_15")
        var color15: String? = null,
        @SerializedName(value = "color_16")
        var color16: String? = null,
        @SerializedName(value = "color_17")
        var color17: String? = null,
        @SerializedName(value = "color_18")
        var color18: String? = null) : RealmObject(), Parcelable, com_brivinia_runrunit_model_realm_ChartColorsRealmProxyInterface {

    // Primary key of the Realm record; it starts as an empty string rather than null, and an
    // object rebuilt from a parcel keeps that empty value.
    @PrimaryKey
    var uuid: String? = ""

    /** Parcelable methods */

    override fun describeContents(): Int {
        // No file descriptors are written, so no special content flags are reported.
        return 0
    }

    // uuid is not written to the parcel
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each write pairs with the readString at the same position in Creator.createFromParcel,
        // so color01 must go first and color18 last; a null colour is written as a null marker and
        // read back as null.
        parcel.writeString(color01)
        parcel.writeString(color02)
        parcel.writeString(color03)
        parcel.writeString(color04)
        parcel.writeString(color05)
        parcel.writeString(color06)
        parcel.writeString(color07)
        parcel.writeString(color08)
        parcel.writeString(color09)
        parcel.writeString(color10)
        parcel.writeString(color11)
        parcel.writeString(color12)
        parcel.writeString(color13)
        parcel.writeString(color14)
        parcel.writeString(color15)
        parcel.writeString(color16)
        parcel.writeString(color17)
        parcel.writeString(color18)
    }

    class Creator : Parcelable.Creator<ChartColors> {
        override fun createFromParcel(`in`: Parcel): ChartColors {
            // The reads are passed to the constructor by position, so the first string read
            // becomes color01 and the eighteenth becomes color18, while uuid keeps its initializer
            // value.
            return ChartColors(`in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString())
        }

        override fun newArray(size: Int): Array<ChartColors?> {
            // Returns an array of the requested length with every slot null, as Parcelable.Creator
            // expects for typed arrays.
            return arrayOfNulls(size)
        }
    }


    // Each accessor pair maps straight onto its matching property, so reading or writing through
    // the interface and through the property gives the same value.
    override fun `realmGet$color01`(): String? = color01

    override fun `realmSet$color01`(value: String?) {
        color01 = value
    }

    override fun `realmGet$color02`(): String? = color02

    override fun `realmSet$color02`(value: String?) {
        color02 = value
    }

    override fun `realmGet$color03`(): String? = color03

    override fun `realmSet$color03`(value: String?) {
        color03 = value
    }

    override fun `realmGet$color04`(): String? = color04

    override fun `realmSet$color04`(value: String?) {
        color04 = value
    }

    override fun `realmGet$color05`(): String? = color05

    override fun `realmSet$color05`(value: String?) {
        color05 = value
    }

    override fun `realmGet$color06`(): String? = color06

    override fun `realmSet$color06`(value: String?) {
        color06 = value
    }

    override fun `realmGet$color07`(): String? = color07

    override fun `realmSet$color07`(value: String?) {
        color07 = value
    }

    override fun `realmGet$color08`(): String? = color08

    override fun `realmSet$color08`(value: String?) {
        color08 = value
    }

    override fun `realmGet$color09`(): String? = color09

    override fun `realmSet$color09`(value: String?) {
        color09 = value
    }

    override fun `realmGet$color10`(): String? = color10

    override fun `realmSet$color10`(value: String?) {
        color10 = value
    }

    override fun `realmGet$color11`(): String? = color11

    override fun `realmSet$color11`(value: String?) {
        color11 = value
    }

    override fun `realmGet$color12`(): String? = color12

    override fun `realmSet$color12`(value: String?) {
        color12 = value
    }

    override fun `realmGet$color13`(): String? = color13

    override fun `realmSet$color13`(value: String?) {
        color13 = value
    }

    override fun `realmGet$color14`(): String? = color14

    override fun `realmSet$color14`(value: String?) {
        color14 = value
    }

    override fun `realmGet$color15`(): String? = color15

    override fun `realmSet$color15`(value: String?) {
        color15 = value
    }

    override fun `realmGet$color16`(): String? = color16

    override fun `realmSet$color16`(value: String?) {
        color16 = value
    }

    override fun `realmGet$color17`(): String? = color17

    override fun `realmSet$color17`(value: String?) {
        color17 = value
    }

    override fun `realmGet$color18`(): String? = color18

    override fun `realmSet$color18`(value: String?) {
        color18 = value
    }

    // uuid can be reached through the interface in the same way as the colours, even though it is
    // not carried in the parcel.
    override fun `realmGet$uuid`(): String? = uuid

    override fun `realmSet$uuid`(value: String?) {
        uuid = value
    }

    companion object {

        /**
         * JvmField exposes CREATOR as a static field on ChartColors, which is where Android's
         * Parcel looks up the creator by reflection.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ChartColors> = Creator()
    }

}
