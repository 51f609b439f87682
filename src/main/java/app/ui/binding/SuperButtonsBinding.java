/*
 * Binds an already-inflated button panel whose root is a ConstraintLayout. With no inflate method,
 * callers must pass an existing root to bind. bind confirms the close, comment, play, progress and
 * reopen views exist, in that order, then builds the instance. The first missing id is reported in
 * a NullPointerException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivinia.runrunit.R;

public final class SuperButtonsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This view is never looked up by id. bind takes it from the root, so it is the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Stores only the root and contentLayout. The five checked child views must exist for bind to
   * succeed but are not exposed as fields.
   */
  public SuperButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView superButtonClose, @NonNull ImageView superButtonComment,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView superButtonPlay,
      @NonNull ProgressBar superButtonProgress, @NonNull ImageView superButtonReopen) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperButtonsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.super_button_close;
      ImageView superButtonClose = rootView.findViewById(id);
      if (superButtonClose == null) {
        break missingId;
      }

      id = R.id.super_button_comment;
      ImageView superButtonComment = rootView.findViewById(id);
      if (superButtonComment == null) {
        break missingId;
      }

      // The cast runs after the close and comment lookups succeed. A root of another type
      // therefore throws ClassCastException here, not the missing-view error.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.super_button_play;
      ImageView superButtonPlay = rootView.findViewById(id);
      if (superButtonPlay == null) {
        break missingId;
      }

      id = R.id.super_button_progress;
      ProgressBar superButtonProgress = rootView.findViewById(id);
      if (superButtonProgress == null) {
        break missingId;
      }

      id = R.id.super_button_reopen;
      ImageView superButtonReopen = rootView.findViewById(id);
      if (superButtonReopen == null) {
        break missingId;
      }

      return new SuperButtonsBinding((ConstraintLayout) rootView, superButtonClose,
          superButtonComment, contentLayout, superButtonPlay, superButtonProgress,
          superButtonReopen);
    }
    // id holds whichever of the five lookups failed, and getResourceName gives its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
