/*
 * Turns a comment push payload into a grouped system notification, and finds the newest comment on
 * a task. buildCommentMessage parses the Bundle and drops the payload when the comment is not
 * valid or was written by the signed-in user. Otherwise it hands off to loadCommentWithUser, which
 * fetches the author's avatar through Glide, or to loadCommentWithoutUser, which uses a bundled
 * image; a failed avatar load also falls back to the latter. Both builders register the channel on
 * Android O and later, record the notification through NotificationCenter and post it with the
 * group's hash code as its id. getLastCommentOfTask reads Realm on its own and returns a detached
 * copy.
 */
package com.brivinia.runrunit.model.helper;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.bumptech.glide.load.engine.GlideException;
import com.brivinia.runrunit.R;
import com.brivinia.runrunit.RunRunitApplication;
import com.brivinia.runrunit.model.Comment;
import com.brivinia.runrunit.model.realm.RealmComment;
import com.brivinia.runrunit.utils.DeleteNotificationReceiver;
import com.brivinia.runrunit.utils.NotificationCenter;
import com.brivinia.runrunit.utils.Utils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.Transition;

import io.realm.RealmQuery;

import java.util.List;

import io.realm.Sort;
import io.realm.RealmResults;
import io.realm.Realm;

import org.json.JSONObject;

public class NotificationComment {

  public static final String GROUP_LOCAL_NOTIFICATION = "local_runrunit";
  public static final String LOCAL_NOTIFICATION = "Runrun.it Notifications";
  public static final String NOTIFICATION = "My Notifications";
  /**
   * Both builders use this id twice, once when registering the channel and once on the
   * notification, so the two must stay equal.
   */
  public static final String NOTIF_CHANNEL_ID = "runrun_it_channel";

  /**
   * Delegates to the comment model with the application context; the result becomes the
   * BigTextStyle summary line.
   */
  private String getSummaryText(Comment comment) {
    return comment.getLocationText(RunRunitApplication.getAppContext());
  }

  /**
   * Does all its work inside the Glide listener callbacks, so the notification is posted
   * asynchronously after the avatar bitmap arrives, or via loadCommentWithoutUser if it fails.
   */
  private void loadCommentWithUser(Context ctx, Bundle data, PendingIntent pendingIntent, Uri notificationSound, String group, NotificationManager mNotifyMgr, List<NotificationCompat.Action> actions, String title, String message, String cmmtId, NotificationComment notificationComment, Comment comment) {
    // Avatar is cropped to a circle and cached on disk, so repeated notifications from the same
    // author reuse the downloaded image.
    RequestOptions options = new RequestOptions().centerCrop().placeholder(R.drawable.ic_my_user).format(DecodeFormat.PREFER_ARGB_8888).circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL);

    String avatarUrl = comment.getUser().getAvatarLargeUrl();

    Glide.with(RunRunitApplication.getAppContext()).asBitmap().load(avatarUrl).apply(options).listener(new RequestListener<Bitmap>() {
      @Override
      public boolean onLoadFailed(@Nullable GlideException e, Object model, com.bumptech.glide.request.target.Target<Bitmap> target, boolean isFirstResource) {
        // Falls back to the placeholder-avatar path with the same arguments, so a failed download
        // still produces a notification.
        loadCommentWithoutUser(ctx, data, pendingIntent, notificationSound, group, mNotifyMgr, actions, title, message, notificationComment, comment);
        return false;
      }

      @Override
      public boolean onResourceReady(Bitmap resource, Object model, com.bumptech.glide.request.target.Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        // Looks the comment up again by id when the bitmap arrives; if it is no longer valid, a
        // stub holding only the id and the message text is saved, so the summary text has a
        // comment to read from.
        Comment cmmt = new Comment(Long.valueOf(Long.parseLong(cmmtId)), "id");
        if (!cmmt.isValid()) {
          cmmt = Comment.create();
          cmmt.setText(message);
          cmmt.setId(Long.parseLong(cmmtId));
          cmmt.save();
        }

        // Channels exist only from API 26; on older devices the channel id passed to the builder
        // is ignored by the system.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
          int importance = NotificationManager.IMPORTANCE_DEFAULT;
          NotificationChannel mChannel = new NotificationChannel(NOTIF_CHANNEL_ID, NOTIFICATION, importance);
          mChannel.setDescription(LOCAL_NOTIFICATION);
          mChannel.enableLights(true);
          mChannel.setLightColor(Color.RED);
          mChannel.enableVibration(true);
          mNotifyMgr.createNotificationChannel(mChannel);
        }

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(ctx, NOTIF_CHANNEL_ID)
          .setSmallIcon(R.drawable.ic_notifications_white)
          .setContentTitle(title)
          .setContentText(Html.fromHtml(message))
          .setLargeIcon(resource)
          .setAutoCancel(true)
          .setSound(notificationSound)
          .setChannelId(NOTIF_CHANNEL_ID)
          .setContentIntent(pendingIntent).setDeleteIntent(PendingIntent.getBroadcast(ctx, 0, new Intent(ctx, DeleteNotificationReceiver.class), 0)).setStyle(new NotificationCompat.BigTextStyle().bigText(Html.fromHtml(message)).setSummaryText(notificationComment.getSummaryText(cmmt)))
          .setGroup(group).setGroupSummary(true);

        if (actions != null) {
          for (NotificationCompat.Action action : actions) {
            mBuilder.addAction(action);
          }
        }
        mBuilder.setCategory(NotificationCompat.CATEGORY_MESSAGE);

        // A stub saved above has no user id, so the notification is stored with a null owner in
        // that case.
        String cmtUserId = !cmmt.isValid() ? null : cmmt.getUserId() != null ? cmmt.getUserId() : null;
        // save notification
        NotificationCenter.saveNotification(data, cmtUserId);

        // The id comes from the group string, so a second comment for the same group replaces the
        // one already shown instead of stacking.
        mNotifyMgr.notify(group.hashCode(), mBuilder.build());

        // Returning false lets Glide still deliver the bitmap to the target below, whose callback
        // does nothing.
        return false;
      }
    }).into(new com.bumptech.glide.request.target.SimpleTarget<Bitmap>(Integer.MIN_VALUE, Integer.MIN_VALUE) {
      @Override
      public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
      }
    });
  }

  /**
   * Synchronous counterpart of loadCommentWithUser that uses the bundled no-avatar drawable as the
   * large icon, and reads the summary from the passed comment rather than re-querying it.
   */
  private void loadCommentWithoutUser(Context ctx, Bundle data, PendingIntent pendingIntent, Uri notificationSound, String group, NotificationManager mNotifyMgr, List<NotificationCompat.Action> actions, String title, String message, NotificationComment notificationComment, Comment comment) {
    Bitmap img = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.ic_no_avatar);

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      int importance = NotificationManager.IMPORTANCE_DEFAULT;
      NotificationChannel mChannel = new NotificationChannel(NOTIF_CHANNEL_ID, NOTIFICATION, importance);
      mChannel.setDescription(LOCAL_NOTIFICATION);
      mChannel.enableLights(true);
      mChannel.setLightColor(Color.RED);
      mChannel.enableVibration(true);
      mNotifyMgr.createNotificationChannel(mChannel);
    }

    NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(ctx, NOTIF_CHANNEL_ID)
      .setSmallIcon(R.drawable.ic_notifications_white)
      .setContentTitle(title)
      .setContentText(Html.fromHtml(message))
      .setLargeIcon(img)
      .setAutoCancel(true)
      .setSound(notificationSound)
      .setChannelId(NOTIF_CHANNEL_ID)
      .setContentIntent(pendingIntent).setDeleteIntent(PendingIntent.getBroadcast(ctx, 0, new Intent(ctx, DeleteNotificationReceiver.class), 0)).setStyle(new NotificationCompat.BigTextStyle().bigText(Html.fromHtml(message)).setSummaryText(notificationComment.getSummaryText(comment)))
      .setGroup(group).setGroupSummary(true);

    if (actions != null) {
      for (NotificationCompat.Action action : actions) {
        mBuilder.addAction(action);
      }
    }
    mBuilder.setCategory(NotificationCompat.CATEGORY_MESSAGE);

    String cmtUserId = comment.getUserId() != null ? comment.getUserId() : null;
    // save notification
    NotificationCenter.saveNotification(data, cmtUserId);

    mNotifyMgr.notify(group.hashCode(), mBuilder.build());
  }

  /**
   * Entry point for a comment push. Any parse failure, such as a missing "id" in the extra JSON or
   * a non-numeric id, lands in the catch and no notification is posted.
   */
  public void buildCommentMessage(Context ctx, Bundle data, PendingIntent pendingIntent, Uri notificationSound, String group, NotificationManager mNotifyMgr, List<NotificationCompat.Action> actions) {
    try {
      // A missing "extra" becomes an empty object, so getString("id") then throws and the catch
      // handles it.
      JSONObject jsonObject = new JSONObject(data.getString("extra", "{}"));
      String cmmtId = jsonObject.getString("id");
      String title = data.getString("title", "");
      String message = data.getString("message", "");

      // Keeps only the text before the first colon, e.g. "Ana: replied to you" becomes "Ana".
      if (title.contains(":")) {
        title = title.substring(0, title.indexOf(":"));
      }

      if (cmmtId == null || cmmtId.isEmpty()) return;

      NotificationComment notificationComment = new NotificationComment();
      Comment comment = new Comment(Long.valueOf(Long.parseLong(cmmtId)), "id");
      int mode = Context.MODE_PRIVATE;
      SharedPreferences authPreferences = RunRunitApplication.getAppContext().getSharedPreferences("authPrefs", mode);

      if (!comment.isValid()) {
        return;
      }

      // The stored user id defaults to "me" when nobody is signed in, so the comparison fails and
      // the notification proceeds.
      if (comment.getUserId() != null && comment.getUserId().equals(authPreferences.getString("userId", "me"))) {
        return;
      }

      // Only a comment with a user object gets the avatar download; otherwise the placeholder path
      // runs synchronously.
      if (comment.getUser() != null) {
        loadCommentWithUser(ctx, data, pendingIntent, notificationSound, group, mNotifyMgr, actions, title, message, cmmtId, notificationComment,  comment);
      } else {
        loadCommentWithoutUser(ctx, data, pendingIntent, notificationSound, group, mNotifyMgr, actions, title, message, notificationComment, comment);
      }

    } catch (Exception e) {
      Utils.logException(getClass().getSimpleName() + ":buildMessage", e);
    }

  }

  /**
   * Returns the newest non-system comment of the task, or the newest reply to one of them if that
   * is at least as recent. It returns null when the task has none or when a query fails.
   */
  public RealmComment getLastCommentOfTask(String taskId) {
    Realm realm = Realm.getInstance(RunRunitApplication.getInstance().getRealmConfig());

    RealmComment comment = null;
    try {
      RealmQuery<RealmComment> query = realm.where(RealmComment.class);
      query.equalTo("task_id", taskId);
      query.equalTo("is_system_message", false);
      RealmResults<RealmComment> realmResults = query.findAll().sort("created_at", Sort.DESCENDING);
      if (realmResults.size() > 0) {

        // Collects replies whose comment_id matches the id of any top-level comment found above,
        // OR-ed together.
        RealmQuery<RealmComment> subCommentsQuery = realm.where(RealmComment.class);
        int commentsSize = realmResults.size();
        int index = 0;
        // or() is called between consecutive conditions and never after the last one. Three
        // comments give three conditions and two calls.
        for (RealmComment realmComment : realmResults) {
          subCommentsQuery.equalTo("comment_id", String.valueOf(realmComment.getId()));
          if (index < commentsSize - 1) {
            index++;
            subCommentsQuery.or();
          }
        }
        RealmResults<RealmComment> subCommentResults = subCommentsQuery.findAll().sort("created_at", Sort.DESCENDING);

        // Results are sorted newest first, so index 0 is the latest top-level comment.
        comment = realmResults.get(0);
        if (subCommentResults.size() > 0) {
          RealmComment subComment = subCommentResults.get(0);
          // On equal timestamps the reply wins, because the comparison uses <=.
          if (comment.getCreatedAt().compareTo(subComment.getCreatedAt()) <= 0) {
            comment = subComment;
          }
        }
        // Detaches the object from Realm, since the instance is closed in finally and a managed
        // object cannot be read after that.
        comment = realm.copyFromRealm(comment);
      }
    } catch (Exception e) {
      Utils.logException("getLastCommentOfTask", e);
      comment = null;
    } finally {
      if (realm != null && !realm.isClosed()) realm.close();
    }

    return comment;
  }

}
