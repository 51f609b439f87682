/*
 * Lets the user pick which tasks a list shows: one of three origins (for, by, followed) and one of
 * three statuses (open, my part delivered, delivered). The constructor builds the window, resolves
 * the user, then labels the rows and pre-checks them from the shared TaskList singleton. Each row
 * handler keeps its group exclusive by hand, and the my-part-delivered row is enabled only while
 * the "for" origin is checked. On confirm, a changed selection is written to TaskList, saved to
 * general preferences and reloaded into the collection. Both buttons report to the
 * DialogActionListener.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.RunRunitApplication;
import com.brivinia.runrunit.collections.TaskCollection;
import com.brivinia.runrunit.model.User;
import com.brivinia.runrunit.utils.FontManager;
import com.brivinia.runrunit.utils.Session;
import com.brivinia.runrunit.utils.TaskList;
import com.brivinia.runrunit.views.widgets.FontRadioView;
import com.brivinia.runrunit.views.widgets.FontTextView;

import app.listeners.DialogActionListener;
import app.ui.binding.DialogTaskOptionsBinding;

public class TaskFilterDialog extends Dialog {

    public DialogTaskOptionsBinding binding;
    /**
     * Told of both buttons; neither button dismisses the dialog itself.
     */
    public DialogActionListener listener;
    /**
     * Decides the "me" wording of the origin labels; filled by loadUser.
     */
    public User user;

    public TaskFilterDialog(String originUserId, TaskCollection collection, Context c,
                            DialogActionListener listener) {
        super(c);

        // With no window the dialog is cancelled and the constructor stops, so listener, user and
        // the views stay unset.
        if (setupWindow(c)) {
            return;
        }

        this.listener = listener;

        // Must run before bindViews, which compares originUserId with this user's id.
        loadUser();

        bindViews(originUserId, collection);
    }

    // only a missing or invalid user is replaced, by the session user
    public final void loadUser() {

        // When called from the constructor the field is still null, so control goes straight to
        // the session user at the end.
        if (user != null && user.isValid()) {
            if (user != null && user.isValid()) {
                if (user != null && user.isValid()) {
                    return;
                }

                String userId = RunRunitApplication.getInstance().getAuthPrefs().getString("userId", "me");
                user = User.create(userId);
                user.fetch();
                return;
            }

            user = Session.getInstance().getUserNewInstance();
            return;
        }

        user = Session.getInstance().getSessionUser();
    }

    /**
     * Returns true after cancelling when there is no window; returns false once the layout is
     * inflated and set.
     */
    public final boolean setupWindow(Context c) {
        if (getWindow() == null) {
            cancel();
            return true;
        }

        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        FontManager.getInstance().initialize(c, R.xml.fonts);

        // disable title
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // not cancelable when touch outside
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        binding = DialogTaskOptionsBinding.inflate(LayoutInflater.from(c));
        setContentView(binding.getRoot());

        return false;
    }

    public final void bindViews(String originUserId, TaskCollection collection) {

        // In each row's layout the radio button is child 0, the label is child 1 and a third view
        // is child 2; the casts rely on that order. The labels read as "me" only when the origin
        // user is the current user.
        if (originUserId.equals(user.getId())) {
            ((FontTextView) binding.forContainer.contentLayout.getChildAt(1)).setText(R.string.for_me);
            ((FontTextView) binding.byContainer.contentLayout.getChildAt(1)).setText(R.string.by_me);
            ((FontTextView) binding.followContainer.contentLayout.getChildAt(1)).setText(R.string.my_followed);

        } else {
            ((FontTextView) binding.forContainer.contentLayout.getChildAt(1)).setText(R.string.txt_for);
            ((FontTextView) binding.byContainer.contentLayout.getChildAt(1)).setText(R.string.txt_by);
            ((FontTextView) binding.followContainer.contentLayout.getChildAt(1)).setText(R.string.txt_followed);
        }

        ((FontTextView) binding.openContainer.contentLayout.getChildAt(1)).setText(R.string.open);
        ((FontTextView) binding.myPartDeliveredContainer.contentLayout.getChildAt(1)).setText(R.string.open_my_part_delivered);
        ((FontTextView) binding.closedContainer.contentLayout.getChildAt(1)).setText(R.string.complete);

        // Type positions 0, 1 and 2 map to for, by and followed, and only "for" enables the
        // my-part-delivered row. Any other position checks no origin row and leaves that row as
        // laid out.
        switch (TaskList.getInstance().getTypePosition()) {
            case 0:
                ((FontRadioView) binding.forContainer.contentLayout.getChildAt(0)).setChecked(true);
                setMyPartDeliveredEnabled(true);
                break;
            case 1:
                ((FontRadioView) binding.byContainer.contentLayout.getChildAt(0)).setChecked(true);
                setMyPartDeliveredEnabled(false);
                break;
            case 2:
                ((FontRadioView) binding.followContainer.contentLayout.getChildAt(0)).setChecked(true);
                setMyPartDeliveredEnabled(false);
                break;
        }

        // Checks the row for the saved status; any other value checks none.
        switch (TaskList.getInstance().getStatus()) {
            case OPEN:
                ((FontRadioView) binding.openContainer.contentLayout.getChildAt(0)).setChecked(true);
                break;
            case MY_PART_DELIVERED:
                ((FontRadioView) binding.myPartDeliveredContainer.contentLayout.getChildAt(0)).setChecked(true);
                break;
            case DELIVERED:
                ((FontRadioView) binding.closedContainer.contentLayout.getChildAt(0)).setChecked(true);
                break;
        }

        binding.forContainer.contentLayout.setOnClickListener(this::onForMeSelected);
        binding.byContainer.contentLayout.setOnClickListener(this::onByMeSelected);
        binding.followContainer.contentLayout.setOnClickListener(this::onFollowedSelected);
        binding.openContainer.contentLayout.setOnClickListener(this::onOpenSelected);
        binding.myPartDeliveredContainer.contentLayout.setOnClickListener(this::onMyPartDeliveredSelected);
        binding.closedContainer.contentLayout.setOnClickListener(this::onDeliveredSelected);
        binding.positiveButton.setOnClickListener(v -> this.applyFilters(collection, v));
        binding.negativeButton.setOnClickListener(this::onCancelClicked);
    }

    //region Radio Listeners

    private void onForMeSelected(View v) {

        // Enabled first, so with "for" checked the my-part row becomes selectable.
        setMyPartDeliveredEnabled(true);

        ((FontRadioView) binding.forContainer.contentLayout.getChildAt(0)).setChecked(true);
        ((FontRadioView) binding.byContainer.contentLayout.getChildAt(0)).setChecked(false);
        ((FontRadioView) binding.followContainer.contentLayout.getChildAt(0)).setChecked(false);
    }

    private void onByMeSelected(View v) {
        // Disabling first moves a checked my-part status to open before the origin changes.
        setMyPartDeliveredEnabled(false);

        ((FontRadioView) binding.forContainer.contentLayout.getChildAt(0)).setChecked(false);
        ((FontRadioView) binding.byContainer.contentLayout.getChildAt(0)).setChecked(true);
        ((FontRadioView) binding.followContainer.contentLayout.getChildAt(0)).setChecked(false);
    }

    private void onFollowedSelected(View v) {
        setMyPartDeliveredEnabled(false);

        ((FontRadioView) binding.forContainer.contentLayout.getChildAt(0)).setChecked(false);
        ((FontRadioView) binding.byContainer.contentLayout.getChildAt(0)).setChecked(false);
        ((FontRadioView) binding.followContainer.contentLayout.getChildAt(0)).setChecked(true);
    }

    private void onOpenSelected(View v) {
        ((FontRadioView) binding.openContainer.contentLayout.getChildAt(0)).setChecked(true);
        ((FontRadioView) binding.myPartDeliveredContainer.contentLayout.getChildAt(0)).setChecked(false);
        ((FontRadioView) binding.closedContainer.contentLayout.getChildAt(0)).setChecked(false);
    }

    private void onMyPartDeliveredSelected(View v) {
        ((FontRadioView) binding.openContainer.contentLayout.getChildAt(0)).setChecked(false);
        ((FontRadioView) binding.myPartDeliveredContainer.contentLayout.getChildAt(0)).setChecked(true);
        ((FontRadioView) binding.closedContainer.contentLayout.getChildAt(0)).setChecked(false);
    }

    private void onDeliveredSelected(View v) {
        ((FontRadioView) binding.openContainer.contentLayout.getChildAt(0)).setChecked(false);
        ((FontRadioView) binding.myPartDeliveredContainer.contentLayout.getChildAt(0)).setChecked(false);
        ((FontRadioView) binding.closedContainer.contentLayout.getChildAt(0)).setChecked(true);
    }

    //endregion

    public final void setMyPartDeliveredEnabled(boolean enabled) {
        // When the row is disabled while checked, the selection moves to open before the row is
        // greyed out.
        if (!enabled && ((FontRadioView) binding.myPartDeliveredContainer.contentLayout.getChildAt(0)).isChecked()) {
            ((FontRadioView) binding.openContainer.contentLayout.getChildAt(0)).setChecked(true);
            ((FontRadioView) binding.myPartDeliveredContainer.contentLayout.getChildAt(0)).setChecked(false);
        }

        // Enabled, clickable and focusable change together, so a disabled row neither reacts to
        // taps nor takes focus.
        binding.myPartDeliveredContainer.contentLayout.setEnabled(enabled);
        binding.myPartDeliveredContainer.contentLayout.setClickable(enabled);
        binding.myPartDeliveredContainer.contentLayout.setFocusable(enabled);

        // All three children drop to half opacity when disabled and return to full when enabled.
        binding.myPartDeliveredContainer.contentLayout.getChildAt(0).setAlpha(enabled?1f:.5f);
        binding.myPartDeliveredContainer.contentLayout.getChildAt(1).setAlpha(enabled?1f:.5f);
        binding.myPartDeliveredContainer.contentLayout.getChildAt(2).setAlpha(enabled?1f:.5f);
    }

    private void applyFilters(TaskCollection collection, View v) {
        // The initial values are overwritten by the checks below.
        int origin = 0;

        // Origin 0, 1 or 2 for for, by or followed; if neither of the first two is checked, the
        // result is 2.
        if (((FontRadioView) binding.forContainer.contentLayout.getChildAt(0)).isChecked()) {
            origin = 0;

        } else if (((FontRadioView) binding.byContainer.contentLayout.getChildAt(0)).isChecked()) {
            origin = 1;

        } else {
            origin = 2;
        }

        int status = 1;

        // Status 0, 1 or 2 for open, my part delivered or delivered, with 2 as the fallback.
        if (((FontRadioView) binding.openContainer.contentLayout.getChildAt(0)).isChecked()) {
            status = 0;

        } else if (((FontRadioView) binding.myPartDeliveredContainer.contentLayout.getChildAt(0)).isChecked()) {
            status = 1;
        } else {
            status = 2;
        }

        int savedOrigin = TaskList.getInstance().getTypePosition();
        int savedStatus = TaskList.getInstance().getStatusPosition();
        // Only a change triggers work. With saved origin 0 and status 0, picking "by" gives origin
        // 1, which differs, so TaskList is reconfigured, marked as not the default selection,
        // saved, and the collection reloads. An unchanged choice skips all of that.
        if (savedOrigin != origin || savedStatus != status) {
            TaskList.getInstance().configure(
                    TaskList.getInstance().getCollectionType(origin),
                    TaskList.getInstance().getCollectionStatus(status)
            );

            TaskList.getInstance().setDefaultSelection(false);
            savePreferences(TaskList.getInstance());

            collection.reload();
        }

        // Called whether or not anything changed.
        listener.onPositiveAction(v);
    }

    private void onCancelClicked(View v) {
        listener.onNegativeAction();
    }

    /**
     * Stores type, status, and only the first sort key and first sort order, by name, under the
     * startup keys, so each array needs at least one element. apply() updates the preferences in
     * memory at once and writes them to disk in the background.
     */
    public final void savePreferences(TaskList taskList) {
        SharedPreferences.Editor editor =
                RunRunitApplication.getInstance().getGeneralPrefs().edit();
        editor.putString("startupCollectionType", taskList.getType().name());
        editor.putString("startupCollectionStatus", taskList.getStatus().name());
        editor.putString("startupCollectionSortKey", taskList.getSortKeys()[0]);
        editor.putString("startupCollectionSortOrder", taskList.getSortOrders()[0].name());
        editor.apply();
    }
}
