/*
 * Gives typed access to the task-tag activity layout. The one-argument inflate delegates with no
 * parent. The three-argument form inflates R.layout.activity_task_tag and passes the root to bind.
 * bind requires a progress bar and a fragment container beneath a CoordinatorLayout root, and
 * keeps only the root and the container as fields.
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

/**
 * Binding para o layout R.layout.activity_task_tag.
 */
public final class TaskTagBinding implements ViewBinding {

    @NonNull
    public final CoordinatorLayout root;

    /**
     * A FragmentContainerView, the AndroidX view that hosts fragments, found by R.id.frameLayout
     * despite the field's name.
     */
    @NonNull
    public final FragmentContainerView frameLayout;

    /**
     * activityProgressBar and coordinatorLayout are accepted but not stored. bind passes the root
     * for both root and coordinatorLayout, so they are the same object.
     */
    public TaskTagBinding(
            @NonNull CoordinatorLayout root,
            @NonNull SmoothProgressBar activityProgressBar,
            @NonNull CoordinatorLayout coordinatorLayout,
            @NonNull FragmentContainerView frameLayout) {
        this.root = root;
        this.frameLayout = frameLayout;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }

    @NonNull
    public static TaskTagBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TaskTagBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached and attached by hand afterward. parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_task_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TaskTagBinding bind(@NonNull View view) {
        int id = R.id.activityProgressBar;
        SmoothProgressBar activityProgressBar = view.findViewById(id);
        if (activityProgressBar != null) {
            // The cast runs after the progress bar is found and before the container lookup, so a
            // wrong root type throws here even if frameLayout exists.
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
            id = R.id.frameLayout;
            FragmentContainerView frameLayout = view.findViewById(id);
            if (frameLayout != null) {
                return new TaskTagBinding(
                        coordinatorLayout, activityProgressBar, coordinatorLayout, frameLayout);
            }
        }
        // id holds whichever of the two ids returned null: R.id.activityProgressBar when the first
        // lookup fails, otherwise R.id.frameLayout.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
