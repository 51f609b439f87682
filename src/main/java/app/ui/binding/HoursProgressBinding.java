/*
 * Wraps an already inflated hours-progress layout, whose root is a LinearLayout, in typed view
 * fields; unlike the other bindings here, it offers only bind and no inflate. bind looks up each
 * child id in turn and keeps the current id in a local, so the first missing view can be named in
 * a NullPointerException. When every lookup succeeds, bind passes all the found views to the
 * constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.views.widgets.FontTextView;

public final class HoursProgressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout hoursProgressBacklog;

  @NonNull
  public final LinearLayout hoursProgressClosed;

  @NonNull
  public final LinearLayout hoursProgressQueued;

  @NonNull
  public final ImageView imgArrowProgressHour;

  /**
   * Same object as root, because bind passes the cast root view for both.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FontTextView txtProjectHours;

  @NonNull
  public final FontTextView txtProjectPercentHours;

  public HoursProgressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout hoursProgressBacklog, @NonNull LinearLayout hoursProgressClosed,
      @NonNull LinearLayout hoursProgressQueued, @NonNull ImageView imgArrowProgressHour,
      @NonNull LinearLayout container, @NonNull LinearLayout progressProjectHoursBacklog,
      @NonNull FontTextView txtProjectHours, @NonNull FontTextView txtProjectPercentHours) {
    this.root = rootView;
    this.hoursProgressBacklog = hoursProgressBacklog;
    this.hoursProgressClosed = hoursProgressClosed;
    this.hoursProgressQueued = hoursProgressQueued;
    this.imgArrowProgressHour = imgArrowProgressHour;
    this.container = container;
    this.txtProjectHours = txtProjectHours;
    this.txtProjectPercentHours = txtProjectPercentHours;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HoursProgressBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error when one is missing.
    int id;
    missingId: {
      // id is set before each lookup, so whichever lookup returns null leaves its own id behind
      // when it breaks out.
      id = R.id.hours_progress_backlog;
      LinearLayout hoursProgressBacklog = rootView.findViewById(id);
      if (hoursProgressBacklog == null) {
        break missingId;
      }

      id = R.id.hours_progress_closed;
      LinearLayout hoursProgressClosed = rootView.findViewById(id);
      if (hoursProgressClosed == null) {
        break missingId;
      }

      id = R.id.hours_progress_queued;
      LinearLayout hoursProgressQueued = rootView.findViewById(id);
      if (hoursProgressQueued == null) {
        break missingId;
      }

      id = R.id.img_arrow_progress_hour;
      ImageView imgArrowProgressHour = rootView.findViewById(id);
      if (imgArrowProgressHour == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, but only after the
      // first four ids are found; a missing one of those is reported instead.
      LinearLayout container = (LinearLayout) rootView;

      // Still required: a layout lacking this id makes bind throw, with a message ending in
      // id/progress_project_hours_backlog.
      id = R.id.progress_project_hours_backlog;
      LinearLayout progressProjectHoursBacklog = rootView.findViewById(id);
      if (progressProjectHoursBacklog == null) {
        break missingId;
      }

      id = R.id.txt_project_hours;
      FontTextView txtProjectHours = rootView.findViewById(id);
      if (txtProjectHours == null) {
        break missingId;
      }

      id = R.id.txt_project_percent_hours;
      FontTextView txtProjectPercentHours = rootView.findViewById(id);
      if (txtProjectPercentHours == null) {
        break missingId;
      }

      return new HoursProgressBinding((LinearLayout) rootView, hoursProgressBacklog,
          hoursProgressClosed, hoursProgressQueued, imgArrowProgressHour, container,
          progressProjectHoursBacklog, txtProjectHours, txtProjectPercentHours);
    }
    // For example, if txt_project_hours is missing, id still holds R.id.txt_project_hours from its
    // assignment, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
