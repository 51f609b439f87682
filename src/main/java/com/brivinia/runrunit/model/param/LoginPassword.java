/*
 * Builds an email-based request mapped to RealmToken in one of two forms, a password login or a
 * reset. create() reads "email" and "password" from a field map and picks the form by whether the
 * password is empty. The two-argument constructor sets grant_type "password" and loads the client
 * id and secret from RemoteConfigManager. The one-argument constructor sets grant_type "reset" and
 * leaves the password and both client fields null. All five strings go through a Parcel in one
 * fixed order.
 */
package com.brivinia.runrunit.model.param;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.brivinia.runrunit.model.realm.RealmToken;

import app.remoteconfig.RemoteConfigManager;

import java.util.HashMap;

public class LoginPassword extends ParamsModel implements Parcelable
{
	private final String email;
	private String password;

	private String client_secret;
	private String client_id;

	private final String grant_type;

	public static LoginPassword create(HashMap<String, Object> fieldsToUpdate)
	{
		String email = String.valueOf(fieldsToUpdate.get("email"));
		// Without a "password" key this stays empty, which selects the reset form below.
		String password = "";

		if (fieldsToUpdate.containsKey("password"))
			password = String.valueOf(fieldsToUpdate.get("password"));

		// For example, a map with only an email yields a reset request with grant_type "reset",
		// while one that also has a non-empty password yields grant_type "password".
		return TextUtils.isEmpty(password) ? new LoginPassword(email) : new LoginPassword(email, password);
	}

	public LoginPassword(String email, String password)
	{
		this.email = email;
		this.password = password;
		this.grant_type = "password";

		RemoteConfigManager remoteConfig = RemoteConfigManager.INSTANCE;

		this.client_id = remoteConfig.getApiClientId();
		this.client_secret = remoteConfig.getApiClientSecret();
	}

	public LoginPassword(String email)
	{
		this.email = email;
		this.grant_type = "reset";
	}

	@Override
	public void init()
	{
	}

	@Override
	public Object getId()
	{
		return null;
	}

	@Override
	public Class<?> getRealmClass()
	{
		return RealmToken.class;
	}

	@Override
	public void setId(Object id)
	{
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeString(this.email);
		// writeString accepts null, so the reset form's null password and client fields come back
		// as null in the Parcel constructor.
		dest.writeString(this.password);
		dest.writeString(this.client_secret);
		dest.writeString(this.client_id);
		dest.writeString(this.grant_type);
	}

	public LoginPassword(Parcel in)
	{
		this.email = in.readString();
		this.password = in.readString();
		this.client_secret = in.readString();
		this.client_id = in.readString();
		this.grant_type = in.readString();
	}

	public static final Creator<LoginPassword> CREATOR = new Creator<LoginPassword>()
	{
		@Override
		public LoginPassword createFromParcel(Parcel source)
		{
			return new LoginPassword(source);
		}

		@Override
		public LoginPassword[] newArray(int size)
		{
			return new LoginPassword[size];
		}
	};
}
