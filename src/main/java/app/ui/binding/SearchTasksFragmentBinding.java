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

public final class SearchTasksFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BlankStateBinding blankStateLayout;

  /**
   * container is the same object as rootView; bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  public SearchTasksFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlankStateBinding blankStateLayout,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull CustomRecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.blankStateLayout = blankStateLayout;
    this.container = constraintLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchTasksFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_tasks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchTasksFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.blankStateLayout;
      View blankStateLayout = rootView.findViewById(id);
      // A null here skips the whole if body and falls out of the labeled block, so the error names
      // blankStateLayout just as a break would.
      if (blankStateLayout != null) {
        BlankStateBinding binding_blankStateLayout = BlankStateBinding.bind(blankStateLayout);
        // The root itself serves as container; a root that is not a ConstraintLayout throws
        // ClassCastException here, before recyclerView is looked up.
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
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

        return new SearchTasksFragmentBinding((ConstraintLayout) rootView,
            binding_blankStateLayout, constraintLayout, recyclerView, refreshLayout);
      }
    }
    // Example: if refreshLayout is absent, id was set to R.id.refreshLayout before the failed
    // lookup, so its name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
