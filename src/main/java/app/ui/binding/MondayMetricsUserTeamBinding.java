/*
 * Binds a layout whose root is itself the custom recycler view, so no child lookup is needed.
 * inflate inflates it detached, optionally attaches it to the parent, and bind wraps the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.utils.CustomRecyclerView;

public final class MondayMetricsUserTeamBinding implements ViewBinding {
  @NonNull
  public final CustomRecyclerView rootView;

  @NonNull
  public final CustomRecyclerView recyclerView;

  public MondayMetricsUserTeamBinding(@NonNull CustomRecyclerView rootView,
      @NonNull CustomRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CustomRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static MondayMetricsUserTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_monday_metrics_user_team, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind has no lookup block: it rejects a null root explicitly, then casts the root, throwing
   * ClassCastException if it is not a CustomRecyclerView.
   */
  @NonNull
  public static MondayMetricsUserTeamBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CustomRecyclerView recyclerView = (CustomRecyclerView) rootView;

    // rootView and recyclerView end up as the same object, so either field reaches the list.
    return new MondayMetricsUserTeamBinding(recyclerView, recyclerView);
  }
}
