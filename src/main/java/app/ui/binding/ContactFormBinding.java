/*
 * Gives typed access to the views of a form layout whose root is a ConstraintLayout, so callers
 * reach its inputs, containers and terms text through fields instead of repeated lookups. The
 * static bind method gathers the views. It looks up each required id under the given root in a
 * fixed order, stops at the first id that finds nothing, and reports that id by resource name in a
 * NullPointerException. When every lookup succeeds, bind passes the found views to the
 * constructor, which fills the public final fields. getRoot returns the root for use as a content
 * view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.brivinia.runrunit.R;
import com.brivinia.runrunit.views.widgets.FontButtonView;
import com.brivinia.runrunit.views.widgets.FontEditView;
import com.brivinia.runrunit.views.widgets.FontTextView;
import com.brivinia.runrunit.views.widgets.RunrunitPhoneInput;
import com.brivinia.runrunit.views.widgets.RunrunitTextInputLayout;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

/**
 * Each public field is assigned once in the constructor and is never reassigned, so a binding
 * stays tied to the view tree it was built from.
 */
public final class ContactFormBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FontButtonView nextButton;

    /**
     * Holds the same object as rootView, because bind passes the root view both as rootView and,
     * after a cast, as root.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final LinearLayout emailContainer;

    /**
     * Holds the view found under groupTxtEmail, while the editable email field found under
     * txtEmail is kept separately in emailText.
     */
    @NonNull
    public final RunrunitTextInputLayout emailInput;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final LinearLayout enterprisePhoneContainer;

    @NonNull
    public final RunrunitTextInputLayout nameInput;

    @NonNull
    public final LinearLayout personalEmailContainer;

    @NonNull
    public final LinearLayout personalEmailAction;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final FontTextView termsText;

    @NonNull
    public final FontEditView emailText;

    @NonNull
    public final RunrunitPhoneInput enterprisePhoneInput;

    @NonNull
    public final FontEditView nameText;

    @NonNull
    public final FontTextView personalEmailText;

    /**
     * Arguments are matched by position, so their order must stay in step with the constructor
     * call in bind. Several fields take a name different from their argument, for example root
     * becomes contentLayout, groupTxtEmail becomes emailInput and linearName becomes nameInput.
     */
    public ContactFormBinding(@NonNull ConstraintLayout rootView,
            @NonNull SmoothProgressBar activityProgressBar, @NonNull FontButtonView nextButton,
            @NonNull ConstraintLayout root, @NonNull RelativeLayout container,
            @NonNull LinearLayout containerWorkEmail, @NonNull RunrunitTextInputLayout groupTxtEmail,
            @NonNull ImageView imgBack, @NonNull LinearLayout linearEnterprisePhone,
            @NonNull RunrunitTextInputLayout linearName, @NonNull LinearLayout linearPersonalEmail,
            @NonNull LinearLayout linearPersonalEmailAction, @NonNull ImageView progressBar,
            @NonNull NestedScrollView scrollView, @NonNull FontTextView terms,
            @NonNull AppBarLayout toolBar, @NonNull FontEditView txtEmail,
            @NonNull RunrunitPhoneInput txtEnterprisePhone, @NonNull FontEditView txtName,
            @NonNull FontTextView txtPersonalEmail, @NonNull FontTextView txtTitle) {
        this.rootView = rootView;
        this.nextButton = nextButton;
        this.contentLayout = root;
        this.emailContainer = containerWorkEmail;
        this.emailInput = groupTxtEmail;
        this.backImage = imgBack;
        this.enterprisePhoneContainer = linearEnterprisePhone;
        this.nameInput = linearName;
        this.personalEmailContainer = linearPersonalEmail;
        this.personalEmailAction = linearPersonalEmailAction;
        this.scrollView = scrollView;
        this.termsText = terms;
        this.emailText = txtEmail;
        this.enterprisePhoneInput = txtEnterprisePhone;
        this.nameText = txtName;
        this.personalEmailText = txtPersonalEmail;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root typed as ConstraintLayout, so callers need no cast.
        return rootView;
    }

    @NonNull
    public static ContactFormBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with its id and throws below.
        int id;
        // Each step stores the id before its lookup, so a null result breaks out with id still
        // naming the missing view. For example, if btnNext is absent, id holds R.id.btnNext and
        // none of the later lookups run.
        missingId: {
            id = R.id.activityProgressBar;
            SmoothProgressBar activityProgressBar = rootView.findViewById(id);
            if (activityProgressBar == null) {
                break missingId;
            }

            id = R.id.btnNext;
            FontButtonView nextButton = rootView.findViewById(id);
            if (nextButton == null) {
                break missingId;
            }

            // The cast runs only after the first two lookups succeed, so a missing
            // activityProgressBar or btnNext is reported before a root of the wrong type raises
            // ClassCastException.
            ConstraintLayout root = (ConstraintLayout) rootView;

            // The id constant is read from a library R class rather than the app's own.
            // findViewById still searches rootView and its descendants for that integer.
            id = io.intercom.android.R.id.container;
            RelativeLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = R.id.containerWorkEmail;
            LinearLayout containerWorkEmail = rootView.findViewById(id);
            if (containerWorkEmail == null) {
                break missingId;
            }

            id = R.id.groupTxtEmail;
            RunrunitTextInputLayout groupTxtEmail = rootView.findViewById(id);
            if (groupTxtEmail == null) {
                break missingId;
            }

            id = R.id.img_back;
            ImageView imgBack = rootView.findViewById(id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.linearEnterprisePhone;
            LinearLayout linearEnterprisePhone = rootView.findViewById(id);
            if (linearEnterprisePhone == null) {
                break missingId;
            }

            id = R.id.linearName;
            RunrunitTextInputLayout linearName = rootView.findViewById(id);
            if (linearName == null) {
                break missingId;
            }

            id = R.id.linear_personal_email;
            LinearLayout linearPersonalEmail = rootView.findViewById(id);
            if (linearPersonalEmail == null) {
                break missingId;
            }

            id = R.id.linear_personal_email_action;
            LinearLayout linearPersonalEmailAction = rootView.findViewById(id);
            if (linearPersonalEmailAction == null) {
                break missingId;
            }

            id = io.intercom.android.R.id.progressBar;
            ImageView progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = androidx.preference.R.id.scrollView;
            NestedScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.terms;
            FontTextView terms = rootView.findViewById(id);
            if (terms == null) {
                break missingId;
            }

            id = R.id.tool_bar;
            AppBarLayout toolBar = rootView.findViewById(id);
            if (toolBar == null) {
                break missingId;
            }

            id = R.id.txtEmail;
            FontEditView txtEmail = rootView.findViewById(id);
            if (txtEmail == null) {
                break missingId;
            }

            id = R.id.txtEnterprisePhone;
            RunrunitPhoneInput txtEnterprisePhone = rootView.findViewById(id);
            if (txtEnterprisePhone == null) {
                break missingId;
            }

            id = R.id.txtName;
            FontEditView txtName = rootView.findViewById(id);
            if (txtName == null) {
                break missingId;
            }

            id = R.id.txtPersonalEmail;
            FontTextView txtPersonalEmail = rootView.findViewById(id);
            if (txtPersonalEmail == null) {
                break missingId;
            }

            id = R.id.txt_title;
            FontTextView txtTitle = rootView.findViewById(id);
            if (txtTitle == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups found a view. rootView is cast again here and
            // passed both as rootView and as root.
            return new ContactFormBinding((ConstraintLayout) rootView, activityProgressBar,
                    nextButton, root, container, containerWorkEmail, groupTxtEmail, imgBack,
                    linearEnterprisePhone, linearName, linearPersonalEmail,
                    linearPersonalEmailAction, progressBar, scrollView, terms, toolBar, txtEmail,
                    txtEnterprisePhone, txtName, txtPersonalEmail, txtTitle);
        }
        // Reached only through a break. getResourceName turns the stored integer into its
        // package:type/name form, for example ending in id/btnNext. It throws
        // Resources.NotFoundException instead if the integer is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers receive a layout that lacks a required view as a NullPointerException whose
        // message is the fixed prefix followed by the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
