/*
 * Wraps a RealmAppMetaData record in the Model base, and every constructor passes the Realm class
 * to it. The record is either adopted directly, looked up through findFirst(), or built through
 * create(). An unparceled copy has no record attached.
 */
package com.brivinia.runrunit.model

import android.os.Parcel
import android.os.Parcelable
import com.brivinia.runrunit.model.realm.RealmAppMetaData

class AppMetaData : Model<RealmAppMetaData>, Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppMetaData> = object : Parcelable.Creator<AppMetaData> {
            override fun createFromParcel(input: Parcel): AppMetaData? {
                // A nonzero flag yields an instance with no record attached, and a zero flag
                // yields null.
                return if (input.readInt() != 0) {
                    AppMetaData()
                } else null
            }

            override fun newArray(size: Int): Array<AppMetaData?> {
                return arrayOfNulls(size)
            }
        }

        fun create(): AppMetaData {
            return AppMetaData(Model.create(RealmAppMetaData()) as RealmAppMetaData)
        }
    }

    private constructor() : super(RealmAppMetaData::class.java) {
    }

    constructor(findFirst: Boolean) : super(RealmAppMetaData::class.java) {
        if (findFirst) {
            findFirst()
        }
    }

    constructor(model: RealmAppMetaData) : super(RealmAppMetaData::class.java) {
        this.model = model
    }

    override fun getUuid(): String {
        val model = model
        // Throws NullPointerException when no record is attached, as after unparceling, or when
        // its uuid is null.
        return model?.uuid!!
    }

    /**
     * The body is empty, so saving copies no fields.
     */
    override fun doSave(model: RealmAppMetaData) {}

    override fun describeContents(): Int {
        return 0
    }

    // Only a presence marker is parceled; the Realm model itself is not written.
    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeInt(1)
    }
}
