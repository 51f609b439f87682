/*
 * Gson model for a "data" object holding the "android" section.
 */
package app.metadata.json

import com.google.gson.annotations.SerializedName

data class JsonData(
  @SerializedName("android") val jsonAndroid: JsonAndroid = JsonAndroid()
)
