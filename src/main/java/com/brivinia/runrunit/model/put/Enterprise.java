/*
 * Holds a company's registration details as plain strings and keeps three more answers in a nested
 * EnterpriseProfile. Callers read and write those three answers through this class, and the
 * profile object stays internal. The object moves between Android components as a Parcelable.
 * writeToParcel writes the five strings and then the profile. The Parcel constructor, which
 * CREATOR invokes, reads them back in that same order.
 */
package com.brivinia.runrunit.model.put;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("unused")
public class Enterprise implements Parcelable {

    private String name;
    private String company_size;
    private String company_sector;
    private String phone;
    private String country;

    /**
     * Created by the default constructor so the delegating getters and setters below have an
     * object to act on. The Parcel constructor replaces it with whatever was read.
     */
    private EnterpriseProfile enterprise_profile;



    /**
     * Construtor Padrão
     */
    public Enterprise(){
        enterprise_profile = new EnterpriseProfile();
    }

    /**
     * Getters and Setters
     */
    public String getName() {
        return name;
    }

    public String getCompanySize() {
        return company_size;
    }

    public String getCompanySector() {
        return company_sector;
    }

    public String getPhone() {
        return phone;
    }

    public String getCountry() {
        return country;
    }


    /**
     * From here on, the profile-backed accessors forward to enterprise_profile rather than storing
     * a value in this class.
     */
    public String getHowManyWillUse() {
        return enterprise_profile.getHowManyWillUse();
    }

    public String getProblemToSolve() {
        return enterprise_profile.getProblemToSolve();
    }

    public String getMasterUserPosition() {
        return enterprise_profile.getMasterUserPosition();
    }


    public void setName(String name) {
        this.name = name;
    }

    public void setCompanySize(String company_size) {
        this.company_size = company_size;
    }

    public void setCompanySector(String company_sector) {
        this.company_sector = company_sector;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCountry(String country) {
        this.country = country;
    }


    public void setHowManyWillUse(String how_many_will_use) {
        enterprise_profile.setHowManyWillUse(how_many_will_use);
    }

    public void setProblemToSolve(String problem_to_solve) {
        enterprise_profile.setProblemToSolve(problem_to_solve);
    }

    public void setMasterUserPosition(String master_user_position) {
        enterprise_profile.setMasterUserPosition(master_user_position);
    }

    /**
     * Parcelable
     */
    public Enterprise(Parcel in) {
        name = in.readString();
        company_size = in.readString();
        company_sector = in.readString();
        phone = in.readString();
        country = in.readString();
        // Needs EnterpriseProfile's class loader because writeParcelable stores the nested
        // object's class name along with its fields. This read must stay last to match
        // writeToParcel.
        enterprise_profile = in.readParcelable(EnterpriseProfile.class.getClassLoader());

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must mirror the Parcel constructor exactly, since Parcel values carry no
        // field names.
        dest.writeString(name);
        dest.writeString(company_size);
        dest.writeString(company_sector);
        dest.writeString(phone);
        dest.writeString(country);
        dest.writeParcelable(enterprise_profile, flags);

    }

    @SuppressWarnings("unused")
    public static final Creator<Enterprise> CREATOR = new Creator<Enterprise>() {
        @Override
        public Enterprise createFromParcel(Parcel in) {
            return new Enterprise(in);
        }

        @Override
        public Enterprise[] newArray(int size) {
            return new Enterprise[size];
        }
    };
}
