/*
 * Holds the views of one media row under a FrameLayout root. The row has a link part (container,
 * thumbnail in a card, title), a media part (container, thumbnail card, gradient overlay, play
 * icon, title) and a progress bar. inflate builds the row and passes it to bind, which resolves
 * eleven children by id in a fixed order. bind throws naming the first child it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.brivinia.runrunit.R;

/**
 * Every field is final and non-null once constructed; the binding exposes ten children, all but
 * the media thumbnail card.
 */
public final class RowMediaBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RelativeLayout linkContainer;

  @NonNull
  public final ImageView linkThumb;

  @NonNull
  public final CardView linkThumbContainer;

  @NonNull
  public final TextView linkTitle;

  @NonNull
  public final LinearLayout mediaContainer;

  @NonNull
  public final ImageView mediaThumb;

  /**
   * Typed as plain View, so any view carrying this id passes; the other lookups assign to a
   * specific type, and a view of another class under those ids fails with ClassCastException.
   */
  @NonNull
  public final View mediaThumbGradient;

  @NonNull
  public final ImageView mediaThumbPlay;

  @NonNull
  public final TextView mediaTitle;

  @NonNull
  public final ProgressBar progressBar;

  public RowMediaBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout linkContainer,
      @NonNull ImageView linkThumb, @NonNull CardView linkThumbContainer,
      @NonNull TextView linkTitle, @NonNull LinearLayout mediaContainer,
      @NonNull ImageView mediaThumb, @NonNull CardView mediaThumbContainer,
      @NonNull View mediaThumbGradient, @NonNull ImageView mediaThumbPlay,
      @NonNull TextView mediaTitle, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.linkContainer = linkContainer;
    this.linkThumb = linkThumb;
    this.linkThumbContainer = linkThumbContainer;
    this.linkTitle = linkTitle;
    this.mediaContainer = mediaContainer;
    this.mediaThumb = mediaThumb;
    this.mediaThumbGradient = mediaThumbGradient;
    this.mediaThumbPlay = mediaThumbPlay;
    this.mediaTitle = mediaTitle;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, since attachToRoot is false; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.row_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMediaBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups run link part first, then media part, then the progress bar, so with several views
    // missing the message names the earliest in that order.
    missingId: {
      id = R.id.linkContainer;
      RelativeLayout linkContainer = rootView.findViewById(id);
      if (linkContainer == null) {
        break missingId;
      }

      id = R.id.linkThumb;
      ImageView linkThumb = rootView.findViewById(id);
      if (linkThumb == null) {
        break missingId;
      }

      id = R.id.linkThumbContainer;
      CardView linkThumbContainer = rootView.findViewById(id);
      if (linkThumbContainer == null) {
        break missingId;
      }

      id = R.id.linkTitle;
      TextView linkTitle = rootView.findViewById(id);
      if (linkTitle == null) {
        break missingId;
      }

      id = R.id.mediaContainer;
      LinearLayout mediaContainer = rootView.findViewById(id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = R.id.mediaThumb;
      ImageView mediaThumb = rootView.findViewById(id);
      if (mediaThumb == null) {
        break missingId;
      }

      // The thumbnail card must exist for bind to succeed, like every other child.
      id = R.id.mediaThumbContainer;
      CardView mediaThumbContainer = rootView.findViewById(id);
      if (mediaThumbContainer == null) {
        break missingId;
      }

      id = R.id.mediaThumbGradient;
      View mediaThumbGradient = rootView.findViewById(id);
      if (mediaThumbGradient == null) {
        break missingId;
      }

      id = R.id.mediaThumbPlay;
      ImageView mediaThumbPlay = rootView.findViewById(id);
      if (mediaThumbPlay == null) {
        break missingId;
      }

      id = R.id.mediaTitle;
      TextView mediaTitle = rootView.findViewById(id);
      if (mediaTitle == null) {
        break missingId;
      }

      // This id is read from the io.intercom.android R class instead of the app's; the lookup
      // matches whatever view in the row carries that id value.
      id = io.intercom.android.R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast only after all eleven lookups succeed, so a wrong root type fails with
      // ClassCastException, not the missing-view message.
      return new RowMediaBinding((FrameLayout) rootView, linkContainer, linkThumb,
          linkThumbContainer, linkTitle, mediaContainer, mediaThumb, mediaThumbContainer,
          mediaThumbGradient, mediaThumbPlay, mediaTitle, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
