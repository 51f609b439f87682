/*
 * Holds typed references to the views of the row_task_prioritize layout: a RelativeLayout root
 * with an ImageView (img_drag) and three TextViews (txt_project, txt_queue_position and
 * txt_title). bind checks the four ids in order and throws naming the first one that is absent.
 * inflate creates the row and calls bind. Only the root and the three TextViews are kept as
 * fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivinia.runrunit.R;

public final class RowTaskPrioritizeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView txtProject;

  @NonNull
  public final TextView txtQueuePosition;

  @NonNull
  public final TextView txtTitle;

  public RowTaskPrioritizeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgDrag,
      @NonNull TextView txtProject, @NonNull TextView txtQueuePosition, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.txtProject = txtProject;
    this.txtQueuePosition = txtQueuePosition;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTaskPrioritizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the row's own RelativeLayout, not parent, for
    // bind.
    View root = inflater.inflate(R.layout.row_task_prioritize, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTaskPrioritizeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // img_drag is checked first, so a row missing it reports that id even if later TextViews are
      // also absent.
      id = R.id.img_drag;
      ImageView imgDrag = rootView.findViewById(id);
      if (imgDrag == null) {
        break missingId;
      }

      id = R.id.txt_project;
      TextView txtProject = rootView.findViewById(id);
      if (txtProject == null) {
        break missingId;
      }

      id = R.id.txt_queue_position;
      TextView txtQueuePosition = rootView.findViewById(id);
      if (txtQueuePosition == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all four ids are found.
      return new RowTaskPrioritizeBinding((RelativeLayout) rootView, imgDrag, txtProject,
          txtQueuePosition, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
