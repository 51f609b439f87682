package app.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivinia.runrunit.model.RRating;
import com.brivinia.runrunit.model.realm.RealmRRating;
import com.brivinia.runrunit.model.realm.RealmRRatingBadge;
import com.brivinia.runrunit.model.realm.RealmRRatingUserChart;
import com.brivinia.runrunit.model.realm.RealmUser;

import app.JobEvent;
import app.dialogs.BadgeInfoDialog;
import app.ui.binding.FragmentRrRatingBadgeBinding;

import io.realm.RealmQuery;

import app.realm.proxy.d0;

/**
 * Shows one icon per badge of a RRating. Tapping an icon opens BadgeInfoDialog for the badge of
 * the same name.
 */
public class BadgesFragment extends BaseRealmFragment implements View.OnClickListener
{

    public RRating rating;

    public BadgeInfoDialog badgeDialog;
    public FragmentRrRatingBadgeBinding binding;

    /**
     * The name strings here must match the ones used by the update methods. A view outside this
     * chain leaves selected null.
     */
    @Override
    public void onClick(View view) {
        RealmRRatingBadge selected = null;
        d0<RealmRRatingBadge> badges = rating.getBadges();

        if (view.getId() == binding.badgeDoer.getId()) {
            RealmQuery<RealmRRatingBadge> query = badges.w();
            query.m("name", "realizador");
            selected = query.w();
        } else if (view.getId() == binding.badgeRunner.getId()) {
            RealmQuery<RealmRRatingBadge> query = badges.w();
            query.m("name", "runner");
            selected = query.w();
        } else if (view.getId() == binding.badgeEngaged.getId()) {
            RealmQuery<RealmRRatingBadge> query = badges.w();
            query.m("name", "engajado");
            selected = query.w();
        } else if (view.getId() == binding.badgePrecise.getId()) {
            RealmQuery<RealmRRatingBadge> query = badges.w();
            query.m("name", "preciso");
            selected = query.w();
        } else if (view.getId() == binding.badgePartner.getId()) {
            RealmQuery<RealmRRatingBadge> query = badges.w();
            query.m("name", "parceiro");
            selected = query.w();
        } else if (view.getId() == binding.badgeTopFive.getId()) {
            RealmQuery<RealmRRatingBadge> query = badges.w();
            query.m("name", "top_rr_ratings");
            selected = query.w();
        } else if (view.getId() == binding.badgeTopFiveTask.getId()) {
            RealmQuery<RealmRRatingBadge> query = badges.w();
            query.m("name", "top_entregas");
            selected = query.w();
        } else if (view.getId() == binding.badgeNinja.getId()) {
            RealmQuery<RealmRRatingBadge> query = badges.w();
            query.m("name", "ninja");
            selected = query.w();
        } else if (view.getId() == binding.badgeDiamond.getId()) {
            RealmQuery<RealmRRatingBadge> query = badges.w();
            query.m("name", "perfecionista");
            selected = query.w();
        } else if (view.getId() == binding.badgeInteractive.getId()) {
            RealmQuery<RealmRRatingBadge> query = badges.w();
            query.m("name", "interativo");
            selected = query.w();
        } else if (view.getId() == binding.badgeEmbassy.getId()) {
            RealmQuery<RealmRRatingBadge> query = badges.w();
            query.m("name", "embaixador");
            selected = query.w();
        }

        // A badge absent from the rating, or no longer a valid Realm object, opens nothing.
        if (selected == null) {
            return;
        } else if (selected.isValid()) {
            // Only one dialog shows at a time. A tap while one is showing is ignored, and a
            // dismissed dialog is replaced by a new one.
            if (badgeDialog == null || !badgeDialog.isShowing()) {
                badgeDialog = new BadgeInfoDialog(ctx, selected);
                badgeDialog.show();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        binding = FragmentRrRatingBadgeBinding.inflate(inflater, container, false);
        // this.view is set to the binding root before the base overload receives it, and the same
        // view is returned below.
        super.onCreateView(this.view = binding.getRoot());
        listenTo(RealmUser.class, RealmRRating.class, RealmRRatingUserChart.class);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Every method that touches binding must not run after this point.
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redrawn on every resume, so the icons follow the latest stored levels.
        updateUI();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        setupUI();
    }

    @Override
    public void initVariables() {
        Bundle arguments = getArguments();
        // Without arguments, rating stays null and updateUI draws nothing.
        if (arguments == null) {
            return;
        }

        // Callers must pass the rating under the "rRating" key.
        rating = arguments.getParcelable("rRating");
    }

    @Override
    public void setData() {

    }

    @Override
    public void setUIEvents() {
        binding.badgeDoer.setOnClickListener(this);
        binding.badgeRunner.setOnClickListener(this);
        binding.badgeEngaged.setOnClickListener(this);
        binding.badgePrecise.setOnClickListener(this);
        binding.badgePartner.setOnClickListener(this);
        binding.badgeTopFive.setOnClickListener(this);
        binding.badgeTopFiveTask.setOnClickListener(this);
        binding.badgeNinja.setOnClickListener(this);
        binding.badgeDiamond.setOnClickListener(this);
        binding.badgeInteractive.setOnClickListener(this);
        binding.badgeEmbassy.setOnClickListener(this);
    }

    @Override
    public void updateUI() {
        // A null or invalidated rating leaves every icon as it was.
        if (rating == null || !rating.isValid()) {
            return;
        }
        d0<RealmRRatingBadge> badges = rating.getBadges();
        // Each update runs independently. A badge missing from the list keeps its current image.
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
    public final void updateRealizadorBadge(d0<RealmRRatingBadge> badges) {
        // The drawable ids are literals and are not in level order, so they cannot be computed
        // from a base id. A level outside 0–3 leaves the image unchanged.
        RealmQuery<RealmRRatingBadge> query = badges.w();
        query.m("name", "realizador");
        RealmRRatingBadge realizador = query.w();
        if (realizador == null) {
            return;
        }

        if (realizador.getLevel() == 0) {
            binding.badgeDoer.setImageResource(2131231683);
        } else if (realizador.getLevel() == 1) {
            binding.badgeDoer.setImageResource(2131231685);
        } else if (realizador.getLevel() == 2) {
            binding.badgeDoer.setImageResource(2131231684);
        } else if (realizador.getLevel() == 3) {
            binding.badgeDoer.setImageResource(2131231686);
        }
    }

    /**
     * Badge "runner" is drawn on badgeRunner.
     */
    public final void updateRunnerBadge(d0<RealmRRatingBadge> badges) {
        RealmQuery<RealmRRatingBadge> query = badges.w();
        query.m("name", "runner");
        RealmRRatingBadge runner = query.w();
        if (runner == null) {
            return;
        }

        if (runner.getLevel() == 0) {
            binding.badgeRunner.setImageResource(2131231756);
        } else if (runner.getLevel() == 1) {
            binding.badgeRunner.setImageResource(2131231757);
        } else if (runner.getLevel() == 2) {
            binding.badgeRunner.setImageResource(2131231755);
        } else if (runner.getLevel() == 3) {
            binding.badgeRunner.setImageResource(2131231758);
        }
    }

    /**
     * Badge "engajado" is drawn on badgeEngaged.
     */
    public final void updateEngajadoBadge(d0<RealmRRatingBadge> badges) {
        RealmQuery<RealmRRatingBadge> query = badges.w();
        query.m("name", "engajado");
        RealmRRatingBadge engajado = query.w();
        if (engajado == null) {
            return;
        }

        if (engajado.getLevel() == 0) {
            binding.badgeEngaged.setImageResource(2131231289);
        } else if (engajado.getLevel() == 1) {
            binding.badgeEngaged.setImageResource(2131231290);
        } else if (engajado.getLevel() == 2) {
            binding.badgeEngaged.setImageResource(2131231288);
        } else if (engajado.getLevel() == 3) {
            binding.badgeEngaged.setImageResource(2131231291);
        }
    }

    /**
     * Badge "preciso" is drawn on badgePrecise.
     */
    public final void updatePreciseBadge(d0<RealmRRatingBadge> badges) {
        RealmQuery<RealmRRatingBadge> query = badges.w();
        query.m("name", "preciso");
        RealmRRatingBadge preciso = query.w();
        if (preciso == null) {
            return;
        }

        if (preciso.getLevel() == 0) {
            binding.badgePrecise.setImageResource(2131231661);
        } else if (preciso.getLevel() == 1) {
            binding.badgePrecise.setImageResource(2131231662);
        } else if (preciso.getLevel() == 2) {
            binding.badgePrecise.setImageResource(2131231660);
        } else if (preciso.getLevel() == 3) {
            binding.badgePrecise.setImageResource(2131231663);
        }
    }

    /**
     * Badge "parceiro" is drawn on badgePartner.
     */
    public final void updatePartnerBadge(d0<RealmRRatingBadge> badges) {
        RealmQuery<RealmRRatingBadge> query = badges.w();
        query.m("name", "parceiro");
        RealmRRatingBadge parceiro = query.w();
        if (parceiro == null) {
            return;
        }

        if (parceiro.getLevel() == 0) {
            binding.badgePartner.setImageResource(2131231646);
        } else if (parceiro.getLevel() == 1) {
            binding.badgePartner.setImageResource(2131231647);
        } else if (parceiro.getLevel() == 2) {
            binding.badgePartner.setImageResource(2131231645);
        } else if (parceiro.getLevel() == 3) {
            binding.badgePartner.setImageResource(2131231648);
        }
    }

    /**
     * Badge "top_rr_ratings" is drawn on badgeTopFive, and onClick must use the same pair.
     */
    public final void updateTopRrRatingsBadge(d0<RealmRRatingBadge> badges) {
        RealmQuery<RealmRRatingBadge> query = badges.w();
        query.m("name", "top_rr_ratings");
        RealmRRatingBadge topRrRatings = query.w();
        if (topRrRatings == null) {
            return;
        }

        if (topRrRatings.getLevel() == 0) {
            binding.badgeTopFive.setImageResource(2131231840);
        } else if (topRrRatings.getLevel() == 1) {
            binding.badgeTopFive.setImageResource(2131231841);
        } else if (topRrRatings.getLevel() == 2) {
            binding.badgeTopFive.setImageResource(2131231839);
        } else if (topRrRatings.getLevel() == 3) {
            binding.badgeTopFive.setImageResource(2131231842);
        }
    }

    /**
     * Badge "top_entregas" is drawn on badgeTopFiveTask.
     */
    public final void updateTopDeliveriesBadge(d0<RealmRRatingBadge> badges) {
        RealmQuery<RealmRRatingBadge> query = badges.w();
        query.m("name", "top_entregas");
        RealmRRatingBadge topDeliveries = query.w();
        if (topDeliveries == null) {
            return;
        }

        if (topDeliveries.getLevel() == 0) {
            binding.badgeTopFiveTask.setImageResource(2131231844);
        } else if (topDeliveries.getLevel() == 1) {
            binding.badgeTopFiveTask.setImageResource(2131231845);
        } else if (topDeliveries.getLevel() == 2) {
            binding.badgeTopFiveTask.setImageResource(2131231843);
        } else if (topDeliveries.getLevel() == 3) {
            binding.badgeTopFiveTask.setImageResource(2131231846);
        }
    }

    /**
     * Badge "ninja" is drawn on badgeNinja.
     */
    public final void updateNinjaBadge(d0<RealmRRatingBadge> badges) {
        RealmQuery<RealmRRatingBadge> query = badges.w();
        query.m("name", "ninja");
        RealmRRatingBadge ninja = query.w();
        if (ninja == null) {
            return;
        }

        if (ninja.getLevel() == 0) {
            binding.badgeNinja.setImageResource(2131231612);
        } else if (ninja.getLevel() == 1) {
            binding.badgeNinja.setImageResource(2131231613);
        } else if (ninja.getLevel() == 2) {
            binding.badgeNinja.setImageResource(2131231611);
        } else if (ninja.getLevel() == 3) {
            binding.badgeNinja.setImageResource(2131231614);
        }
    }

    /**
     * Badge "perfecionista" is drawn on badgeDiamond.
     */
    public final void updatePerfectionistBadge(d0<RealmRRatingBadge> badges) {
        RealmQuery<RealmRRatingBadge> query = badges.w();
        query.m("name", "perfecionista");
        RealmRRatingBadge perfectionist = query.w();
        if (perfectionist == null) {
            return;
        }

        if (perfectionist.getLevel() == 0) {
            binding.badgeDiamond.setImageResource(2131231250);
        } else if (perfectionist.getLevel() == 1) {
            binding.badgeDiamond.setImageResource(2131231251);
        } else if (perfectionist.getLevel() == 2) {
            binding.badgeDiamond.setImageResource(2131231249);
        } else if (perfectionist.getLevel() == 3) {
            binding.badgeDiamond.setImageResource(2131231252);
        }
    }

    /**
     * Badge "interativo" is drawn on badgeInteractive.
     */
    public final void updateInterativoBadge(d0<RealmRRatingBadge> badges) {
        RealmQuery<RealmRRatingBadge> query = badges.w();
        query.m("name", "interativo");
        RealmRRatingBadge interativo = query.w();
        if (interativo == null) {
            return;
        }

        if (interativo.getLevel() == 0) {
            binding.badgeInteractive.setImageResource(2131231414);
        } else if (interativo.getLevel() == 1) {
            binding.badgeInteractive.setImageResource(2131231415);
        } else if (interativo.getLevel() == 2) {
            binding.badgeInteractive.setImageResource(2131231413);
        } else if (interativo.getLevel() == 3) {
            binding.badgeInteractive.setImageResource(2131231416);
        }
    }

    /**
     * Badge "embaixador" is drawn on badgeEmbassy.
     */
    public final void updateAmbassadorBadge(d0<RealmRRatingBadge> badges) {
        RealmQuery<RealmRRatingBadge> query = badges.w();
        query.m("name", "embaixador");
        RealmRRatingBadge ambassador = query.w();
        if (ambassador == null) {
            return;
        }

        if (ambassador.getLevel() == 0) {
            binding.badgeEmbassy.setImageResource(2131231266);
        } else if (ambassador.getLevel() == 1) {
            binding.badgeEmbassy.setImageResource(2131231267);
        } else if (ambassador.getLevel() == 2) {
            binding.badgeEmbassy.setImageResource(2131231265);
        } else if (ambassador.getLevel() == 3) {
            binding.badgeEmbassy.setImageResource(2131231268);
        }
    }
}
