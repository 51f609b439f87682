/*
 * Composes a short bulletin message from the session user, either for one team or for the whole
 * enterprise. initVariables reads the team id and keyboard flag from the intent and builds the
 * header through defaultUI, which shows the user's avatar and name and a channel line with the
 * channel name in bold. Send checks the length, escapes the text to HTML, stores the comment
 * locally, posts it and closes the screen straight away, so successUI and errorUI have no work to
 * do.
 */
package com.brivinia.runrunit.views.activities;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Toast;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.model.Comment;
import com.brivinia.runrunit.model.Team;
import com.brivinia.runrunit.model.User;
import com.brivinia.runrunit.model.realm.RealmComment;
import com.brivinia.runrunit.utils.FontManager;
import com.brivinia.runrunit.utils.ImageUtils;
import com.brivinia.runrunit.utils.Session;
import com.brivinia.runrunit.utils.Utils;

import app.JobEvent;
import app.ui.binding.CommentCreateBinding;
import app.activity.base.BaseEventActivity;

import java.util.Date;

public class CommentCreateActivity extends BaseEventActivity {
    /**
     * A team id of 0 or less, which is also the default when the key is missing, means the message
     * goes to the whole enterprise.
     */
    public static String teamIdKey = "team_id";
    public static String showKeyboardKey = "showKeyboard";
    public boolean keyboardRequested;
    public Team team;
    public long teamId;
    public CommentCreateBinding binding;

    private void closeScreen(View view) {
        this.finish();
    }

    private void onSendClicked(View v) {
        sendComment();
    }

    @Override
    public void defaultUI() {
        User user = Session.getInstance().getSessionUser();
        // With no valid session user the header is left blank; the channel line is not built
        // either.
        if (Utils.userIsInvalid(user)) {
            return;
        }

        ImageUtils.setImageOnView(binding.imgUserAvatar, user.getAvatarLargeUrl(), "circular", null, true);
        binding.txtUserName.setText(user.getName());

        String channelName;
        // A Team whose model is null is handled as no team, so the enterprise-wide label is shown.
        if (team == null || team.getModel() == null) {
            channelName = getString(R.string.all_enterprise);
        } else {
            channelName = team.getName();
        }

        String channelInfo = String.format(getString(R.string.bulletin_info_channel), channelName);
        // indexOf finds the first occurrence, so the bold range is the channel name's position in
        // the formatted text; if the format were "To %s" with "Design", the span would be 3 to 9.
        int startPosition = channelInfo.indexOf(channelName);
        int endPosition = startPosition + channelName.length();
        SpannableStringBuilder str = new SpannableStringBuilder(channelInfo);
        str.setSpan(new StyleSpan(Typeface.BOLD), startPosition, endPosition, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.txtChannelInfo.setText(str);
    }

    @Override
    public void errorUI(JobEvent event) {

    }

    @Override
    public void initVariables() {
        binding.txtTitle.setText(R.string.bulletin_send_message);
        binding.btnSend.primaryButton.setText(R.string.action_send);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            keyboardRequested = bundle.getBoolean(showKeyboardKey, false);
            teamId = bundle.getLong(teamIdKey, 0);
        }

        // Only a positive id builds a Team; otherwise team stays null and defaultUI shows the
        // enterprise label.
        if (team == null && teamId > 0) {
            team = new Team(teamId);
        }

        if (keyboardRequested) {
            showKeyboard(binding.edtComment);
        }

        defaultUI();
    }

    public final boolean isCommentValid() {
        // Whitespace is trimmed first, so "a " has length 1 and is rejected with a toast, while
        // "ok" passes.
        if (binding.edtComment.getText().toString().trim().length() < 2) {
            Toast.makeText(ctx, R.string.info_shortComment, Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CommentCreateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        FontManager.getInstance().initialize(this, R.xml.fonts);
        listenTo(RealmComment.class);
        setupUI();
    }

    @Override
    public void setData() {

    }

    @Override
    public void setUIEvents() {
        binding.imgBack.setOnClickListener(this::closeScreen);
        binding.btnSend.primaryButton.setOnClickListener(this::onSendClicked);
    }

    public void sendComment() {
        if (!isCommentValid()) {
            return;
        }

        User user = Session.getInstance().getSessionUser();

        Comment comment = Comment.create();
        // Html.escapeHtml writes a newline as "&#10;", which is then turned into a line break;
        // "hi\nyou" becomes "hi<br />you".
        String textHtml = Html.escapeHtml(binding.edtComment.getText().toString().trim()).replace("&#10;", "<br />");
        comment.setText(textHtml);
        comment.setCreatedAt(new Date());
        comment.setUserId(user.getId());
        comment.setUser(user.getModel());
        // The team id is stored as a string and only when Utils.isEmptyOrNull does not report it
        // as empty; otherwise the comment carries no team.
        if (!Utils.isEmptyOrNull(Long.valueOf(teamId))) {
            comment.setTeamId(String.valueOf(teamId));
        }
        // The local save comes before post, and the screen finishes without waiting for the post
        // to complete.
        comment.save();
        comment.post();
        finish();
    }

    @Override
    public void successUI(JobEvent event) {

    }

    @Override
    public void updateUI() {

    }
}
