/*
 * Binds one user row of a dashboard card, exposing the user image, a content container, a progress
 * bar and three labels for percent, title and worked hours. inflate expands the row layout against
 * the given parent and hands the root to bind. bind resolves six ids in order and builds the
 * instance only when all are found, naming the first missing one in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.views.widgets.FontTextView;

public final class RowDashWebCardUsersBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgUser;

  @NonNull
  public final LinearLayout linearContent;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final FontTextView txtPercent;

  @NonNull
  public final FontTextView txtTitle;

  @NonNull
  public final FontTextView txtWorkedHours;

  /**
   * Every argument is stored, so each view bind resolves is reachable through a field.
   */
  public RowDashWebCardUsersBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgUser, @NonNull LinearLayout linearContent,
      @NonNull ProgressBar progress, @NonNull FontTextView txtPercent,
      @NonNull FontTextView txtTitle, @NonNull FontTextView txtWorkedHours) {
    this.rootView = rootView;
    this.imgUser = imgUser;
    this.linearContent = linearContent;
    this.progress = progress;
    this.txtPercent = txtPercent;
    this.txtTitle = txtTitle;
    this.txtWorkedHours = txtWorkedHours;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDashWebCardUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the row's root, not parent, is returned for binding. Passing a parent
    // still lets inflate derive layout parameters from it, and addView attaches the root only when
    // asked.
    View root = inflater.inflate(R.layout.row_dash_web_card_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDashWebCardUsersBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    // A lookup that returns null breaks out of this block with id holding its value. The return is
    // reached only when all six ids resolve.
    missingId: {
      id = R.id.img_user;
      AppCompatImageView imgUser = rootView.findViewById(id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.linear_content;
      LinearLayout linearContent = rootView.findViewById(id);
      if (linearContent == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.txt_percent;
      FontTextView txtPercent = rootView.findViewById(id);
      if (txtPercent == null) {
        break missingId;
      }

      id = R.id.txt_title;
      FontTextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_worked_hours;
      FontTextView txtWorkedHours = rootView.findViewById(id);
      if (txtWorkedHours == null) {
        break missingId;
      }

      // Here the root is cast only after every lookup. A root that is not a RelativeLayout
      // therefore passes all six checks and then throws ClassCastException at this point.
      return new RowDashWebCardUsersBinding((RelativeLayout) rootView, imgUser, linearContent,
          progress, txtPercent, txtTitle, txtWorkedHours);
    }
    // getResourceName expands the failing id to package:type/entry; a missing txt_percent is named
    // by that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
