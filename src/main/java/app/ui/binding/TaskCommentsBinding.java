/*
 * Binds the task-comments screen: a CoordinatorLayout root with a progress bar, attachment and
 * mention lists inside card views, a text view and a fragment container. Both inflate overloads
 * end in bind, which verifies seven child views before building the object. Of these, only the
 * root and the fragment container are kept as fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.utils.CustomRecyclerView;
import com.brivinia.runrunit.views.widgets.FontTextView;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public final class TaskCommentsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final FragmentContainerView container;

  public TaskCommentsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SmoothProgressBar activityProgressBar,
      @NonNull CustomRecyclerView attachmentRecyclerView, @NonNull CardView attachmentView,
      @NonNull FragmentContainerView container, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull CustomRecyclerView mentionRecyclerView, @NonNull CardView mentionView,
      @NonNull FontTextView txtView) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the root's layout_ attributes then have no
    // parent to generate params from and are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by the inflater, so the layout root, not the parent, is
    // what reaches bind.
    View root = inflater.inflate(R.layout.activity_task_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskCommentsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.activityProgressBar;
      // Lookups run top to bottom, and the first null jumps past the return, so later views are
      // never searched once one is missing.
      SmoothProgressBar activityProgressBar = (SmoothProgressBar) rootView.findViewById(id);
      if (activityProgressBar == null) {
        break missingId;
      }

      id = R.id.attachmentRecyclerView;
      CustomRecyclerView attachmentRecyclerView = (CustomRecyclerView) rootView.findViewById(id);
      if (attachmentRecyclerView == null) {
        break missingId;
      }

      id = R.id.attachmentView;
      CardView attachmentView = (CardView) rootView.findViewById(id);
      if (attachmentView == null) {
        break missingId;
      }

      // This id is read from another package's R class rather than the app's; whatever int it
      // holds is what gets searched for and, on failure, resolved to a name.
      id = io.intercom.android.R.id.container;
      FragmentContainerView container = (FragmentContainerView) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // The root fills the coordinatorLayout argument without a lookup, leaving id untouched; a
      // root of another type throws ClassCastException here.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.mentionRecyclerView;
      CustomRecyclerView mentionRecyclerView = (CustomRecyclerView) rootView.findViewById(id);
      if (mentionRecyclerView == null) {
        break missingId;
      }

      id = R.id.mentionView;
      CardView mentionView = (CardView) rootView.findViewById(id);
      if (mentionView == null) {
        break missingId;
      }

      id = R.id.txt_view;
      FontTextView txtView = (FontTextView) rootView.findViewById(id);
      if (txtView == null) {
        break missingId;
      }

      return new TaskCommentsBinding((CoordinatorLayout) rootView, activityProgressBar,
          attachmentRecyclerView, attachmentView, container, coordinatorLayout,
          mentionRecyclerView, mentionView, txtView);
    }
    // Reached only through a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
