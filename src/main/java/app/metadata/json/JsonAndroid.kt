/*
 * Gson model for the "android" object, wrapping the onboarding section.
 */
package app.metadata.json

import com.google.gson.annotations.SerializedName

data class JsonAndroid(
  @SerializedName("onboard") val jsonOnboard: JsonOnboard = JsonOnboard()
)
