/*
 * Wraps one password in a user body, handing UserPassword the same value twice.
 */
package com.brivinia.runrunit.model.param;

public class UserPutPassword {
  public UserPassword user;

  public UserPutPassword(String password) {
    super();

    user = new UserPassword(password, password);
  }
}
