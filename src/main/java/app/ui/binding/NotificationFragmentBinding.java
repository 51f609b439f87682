/*
 * Binds the notification screen layout: an app bar with back, edit and clean icons and a title, a
 * swipe-to-refresh list, and a nested blank-state layout. bind resolves each required view from a
 * given root and wraps the blank-state child in its own binding. It throws a NullPointerException
 * naming the first id it cannot find. inflate creates the layout and hands its root to bind, so
 * both paths go through the same checks. The container field and getRoot return the same
 * ConstraintLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.brivinia.runrunit.R;
import com.brivinia.runrunit.utils.CustomRecyclerView;

public final class NotificationFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ImageView back;

    /**
     * Binding of the blank-state layout nested in this one, built from the child view found under
     * its id rather than stored as a plain view.
     */
    @NonNull
    public final BlankStateBinding blankstateView;

    @NonNull
    public final ImageView clean;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView edit;

    @NonNull
    public final CustomRecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final TextView title;

    /**
     * Parameters follow the order in which bind resolves the views, with the blank-state part
     * passed as its binding instead of its view.
     */
    public NotificationFragmentBinding(@NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout appBarContainer, @NonNull AppBarLayout appBarLayout,
        @NonNull ImageView back, @NonNull BlankStateBinding blankstateView,
        @NonNull ImageView clean, @NonNull ConstraintLayout container, @NonNull ImageView edit,
        @NonNull CustomRecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
        @NonNull TextView title) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.back = back;
        this.blankstateView = blankstateView;
        this.clean = clean;
        this.container = container;
        this.edit = edit;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the inflated root, not parent; parent is still
        // passed so the root receives layout params suited to it.
        View root = inflater.inflate(R.layout.fragment_notification, parent, false);
        // Attaching by hand after inflation keeps root pointing at the layout that bind expects.
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationFragmentBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the resource id that was not found.
        int id;
        // Lookups run in a fixed order and the first null breaks out of this block. A screen
        // missing both back and edit, for example, reports only back.
        missingId: {
            id = R.id.appBarContainer;
            ConstraintLayout appBarContainer = (ConstraintLayout) rootView.findViewById(id);
            if (appBarContainer == null) {
                break missingId;
            }

            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.back;
            ImageView back = (ImageView) rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.blankstateView;
            // Found as a plain View because it is the root of a nested layout. It reaches
            // BlankStateBinding only after the null check, so a missing child is reported under
            // this layout's id.
            View blankstateView = rootView.findViewById(id);
            if (blankstateView == null) {
                break missingId;
            }
            BlankStateBinding binding_blankstateView = BlankStateBinding.bind(blankstateView);

            id = R.id.clean;
            ImageView clean = (ImageView) rootView.findViewById(id);
            if (clean == null) {
                break missingId;
            }

            // The container is the root itself rather than a lookup, so it needs no null check.
            // The cast fails with ClassCastException if the root is not a ConstraintLayout.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.edit;
            ImageView edit = (ImageView) rootView.findViewById(id);
            if (edit == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            CustomRecyclerView recyclerView = (CustomRecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = androidx.media.R.id.title;
            TextView title = (TextView) rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // Only reached when every lookup above succeeded, so all arguments are non-null.
            return new NotificationFragmentBinding((ConstraintLayout) rootView, appBarContainer,
                appBarLayout, back, binding_blankstateView, clean, container, edit, recyclerView,
                refreshLayout, title);
        }
        // Converts the id left by the failed lookup into its package:type/name form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
