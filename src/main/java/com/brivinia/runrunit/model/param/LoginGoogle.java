/*
 * Carries a Google id token, together with the API client id and secret, for a sign-in request
 * whose result maps to RealmToken. Both constructors are private, so create() is the way in from
 * outside; it takes the token from the "googleToken" entry of a field map. The no-argument
 * constructor reads the client credentials from RemoteConfigManager at construction time. The
 * three strings go through a Parcel in the order token, secret, id.
 */
package com.brivinia.runrunit.model.param;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivinia.runrunit.model.realm.RealmToken;

import app.remoteconfig.RemoteConfigManager;

import java.util.HashMap;

public class LoginGoogle extends ParamsModel implements Parcelable
{
	private final String client_secret;
	private final String client_id;

	private String idtoken;

	public static LoginGoogle create(HashMap<String, Object> fieldsToUpdate)
	{
		LoginGoogle loginGoogle = new LoginGoogle();

		// The cast throws ClassCastException if the entry is not a String, and a missing key
		// leaves the token null.
		loginGoogle.setIdtoken((String) fieldsToUpdate.get("googleToken"));

		return loginGoogle;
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

	private void setIdtoken(String idtoken)
	{
		this.idtoken = idtoken;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeString(this.idtoken);
		dest.writeString(this.client_secret);
		dest.writeString(this.client_id);
	}

	private LoginGoogle()
	{
		RemoteConfigManager remoteConfig = RemoteConfigManager.INSTANCE;

		client_id = remoteConfig.getApiClientId();
		client_secret = remoteConfig.getApiClientSecret();
	}

	/**
	 * Must read in writeToParcel's order, token, secret, id, so each final field receives its own
	 * value.
	 */
	private LoginGoogle(Parcel in)
	{
		this.idtoken = in.readString();
		this.client_secret = in.readString();
		this.client_id = in.readString();
	}

	public static final Creator<LoginGoogle> CREATOR = new Creator<LoginGoogle>()
	{
		@Override
		public LoginGoogle createFromParcel(Parcel source)
		{
			return new LoginGoogle(source);
		}

		@Override
		public LoginGoogle[] newArray(int size)
		{
			return new LoginGoogle[size];
		}
	};
}
