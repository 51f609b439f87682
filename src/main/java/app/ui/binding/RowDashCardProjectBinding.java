/*
 * Binds a dashboard project card row: a bar chart, a content container, and text for the name,
 * worked hours and desired delivery. inflate creates the row from its layout resource under an
 * optional parent and hands the root to bind. bind finds each required view by id and constructs
 * the binding when all are present. Otherwise it throws with the resource name of the first
 * missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.brivinia.runrunit.R;
import com.brivinia.runrunit.views.widgets.FontTextView;

/**
 * A view binding for a RowDashCardProjectBinding.
 */
public final class RowDashCardProjectBinding implements ViewBinding {
  /**
   * The row's RelativeLayout root, which getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * MPAndroidChart bar chart found under the id chart_bar.
   */
  @NonNull
  public final BarChart chartBar;

  @NonNull
  public final LinearLayout linearContent;

  @NonNull
  public final FontTextView txtDesiredDelivery;

  @NonNull
  public final FontTextView txtName;

  @NonNull
  public final FontTextView txtWorkedHours;

  /**
   * bind passes the root twice, as rootView and as relativeLayout, and checks every other argument
   * for null first.
   */
  public RowDashCardProjectBinding(@NonNull RelativeLayout rootView,
                                    @NonNull BarChart chartBar,
                                    @NonNull LinearLayout linearContent,
                                    @NonNull LinearLayout linearTime,
                                    @NonNull RelativeLayout relativeLayout,
                                    @NonNull FontTextView txtDesiredDelivery,
                                    @NonNull FontTextView txtName,
                                    @NonNull FontTextView txtWorkedHours) {
    this.rootView = rootView;
    this.chartBar = chartBar;
    this.linearContent = linearContent;
    this.txtDesiredDelivery = txtDesiredDelivery;
    this.txtName = txtName;
    this.txtWorkedHours = txtWorkedHours;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDashCardProjectBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the row root, which bind expects, while parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.row_dash_card_project, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDashCardProjectBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // Lookups run in a fixed order, and each sets id first. With txt_worked_hours missing, for
    // example, every earlier view is found and id equals R.id.txt_worked_hours at the break.
    missingId: {
      id = R.id.chart_bar;
      BarChart chartBar = rootView.findViewById(id);
      if (chartBar == null) {
        break missingId;
      }

      id = R.id.linear_content;
      LinearLayout linearContent = rootView.findViewById(id);
      if (linearContent == null) {
        break missingId;
      }

      id = R.id.linear_time;
      LinearLayout linearTime = rootView.findViewById(id);
      if (linearTime == null) {
        break missingId;
      }

      // The cast assumes the row root is a RelativeLayout. Otherwise ClassCastException is thrown
      // here, not the missing-view error.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.txt_desired_delivery;
      FontTextView txtDesiredDelivery = rootView.findViewById(id);
      if (txtDesiredDelivery == null) {
        break missingId;
      }

      id = R.id.txt_name;
      FontTextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_worked_hours;
      FontTextView txtWorkedHours = rootView.findViewById(id);
      if (txtWorkedHours == null) {
        break missingId;
      }

      return new RowDashCardProjectBinding(relativeLayout, chartBar, linearContent,
              linearTime, relativeLayout, txtDesiredDelivery, txtName, txtWorkedHours);
    }
    // Turns the failing numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
