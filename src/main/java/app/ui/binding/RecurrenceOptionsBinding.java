/*
 * Gives typed access to the recurrence options layout: a linear layout root holding two radio
 * options, two row layouts and five spinners. Only bind is offered, so the view tree must already
 * exist when it is called. bind casts the root, looks up each required child in a fixed order, and
 * either returns the binding or throws naming the first missing id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.views.widgets.FontRadioView;

public final class RecurrenceOptionsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The same object as rootView, taken from the root itself rather than from a lookup.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout linearOnMonthDay;

  @NonNull
  public final LinearLayout linearOnMonthlyPosition;

  @NonNull
  public final FontRadioView optionDay;

  @NonNull
  public final FontRadioView optionOnMonthlyPosition;

  @NonNull
  public final AppCompatSpinner spnOnMonth;

  @NonNull
  public final AppCompatSpinner spnOnMonthDay;

  @NonNull
  public final AppCompatSpinner spnOnMonthPosition;

  @NonNull
  public final AppCompatSpinner spnOnPosition;

  @NonNull
  public final AppCompatSpinner spnOnWeekday;

  /**
   * All arguments are stored unchanged; bind passes the root for both rootView and container.
   */
  public RecurrenceOptionsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull LinearLayout linearOnMonthDay, @NonNull LinearLayout linearOnMonthlyPosition,
      @NonNull FontRadioView optionDay, @NonNull FontRadioView optionOnMonthlyPosition,
      @NonNull AppCompatSpinner spnOnMonth, @NonNull AppCompatSpinner spnOnMonthDay,
      @NonNull AppCompatSpinner spnOnMonthPosition, @NonNull AppCompatSpinner spnOnPosition,
      @NonNull AppCompatSpinner spnOnWeekday) {
    this.rootView = rootView;
    this.container = container;
    this.linearOnMonthDay = linearOnMonthDay;
    this.linearOnMonthlyPosition = linearOnMonthlyPosition;
    this.optionDay = optionDay;
    this.optionOnMonthlyPosition = optionOnMonthlyPosition;
    this.spnOnMonth = spnOnMonth;
    this.spnOnMonthDay = spnOnMonthDay;
    this.spnOnMonthPosition = spnOnMonthPosition;
    this.spnOnPosition = spnOnPosition;
    this.spnOnWeekday = spnOnWeekday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecurrenceOptionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root cast comes first and sets no id, so a root of the wrong type ends with
      // ClassCastException rather than the missing-view message.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.linear_on_month_day;
      LinearLayout linearOnMonthDay = (LinearLayout) rootView.findViewById(id);
      if (linearOnMonthDay == null) {
        break missingId;
      }

      id = R.id.linear_on_monthly_position;
      LinearLayout linearOnMonthlyPosition = (LinearLayout) rootView.findViewById(id);
      if (linearOnMonthlyPosition == null) {
        break missingId;
      }

      // The two radio options are looked up after both row layouts; changing this order changes
      // which id the exception reports when several views are missing.
      id = R.id.option_day;
      FontRadioView optionDay = (FontRadioView) rootView.findViewById(id);
      if (optionDay == null) {
        break missingId;
      }

      id = R.id.option_on_monthly_position;
      FontRadioView optionOnMonthlyPosition = (FontRadioView) rootView.findViewById(id);
      if (optionOnMonthlyPosition == null) {
        break missingId;
      }

      // Five spinners follow in a fixed order: month, month day, month position, position,
      // weekday.
      id = R.id.spn_on_month;
      AppCompatSpinner spnOnMonth = (AppCompatSpinner) rootView.findViewById(id);
      if (spnOnMonth == null) {
        break missingId;
      }

      id = R.id.spn_on_month_day;
      AppCompatSpinner spnOnMonthDay = (AppCompatSpinner) rootView.findViewById(id);
      if (spnOnMonthDay == null) {
        break missingId;
      }

      id = R.id.spn_on_month_position;
      AppCompatSpinner spnOnMonthPosition = (AppCompatSpinner) rootView.findViewById(id);
      if (spnOnMonthPosition == null) {
        break missingId;
      }

      id = R.id.spn_on_position;
      AppCompatSpinner spnOnPosition = (AppCompatSpinner) rootView.findViewById(id);
      if (spnOnPosition == null) {
        break missingId;
      }

      id = R.id.spn_on_weekday;
      AppCompatSpinner spnOnWeekday = (AppCompatSpinner) rootView.findViewById(id);
      if (spnOnWeekday == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed.
      return new RecurrenceOptionsBinding(container, container, linearOnMonthDay,
          linearOnMonthlyPosition, optionDay, optionOnMonthlyPosition, spnOnMonth, spnOnMonthDay,
          spnOnMonthPosition, spnOnPosition, spnOnWeekday);
    }
    // Example: if only spn_on_weekday is missing, eight lookups pass, the last one breaks with id
    // set to R.id.spn_on_weekday, and getResourceName turns it into the readable name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
