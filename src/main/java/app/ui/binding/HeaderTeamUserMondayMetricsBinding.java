/*
 * Binds a metrics header whose root is a RelativeLayout. It exposes a back icon, a play container,
 * two progress bars, percentage and day labels and a title. The three-argument inflate expands the
 * layout and passes the root to bind. bind looks up twenty-one views in a fixed order and builds
 * the instance only after all succeed. The first missing id is reported by name in a
 * NullPointerException, and the final fields set once in the constructor are the only state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.views.widgets.FontTextView;

public final class HeaderTeamUserMondayMetricsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnPlay;

  @NonNull
  public final ImageView imgBack;

  /**
   * Of the four percentage icons, only this one is kept. The other three must exist for bind to
   * succeed but cannot be reached from the binding afterwards.
   */
  @NonNull
  public final ImageView imgPercentInteam;

  @NonNull
  public final ProgressBar progressInsystem;

  @NonNull
  public final ProgressBar progressInteam;

  @NonNull
  public final FontTextView txtDays;

  @NonNull
  public final FontTextView txtPercentInsystem;

  @NonNull
  public final FontTextView txtPercentInteam;

  @NonNull
  public final FontTextView txtPercentTotal;

  @NonNull
  public final FontTextView txtPercentTotalSystem;

  @NonNull
  public final TextView txtTitle;

  /**
   * Takes the root plus twenty-two views and stores eleven of them. relativeRoot is the same
   * object as rootView, since bind takes it from the root by cast.
   */
  public HeaderTeamUserMondayMetricsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnPlay, @NonNull ImageView imgBack, @NonNull ImageView imgClose,
      @NonNull ImageView imgPercentInsystem, @NonNull ImageView imgPercentInteam,
      @NonNull ImageView imgPercentTotal, @NonNull ImageView imgPercentTotalSystem,
      @NonNull LinearLayout linearTeam, @NonNull LinearLayout linearTitle,
      @NonNull LinearLayout linearUsers, @NonNull RelativeLayout relativeRoot,
      @NonNull ProgressBar progressInsystem, @NonNull ProgressBar progressInteam,
      @NonNull RelativeLayout relativeTitle, @NonNull View separator, @NonNull FontTextView txtDays,
      @NonNull FontTextView txtOptionTitle, @NonNull FontTextView txtPercentInsystem,
      @NonNull FontTextView txtPercentInteam, @NonNull FontTextView txtPercentTotal,
      @NonNull FontTextView txtPercentTotalSystem, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.imgBack = imgBack;
    this.imgPercentInteam = imgPercentInteam;
    this.progressInsystem = progressInsystem;
    this.progressInteam = progressInteam;
    this.txtDays = txtDays;
    this.txtPercentInsystem = txtPercentInsystem;
    this.txtPercentInteam = txtPercentInteam;
    this.txtPercentTotal = txtPercentTotal;
    this.txtPercentTotalSystem = txtPercentTotalSystem;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This is the only inflate overload here, so callers must state parent and attachment
   * explicitly. A null parent with attach false gives a detached root.
   */
  @NonNull
  public static HeaderTeamUserMondayMetricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the header's root instead of parent. With a parent given,
    // its layout parameters still apply before the optional addView.
    View root = inflater.inflate(R.layout.header_team_user_monday_metrics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderTeamUserMondayMetricsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block with id left at the failing value.
    // Reaching the return therefore proves all twenty-one ids resolved.
    missingId: {
      id = R.id.btn_play;
      LinearLayout btnPlay = rootView.findViewById(id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_percent_insystem;
      ImageView imgPercentInsystem = rootView.findViewById(id);
      if (imgPercentInsystem == null) {
        break missingId;
      }

      id = R.id.img_percent_inteam;
      ImageView imgPercentInteam = rootView.findViewById(id);
      if (imgPercentInteam == null) {
        break missingId;
      }

      id = R.id.img_percent_total;
      ImageView imgPercentTotal = rootView.findViewById(id);
      if (imgPercentTotal == null) {
        break missingId;
      }

      id = R.id.img_percent_total_system;
      ImageView imgPercentTotalSystem = rootView.findViewById(id);
      if (imgPercentTotalSystem == null) {
        break missingId;
      }

      id = R.id.linear_team;
      LinearLayout linearTeam = rootView.findViewById(id);
      if (linearTeam == null) {
        break missingId;
      }

      id = R.id.linear_title;
      LinearLayout linearTitle = rootView.findViewById(id);
      if (linearTitle == null) {
        break missingId;
      }

      id = R.id.linear_users;
      LinearLayout linearUsers = rootView.findViewById(id);
      if (linearUsers == null) {
        break missingId;
      }

      // Taken from the root without a lookup. A root that is not a RelativeLayout throws
      // ClassCastException here, after ten lookups have already passed.
      RelativeLayout relativeRoot = (RelativeLayout) rootView;

      id = R.id.progress_insystem;
      ProgressBar progressInsystem = rootView.findViewById(id);
      if (progressInsystem == null) {
        break missingId;
      }

      id = R.id.progress_inteam;
      ProgressBar progressInteam = rootView.findViewById(id);
      if (progressInteam == null) {
        break missingId;
      }

      id = R.id.relative_title;
      RelativeLayout relativeTitle = rootView.findViewById(id);
      if (relativeTitle == null) {
        break missingId;
      }

      // This id constant comes from a library's R class instead of the app's. findViewById matches
      // only the integer the constant holds, whatever class declares it.
      id = androidx.leanback.R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.txt_days;
      FontTextView txtDays = rootView.findViewById(id);
      if (txtDays == null) {
        break missingId;
      }

      id = R.id.txt_option_title;
      FontTextView txtOptionTitle = rootView.findViewById(id);
      if (txtOptionTitle == null) {
        break missingId;
      }

      id = R.id.txt_percent_insystem;
      FontTextView txtPercentInsystem = rootView.findViewById(id);
      if (txtPercentInsystem == null) {
        break missingId;
      }

      id = R.id.txt_percent_inteam;
      FontTextView txtPercentInteam = rootView.findViewById(id);
      if (txtPercentInteam == null) {
        break missingId;
      }

      id = R.id.txt_percent_total;
      FontTextView txtPercentTotal = rootView.findViewById(id);
      if (txtPercentTotal == null) {
        break missingId;
      }

      id = R.id.txt_percent_total_system;
      FontTextView txtPercentTotalSystem = rootView.findViewById(id);
      if (txtPercentTotalSystem == null) {
        break missingId;
      }

      // The title is checked last and typed as a plain TextView, while the other labels use
      // FontTextView.
      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast again for the first argument; relativeRoot, passed further on, already
      // holds the same object.
      return new HeaderTeamUserMondayMetricsBinding((RelativeLayout) rootView, btnPlay,
          imgBack, imgClose, imgPercentInsystem, imgPercentInteam, imgPercentTotal,
          imgPercentTotalSystem, linearTeam, linearTitle, linearUsers, relativeRoot,
          progressInsystem, progressInteam, relativeTitle, separator, txtDays, txtOptionTitle,
          txtPercentInsystem, txtPercentInteam, txtPercentTotal, txtPercentTotalSystem, txtTitle);
    }
    // If the play container is missing, id still holds btn_play's value, and the message names
    // that entry in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
