/*
 * Static helpers that style task progress bars and queue-position badges from task or assignment
 * data, reading drawables through the application context. The two progress methods share one set
 * of thresholds and differ only in where the percentage comes from. The badge methods share their
 * visibility rules: the badge is hidden for a closed task or id 0, red for position 1 and dark
 * grey otherwise.
 */
package app.task.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.RunRunitApplication;
import com.brivinia.runrunit.model.Task;
import com.brivinia.runrunit.model.realm.RealmAssignee;
import com.brivinia.runrunit.model.realm.RealmTask;

public class TaskStyler {

    /**
     * An ongoing task gets an indeterminate bar and returns early, leaving the drawable unchanged.
     * Otherwise the thresholds pick the drawable: progress 40 gives progress_project, 60 gives
     * skin, 90 gives orange, and 100 or more gives red.
     */
    public static void applyProgressStyle(Task task, ProgressBar progressBar) {
        final Context ctx = RunRunitApplication.getAppContext();
        if (task.isOnGoing()) {
            progressBar.setIndeterminate(true);
            return;
        }
        progressBar.setIndeterminate(false);
        int progress = task.getProgress();
        progressBar.setProgress(progress);

        if (progress <= 50) {
            progressBar.setProgressDrawable(ContextCompat.getDrawable(
                    ctx, R.drawable.progress_project));
        } else if (progress <= 75) {
            progressBar.setProgressDrawable(ContextCompat.getDrawable(
                    ctx, R.drawable.progress_project_skin));
        } else if (progress < 100) {
            progressBar.setProgressDrawable(ContextCompat.getDrawable(
                    ctx, R.drawable.progress_project_orange));
        } else {
            progressBar.setProgressDrawable(ContextCompat.getDrawable(
                    ctx, R.drawable.progress_project_red));
        }
    }

    /**
     * Uses the same thresholds as applyProgressStyle, but the value comes from getProgressAssignee
     * for this assignment.
     */
    public static void applyAssigneeProgressStyle(
            Task task,
            ProgressBar progressBar,
            RealmAssignee assignee) {
        final Context ctx = RunRunitApplication.getAppContext();
        if (task.isOnGoing()) {
            progressBar.setIndeterminate(true);
            return;
        }
        progressBar.setIndeterminate(false);
        int progress = task.getProgressAssignee(assignee);
        progressBar.setProgress(progress);

        if (progress <= 50) {
            progressBar.setProgressDrawable(ContextCompat.getDrawable(
                    ctx, R.drawable.progress_project));
        } else if (progress <= 75) {
            progressBar.setProgressDrawable(ContextCompat.getDrawable(
                    ctx, R.drawable.progress_project_skin));
        } else if (progress < 100) {
            progressBar.setProgressDrawable(ContextCompat.getDrawable(
                    ctx, R.drawable.progress_project_orange));
        } else {
            progressBar.setProgressDrawable(ContextCompat.getDrawable(
                    ctx, R.drawable.progress_project_red));
        }
    }

    /**
     * Applies the same hide and colour rule as applyQueueBadge, but to a background layout and an
     * image instead of one TextView.
     */
    @Deprecated
    public static void applyQueueBadgeStyle(RealmTask task,
                                            RelativeLayout queuePositionBackground,
                                            ImageView queuePositionImage) {
        if (task.isClosed() || task.getId() == 0) {
            queuePositionBackground.setVisibility(View.GONE);
            return;
        }

        queuePositionBackground.setVisibility(View.VISIBLE);
        if (task.getQueuePosition() == 1) {
            queuePositionImage.setBackgroundResource(R.drawable.rounded_red);
        } else {
            queuePositionImage.setBackgroundResource(R.drawable.rounded_dark_grey);
        }
    }

    /**
     * Sets only visibility and background; callers set the text.
     */
    public static void applyQueueBadge(RealmTask task, TextView queuePosition) {
        if (task.isClosed() || task.getId() == 0) {
            queuePosition.setVisibility(View.GONE);
            return;
        }

        queuePosition.setVisibility(View.VISIBLE);
        if (task.getQueuePosition() == 1) {
            queuePosition.setBackgroundResource(R.drawable.rounded_red);
        } else {
            queuePosition.setBackgroundResource(R.drawable.rounded_dark_grey);
        }
    }

    /**
     * Adds one more hide rule: an assignment queue position of 0 hides the badge, as does a closed
     * task or id 0.
     */
    public static void applyAssigneeQueueBadge(
            RealmTask task,
            RealmAssignee assignee,
            TextView queuePosition) {
        if (assignee.getQueue_position() == 0 || task.isClosed() || task.getId() == 0) {
            queuePosition.setVisibility(View.GONE);
            return;
        }

        queuePosition.setVisibility(View.VISIBLE);
        if (assignee.getQueue_position() == 1) {
            queuePosition.setBackgroundResource(R.drawable.rounded_red);
        } else {
            queuePosition.setBackgroundResource(R.drawable.rounded_dark_grey);
        }
    }
}
