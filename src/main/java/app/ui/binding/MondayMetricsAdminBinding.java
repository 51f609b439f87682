/*
 * Binds the admin metrics fragment layout, exposing its root, the add-user text and the list. The
 * only entry point that inflates takes a parent and an attach flag. bind requires the add-user
 * view and the list to exist, and it requires the root to be a ConstraintLayout, which it also
 * passes as the root layout argument.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.utils.CustomRecyclerView;
import com.brivinia.runrunit.views.widgets.FontTextView;

public final class MondayMetricsAdminBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontTextView btnAddUser;

  @NonNull
  public final CustomRecyclerView recyclerView;

  public MondayMetricsAdminBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView btnAddUser, @NonNull ConstraintLayout rootLayout,
      @NonNull CustomRecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnAddUser = btnAddUser;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Callers with no container pass null and false; passing true with a null parent throws at
   * addView.
   */
  @NonNull
  public static MondayMetricsAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_monday_metrics_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MondayMetricsAdminBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_add_user;
      FontTextView btnAddUser = rootView.findViewById(id);
      if (btnAddUser == null) {
        break missingId;
      }

      // This cast runs between the two lookups. A root that is not a ConstraintLayout therefore
      // fails with ClassCastException only after btn_add_user was found, and before recyclerView
      // is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      CustomRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new MondayMetricsAdminBinding((ConstraintLayout) rootView, btnAddUser, rootLayout,
          recyclerView);
    }
    // Reached from either failed lookup, with id naming btn_add_user or recyclerView, whichever
    // was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
