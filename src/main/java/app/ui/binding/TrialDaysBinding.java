/*
 * Holds typed references to an already-inflated trial-days view. bind takes a RelativeLayout root,
 * finds a ProgressBar and a TextView under it, and keeps both with the root. No inflate method is
 * defined, so the caller always supplies the view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import io.intercom.android.R;

public final class TrialDaysBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textTrialDays;

  public TrialDaysBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout header,
      @NonNull ProgressBar progressBar, @NonNull TextView textTrialDays) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.textTrialDays = textTrialDays;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrialDaysBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast to RelativeLayout before any lookup, so a wrong root type fails with
      // ClassCastException before either id is checked. The same object becomes both rootView and
      // header.
      RelativeLayout header = (RelativeLayout) rootView;

      // R here is the imported library R class, so progressBar resolves to that package's id
      // constant. text_trial_days below uses the app's fully qualified R class instead.
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.brivinia.runrunit.R.id.text_trial_days;
      TextView textTrialDays = rootView.findViewById(id);
      if (textTrialDays == null) {
        break missingId;
      }

      return new TrialDaysBinding((RelativeLayout) rootView, header, progressBar, textTrialDays);
    }
    // The message names whichever of the two ids was stored last, so a missing progress bar is
    // reported before the text view is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
