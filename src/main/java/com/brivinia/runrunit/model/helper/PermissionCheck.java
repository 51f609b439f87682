/*
 * Carries a yes/no permission flag with an optional reason and can travel in a Parcel, for example
 * inside an Intent or Bundle.
 */
package com.brivinia.runrunit.model.helper;

import android.os.Parcel;
import android.os.Parcelable;

public class PermissionCheck implements Parcelable {

  public boolean can;
  public String reason;

  public PermissionCheck() {
  }

  /**
   * Reads fields in the exact order writeToParcel writes them; changing one side without the other
   * corrupts both values.
   */
  public PermissionCheck(Parcel in) {
    can = in.readByte() != 0;
    reason = in.readString();
  }

  public static final Creator<PermissionCheck> CREATOR = new Creator<PermissionCheck>() {
    @Override
    public PermissionCheck createFromParcel(Parcel in) {
      return new PermissionCheck(in);
    }

    @Override
    public PermissionCheck[] newArray(int size) {
      return new PermissionCheck[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  public String getReason() {
    return reason;
  }

  public boolean isCan() {
    return can;
  }

  public void setCan(boolean can) {
    this.can = can;
  }

  public void setReason(String reason) {
    this.reason = reason;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Parcel has no boolean writer here, so the flag is stored as byte 1 or 0 and read back as
    // nonzero.
    dest.writeByte((byte) (can ? 1 : 0));
    dest.writeString(reason);
  }
}
