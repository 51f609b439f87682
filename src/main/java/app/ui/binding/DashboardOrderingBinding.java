/*
 * Builds typed access to a layout whose RelativeLayout root contains a CustomRecyclerView and a
 * SwipeRefreshLayout. inflate creates the layout from a resource and hands it to bind. bind checks
 * both children by id, in order, and throws a NullPointerException naming the first one missing.
 * Once both are found, the constructor stores the root and the two children.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.utils.CustomRecyclerView;

public final class DashboardOrderingBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final CustomRecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * The container argument receives the same object as rootView, because bind passes the root
     * view in both positions.
     */
    public DashboardOrderingBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout container, @NonNull CustomRecyclerView recyclerView,
            @NonNull SwipeRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DashboardOrderingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching lets the root take layout params
        // generated by the parent while the call still returns the inflated view itself, not the
        // parent.
        View root = inflater.inflate(R.layout.fragment_dashboard_settings_ordering, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DashboardOrderingBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with its id and throws below.
        int id;
        missingId: {
            // The cast comes before any lookup, so a root that is not a RelativeLayout raises
            // ClassCastException before a missing child is reported.
            RelativeLayout root = (RelativeLayout) rootView;

            id = R.id.recyclerView;
            CustomRecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            return new DashboardOrderingBinding((RelativeLayout) rootView, root, recyclerView,
                    refreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
