/*
 * Binds a project cost view whose LinearLayout root holds an arrow image, budget and cost progress
 * bars, and two text views for the cost and its percentage. Only bind is offered, so the caller
 * must supply an already inflated root. bind resolves each child by id in a fixed order and builds
 * the binding only when all are present. Otherwise it throws a NullPointerException naming the
 * first missing one.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.views.widgets.FontTextView;

public final class ProjectCostBinding implements ViewBinding {
    /**
     * rootView and linearProjectCost hold the same LinearLayout, since bind uses the root for
     * both.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView imgArrowProgressCost;

    @NonNull
    public final LinearLayout linearProjectCost;

    @NonNull
    public final ProgressBar progressProjectBudget;

    @NonNull
    public final ProgressBar progressProjectCost;

    @NonNull
    public final FontTextView txtProjectCost;

    @NonNull
    public final FontTextView txtProjectPercentCost;

    public ProjectCostBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgArrowProgressCost,
        @NonNull LinearLayout linearProjectCost, @NonNull ProgressBar progressProjectBudget,
        @NonNull ProgressBar progressProjectCost, @NonNull FontTextView txtProjectCost,
        @NonNull FontTextView txtProjectPercentCost) {
        this.rootView = rootView;
        this.imgArrowProgressCost = imgArrowProgressCost;
        this.linearProjectCost = linearProjectCost;
        this.progressProjectBudget = progressProjectBudget;
        this.progressProjectCost = progressProjectCost;
        this.txtProjectCost = txtProjectCost;
        this.txtProjectPercentCost = txtProjectPercentCost;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProjectCostBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the resource id that was not found.
        int id;
        // id is updated before each lookup, so after a break it still names the view that was not
        // found. Checks stop at the first miss.
        missingId: {
            id = R.id.img_arrow_progress_cost;
            ImageView imgArrowProgressCost = (ImageView) rootView.findViewById(id);
            if (imgArrowProgressCost == null) {
                break missingId;
            }

            // Not looked up: the root itself is this layout, so there is nothing to check for
            // null. A root of any other type fails here with ClassCastException.
            LinearLayout linearProjectCost = (LinearLayout) rootView;

            id = R.id.progress_project_budget;
            ProgressBar progressProjectBudget = (ProgressBar) rootView.findViewById(id);
            if (progressProjectBudget == null) {
                break missingId;
            }

            id = R.id.progress_project_cost;
            ProgressBar progressProjectCost = (ProgressBar) rootView.findViewById(id);
            if (progressProjectCost == null) {
                break missingId;
            }

            id = R.id.txt_project_cost;
            FontTextView txtProjectCost = (FontTextView) rootView.findViewById(id);
            if (txtProjectCost == null) {
                break missingId;
            }

            id = R.id.txt_project_percent_cost;
            FontTextView txtProjectPercentCost = (FontTextView) rootView.findViewById(id);
            if (txtProjectPercentCost == null) {
                break missingId;
            }

            // Reached only when the arrow, both progress bars and both text views were all found.
            return new ProjectCostBinding((LinearLayout) rootView, imgArrowProgressCost,
                linearProjectCost, progressProjectBudget, progressProjectCost, txtProjectCost,
                txtProjectPercentCost);
        }
        // getResourceName gives the readable name of the missing id for the message; the exception
        // replaces any partly built result.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
