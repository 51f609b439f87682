/*
 * Device token payload that Gson writes under the key device_token.
 */
package com.brivinia.runrunit.model.helper

import com.google.gson.annotations.SerializedName

data class PushToken(
  @SerializedName("device_token")
  val deviceToken: String
)
