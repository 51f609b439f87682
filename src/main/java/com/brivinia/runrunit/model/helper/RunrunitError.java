/*
 * Converts a failed JobEvent into a user-facing message and, for client models, a list of invalid
 * field names. The constructor parses the event's error into a JSONObject, left null when it is
 * absent or not valid JSON. getMessage first tries to read a message from that object's "errors"
 * entry, then falls back to a string chosen by the event's status code, and some codes refine it
 * further by model class and sub-type.
 */
package com.brivinia.runrunit.model.helper;

import android.content.Context;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.model.realm.RealmClient;
import com.brivinia.runrunit.model.realm.RealmTask;
import com.brivinia.runrunit.model.realm.RealmToken;
import com.brivinia.runrunit.model.realm.RealmUser;
import com.brivinia.runrunit.utils.Utils;

import app.JobEvent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RunrunitError {

  private final JobEvent event;
  private final Context ctx;
  private String jsonString;
  /**
   * Stays null when the error is empty or unparsable; getMessage and getReasons check for that
   * before using it.
   */
  private JSONObject object;

  public RunrunitError(Context ctx, JobEvent event) {
    this.event = event;
    this.ctx = ctx;
    try {
      jsonString = event.getError() != null ? String.valueOf(event.getError()) : "";
      if (!Utils.isEmptyOrNull(jsonString)) {
        object = new JSONObject(jsonString);
      }
    } catch (Exception e) {
      Utils.logException(getClass().getSimpleName(), e);
    }
  }

  /**
   * Returns ["name"] when "errors" has a name entry and an empty list otherwise; a missing
   * "errors" key throws, is logged, and also yields an empty list.
   */
  private List<String> getClientErrors() {
    List<String> erros = new ArrayList<>();
    try {
      JSONObject errorsObj = object.getJSONObject("errors");
      if (errorsObj.has("name")) {
        erros.add("name");
      }
    } catch (Exception e) {
      Utils.logException(getClass().getSimpleName() + ":getClientErrors", e);
    }

    return erros;
  }

  private String getForbiddenError() {
    String forbiddenMessage = ctx.getString(R.string.error_not_authorized);

    // add prerequisite
    String extra = event.getSubType();
    // A Task request with sub-type "addPrerequisite" gets the prerequisite message; a User POST
    // gets the user-limit message; anything else keeps the generic not-authorized text.
    if (event.getModelClass().equals(RealmTask.class.getSimpleName()) && !Utils.isEmptyOrNull(extra) && extra.equals("addPrerequisite")) {
      forbiddenMessage = ctx.getString(R.string.error_add_prerequisite);
    } else if (event.getModelClass().equals(RealmUser.class.getSimpleName()) && event.getType().equals("post")) {
      forbiddenMessage = ctx.getString(R.string.error_creating_user_limit);
    }

    return forbiddenMessage;
  }

  private String getNotAuthorizedError() {
    String unprocessedMessage = ctx.getString(R.string.error_not_authorized);

    // token login failures
    if (event.getModelClass().equals(RealmToken.class.getSimpleName())) {
      if ("login".equals(event.getSubType())) {
        unprocessedMessage = ctx.getString(R.string.login_error_access);
      } else if ("loginGoogle".equals(event.getSubType())) {
        unprocessedMessage = ctx.getString(R.string.login_error_google_access);
      }
    }

    return unprocessedMessage;
  }

  /**
   * Matches substrings of the raw error text rather than parsed fields. For a Token, "already in
   * use" anywhere in the body selects the email-in-use message; for a User, any occurrence of
   * "email" does.
   */
  private String getUnprocessedError() {
    String unprocessedMessage = ctx.getString(R.string.unknow_error);

    // is token and unprocessable
    String modelClass = event.getModelClass();
    try {
      if (jsonString != null) {
        if (modelClass.equals(RealmToken.class.getSimpleName())) {
          if ((jsonString.contains("cannot_create_enterprise_or_user") || jsonString.contains("already in use"))) {
            unprocessedMessage = ctx.getString(R.string.login_error_email_is_in_use);
          }
        } else if (modelClass.equals(RealmUser.class.getSimpleName())) {
          if (jsonString.contains("email")) {
            unprocessedMessage = ctx.getString(R.string.login_error_email_is_in_use);
          }
        }
      }
    } catch (Exception e) {
      Utils.logException(getClass().getSimpleName() + ":getMessage", e);
    }

    return unprocessedMessage;
  }

  /**
   * An "errors" array yields its first element verbatim. An "errors" object is checked for name,
   * responsible, scheduled_start_time, password, seconds and base, in that order, and the first
   * present key wins. For example {"errors":{"name":["is blank"]}} gives the localized name label
   * plus " is blank".
   */
  private String parseErrorFromObject() throws JSONException {

    if (object.get("errors") instanceof JSONArray) {
      JSONArray errors = object.getJSONArray("errors");
      return String.valueOf(errors.get(0));
    } else {
      JSONObject errorsObj = object.getJSONObject("errors");
      // If the key holds something other than an array, getJSONArray throws, and getMessage then
      // falls back to the status-code text.
      if (errorsObj.has("name") && errorsObj.getJSONArray("name") != null) {
        JSONArray errors = errorsObj.getJSONArray("name");
        return ctx.getString(R.string.name) + " " + errors.get(0);
      } else if (errorsObj.has("responsible") && errorsObj.getJSONArray("responsible") != null) {
        JSONArray errors = errorsObj.getJSONArray("responsible");
        return ctx.getString(R.string.responsible) + " " + errors.get(0);
      } else if (errorsObj.has("scheduled_start_time") && errorsObj.getJSONArray("scheduled_start_time") != null) {
        JSONArray errors = errorsObj.getJSONArray("scheduled_start_time");
        return ctx.getString(R.string.scheduled_start) + " " + errors.get(0);
      } else if (errorsObj.has("password") && errorsObj.getJSONArray("password") != null) {
        JSONArray errors = errorsObj.getJSONArray("password");
        return ctx.getString(R.string.password) + " " + errors.get(0);
      } else if (errorsObj.has("seconds") && errorsObj.getJSONArray("seconds") != null) {
        JSONArray errors = errorsObj.getJSONArray("seconds");
        return String.valueOf(errors.get(0));
      } else if (errorsObj.has("base") && errorsObj.getJSONArray("base") != null) {
        JSONArray errors = errorsObj.getJSONArray("base");
        return String.valueOf(errors.get(0));
      }
    }
    // An empty string tells getMessage to use the status-code fallback.
    return "";
  }

  public String getMessage() {
    String errorMessage = "";

    try {
      if (object != null && object.has("errors")) {
        errorMessage = parseErrorFromObject();
      }
    } catch (Exception e) {
      Utils.logException(getClass().getSimpleName() + ":getMessage", e);
    }

    // Reached when there is no parsed object, no "errors" key, no matching key, or a parse
    // exception.
    if (Utils.isEmptyOrNull(errorMessage)) {
      switch (event.getCode()) {
        case 400:
          errorMessage = ctx.getString(R.string.unknow_error);
          break;
        case 401:
          errorMessage = getNotAuthorizedError();
          break;
        case 403:
          errorMessage = getForbiddenError();
          break;
        case 404:
          errorMessage = ctx.getString(R.string.not_found);
          break;
        case 408:
          errorMessage = ctx.getString(R.string.unknow_error);
          break;
        case 422:
          errorMessage = getUnprocessedError();
          break;
        case 500:
        case 502:
        case 503:
          errorMessage = ctx.getString(R.string.unknow_error);
          break;
      }
    }

    // Covers codes absent from the switch, e.g. 418 gives the unknown-error text; code 0 with
    // nothing parsed returns an empty string.
    if (event.getCode() != 0 && Utils.isEmptyOrNull(errorMessage)) {
      errorMessage = ctx.getString(R.string.unknow_error);
    }

    return errorMessage;
  }

  /**
   * Returns field names only for Client events with a parsed error body; every other case returns
   * an empty list, never null.
   */
  public List<String> getReasons() {
    List<String> errors = new ArrayList<>();

    try {
      if (object != null && event.getModelClass().equals(RealmClient.class.getSimpleName())) {
        errors = getClientErrors();
      }
    } catch (Exception e) {
      Utils.logException(getClass().getSimpleName() + ":getMessage", e);
    }

    return errors;
  }
}
