/*
 * Wraps the explanation dialog layout so callers get its card root and its text, action and image
 * views as typed fields instead of repeated lookups. Either inflate overload inflates the layout
 * detached, adds it to a parent only when asked, then hands the new root to bind. bind can also be
 * called directly on a view that is already inflated. It looks up each required id in a fixed
 * order and either builds the binding or throws, naming the first id it could not find.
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
import com.brivinia.runrunit.views.widgets.FontTextView;

/**
 * Every field is final and set once by the constructor, so a binding stays tied to the single view
 * tree it was built from.
 */
public final class BoardExplanationBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final FontTextView dialogPositiveAction;

  @NonNull
  public final ImageView imgRate;

  @NonNull
  public final FontTextView message;

  @NonNull
  public final FontTextView messageTitle;

  @NonNull
  public final FontTextView txtCalculation;

  @NonNull
  public final FontTextView txtRate;

  public BoardExplanationBinding(@NonNull CardView rootView,
      @NonNull FontTextView dialogPositiveAction, @NonNull ImageView imgRate,
      @NonNull FontTextView message, @NonNull LinearLayout messageButtons,
      @NonNull LinearLayout messageContent, @NonNull LinearLayout messageHeader,
      @NonNull FontTextView messageTitle, @NonNull FontTextView txtCalculation,
      @NonNull FontTextView txtRate) {
    this.rootView = rootView;
    this.dialogPositiveAction = dialogPositiveAction;
    this.imgRate = imgRate;
    this.message = message;
    this.messageTitle = messageTitle;
    this.txtCalculation = txtCalculation;
    this.txtRate = txtRate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater builds the root without any parent layout params, and the root is
   * never attached anywhere.
   */
  @NonNull
  public static BoardExplanationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoardExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root; with true the inflater
    // would return the parent, and bind would then search and cast the wrong view. Passing parent
    // still lets the root's layout params be built for that parent.
    View root = inflater.inflate(R.layout.dialog_board_explanation, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup writes its id into id before searching, so a break carries exactly the id that
   * failed; a view found with the wrong type fails its cast with ClassCastException instead.
   */
  @NonNull
  public static BoardExplanationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dialog_positive_action;
      FontTextView dialogPositiveAction = (FontTextView) rootView.findViewById(id);
      if (dialogPositiveAction == null) {
        break missingId;
      }

      id = R.id.img_rate;
      ImageView imgRate = (ImageView) rootView.findViewById(id);
      if (imgRate == null) {
        break missingId;
      }

      id = androidx.preference.R.id.message;
      FontTextView message = (FontTextView) rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.message_buttons;
      LinearLayout messageButtons = (LinearLayout) rootView.findViewById(id);
      if (messageButtons == null) {
        break missingId;
      }

      id = R.id.message_content;
      LinearLayout messageContent = (LinearLayout) rootView.findViewById(id);
      if (messageContent == null) {
        break missingId;
      }

      id = R.id.message_header;
      LinearLayout messageHeader = (LinearLayout) rootView.findViewById(id);
      if (messageHeader == null) {
        break missingId;
      }

      id = R.id.message_title;
      FontTextView messageTitle = (FontTextView) rootView.findViewById(id);
      if (messageTitle == null) {
        break missingId;
      }

      id = R.id.txt_calculation;
      FontTextView txtCalculation = (FontTextView) rootView.findViewById(id);
      if (txtCalculation == null) {
        break missingId;
      }

      id = R.id.txt_rate;
      FontTextView txtRate = (FontTextView) rootView.findViewById(id);
      if (txtRate == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the root is cast to CardView, so a layout
      // whose top view is another type throws ClassCastException here.
      return new BoardExplanationBinding((CardView) rootView, dialogPositiveAction, imgRate, message,
          messageButtons, messageContent, messageHeader, messageTitle, txtCalculation, txtRate);
    }
    // Example: if only img_rate is missing, the first lookup passes, the second breaks with id
    // still holding R.id.img_rate, and getResourceName turns it into a package:id/img_rate style
    // name that ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
