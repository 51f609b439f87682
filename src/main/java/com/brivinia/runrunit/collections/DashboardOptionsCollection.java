/*
 * Builds the ordered list of dashboard cards shown to the session user and stores each card's
 * position in SharedPreferences. load picks the default key set for doers or managers and turns
 * each key into a DashboardOption through DashboardFactory. It drops inactive cards when asked,
 * removes the rating card for users who are not mensurable, and sorts by position. moveOption
 * reorders the list in memory and rewrites every key_position preference, so later loads see the
 * new order.
 */
package com.brivinia.runrunit.collections;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.RunRunitApplication;
import com.brivinia.runrunit.model.User;
import com.brivinia.runrunit.model.dashboard.DashboardFactory;
import com.brivinia.runrunit.model.dashboard.DashboardOption;
import com.brivinia.runrunit.utils.Session;

import app.collections.BasePageableList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Set;

public class DashboardOptionsCollection extends BasePageableList implements Parcelable {

    public ArrayList<DashboardOption> options;

    /**
     * Does nothing for mensurable users; otherwise it removes the rr_rating card if one is
     * present. The options list must already be loaded.
     */
    public final void removeRatingOption() {
        User sessionUser = Session.getInstance().getSessionUser();
        if (sessionUser.isMensurable()) {
            return;
        }
        DashboardOption remove = findOption("rr_rating");
        if (remove != null) {
            options.remove(remove);
        }
    }

    /**
     * An invalid session user or a doer gets the doer array; anyone else gets the manager array.
     * The keys are returned as a HashSet, so duplicates collapse and the iteration order is not
     * the array's order.
     */
    public final Set<String> defaultOptionKeys() {
        Context context = RunRunitApplication.getAppContext();
        String[] optionsArray;

        Set<String> options = new HashSet<>();
        User sessionUser = Session.getInstance().getSessionUser();
        if (!sessionUser.isValid() || sessionUser.isDoer()) {
            optionsArray = context.getResources().getStringArray(R.array.dash_options_default_doer);
        } else {
            optionsArray = context.getResources().getStringArray(R.array.dash_options_default_manager);
        }
        Collections.addAll(options, optionsArray);

        return options;
    }

    /**
     * Returns the first option whose key equals the argument, or null if none does.
     */
    public final DashboardOption findOption(String rr_rating) {
        for (DashboardOption option : options) {
            if (option.getKey().equals(rr_rating)) {
                return option;
            }
        }
        return null;
    }

    /**
     * Positions are list indexes, and to is counted after the removal. Example: [A, B, C] with
     * from 0 and to 2 becomes [B, C], then [B, C, A]. This writes B_position 0, C_position 1 and
     * A_position 2. Indexes outside the list throw IndexOutOfBoundsException.
     */
    public void moveOption(SharedPreferences prefs, int from, int to) {
        if (from == to) {
            return;
        }
        SharedPreferences.Editor edtr = prefs.edit();

        DashboardOption option = options.get(from);
        options.remove(option);
        options.add(to, option);

        // atualiza posicoes
        int position = 0;
        for (DashboardOption op : options) {
            edtr.putInt(op.getKey() + "_position", position++);
        }
        edtr.apply();
    }


    public void load(boolean onlyActive) {
        SharedPreferences prefs = RunRunitApplication.getInstance().getGeneralPrefs();

        Set<String> enabledOptions = defaultOptionKeys();

        int position = 0;

        this.options = new ArrayList<>();
        for (String key : enabledOptions) {
            // The running position follows the set's iteration order. The final order comes from
            // the sort on getPosition below.
            DashboardOption card = DashboardFactory.getCard(prefs, key, position++);
            if (onlyActive && !card.is_active()) {
                continue;
            }
            options.add(card);
        }
        // Runs after the inactive filter and before the sort, so the rating card is removed in
        // either mode.
        removeRatingOption();
        Collections.sort(options, new Comparator<DashboardOption>() {
            @Override
            public int compare(DashboardOption lhs, DashboardOption rhs) {
                return lhs.getPosition() - rhs.getPosition();
            }
        });
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(options);
    }

    public DashboardOptionsCollection(Parcel in) {
        options = new ArrayList<>();
        in.readList(options, DashboardOption.class.getClassLoader());
    }

    public static final Creator<DashboardOptionsCollection> CREATOR = new Creator<DashboardOptionsCollection>() {
        @Override
        public DashboardOptionsCollection createFromParcel(Parcel in) {
            return new DashboardOptionsCollection(in);
        }

        @Override
        public DashboardOptionsCollection[] newArray(int size) {
            return new DashboardOptionsCollection[size];
        }
    };


    @Override
    public ArrayList getList() {
        return options;
    }


    public DashboardOptionsCollection(boolean onlyActive) {
        load(onlyActive);
    }
}
