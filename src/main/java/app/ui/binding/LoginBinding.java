/*
 * Gives typed access to the login screen layout. The one-argument inflate delegates with no
 * parent. The three-argument inflate builds R.layout.activity_login and passes the root to bind.
 * bind searches sixteen ids in a fixed order, nesting each lookup inside the previous null check,
 * and builds a LoginBinding only when every one is found. The constructor receives all the found
 * views but keeps twelve as fields. The root CoordinatorLayout is stored both as root and as
 * contentLayout.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brivinia.runrunit.R;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

/**
 * Binding para o layout R.layout.activity_login.
 */
public final class LoginBinding implements ViewBinding {

    @NonNull
    public final CoordinatorLayout root;

    /**
     * Found by R.id.back.
     */
    @NonNull
    public final ImageView backButton;

    /**
     * Found by R.id.btnLogin. loginGoogleButton below comes from R.id.btnLoginGoogle; its
     * surrounding FrameLayout, btnLoginGoogleContainer, must exist for bind to succeed but gets no
     * field.
     */
    @NonNull
    public final AppCompatButton loginButton;

    @NonNull
    public final AppCompatButton loginGoogleButton;

    /**
     * bind passes the root view into this position, so contentLayout and root are the same
     * CoordinatorLayout object.
     */
    @NonNull
    public final CoordinatorLayout contentLayout;

    /**
     * The wrapping TextInputLayout, found by R.id.email. The editable field inside it is
     * emailInput, found separately by R.id.txtEmail.
     */
    @NonNull
    public final TextInputLayout emailLayout;

    /**
     * Found by R.id.forgotPassword. loginSsoText below comes from R.id.loginSso.
     */
    @NonNull
    public final TextView forgotPasswordText;

    @NonNull
    public final TextView loginSsoText;

    /**
     * The wrapping TextInputLayout, found by R.id.password. The editable field is passwordInput,
     * found by R.id.txtPassword.
     */
    @NonNull
    public final TextInputLayout passwordLayout;

    /**
     * Looked up with the id constant from androidx.preference.R, not from the app's own R class.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextInputEditText emailInput;

    @NonNull
    public final TextInputEditText passwordInput;

    /**
     * Every view bind found is accepted here, but activityProgressBar, appBar, appBarContainer,
     * btnLoginGoogleContainer, parentLayout and title are not kept. The layout still has to
     * contain them, because bind throws if any of them is absent.
     */
    public LoginBinding(
            @NonNull CoordinatorLayout root,
            @NonNull SmoothProgressBar activityProgressBar,
            @NonNull AppBarLayout appBar,
            @NonNull ConstraintLayout appBarContainer,
            @NonNull ImageView backButton,
            @NonNull AppCompatButton loginButton,
            @NonNull AppCompatButton loginGoogleButton,
            @NonNull FrameLayout btnLoginGoogleContainer,
            @NonNull CoordinatorLayout contentLayout,
            @NonNull TextInputLayout emailLayout,
            @NonNull TextView forgotPasswordText,
            @NonNull TextView loginSsoText,
            @NonNull ConstraintLayout parentLayout,
            @NonNull TextInputLayout passwordLayout,
            @NonNull NestedScrollView scrollView,
            @NonNull TextView title,
            @NonNull TextInputEditText emailInput,
            @NonNull TextInputEditText passwordInput) {
        this.root = root;
        this.backButton = backButton;
        this.loginButton = loginButton;
        this.loginGoogleButton = loginGoogleButton;
        this.contentLayout = contentLayout;
        this.emailLayout = emailLayout;
        this.forgotPasswordText = forgotPasswordText;
        this.loginSsoText = loginSsoText;
        this.passwordLayout = passwordLayout;
        this.scrollView = scrollView;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }

    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is neither attached nor given layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false and attaches by hand afterward. parent must be non-null
        // whenever attachToParent is true, because addView is called on it.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginBinding bind(@NonNull View view) {
        // id is reassigned before every lookup, so when the chain breaks it holds the id that
        // returned null.
        int id = R.id.activityProgressBar;
        SmoothProgressBar activityProgressBar = view.findViewById(id);
        if (activityProgressBar != null) {
            id = R.id.appBar;
            AppBarLayout appBar = view.findViewById(id);
            if (appBar != null) {
                id = R.id.appBarContainer;
                ConstraintLayout appBarContainer = view.findViewById(id);
                if (appBarContainer != null) {
                    id = R.id.back;
                    ImageView backButton = view.findViewById(id);
                    if (backButton != null) {
                        id = R.id.btnLogin;
                        AppCompatButton loginButton = view.findViewById(id);
                        if (loginButton != null) {
                            id = R.id.btnLoginGoogle;
                            AppCompatButton loginGoogleButton = view.findViewById(id);
                            if (loginGoogleButton != null) {
                                id = R.id.btnLoginGoogleContainer;
                                FrameLayout btnLoginGoogleContainer = view.findViewById(id);
                                if (btnLoginGoogleContainer != null) {
                                    // The cast runs after the first seven lookups. A root that is
                                    // not a CoordinatorLayout therefore fails with
                                    // ClassCastException only once those views were all found.
                                    CoordinatorLayout root = (CoordinatorLayout) view;
                                    id = R.id.email;
                                    TextInputLayout emailLayout = view.findViewById(id);
                                    if (emailLayout != null) {
                                        id = R.id.forgotPassword;
                                        TextView forgotPasswordText = view.findViewById(id);
                                        if (forgotPasswordText != null) {
                                            id = R.id.loginSso;
                                            TextView loginSsoText = view.findViewById(id);
                                            if (loginSsoText != null) {
                                                id = R.id.parentLayout;
                                                ConstraintLayout parentLayout = view.findViewById(id);
                                                if (parentLayout != null) {
                                                    id = R.id.password;
                                                    TextInputLayout passwordLayout = view.findViewById(id);
                                                    if (passwordLayout != null) {
                                                        // This id constant comes from androidx.preference.R,
                                                        // so the view is matched by that constant's value.
                                                        id = androidx.preference.R.id.scrollView;
                                                        NestedScrollView scrollView = view.findViewById(id);
                                                        if (scrollView != null) {
                                                            // The title id likewise comes from androidx.media.R
                                                            // instead of the app's R class.
                                                            id = androidx.media.R.id.title;
                                                            TextView title = view.findViewById(id);
                                                            if (title != null) {
                                                                id = R.id.txtEmail;
                                                                TextInputEditText emailInput = view.findViewById(id);
                                                                if (emailInput != null) {
                                                                    id = R.id.txtPassword;
                                                                    TextInputEditText passwordInput = view.findViewById(id);
                                                                    if (passwordInput != null) {
                                                                        // root is passed twice: once as the root and again
                                                                        // in the contentLayout position.
                                                                        return new LoginBinding(
                                                                                root,
                                                                                activityProgressBar,
                                                                                appBar,
                                                                                appBarContainer,
                                                                                backButton,
                                                                                loginButton,
                                                                                loginGoogleButton,
                                                                                btnLoginGoogleContainer,
                                                                                root,
                                                                                emailLayout,
                                                                                forgotPasswordText,
                                                                                loginSsoText,
                                                                                parentLayout,
                                                                                passwordLayout,
                                                                                scrollView,
                                                                                title,
                                                                                emailInput,
                                                                                passwordInput);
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
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. For example, if R.id.loginSso is missing, id still
        // holds R.id.loginSso, the later ids are never searched, and the message names loginSso.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
