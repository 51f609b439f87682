/*
 * Binds the layout of a screen whose root is a CoordinatorLayout. The two inflate overloads create
 * the layout from a resource and pass it to bind. bind requires a SmoothProgressBar and a
 * FragmentContainerView to be present under the root and throws a NullPointerException naming the
 * first one missing. The only field filled is rootView, and getRoot returns it.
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

public final class TaskListActivityBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    /**
     * Only rootView is assigned. The other arguments, including root, which is the same object as
     * rootView, leave no state on the binding.
     */
    public TaskListActivityBinding(@NonNull CoordinatorLayout rootView,
            @NonNull SmoothProgressBar activityProgressBar, @NonNull FragmentContainerView container,
            @NonNull CoordinatorLayout root) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TaskListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the root gets no parent layout params and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TaskListActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching keeps the inflated view as the return
        // value. When attachToParent is true, parent must be non-null because addView is called on
        // it.
        View root = inflater.inflate(R.layout.activity_task_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TaskListActivityBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with its id and throws below.
        int id;
        // Both lookups must succeed before the binding is built. For example, a layout without the
        // activityProgressBar id fails with that id's name in the exception, and the container id
        // is never looked up.
        missingId: {
            id = R.id.activityProgressBar;
            SmoothProgressBar activityProgressBar = rootView.findViewById(id);
            if (activityProgressBar == null) {
                break missingId;
            }

            // The container id constant is read from a library R class rather than the app's own.
            // findViewById searches for that integer under rootView.
            id = io.intercom.android.R.id.container;
            FragmentContainerView container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            // The cast runs only after both lookups succeed, so a root that is not a
            // CoordinatorLayout raises ClassCastException only after any missing view would have
            // been reported.
            CoordinatorLayout root = (CoordinatorLayout) rootView;

            return new TaskListActivityBinding((CoordinatorLayout) rootView, activityProgressBar,
                    container, root);
        }
        // getResourceName turns the integer left in id into its package:type/name form, and throws
        // Resources.NotFoundException instead if the integer is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
