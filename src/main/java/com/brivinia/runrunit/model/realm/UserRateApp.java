/*
 * Tracks, per user, when an app-rating prompt may be shown: a count of qualifying actions, up to
 * five usage days each later than the one before, and a sent flag. It wraps a RealmUserRateApp
 * through Model. Setters only stage values in valuesToUpdate, and doSave copies staged values onto
 * the record it is given. addAction and addDay stage new values and call save(), while
 * canShowRateApp reads the stored values to decide.
 */
package com.brivinia.runrunit.model.realm;

import com.brivinia.runrunit.RunRunitApplication;
import com.brivinia.runrunit.model.Model;
import com.brivinia.runrunit.utils.DateUtils;
import com.brivinia.runrunit.utils.Utils;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class UserRateApp extends Model<RealmUserRateApp> {

  /**
   * Keys must match the cases in doSave, and a key with no matching case is ignored there. Getters
   * read the wrapped record, not this map, so staged values are not visible through them.
   */
  private HashMap<String, Object> valuesToUpdate = new HashMap<>();

  private UserRateApp() {
    super(RealmUserRateApp.class);
  }

  private UserRateApp(RealmUserRateApp model) {
    this();
    this.model = model;
  }

  /**
   * Wraps the record returned by Model.create for a new RealmUserRateApp built from the user id.
   */
  public static UserRateApp create(String user_id) {
    return new UserRateApp(Model.create(new RealmUserRateApp(user_id)));
  }

  /**
   * Loads the existing record whose user_id field equals the given id through Model.find.
   */
  public UserRateApp(String user_id) {
    this();
    find("user_id", user_id);
  }

  /**
   * Counts only actions on the four accepted model class names; any other target returns without
   * staging or saving.
   */
  public void addAction(String action, String target_model) {
    if (!target_model.equals(RealmTask.class.getSimpleName()) && !target_model.equals(
        RealmComment.class.getSimpleName())
        && !target_model.equals(RealmUser.class.getSimpleName())
        && !target_model.equals(RealmAttachment.class.getSimpleName())) {
      return;
    }

    // New action, or action in the list
    if (Utils.isEmptyOrNull(action)) {
      setActions(getActions() + 1);
      save();
      return;
    }

    // Only the listed action names count. ("deliver", "RealmTask") raises the count by one, while
    // ("edit", "RealmTask") changes nothing.
    if (!(action.equals("deliver") || action.equals("reposition") || action.equals("reposition")
        || action.equals("reestimate") || action.equals("transfer"))) {
      return;
    }

    setActions(getActions() + 1);
    save();
  }

  /**
   * Fills the first empty day slot. day1 takes today unconditionally, and each later slot only
   * when today is after the previous recorded day per DateUtils.isAfterDay. With day1 set on a
   * Monday, a second Monday call does nothing and a Tuesday call sets day2. Once day5 is set,
   * calls do nothing.
   */
  public void addDay() {
    Date today = new Date();

    if (getDay1() == null) {
      setDay1(today);
      save();
      return;
    }

    if (getDay2() == null && DateUtils.isAfterDay(today, getDay1())) {
      setDay2(today);
      save();
      return;
    }

    // Reaching here with day2 still null means today is not after day1, so the later slots are not
    // checked.
    if (getDay2() == null) {
      return;
    }

    if (getDay3() == null && DateUtils.isAfterDay(today, getDay2())) {
      setDay3(today);
      save();
      return;
    }

    if (getDay3() == null) {
      return;
    }

    if (getDay4() == null && DateUtils.isAfterDay(today, getDay3())) {
      setDay4(today);
      save();
      return;
    }

    if (getDay4() == null) {
      return;
    }

    if (getDay5() == null && DateUtils.isAfterDay(today, getDay4())) {
      setDay5(today);
      save();
      return;
    }
  }

  /**
   * Returns true only when not yet sent, the network is available, actions are at least 10, all
   * five days are set, and today is after day5. With nine actions the result is false whatever the
   * days.
   */
  public boolean canShowRateApp() {
    Date today = new Date();

    // Already sent
    if (isSent()) {
      return false;
    }

    if (!RunRunitApplication.getInstance().isNetworkAvailable()) {
      return false;
    }

    return getActions() >= 10 && getDay1() != null && getDay2() != null && getDay3() != null
        && getDay4() != null && getDay5() != null && DateUtils.isAfterDay(today, getDay5());
  }

  public int getActions() {
    return model.getActions();
  }

  public Date getDay1() {
    return model.getDay1();
  }

  public Date getDay2() {
    return model.getDay2();
  }

  public Date getDay3() {
    return model.getDay3();
  }

  public Date getDay4() {
    return model.getDay4();
  }

  public Date getDay5() {
    return model.getDay5();
  }

  public String getUserId() {
    return model.getUser_id();
  }

  /**
   * The user id doubles as the identifier Model uses for this record.
   */
  @Override public String getUuid() {
    return getUserId();
  }

  public boolean isSent() {
    return model.isSent();
  }

  public void setActions(int actions) {
    valuesToUpdate.put("actions", actions);
  }

  public void setDay1(Date date) {
    valuesToUpdate.put("day1", date);
  }

  public void setDay2(Date date) {
    valuesToUpdate.put("day2", date);
  }

  public void setDay3(Date date) {
    valuesToUpdate.put("day3", date);
  }

  public void setDay4(Date date) {
    valuesToUpdate.put("day4", date);
  }

  public void setDay5(Date date) {
    valuesToUpdate.put("day5", date);
  }

  public void setSent(boolean isSent) {
    valuesToUpdate.put("sent", isSent);
  }

  /**
   * Applies each staged value to the given record, converting the stored Object with the Utils
   * parse helpers for its field type.
   */
  @Override public void doSave(RealmUserRateApp model) {
    for (Map.Entry<String, Object> entry : valuesToUpdate.entrySet()) {
      String key = entry.getKey();
      Object value = entry.getValue();

      switch (key) {
        case "actions":
          model.setActions(Utils.parseInteger(value));
          break;
        case "day1":
          model.setDay1(Utils.parseDateObject(value));
          break;
        case "day2":
          model.setDay2(Utils.parseDateObject(value));
          break;
        case "day3":
          model.setDay3(Utils.parseDateObject(value));
          break;
        case "day4":
          model.setDay4(Utils.parseDateObject(value));
          break;
        case "day5":
          model.setDay5(Utils.parseDateObject(value));
          break;
        case "sent":
          model.setSent(Utils.parseBoolean(value));
          break;
      }
    }
  }
}
