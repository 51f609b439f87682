/*
 * Binds one list row laid out in a ConstraintLayout, exposing its assignee image, status image,
 * project text and title text as typed fields. inflate creates the row with the given parent and
 * calls bind; a holder can also call bind directly on an existing row view. bind checks the four
 * ids in order, and getBinding throws for the first one missing. The root is cast to
 * ConstraintLayout part way through the checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivinia.runrunit.R;

public final class RowTaskOtherBinding implements ViewBinding {
  
  @NonNull
  public final ConstraintLayout root;
  
  @NonNull
  public final AppCompatImageView imgAssignee;
  
  @NonNull
  public final AppCompatImageView imgTaskStatus;
  
  @NonNull
  public final TextView txtProject;
  
  @NonNull
  public final TextView txtTitle;

  /**
   * mainView is the root itself, accepted alongside it but not stored separately.
   */
  public RowTaskOtherBinding(@NonNull ConstraintLayout rootView,
                              @NonNull AppCompatImageView imgAssignee, @NonNull AppCompatImageView imgTaskStatus,
                              @NonNull ConstraintLayout mainView, @NonNull TextView txtProject,
      @NonNull TextView txtTitle) {
    this.root = rootView;
    this.imgAssignee = imgAssignee;
    this.imgTaskStatus = imgTaskStatus;
    this.txtProject = txtProject;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RowTaskOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attachment happens through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_task_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTaskOtherBinding bind(@NonNull View rootView) {

    // id is reused for each lookup so that on failure it names the view that was not found.
    int id = R.id.img_assignee;

    AppCompatImageView imgAssignee = rootView.findViewById(id);
    if (imgAssignee == null) {
      return getBinding(rootView, id);
    }

    id = R.id.img_task_status;
    AppCompatImageView imgTaskStatus = rootView.findViewById(id);
    if (imgTaskStatus == null) {
      return getBinding(rootView, id);
    }

    // Runs after the two image lookups; if the root is not a ConstraintLayout this throws
    // ClassCastException even when every id is present.
    ConstraintLayout mainView = (ConstraintLayout) rootView;

    id = R.id.txt_project;
    TextView txtProject = rootView.findViewById(id);
    if (txtProject == null) {
      return getBinding(rootView, id);
    }

    id = R.id.txt_title;
    TextView txtTitle = rootView.findViewById(id);
    if (txtTitle == null) {
      return getBinding(rootView, id);
    }

    // Reached only when all four lookups succeeded; the root is passed twice, once as rootView and
    // once as mainView.
    return new RowTaskOtherBinding((ConstraintLayout) rootView, imgAssignee, imgTaskStatus, mainView, txtProject, txtTitle);

  }

  /**
   * Always throws, and its return type lets bind write each failed check as a return; the message
   * ends with the id's package:type/entry name.
   */
  @NonNull
  private static RowTaskOtherBinding getBinding(@NonNull View rootView, int id) {

    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
