/*
 * Shows eleven badge images for one rating, each drawn at a level from 0 to 3, and opens a detail
 * dialog when one is tapped. The rating comes from the fragment arguments in initVariables.
 * updateUI reads the rating's badge list and passes it to one update method per badge. Each of
 * those methods finds its badge by the name field and sets the drawable for that badge's level.
 * onClick uses the same name-to-image pairs to find the tapped badge. updateUI runs on every
 * resume, so the images are redrawn each time the fragment comes back to the foreground.
 */
package app.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.model.RRating;
import com.brivinia.runrunit.model.realm.RealmRRating;
import com.brivinia.runrunit.model.realm.RealmRRatingBadge;
import com.brivinia.runrunit.model.realm.RealmRRatingUserChart;
import com.brivinia.runrunit.model.realm.RealmUser;

import app.JobEvent;
import app.dialogs.BadgeInfoDialog;
import app.ui.binding.FragmentRrRatingBadgeBinding;

import io.realm.RealmQuery;

import io.realm.RealmList;

public class BadgesFragment extends BaseRealmFragment implements View.OnClickListener
{

    /**
     * Set only from the arguments in initVariables; when there are no arguments it stays null, and
     * both updateUI and onClick then return at once.
     */
    public RRating rating;

    /**
     * Holds the last dialog opened, so a second tap while that dialog is still showing does not
     * open another one on top of it.
     */
    public BadgeInfoDialog badgeDialog;
    /**
     * Valid from onCreateView until onDestroyView sets it to null; the update methods and onClick
     * use it without checking.
     */
    public FragmentRrRatingBadgeBinding binding;

    /**
     * Matches the tapped view to a badge name by comparing its id with each image in the binding,
     * then queries only this rating's badge list for that name. A view that is none of the eleven
     * leaves selected null, and nothing happens.
     */
    @Override
    public void onClick(View view) {
        RealmRRatingBadge selected = null;
        // A null or no longer valid rating has no badge list that can be read.
        if (rating == null || !rating.isValid()) {
            return;
        }
        RealmList<RealmRRatingBadge> badges = rating.getBadges();

        if (view.getId() == binding.imgBadgeDoer.getId()) {
            RealmQuery<RealmRRatingBadge> query = badges.where();
            query.equalTo("name", "realizador");
            // findFirst returns null when the list has no badge with this name, and the check
            // below turns that into a silent no-op.
            selected = query.findFirst();
        } else if (view.getId() == binding.imgBadgeRunner.getId()) {
            RealmQuery<RealmRRatingBadge> query = badges.where();
            query.equalTo("name", "runner");
            selected = query.findFirst();
        } else if (view.getId() == binding.imgBadgeEngaged.getId()) {
            RealmQuery<RealmRRatingBadge> query = badges.where();
            query.equalTo("name", "engajado");
            selected = query.findFirst();
        } else if (view.getId() == binding.imgBadgePrecise.getId()) {
            RealmQuery<RealmRRatingBadge> query = badges.where();
            query.equalTo("name", "preciso");
            selected = query.findFirst();
        } else if (view.getId() == binding.imgBadgePartner.getId()) {
            RealmQuery<RealmRRatingBadge> query = badges.where();
            query.equalTo("name", "parceiro");
            selected = query.findFirst();
        } else if (view.getId() == binding.imgBadgeTopFive.getId()) {
            RealmQuery<RealmRRatingBadge> query = badges.where();
            query.equalTo("name", "top_rr_ratings");
            selected = query.findFirst();
        } else if (view.getId() == binding.imgBadgeTopFiveTask.getId()) {
            RealmQuery<RealmRRatingBadge> query = badges.where();
            query.equalTo("name", "top_entregas");
            selected = query.findFirst();
        } else if (view.getId() == binding.imgBadgeNinja.getId()) {
            RealmQuery<RealmRRatingBadge> query = badges.where();
            query.equalTo("name", "ninja");
            selected = query.findFirst();
        } else if (view.getId() == binding.imgBadgeDiamond.getId()) {
            RealmQuery<RealmRRatingBadge> query = badges.where();
            query.equalTo("name", "perfecionista");
            selected = query.findFirst();
        } else if (view.getId() == binding.imgBadgeInteractive.getId()) {
            RealmQuery<RealmRRatingBadge> query = badges.where();
            query.equalTo("name", "interativo");
            selected = query.findFirst();
        } else if (view.getId() == binding.imgBadgeEmbassy.getId()) {
            RealmQuery<RealmRRatingBadge> query = badges.where();
            query.equalTo("name", "embaixador");
            selected = query.findFirst();
        }

        if (selected == null) {
            return;
        } else if (selected.isValid()) {
            // A tap on any badge while a dialog is showing is ignored; it does not replace the
            // open dialog.
            if (badgeDialog == null || !badgeDialog.isShowing()) {
                badgeDialog = new BadgeInfoDialog(ctx, selected);
                badgeDialog.show();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class's onCreateView runs first; the one-argument overload then receives the
        // inflated root, which is also kept in view.
        super.onCreateView(inflater, container, savedInstanceState);

        // attachToRoot is false because the fragment manager attaches the returned view itself;
        // container only supplies layout parameters.
        binding = FragmentRrRatingBadgeBinding.inflate(inflater, container, false);
        super.onCreateView(this.view = binding.getRoot());
        listenTo(RealmUser.class, RealmRRating.class, RealmRRatingUserChart.class);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding after the view is gone keeps the fragment from holding on to the
        // old view tree.
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redrawing on resume picks up any change to the rating's badge levels made while the
        // fragment was paused.
        updateUI();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // onViewCreated runs after onCreateView, so binding already exists when setup starts.
        setupUI();
    }

    @Override
    public void initVariables() {
        // getArguments is null when the fragment was created without a Bundle.
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }

        // The caller must store the rating under exactly the key "rRating"; with a missing key
        // getParcelable returns null.
        rating = arguments.getParcelable("rRating");
    }

    @Override
    public void setData() {

    }

    @Override
    public void setUIEvents() {
        // All eleven images share this fragment as their listener, so onClick has to tell them
        // apart by view id.
        binding.imgBadgeDoer.setOnClickListener(this);
        binding.imgBadgeRunner.setOnClickListener(this);
        binding.imgBadgeEngaged.setOnClickListener(this);
        binding.imgBadgePrecise.setOnClickListener(this);
        binding.imgBadgePartner.setOnClickListener(this);
        binding.imgBadgeTopFive.setOnClickListener(this);
        binding.imgBadgeTopFiveTask.setOnClickListener(this);
        binding.imgBadgeNinja.setOnClickListener(this);
        binding.imgBadgeDiamond.setOnClickListener(this);
        binding.imgBadgeInteractive.setOnClickListener(this);
        binding.imgBadgeEmbassy.setOnClickListener(this);
    }

    @Override
    public void updateUI() {
        if (rating == null || !rating.isValid()) {
            return;
        }
        // The list is read once and shared by all eleven calls; each runs its own query on it, so
        // their order does not matter.
        RealmList<RealmRRatingBadge> badges = rating.getBadges();
        updateRealizadorBadge(badges);
        updateRunnerBadge(badges);
        updateEngajadoBadge(badges);
        updatePreciseBadge(badges);
        updatePartnerBadge(badges);
        updateTopRrRatingsBadge(badges);
        updateTopDeliveriesBadge(badges);
        updateNinjaBadge(badges);
        updatePerfectionistBadge(badges);
        updateInterativoBadge(badges);
        updateAmbassadorBadge(badges);
    }

    @Override
    public void errorUI(JobEvent event) {

    }

    @Override
    public void successUI(JobEvent event) {

    }

    // Each badge shows one drawable resource per level, from 0 to 3
    public final void updateRealizadorBadge(RealmList<RealmRRatingBadge> badges) {
        // The drawable ids are not in level order, so they cannot be computed
        // from a base id. A level outside 0–3 leaves the image unchanged.
        RealmQuery<RealmRRatingBadge> query = badges.where();
        // Realm's equalTo compares case-sensitively by default, so "realizador" must match the
        // stored name character for character.
        query.equalTo("name", "realizador");
        RealmRRatingBadge realizador = query.findFirst();
        // With no "realizador" badge in the list, imgBadgeDoer keeps the image it already had.
        if (realizador == null) {
            return;
        }

        // Example: level 2 fails the first two tests and sets badge_doer_level2.
        if (realizador.getLevel() == 0) {
            binding.imgBadgeDoer.setImageResource(R.drawable.badge_doer_level0);
        } else if (realizador.getLevel() == 1) {
            binding.imgBadgeDoer.setImageResource(R.drawable.badge_doer_level1);
        } else if (realizador.getLevel() == 2) {
            binding.imgBadgeDoer.setImageResource(R.drawable.badge_doer_level2);
        } else if (realizador.getLevel() == 3) {
            binding.imgBadgeDoer.setImageResource(R.drawable.badge_doer_level3);
        }
    }

    /**
     * Badge "runner" is drawn on imgBadgeRunner.
     */
    public final void updateRunnerBadge(RealmList<RealmRRatingBadge> badges) {
        RealmQuery<RealmRRatingBadge> query = badges.where();
        query.equalTo("name", "runner");
        // If the list held two badges named "runner", only the first one returned by the query
        // would have its level drawn.
        RealmRRatingBadge runner = query.findFirst();
        if (runner == null) {
            return;
        }

        // Example: level 1 sets badge_runner_level1 on the second test; level 3 has to pass all
        // four comparisons before the last one matches.
        if (runner.getLevel() == 0) {
            binding.imgBadgeRunner.setImageResource(R.drawable.badge_runner_level0);
        } else if (runner.getLevel() == 1) {
            binding.imgBadgeRunner.setImageResource(R.drawable.badge_runner_level1);
        } else if (runner.getLevel() == 2) {
            binding.imgBadgeRunner.setImageResource(R.drawable.badge_runner_level2);
        } else if (runner.getLevel() == 3) {
            binding.imgBadgeRunner.setImageResource(R.drawable.badge_runner_level3);
        }
    }

    /**
     * Badge "engajado" is drawn on imgBadgeEngaged.
     */
    public final void updateEngajadoBadge(RealmList<RealmRRatingBadge> badges) {
        RealmQuery<RealmRRatingBadge> query = badges.where();
        query.equalTo("name", "engajado");
        RealmRRatingBadge engajado = query.findFirst();
        // When "engajado" is missing, imgBadgeEngaged keeps whatever it showed before, which can
        // be a level set by an earlier updateUI.
        if (engajado == null) {
            return;
        }

        if (engajado.getLevel() == 0) {
            binding.imgBadgeEngaged.setImageResource(R.drawable.badge_engaged_level0);
        } else if (engajado.getLevel() == 1) {
            binding.imgBadgeEngaged.setImageResource(R.drawable.badge_engaged_level1);
        } else if (engajado.getLevel() == 2) {
            binding.imgBadgeEngaged.setImageResource(R.drawable.badge_engaged_level2);
        } else if (engajado.getLevel() == 3) {
            binding.imgBadgeEngaged.setImageResource(R.drawable.badge_engaged_level3);
        }
    }

    /**
     * Badge "preciso" is drawn on imgBadgePrecise.
     */
    public final void updatePreciseBadge(RealmList<RealmRRatingBadge> badges) {
        RealmQuery<RealmRRatingBadge> query = badges.where();
        query.equalTo("name", "preciso");
        // The same name string is used in onClick's imgBadgePrecise branch; if the two differ, the
        // drawn level and the opened dialog would come from different badges.
        RealmRRatingBadge preciso = query.findFirst();
        if (preciso == null) {
            return;
        }

        // Example: level 0 is still drawn, using badge_precise_level0; the image is not hidden.
        if (preciso.getLevel() == 0) {
            binding.imgBadgePrecise.setImageResource(R.drawable.badge_precise_level0);
        } else if (preciso.getLevel() == 1) {
            binding.imgBadgePrecise.setImageResource(R.drawable.badge_precise_level1);
        } else if (preciso.getLevel() == 2) {
            binding.imgBadgePrecise.setImageResource(R.drawable.badge_precise_level2);
        } else if (preciso.getLevel() == 3) {
            binding.imgBadgePrecise.setImageResource(R.drawable.badge_precise_level3);
        }
    }

    /**
     * Badge "parceiro" is drawn on imgBadgePartner.
     */
    public final void updatePartnerBadge(RealmList<RealmRRatingBadge> badges) {
        RealmQuery<RealmRRatingBadge> query = badges.where();
        query.equalTo("name", "parceiro");
        // The query searches only this rating's list and not every badge stored, so another
        // rating's "parceiro" badge is never found here.
        RealmRRatingBadge parceiro = query.findFirst();
        if (parceiro == null) {
            return;
        }

        // Example: level 3 sets badge_partner_level3, the last of the four drawables.
        if (parceiro.getLevel() == 0) {
            binding.imgBadgePartner.setImageResource(R.drawable.badge_partner_level0);
        } else if (parceiro.getLevel() == 1) {
            binding.imgBadgePartner.setImageResource(R.drawable.badge_partner_level1);
        } else if (parceiro.getLevel() == 2) {
            binding.imgBadgePartner.setImageResource(R.drawable.badge_partner_level2);
        } else if (parceiro.getLevel() == 3) {
            binding.imgBadgePartner.setImageResource(R.drawable.badge_partner_level3);
        }
    }

    /**
     * Badge "top_rr_ratings" is drawn on imgBadgeTopFive, and onClick must use the same pair.
     */
    public final void updateTopRrRatingsBadge(RealmList<RealmRRatingBadge> badges) {
        RealmQuery<RealmRRatingBadge> query = badges.where();
        query.equalTo("name", "top_rr_ratings");
        // findFirst gives null for an empty list as well, so a rating with no badges at all
        // changes no image.
        RealmRRatingBadge topRrRatings = query.findFirst();
        if (topRrRatings == null) {
            return;
        }

        // Example: level 1 sets badge_top_five_level1 on imgBadgeTopFive.
        if (topRrRatings.getLevel() == 0) {
            binding.imgBadgeTopFive.setImageResource(R.drawable.badge_top_five_level0);
        } else if (topRrRatings.getLevel() == 1) {
            binding.imgBadgeTopFive.setImageResource(R.drawable.badge_top_five_level1);
        } else if (topRrRatings.getLevel() == 2) {
            binding.imgBadgeTopFive.setImageResource(R.drawable.badge_top_five_level2);
        } else if (topRrRatings.getLevel() == 3) {
            binding.imgBadgeTopFive.setImageResource(R.drawable.badge_top_five_level3);
        }
    }

    /**
     * Badge "top_entregas" is drawn on imgBadgeTopFiveTask.
     */
    public final void updateTopDeliveriesBadge(RealmList<RealmRRatingBadge> badges) {
        RealmQuery<RealmRRatingBadge> query = badges.where();
        // "top_entregas" is paired with imgBadgeTopFiveTask both here and in onClick.
        query.equalTo("name", "top_entregas");
        RealmRRatingBadge topDeliveries = query.findFirst();
        if (topDeliveries == null) {
            return;
        }

        // Example: level 2 sets badge_top_five_task_level2.
        if (topDeliveries.getLevel() == 0) {
            binding.imgBadgeTopFiveTask.setImageResource(R.drawable.badge_top_five_task_level0);
        } else if (topDeliveries.getLevel() == 1) {
            binding.imgBadgeTopFiveTask.setImageResource(R.drawable.badge_top_five_task_level1);
        } else if (topDeliveries.getLevel() == 2) {
            binding.imgBadgeTopFiveTask.setImageResource(R.drawable.badge_top_five_task_level2);
        } else if (topDeliveries.getLevel() == 3) {
            binding.imgBadgeTopFiveTask.setImageResource(R.drawable.badge_top_five_task_level3);
        }
    }

    /**
     * Badge "ninja" is drawn on imgBadgeNinja.
     */
    public final void updateNinjaBadge(RealmList<RealmRRatingBadge> badges) {
        RealmQuery<RealmRRatingBadge> query = badges.where();
        query.equalTo("name", "ninja");
        // A missing "ninja" badge leaves imgBadgeNinja as it was.
        RealmRRatingBadge ninja = query.findFirst();
        if (ninja == null) {
            return;
        }

        // Example: level 0 sets badge_ninja_level0 on the first test.
        if (ninja.getLevel() == 0) {
            binding.imgBadgeNinja.setImageResource(R.drawable.badge_ninja_level0);
        } else if (ninja.getLevel() == 1) {
            binding.imgBadgeNinja.setImageResource(R.drawable.badge_ninja_level1);
        } else if (ninja.getLevel() == 2) {
            binding.imgBadgeNinja.setImageResource(R.drawable.badge_ninja_level2);
        } else if (ninja.getLevel() == 3) {
            binding.imgBadgeNinja.setImageResource(R.drawable.badge_ninja_level3);
        }
    }

    /**
     * Badge "perfecionista" is drawn on imgBadgeDiamond.
     */
    public final void updatePerfectionistBadge(RealmList<RealmRRatingBadge> badges) {
        RealmQuery<RealmRRatingBadge> query = badges.where();
        // The name is spelled "perfecionista" here and in onClick, and this badge is drawn on
        // imgBadgeDiamond with the badge_diamond drawables.
        query.equalTo("name", "perfecionista");
        RealmRRatingBadge perfectionist = query.findFirst();
        if (perfectionist == null) {
            return;
        }

        // Example: level 3 sets badge_diamond_level3.
        if (perfectionist.getLevel() == 0) {
            binding.imgBadgeDiamond.setImageResource(R.drawable.badge_diamond_level0);
        } else if (perfectionist.getLevel() == 1) {
            binding.imgBadgeDiamond.setImageResource(R.drawable.badge_diamond_level1);
        } else if (perfectionist.getLevel() == 2) {
            binding.imgBadgeDiamond.setImageResource(R.drawable.badge_diamond_level2);
        } else if (perfectionist.getLevel() == 3) {
            binding.imgBadgeDiamond.setImageResource(R.drawable.badge_diamond_level3);
        }
    }

    /**
     * Badge "interativo" is drawn on imgBadgeInteractive.
     */
    public final void updateInterativoBadge(RealmList<RealmRRatingBadge> badges) {
        RealmQuery<RealmRRatingBadge> query = badges.where();
        query.equalTo("name", "interativo");
        // Like the others, this runs a separate query on the shared list, so its result does not
        // depend on the order in which updateUI calls these methods.
        RealmRRatingBadge interativo = query.findFirst();
        if (interativo == null) {
            return;
        }

        // Example: level 1 sets badge_interactive_level1.
        if (interativo.getLevel() == 0) {
            binding.imgBadgeInteractive.setImageResource(R.drawable.badge_interactive_level0);
        } else if (interativo.getLevel() == 1) {
            binding.imgBadgeInteractive.setImageResource(R.drawable.badge_interactive_level1);
        } else if (interativo.getLevel() == 2) {
            binding.imgBadgeInteractive.setImageResource(R.drawable.badge_interactive_level2);
        } else if (interativo.getLevel() == 3) {
            binding.imgBadgeInteractive.setImageResource(R.drawable.badge_interactive_level3);
        }
    }

    /**
     * Badge "embaixador" is drawn on imgBadgeEmbassy.
     */
    public final void updateAmbassadorBadge(RealmList<RealmRRatingBadge> badges) {
        RealmQuery<RealmRRatingBadge> query = badges.where();
        query.equalTo("name", "embaixador");
        // "embaixador" is drawn on imgBadgeEmbassy, and onClick's imgBadgeEmbassy branch uses the
        // same name.
        RealmRRatingBadge ambassador = query.findFirst();
        if (ambassador == null) {
            return;
        }

        // Example: level 2 sets badge_embassy_level2.
        if (ambassador.getLevel() == 0) {
            binding.imgBadgeEmbassy.setImageResource(R.drawable.badge_embassy_level0);
        } else if (ambassador.getLevel() == 1) {
            binding.imgBadgeEmbassy.setImageResource(R.drawable.badge_embassy_level1);
        } else if (ambassador.getLevel() == 2) {
            binding.imgBadgeEmbassy.setImageResource(R.drawable.badge_embassy_level2);
        } else if (ambassador.getLevel() == 3) {
            binding.imgBadgeEmbassy.setImageResource(R.drawable.badge_embassy_level3);
        }
    }
}
