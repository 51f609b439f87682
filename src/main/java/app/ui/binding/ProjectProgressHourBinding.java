package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.views.widgets.FontTextView;

public final class ProjectProgressHourBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HoursProgressBinding hourBacklogLayout;

  /**
   * backlogHoursText, estimatedHoursText and workedHoursText come from the ids txt_backlog_hours,
   * txt_estimated_hours and txt_worked_hours.
   */
  @NonNull
  public final FontTextView backlogHoursText;

  @NonNull
  public final FontTextView estimatedHoursText;

  @NonNull
  public final FontTextView workedHoursText;

  public ProjectProgressHourBinding(@NonNull LinearLayout rootView,
      @NonNull HoursProgressBinding hourBacklogLayout,
      @NonNull FontTextView backlogHoursText, @NonNull FontTextView estimatedHoursText,
      @NonNull FontTextView workedHoursText) {
    this.rootView = rootView;
    this.hourBacklogLayout = hourBacklogLayout;
    this.backlogHoursText = backlogHoursText;
    this.estimatedHoursText = estimatedHoursText;
    this.workedHoursText = workedHoursText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectProgressHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout's own root is returned; attachToParent true then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_project_progress_hour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectProgressHourBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves the missing view's id for the error message
    // built after the block.
    missingId: {
      id = R.id.hourBacklogLayout;
      View hourBacklogLayout = rootView.findViewById(id);
      if (hourBacklogLayout == null) {
        break missingId;
      }
      // The view found under hourBacklogLayout is handed to HoursProgressBinding.bind and only
      // that binding is stored.
      HoursProgressBinding binding_hourBacklogLayout = HoursProgressBinding.bind(hourBacklogLayout);

      id = R.id.txt_backlog_hours;
      FontTextView txtBacklogHours = rootView.findViewById(id);
      if (txtBacklogHours == null) {
        break missingId;
      }

      id = R.id.txt_estimated_hours;
      FontTextView txtEstimatedHours = rootView.findViewById(id);
      if (txtEstimatedHours == null) {
        break missingId;
      }

      id = R.id.txt_worked_hours;
      FontTextView txtWorkedHours = rootView.findViewById(id);
      if (txtWorkedHours == null) {
        break missingId;
      }

      // Reached only when all four ids resolve; the root cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ProjectProgressHourBinding((LinearLayout) rootView,
          binding_hourBacklogLayout, txtBacklogHours, txtEstimatedHours, txtWorkedHours);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
