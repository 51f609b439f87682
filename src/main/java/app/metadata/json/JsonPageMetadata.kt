/*
 * Gson model for "page_metadata", which nests another "data" object.
 */
package app.metadata.json

import com.google.gson.annotations.SerializedName

class JsonPageMetadata (
  @SerializedName("data") val jsonData: JsonData = JsonData()
)
