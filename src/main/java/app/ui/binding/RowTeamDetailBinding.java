/*
 * Binds one team-detail row: inflate or bind looks up each required child view of the
 * row_teamdetail layout by id and wraps the ones it exposes in final fields. bind checks 21 child
 * views and fails on the first one it cannot find. The binding keeps the root plus 15 of those
 * views as fields. getRoot hands the row's root LinearLayout to whatever hosts it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.views.widgets.FontTextView;

public final class RowTeamDetailBinding implements ViewBinding {
  /**
   * The layout's top view, cast to LinearLayout by bind; this is what getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Every child field below is the view bind found under the matching id; none is ever null once
   * construction succeeds.
   */
  @NonNull
  public final ImageView imgOnGoing;
  @NonNull
  public final LinearLayout linearEntrega;
  @NonNull
  public final LinearLayout linearStarLeader;
  @NonNull
  public final LinearLayout linearTasksAwaiting;
  @NonNull
  public final LinearLayout linearTasksFollowed;
  @NonNull
  public final LinearLayout linearTasksOpened;
  /**
   * Found under R.id.more_options, not under a camel-case id.
   */
  @NonNull
  public final ImageView moreOptions;
  /**
   * Typed as AppCompatImageView, so the view under row_search_img must be that class or a
   * subclass. Otherwise the generic findViewById assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView rowSearchImg;
  /**
   * FontTextView fields need the layout to declare that exact widget class or a subclass, for the
   * same casting reason.
   */
  @NonNull
  public final FontTextView rowSearchTxtInfo;
  @NonNull
  public final FontTextView rowSearchTxtMainInfo;
  @NonNull
  public final FontTextView txtAvailable;
  @NonNull
  public final FontTextView txtEntrega;
  @NonNull
  public final FontTextView txtTasksAwaiting;
  @NonNull
  public final FontTextView txtTasksFollowed;
  @NonNull
  public final FontTextView txtTasksOpened;

  /**
   * Only assigns fields and does no checking; bind guarantees every argument is non-null. Six of
   * the arguments have no matching field and are not kept.
   */
  public RowTeamDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgOnGoing,
      @NonNull ImageView imgTaskAwaiting, @NonNull ImageView imgTasksFollowed,
      @NonNull ImageView imgTasksOpened, @NonNull FontTextView lblAvailable,
      @NonNull FontTextView lblEntrega, @NonNull LinearLayout linearAvailable,
      @NonNull LinearLayout linearEntrega, @NonNull LinearLayout linearStarLeader,
      @NonNull LinearLayout linearTasksAwaiting, @NonNull LinearLayout linearTasksFollowed,
      @NonNull LinearLayout linearTasksOpened, @NonNull ImageView moreOptions,
      @NonNull AppCompatImageView rowSearchImg, @NonNull FontTextView rowSearchTxtInfo,
      @NonNull FontTextView rowSearchTxtMainInfo, @NonNull FontTextView txtAvailable,
      @NonNull FontTextView txtEntrega, @NonNull FontTextView txtTasksAwaiting,
      @NonNull FontTextView txtTasksFollowed, @NonNull FontTextView txtTasksOpened) {
    this.rootView = rootView;
    this.imgOnGoing = imgOnGoing;
    this.linearEntrega = linearEntrega;
    this.linearStarLeader = linearStarLeader;
    this.linearTasksAwaiting = linearTasksAwaiting;
    this.linearTasksFollowed = linearTasksFollowed;
    this.linearTasksOpened = linearTasksOpened;
    this.moreOptions = moreOptions;
    this.rowSearchImg = rowSearchImg;
    this.rowSearchTxtInfo = rowSearchTxtInfo;
    this.rowSearchTxtMainInfo = rowSearchTxtMainInfo;
    this.txtAvailable = txtAvailable;
    this.txtEntrega = txtEntrega;
    this.txtTasksAwaiting = txtTasksAwaiting;
    this.txtTasksFollowed = txtTasksFollowed;
    this.txtTasksOpened = txtTasksOpened;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTeamDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Always inflates with attach set to false so the call returns the row itself rather than the
    // parent. When root is non-null, its layout params are still applied to the row.
    View v = inflater.inflate(R.layout.row_teamdetail, root, false);
    // Attaching is done by hand after inflating; asking to attach with a null root fails with a
    // NullPointerException at addView.
    if (attachToRoot) {
      root.addView(v);
    }
    return bind(v);
  }

  @NonNull
  public static RowTeamDetailBinding bind(@NonNull View v) {
    // Holds the id of the most recent lookup, so after a break it names exactly the view that was
    // missing.
    int id;
    // Any break leaves this block, skips the return and falls through to the exception below.
    missingId: {
      // Lookups run in a fixed order, and only the first missing view is reported, even if several
      // are absent.
      id = R.id.imgOnGoing;
      ImageView imgOnGoing = v.findViewById(id);
      if (imgOnGoing == null) {
        break missingId;
      }
      id = R.id.imgTaskAwaiting;
      ImageView imgTaskAwaiting = v.findViewById(id);
      if (imgTaskAwaiting == null) {
        break missingId;
      }
      id = R.id.imgTasksFollowed;
      ImageView imgTasksFollowed = v.findViewById(id);
      if (imgTasksFollowed == null) {
        break missingId;
      }
      id = R.id.imgTasksOpened;
      ImageView imgTasksOpened = v.findViewById(id);
      if (imgTasksOpened == null) {
        break missingId;
      }
      id = R.id.lblAvailable;
      FontTextView lblAvailable = v.findViewById(id);
      if (lblAvailable == null) {
        break missingId;
      }
      id = R.id.lblEntrega;
      FontTextView lblEntrega = v.findViewById(id);
      if (lblEntrega == null) {
        break missingId;
      }
      id = R.id.linearAvailable;
      LinearLayout linearAvailable = v.findViewById(id);
      if (linearAvailable == null) {
        break missingId;
      }
      id = R.id.linearEntrega;
      LinearLayout linearEntrega = v.findViewById(id);
      if (linearEntrega == null) {
        break missingId;
      }
      id = R.id.linearStarLeader;
      LinearLayout linearStarLeader = v.findViewById(id);
      if (linearStarLeader == null) {
        break missingId;
      }
      id = R.id.linearTasksAwaiting;
      LinearLayout linearTasksAwaiting = v.findViewById(id);
      if (linearTasksAwaiting == null) {
        break missingId;
      }
      id = R.id.linearTasksFollowed;
      LinearLayout linearTasksFollowed = v.findViewById(id);
      if (linearTasksFollowed == null) {
        break missingId;
      }
      id = R.id.linearTasksOpened;
      LinearLayout linearTasksOpened = v.findViewById(id);
      if (linearTasksOpened == null) {
        break missingId;
      }
      id = R.id.more_options;
      ImageView moreOptions = v.findViewById(id);
      if (moreOptions == null) {
        break missingId;
      }
      id = R.id.row_search_img;
      AppCompatImageView rowSearchImg = v.findViewById(id);
      if (rowSearchImg == null) {
        break missingId;
      }
      id = R.id.row_search_txt_info;
      FontTextView rowSearchTxtInfo = v.findViewById(id);
      if (rowSearchTxtInfo == null) {
        break missingId;
      }
      id = R.id.row_search_txt_main_info;
      FontTextView rowSearchTxtMainInfo = v.findViewById(id);
      if (rowSearchTxtMainInfo == null) {
        break missingId;
      }
      id = R.id.txtAvailable;
      FontTextView txtAvailable = v.findViewById(id);
      if (txtAvailable == null) {
        break missingId;
      }
      id = R.id.txtEntrega;
      FontTextView txtEntrega = v.findViewById(id);
      if (txtEntrega == null) {
        break missingId;
      }
      id = R.id.txtTasksAwaiting;
      FontTextView txtTasksAwaiting = v.findViewById(id);
      if (txtTasksAwaiting == null) {
        break missingId;
      }
      id = R.id.txtTasksFollowed;
      FontTextView txtTasksFollowed = v.findViewById(id);
      if (txtTasksFollowed == null) {
        break missingId;
      }
      id = R.id.txtTasksOpened;
      FontTextView txtTasksOpened = v.findViewById(id);
      if (txtTasksOpened == null) {
        break missingId;
      }

      // Casts the row view itself to LinearLayout, so a layout whose root is another view type
      // throws ClassCastException here.
      return new RowTeamDetailBinding((LinearLayout) v, imgOnGoing, imgTaskAwaiting, imgTasksFollowed,
          imgTasksOpened, lblAvailable, lblEntrega, linearAvailable, linearEntrega, linearStarLeader,
          linearTasksAwaiting, linearTasksFollowed, linearTasksOpened, moreOptions, rowSearchImg,
          rowSearchTxtInfo, rowSearchTxtMainInfo, txtAvailable, txtEntrega, txtTasksAwaiting,
          txtTasksFollowed, txtTasksOpened);
    }
    // Resolves the failing id to its full resource name. For example, a missing txtEntrega reports
    // "Missing required view with ID: " followed by that id's name.
    String resourceName = v.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
