/*
 * Binds the desired-date dialog layout, whose root is a CardView, to typed fields for its two
 * action texts and two radio options. inflate builds the views from the layout resource and passes
 * the root to bind. bind requires every listed child to be present before it constructs the
 * binding, including the header, content, image, title and button containers. If any is absent, it
 * throws an error that names the first one missing.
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
import com.brivinia.runrunit.views.widgets.FontRadioView;
import com.brivinia.runrunit.views.widgets.FontTextView;

public final class DialogDesiredDateBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final FontTextView dialogNegativeAction;

  @NonNull
  public final FontTextView dialogPositiveAction;

  @NonNull
  public final FontRadioView radioNone;

  @NonNull
  public final FontRadioView radioSelectedDate;

  /**
   * Stores the given views without checking them. Only bind ensures they were all found under the
   * same root.
   */
  public DialogDesiredDateBinding(@NonNull CardView rootView,
      @NonNull FontTextView dialogNegativeAction,
      @NonNull FontTextView dialogPositiveAction, @NonNull LinearLayout messageButtons,
      @NonNull LinearLayout messageContent, @NonNull LinearLayout messageHeader,
      @NonNull ImageView messageImg, @NonNull FontTextView messageTitle,
      @NonNull FontRadioView radioNone, @NonNull FontRadioView radioSelectedDate) {
    this.rootView = rootView;
    this.dialogNegativeAction = dialogNegativeAction;
    this.dialogPositiveAction = dialogPositiveAction;
    this.radioNone = radioNone;
    this.radioSelectedDate = radioSelectedDate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDesiredDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDesiredDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the parent, if any, only shapes layout params. With
    // attachToParent true, parent must be non-null, or addView is called on null.
    View root = inflater.inflate(R.layout.dialog_desired_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes bind throw, so a successful return means every required view exists.
    return bind(root);
  }

  @NonNull
  public static DialogDesiredDateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Breaking out of this labelled block leaves id set to the ID that failed, because every
    // lookup is preceded by its own assignment.
    missingId: {
      id = R.id.dialog_negative_action;
      FontTextView dialogNegativeAction = rootView.findViewById(id);
      if (dialogNegativeAction == null) {
        break missingId;
      }

      id = R.id.dialog_positive_action;
      FontTextView dialogPositiveAction = rootView.findViewById(id);
      if (dialogPositiveAction == null) {
        break missingId;
      }

      id = R.id.message_buttons;
      // The message containers are looked up as LinearLayout. findViewById is generic, so a view
      // of another class under this ID fails the cast with ClassCastException at assignment.
      LinearLayout messageButtons = rootView.findViewById(id);
      if (messageButtons == null) {
        break missingId;
      }

      id = R.id.message_content;
      LinearLayout messageContent = rootView.findViewById(id);
      if (messageContent == null) {
        break missingId;
      }

      id = R.id.message_header;
      LinearLayout messageHeader = rootView.findViewById(id);
      if (messageHeader == null) {
        break missingId;
      }

      id = R.id.message_img;
      ImageView messageImg = rootView.findViewById(id);
      if (messageImg == null) {
        break missingId;
      }

      id = R.id.message_title;
      FontTextView messageTitle = rootView.findViewById(id);
      if (messageTitle == null) {
        break missingId;
      }

      id = R.id.radioNone;
      FontRadioView radioNone = rootView.findViewById(id);
      if (radioNone == null) {
        break missingId;
      }

      id = R.id.radioSelectedDate;
      FontRadioView radioSelectedDate = rootView.findViewById(id);
      if (radioSelectedDate == null) {
        break missingId;
      }

      // The root is cast to CardView here, after all lookups. A root of another class throws
      // ClassCastException rather than the missing-view message.
      return new DialogDesiredDateBinding((CardView) rootView,
          dialogNegativeAction, dialogPositiveAction, messageButtons, messageContent, messageHeader,
          messageImg, messageTitle, radioNone, radioSelectedDate);
    }
    // Example: if radioSelectedDate is absent, id is R.id.radioSelectedDate, and its full resource
    // name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
