/*
 * Opens user screens for a single User from a FragmentActivity. Each one passes the user's uuid
 * under user_uuid and slides the new screen up.
 */
package app.notification.redirect;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.model.User;
import com.brivinia.runrunit.views.activities.RRatingActivity;
import com.brivinia.runrunit.views.activities.UserChangePasswordActivity;

public class UserActions {
    public final FragmentActivity activity;
    public final User user;

    public UserActions(FragmentActivity activity, User user) {
        this.activity = activity;
        this.user = user;
    }


    /**
     * Does nothing for a null or invalid user.
     */
    public void openChangePassword() {
        if ((user == null) || !user.isValid()) {
            return;
        }

        Intent intentUserChangePassword = new Intent(activity, UserChangePasswordActivity.class);
        intentUserChangePassword.putExtra("user_uuid", user.getUuid());
        activity.startActivity(intentUserChangePassword);
        activity.overridePendingTransition(R.anim.slide_in_up, R.anim.no_change);
    }

    /**
     * Unlike openChangePassword, this does no validity check, so user must be non-null.
     */
    public void openRating() {
        Intent intentRRatingActivity = new Intent(activity, RRatingActivity.class);
        intentRRatingActivity.putExtra("user_uuid", user.getUuid());
        activity.startActivity(intentRRatingActivity);
        activity.overridePendingTransition(R.anim.slide_in_up, R.anim.no_change);
    }

}
