/*
 * Groups server validation messages by field, with one list per field plus a general base list,
 * and writes all nine lists to a parcel in a fixed order. ServerCustomError.getErrorMessage reads
 * these lists. It treats a null list as no messages for that field and uses base only when the
 * requested field yields nothing.
 */
package com.brivinia.runrunit.model.helper;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ServerSubError implements Parcelable {

    /**
     * Messages not tied to a single field, used as the second tier in
     * ServerCustomError.getErrorMessage.
     */
    public List<String> base;
    public List<String> responsible;
    public List<String> project;
    public List<String> standard_effort;
    public List<String> name;
    public List<String> email;
    public List<String> seconds;
    public List<String> scheduled_start_time;
    public List<String> title;

    /**
     * Leaves every list null. The fields are public and also have setters, so they can be filled
     * either way.
     */
    public ServerSubError() {

    }

    public List<String> getBase() {
        return base;
    }

    public List<String> getEmail() {
        return email;
    }

    public List<String> getName() {
        return name;
    }

    public List<String> getProject() {
        return project;
    }

    public List<String> getResponsible() {
        return responsible;
    }

    public List<String> getScheduled_start_time() {
        return scheduled_start_time;
    }

    public List<String> getSeconds() {
        return seconds;
    }

    public List<String> getStandard_effort() {
        return standard_effort;
    }

    public List<String> getTitle() {
        return title;
    }

    public void setBase(List<String> base) {
        this.base = base;
    }

    public void setEmail(List<String> email) {
        this.email = email;
    }

    public void setName(List<String> name) {
        this.name = name;
    }

    public void setProject(List<String> project) {
        this.project = project;
    }

    public void setResponsible(List<String> responsible) {
        this.responsible = responsible;
    }

    public void setScheduled_start_time(List<String> scheduled_start_time) {
        this.scheduled_start_time = scheduled_start_time;
    }

    public void setSeconds(List<String> seconds) {
        this.seconds = seconds;
    }

    public void setStandard_effort(List<String> standard_effort) {
        this.standard_effort = standard_effort;
    }

    public void setTitle(List<String> title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is fixed: base, responsible, project, standard_effort, name, email, seconds,
        // scheduled_start_time, title. A new field must go at the same position here and in the
        // Parcel constructor, or every later list is read into the wrong field.
        dest.writeStringList(this.base);
        dest.writeStringList(this.responsible);
        dest.writeStringList(this.project);
        dest.writeStringList(this.standard_effort);
        dest.writeStringList(this.name);
        dest.writeStringList(this.email);
        dest.writeStringList(this.seconds);
        dest.writeStringList(this.scheduled_start_time);
        dest.writeStringList(this.title);
    }

    /**
     * Reads the lists in exactly the order writeToParcel writes them. A list written as null comes
     * back null rather than empty.
     */
    public ServerSubError(Parcel in) {
        this.base = in.createStringArrayList();
        this.responsible = in.createStringArrayList();
        this.project = in.createStringArrayList();
        this.standard_effort = in.createStringArrayList();
        this.name = in.createStringArrayList();
        this.email = in.createStringArrayList();
        this.seconds = in.createStringArrayList();
        this.scheduled_start_time = in.createStringArrayList();
        this.title = in.createStringArrayList();
    }

    public static final Parcelable.Creator<ServerSubError> CREATOR = new Parcelable.Creator<ServerSubError>() {
        @Override
        public ServerSubError createFromParcel(Parcel source) {
            return new ServerSubError(source);
        }

        @Override
        public ServerSubError[] newArray(int size) {
            return new ServerSubError[size];
        }
    };
}
