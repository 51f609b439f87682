/*
 * Holds a password and its confirmation, both set once in the constructor.
 */
package com.brivinia.runrunit.model.param;

public class UserPassword {

	private String password;
	private String password_confirmation;

	public UserPassword(String password, String password_confirmation){
		this.password = password;
		this.password_confirmation = password_confirmation;
	}

}
