/*
 * Keeps one process-wide holder of login state: the user, enterprise, auth token, feature list,
 * rating record and app metadata. Most of these are rebuilt on demand from the auth
 * SharedPreferences or stored records when the cached copy is missing or invalid. The keys
 * "access_token", "token_type" and "userId" drive the lookups, and "me" is the placeholder id used
 * before the real one is stored. reset empties the cache and the constructor calls it. hasProject
 * keeps a count until invalidateHasProject sets it back to -1.
 */
package com.brivinia.runrunit.utils;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.brivinia.runrunit.RunRunitApplication;
import com.brivinia.runrunit.model.AppMetaData;
import com.brivinia.runrunit.model.Enterprise;
import com.brivinia.runrunit.model.User;
import com.brivinia.runrunit.model.helper.EnterpriseMetaData;
import com.brivinia.runrunit.model.realm.RealmClient;
import com.brivinia.runrunit.model.realm.RealmProject;
import com.brivinia.runrunit.model.realm.UserRateApp;

import app.collections.FeatureList;
import h.n.a.text.MentionTagHandler;

import java.io.Serializable;
import java.util.HashMap;

import io.realm.Realm;

public final class Session implements Serializable
{

	/**
	 * volatile lets the unlocked check in getInstance see a fully built instance.
	 */
	private static volatile Session instance;

	private User user;
	private Enterprise enterprise;
	private EnterpriseMetaData enterpriseMetaData;
	private String authToken;
	private MentionTagHandler tagHandler;
	private FeatureList features;
	private UserRateApp rateApp;
	private AppMetaData appMetaData;

	private static final long serialVersionUID = 1L;

	/**
	 * -1 means not counted yet; hasProject fills it on its next call.
	 */
	private int qtdProject = -1;

	private Session()
	{
		if (instance != null) {
			throw new IllegalStateException("Already instantiated");
		}

		this.reset();
	}

	public static Session getInstance()
	{
		if (instance == null) {
			synchronized (Session.class) {
				if (instance == null) {
					instance = new Session();
				}
			}
		}
		return instance;
	}

	/**
	 * Acts only while the stored id is still "me": it then writes a valid user's real id into
	 * preferences so later lookups by id find that user.
	 */
	public void checkUserOnPrefs()
	{
		SharedPreferences prefs  = RunRunitApplication.getInstance().getAuthPrefs();
		String id = prefs.getString("userId", "me");
		if(!id.equals("me"))
			return;

		User user = this.getUser();
		if(user != null && user.isValid() && !id.equals(user.getId()))
		{
			SharedPreferences.Editor editor = prefs.edit();
			editor.putString("userId", user.getId());
			editor.apply();
		}

	}

	/**
	 * With stored id "me", loads or creates the placeholder user with id "me" and saves it.
	 * Otherwise it returns getUser, which is null when no access token is stored.
	 */
	public User createNewUserSession()
	{
		User user;
		SharedPreferences prefs  = RunRunitApplication.getInstance().getAuthPrefs();
		String id = prefs.getString("userId", "me");

		if(id.equals("me"))
		{
			user = new User("me", "id");
			if(!user.isValid())
			{
				user = User.create();
			}
			user.setId("me");
			user.save();
		}
		else
		{
			user = this.getUser();
		}

		return user;
	}

	public AppMetaData getAppMetaData()
	{
		if(this.appMetaData == null || !this.appMetaData.isValid() || Utils.isEmptyOrNull(this.appMetaData.getUuid()))
		{
			// The fallback object is returned but not cached, so each call with a missing cache
			// builds a new one.
			return new AppMetaData(true);
		}

		return this.appMetaData;
	}

	public String getAuthToken() {

		// Builds the token from preferences on first use; token_type "bearer" with access_token
		// "abc" gives "bearer abc", which setAuthToken keeps as it is. With no stored access token
		// the field stays as it was.
		if(Utils.isEmptyOrNull(this.authToken))
		{
			SharedPreferences prefs  = RunRunitApplication.getInstance().getAuthPrefs();
			String accessToken = prefs.getString("access_token", "");
			if(!accessToken.isEmpty())
				this.setAuthToken(prefs.getString("token_type", "") + " " + accessToken);
		}

		return this.authToken;
	}

	public Enterprise getEnterprise() {
		if(this.enterprise == null || !this.enterprise.isValid() || Utils.isEmptyOrNull(this.enterprise.getId()))
		{
			// An invalid cached enterprise is replaced by the stored record, or by a created record
			// which is saved, and then fetched.
			this.enterprise = new Enterprise(true);
			if(!this.enterprise.isValid() || Utils.isEmptyOrNull(this.enterprise.getId()))
			{
				this.enterprise = Enterprise.create();
				this.enterprise.save();
			}
			this.enterprise.fetch();
		}

		return this.enterprise;
	}

	public EnterpriseMetaData getEnterpriseMetaData() {
		return enterpriseMetaData;
	}

	public Enterprise getEnterpriseNewInstance() {
		return new Enterprise(true);
	}

	public FeatureList getFeatures()
	{
		if(this.features != null)
			return this.features;

		this.features = FeatureList.create(new HashMap<>(), true);
		// A newly built list is refreshed only when empty; once built, it is returned as cached
		// with no refresh.
		if(this.features.size() == 0)
			this.features.refresh();
		return this.features;
	}

	public UserRateApp getRateApp()
	{
		User sessionUser = this.getSessionUser();
		if(!sessionUser.isValid())
			return null;

		// The record is rebuilt when missing, invalid, or tied to another user id, such as after a
		// different user logs in.
		if(this.rateApp == null || !this.rateApp.isValid() || !this.rateApp.getUserId().equals(sessionUser.getId()))
		{
			this.rateApp = new UserRateApp(sessionUser.getId());
			if(!rateApp.isValid())
			{
				this.rateApp = UserRateApp.create(sessionUser.getId());
			}
		}

		return this.rateApp;
	}

	/**
	 * Built from the stored id each time and not cached.
	 */
	public UserRateApp getRateAppNewInstance()
	{
		SharedPreferences prefs = RunRunitApplication.getInstance().getAuthPrefs();
		String id = prefs.getString("userId", "me");

		return new UserRateApp(id);
	}

	public MentionTagHandler getRunrunitTagHandler(Context ctx)
	{
		if(this.tagHandler == null)
		{
			new MentionTagHandler(ctx);
		}
		else
		{
			this.tagHandler.setContext(ctx);
		}

		return this.tagHandler;
	}

	@NonNull
	public User getSessionUser()
	{
		// Falls back in order: cached user, user loaded by stored id, a blank User when no token
		// exists, and otherwise a user created with the stored id and fetched.
		User user = this.getUser();
		if(user == null || !user.isValid())
		{
			user = this.getUserNewInstance();
		}

		if(user.isValid())
		{
			return user;
		}
		else
		{
			if(Utils.isEmptyOrNull(this.getAuthToken()))
			{
				return new User();
			}

			SharedPreferences prefs  = RunRunitApplication.getInstance().getAuthPrefs();
			user = User.create(prefs.getString("userId", "me"));
			user.fetch();
			return user;
		}
	}

	public User getUser()
	{
		SharedPreferences prefs  = RunRunitApplication.getInstance().getAuthPrefs();
		String token = prefs.getString("access_token", "");
		// Without a stored access token the result is null, whatever is cached.
		if(token.isEmpty()) return null;

		try{
			// A cached user still carrying "me" is reloaded so a real id stored since then
			// replaces the placeholder.
			if (this.user == null || !this.user.isValid() || Utils.isEmptyOrNull(this.user.getId()) || this.user.getId().equals("me"))
			{
				this.user = null;
				String id = prefs.getString("userId", "me");
				this.user = new User(id, "id");
				if (!this.user.isValid() || Utils.isEmptyOrNull(this.user.getId()))
				{
					token = prefs.getString("access_token", "");
					if (token.isEmpty()) {
						return this.user;
					}
				}
			}
		}
		catch (Exception e)
		{
			Utils.logException(Session.class.getSimpleName() + ":getUser()", e);
			// Any failure while loading is logged and replaced by a fresh load by stored id.
			this.user = this.getUserNewInstance();
		}

		return this.user;
	}

	public User getUserNewInstance()
	{
		SharedPreferences prefs = RunRunitApplication.getInstance().getAuthPrefs();
		String id = prefs.getString("userId", "me");
		return new User(id, "id");
	}

	public void invalidateHasProject()
	{
		this.qtdProject = -1;
	}

	/**
	 * Whether any client or project is stored, counted again after invalidateHasProject. With
	 * none, a new task starts from the first client and project.
	 */
	public boolean hasProject()
	{
		if (this.qtdProject == -1) {
			// Counts clients plus projects in the default Realm and closes that instance; 0
			// clients and 2 projects store 2, which yields true.
			Realm realm = Realm.getDefaultInstance();
			this.qtdProject = (int) (realm.where(RealmClient.class).count() + realm.where(RealmProject.class).count());
			realm.close();
		}
		return this.qtdProject > 0;
	}

	public void reset()
	{
		this.user = null;
		this.enterprise = null;
		this.enterpriseMetaData = null;
		this.authToken = null;
		this.features = null;
		this.appMetaData = null;
		// Unlike the other fields, the tag handler gets a new object rather than null.
		this.tagHandler = new MentionTagHandler();
	}

	public boolean sessionEnterpriseIsValid() {
		Enterprise enterprise = this.getEnterprise();
		// Beyond a valid record with an id, a phone number and isUpdated are also required.
		return enterprise != null && enterprise.isValid() && !Utils.isEmptyOrNull(enterprise.getId()) && !Utils.isEmptyOrNull(enterprise.getPhone()) && enterprise.isUpdated();
	}

	public boolean sessionUserIsValid()
	{
		User user = getUser();
		// The "me" placeholder does not count as a logged-in user.
		return user != null && user.isValid() && !Utils.isEmptyOrNull(user.getId()) && !user.getId().equals("me");
	}

	public void setAppMetaData(AppMetaData appMetaData) {
		this.appMetaData = appMetaData;
	}

	public void setAuthToken(String authToken) {
		// "abc" becomes "bearer abc", while a value already containing "bearer" is kept as given.
		this.authToken = authToken.contains("bearer") ? authToken : "bearer " + authToken;
	}

	public void setEnterprise(Enterprise enterprise) {
		this.enterprise = enterprise;
	}

	public void setEnterpriseMetaData(EnterpriseMetaData enterpriseMetaData) {
		this.enterpriseMetaData = enterpriseMetaData;
	}

	public void setUser(User user) {
		this.user = user;
	}
}
