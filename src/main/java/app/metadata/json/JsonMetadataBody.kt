/*
 * Gson body pairing top-level "data" with a "page_metadata" branch of the same shape.
 */
package app.metadata.json

import com.google.gson.annotations.SerializedName

data class JsonMetadataBody(
  @SerializedName("data") val jsonData: JsonData = JsonData(),
  @SerializedName("page_metadata") var jsonPageMetadata: JsonPageMetadata = JsonPageMetadata()
)
