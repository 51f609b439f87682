/*
 * Shows a prefilled message about a team's share of hours and lets the user edit it and send it as
 * a comment. initVariables builds the message text, updateUI fills in the title, user name and
 * avatar, and onSendClicked hands the edited text to postComment, which saves and posts a Comment.
 * While the post is pending the form is dimmed and disabled. successUI and errorUI react only to
 * RealmComment job events: success closes the screen, and an error shows the message and restores
 * the form through defaultUI.
 */
package com.brivinia.runrunit.views.activities;

import android.os.Bundle;
import android.view.View;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.RunRunitApplication;
import com.brivinia.runrunit.model.Comment;
import com.brivinia.runrunit.model.TeamMondayMetrics;
import com.brivinia.runrunit.model.User;
import com.brivinia.runrunit.model.helper.RunrunitError;
import com.brivinia.runrunit.model.realm.RealmComment;
import com.brivinia.runrunit.model.realm.RealmTeam;
import com.brivinia.runrunit.utils.ImageUtils;
import com.brivinia.runrunit.utils.Session;
import com.brivinia.runrunit.utils.Utils;

import app.JobEvent;
import app.activity.base.BaseEventActivity;
import app.ui.binding.MondayMetricsMessageBinding;

import java.text.NumberFormat;
import java.util.Date;

public class MondayMetricsMessageActivity extends BaseEventActivity {

    /**
     * Inflated in onCreate before setupUI, so every method that touches a view depends on that
     * order.
     */
    public MondayMetricsMessageBinding binding;

    /**
     * Stays null when the intent has no extras; the message then falls back to "0%", and
     * postComment sets no team id.
     */
    public TeamMondayMetrics teamMetrics;
    public User user;

    @Override
    public void initVariables() {
        user = Session.getInstance().getSessionUser();
        binding.btnSend.primaryButton.setText(R.string.action_send);
        // Keeps at most one fraction digit, so 42.37 becomes "42.4" (the separator follows the
        // locale), and "%" is appended afterwards.
        NumberFormat formatter = NumberFormat.getNumberInstance();
        formatter.setMaximumFractionDigits(1);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            teamMetrics = new TeamMondayMetrics(extras.getString("team_uuid"), "uuid");
        }
        String message;
        // Any exception, including teamMetrics being null, falls back to the same template filled
        // with "0%".
        try {
            message = String.format(getString(R.string.monday_metrics_message_play_body), formatter.format(teamMetrics.getPercentInTeamHours()) + "%");
        } catch (Exception ex) {
            message = String.format(getString(R.string.monday_metrics_message_play_body), "0%");
        }
        binding.txtMessage.setText(message);
        // Puts the cursor after the prefilled text so the user can keep typing.
        binding.txtMessage.setSelection(message.length());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = MondayMetricsMessageBinding.inflate(getLayoutInflater());

        View view = binding.getRoot();
        setContentView(view);

        // Subscribes to RealmComment job events; successUI and errorUI also filter by the model's
        // simple class name.
        listenTo(RealmComment.class);

        setupUI();
    }

    @Override
    public void setData() {

    }

    @Override
    public void setUIEvents() {

        binding.closeImage.setOnClickListener(view -> goBack(view));

        binding.btnSend.primaryButton.setOnClickListener(view -> onSendClicked(view));
    }

    @Override
    public void successUI(JobEvent event) {

        String model = event.getModelClass();

        if (model != null && model.equals(RealmComment.class.getSimpleName())) {
            showMessage(getString(R.string.info_messageSuccessfullyCreated));
            finish();
        }
    }

    @Override
    public void errorUI(JobEvent event) {
        String model = event.getModelClass();

        if (model != null && model.equals(RealmComment.class.getSimpleName())) {
            RunrunitError error = new RunrunitError(ctx, event);
            showMessage(error.getMessage());
            // Undoes the dimming and disabling that postComment applied while online.
            defaultUI();
        }
    }

    @Override
    public void updateUI() {

        if (user != null && user.isValid()) {

            binding.btnSend.primaryButton.setText(R.string.action_send);

            // Without a valid team the title reads as the whole enterprise.
            if (teamMetrics != null && teamMetrics.isValid() && teamMetrics.getTeam() != null)
                binding.txtTitle.setText(teamMetrics.getTeam().getName());
            else
                binding.txtTitle.setText(R.string.all_enterprise);

            binding.txtUserName.setText(user.getName());

            ImageUtils.setImageOnView(binding.userImage, user.getAvatarLargeUrl(), "circular", null, true);
        }
    }

    //==================================================================================================
    //== UI EVENTS

    private void goBack(View v) {
        onBackPressed();
    }

    private void onSendClicked(View v) {

        String message = String.valueOf(binding.txtMessage.getText());

        // An empty box sends the hint text instead.
        if (Utils.isEmptyOrNull(message))
            message = String.valueOf(binding.txtMessage.getHint());

        // Trimming comes first, so outer newlines are dropped rather than converted: "Hi\nthere\n"
        // becomes "Hi<br />there".
        postComment(message.trim().replaceAll("\\n", "<br />"));
    }

    //==================================================================================================
    //== UTILS

    public void postComment(String message) {

        final Comment comment = Comment.create();
        comment.setText(message);
        comment.setCreatedAt(new Date());
        comment.setUserId(user.getId());
        comment.setUser(user.getModel());

        // The linked team's id wins over the stored teamId, and only a positive id is attached to
        // the comment.
        if (teamMetrics != null && teamMetrics.isValid()) {
            long teamId;
            RealmTeam team = teamMetrics.getTeam();

            if (team == null)
                teamId = teamMetrics.getTeamId();
            else
                teamId = team.getId();

            if (teamId > 0)
                comment.setTeamId(String.valueOf(teamId));
        }

        // The comment is saved locally before it is posted.
        comment.save();
        comment.post();

        // Offline, the screen closes at once with a notice. Online, it stays dimmed until a
        // RealmComment event reaches successUI or errorUI.
        if (!RunRunitApplication.getInstance().isNetworkAvailable()) {
            showMessage(getString(R.string.info_message_will_be_sent));
            finish();
        } else {
            binding.scrollView.setAlpha(0.5f);
            binding.bottomLayout.setAlpha(0.5f);
            binding.txtMessage.setEnabled(false);
            binding.btnSend.primaryButton.setEnabled(false);
        }
    }

    @Override
    public void defaultUI() {
        binding.scrollView.setAlpha(1f);
        binding.bottomLayout.setAlpha(1f);
        binding.txtMessage.setEnabled(true);
        binding.btnSend.primaryButton.setEnabled(true);
    }
}
