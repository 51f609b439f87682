/*
 * Holds typed references to the views of the fragment_rr_rating_badge layout: a NestedScrollView
 * root with eleven badge ImageViews, each kept in its own field. bind looks them up in a fixed
 * order, from diamond through top five task, and throws on the first id it cannot find. inflate
 * creates the tree and calls bind. Only the three-argument inflate exists, so callers always pass
 * a parent, or null, and an attach flag.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.brivinia.runrunit.R;

public final class FragmentRrRatingBadgeBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  /**
   * Each badge field comes from the snake-case id of the same name; for example,
   * imgBadgeTopFiveTask comes from img_badge_top_five_task.
   */
  @NonNull
  public final ImageView imgBadgeDiamond;

  @NonNull
  public final ImageView imgBadgeDoer;

  @NonNull
  public final ImageView imgBadgeEmbassy;

  @NonNull
  public final ImageView imgBadgeEngaged;

  @NonNull
  public final ImageView imgBadgeInteractive;

  @NonNull
  public final ImageView imgBadgeNinja;

  @NonNull
  public final ImageView imgBadgePartner;

  @NonNull
  public final ImageView imgBadgePrecise;

  @NonNull
  public final ImageView imgBadgeRunner;

  @NonNull
  public final ImageView imgBadgeTopFive;

  @NonNull
  public final ImageView imgBadgeTopFiveTask;

  public FragmentRrRatingBadgeBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView imgBadgeDiamond, @NonNull ImageView imgBadgeDoer,
      @NonNull ImageView imgBadgeEmbassy, @NonNull ImageView imgBadgeEngaged,
      @NonNull ImageView imgBadgeInteractive, @NonNull ImageView imgBadgeNinja,
      @NonNull ImageView imgBadgePartner, @NonNull ImageView imgBadgePrecise,
      @NonNull ImageView imgBadgeRunner, @NonNull ImageView imgBadgeTopFive,
      @NonNull ImageView imgBadgeTopFiveTask) {
    this.rootView = rootView;
    this.imgBadgeDiamond = imgBadgeDiamond;
    this.imgBadgeDoer = imgBadgeDoer;
    this.imgBadgeEmbassy = imgBadgeEmbassy;
    this.imgBadgeEngaged = imgBadgeEngaged;
    this.imgBadgeInteractive = imgBadgeInteractive;
    this.imgBadgeNinja = imgBadgeNinja;
    this.imgBadgePartner = imgBadgePartner;
    this.imgBadgePrecise = imgBadgePrecise;
    this.imgBadgeRunner = imgBadgeRunner;
    this.imgBadgeTopFive = imgBadgeTopFive;
    this.imgBadgeTopFiveTask = imgBadgeTopFiveTask;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRrRatingBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the NestedScrollView root, which bind needs. A
    // non-null parent still supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_rr_rating_badge, parent, false);
    // A null parent combined with attachToParent true makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRrRatingBadgeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookups run in sequence, so a layout missing both the first and the last badge reports
    // only img_badge_diamond. Once that one is fixed, the next run reports
    // img_badge_top_five_task.
    missingId: {
      id = R.id.img_badge_diamond;
      ImageView imgBadgeDiamond = rootView.findViewById(id);
      if (imgBadgeDiamond == null) {
        break missingId;
      }

      id = R.id.img_badge_doer;
      ImageView imgBadgeDoer = rootView.findViewById(id);
      if (imgBadgeDoer == null) {
        break missingId;
      }

      id = R.id.img_badge_embassy;
      ImageView imgBadgeEmbassy = rootView.findViewById(id);
      if (imgBadgeEmbassy == null) {
        break missingId;
      }

      id = R.id.img_badge_engaged;
      ImageView imgBadgeEngaged = rootView.findViewById(id);
      if (imgBadgeEngaged == null) {
        break missingId;
      }

      id = R.id.img_badge_interactive;
      ImageView imgBadgeInteractive = rootView.findViewById(id);
      if (imgBadgeInteractive == null) {
        break missingId;
      }

      id = R.id.img_badge_ninja;
      ImageView imgBadgeNinja = rootView.findViewById(id);
      if (imgBadgeNinja == null) {
        break missingId;
      }

      id = R.id.img_badge_partner;
      ImageView imgBadgePartner = rootView.findViewById(id);
      if (imgBadgePartner == null) {
        break missingId;
      }

      id = R.id.img_badge_precise;
      ImageView imgBadgePrecise = rootView.findViewById(id);
      if (imgBadgePrecise == null) {
        break missingId;
      }

      id = R.id.img_badge_runner;
      ImageView imgBadgeRunner = rootView.findViewById(id);
      if (imgBadgeRunner == null) {
        break missingId;
      }

      id = R.id.img_badge_top_five;
      ImageView imgBadgeTopFive = rootView.findViewById(id);
      if (imgBadgeTopFive == null) {
        break missingId;
      }

      id = R.id.img_badge_top_five_task;
      ImageView imgBadgeTopFiveTask = rootView.findViewById(id);
      if (imgBadgeTopFiveTask == null) {
        break missingId;
      }

      // All eleven badge arguments are ImageView, so the compiler cannot catch two swapped badges;
      // keep this list in the constructor's parameter order. The root cast happens only here,
      // after every badge is found.
      return new FragmentRrRatingBadgeBinding((NestedScrollView) rootView, imgBadgeDiamond,
          imgBadgeDoer, imgBadgeEmbassy, imgBadgeEngaged, imgBadgeInteractive, imgBadgeNinja,
          imgBadgePartner, imgBadgePrecise, imgBadgeRunner, imgBadgeTopFive, imgBadgeTopFiveTask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the id that stopped the sequence; for example, the entry for
    // img_badge_ninja when the first five badges were found but that one was not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
