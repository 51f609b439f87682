/*
 * Wraps the user search screen layout so its list, pull-to-refresh container and blank state view
 * are reachable as fields. inflate builds the layout and hands the root to bind. bind looks up
 * three IDs in order and wraps the blank state subtree in its own BlankStateBinding before the
 * other lookups run. Any missing ID ends in one throw that names it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.utils.CustomRecyclerView;

public final class SearchUsersBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final BlankStateBinding blankStateLayout;
    /**
     * This is the same ConstraintLayout instance as rootView, because bind passes the root cast
     * once for both arguments.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final CustomRecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    public SearchUsersBinding(@NonNull ConstraintLayout rootView,
                              @NonNull BlankStateBinding blankStateLayout,
                              @NonNull ConstraintLayout rootLayout,
                              @NonNull CustomRecyclerView recyclerView,
                              @NonNull SwipeRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.blankStateLayout = blankStateLayout;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root itself is returned. When attachToParent is
        // true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.fragment_search_users, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchUsersBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup, so at the throw it names the first view that was
        // not found.
        int id = R.id.blankStateLayout;
        View blankStateLayout = rootView.findViewById(id);
        if (blankStateLayout != null) {
            // The nested binding is created from the found subtree before recyclerView is checked.
            // If a later lookup fails, this object is discarded along with the rest.
            BlankStateBinding blankState = BlankStateBinding.bind(blankStateLayout);
            // The cast runs once blankStateLayout is found and throws ClassCastException if the
            // root is not a ConstraintLayout. The result serves as both rootView and rootLayout.
            ConstraintLayout parent = (ConstraintLayout) rootView;
            id = R.id.recyclerView;
            CustomRecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView != null) {
                id = R.id.refreshLayout;
                SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
                if (refreshLayout != null) {
                    return new SearchUsersBinding(parent, blankState, parent, recyclerView, refreshLayout);
                }
            }
        }
        // getResourceName turns the int ID into its package:type/name form, so a missing
        // refreshLayout yields a message ending in id/refreshLayout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
