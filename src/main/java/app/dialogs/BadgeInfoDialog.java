/*
 * Shows an explanation dialog for one rating badge: the badge's name string picks a title, a
 * message, a current-status line and three level-threshold texts, each from its own if-else chain
 * over the same eleven names. The constructor builds the window and inflates the binding, then
 * stores the badge, then binds. The getters read the badge and, for the status line, the binding,
 * so they rely on that order. A name outside the chains yields empty texts and zero resource ids,
 * and bindData leaves the views for those ids unchanged.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.annotation.StringRes;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.model.realm.RealmRRatingBadge;
import com.brivinia.runrunit.utils.FontManager;

import app.ui.binding.DialogBadgeExplanationBinding;

public class BadgeInfoDialog extends Dialog {

    /**
     * Set once in the constructor; every getter reads its name and values, so it has to be in
     * place before bindData runs.
     */
    public final RealmRRatingBadge badge;

    /**
     * Created by setupWindow and written by bindData and getStatusText; stays null when the dialog
     * has no window.
     */
    public DialogBadgeExplanationBinding binding;

    public BadgeInfoDialog(Context c, RealmRRatingBadge badge) {
        super(c);

        // Has to come first: it inflates the binding that bindData and getStatusText write to, and
        // the requestWindowFeature call inside it must precede setContentView.
        setupWindow(c);

        // Assigned before bindData because every getter that bindData calls reads the badge.
        this.badge = badge;

        bindData(c);
    }

    /**
     * Picks the status template by badge name and fills its single placeholder with the amount, or
     * with the last metric for parceiro, top_rr_ratings and top_entregas. An amount of 0 is tested
     * first, so any badge with nothing earned returns "" and hides txtCurrentStatus as a side
     * effect. An unknown name also returns "" but leaves the view visible.
     */
    public final String getStatusText() {
        String text = "";

        String name = badge.getName();
        // String form of the amount, e.g. 12 becomes "12", used by most templates below.
        String amount = ""+badge.getAmount();
        
        if (badge.getAmount() == 0) {
            binding.txtCurrentStatus.setVisibility(View.GONE);

        } else if (name.equals("realizador")) {
            text = String.format(
                    getContext().getString(R.string.info_badge_achiever_status),
                    amount
            );

        } else if (name.equals("runner")) {
            text = String.format(
                    getContext().getString(R.string.info_badge_runner_status),
                    amount
            );

        } else if (name.equals("engajado")) {
            text = String.format(
                    getContext().getString(R.string.info_badge_engaged_status),
                    amount
            );

        } else if (name.equals("preciso")) {
            text = String.format(
                    getContext().getString(R.string.info_badge_precise_status),
                    amount
            );

        } else if (name.equals("embaixador")) {
            text = String.format(
                    getContext().getString(R.string.info_badge_embassy_status),
                    amount
            );

        } else if (name.equals("parceiro")) {
            // Only this badge adds a percent sign: a last metric of 80 is passed as "80%".
            String lastMetric = badge.getLast_metric() + "%";
            text = String.format(
                    getContext().getString(R.string.info_badge_partner_status),
                    lastMetric
            );

        } else if (name.equals("top_rr_ratings")) {
            // Passed without a percent sign, unlike parceiro.
            String lastMetric = ""+badge.getLast_metric();
            text = String.format(
                    getContext().getString(R.string.info_badge_top_five_status),
                    lastMetric
            );

        } else if (name.equals("top_entregas")) {
            String lastMetric = ""+badge.getLast_metric();
            text = String.format(
                    getContext().getString(R.string.info_badge_top_five_deliveries_status),
                    lastMetric
            );

        } else if (name.equals("ninja")) {
            text = String.format(
                    getContext().getString(R.string.info_badge_ninja_status),
                    amount
            );

        } else if (name.equals("perfecionista")) {
            text = String.format(
                    getContext().getString(R.string.info_badge_diamond_status),
                    amount
            );

        } else if (name.equals("interativo")) {
            text = String.format(
                    getContext().getString(R.string.info_badge_interactive_status),
                    amount
            );
        }

        return text;
    }

    /**
     * Returns the lowest threshold text, grouped by unit: 5 tasks for the five task-count badges,
     * 20 accesses for embaixador, one time for the three last-metric badges, 50 tasks for ninja
     * and 5 comments for interativo. Unknown names give "".
     */
    public final String getFirstLevelText() {
        String text = "";

        String name = badge.getName();
        if (name.equals("realizador")
                || name.equals("runner")
                || name.equals("engajado")
                || name.equals("preciso")
                || name.equals("perfecionista")
        ) {
            text = String.format(getContext().getString(R.string.n_tasks), "5");

        } else if (name.equals("embaixador")) {
            text = String.format(getContext().getString(R.string.n_accesses), "20");

        } else if (name.equals("parceiro")
                || name.equals("top_rr_ratings")
                || name.equals("top_entregas")
        ) {
            // Built by concatenation instead of a template: "1 " followed by the singular time
            // string.
            text = "1 " + getContext().getString(R.string.time);

        } else if (name.equals("ninja")) {
            text = String.format(getContext().getString(R.string.n_tasks), "50");

        } else if (name.equals("interativo")) {
            text = String.format(getContext().getString(R.string.n_comments), "5");
        }

        return text;
    }

    /**
     * Second threshold, same grouping as the first: 50 tasks, 100 accesses, 2 times, 100 tasks for
     * ninja, 20 comments.
     */
    public final String getSecondLevelText() {
        String text = "";

        String name = badge.getName();
        if (name.equals("realizador")
                || name.equals("runner")
                || name.equals("engajado")
                || name.equals("preciso")
                || name.equals("perfecionista")
        ) {
            text = String.format(getContext().getString(R.string.n_tasks), "50");

        } else if (name.equals("embaixador")) {
            text = String.format(getContext().getString(R.string.n_accesses), "100");

        } else if (name.equals("parceiro")
                || name.equals("top_rr_ratings")
                || name.equals("top_entregas")
        ) {
            text = String.format(getContext().getString(R.string.n_times), "2");

        } else if (name.equals("ninja")) {
            text = String.format(getContext().getString(R.string.n_tasks), "100");

        } else if (name.equals("interativo")) {
            text = String.format(getContext().getString(R.string.n_comments), "20");
        }

        return text;
    }

    /**
     * Top threshold, using the "or more" templates: 100 tasks, 500 accesses, 3 times, 200 tasks
     * for ninja, 50 comments.
     */
    public final String getThirdLevelText() {
        String text = "";

        String name = badge.getName();
        if (name.equals("realizador")
                || name.equals("runner")
                || name.equals("engajado")
                || name.equals("preciso")
                || name.equals("perfecionista")
        ) {
            text = String.format(getContext().getString(R.string.n_tasks_or_more), "100");

        } else if (name.equals("embaixador")) {
            text = String.format(getContext().getString(R.string.n_accesses_or_more), "500");

        } else if (name.equals("parceiro")
                || name.equals("top_rr_ratings")
                || name.equals("top_entregas")
        ) {
            text = String.format(getContext().getString(R.string.n_times_or_more), "3");

        } else if (name.equals("ninja")) {
            text = String.format(getContext().getString(R.string.n_tasks_or_more), "200");

        } else if (name.equals("interativo")) {
            text = String.format(getContext().getString(R.string.n_comments_or_more), "50");
        }

        return text;
    }

    /**
     * Returns 0 for a name not listed here, and bindData then skips setText.
     */
    @StringRes
    public final int getMessageResId() {

        int resId = 0;

        String name = badge.getName();
        if (name.equals("realizador")) {
            resId = R.string.info_badge_achiever_message;

        } else if (name.equals("runner")) {
            resId = R.string.info_badge_runner_message;

        } else if (name.equals("engajado")) {
            resId = R.string.info_badge_engaged_message;

        } else if (name.equals("preciso")) {
            resId = R.string.info_badge_accurate_message;

        } else if (name.equals("embaixador")) {
            resId = R.string.info_badge_ambassador_message;

        } else if (name.equals("parceiro")) {
            resId = R.string.info_badge_partner_message;

        } else if (name.equals("top_rr_ratings")) {
            resId = R.string.info_badge_top_five_message;

        } else if (name.equals("top_entregas")) {
            resId = R.string.info_badge_top_five_deliveries_message;

        } else if (name.equals("ninja")) {
            resId = R.string.info_badge_ninja_message;

        } else if (name.equals("perfecionista")) {
            resId = R.string.info_badge_perfectionist_message;

        } else if (name.equals("interativo")) {
            resId = R.string.info_badge_interactive_message;
        }

        return resId;
    }

    /**
     * Maps the same eleven names as getMessageResId to a title resource; any other name gives 0,
     * and the title view keeps whatever text it had.
     */
    @StringRes
    public final int getTitleResId() {

        int resId = 0;

        String name = badge.getName();
        if (name.equals("realizador")) {
            resId = R.string.achiever;

        } else if (name.equals("runner")) {
            resId = R.string.runner;

        } else if (name.equals("engajado")) {
            resId = R.string.engaged;

        } else if (name.equals("preciso")) {
            resId = R.string.accurate;

        } else if (name.equals("embaixador")) {
            resId = R.string.ambassador;

        } else if (name.equals("parceiro")) {
            resId = R.string.partner;

        } else if (name.equals("top_rr_ratings")) {
            resId = R.string.top_five_rr_rating;

        } else if (name.equals("top_entregas")) {
            resId = R.string.top_five_deliveries;

        } else if (name.equals("ninja")) {
            resId = R.string.ninja;

        } else if (name.equals("perfecionista")) {
            resId = R.string.perfectionist;

        } else if (name.equals("interativo")) {
            resId = R.string.interactive;
        }

        return resId;
    }

    /**
     * Fills every view from the getters and wires the close button; the constructor calls it once,
     * after the badge is set. The context argument is not read.
     */
    public final void bindData(Context context) {
        int titleResId = getTitleResId();
        if (titleResId != 0) {
            binding.messageTitle.setText(titleResId);
        }
        int messageResId = getMessageResId();
        if (messageResId != 0) {
            binding.message.setText(messageResId);
        }

        // getStatusText may hide txtCurrentStatus, and setting its text afterwards does not show it
        // again.
        binding.txtCurrentStatus.setText(getStatusText());

        // The three level rows are always set, to "" for an unknown name.
        binding.txtLevel1Tasks.setText(getFirstLevelText());
        binding.txtLevel2Tasks.setText(getSecondLevelText());
        binding.txtLevel3Tasks.setText(getThirdLevelText());

        // The single button cancels, which also fires any cancel listener the caller attached.
        binding.dialogPositiveAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
    }

    /**
     * Returns early when there is no window, and binding then stays null. ColorDrawable(0) is a
     * fully transparent background, so no default window frame shows around the layout.
     */
    public final void setupWindow(Context c) {
        Window window = getWindow();
        if (window == null) {
            return;
        }

        window.setBackgroundDrawable(new ColorDrawable(0));
        // Initializes the shared font manager from the fonts XML before the layout is inflated.
        FontManager.getInstance().initialize(getContext(), R.xml.fonts);

        // disable title
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // cancelable, also when touched outside
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        // Inflated from c; the binding is kept in the field for bindData.
        binding = DialogBadgeExplanationBinding.inflate(LayoutInflater.from(c));
        setContentView(binding.getRoot());
    }
}
