/*
 * Binds the task review wizard fragment: a LinearLayout root holding a card per task section, with
 * edit icons and texts or lists for the section values. inflate only forwards to bind, which looks
 * up thirty-seven child views in a fixed order: twelve cards, twelve edit icons, one label, two
 * lists and ten texts. bind throws naming the first view that is absent. Only after every view is
 * found is the root cast and the instance built, so callers get either a complete binding or an
 * exception.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.utils.CustomRecyclerView;
import com.brivinia.runrunit.views.widgets.FontTextView;

/**
 * The fields are public and final, set once in the constructor and tied to this one inflated
 * hierarchy, so a caller reads and configures the views directly through them.
 */
public final class TaskReviewWizardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The card fields through cardTitle follow the same order as the card lookups in bind.
   */
  @NonNull
  public final CardView cardAssignees;

  @NonNull
  public final CardView cardAttachments;

  @NonNull
  public final CardView cardBoard;

  @NonNull
  public final CardView cardChecklist;

  @NonNull
  public final CardView cardDescription;

  @NonNull
  public final CardView cardFollowers;

  @NonNull
  public final CardView cardProject;

  @NonNull
  public final CardView cardRules;

  @NonNull
  public final CardView cardScheduling;

  @NonNull
  public final CardView cardTags;

  @NonNull
  public final CardView cardTaskType;

  @NonNull
  public final CardView cardTitle;

  /**
   * Each edit icon is found by its own id in bind, so renaming an id in the layout means changing
   * the matching lookup as well.
   */
  @NonNull
  public final ImageView imgEditAssignees;

  @NonNull
  public final ImageView imgEditAttachments;

  @NonNull
  public final ImageView imgEditCheckList;

  @NonNull
  public final ImageView imgEditDescription;

  @NonNull
  public final ImageView imgEditFollowers;

  @NonNull
  public final ImageView imgEditProject;

  @NonNull
  public final ImageView imgEditRules;

  @NonNull
  public final ImageView imgEditScheduling;

  @NonNull
  public final ImageView imgEditTags;

  @NonNull
  public final ImageView imgEditTitle;

  @NonNull
  public final ImageView imgEditType;

  /**
   * Both lists are typed as CustomRecyclerView, and the lookups assign them without an explicit
   * cast.
   */
  @NonNull
  public final CustomRecyclerView listFollowers;

  @NonNull
  public final CustomRecyclerView recyclerViewAssigneeSelect;

  /**
   * The text fields are never written by this class; the caller fills in their contents after
   * binding.
   */
  @NonNull
  public final FontTextView txtProject;

  @NonNull
  public final FontTextView txtRules;

  @NonNull
  public final FontTextView txtScheduling;

  @NonNull
  public final FontTextView txtTaskAttachments;

  @NonNull
  public final FontTextView txtTaskBoard;

  @NonNull
  public final FontTextView txtTaskChecklistInfo;

  @NonNull
  public final FontTextView txtTaskDescription;

  @NonNull
  public final FontTextView txtTaskTags;

  @NonNull
  public final FontTextView txtTaskTitle;

  @NonNull
  public final FontTextView txtType;

  /**
   * Assigns arguments to fields with no checks. The arguments follow the lookup order in bind, so
   * adding a view means adding it to the fields, this parameter list, the lookup sequence and the
   * constructor call, each in the same position.
   */
  public TaskReviewWizardBinding(@NonNull LinearLayout rootView, @NonNull CardView cardAssignees,
      @NonNull CardView cardAttachments, @NonNull CardView cardBoard,
      @NonNull CardView cardChecklist, @NonNull CardView cardDescription,
      @NonNull CardView cardFollowers, @NonNull CardView cardProject, @NonNull CardView cardRules,
      @NonNull CardView cardScheduling, @NonNull CardView cardTags, @NonNull CardView cardTaskType,
      @NonNull CardView cardTitle, @NonNull ImageView imgEditAssignees,
      @NonNull ImageView imgEditAttachments, @NonNull ImageView imgEditBoard,
      @NonNull ImageView imgEditCheckList, @NonNull ImageView imgEditDescription,
      @NonNull ImageView imgEditFollowers, @NonNull ImageView imgEditProject,
      @NonNull ImageView imgEditRules, @NonNull ImageView imgEditScheduling,
      @NonNull ImageView imgEditTags, @NonNull ImageView imgEditTitle,
      @NonNull ImageView imgEditType, @NonNull FontTextView lblAssignments,
      @NonNull CustomRecyclerView listFollowers, @NonNull CustomRecyclerView recyclerViewAssigneeSelect,
      @NonNull FontTextView txtProject, @NonNull FontTextView txtRules,
      @NonNull FontTextView txtScheduling, @NonNull FontTextView txtTaskAttachments,
      @NonNull FontTextView txtTaskBoard, @NonNull FontTextView txtTaskChecklistInfo,
      @NonNull FontTextView txtTaskDescription, @NonNull FontTextView txtTaskTags,
      @NonNull FontTextView txtTaskTitle, @NonNull FontTextView txtType) {
    this.rootView = rootView;
    this.cardAssignees = cardAssignees;
    this.cardAttachments = cardAttachments;
    this.cardBoard = cardBoard;
    this.cardChecklist = cardChecklist;
    this.cardDescription = cardDescription;
    this.cardFollowers = cardFollowers;
    this.cardProject = cardProject;
    this.cardRules = cardRules;
    this.cardScheduling = cardScheduling;
    this.cardTags = cardTags;
    this.cardTaskType = cardTaskType;
    this.cardTitle = cardTitle;
    this.imgEditAssignees = imgEditAssignees;
    this.imgEditAttachments = imgEditAttachments;
    this.imgEditCheckList = imgEditCheckList;
    this.imgEditDescription = imgEditDescription;
    this.imgEditFollowers = imgEditFollowers;
    this.imgEditProject = imgEditProject;
    this.imgEditRules = imgEditRules;
    this.imgEditScheduling = imgEditScheduling;
    this.imgEditTags = imgEditTags;
    this.imgEditTitle = imgEditTitle;
    this.imgEditType = imgEditType;
    this.listFollowers = listFollowers;
    this.recyclerViewAssigneeSelect = recyclerViewAssigneeSelect;
    this.txtProject = txtProject;
    this.txtRules = txtRules;
    this.txtScheduling = txtScheduling;
    this.txtTaskAttachments = txtTaskAttachments;
    this.txtTaskBoard = txtTaskBoard;
    this.txtTaskChecklistInfo = txtTaskChecklistInfo;
    this.txtTaskDescription = txtTaskDescription;
    this.txtTaskTags = txtTaskTags;
    this.txtTaskTitle = txtTaskTitle;
    this.txtType = txtType;
  }

  /**
   * Returns the root bind received; it is the view under which every other field was found.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This is the only inflate here, and callers without a container pass null and false. A non-null
   * parent with false only supplies layout params, true also adds the root to the parent, and true
   * with a null parent throws.
   */
  @NonNull
  public static TaskReviewWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_task_review_wizard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskReviewWizardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run as cards, edit icons, the assignments label, the two lists, then the texts.
      // When several views are missing, the error names the earliest in this order, for example
      // card_tags before txt_type.
      id = R.id.card_assignees;
      // The lookup's result is assigned straight to CardView, so a view with this id but of
      // another class throws ClassCastException instead of reaching the null check.
      CardView cardAssignees = rootView.findViewById(id);
      if (cardAssignees == null) {
        break missingId;
      }

      id = R.id.card_attachments;
      CardView cardAttachments = rootView.findViewById(id);
      if (cardAttachments == null) {
        break missingId;
      }

      id = R.id.card_board;
      CardView cardBoard = rootView.findViewById(id);
      if (cardBoard == null) {
        break missingId;
      }

      id = R.id.card_checklist;
      CardView cardChecklist = rootView.findViewById(id);
      if (cardChecklist == null) {
        break missingId;
      }

      id = R.id.card_description;
      CardView cardDescription = rootView.findViewById(id);
      if (cardDescription == null) {
        break missingId;
      }

      id = R.id.card_followers;
      CardView cardFollowers = rootView.findViewById(id);
      if (cardFollowers == null) {
        break missingId;
      }

      id = R.id.card_project;
      CardView cardProject = rootView.findViewById(id);
      if (cardProject == null) {
        break missingId;
      }

      id = R.id.card_rules;
      CardView cardRules = rootView.findViewById(id);
      if (cardRules == null) {
        break missingId;
      }

      id = R.id.card_scheduling;
      CardView cardScheduling = rootView.findViewById(id);
      if (cardScheduling == null) {
        break missingId;
      }

      id = R.id.card_tags;
      CardView cardTags = rootView.findViewById(id);
      if (cardTags == null) {
        break missingId;
      }

      id = R.id.card_task_type;
      CardView cardTaskType = rootView.findViewById(id);
      if (cardTaskType == null) {
        break missingId;
      }

      id = R.id.card_title;
      CardView cardTitle = rootView.findViewById(id);
      if (cardTitle == null) {
        break missingId;
      }

      // Icon lookups begin here. A layout with every card present but no icons fails at the first
      // icon, img_edit_assignees.
      id = R.id.img_edit_assignees;
      ImageView imgEditAssignees = rootView.findViewById(id);
      if (imgEditAssignees == null) {
        break missingId;
      }

      id = R.id.img_edit_attachments;
      ImageView imgEditAttachments = rootView.findViewById(id);
      if (imgEditAttachments == null) {
        break missingId;
      }

      id = R.id.img_edit_board;
      ImageView imgEditBoard = rootView.findViewById(id);
      if (imgEditBoard == null) {
        break missingId;
      }

      id = R.id.img_edit_checkList;
      ImageView imgEditCheckList = rootView.findViewById(id);
      if (imgEditCheckList == null) {
        break missingId;
      }

      id = R.id.img_edit_description;
      ImageView imgEditDescription = rootView.findViewById(id);
      if (imgEditDescription == null) {
        break missingId;
      }

      id = R.id.img_edit_followers;
      ImageView imgEditFollowers = rootView.findViewById(id);
      if (imgEditFollowers == null) {
        break missingId;
      }

      id = R.id.img_edit_project;
      ImageView imgEditProject = rootView.findViewById(id);
      if (imgEditProject == null) {
        break missingId;
      }

      id = R.id.img_edit_rules;
      ImageView imgEditRules = rootView.findViewById(id);
      if (imgEditRules == null) {
        break missingId;
      }

      id = R.id.img_edit_scheduling;
      ImageView imgEditScheduling = rootView.findViewById(id);
      if (imgEditScheduling == null) {
        break missingId;
      }

      id = R.id.img_edit_tags;
      ImageView imgEditTags = rootView.findViewById(id);
      if (imgEditTags == null) {
        break missingId;
      }

      id = R.id.img_edit_title;
      ImageView imgEditTitle = rootView.findViewById(id);
      if (imgEditTitle == null) {
        break missingId;
      }

      id = R.id.img_edit_type;
      ImageView imgEditType = rootView.findViewById(id);
      if (imgEditType == null) {
        break missingId;
      }

      // The assignments label must exist as well, or bind throws with its id.
      id = R.id.lbl_assignments;
      FontTextView lblAssignments = rootView.findViewById(id);
      if (lblAssignments == null) {
        break missingId;
      }

      // findViewById searches the whole subtree under the root, so these lists may sit at any
      // depth, such as inside their cards.
      id = R.id.list_followers;
      CustomRecyclerView listFollowers = rootView.findViewById(id);
      if (listFollowers == null) {
        break missingId;
      }

      id = R.id.recyclerViewAssigneeSelect;
      CustomRecyclerView recyclerViewAssigneeSelect = rootView.findViewById(id);
      if (recyclerViewAssigneeSelect == null) {
        break missingId;
      }

      // Texts come last, and txt_type is the final check, so reaching the constructor call means
      // all thirty-seven views resolved.
      id = R.id.txt_project;
      FontTextView txtProject = rootView.findViewById(id);
      if (txtProject == null) {
        break missingId;
      }

      id = R.id.txt_rules;
      FontTextView txtRules = rootView.findViewById(id);
      if (txtRules == null) {
        break missingId;
      }

      id = R.id.txt_scheduling;
      FontTextView txtScheduling = rootView.findViewById(id);
      if (txtScheduling == null) {
        break missingId;
      }

      id = R.id.txt_task_attachments;
      FontTextView txtTaskAttachments = rootView.findViewById(id);
      if (txtTaskAttachments == null) {
        break missingId;
      }

      id = R.id.txt_task_board;
      FontTextView txtTaskBoard = rootView.findViewById(id);
      if (txtTaskBoard == null) {
        break missingId;
      }

      id = R.id.txt_task_checklist_info;
      FontTextView txtTaskChecklistInfo = rootView.findViewById(id);
      if (txtTaskChecklistInfo == null) {
        break missingId;
      }

      id = R.id.txt_task_description;
      FontTextView txtTaskDescription = rootView.findViewById(id);
      if (txtTaskDescription == null) {
        break missingId;
      }

      id = R.id.txt_task_tags;
      FontTextView txtTaskTags = rootView.findViewById(id);
      if (txtTaskTags == null) {
        break missingId;
      }

      id = R.id.txt_task_title;
      FontTextView txtTaskTitle = rootView.findViewById(id);
      if (txtTaskTitle == null) {
        break missingId;
      }

      id = R.id.txt_type;
      FontTextView txtType = rootView.findViewById(id);
      if (txtType == null) {
        break missingId;
      }

      // The root cast is the last step. A layout with every child present but a root that is not a
      // LinearLayout throws ClassCastException here rather than the missing-view message.
      return new TaskReviewWizardBinding((LinearLayout) rootView, cardAssignees, cardAttachments,
          cardBoard, cardChecklist, cardDescription, cardFollowers, cardProject, cardRules,
          cardScheduling, cardTags, cardTaskType, cardTitle, imgEditAssignees, imgEditAttachments,
          imgEditBoard, imgEditCheckList, imgEditDescription, imgEditFollowers, imgEditProject,
          imgEditRules, imgEditScheduling, imgEditTags, imgEditTitle, imgEditType, lblAssignments,
          listFollowers, recyclerViewAssigneeSelect, txtProject, txtRules, txtScheduling,
          txtTaskAttachments, txtTaskBoard, txtTaskChecklistInfo, txtTaskDescription, txtTaskTags,
          txtTaskTitle, txtType);
    }
    // Every break lands here with id set to the failed lookup's constant; for example, it is
    // R.id.list_followers when that list is the first one missing. getResourceName renders the id
    // as package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
