package app.metadata.json

import com.brivinia.runrunit.core.defaults.DefaultValues.INVALID
import com.google.gson.annotations.SerializedName

/**
 * When "read" is absent it stays INVALID.asBoolean(), the same default Metadata uses.
 */
data class JsonBacklog(
  @SerializedName("read") val read: Boolean = INVALID.asBoolean()
)
