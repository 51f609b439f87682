/*
 * Keeps one lazily built, process-wide object holding five maps keyed by dashboard card key:
 * display name, description, option description, icon resource and default position. reset()
 * builds all five maps, taking text from the application context's string resources and the
 * default order from the session user's role. DashboardOption reads every map except the icons
 * when it is constructed. delete() drops the shared object, so the next getInstance builds fresh
 * maps from the current context and user.
 */
package com.brivinia.runrunit.model.dashboard;

import android.content.Context;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.RunRunitApplication;
import com.brivinia.runrunit.utils.Session;

import java.io.Serializable;
import java.util.HashMap;

public class DashboardHelper implements Serializable {

    /**
     * A fixed version id keeps serialized copies compatible, and readResolve replaces any
     * deserialized copy with INSTANCE.
     */
    private static final long serialVersionUID = 2001;

    /**
     * Here we have: {@link #cardName}, {@link #cardDrawableResource}, {@link #cardDescription} and
     * {@link #cardDefaultPosition}. An {@code HashMap} which contains relevant configuration for
     * all the dashboard cards. They are initialized in each one of the {@code create} methods.
     */
    private HashMap<String, String> cardName;
    private HashMap<String, String> cardDescription;
    /**
     * Holds the *_explanation_option texts per key; play_next_task maps to an empty string
     * instead.
     */
    private HashMap<String, String> cardDescriptionOption;
    private HashMap<String, Integer> cardDrawableResource;
    /**
     * Maps each key to a slot from 0 to 9. getDefaultPosition unboxes this value, so a key missing
     * here throws NullPointerException.
     */
    private HashMap<String, Integer> cardDefaultPosition;

    /**
     * To avoid Object duplication we will use Singleton pattern. It is thread safe.
     */
    private static volatile DashboardHelper INSTANCE;

    /**
     * In order to call this Class, use {@link #getInstance()} method.
     */
    private DashboardHelper() {
        // reset() runs before the instance check. It reads strings from RunRunitApplication.getAppContext()
        // and the session user, so both must be ready on the first getInstance call.
        reset();
        // Within this class, only getInstance runs this constructor, under the class lock and
        // after it has seen INSTANCE as null.
        if (INSTANCE != null) {
            throw new IllegalStateException("Already instantiated");
        }
    }

    private void createDefaultPositionHelper() {
        cardDefaultPosition = new HashMap<>();
        // The role is read once at build time. For example, favorites sits at 5 for doers and at 2
        // for everyone else, and a later change of user takes effect only after reset or delete.
        if (Session.getInstance().getSessionUser().isDoer()) {
            cardDefaultPosition.put("dash_web", 0);
            cardDefaultPosition.put("rr_rating", 1);
            cardDefaultPosition.put("play_next_task", 2);
            cardDefaultPosition.put("tasks_of_the_day", 3);
            cardDefaultPosition.put("tasks_waiting_approval", 4);
            cardDefaultPosition.put("favorites", 5);
            cardDefaultPosition.put("last_comment", 6);
            cardDefaultPosition.put("registered_hours", 7);
            cardDefaultPosition.put("blog", 8);
            cardDefaultPosition.put("next_deliveries", 9);
        } else {
            cardDefaultPosition.put("dash_web", 0);
            cardDefaultPosition.put("next_deliveries", 1);
            cardDefaultPosition.put("favorites", 2);
            cardDefaultPosition.put("tasks_waiting_approval", 3);
            cardDefaultPosition.put("registered_hours", 4);
            cardDefaultPosition.put("rr_rating", 5);
            cardDefaultPosition.put("play_next_task", 6);
            cardDefaultPosition.put("tasks_of_the_day", 7);
            cardDefaultPosition.put("last_comment", 8);
            cardDefaultPosition.put("blog", 9);
        }
    }

    private void createDescriptionHelper() {
        // Strings are resolved once, in the context's configuration at build time; call reset to
        // pick up a new locale.
        Context context = RunRunitApplication.getAppContext();
        cardDescription = new HashMap<>();
        cardDescription.put("rr_rating",            context.getString(R.string.rr_rating_explanation));
        cardDescription.put("play_next_task",       context.getString(R.string.play_nex_task_explanation));
        cardDescription.put("tasks_of_the_day",     context.getString(R.string.tasks_of_the_day_explanation));
        cardDescription.put("tasks_waiting_approval", context.getString(R.string.tasks_waiting_approval_explanation));
        cardDescription.put("favorites",            context.getString(R.string.favorites_explanation));
        cardDescription.put("last_comment",         context.getString(R.string.last_comment_explanation));
        cardDescription.put("registered_hours",     context.getString(R.string.monday_metrics_explanation));
        cardDescription.put("next_deliveries",      context.getString(R.string.next_deliveries_explanation));
        cardDescription.put("blog",                 context.getString(R.string.runrunit_blog_explanation));
        cardDescription.put("dash_web",             context.getString(R.string.runrunit_dash_web_explanation));
    }

    private void createDescriptionOptionHelper() {
        Context context = RunRunitApplication.getAppContext();
        cardDescriptionOption = new HashMap<>();
        cardDescriptionOption.put("rr_rating",               context.getString(R.string.rr_rating_explanation_option));
        // An empty string, not null, so the @NonNull getter returns "" for this key.
        cardDescriptionOption.put("play_next_task",          "");
        cardDescriptionOption.put("tasks_of_the_day",        context.getString(R.string.tasks_of_the_day_explanation_option));
        cardDescriptionOption.put("tasks_waiting_approval",  context.getString(R.string.tasks_waiting_approval_explanation_option));
        cardDescriptionOption.put("favorites",               context.getString(R.string.favorites_explanation_option));
        cardDescriptionOption.put("last_comment",            context.getString(R.string.last_comment_explanation_option));
        cardDescriptionOption.put("registered_hours",        context.getString(R.string.monday_metrics_explanation_option));
        cardDescriptionOption.put("next_deliveries",         context.getString(R.string.next_deliveries_explanation_option));
        cardDescriptionOption.put("blog",                    context.getString(R.string.runrunit_blog_explanation_option));
        cardDescriptionOption.put("dash_web",                context.getString(R.string.dash_web_explanation_option));
    }

    private void createDrawableResourceHelper() {
        cardDrawableResource = new HashMap<>();
        cardDrawableResource.put("rr_rating",            R.drawable.ic_rr_rating);
        cardDrawableResource.put("play_next_task",       R.drawable.play_blank_state);
        cardDrawableResource.put("tasks_of_the_day",     R.drawable.task);
        cardDrawableResource.put("tasks_waiting_approval", R.drawable.ic_task_approved);
        cardDrawableResource.put("favorites",            R.drawable.bt_fav);
        cardDrawableResource.put("last_comment",         R.drawable.bt_mention);
        cardDrawableResource.put("registered_hours",     R.drawable.bt_hours);
        cardDrawableResource.put("next_deliveries",      R.drawable.project);
        cardDrawableResource.put("blog",                 R.drawable.ic_runrun_blog);
        // dash_web reuses the same icon as registered_hours.
        cardDrawableResource.put("dash_web",             R.drawable.bt_hours);
    }

    private void createNameHelper() {
        Context context = RunRunitApplication.getAppContext();
        cardName = new HashMap<>();
        cardName.put("rr_rating",            context.getString(R.string.rr_rating));
        cardName.put("play_next_task",       context.getString(R.string.play_nex_task));
        cardName.put("tasks_of_the_day",     context.getString(R.string.tasks_of_the_day));
        cardName.put("tasks_waiting_approval", context.getString(R.string.tasks_waiting_approval));
        cardName.put("favorites",            context.getString(R.string.favorites));
        cardName.put("last_comment",         context.getString(R.string.last_comment));
        cardName.put("registered_hours",     context.getString(R.string.monday_metrics));
        cardName.put("next_deliveries",      context.getString(R.string.next_deliveries));
        cardName.put("blog",                 context.getString(R.string.runrunit_blog));
        cardName.put("dash_web",             context.getString(R.string.runrunit_dash_web));
    }

    /**
     * Double-checked locking: the first check skips the lock once the object exists, and the
     * second check, made inside the lock, stops two threads from both building it. INSTANCE is
     * volatile so the unlocked read sees a fully built object.
     */
    public static DashboardHelper getInstance() {

        if (INSTANCE != null) {
            return INSTANCE;
        }

        synchronized (DashboardHelper.class) {
            if (INSTANCE == null) {
                INSTANCE = new DashboardHelper();
            }
            return INSTANCE;
        }
    }

    /**
     * Protects our Singleton Object from deserialization
     *
     * @return INSTANCE
     */
    private DashboardHelper readResolve() { return INSTANCE; }

    /**
     * Clears the existing Singleton Object, so the next {@link #getInstance()} call creates a new one.
     */
    public void delete() {
        // Only the static reference is cleared; code still holding the old object keeps seeing its
        // old maps.
        INSTANCE = null;
    }

    public int getDefaultPosition(String key){
        // Unboxes the stored Integer, so for example blog gives 8 for a doer, and a key that is
        // not in the map throws NullPointerException.
        return cardDefaultPosition.get(key);
    }

    @NonNull
    public String getDescriptionOptionRelatedToKey(String key) {
        // Returns null for any key not among the ten added in createDescriptionOptionHelper.
        return cardDescriptionOption.get(key);
    }

    @NonNull
    public String getDescriptionRelatedToKey(String key) {
        return cardDescription.get(key);
    }

    @DrawableRes
    public int getIcon(String key) {
        // Unboxes the stored resource id, so an unknown key throws NullPointerException.
        return cardDrawableResource.get(key);
    }

    @NonNull
    public String getNameRelatedToKey(String key) {
        return cardName.get(key);
    }

    public void reset() {
        // Each create method assigns a new HashMap rather than editing the old one, and the five
        // builds do not depend on each other's order.
        createNameHelper();
        createDescriptionHelper();
        createDescriptionOptionHelper();
        createDrawableResourceHelper();
        createDefaultPositionHelper();
    }
}
