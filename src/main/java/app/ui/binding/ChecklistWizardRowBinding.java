/*
 * Binds the widgets of the row_checklist_wizard layout, a RelativeLayout holding a checkbox, drag
 * and remove images and a multi-line text editor, to typed final fields. inflate builds the view
 * tree and passes its root to bind. bind looks up every required id under that root and either
 * returns a filled binding or throws, naming the first id it could not find. Callers then reach
 * the row's widgets through the public fields and the root through getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.views.widgets.FontEditViewWithMultiLine;
import com.brivinia.runrunit.views.widgets.FontTextView;

/**
 * Each instance is built by bind only after every required view has been found, so no field ever
 * holds null.
 */
public final class ChecklistWizardRowBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox itemCheckBox;

  @NonNull
  public final ImageView dragImage;

  @NonNull
  public final ImageView removeImage;

  @NonNull
  public final FontEditViewWithMultiLine textEditor;

  /**
   * Receives every view that bind confirmed, but stores only the root, the checkbox, both images
   * and the editor.
   */
  public ChecklistWizardRowBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox itemCheckBox, @NonNull ImageView dragImage,
      @NonNull ImageView removeImage, @NonNull RelativeLayout linearActions,
      @NonNull FontTextView txtPlus, @NonNull FontEditViewWithMultiLine textEditor) {
    this.rootView = rootView;
    this.itemCheckBox = itemCheckBox;
    this.dragImage = dragImage;
    this.removeImage = removeImage;
    this.textEditor = textEditor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChecklistWizardRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can give the root layout params that suit that parent,
    // but attaching is left to the next step, so the value returned here is always the row's own
    // root and not the parent.
    View root = inflater.inflate(R.layout.row_checklist_wizard, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChecklistWizardRowBinding bind(@NonNull View rootView) {
    // A missing view leaves the block and reports the id that was not found.
    int id;
    // Each id is assigned before its lookup, so on a break id still holds the id that failed. For
    // example, if chk_item is found but img_drag is not, the block exits with id set to
    // R.id.img_drag, and later ids are never checked.
    missingId: {
      id = R.id.chk_item;
      AppCompatCheckBox itemCheckBox = rootView.findViewById(id);
      if (itemCheckBox == null) {
        break missingId;
      }

      id = R.id.img_drag;
      ImageView dragImage = rootView.findViewById(id);
      if (dragImage == null) {
        break missingId;
      }

      id = R.id.img_remove;
      ImageView removeImage = rootView.findViewById(id);
      if (removeImage == null) {
        break missingId;
      }

      id = R.id.linear_actions;
      RelativeLayout linearActions = rootView.findViewById(id);
      if (linearActions == null) {
        break missingId;
      }

      id = R.id.txt_plus;
      FontTextView txtPlus = rootView.findViewById(id);
      if (txtPlus == null) {
        break missingId;
      }

      id = R.id.txt_text;
      FontEditViewWithMultiLine textEditor = rootView.findViewById(id);
      if (textEditor == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here rather than a missing-view error.
      return new ChecklistWizardRowBinding((RelativeLayout) rootView, itemCheckBox, dragImage,
          removeImage, linearActions, txtPlus, textEditor);
    }
    // getResourceName gives the full resource name in the form package:id/entry, so the message
    // names the missing view and not just its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
