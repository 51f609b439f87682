/*
 * Binds the task type screen, a coordinator root holding a progress bar and a
 * FragmentContainerView that hosts the screen's fragment. bind checks both children by id and
 * throws a NullPointerException naming whichever is missing first. The inflate overloads create
 * the layout and delegate to bind, so every path applies the same checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.brivinia.runrunit.R;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public final class TaskTypeBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    /**
     * Container view for the fragment shown on this screen, found by the frameLayout id.
     */
    @NonNull
    public final FragmentContainerView frameLayout;

    public TaskTypeBinding(@NonNull CoordinatorLayout rootView,
        @NonNull SmoothProgressBar activityProgressBar, @NonNull CoordinatorLayout container,
        @NonNull FragmentContainerView frameLayout) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TaskTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is left unattached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TaskTypeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout's own root. parent must be non-null
        // when attachToParent is true, since the root is added to it below.
        View root = inflater.inflate(R.layout.activity_task_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TaskTypeBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the resource id that was not found.
        int id;
        // The progress bar is checked before the fragment container, so if both are absent only
        // the progress bar's id is reported.
        missingId: {
            id = R.id.activityProgressBar;
            SmoothProgressBar activityProgressBar = (SmoothProgressBar) rootView.findViewById(id);
            if (activityProgressBar == null) {
                break missingId;
            }

            // The root is used as the container directly, with no id lookup; a
            // non-CoordinatorLayout root fails this cast.
            CoordinatorLayout container = (CoordinatorLayout) rootView;

            id = R.id.frameLayout;
            FragmentContainerView frameLayout = (FragmentContainerView) rootView.findViewById(id);
            if (frameLayout == null) {
                break missingId;
            }

            return new TaskTypeBinding((CoordinatorLayout) rootView, activityProgressBar, container,
                frameLayout);
        }
        // Looks up the readable name of the failing id for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
