package app.metadata.json

import app.constants.BooleanValue.INVALID
import com.google.gson.annotations.SerializedName

/**
 * When "read" is absent it stays INVALID.value, the same default Metadata uses.
 */
data class JsonBacklog(
  @SerializedName("read") val read: Boolean = INVALID.value
)
