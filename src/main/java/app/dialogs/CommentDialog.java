package app.dialogs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.text.format.DateUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.model.Comment;
import com.brivinia.runrunit.model.Task;
import com.brivinia.runrunit.model.User;
import com.brivinia.runrunit.model.helper.NotificationComment;
import com.brivinia.runrunit.model.realm.RealmComment;
import com.brivinia.runrunit.utils.FontManager;
import com.brivinia.runrunit.utils.ImageUtils;
import com.brivinia.runrunit.utils.Session;
import com.brivinia.runrunit.utils.Utils;
import com.brivinia.runrunit.views.widgets.FontEditView;

import app.listeners.DialogActionListener;
import app.ui.binding.DialogCommentLayoutBinding;

import java.util.Date;

/**
 * A dialog designed for writing a comment for a task
 */
public class CommentDialog extends Dialog {

    public final DialogCommentLayoutBinding binding;
    public final Task task;
    public RealmComment lastComment;

    /**
     * Builds the comment dialog for one task. Back and outside touches can't cancel it, so only
     * the positive or negative button closes it.
     */
    @SuppressLint("SetTextI18n")
    public CommentDialog(Context context, long taskId, DialogActionListener listener) {
        super(context);

        // For using the custom fonts
        FontManager.getInstance().initialize(context, R.xml.fonts);

        // The no-title feature must be requested before setContentView below, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        binding = DialogCommentLayoutBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());

        // Make the dialog fill the screen width
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);

        // Resize the dialog when the keyboard shows up
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // Initialize the task object
        task = new Task(taskId);

        // If the task doesn't exist we're in bad shape
        if (task.getModel() == null) {
            // Returns before the last comment is read or any listener is attached, so lastComment
            // stays null. The dialog isn't shown yet, so it dismisses itself once it is shown.
            setOnShowListener(dialog -> dismiss());
            return;
        }

        // Get the last comment
        lastComment = new NotificationComment().getLastCommentOfTask(String.valueOf(taskId));
        // This handler posts to the looper of the thread running this constructor.
        final Handler handler = new Handler();
        //load task info
        binding.dialogTaskTitle.setText(task.getId() + " - " + task.getTitle());

        // A missing last comment hides the header here; submitComment then posts to the task.
        if (lastComment == null) {
            // If there's no comment yet, hide the header layout which shows the last comment
            binding.relativeHeader.setVisibility(View.GONE);
        } else {
            // Otherwise, show the last comment
            showLastComment();
        }

        // Make the keyboard appear shortly after the dialog opens
        handler.postDelayed(new Runnable() {
            // The 500 ms delay gives the window time to appear before focus and keyboard are
            // requested.
            public void run() {
                focusAndShowKeyboard(binding.txtTextComment);
            }
        }, 500);

        binding.btnSendComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitComment();
            }
        });

        binding.txtTextComment.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's "done" action submits. Returning false for other actions
                // lets the editor handle them itself.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    submitComment();
                    return true;
                }
                return false;
            }
        });

        binding.dialogPositiveAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();

                // The positive callback always receives null.
                if (listener != null)
                    listener.onPositiveAction(null);
                dismiss();
            }
        });

        binding.dialogNegativeAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();

                if (listener != null)
                    listener.onNegativeAction();

                dismiss();
            }
        });

    }

    /**
     * Saves the comment, posts it to the API and disables the inputs
     */
    public final void submitComment() {
        // Stops here, after a toast, when the trimmed text is shorter than two characters. For
        // example, " a " fails.
        if (!isCommentValid()) return;

        // Trims, then turns each newline into an HTML break: "hi\nthere" becomes "hi<br />there".
        final String comment = binding.txtTextComment.getText().toString().trim().replaceAll("\\n", "<br />");
        final Comment model = Comment.create();

        model.setText(comment);
        model.setCreatedAt(new Date());

        final User user = Session.getInstance().getSessionUser();
        model.setUserId(user.getId());
        model.setUser(user.getModel());

        if (task == null)
            return;

        // The input and all buttons are disabled and dimmed to half opacity before saving, so the
        // comment can't be sent twice from this dialog.
        binding.btnSendComment.setEnabled(false);
        binding.btnSendComment.setAlpha(.5f);
        binding.txtTextComment.setEnabled(false);
        binding.txtTextComment.setAlpha(.5f);

        binding.dialogPositiveAction.setEnabled(false);
        binding.dialogPositiveAction.setAlpha(.5f);
        binding.dialogNegativeAction.setEnabled(false);
        binding.dialogNegativeAction.setAlpha(.5f);

        // Links the new comment to the last one through its comment id. When that is empty or
        // null, its numeric id is used as text, e.g. id 42 gives "42". With no last comment, the
        // comment goes to the task itself.
        if (lastComment == null) {
            model.setTaskId(String.valueOf(task.getId()));
        } else {
            String commentID = lastComment.getCommentId();
            if (Utils.isEmptyOrNull(commentID)) {
                commentID = String.valueOf(lastComment.getId());
            }

            model.setCommentId(commentID);
        }

        // Saved locally first, then posted.
        model.save();

        model.post();
    }

    public void showLastComment() {
        if (lastComment.getUser() != null) {
            ImageUtils.setImageOnView(binding.imgUserAvatar, lastComment.getUser().getAvatarLargeUrl(), "circular", null, true);
            binding.txtUserName.setText(lastComment.getUser().getName());
        } else {
            binding.txtUserName.setText(lastComment.getCommenterName());
        }

        // The stored text may hold HTML markup, which is stripped before display.
        binding.txtMessage.setText(Utils.getInstance().stripHtmlOld(lastComment.getText()));
        // A missing creation date counts as now, so it shows as a zero-second span.
        Date date = lastComment.getCreatedAt() == null ? new Date() : lastComment.getCreatedAt();

        // The 1000 ms minimum resolution lets spans under a minute show in seconds, e.g. "30
        // seconds ago".
        final String dateText = DateUtils.getRelativeTimeSpanString(date.getTime(), System.currentTimeMillis(), 1000).toString();
        binding.txtDate.setText(dateText);
    }

    /**
     * Hides the keyboard so user can click buttons properly
     * Called when the user either confirms or cancels this dialog
     */
    public void hideKeyboard() {
        // Without a focused view there is no window token to hide the keyboard from.
        if (getCurrentFocus() == null)
            return;

        final InputMethodManager keyboard = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
    }

    /**
     * Focus in a view and shows the keyboard automatically
     *
     * @param v is the text field which is going to be focused.
     */
    public void focusAndShowKeyboard(FontEditView v) {
        v.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the keyboard up even though the request doesn't come from a user
        // touch.
        imm.showSoftInput(v, InputMethodManager.SHOW_FORCED);
    }

    public final boolean isCommentValid() {
        if (binding.txtTextComment.getText().toString().trim().length() < 2) {
            Toast.makeText(getContext(), R.string.info_shortComment, Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

}
