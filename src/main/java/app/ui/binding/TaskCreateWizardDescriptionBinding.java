/*
 * Binds the description step of a task-creation wizard, exposing an OK button, a multi-line
 * description editor, a progress bar and a web view. inflate expands the layout and passes the
 * root to bind. bind resolves five ids in order and returns the instance only if all exist;
 * otherwise it names the first missing id in a NullPointerException. The title view is checked but
 * not kept.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.views.widgets.FontEditViewWithMultiLine;
import com.brivinia.runrunit.views.widgets.FontTextView;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public final class TaskCreateWizardDescriptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontTextView buttonOk;

  @NonNull
  public final FontEditViewWithMultiLine description;

  @NonNull
  public final SmoothProgressBar progressBar;

  @NonNull
  public final WebView webView;

  /**
   * title is accepted but not stored, so the layout must contain it even though the binding never
   * exposes it.
   */
  public TaskCreateWizardDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView buttonOk, @NonNull FontEditViewWithMultiLine description,
      @NonNull SmoothProgressBar progressBar, @NonNull FontTextView title,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.description = description;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskCreateWizardDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the step's root, not parent. addView attaches that root
    // only on request, after the parent has supplied layout parameters.
    View root = inflater.inflate(R.layout.fragment_task_create_wizard_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskCreateWizardDescriptionBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    // Each failed lookup exits this block early with id left at the failing value. The return
    // inside needs all five views present.
    missingId: {
      id = R.id.buttonOk;
      FontTextView buttonOk = rootView.findViewById(id);
      if (buttonOk == null) {
        break missingId;
      }

      // Three of these ids come from library R classes rather than the app's. findViewById matches
      // only the integer each constant holds, so lookup order and the failure report work as for
      // any other id.
      id = io.intercom.android.R.id.description;
      FontEditViewWithMultiLine description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = io.intercom.android.R.id.progressBar;
      SmoothProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      FontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Reached only after all five lookups. The cast then throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new TaskCreateWizardDescriptionBinding((ConstraintLayout) rootView, buttonOk,
          description, progressBar, title, webView);
    }
    // getResourceName turns the failing id into package:type/entry form. For a missing web view,
    // that is the webView entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
