/*
 * Holds the views of one attachment list row. inflate builds the row layout, optionally attaches
 * it to the given parent, and passes the tree to bind. bind resolves seven children by id in order
 * and stops at the first missing one with an exception naming it. The returned instance exposes
 * the root plus six of those children.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.brivinia.runrunit.R;

public final class AttachmentAdapterListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView extension;

  @NonNull
  public final FrameLayout extensionContainer;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final ImageView remove;

  @NonNull
  public final AppCompatImageView thumbnail;

  @NonNull
  public final TextView uploadInfo;

  public AttachmentAdapterListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView extension, @NonNull FrameLayout extensionContainer,
      @NonNull TextView fileName, @NonNull ImageView remove,
      @NonNull Guideline thumbGuideline, @NonNull AppCompatImageView thumbnail,
      @NonNull TextView uploadInfo) {
    this.rootView = rootView;
    this.extension = extension;
    this.extensionContainer = extensionContainer;
    this.fileName = fileName;
    this.remove = remove;
    this.thumbnail = thumbnail;
    this.uploadInfo = uploadInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentAdapterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only this three-argument form exists, so callers pass parent, which may be null, and
    // attachToParent explicitly; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.attachment_adapter_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentAdapterListItemBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A break leaves id at the failed lookup; if fileName is missing, the message names fileName
    // even when later views are also absent.
    missingId: {
      id = R.id.extension;
      TextView extension = rootView.findViewById(id);
      if (extension == null) {
        break missingId;
      }

      id = R.id.extensionContainer;
      FrameLayout extensionContainer = rootView.findViewById(id);
      if (extensionContainer == null) {
        break missingId;
      }

      id = R.id.fileName;
      TextView fileName = rootView.findViewById(id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.remove;
      ImageView remove = rootView.findViewById(id);
      if (remove == null) {
        break missingId;
      }

      // The Guideline is required like the other children, so a layout without it makes bind
      // throw.
      id = R.id.thumbGuideline;
      Guideline thumbGuideline = rootView.findViewById(id);
      if (thumbGuideline == null) {
        break missingId;
      }

      // This id comes from the io.intercom.android R class, not the app's; the lookup matches
      // whichever view in the row carries that id value.
      id = io.intercom.android.R.id.thumbnail;
      AppCompatImageView thumbnail = rootView.findViewById(id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.uploadInfo;
      TextView uploadInfo = rootView.findViewById(id);
      if (uploadInfo == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a wrong root type fails with
      // ClassCastException rather than the missing-view message.
      return new AttachmentAdapterListItemBinding((ConstraintLayout) rootView, extension,
          extensionContainer, fileName, remove, thumbGuideline, thumbnail, uploadInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
