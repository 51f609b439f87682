/*
 * Connects the fragment_task_show layout to typed Java references. inflate builds the view tree
 * and passes it to bind. bind looks up each required child by id and hands the results to the
 * constructor, which stores them in final fields. A caller either gets a populated object or a
 * NullPointerException naming the first id that could not be found, so an object made through bind
 * holds no null field. The root must be a SwipeRefreshLayout; getRoot returns it, and the
 * swipeRefresh field points at the same instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.utils.CustomRecyclerView;

/**
 * Holds no logic beyond lookup and storage, and never changes its references after construction.
 * To show different data, callers write into the referenced views; if the layout is inflated
 * again, a new object has to be made through bind.
 */
public final class FragmentTaskShowBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, returned by getRoot; when built through bind it is the
   * same object as swipeRefresh.
   */
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final AppCompatButton buttonDeliverAssignee;

  @NonNull
  public final AppCompatButton buttonTotalWorkedTimeAssignee;

  @NonNull
  public final LinearLayout containerWarning;

  @NonNull
  public final LinearLayout descriptionContainer;

  @NonNull
  public final ImageView icUrgent;

  @NonNull
  public final AppCompatImageView imgOwner;

  /**
   * Despite the img prefix this is a ProgressBar, so image calls such as setImageResource are not
   * available on it.
   */
  @NonNull
  public final ProgressBar imgProgress;

  @NonNull
  public final ImageView imgWarning;

  @NonNull
  public final TextView lblChecklist;

  @NonNull
  public final TextView lblCreatedAt;

  @NonNull
  public final LinearLayout linearAssigneeTimeDeliver;

  @NonNull
  public final LinearLayout linearBoard;

  @NonNull
  public final LinearLayout linearChecklist;

  @NonNull
  public final LinearLayout linearProject;

  @NonNull
  public final LinearLayout linearStatus;

  @NonNull
  public final LinearLayout linearTags;

  @NonNull
  public final LinearLayout linearTaskType;

  @NonNull
  public final LinearLayout linearTitle;

  @NonNull
  public final LinearLayout linearTotalEffortTimeAssignee;

  @NonNull
  public final LinearLayout linearWorkedForMe;

  @NonNull
  public final RelativeLayout priorityContainer;

  /**
   * Typed as the app's CustomRecyclerView rather than the framework RecyclerView, so the view with
   * this id in the layout must be that class or bind fails with a ClassCastException.
   */
  @NonNull
  public final CustomRecyclerView recyclerViewAssigneeSelect;

  /**
   * Not looked up by id: bind fills it by casting the root, so it aliases rootView rather than
   * naming a separate child.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Despite the relative prefix this is an AppCompatButton, not a RelativeLayout; click handling
   * goes on it directly.
   */
  @NonNull
  public final AppCompatButton relativeAddAssignments;

  @NonNull
  public final RelativeLayout relativeAssigneeInfo;

  @NonNull
  public final TextView removeAssignee;

  /**
   * A nested binding object rather than a view; the widgets of the request-approval section are
   * reached through its own fields.
   */
  @NonNull
  public final TaskRequestApprovalBinding requestApproval;

  @NonNull
  public final TextView taskDescription;

  @NonNull
  public final TextView textAssigneeName;

  @NonNull
  public final TextView textAssigneePosition;

  @NonNull
  public final TextView textWarning;

  @NonNull
  public final TextView transferToAssignee;

  @NonNull
  public final TextView txtCloseDate;

  @NonNull
  public final TextView txtDeliveryDateAssignee;

  @NonNull
  public final TextView txtDesiredDeliveryDate;

  @NonNull
  public final TextView txtDesiredStart;

  @NonNull
  public final TextView txtOwnerName;

  @NonNull
  public final TextView txtPriorityEmpty;

  @NonNull
  public final TextView txtProject;

  @NonNull
  public final TextView txtQueuePosition;

  @NonNull
  public final TextView txtStartDateAssignee;

  @NonNull
  public final TextView txtTaskBoard;

  @NonNull
  public final TextView txtTaskStatus;

  @NonNull
  public final TextView txtTaskTags;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTotalEffortTime;

  @NonNull
  public final TextView txtTotalEffortTimeAssignee;

  @NonNull
  public final TextView txtTotalWorkedTime;

  @NonNull
  public final TextView txtTotalWorkedTimeForMe;

  @NonNull
  public final TextView txtType;

  @NonNull
  public final LinearLayout urgency;

  /**
   * Parameters are positional and many share a type (TextView, LinearLayout), so a swapped
   * argument in bind would still compile and wire the wrong view to a field. When adding or
   * removing a view, change this list and the call at the end of bind in the same position.
   */
  public FragmentTaskShowBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppCompatButton buttonDeliverAssignee,
      @NonNull AppCompatButton buttonTotalWorkedTimeAssignee,
      @NonNull LinearLayout containerWarning, @NonNull LinearLayout descriptionContainer,
      @NonNull ImageView icUrgent, @NonNull AppCompatImageView imgOwner,
      @NonNull ProgressBar imgProgress, @NonNull ImageView imgRoundQueuePosition,
      @NonNull ImageView imgWarning, @NonNull TextView lblAssignments, @NonNull TextView lblChecklist,
      @NonNull TextView lblCreatedAt, @NonNull TextView lblPriority,
      @NonNull TextView lblTotalWorkedTime, @NonNull LinearLayout linearAssigneeTimeDeliver,
      @NonNull LinearLayout linearBoard, @NonNull LinearLayout linearChecklist,
      @NonNull LinearLayout linearDescription, @NonNull LinearLayout linearDesiredDate,
      @NonNull LinearLayout linearEstimatedDate, @NonNull LinearLayout linearPriorityAssignee,
      @NonNull LinearLayout linearProject, @NonNull LinearLayout linearStartDate,
      @NonNull LinearLayout linearStartDateAssignee, @NonNull LinearLayout linearStatus,
      @NonNull LinearLayout linearTags, @NonNull LinearLayout linearTaskType,
      @NonNull LinearLayout linearTasklist, @NonNull LinearLayout linearTimeWorkedAssignee,
      @NonNull LinearLayout linearTitle, @NonNull LinearLayout linearTotalEffortTime,
      @NonNull LinearLayout linearTotalEffortTimeAssignee,
      @NonNull LinearLayout linearTotalWorkedTime, @NonNull LinearLayout linearWorkedForMe,
      @NonNull LinearLayout llAssigneeInfo, @NonNull RelativeLayout priorityContainer,
      @NonNull CustomRecyclerView recyclerViewAssigneeSelect,
      @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull AppCompatButton relativeAddAssignments,
      @NonNull RelativeLayout relativeAssigneeInfo,
      @NonNull RelativeLayout relativeAssigneeOptions,
      @NonNull RelativeLayout relativeAssignments, @NonNull TextView removeAssignee,
      @NonNull TaskRequestApprovalBinding requestApproval, @NonNull NestedScrollView scrollView,
      @NonNull TextView taskDescription, @NonNull TextView taskDescriptionPlaceholder,
      @NonNull TextView textAssigneeName, @NonNull TextView textAssigneePosition,
      @NonNull TextView textWarning, @NonNull TextView transferToAssignee,
      @NonNull TextView txtCloseDate, @NonNull TextView txtDeliveryDateAssignee,
      @NonNull TextView txtDesiredDeliveryDate, @NonNull TextView txtDesiredStart,
      @NonNull TextView txtOwnerName, @NonNull TextView txtPriorityEmpty,
      @NonNull TextView txtProject, @NonNull TextView txtQueuePosition,
      @NonNull TextView txtStartDateAssignee, @NonNull TextView txtTaskBoard,
      @NonNull TextView txtTaskStatus, @NonNull TextView txtTaskTags, @NonNull TextView txtTitle,
      @NonNull TextView txtTotalEffortTime, @NonNull TextView txtTotalEffortTimeAssignee,
      @NonNull TextView txtTotalWorkedTime, @NonNull TextView txtTotalWorkedTimeForMe,
      @NonNull TextView txtType, @NonNull LinearLayout urgency) {
    // No null checks are made here; the @NonNull marks are hints only, and non-null values are
    // ensured by the checks bind runs before calling.
    this.rootView = rootView;
    this.buttonDeliverAssignee = buttonDeliverAssignee;
    this.buttonTotalWorkedTimeAssignee = buttonTotalWorkedTimeAssignee;
    this.containerWarning = containerWarning;
    this.descriptionContainer = descriptionContainer;
    this.icUrgent = icUrgent;
    this.imgOwner = imgOwner;
    this.imgProgress = imgProgress;
    this.imgWarning = imgWarning;
    this.lblChecklist = lblChecklist;
    this.lblCreatedAt = lblCreatedAt;
    this.linearAssigneeTimeDeliver = linearAssigneeTimeDeliver;
    this.linearBoard = linearBoard;
    this.linearChecklist = linearChecklist;
    this.linearProject = linearProject;
    this.linearStatus = linearStatus;
    this.linearTags = linearTags;
    this.linearTaskType = linearTaskType;
    this.linearTitle = linearTitle;
    this.linearTotalEffortTimeAssignee = linearTotalEffortTimeAssignee;
    this.linearWorkedForMe = linearWorkedForMe;
    this.priorityContainer = priorityContainer;
    this.recyclerViewAssigneeSelect = recyclerViewAssigneeSelect;
    // Receives the same reference as rootView when called from bind, since bind passes the cast
    // root for both.
    this.swipeRefresh = swipeRefresh;
    this.relativeAddAssignments = relativeAddAssignments;
    this.relativeAssigneeInfo = relativeAssigneeInfo;
    this.removeAssignee = removeAssignee;
    // Stores the nested binding built by bind, not the raw included view it was made from.
    this.requestApproval = requestApproval;
    this.taskDescription = taskDescription;
    this.textAssigneeName = textAssigneeName;
    this.textAssigneePosition = textAssigneePosition;
    this.textWarning = textWarning;
    this.transferToAssignee = transferToAssignee;
    this.txtCloseDate = txtCloseDate;
    this.txtDeliveryDateAssignee = txtDeliveryDateAssignee;
    this.txtDesiredDeliveryDate = txtDesiredDeliveryDate;
    this.txtDesiredStart = txtDesiredStart;
    this.txtOwnerName = txtOwnerName;
    this.txtPriorityEmpty = txtPriorityEmpty;
    this.txtProject = txtProject;
    this.txtQueuePosition = txtQueuePosition;
    this.txtStartDateAssignee = txtStartDateAssignee;
    this.txtTaskBoard = txtTaskBoard;
    this.txtTaskStatus = txtTaskStatus;
    this.txtTaskTags = txtTaskTags;
    this.txtTitle = txtTitle;
    this.txtTotalEffortTime = txtTotalEffortTime;
    this.txtTotalEffortTimeAssignee = txtTotalEffortTimeAssignee;
    this.txtTotalWorkedTime = txtTotalWorkedTime;
    this.txtTotalWorkedTimeForMe = txtTotalWorkedTimeForMe;
    this.txtType = txtType;
    this.urgency = urgency;
  }

  /**
   * Satisfies the ViewBinding contract by returning the top view of the layout, the one originally
   * passed to bind.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout and binds it in one call. When attachToParent is true, parent must be
   * non-null, because it is dereferenced to add the root.
   */
  @NonNull
  public static FragmentTaskShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use the parent to build the root's
    // layout params without attaching it; attachment is decided separately below.
    View root = inflater.inflate(R.layout.fragment_task_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child view surfaces here as the NullPointerException thrown by bind, after the
    // root may already have been added to parent.
    return bind(root);
  }

  /**
   * Resolves every required child of rootView and returns a new binding, or throws if one is
   * absent. The argument must be a SwipeRefreshLayout whose subtree contains every id listed
   * below.
   */
  @NonNull
  public static FragmentTaskShowBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which names it in the exception below.
    int id;
    // The success path returns from inside this labeled block, so the code after it runs only when
    // a lookup breaks out.
    missingId: {
      // id is set before each lookup so that, at a break, it still holds the id that failed. For
      // example, if the two buttons and containerWarning are found but descriptionContainer is
      // not, id ends as R.id.descriptionContainer and the message names that entry.
      id = R.id.button_deliver_assignee;
      // findViewById searches rootView and its descendants and infers its return type from the
      // variable, so a view found under this id but of an unrelated class fails with a
      // ClassCastException rather than taking the missing-view path.
      AppCompatButton buttonDeliverAssignee = rootView.findViewById(id);
      if (buttonDeliverAssignee == null) {
        break missingId;
      }

      id = R.id.button_total_worked_time_assignee;
      AppCompatButton buttonTotalWorkedTimeAssignee = rootView.findViewById(id);
      if (buttonTotalWorkedTimeAssignee == null) {
        break missingId;
      }

      id = R.id.containerWarning;
      LinearLayout containerWarning = rootView.findViewById(id);
      if (containerWarning == null) {
        break missingId;
      }

      id = R.id.descriptionContainer;
      LinearLayout descriptionContainer = rootView.findViewById(id);
      if (descriptionContainer == null) {
        break missingId;
      }

      id = R.id.ic_urgent;
      ImageView icUrgent = rootView.findViewById(id);
      if (icUrgent == null) {
        break missingId;
      }

      id = R.id.img_owner;
      AppCompatImageView imgOwner = rootView.findViewById(id);
      if (imgOwner == null) {
        break missingId;
      }

      id = R.id.img_progress;
      ProgressBar imgProgress = rootView.findViewById(id);
      if (imgProgress == null) {
        break missingId;
      }

      id = R.id.img_round_queue_position;
      ImageView imgRoundQueuePosition = rootView.findViewById(id);
      if (imgRoundQueuePosition == null) {
        break missingId;
      }

      id = R.id.imgWarning;
      ImageView imgWarning = rootView.findViewById(id);
      if (imgWarning == null) {
        break missingId;
      }

      // Label and container views are required just like data views; a layout that drops any of
      // them fails the whole bind.
      id = R.id.lbl_assignments;
      TextView lblAssignments = rootView.findViewById(id);
      if (lblAssignments == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first null. If both lbl_checklist and
      // txt_title were absent, only lbl_checklist would be reported, because it is checked first.
      id = R.id.lbl_checklist;
      TextView lblChecklist = rootView.findViewById(id);
      if (lblChecklist == null) {
        break missingId;
      }

      id = R.id.lbl_created_at;
      TextView lblCreatedAt = rootView.findViewById(id);
      if (lblCreatedAt == null) {
        break missingId;
      }

      id = R.id.lbl_priority;
      TextView lblPriority = rootView.findViewById(id);
      if (lblPriority == null) {
        break missingId;
      }

      id = R.id.lbl_total_worked_time;
      TextView lblTotalWorkedTime = rootView.findViewById(id);
      if (lblTotalWorkedTime == null) {
        break missingId;
      }

      id = R.id.linear_assignee_time_deliver;
      LinearLayout linearAssigneeTimeDeliver = rootView.findViewById(id);
      if (linearAssigneeTimeDeliver == null) {
        break missingId;
      }

      id = R.id.linear_board;
      LinearLayout linearBoard = rootView.findViewById(id);
      if (linearBoard == null) {
        break missingId;
      }

      id = R.id.linear_checklist;
      LinearLayout linearChecklist = rootView.findViewById(id);
      if (linearChecklist == null) {
        break missingId;
      }

      id = R.id.linear_description;
      LinearLayout linearDescription = rootView.findViewById(id);
      if (linearDescription == null) {
        break missingId;
      }

      id = R.id.linear_desired_date;
      LinearLayout linearDesiredDate = rootView.findViewById(id);
      if (linearDesiredDate == null) {
        break missingId;
      }

      id = R.id.linear_estimated_date;
      LinearLayout linearEstimatedDate = rootView.findViewById(id);
      if (linearEstimatedDate == null) {
        break missingId;
      }

      // Each container is required even when a screen state leaves it hidden; hiding must be done
      // with visibility on the found view, not by removing it from the layout.
      id = R.id.linear_priority_assignee;
      LinearLayout linearPriorityAssignee = rootView.findViewById(id);
      if (linearPriorityAssignee == null) {
        break missingId;
      }

      id = R.id.linear_project;
      LinearLayout linearProject = rootView.findViewById(id);
      if (linearProject == null) {
        break missingId;
      }

      id = R.id.linear_start_date;
      LinearLayout linearStartDate = rootView.findViewById(id);
      if (linearStartDate == null) {
        break missingId;
      }

      id = R.id.linear_start_date_assignee;
      LinearLayout linearStartDateAssignee = rootView.findViewById(id);
      if (linearStartDateAssignee == null) {
        break missingId;
      }

      id = R.id.linear_status;
      LinearLayout linearStatus = rootView.findViewById(id);
      if (linearStatus == null) {
        break missingId;
      }

      id = R.id.linear_tags;
      LinearLayout linearTags = rootView.findViewById(id);
      if (linearTags == null) {
        break missingId;
      }

      id = R.id.linear_task_type;
      LinearLayout linearTaskType = rootView.findViewById(id);
      if (linearTaskType == null) {
        break missingId;
      }

      id = R.id.linear_tasklist;
      LinearLayout linearTasklist = rootView.findViewById(id);
      if (linearTasklist == null) {
        break missingId;
      }

      id = R.id.linear_time_worked_assignee;
      LinearLayout linearTimeWorkedAssignee = rootView.findViewById(id);
      if (linearTimeWorkedAssignee == null) {
        break missingId;
      }

      id = R.id.linear_title;
      LinearLayout linearTitle = rootView.findViewById(id);
      if (linearTitle == null) {
        break missingId;
      }

      id = R.id.linear_total_effort_time;
      LinearLayout linearTotalEffortTime = rootView.findViewById(id);
      if (linearTotalEffortTime == null) {
        break missingId;
      }

      id = R.id.linear_total_effort_time_assignee;
      LinearLayout linearTotalEffortTimeAssignee = rootView.findViewById(id);
      if (linearTotalEffortTimeAssignee == null) {
        break missingId;
      }

      id = R.id.linear_total_worked_time;
      LinearLayout linearTotalWorkedTime = rootView.findViewById(id);
      if (linearTotalWorkedTime == null) {
        break missingId;
      }

      id = R.id.linear_worked_for_me;
      LinearLayout linearWorkedForMe = rootView.findViewById(id);
      if (linearWorkedForMe == null) {
        break missingId;
      }

      // The ll and relative assignee containers are separate ids, and each must be present on its
      // own.
      id = R.id.ll_assignee_info;
      LinearLayout llAssigneeInfo = rootView.findViewById(id);
      if (llAssigneeInfo == null) {
        break missingId;
      }

      id = R.id.priority_container;
      RelativeLayout priorityContainer = rootView.findViewById(id);
      if (priorityContainer == null) {
        break missingId;
      }

      id = R.id.recyclerViewAssigneeSelect;
      CustomRecyclerView recyclerViewAssigneeSelect = rootView.findViewById(id);
      if (recyclerViewAssigneeSelect == null) {
        break missingId;
      }

      // The root is cast instead of searched, and id is not updated first. A root of another class
      // therefore throws a ClassCastException here, never the missing-view message, and earlier
      // successful lookups do not prevent it.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.relative_add_assignments;
      AppCompatButton relativeAddAssignments = rootView.findViewById(id);
      if (relativeAddAssignments == null) {
        break missingId;
      }

      id = R.id.relative_assignee_info;
      RelativeLayout relativeAssigneeInfo = rootView.findViewById(id);
      if (relativeAssigneeInfo == null) {
        break missingId;
      }

      id = R.id.relative_assignee_options;
      RelativeLayout relativeAssigneeOptions = rootView.findViewById(id);
      if (relativeAssigneeOptions == null) {
        break missingId;
      }

      id = R.id.relative_assignments;
      RelativeLayout relativeAssignments = rootView.findViewById(id);
      if (relativeAssignments == null) {
        break missingId;
      }

      id = R.id.remove_assignee;
      TextView removeAssignee = rootView.findViewById(id);
      if (removeAssignee == null) {
        break missingId;
      }

      // Found as a plain View because it is only handed on; it is typed through the nested binding
      // on the next step.
      id = R.id.requestApproval;
      View requestApproval = rootView.findViewById(id);
      if (requestApproval == null) {
        break missingId;
      }
      // Whatever TaskRequestApprovalBinding.bind requires of this subtree is decided in that
      // class, and a failure there propagates from this call rather than through the missingId
      // path.
      TaskRequestApprovalBinding binding_requestApproval = TaskRequestApprovalBinding.bind(requestApproval);

      id = androidx.preference.R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // The description text and its placeholder are separate required views, so a layout must
      // keep both.
      id = R.id.taskDescription;
      TextView taskDescription = rootView.findViewById(id);
      if (taskDescription == null) {
        break missingId;
      }

      id = R.id.taskDescriptionPlaceholder;
      TextView taskDescriptionPlaceholder = rootView.findViewById(id);
      if (taskDescriptionPlaceholder == null) {
        break missingId;
      }

      id = R.id.text_assignee_name;
      TextView textAssigneeName = rootView.findViewById(id);
      if (textAssigneeName == null) {
        break missingId;
      }

      id = R.id.text_assignee_position;
      TextView textAssigneePosition = rootView.findViewById(id);
      if (textAssigneePosition == null) {
        break missingId;
      }

      id = R.id.textWarning;
      TextView textWarning = rootView.findViewById(id);
      if (textWarning == null) {
        break missingId;
      }

      id = R.id.transfer_to_assignee;
      TextView transferToAssignee = rootView.findViewById(id);
      if (transferToAssignee == null) {
        break missingId;
      }

      id = R.id.txt_close_date;
      TextView txtCloseDate = rootView.findViewById(id);
      if (txtCloseDate == null) {
        break missingId;
      }

      id = R.id.txt_delivery_date_assignee;
      TextView txtDeliveryDateAssignee = rootView.findViewById(id);
      if (txtDeliveryDateAssignee == null) {
        break missingId;
      }

      id = R.id.txt_desired_delivery_date;
      TextView txtDesiredDeliveryDate = rootView.findViewById(id);
      if (txtDesiredDeliveryDate == null) {
        break missingId;
      }

      id = R.id.txt_desired_start;
      TextView txtDesiredStart = rootView.findViewById(id);
      if (txtDesiredStart == null) {
        break missingId;
      }

      id = R.id.txt_owner_name;
      TextView txtOwnerName = rootView.findViewById(id);
      if (txtOwnerName == null) {
        break missingId;
      }

      id = R.id.txt_priority_empty;
      TextView txtPriorityEmpty = rootView.findViewById(id);
      if (txtPriorityEmpty == null) {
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

      id = R.id.txt_start_date_assignee;
      TextView txtStartDateAssignee = rootView.findViewById(id);
      if (txtStartDateAssignee == null) {
        break missingId;
      }

      id = R.id.txt_task_board;
      TextView txtTaskBoard = rootView.findViewById(id);
      if (txtTaskBoard == null) {
        break missingId;
      }

      id = R.id.txt_task_status;
      TextView txtTaskStatus = rootView.findViewById(id);
      if (txtTaskStatus == null) {
        break missingId;
      }

      id = R.id.txt_task_tags;
      TextView txtTaskTags = rootView.findViewById(id);
      if (txtTaskTags == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_total_effort_time;
      TextView txtTotalEffortTime = rootView.findViewById(id);
      if (txtTotalEffortTime == null) {
        break missingId;
      }

      id = R.id.txt_total_effort_time_assignee;
      TextView txtTotalEffortTimeAssignee = rootView.findViewById(id);
      if (txtTotalEffortTimeAssignee == null) {
        break missingId;
      }

      id = R.id.txt_total_worked_time;
      TextView txtTotalWorkedTime = rootView.findViewById(id);
      if (txtTotalWorkedTime == null) {
        break missingId;
      }

      id = R.id.txt_total_worked_time_for_me;
      TextView txtTotalWorkedTimeForMe = rootView.findViewById(id);
      if (txtTotalWorkedTimeForMe == null) {
        break missingId;
      }

      // The last lookups follow the same pattern. A view added to the layout and to this class
      // needs its own block here, with id assigned before the lookup so that failures are reported
      // correctly.
      id = R.id.txt_type;
      TextView txtType = rootView.findViewById(id);
      if (txtType == null) {
        break missingId;
      }

      id = R.id.urgency;
      LinearLayout urgency = rootView.findViewById(id);
      if (urgency == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The root is cast again for the first argument,
      // while swipeRefresh carries the earlier cast of the same object, so both parameters receive
      // one instance.
      return new FragmentTaskShowBinding((SwipeRefreshLayout) rootView, buttonDeliverAssignee,
          buttonTotalWorkedTimeAssignee, containerWarning, descriptionContainer, icUrgent,
          imgOwner, imgProgress, imgRoundQueuePosition, imgWarning, lblAssignments, lblChecklist,
          lblCreatedAt, lblPriority, lblTotalWorkedTime, linearAssigneeTimeDeliver, linearBoard,
          linearChecklist, linearDescription, linearDesiredDate, linearEstimatedDate,
          linearPriorityAssignee, linearProject, linearStartDate, linearStartDateAssignee,
          linearStatus, linearTags, linearTaskType, linearTasklist, linearTimeWorkedAssignee,
          linearTitle, linearTotalEffortTime, linearTotalEffortTimeAssignee, linearTotalWorkedTime,
          linearWorkedForMe, llAssigneeInfo, priorityContainer, recyclerViewAssigneeSelect,
          swipeRefresh, relativeAddAssignments, relativeAssigneeInfo, relativeAssigneeOptions,
          relativeAssignments, removeAssignee, binding_requestApproval, scrollView, taskDescription,
          taskDescriptionPlaceholder, textAssigneeName, textAssigneePosition, textWarning,
          transferToAssignee, txtCloseDate, txtDeliveryDateAssignee, txtDesiredDeliveryDate,
          txtDesiredStart, txtOwnerName, txtPriorityEmpty, txtProject, txtQueuePosition,
          txtStartDateAssignee, txtTaskBoard, txtTaskStatus, txtTaskTags, txtTitle,
          txtTotalEffortTime, txtTotalEffortTimeAssignee, txtTotalWorkedTime, txtTotalWorkedTimeForMe,
          txtType, urgency);
    }
    // Only reachable through a break, with id holding the failed lookup's id. getResourceName
    // turns it into the package:type/entry form, for example <package>:id/txt_title, so the
    // message names the entry rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces as an unchecked NullPointerException whose message carries the resource name built
    // on the previous line, so handlers catching other exception types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
