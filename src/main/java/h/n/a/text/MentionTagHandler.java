package h.n.a.text;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.View;

import com.brivinia.runrunit.model.Task;
import com.brivinia.runrunit.model.User;
import com.brivinia.runrunit.utils.Utils;

import java.util.HashMap;

import org.xml.sax.XMLReader;

/**
 * Handles <mention> tags. An open tag leaves a marker, and the closing tag styles the text after
 * it. Text starting with "#" is a task id and text starting with "@" is a user name. Tasks and
 * users found valid are cached across calls.
 */
public class MentionTagHandler implements Html.TagHandler {

    public final HashMap<String, User> users;
    public final HashMap<Long, Task> tasks;
    public Context context;

    /**
     * With this constructor, context stays null until setContext, and click handlers pass it on as
     * is.
     */
    public MentionTagHandler(){
        this.users = new HashMap<>();
        this.tasks = new HashMap<>();
    }

    public MentionTagHandler(final Context context){
        this.context = context;
        this.users = new HashMap<>();
        this.tasks = new HashMap<>();
    }

    public void setContext(Context context){
        this.context = context;
    }

    /**
     * Handle a mention tag and add the correct style to it.
     * @param open indicates if the tag is open or is the closing tag.
     * @param tag the tag html
     * @param output the text output to append the mention
     */
    @Override
    public void handleTag(final boolean open, final String tag, final Editable output, final XMLReader xmlReader) {
        if (!tag.equals("mention")) {
            return;
        }

        handleMention(open, output);
    }

    /**
     * Handles a mention tag. If should be open, it will mark its start. If is a
     * closing tag, it will get the last mention opened and verify the type of
     * mention. We will apply a task or user style based on this.
     *
     * @param open indicates if the tag is open or is the closing tag.
     * @param output the text output to append the mention
     */
    public final void handleMention(final boolean open, final Editable output) {
        final int len = output.length();

        if (open) {
            // A zero-width SPAN_MARK_MARK span stays where the mention text begins while the text
            // is appended after it. This is how findMentionSpan finds the start.
            output.setSpan(new StyleSpan(Typeface.BOLD), len, len, Spanned.SPAN_MARK_MARK);
            return;
        }

        final Object mention = findMentionSpan(output);
        final int where = output.getSpanStart(mention);
        final String firstLetter;

        try {
            // An empty mention makes substring throw. It is then logged and left unstyled, and its
            // marker stays.
            firstLetter = output.toString().substring(where, where + 1);

            // Text not starting with "@" or "#" is left as plain text, and the marker is not
            // removed.
            if (!(firstLetter.equals("@") || firstLetter.equals("#"))) {
                return;
            }
        } catch (Exception e) {
            Utils.logException(getClass().getSimpleName() + ":handleMentionTag()", e);
            return;
        }

        // The marker is removed only after the prefix has been checked.
        output.removeSpan(mention);
        if (where == len) {
            return;
        }

        if (firstLetter.equals("#")) {
            handleTaskMention(output, len, where);
        } else {
            handleUserMention(output, len, where);
        }
    }

    /**
     * Replaces the task mention by the task id and makes it clickable, if the
     * mentioned task is valid.
     *
     * @param output the text output to append the mention
     * @param len the output size
     * @param where the mention beginning index
     */
    public final void handleTaskMention(Editable output, int len, int where) {
        // Everything after "#" up to the end must be a number, e.g. "#123" -> 123. Anything else
        // is left as plain text.
        final Long taskId;
        try {
            taskId = Long.valueOf(output.toString().substring(where+1, len));
        } catch (NumberFormatException e) {
            return;
        }
        Task task = this.tasks.get(taskId);

        // Not cached yet: build the task from its id.
        if (task == null) {
            task = new Task(taskId);
            if (task.isValid()) {
                this.tasks.put(taskId, task);
            }
        }

        if (!task.isValid()) {
            return;
        }

        // e.g. "#123" becomes "123". len is read again because the replacement changes the length.
        output.replace(where, len, String.valueOf(task.getId()));
        len = output.length();

        output.setSpan(new ClickableSpan(){
            @Override
            public void onClick(View view){
                // The task is looked up at click time. It is in the cache because only valid tasks
                // reach this point.
                Utils.getInstance().taskShow(tasks.get(taskId), context);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Clickable but not underlined. The bold span below marks it instead.
                ds.setUnderlineText(false);
            }
        }, where, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        output.setSpan(new StyleSpan(Typeface.BOLD), where, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Replaces the user mention by the user's name and makes it clickable, if
     * the mentioned user is valid and has a name.
     *
     * @param output the text output to append the mention
     * @param len the output size
     * @param where the mention beginning index
     */
    public final void handleUserMention(Editable output, int len, int where) {
        // Everything after "@" up to the end is the cache key.
        final String username = output.toString().substring(where+1, len);
        User user = users.get(username);

        // Not cached yet: build the user from the mention.
        if (user == null) {
            user = new User(username, "id");
            if (user.isValid()) {
                users.put(username, user);
            }
        }

        if (!user.isValid()) {
            return;
        }

        // A user without a name keeps the raw "@..." text unstyled.
        if (TextUtils.isEmpty(user.getName())) {
            return;
        }

        output.replace(where, len, user.getName());

        if (!TextUtils.isEmpty(output.toString())) {
            len = output.length();

            output.setSpan(new ClickableSpan(){
                @Override
                public void onClick(View view){
                    Utils.getInstance().userTaskList(users.get(username), context, 0);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                }
            }, where, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            output.setSpan(new StyleSpan(Typeface.BOLD), where, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Retrieves the mention open tag.
     *
     * @return the inner object of the tag or null if we didn't find the
     * requested tag.
     */
    public final Object findMentionSpan(final Editable text) {
        // Markers are StyleSpans, so only those are examined.
        final Object[] objects = text.getSpans(0, text.length(), StyleSpan.class);

        if (objects.length == 0) {
            return null;
        }

        // Scans from the end and requires exact SPAN_MARK_MARK flags, so finished mentions, whose
        // spans use SPAN_EXCLUSIVE_EXCLUSIVE, are skipped.
        for (int i = objects.length; i > 0; i--) {
            if (text.getSpanFlags(objects[i - 1]) == Spannable.SPAN_MARK_MARK) {
                return objects[i - 1];
            }
        }

        return null;
    }
}
