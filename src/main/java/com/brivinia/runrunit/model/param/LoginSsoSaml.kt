/*
 * Serializable holder for the email that starts an SSO SAML login.
 */
package com.brivinia.runrunit.model.param

import java.io.Serializable

class LoginSsoSaml(email: String?) : Serializable {
  var email: String? = email

}
