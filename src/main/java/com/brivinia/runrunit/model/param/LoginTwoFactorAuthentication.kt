/*
 * Two-factor login request whose three exposed fields Gson writes as tfa_token_session, tfa_token
 * and oauth_client_id.
 */
package com.brivinia.runrunit.model.param

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class LoginTwoFactorAuthentication(
  @Expose
  @SerializedName("tfa_token_session")
  var tfaTokenSession: String?,
  @Expose
  @SerializedName("tfa_token")
  var tfaToken: String?,
  @Expose
  @SerializedName("oauth_client_id")
  var clientId: String?,
) : Serializable
