/*
 * Turns a structured server error into one message for the user. getErrorMessage takes the message
 * list for a field label from the nested ServerSubError, joins it with commas and puts a localized
 * field name in front. If that yields nothing, it falls back to the general base list, and then to
 * a localized text chosen by the HTTP status code. The object moves between Android components as
 * a Parcelable that holds only that nested object.
 */
package com.brivinia.runrunit.model.helper;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.RunRunitApplication;
import com.brivinia.runrunit.utils.Utils;

public class ServerCustomError implements Parcelable {

    /**
     * Per-field message lists. When this is null, getErrorMessage goes straight to the status-code
     * fallback.
     */
    private ServerSubError errors;

    /**
     * Resolves the message in three tiers, each tried only while the result is still empty: the
     * list for label, then the base list, then a text for error_status_code. Labels not named in
     * the first switch, such as "team" or "task", skip the first tier and matter only for a 404.
     * String resources are read through the application context from RunRunitApplication.
     */
    public String getErrorMessage(int error_status_code, String label) {
        // Empty means no message has been found yet, and every later fallback tests for exactly
        // this.
        String error_code = "";
        try {
            if (this.errors != null) {
                // Switching on a null label throws. The catch below logs it, and the method
                // returns whatever error_code held at that point.
                switch (label) {
                    case "name":
                        if (errors.getName() != null) {
                            // For ["is invalid", "is too short"] this builds "is invalid, is too
                            // short, ", and the cut below removes the trailing separator.
                            for (String aError_code : errors.getName()) {
                                error_code += aError_code + ", ";
                            }
                            if (error_code.isEmpty()) {
                                error_code = "";
                            } else {
                                // Cuts at the last comma, which drops the ", " added after the
                                // final entry.
                                error_code = error_code.substring(0, error_code.lastIndexOf(","));
                            }
                            // The prefix is added even when the list is empty, giving the field
                            // name and a space. A present but empty list therefore still counts as
                            // a message and stops the base fallback.
                            error_code = RunRunitApplication.getAppContext().getString(R.string.name) + " " + error_code;
                        }
                        break;
                    // Each remaining case repeats the same join, trim and prefix steps with its
                    // own list and resource.
                    case "email":
                        if (errors.getEmail() != null) {
                            for (String aError_code : errors.getEmail()) {
                                error_code += aError_code + ", ";
                            }
                            if (error_code.isEmpty()) {
                                error_code = "";
                            } else {
                                error_code = error_code.substring(0, error_code.lastIndexOf(","));
                            }
                            error_code = RunRunitApplication.getAppContext().getString(R.string.email) + " " + error_code;
                        }
                        break;
                    case "seconds":
                        if (errors.getSeconds() != null) {
                            for (String aError_code : errors.getSeconds()) {
                                error_code += aError_code + ", ";
                            }
                            if (error_code.isEmpty()) {
                                error_code = "";
                            } else {
                                error_code = error_code.substring(0, error_code.lastIndexOf(","));
                            }
                            error_code = RunRunitApplication.getAppContext().getString(R.string.seconds) + " " + error_code;
                        }
                        break;
                    case "title":
                        if (errors.getTitle() != null) {
                            for (String aError_code : errors.getTitle()) {
                                error_code += aError_code + ", ";
                            }
                            if (error_code.isEmpty()) {
                                error_code = "";
                            } else {
                                error_code = error_code.substring(0, error_code.lastIndexOf(","));
                            }
                            error_code = RunRunitApplication.getAppContext().getString(R.string.title) + " " + error_code;
                        }
                        break;
                    case "project":
                        if (errors.getProject() != null) {
                            for (String aError_code : errors.getProject()) {
                                error_code += aError_code + ", ";
                            }
                            if (error_code.isEmpty()) {
                                error_code = "";
                            } else {
                                error_code = error_code.substring(0, error_code.lastIndexOf(","));
                            }
                            error_code = RunRunitApplication.getAppContext().getString(R.string.project) + " " + error_code;
                        }
                        break;
                    case "responsible":
                        if (errors.getResponsible() != null) {
                            for (String aError_code : errors.getResponsible()) {
                                error_code += aError_code + ", ";
                            }
                            if (error_code.isEmpty()) {
                                error_code = "";
                            } else {
                                error_code = error_code.substring(0, error_code.lastIndexOf(","));
                            }
                            error_code = RunRunitApplication.getAppContext().getString(R.string.responsible) + " " + error_code;
                        }
                        break;
                    // Here the label key and the resource name differ: scheduled_start_time maps
                    // to R.string.scheduled_start. Below, standard_effort maps to R.string.effort.
                    case "scheduled_start_time":
                        if (errors.getScheduled_start_time() != null) {
                            for (String aError_code : errors.getScheduled_start_time()) {
                                error_code += aError_code + ", ";
                            }
                            if (error_code.isEmpty()) {
                                error_code = "";
                            } else {
                                error_code = error_code.substring(0, error_code.lastIndexOf(","));
                            }
                            error_code = RunRunitApplication.getAppContext().getString(R.string.scheduled_start) + " " + error_code;
                        }
                        break;
                    case "standard_effort":
                        if (errors.getStandard_effort() != null) {
                            for (String aError_code : errors.getStandard_effort()) {
                                error_code += aError_code + ", ";
                            }
                            if (error_code.isEmpty()) {
                                error_code = "";
                            } else {
                                error_code = error_code.substring(0, error_code.lastIndexOf(","));
                            }
                            error_code = RunRunitApplication.getAppContext().getString(R.string.effort) + " " + error_code;
                        }
                        break;
                }
                // The base list is used only when the label tier gave nothing, which includes a
                // label that matched no case. Its entries are joined the same way but get no field
                // prefix.
                if (error_code.isEmpty()) {
                    if (errors.getBase() != null) {
                        for (String aError_code : errors.getBase()) {
                            error_code += aError_code + ", ";
                        }
                        if (error_code.isEmpty()) {
                            error_code = "";
                        } else {
                            error_code = error_code.substring(0, error_code.lastIndexOf(","));
                        }
                    }
                }
            }
            // Reached when errors is null or when neither list tier produced text.
            if (error_code.isEmpty()) {
                switch (error_status_code) {
                    // 403 and 404 get their own texts. Any other code, including 0 or 500, yields
                    // R.string.unknow_error.
                    case 403:
                        error_code = RunRunitApplication.getAppContext().getString(R.string.error_not_authorized);
                        break;
                    case 404:
                        error_code = RunRunitApplication.getAppContext().getString(R.string.not_found);
                        // Other labels keep the plain not-found text. "team" replaces it with a
                        // team-specific text, and "task" puts the task resource and a space in
                        // front of it.
                        switch (label) {
                            case "team":
                                error_code = RunRunitApplication.getAppContext().getString(R.string.team_not_found);
                                break;
                            case "task":
                                error_code = RunRunitApplication.getAppContext().getString(R.string.task) + " " + error_code;
                                break;
                        }
                        break;
                    default:
                        error_code = RunRunitApplication.getAppContext().getString(R.string.unknow_error);
                }
            }
        } catch (Exception e) {
            // Any exception, such as the one from a null label, is logged under the class's simple
            // name plus ":getErrorMessage" and swallowed. The method then returns the text built
            // so far, which may be empty.
            Utils.logException(getClass().getSimpleName() + ":getErrorMessage", e);
        }
        return error_code;
    }

    public ServerSubError getErrors() {
        return errors;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the nested error object is written to the parcel, and its own writeToParcel handles
        // the lists. A null errors is written as null.
        dest.writeParcelable(this.errors, flags);
    }

    private ServerCustomError(Parcel in) {
        // Because this constructor is private, parcels are read only through CREATOR. It reads the
        // one value that writeToParcel writes, using ServerSubError's class loader so the nested
        // type resolves.
        this.errors = in.readParcelable(ServerSubError.class.getClassLoader());
    }

    public static final Parcelable.Creator<ServerCustomError> CREATOR = new Parcelable.Creator<ServerCustomError>() {
        @Override
        public ServerCustomError createFromParcel(Parcel source) {
            return new ServerCustomError(source);
        }

        @Override
        public ServerCustomError[] newArray(int size) {
            return new ServerCustomError[size];
        }
    };
}
