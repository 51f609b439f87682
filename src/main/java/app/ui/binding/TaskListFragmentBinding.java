/*
 * Gives typed access to a list layout with a ConstraintLayout root, holding a RecyclerView inside
 * a SwipeRefreshLayout, a blank view, a board selector, a search title and header images. inflate
 * creates the layout from a resource and passes it to bind. bind looks up thirteen child ids in a
 * fixed order and throws a NullPointerException naming the first one missing. When all are found,
 * the constructor stores the exposed views as public final fields, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.brivinia.runrunit.R;
import com.brivinia.runrunit.views.widgets.BoardSelector;
import com.brivinia.runrunit.views.widgets.RunrunitSearchTitle;

public final class TaskListFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Holds the view bind found under the back id, stored under this field name.
     */
    @NonNull
    public final ImageView backButton2;

    @NonNull
    public final RelativeLayout blankView;

    @NonNull
    public final BoardSelector boardSelector;

    @NonNull
    public final FrameLayout clickableContainer;

    @NonNull
    public final TextView optionTitle;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final ImageView settings;

    @NonNull
    public final RunrunitSearchTitle title;

    @NonNull
    public final AppCompatImageView userAvatar;

    /**
     * Arguments are matched by position with the call in bind. Only some of them become fields,
     * and back is stored as backButton2.
     */
    public TaskListFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appbar, @NonNull ImageView arrowDown,
            @NonNull ImageView back, @NonNull RelativeLayout blankView,
            @NonNull BoardSelector boardSelector, @NonNull FrameLayout clickableContainer,
            @NonNull ConstraintLayout root, @NonNull TextView filterTitle,
            @NonNull TextView optionTitle, @NonNull RecyclerView recyclerView,
            @NonNull SwipeRefreshLayout refreshLayout, @NonNull ImageView settings,
            @NonNull RunrunitSearchTitle title, @NonNull AppCompatImageView userAvatar) {
        this.rootView = rootView;
        this.backButton2 = back;
        this.blankView = blankView;
        this.boardSelector = boardSelector;
        this.clickableContainer = clickableContainer;
        this.optionTitle = optionTitle;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.settings = settings;
        this.title = title;
        this.userAvatar = userAvatar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TaskListFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent without attaching lets the parent supply layout params while the
        // inflated root is still returned. When attachToParent is true, parent must be non-null
        // because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_task_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TaskListFragmentBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with its id and throws below.
        int id;
        missingId: {
            // Each lookup stores its id before searching, so when a lookup finds nothing, id names
            // that view at the throw. For example, if appbar is absent, the message names the
            // appbar id and no later id is checked.
            id = R.id.appbar;
            AppBarLayout appbar = rootView.findViewById(id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.arrowDown;
            ImageView arrowDown = rootView.findViewById(id);
            if (arrowDown == null) {
                break missingId;
            }

            id = R.id.back;
            ImageView back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.blank_view;
            RelativeLayout blankView = rootView.findViewById(id);
            if (blankView == null) {
                break missingId;
            }

            id = R.id.boardSelector;
            BoardSelector boardSelector = rootView.findViewById(id);
            if (boardSelector == null) {
                break missingId;
            }

            id = R.id.clickableContainer;
            FrameLayout clickableContainer = rootView.findViewById(id);
            if (clickableContainer == null) {
                break missingId;
            }

            // The cast runs after the first six lookups, so any of those that is missing is
            // reported before a root of the wrong type raises ClassCastException.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.filterTitle;
            TextView filterTitle = rootView.findViewById(id);
            if (filterTitle == null) {
                break missingId;
            }

            id = R.id.optionTitle;
            TextView optionTitle = rootView.findViewById(id);
            if (optionTitle == null) {
                break missingId;
            }

            // The id is looked up as a RecyclerView and refreshLayout is checked right after, so
            // both must exist before the settings and title lookups run.
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.settings;
            ImageView settings = rootView.findViewById(id);
            if (settings == null) {
                break missingId;
            }

            // The title id constant is read from a library R class. Whatever view carries that
            // integer under rootView must be a RunrunitSearchTitle, or the assignment fails with
            // ClassCastException.
            id = androidx.media.R.id.title;
            RunrunitSearchTitle title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.userAvatar;
            AppCompatImageView userAvatar = rootView.findViewById(id);
            if (userAvatar == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeed. rootView is cast again here and
            // passed both as rootView and as root.
            return new TaskListFragmentBinding((ConstraintLayout) rootView, appbar, arrowDown, back,
                    blankView, boardSelector, clickableContainer, root, filterTitle, optionTitle,
                    recyclerView, refreshLayout, settings, title, userAvatar);
        }
        // getResourceName turns the integer left in id into its package:type/name form for the
        // message, and throws Resources.NotFoundException instead if the integer is not a known
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
