/*
 * Binds one backlog task row, a ConstraintLayout holding a project text and a title text. inflate
 * builds row_task_backlog and calls bind, which casts the root and requires both text views. If
 * either is missing, bind throws a NullPointerException naming the first absent one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivinia.runrunit.R;

public final class TaskBacklogRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView txtProject;

  @NonNull
  public final TextView txtTitle;

  public TaskBacklogRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView txtProject,
      @NonNull TextView txtTitle) {
    this.root = rootView;
    this.txtProject = txtProject;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TaskBacklogRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the row root comes back rather than the parent; when
    // attachToParent is false, parent is used only to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.row_task_backlog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskBacklogRowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error when one is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even if both ids exist.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.txt_project;
      TextView txtProject = rootView.findViewById(id);
      if (txtProject == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // root fills both the rootView and the constraintLayout slots.
      return new TaskBacklogRowBinding(root, root, txtProject, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
