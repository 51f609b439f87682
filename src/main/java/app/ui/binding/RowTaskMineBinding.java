/*
 * Binds one task row, rooted in a ConstraintLayout, to typed references for its status icons, two
 * progress bars and text fields. inflate builds the row from the layout resource, optionally adds
 * it to a parent, and calls bind. bind looks up every required child in a fixed order and stops at
 * the first one absent, naming it in the exception. Several icons are RRImageView rather than
 * plain ImageView, and bind requires the urgency container and vertical guideline to exist as
 * well.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.views.widgets.RRImageView;

public final class RowTaskMineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView approvalImage;

  @NonNull
  public final ImageView attachmentImage;

  @NonNull
  public final ImageView checklistImage;

  /**
   * Typed as RRImageView, as are playingImage and urgencyImage, so the view under that ID must be
   * of that class.
   */
  @NonNull
  public final RRImageView coffeeTimeImage;

  @NonNull
  public final ImageView commentImage;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final RRImageView playingImage;

  /**
   * Looked up under the img_progress ID but typed as ProgressBar.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView rulesImage;

  @NonNull
  public final ImageView schedulingImage;

  @NonNull
  public final RRImageView urgencyImage;

  /**
   * A second ProgressBar under progress_task, separate from the progress field above.
   */
  @NonNull
  public final ProgressBar progressTask;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtProgressLabel;

  @NonNull
  public final TextView txtProject;

  @NonNull
  public final TextView txtQueuePosition;

  @NonNull
  public final TextView txtTitle;

  /**
   * The constructor stores only the views that have fields; containerProgressTask receives the
   * same root object that is passed as rootView.
   */
  public RowTaskMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView approvalImage, @NonNull ImageView attachmentImage,
      @NonNull ImageView checklistImage, @NonNull RRImageView coffeeTimeImage,
      @NonNull ImageView commentImage, @NonNull ImageView errorImage,
      @NonNull RRImageView playingImage, @NonNull ProgressBar progress,
      @NonNull ImageView rulesImage, @NonNull ImageView schedulingImage,
      @NonNull RRImageView urgencyImage, @NonNull ConstraintLayout containerProgressTask,
      @NonNull ProgressBar progressTask, @NonNull TextView txtDate,
      @NonNull TextView txtProgressLabel, @NonNull TextView txtProject,
      @NonNull TextView txtQueuePosition, @NonNull TextView txtTitle,
      @NonNull FrameLayout urgencyContainer, @NonNull Guideline verticalGuideline) {
    this.rootView = rootView;
    this.approvalImage = approvalImage;
    this.attachmentImage = attachmentImage;
    this.checklistImage = checklistImage;
    this.coffeeTimeImage = coffeeTimeImage;
    this.commentImage = commentImage;
    this.errorImage = errorImage;
    this.playingImage = playingImage;
    this.progress = progress;
    this.rulesImage = rulesImage;
    this.schedulingImage = schedulingImage;
    this.urgencyImage = urgencyImage;
    this.progressTask = progressTask;
    this.txtDate = txtDate;
    this.txtProgressLabel = txtProgressLabel;
    this.txtProject = txtProject;
    this.txtQueuePosition = txtQueuePosition;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTaskMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the row is added to the parent at most once. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.row_task_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The returned binding is valid only if every required ID is found; otherwise bind throws
    // NullPointerException.
    return bind(root);
  }

  @NonNull
  public static RowTaskMineBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Breaking out of this block keeps id at the ID whose lookup failed, because each assignment
    // comes directly before its lookup.
    missingId: {
      id = R.id.img_approval;
      ImageView approvalImage = rootView.findViewById(id);
      if (approvalImage == null) {
        break missingId;
      }

      id = R.id.img_attachment;
      ImageView attachmentImage = rootView.findViewById(id);
      if (attachmentImage == null) {
        break missingId;
      }

      id = R.id.imgChecklist;
      ImageView checklistImage = rootView.findViewById(id);
      if (checklistImage == null) {
        break missingId;
      }

      id = R.id.img_coffee_time;
      // findViewById is generic, so a view of a different class under this ID fails at this
      // assignment with ClassCastException, not with the missing-view message.
      RRImageView coffeeTimeImage = rootView.findViewById(id);
      if (coffeeTimeImage == null) {
        break missingId;
      }

      id = R.id.img_comment;
      ImageView commentImage = rootView.findViewById(id);
      if (commentImage == null) {
        break missingId;
      }

      id = R.id.img_error;
      ImageView errorImage = rootView.findViewById(id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.img_playing;
      RRImageView playingImage = rootView.findViewById(id);
      if (playingImage == null) {
        break missingId;
      }

      id = R.id.img_progress;
      // The layout must place a ProgressBar under img_progress, or this assignment throws
      // ClassCastException.
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.imgRules;
      ImageView rulesImage = rootView.findViewById(id);
      if (rulesImage == null) {
        break missingId;
      }

      id = R.id.img_scheduling;
      ImageView schedulingImage = rootView.findViewById(id);
      if (schedulingImage == null) {
        break missingId;
      }

      id = R.id.img_urgency;
      RRImageView urgencyImage = rootView.findViewById(id);
      if (urgencyImage == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and this value is passed both as the root and as
      // containerProgressTask. A root that is not a ConstraintLayout throws ClassCastException
      // here.
      ConstraintLayout containerProgressTask = (ConstraintLayout) rootView;

      id = R.id.progress_task;
      ProgressBar progressTask = rootView.findViewById(id);
      if (progressTask == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_progress_label;
      TextView txtProgressLabel = rootView.findViewById(id);
      if (txtProgressLabel == null) {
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

      // Checked like every other child even though it is not kept in a field: an absent urgency
      // container still aborts the bind.
      id = R.id.urgencyContainer;
      FrameLayout urgencyContainer = rootView.findViewById(id);
      if (urgencyContainer == null) {
        break missingId;
      }

      id = R.id.verticalGuideline;
      // Guideline is the ConstraintLayout helper view, so this lookup expects that exact class
      // under the ID.
      Guideline verticalGuideline = rootView.findViewById(id);
      if (verticalGuideline == null) {
        break missingId;
      }

      // containerProgressTask appears twice in the call, as the root and as its own argument, so
      // both refer to the root view.
      return new RowTaskMineBinding(containerProgressTask,
          approvalImage, attachmentImage, checklistImage, coffeeTimeImage, commentImage, errorImage,
          playingImage, progress, rulesImage, schedulingImage, urgencyImage,
          containerProgressTask, progressTask, txtDate, txtProgressLabel, txtProject,
          txtQueuePosition, txtTitle, urgencyContainer, verticalGuideline);
    }
    // Example: if txt_queue_position is missing, id equals R.id.txt_queue_position here. The
    // message then ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
