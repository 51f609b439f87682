/*
 * Opens a comment dialog over an otherwise empty screen so the user can reply to a task from a
 * link. The task id is the last segment of the intent data path when that path contains "tasks"; a
 * non-numeric segment closes the screen before any dialog appears. Any dismissal of the dialog
 * finishes the activity, and a successful RealmComment post in successUI triggers that dismissal
 * through onBackPressed. The dialog's positive action instead opens WelcomeActivity aimed at the
 * task's comments.
 */
package com.brivinia.runrunit.views.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.model.realm.RealmComment;
import com.brivinia.runrunit.utils.FontManager;
import com.brivinia.runrunit.utils.NotificationCenter;
import com.brivinia.runrunit.utils.TaskShowAction;

import app.JobEvent;
import app.ui.binding.ActivityQuickReplyBinding;
import app.listeners.DialogActionListener;
import app.activity.base.BaseEventActivity;
import app.dialogs.CommentDialog;

public class QuickReplyActivity extends BaseEventActivity {

    public long taskId;

    public CommentDialog replyDialog;

    @Override
    public void initVariables() {
        //get taskId from uri data
        Uri data = getIntent().getData();
        String path = data.getPath();
        if (path.contains("tasks")) {
            // Splits on "/" and takes the last piece, so "/tasks/123" yields "123" and taskId 123.
            String[] splitted = path.split("[/]");
            String taskIdString = splitted[splitted.length - 1];
            // An empty or non-digit last segment, as in "/tasks/abc", ends the screen without a
            // dialog; a path without "tasks" leaves taskId at 0.
            if (!taskIdString.isEmpty() && TextUtils.isDigitsOnly(taskIdString)) {
                taskId = Long.parseLong(taskIdString);
            } else {
                finish(); // do not show dialog and close the activity
                return;
            }
        }
        //show reply dialog
        replyDialog = new CommentDialog(ctx, taskId, new DialogActionListener() {
            @Override
            public void onPositiveAction(Object obj) {
                hideKeyboard();
                //redirect to notificationTarget
                String suffix = "tasks" + "/" + taskId;
                Intent i = new Intent(ctx, WelcomeActivity.class);
                // CLEAR_TOP removes activities above an existing WelcomeActivity instead of
                // stacking a new one on them.
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.setData(Uri.parse(suffix));
                i.setAction("notificationCenter:" + TaskShowAction.TaskShowActionNewCommentOnList.getValue());
                startActivity(i);
                finish();
            }

            @Override
            public void onNegativeAction() {
            }
        });
        // Every dismissal, including the one from onBackPressed, ends the activity here.
        replyDialog.setOnDismissListener(dialog -> onDialogDismissed(dialog));
        replyDialog.show();
        defaultUI();
    }

    private void onDialogDismissed(DialogInterface dialog) {
        hideKeyboard();
        this.finish();
    }

    @Override
    public void successUI(JobEvent event) {
        String msg;
        String requestType = event.getType();
        String model = event.getModelClass();
        // Events for any model other than RealmComment are ignored.
        if (!model.equals(RealmComment.class.getSimpleName())) {
            return;
        }
        // Only a comment post closes the screen; other request types leave it open.
        if (model.equals(RealmComment.class.getSimpleName()) && (requestType.equals("post"))) {
            msg = ctx.getString(R.string.info_commentSuccessfullyCreated);
            Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show();
            onBackPressed(); // close
        }

    }

    @Override
    public void errorUI(JobEvent event) {
        //do nothing
    }

    @Override
    public void setData() {
    }

    @Override
    public void setUIEvents() {
    }

    @Override
    public void updateUI() {

    }

    @Override
    public void onBackPressed() {
        hideKeyboard();
        // Back closes the dialog, and its dismiss listener then finishes the activity.
        replyDialog.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityQuickReplyBinding binding = ActivityQuickReplyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Init custom fonts
        FontManager.getInstance().initialize(this, R.xml.fonts);
        listenTo(RealmComment.class);
        // Reset notification center state
        NotificationCenter.getInstance().reset();
        setupUI();
    }
}
