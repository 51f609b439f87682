/*
 * Binds the views of an included task-progress layout: an arrow image, LinearLayouts for backlog,
 * queued, working and closed progress, and two texts for task count and percentage. Only bind is
 * provided, so it works on an already inflated tree, as FragmentProjectDetailBinding does with its
 * progressTaskLayout include. bind checks each id in turn and throws NullPointerException naming
 * the first one that is absent. The root LinearLayout is exposed as both root and container.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.views.widgets.FontTextView;

public final class ProgressTaskLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView imgArrowProgressTask;

  /**
   * Same object as root: bind casts the root view into it instead of looking it up by id.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout progressBacklog;

  @NonNull
  public final LinearLayout progressClosed;

  @NonNull
  public final LinearLayout progressQueued;

  @NonNull
  public final LinearLayout progressWorking;

  /**
   * Set from the txtNumberTasks constructor argument, which bind fills from the
   * txt_project_number_tasks lookup.
   */
  @NonNull
  public final FontTextView txtProjectNumberTasks;

  @NonNull
  public final FontTextView txtProjectPercentTasks;

  public ProgressTaskLayoutBinding(@NonNull LinearLayout root,
      @NonNull ImageView imgArrowProgressTask, @NonNull LinearLayout container,
      @NonNull LinearLayout progressBacklog, @NonNull LinearLayout progressClosed,
      @NonNull LinearLayout progressProjectTasksBacklog, @NonNull LinearLayout progressQueued,
      @NonNull LinearLayout progressWorking, @NonNull FontTextView txtNumberTasks,
      @NonNull FontTextView txtProjectPercentTasks) {
    this.root = root;
    this.imgArrowProgressTask = imgArrowProgressTask;
    this.container = container;
    this.progressBacklog = progressBacklog;
    this.progressClosed = progressClosed;
    this.progressQueued = progressQueued;
    this.progressWorking = progressWorking;
    this.txtProjectNumberTasks = txtNumberTasks;
    this.txtProjectPercentTasks = txtProjectPercentTasks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ProgressTaskLayoutBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.img_arrow_progress_task;
      ImageView imgArrowProgressTask = rootView.findViewById(id);
      if (imgArrowProgressTask == null) {
        break missingId;
      }

      // Cast rather than looked up. A root that is not a LinearLayout throws ClassCastException
      // before the remaining ids are checked.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.progress_backlog;
      LinearLayout progressBacklog = rootView.findViewById(id);
      if (progressBacklog == null) {
        break missingId;
      }

      id = R.id.progress_closed;
      LinearLayout progressClosed = rootView.findViewById(id);
      if (progressClosed == null) {
        break missingId;
      }

      // Resolved and null-checked like its neighbours, so bind fails here if the include lacks
      // this id.
      id = R.id.progress_project_tasks_backlog;
      LinearLayout progressProjectTasksBacklog = rootView.findViewById(id);
      if (progressProjectTasksBacklog == null) {
        break missingId;
      }

      id = R.id.progress_queued;
      LinearLayout progressQueued = rootView.findViewById(id);
      if (progressQueued == null) {
        break missingId;
      }

      id = R.id.progress_working;
      LinearLayout progressWorking = rootView.findViewById(id);
      if (progressWorking == null) {
        break missingId;
      }

      id = R.id.txt_project_number_tasks;
      FontTextView txtProjectNumberTasks = rootView.findViewById(id);
      if (txtProjectNumberTasks == null) {
        break missingId;
      }

      id = R.id.txt_project_percent_tasks;
      FontTextView txtProjectPercentTasks = rootView.findViewById(id);
      if (txtProjectPercentTasks == null) {
        break missingId;
      }

      // Every argument has passed its null check. The root is passed twice, once as root and once
      // as container.
      return new ProgressTaskLayoutBinding((LinearLayout) rootView, imgArrowProgressTask, container,
          progressBacklog, progressClosed, progressProjectTasksBacklog, progressQueued,
          progressWorking, txtProjectNumberTasks, txtProjectPercentTasks);
    }
    // Reports the id that broke out of the block as a full resource name. For example, a missing
    // progress_closed ends the message with ":id/progress_closed".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
