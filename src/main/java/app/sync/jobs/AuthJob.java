/*
 * Runs authentication requests and stores their results. init keeps the method, action, uuid and
 * params and opens the default Realm, which save and close use, so init must run first. execute
 * sends a login, Google login, token refresh, signup or password reset call chosen by action. save
 * stores the response: a signup's user, enterprise and token, nothing for a reset, and a token for
 * every other action. Storage failures surface from save as an "invalid_object" exception.
 */
package app.sync.jobs;

import android.content.SharedPreferences;

import com.brivinia.runrunit.RunRunitApplication;
import com.brivinia.runrunit.interfaces.modelrest.InterfaceLogin;
import com.brivinia.runrunit.model.Signup;
import com.brivinia.runrunit.model.helper.JobState;
import com.brivinia.runrunit.model.param.LoginGoogle;
import com.brivinia.runrunit.model.param.LoginPassword;
import com.brivinia.runrunit.model.param.RefreshToken;
import com.brivinia.runrunit.model.param.SignupPost;
import com.brivinia.runrunit.model.realm.RealmEnterprise;
import com.brivinia.runrunit.model.realm.RealmToken;
import com.brivinia.runrunit.model.realm.RealmUser;
import com.brivinia.runrunit.utils.RestUtils;
import com.brivinia.runrunit.utils.Session;
import com.brivinia.runrunit.utils.Utils;

import app.JobEvent;
import app.queue.SyncJob;
import app.emoji.ApiClient;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.UUID;

import retrofit2.Response;

/**
 * login, forgot and signup
 */

public class AuthJob implements SyncJob {
	public String method;
	public String action;
	public String uuid;
	public HashMap<String, Object> params;
	/**
	 * Opened by init and closed by close; both save methods run their transactions on it.
	 */
	public io.realm.Realm realm;

	@Override
	public void save(Object o) throws Exception {
		// An empty or null action returns without storing anything and without throwing.
		boolean hasError = true;
		if ( Utils.isEmptyOrNull(this.action))
			return;

		// Any action other than these two, including an unknown one, is read as a token, so the
		// object must then be a RealmToken.
		switch (this.action) {
			case "signup":
				hasError = saveSignup2(o);
				break;
			case "reset":
				hasError = false;
				break;
			default:
				hasError = saveToken3(o);
				break;
		}

		if (hasError) {
			throw new Exception("invalid_object");
		}
	}

	@Override
	public void close() {
		if ( this.realm != null && !this.realm.isClosed() )
			this.realm.close();
	}

	@Override
	public void delete() {

	}

	@Override
	public void init(String method, String action, String uuid, HashMap<String, Object> params) {
		this.method = method;
		this.action = action;
		this.uuid = uuid;
		this.params = params;
		this.realm = io.realm.Realm.getDefaultInstance( );

	}

	@Override
	public Response<?> fetch() throws IOException {
		return null;
	}

	@Override
	public Response<?> execute() throws IOException {
		InterfaceLogin service = ApiClient.instance.createService(InterfaceLogin.class);

		if ( Utils.isEmptyOrNull(this.action))
			return null;

		switch (this.action) {
			case "login":
				return service.loginPassword(LoginPassword.create(this.params)).execute();
			case "loginGoogle":
				return service.loginGoogle(LoginGoogle.create(this.params)).execute();
			case "refreshToken":
				return service.refreshToken(RefreshToken.create(this.params)).execute();
			case "signup":
				return service.signUp(SignupPost.create(this.params)).execute();
			case "reset":
				return service.resetPassword(LoginPassword.create(this.params)).execute();
		}

		// An action that matches no case gets null, as an empty action does.
		return null;
	}

	/**
	 * Returns true on failure, including a cast failure when o is not a Signup. The user and
	 * enterprise names are blanked before each is stored by its own job, under the uuid taken from
	 * params.
	 */
	public final boolean saveSignup2(Object o) {
		boolean hasError = false;
		try {
			Signup sign = (Signup) o;
			RealmUser user = sign.getUser();
			RealmEnterprise enterprise = sign.getEnterprise();
			RealmToken token = sign.getToken();

			user.setName( "" );
			enterprise.setName( "" );

			UserJob userJob = new UserJob();
			userJob.init(this.method, "", Utils.parseString(params.get("user_uuid")), params);
			userJob.save(user);

			EnterpriseJob enterpriseJob = new EnterpriseJob();
			enterpriseJob.init(this.method, "", Utils.parseString(params.get("enterprise_uuid")), params);
			enterpriseJob.save(enterprise);

			// saveToken3 also reports failure with true, and in that case the auth preferences
			// below are not written.
			if (saveToken3(token))
				return true;
			SharedPreferences.Editor editor = RunRunitApplication.getInstance().getAuthPrefs().edit();
			editor.putString("userId", user.getId());
			editor.putString("userEmail", user.getEmail());
			editor.putString("userLang", user.getLanguage());
			// Milliseconds since the epoch at the moment of saving.
			editor.putLong("logged_in_time", new Date().getTime());
			editor.apply();
		} catch (Exception e) {
			hasError = true;
			Utils.logException(getClass().getSimpleName() + ":saveSignup()", e);
			// saveToken3 may already have cancelled its own transaction, so this only cancels one
			// that is still open.
			if ( this.realm.isInTransaction() )
				this.realm.cancelTransaction();
		}

		return hasError;
	}

	/**
	 * Returns true on failure. The transaction starts before the cast, so every exit either
	 * commits it or cancels it.
	 */
	public final boolean saveToken3(Object o) {
		boolean hasError = true;
		try {
			this.realm.beginTransaction();
			RealmToken token = (RealmToken) o;
			// A token without an access token posts a JobEvent in the ERROR state with code 401
			// and an empty message, then cancels the transaction and reports failure.
			if( token.getAccessToken() == null ) {
				JobEvent event = new JobEvent(this.method, this.action, this.uuid, RealmToken.class.getSimpleName());
				event.setState(JobState.ERROR);
				event.setError("");
				event.setCode(401);
				EventBus.getDefault().post(event);
				this.realm.cancelTransaction();
				return true;
			}
			// Only the record returned by first() is removed before the new token is written.
			if (this.realm.where( RealmToken.class).findAll().size() > 0) {
				RealmToken oldToken = this.realm.where( RealmToken.class).findAll().first();
				if (oldToken != null) {
					oldToken.deleteFromRealm();
				}
			}

			// Each stored token gets a newly generated uuid.
			token.setUuid( UUID.randomUUID().toString() );
			token = this.realm.copyToRealmOrUpdate( token );

			SharedPreferences.Editor editor = RunRunitApplication.getInstance().getAuthPrefs().edit();
			editor.putString("token_type", token.getTokenType());
			editor.putString("access_token", token.getAccessToken());
			editor.putString("refresh_token", token.getRefreshToken());
			Calendar calendar = Calendar.getInstance();
			// Expiry is now plus expiresIn seconds. For example, an expiresIn of 3600 stores a
			// time one hour ahead, in milliseconds.
			calendar.add(Calendar.SECOND, (int)token.getExpiresIn());
			editor.putLong("expirationDate", calendar.getTimeInMillis());
			editor.apply();

			// The header value is the type and the token joined by one space; for example,
			// "Bearer" and "abc" give "Bearer abc".
			Session.getInstance().setAuthToken(token.getTokenType() + " " + token.getAccessToken());

			// The first stored enterprise is flagged as updated, and one with a random uuid is
			// created if none is stored.
			RealmEnterprise enterprise = this.realm.where(RealmEnterprise.class).findFirst();
			if ( enterprise == null ) {
				enterprise = new RealmEnterprise( UUID.randomUUID().toString() );
			}
			enterprise.setIsUpdated(true);
			this.realm.copyToRealmOrUpdate(enterprise);

			realm.commitTransaction();

			// Cleared only after the commit succeeds.
			hasError = false;
		} catch (Exception e) {
			Utils.logException(getClass().getSimpleName() + ":saveToken()", e);
			if ( this.realm.isInTransaction() )
				this.realm.cancelTransaction();
		}

		return hasError;
	}

	@Override
	public String toString() {
		return RestUtils.getJobAsString(this.method, this.action, this.uuid, this.params, RealmToken.class.getSimpleName());
	}

}
