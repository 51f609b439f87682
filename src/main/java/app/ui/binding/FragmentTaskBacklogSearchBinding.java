/*
 * Holds typed references to the backlog search fragment's root, its empty-state view and its list.
 * inflate builds the layout under an optional parent and then calls bind. bind looks up both child
 * views by id and throws, naming the missing id, if either is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.utils.CustomRecyclerView;

public final class FragmentTaskBacklogSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout blankView;

  @NonNull
  public final CustomRecyclerView recyclerView;

  /**
   * bind passes the same ConstraintLayout as both rootView and constraintLayout.
   */
  public FragmentTaskBacklogSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout blankView, @NonNull ConstraintLayout constraintLayout,
      @NonNull CustomRecyclerView recyclerView) {
    this.rootView = rootView;
    this.blankView = blankView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskBacklogSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root, which bind
    // expects. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_task_backlog_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskBacklogSearchBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.blank_view;
      RelativeLayout blankView = rootView.findViewById(id);
      if (blankView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after blank_view has
      // already been found.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      CustomRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentTaskBacklogSearchBinding(constraintLayout, blankView, constraintLayout,
          recyclerView);
    }
    // Reached only by a break, when id holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
