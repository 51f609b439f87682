/*
 * Builds the body for updating a user: the profile values live in a nested User, and the getters
 * and setters here only forward to it. create copies a stored RealmUser's values in and keys the
 * object by that RealmUser's uuid, while id holds the user's id for getId. A User must be in
 * place, which init supplies, before any forwarding accessor runs, or the accessor throws
 * NullPointerException. clear blanks most profile values again.
 */
package com.brivinia.runrunit.model.param;

import com.brivinia.runrunit.model.put.User;
import com.brivinia.runrunit.model.realm.RealmUser;

import java.util.Date;

public class UserPut extends ParamsModel {
  /**
   * Nested payload that every profile getter and setter reads or writes; it is null until init()
   * or a caller sets it.
   */
  public User user;

  public String id;

  public UserPut() {
    super();
  }

  public UserPut(String modelUuid) {
    super();

    this.modelUuid = modelUuid;
  }

  @Override
  public void init() {
    // Keeps an existing User, so calling init again does not drop values already set.
    if (this.user == null) {
      this.user = new User();
    }
  }

  @Override
  public String getId() {
    return id;
  }

  @Override
  public Class getRealmClass() {
    return RealmUser.class;
  }

  public static UserPut create(RealmUser model) {
    UserPut m = new UserPut(model.getUuid());

    // The RealmUser getters are camelCase while the forwarding setters use the payload's
    // snake_case names, e.g. getMaritalStatus feeds setMarital_status and getInCompanySince feeds
    // setIn_company_since.
    m.setId(model.getId());
    m.setName(model.getName());
    m.setEmail(model.getEmail());
    m.setPhone(model.getPhone());
    m.setPosition(model.getPosition());
    m.setGender(model.getGender());
    m.setBirthday(model.getBirthday());
    m.setMarital_status(model.getMaritalStatus());
    m.setTimeTrackingMode(model.getTimeTrackingMode());
    m.setIn_company_since(model.getInCompanySince());
    m.setLanguage(model.getLanguage());

    return m;
  }

  @Override
  public void setId(Object id) {
    // The cast throws ClassCastException for any non-String id; null passes through unchanged.
    this.id = (String) id;
  }

  /**
   * Leaves id, modelUuid and the time tracking mode as they were; only the nine other profile
   * values become null.
   */
  public void clear() {
    setName(null);
    setEmail(null);
    setPhone(null);
    setPosition(null);
    setGender(null);
    setBirthday(null);
    setMarital_status(null);
    setIn_company_since(null);
    setLanguage(null);
  }

  public Date getBirthday() {
    return user.getBirthday();
  }

  public String getEmail() {
    return user.getEmail();
  }

  public String getGender() {
    return user.getGender();
  }

  public Date getIn_company_since() {
    return user.getIn_company_since();
  }

  public String getLanguage() {
    return user.getLanguage();
  }

  public String getMarital_status() {
    return user.getMarital_status();
  }

  public String getName() {
    return user.getName();
  }

  public String getPhone() {
    return user.getPhone();
  }

  public String getPosition() {
    return user.getPosition();
  }

  public String getTimeTrackingMode() {
    return user.getTimeTrackingMode();
  }

  public void setBirthday(Date birthday) {
    user.setBirthday(birthday);
  }

  public void setEmail(String email) {
    user.setEmail(email);
  }

  public void setGender(String gender) {
    user.setGender(gender);
  }

  public void setIn_company_since(Date in_company_since) {
    user.setIn_company_since(in_company_since);
  }

  public void setLanguage(String language) {
    user.setLanguage(language);
  }

  public void setMarital_status(String marital_status) {
    user.setMarital_status(marital_status);
  }

  public void setName(String name) {
    user.setName(name);
  }

  public void setPhone(String phone) {
    user.setPhone(phone);
  }

  public void setPosition(String position) {
    user.setPosition(position);
  }

  public void setTimeTrackingMode(String time_tracking_mode) {
    user.setTimeTrackingMode(time_tracking_mode);
  }
}
