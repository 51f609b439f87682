/*
 * Binds the two-factor authentication screen: a ConstraintLayout with an app bar, a back image and
 * a title, a code entry field inside its text input layout, a send button, a progress bar, a
 * message and a resend area. inflate creates the layout and passes it to bind. bind looks up ten
 * required ids in order and throws, naming the first missing one. Two of those id constants come
 * from other libraries' R classes rather than the app's, so the layout must carry views under
 * those ids.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.brivinia.runrunit.R;
import com.brivinia.runrunit.views.widgets.FontButtonView;
import com.brivinia.runrunit.views.widgets.FontEditView;
import com.brivinia.runrunit.views.widgets.FontTextView;
import com.brivinia.runrunit.views.widgets.RunrunitTextInputLayout;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

/**
 * Holds, besides the root, the views a caller works with on this screen: the send button, the code
 * input and its layout, the back image, the progress bar and the resend container.
 */
public final class TwoFactorAuthenticationBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final FontButtonView sendButton;

    @NonNull
    public final FontEditView codeInput;

    @NonNull
    public final RunrunitTextInputLayout codeInputLayout;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final SmoothProgressBar progressBar;

    @NonNull
    public final FrameLayout resendContainer;

    /**
     * message, resendTip2, toolBar and txtTitle are taken as arguments and required by bind, but
     * no field keeps them.
     */
    public TwoFactorAuthenticationBinding(
        @NonNull ConstraintLayout root,
        @NonNull FontButtonView btnSend,
        @NonNull FontEditView code,
        @NonNull RunrunitTextInputLayout codeTextInputLayout,
        @NonNull ImageView imgBack,
        @NonNull TextView message,
        @NonNull SmoothProgressBar progressBar,
        @NonNull FrameLayout resendContainer,
        @NonNull TextView resendTip2,
        @NonNull AppBarLayout toolBar,
        @NonNull FontTextView txtTitle
    ) {
        this.root = root;
        this.sendButton = btnSend;
        this.codeInput = code;
        this.codeInputLayout = codeTextInputLayout;
        this.backImage = imgBack;
        this.progressBar = progressBar;
        this.resendContainer = resendContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Lookups run in this order: btnSend, code, codeTextInputLayout, imgBack, message,
     * progressBar, resendContainer, resendTip2, tool_bar, txt_title. id is set before each lookup,
     * so the exception names the first id whose view is absent.
     */
    @NonNull
    public static TwoFactorAuthenticationBinding bind(@NonNull View view) {
        int id = R.id.btnSend;
        FontButtonView btnSend = view.findViewById(R.id.btnSend);
        if (btnSend != null) {
            id = R.id.code;
            FontEditView code = view.findViewById(R.id.code);
            if (code != null) {
                id = R.id.codeTextInputLayout;
                RunrunitTextInputLayout codeTextInputLayout = view.findViewById(R.id.codeTextInputLayout);
                if (codeTextInputLayout != null) {
                    id = R.id.imgBack;
                    ImageView imgBack = view.findViewById(R.id.imgBack);
                    if (imgBack != null) {
                        // This id constant comes from androidx.preference.R, not the app's R, so
                        // the lookup finds whichever view carries that id value.
                        id = androidx.preference.R.id.message;
                        TextView message = view.findViewById(androidx.preference.R.id.message);
                        if (message != null) {
                            // The progress bar's id constant likewise comes from
                            // io.intercom.android.R. The view found must be a SmoothProgressBar,
                            // or the assignment throws ClassCastException.
                            id = io.intercom.android.R.id.progressBar;
                            SmoothProgressBar progressBar = view.findViewById(io.intercom.android.R.id.progressBar);
                            if (progressBar != null) {
                                id = R.id.resendContainer;
                                FrameLayout resendContainer = view.findViewById(R.id.resendContainer);
                                if (resendContainer != null) {
                                    id = R.id.resendTip2;
                                    TextView resendTip2 = view.findViewById(R.id.resendTip2);
                                    if (resendTip2 != null) {
                                        id = R.id.tool_bar;
                                        AppBarLayout toolBar = view.findViewById(R.id.tool_bar);
                                        if (toolBar != null) {
                                            id = R.id.txt_title;
                                            FontTextView txtTitle = view.findViewById(R.id.txt_title);
                                            if (txtTitle != null) {
                                                // A root that is not a ConstraintLayout throws
                                                // ClassCastException here.
                                                return new TwoFactorAuthenticationBinding((ConstraintLayout) view, btnSend, code, codeTextInputLayout, imgBack, message, progressBar, resendContainer, resendTip2, toolBar, txtTitle);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName resolves the recorded id, including the library ones, to its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * No parent and no attachment; the caller attaches the returned root itself.
     */
    @NonNull
    public static TwoFactorAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TwoFactorAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false. addView attaches the root only when asked, and then parent
        // must not be null.
        View root = inflater.inflate(R.layout.activity_two_factor_authentication, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
