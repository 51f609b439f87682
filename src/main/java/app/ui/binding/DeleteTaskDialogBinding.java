/*
 * Binds the delete-task dialog layout to typed view fields. inflate builds the dialog_delete_task
 * layout and hands its root to bind. bind looks up each required child by id in a fixed order and
 * stops at the first one that is absent, turning that id into a resource name for a
 * NullPointerException. When every lookup succeeds, the found views go to the constructor, which
 * keeps the root card, the two rows, the two action texts, the two radio buttons, the repetition
 * container and the two spinner texts as public fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivinia.runrunit.views.widgets.FontRadioView;

import io.intercom.android.R;

/**
 * Fields are final, so a binding always refers to the views of the one layout tree it was built
 * from.
 */
public final class DeleteTaskDialogBinding implements ViewBinding {
  @NonNull
  public final CardView root;

  @NonNull
  public final LinearLayout containerRow1;

  @NonNull
  public final LinearLayout containerRow2;

  @NonNull
  public final TextView dialogNegativeAction;

  @NonNull
  public final TextView dialogPositiveAction;

  @NonNull
  public final AppCompatRadioButton radioButton1;

  /**
   * Typed as FontRadioView, unlike radioButton1, so the view with this id must be that widget or a
   * subclass; otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final FontRadioView radioButton2;

  @NonNull
  public final LinearLayout repetitionContainer;

  @NonNull
  public final TextView spinnerDefaultText1;

  @NonNull
  public final TextView spinnerDefaultText2;

  /**
   * rootView becomes root, which getRoot returns; callers must pass views from the same layout
   * tree, as bind does.
   */
  public DeleteTaskDialogBinding(@NonNull CardView rootView, @NonNull ConstraintLayout container,
      @NonNull LinearLayout containerRow1, @NonNull LinearLayout containerRow2,
      @NonNull TextView dialogNegativeAction, @NonNull TextView dialogPositiveAction,
      @NonNull TextView message, @NonNull LinearLayout messageButtons,
      @NonNull CardView cardView, @NonNull AppCompatRadioButton radioButton1,
      @NonNull FontRadioView radioButton2, @NonNull LinearLayout repetitionContainer,
      @NonNull TextView repetitionText, @NonNull TextView spinnerDefaultText1,
      @NonNull TextView spinnerDefaultText2, @NonNull TextView title) {
    this.root = rootView;
    this.containerRow1 = containerRow1;
    this.containerRow2 = containerRow2;
    this.dialogNegativeAction = dialogNegativeAction;
    this.dialogPositiveAction = dialogPositiveAction;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.repetitionContainer = repetitionContainer;
    this.spinnerDefaultText1 = spinnerDefaultText1;
    this.spinnerDefaultText2 = spinnerDefaultText2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static DeleteTaskDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached and gets no LayoutParams
    // generated by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteTaskDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so inflate returns the layout's own root rather
    // than the parent; attaching is done by hand below. Passing the parent still lets it build
    // LayoutParams for the root.
    View root = inflater.inflate(com.brivinia.runrunit.R.layout.dialog_delete_task, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteTaskDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error when one is missing.
    int id;
    // Each lookup either succeeds and falls through to the next, or records its id and breaks out
    // of this labelled block to the throw below. The return inside the block is reached only when
    // every view is found.
    missingId: {
      // This id comes from the imported R class rather than the app's own; findViewById only
      // compares the integer value.
      int container = R.id.container;
      ConstraintLayout container1 = rootView.findViewById(container);
      if (container1 == null) {
        id = container;
        break missingId;
      }

      int containerRow11 = com.brivinia.runrunit.R.id.containerRow1;
      LinearLayout containerRow11_ = rootView.findViewById(containerRow11);
      if (containerRow11_ == null) {
        id = containerRow11;
        break missingId;
      }

      int containerRow21 = com.brivinia.runrunit.R.id.containerRow2;
      LinearLayout containerRow21_ = rootView.findViewById(containerRow21);
      if (containerRow21_ == null) {
        id = containerRow21;
        break missingId;
      }

      int dialogNegativeAction1 = com.brivinia.runrunit.R.id.dialog_negative_action;
      TextView dialogNegativeAction = rootView.findViewById(dialogNegativeAction1);
      if (dialogNegativeAction == null) {
        id = dialogNegativeAction1;
        break missingId;
      }

      int dialogPositiveAction1 = com.brivinia.runrunit.R.id.dialog_positive_action;
      TextView dialogPositiveAction = rootView.findViewById(dialogPositiveAction1);
      if (dialogPositiveAction == null) {
        id = dialogPositiveAction1;
        break missingId;
      }

      // message and, further down, title use ids from library R classes. They are still required,
      // and if either is absent, bind ends with the exception.
      int message1 = androidx.preference.R.id.message;
      TextView message2 = rootView.findViewById(message1);
      if (message2 == null) {
        id = message1;
        break missingId;
      }

      int messageButtons = com.brivinia.runrunit.R.id.message_buttons;
      LinearLayout messageButtons1 = rootView.findViewById(messageButtons);
      if (messageButtons1 == null) {
        id = messageButtons;
        break missingId;
      }

      // The cast sits between lookups. If message_buttons or an earlier id is missing, the
      // exception about that id comes first. Otherwise, a root that is not a CardView fails here
      // with ClassCastException before the radio buttons are checked.
      CardView root = (CardView) rootView;

      int radioButton11 = com.brivinia.runrunit.R.id.radioButton1;
      AppCompatRadioButton radioButton11_ = rootView.findViewById(radioButton11);
      if (radioButton11_ == null) {
        id = radioButton11;
        break missingId;
      }

      int radioButton21 = com.brivinia.runrunit.R.id.radioButton2;
      FontRadioView radioButton21_ = rootView.findViewById(radioButton21);
      if (radioButton21_ == null) {
        id = radioButton21;
        break missingId;
      }

      int repetitionContainer1 = com.brivinia.runrunit.R.id.repetitionContainer;
      LinearLayout repetitionContainer2 = rootView.findViewById(repetitionContainer1);
      if (repetitionContainer2 == null) {
        id = repetitionContainer1;
        break missingId;
      }

      int repetitionText1 = com.brivinia.runrunit.R.id.repetitionText;
      TextView repetitionText2 = rootView.findViewById(repetitionText1);
      if (repetitionText2 == null) {
        id = repetitionText1;
        break missingId;
      }

      int spinnerDefaultText11 = com.brivinia.runrunit.R.id.spinner_default_text1;
      TextView spinnerDefaultText11_ = rootView.findViewById(spinnerDefaultText11);
      if (spinnerDefaultText11_ == null) {
        id = spinnerDefaultText11;
        break missingId;
      }

      int spinnerDefaultText2 = com.brivinia.runrunit.R.id.spinner_default_text2;
      TextView spinnerDefaultText21 = rootView.findViewById(spinnerDefaultText2);
      if (spinnerDefaultText21 == null) {
        id = spinnerDefaultText2;
        break missingId;
      }

      int title1 = androidx.media.R.id.title;
      TextView title2 = rootView.findViewById(title1);
      if (title2 == null) {
        id = title1;
        break missingId;
      }

      // The cast rootView and root are the same object, passed both as rootView and as cardView.
      return new DeleteTaskDialogBinding((CardView) rootView, container1, containerRow11_,
          containerRow21_, dialogNegativeAction, dialogPositiveAction, message2, messageButtons1,
          root, radioButton11_, radioButton21_, repetitionContainer2, repetitionText2,
          spinnerDefaultText11_, spinnerDefaultText21, title2);
    }
    // Reached only through a break, so id is always set here. getResourceName returns
    // package:type/entry form; for example, a missing radioButton2 gives a message ending in
    // id/radioButton2. It throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
