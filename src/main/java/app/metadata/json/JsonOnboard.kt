/*
 * Gson model for the "onboard" object, holding the backlog read flag.
 */
package app.metadata.json

import com.google.gson.annotations.SerializedName

data class JsonOnboard(
  @SerializedName("backlog") val jsonBacklog: JsonBacklog = JsonBacklog()
)
