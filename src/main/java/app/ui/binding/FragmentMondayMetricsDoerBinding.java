/*
 * Binds the fragment_monday_metrics_doer layout, whose root must be a LinearLayout: inflate builds
 * the tree and bind checks each required id in order. Along the way bind builds a nested binding
 * for the included week-days view. It then stores the user image and name, the progress views, the
 * blank-state container and the worked-hours texts. Only the three-argument inflate exists, so
 * callers always supply the parent and the attach choice.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.views.widgets.FontTextView;

public final class FragmentMondayMetricsDoerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    /**
     * Holds the ImageView found under R.id.img_close.
     */
    @NonNull
    public final ImageView txtClose;
    @NonNull
    public final AppCompatImageView imgUser;
    @NonNull
    public final RelativeLayout linearProgress;
    /**
     * The binding of the included week-days layout, not a plain View. Its children are reached
     * through this object.
     */
    @NonNull
    public final LinearRootBinding linearWeekDays;
    @NonNull
    public final ProgressBar loadingWheel;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final RelativeLayout relativeBlankState;
    @NonNull
    public final FontTextView txtPercent;
    @NonNull
    public final FontTextView txtTotalWorkedHoursWeek;
    @NonNull
    public final FontTextView txtUserName;
    @NonNull
    public final FontTextView txtWorkedHoursWeek;

    /**
     * imgBlankState, linearPercent and txtTitle are received but not stored. After construction
     * they are reachable only through getRoot().
     */
    public FragmentMondayMetricsDoerBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgBlankState, @NonNull ImageView txtClose,
            @NonNull AppCompatImageView imgUser, @NonNull RelativeLayout linearPercent,
            @NonNull RelativeLayout linearProgress, @NonNull LinearRootBinding linearWeekDays,
            @NonNull ProgressBar loadingWheel, @NonNull ProgressBar progress,
            @NonNull RelativeLayout relativeBlankState, @NonNull FontTextView txtPercent,
            @NonNull FontTextView txtTitle, @NonNull FontTextView txtTotalWorkedHoursWeek,
            @NonNull FontTextView txtUserName, @NonNull FontTextView txtWorkedHoursWeek) {
        this.rootView = rootView;
        this.txtClose = txtClose;
        this.imgUser = imgUser;
        this.linearProgress = linearProgress;
        this.linearWeekDays = linearWeekDays;
        this.loadingWheel = loadingWheel;
        this.progress = progress;
        this.relativeBlankState = relativeBlankState;
        this.txtPercent = txtPercent;
        this.txtTotalWorkedHoursWeek = txtTotalWorkedHoursWeek;
        this.txtUserName = txtUserName;
        this.txtWorkedHoursWeek = txtWorkedHoursWeek;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentMondayMetricsDoerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false lets parent supply layout params while inflate still returns the
        // LinearLayout root. Attaching is done separately, and a null parent with attachToParent
        // true throws.
        View root = inflater.inflate(R.layout.fragment_monday_metrics_doer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMondayMetricsDoerBinding bind(@NonNull View rootView) {
        // On the first missing view, break out and report its id.
        int id;
        // id tracks the current lookup, so the break reports exactly the first null. The order
        // matters only for which id is named when several views are missing.
        missingId: {
            id = R.id.img_blank_state;
            ImageView imgBlankState = rootView.findViewById(R.id.img_blank_state);
            if (imgBlankState == null) {
                break missingId;
            }

            id = R.id.img_close;
            // The local and the field are named txtClose, but the id searched is img_close. Any
            // rename must keep the id and the stored view paired.
            ImageView txtClose = rootView.findViewById(R.id.img_close);
            if (txtClose == null) {
                break missingId;
            }

            id = R.id.img_user;
            AppCompatImageView imgUser = rootView.findViewById(R.id.img_user);
            if (imgUser == null) {
                break missingId;
            }

            id = R.id.linear_percent;
            RelativeLayout linearPercent = rootView.findViewById(R.id.linear_percent);
            if (linearPercent == null) {
                break missingId;
            }

            id = R.id.linear_progress;
            RelativeLayout linearProgress = rootView.findViewById(R.id.linear_progress);
            if (linearProgress == null) {
                break missingId;
            }

            id = R.id.linear_week_days;
            // Fetched as a plain View because only the include's root is needed here. Its typed
            // children come from the nested binding built next.
            View linearWeekDays = rootView.findViewById(R.id.linear_week_days);
            if (linearWeekDays == null) {
                break missingId;
            }
            // The nested bind runs before loading_wheel and the later ids are checked. Anything it
            // throws leaves this bind before those checks happen.
            LinearRootBinding binding_linearWeekDays = LinearRootBinding.bind(linearWeekDays);

            id = R.id.loading_wheel;
            ProgressBar loadingWheel = rootView.findViewById(R.id.loading_wheel);
            if (loadingWheel == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progress = rootView.findViewById(R.id.progress);
            if (progress == null) {
                break missingId;
            }

            id = R.id.relative_blank_state;
            RelativeLayout relativeBlankState = rootView.findViewById(R.id.relative_blank_state);
            if (relativeBlankState == null) {
                break missingId;
            }

            id = R.id.txt_percent;
            FontTextView txtPercent = rootView.findViewById(R.id.txt_percent);
            if (txtPercent == null) {
                break missingId;
            }

            // txt_title must exist for bind to succeed, even though the binding keeps no field for
            // it.
            id = R.id.txt_title;
            FontTextView txtTitle = rootView.findViewById(R.id.txt_title);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.txt_total_worked_hours_week;
            FontTextView txtTotalWorkedHoursWeek = rootView.findViewById(R.id.txt_total_worked_hours_week);
            if (txtTotalWorkedHoursWeek == null) {
                break missingId;
            }

            id = R.id.txt_user_name;
            FontTextView txtUserName = rootView.findViewById(R.id.txt_user_name);
            if (txtUserName == null) {
                break missingId;
            }

            id = R.id.txt_worked_hours_week;
            FontTextView txtWorkedHoursWeek = rootView.findViewById(R.id.txt_worked_hours_week);
            if (txtWorkedHoursWeek == null) {
                break missingId;
            }

            // The cast to LinearLayout comes only after every lookup passed. A root of another
            // type throws ClassCastException here.
            return new FragmentMondayMetricsDoerBinding((LinearLayout) rootView, imgBlankState,
                    txtClose, imgUser, linearPercent, linearProgress, binding_linearWeekDays,
                    loadingWheel, progress, relativeBlankState, txtPercent, txtTitle,
                    txtTotalWorkedHoursWeek, txtUserName, txtWorkedHoursWeek);
        }
        // A missing img_user, for example, is reported as "Missing required view with ID:
        // <package>:id/img_user".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
