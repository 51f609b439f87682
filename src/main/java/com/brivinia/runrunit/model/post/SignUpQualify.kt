/*
 * Carries the user, enterprise profile and enterprise objects from sign-up qualification through
 * an Android Parcel. writeToParcel writes the three objects one after another with no count or
 * separator. CREATOR rebuilds them in the same order, so each part has to read back exactly what
 * it wrote.
 */
package com.brivinia.runrunit.model.post

import android.os.Parcel
import android.os.Parcelable
import com.brivinia.runrunit.model.EnterpriseProfileSignUpCompleteJson
import com.brivinia.runrunit.model.EnterpriseSignUpCompleteJson
import com.brivinia.runrunit.model.UserSignUpCompleteJson

class SignUpQualify(
  val user: UserSignUpCompleteJson,
  val enterprise_profile: EnterpriseProfileSignUpCompleteJson,
  val enterprise: EnterpriseSignUpCompleteJson
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    user.writeToParcel(dest, 0)
    enterprise_profile.writeToParcel(dest, 0)
    enterprise.writeToParcel(dest, 0)
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<SignUpQualify> {

      override fun createFromParcel(parcel: Parcel): SignUpQualify {
        // Kotlin evaluates arguments left to right, which matches the user, profile, enterprise
        // write order.
        return SignUpQualify(
            UserSignUpCompleteJson.CREATOR.createFromParcel(parcel),
            EnterpriseProfileSignUpCompleteJson.CREATOR.createFromParcel(parcel),
            EnterpriseSignUpCompleteJson.CREATOR.createFromParcel(parcel)
        )
      }

      override fun newArray(size: Int): Array<SignUpQualify?> {
        return arrayOfNulls(size)
      }
    }
  }
}
