/*
 * Binds the task search wizard layout: a relative layout root holding a blank placeholder layout
 * and a custom recycler view. inflate inflates it detached, attaches it to the parent only when
 * asked, and passes the root to bind, which looks up both children or throws naming the first one
 * missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.utils.CustomRecyclerView;

public final class TaskSearchWizardBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout blankView;

  @NonNull
  public final CustomRecyclerView recyclerView;

  public TaskSearchWizardBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout blankView, @NonNull CustomRecyclerView recyclerView) {
    this.rootView = rootView;
    this.blankView = blankView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskSearchWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view as the layout's own root, which bind casts to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.fragment_task_search_wizard, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskSearchWizardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The blank view is checked first, so if both children are missing the message names
      // blank_view.
      id = R.id.blank_view;
      RelativeLayout blankView = (RelativeLayout) rootView.findViewById(id);
      if (blankView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      CustomRecyclerView recyclerView = (CustomRecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the top view is not a RelativeLayout.
      return new TaskSearchWizardBinding((RelativeLayout) rootView, blankView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
