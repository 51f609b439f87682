/*
 * Binds the activity_project_progress_task layout, whose root is a NestedScrollView, to typed
 * fields for four task groups. Each group has an arrow image, a container LinearLayout and a text
 * view. The layout also has a new-task button and two included sub-layouts, which are wrapped in
 * their own binding classes. inflate creates the tree and calls bind, which checks each id in a
 * fixed order and throws on the first one missing. Because the nested bindings are built inside
 * bind, a caller gets the whole tree in one step.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.views.widgets.FontTextView;

/**
 * Instances come only from bind or the constructor, and bind passes non-null values for every
 * field.
 */
public final class ProjectProgressTaskBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ImageView arrowBacklog;

  @NonNull
  public final ImageView arrowCompleted;

  @NonNull
  public final ImageView arrowQueued;

  @NonNull
  public final ImageView arrowWorking;

  @NonNull
  public final FontTextView newTaskButton;

  /**
   * Holds a binding built from the view with id container_header_title rather than the view
   * itself, so its children are reached through this object.
   */
  @NonNull
  public final HeaderTitleBinding headerTitle;

  @NonNull
  public final LinearLayout backlogLayout;

  @NonNull
  public final LinearLayout completedLayout;

  @NonNull
  public final LinearLayout inDevelopmentLayout;

  @NonNull
  public final LinearLayout pendingLayout;

  /**
   * Wraps the view found under the id taskBacklogLayout; the field name matches that id.
   */
  @NonNull
  public final ProgressTaskLayoutBinding taskBacklogLayout;

  @NonNull
  public final FontTextView backlogTaskText;

  @NonNull
  public final FontTextView closedTasksText;

  @NonNull
  public final FontTextView queuedTaskText;

  @NonNull
  public final FontTextView workingTasksText;

  /**
   * Stores all sixteen arguments unchanged; the two binding arguments must already have been bound
   * to their sub-views.
   */
  public ProjectProgressTaskBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView arrowBacklog, @NonNull ImageView arrowCompleted,
      @NonNull ImageView arrowQueued, @NonNull ImageView arrowWorking,
      @NonNull FontTextView newTaskButton, @NonNull HeaderTitleBinding headerTitle,
      @NonNull LinearLayout backlogLayout, @NonNull LinearLayout completedLayout,
      @NonNull LinearLayout inDevelopmentLayout, @NonNull LinearLayout pendingLayout,
      @NonNull ProgressTaskLayoutBinding taskBacklogLayout, @NonNull FontTextView backlogTaskText,
      @NonNull FontTextView closedTasksText, @NonNull FontTextView queuedTaskText,
      @NonNull FontTextView workingTasksText) {
    this.rootView = rootView;
    this.arrowBacklog = arrowBacklog;
    this.arrowCompleted = arrowCompleted;
    this.arrowQueued = arrowQueued;
    this.arrowWorking = arrowWorking;
    this.newTaskButton = newTaskButton;
    this.headerTitle = headerTitle;
    this.backlogLayout = backlogLayout;
    this.completedLayout = completedLayout;
    this.inDevelopmentLayout = inDevelopmentLayout;
    this.pendingLayout = pendingLayout;
    this.taskBacklogLayout = taskBacklogLayout;
    this.backlogTaskText = backlogTaskText;
    this.closedTasksText = closedTasksText;
    this.queuedTaskText = queuedTaskText;
    this.workingTasksText = workingTasksText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectProgressTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the returned root is the NestedScrollView itself,
    // while parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.activity_project_progress_task, parent, false);
    // A true flag with a null parent fails here with a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectProgressTaskBinding bind(@NonNull View rootView) {
    // A missing view leaves the block and reports the id that was not found.
    int id;
    // Lookups run in the listed order and stop at the first failure, so when several views are
    // absent only the earliest one, for instance arrow_backlog before txt_working_tasks, is
    // reported.
    missingId: {
      id = R.id.arrow_backlog;
      ImageView arrowBacklog = rootView.findViewById(id);
      if (arrowBacklog == null) {
        break missingId;
      }

      id = R.id.arrow_completed;
      ImageView arrowCompleted = rootView.findViewById(id);
      if (arrowCompleted == null) {
        break missingId;
      }

      id = R.id.arrow_queued;
      ImageView arrowQueued = rootView.findViewById(id);
      if (arrowQueued == null) {
        break missingId;
      }

      id = R.id.arrow_working;
      ImageView arrowWorking = rootView.findViewById(id);
      if (arrowWorking == null) {
        break missingId;
      }

      id = R.id.btn_project_new_task;
      FontTextView newTaskButton = rootView.findViewById(id);
      if (newTaskButton == null) {
        break missingId;
      }

      // The included header is first found as a plain View and checked for null, so
      // HeaderTitleBinding.bind is only reached with a view that exists.
      id = R.id.container_header_title;
      View containerHeaderTitle = rootView.findViewById(id);
      if (containerHeaderTitle == null) {
        break missingId;
      }
      // Any missing child inside the header is checked by HeaderTitleBinding.bind, not by this
      // method, and id here still refers to container_header_title if that call throws.
      HeaderTitleBinding headerTitle = HeaderTitleBinding.bind(containerHeaderTitle);

      id = R.id.linear_backlog;
      LinearLayout backlogLayout = rootView.findViewById(id);
      if (backlogLayout == null) {
        break missingId;
      }

      id = R.id.linear_completed;
      LinearLayout completedLayout = rootView.findViewById(id);
      if (completedLayout == null) {
        break missingId;
      }

      id = R.id.linear_in_development;
      LinearLayout inDevelopmentLayout = rootView.findViewById(id);
      if (inDevelopmentLayout == null) {
        break missingId;
      }

      id = R.id.linear_pending;
      LinearLayout pendingLayout = rootView.findViewById(id);
      if (pendingLayout == null) {
        break missingId;
      }

      // Same two-step pattern as the header: find the include root, check it, then bind it.
      id = R.id.taskBacklogLayout;
      View taskBacklogLayout = rootView.findViewById(id);
      if (taskBacklogLayout == null) {
        break missingId;
      }
      // The local gets a Binding suffix because the name taskBacklogLayout is already used by the
      // raw View on the line above.
      ProgressTaskLayoutBinding taskBacklogLayoutBinding = ProgressTaskLayoutBinding.bind(taskBacklogLayout);

      id = R.id.txt_backlog_task;
      FontTextView backlogTaskText = rootView.findViewById(id);
      if (backlogTaskText == null) {
        break missingId;
      }

      id = R.id.txt_closed_tasks;
      FontTextView closedTasksText = rootView.findViewById(id);
      if (closedTasksText == null) {
        break missingId;
      }

      id = R.id.txt_queued_task;
      FontTextView queuedTaskText = rootView.findViewById(id);
      if (queuedTaskText == null) {
        break missingId;
      }

      id = R.id.txt_working_tasks;
      FontTextView workingTasksText = rootView.findViewById(id);
      if (workingTasksText == null) {
        break missingId;
      }

      // Requires the layout root to be a NestedScrollView; the cast throws ClassCastException
      // otherwise.
      return new ProjectProgressTaskBinding((NestedScrollView) rootView, arrowBacklog,
          arrowCompleted, arrowQueued, arrowWorking, newTaskButton, headerTitle, backlogLayout,
          completedLayout, inDevelopmentLayout, pendingLayout, taskBacklogLayoutBinding, backlogTaskText, closedTasksText, queuedTaskText,
          workingTasksText);
    }
    // Reached only through a break, so id is always the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
