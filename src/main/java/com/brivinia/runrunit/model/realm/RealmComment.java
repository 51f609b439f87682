/*
 * Holds one comment as a Realm database object that can also be passed between Android components
 * as a Parcelable. Realm stores every field except the three marked @Ignore, and the getters and
 * setters and the realmGet$/realmSet$ interface methods all read and write those same fields.
 * writeToParcel and the Parcel constructor form a pair that must handle fields in exactly the same
 * order. The related user, parent comment, replies, lovers, documents, media and reactions travel
 * as nested parcels through each type's CREATOR. A reply thread is linked both ways:
 * addUniqueReply sets a reply's parent and adds the reply to this comment's replies, and the
 * writing flag keeps that two-way link from being written over and over.
 */
package com.brivinia.runrunit.model.realm;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.com_brivinia_runrunit_model_realm_RealmCommentRealmProxyInterface;

public class RealmComment extends RealmObject implements Parcelable, com_brivinia_runrunit_model_realm_RealmCommentRealmProxyInterface {
    /**
     * Realm primary key, which must be unique among stored comments; the numeric id below is an
     * ordinary field, not the key.
     */
    @PrimaryKey
    private String uuid;
    private long id;
    /**
     * Back-link to the comment this one replies to; addUniqueReply sets it, and the parcel carries
     * it as a full object.
     */
    private RealmComment parent;
    /**
     * Child comments; each reply added through addUniqueReply points back here through its parent
     * field.
     */
    private RealmList<RealmComment> replies;
    private RealmList<RealmUser> lovers;
    private RealmList<RealmMedia> media;
    private RealmList<RealmDocuments> documents;
    private String commenter_name;
    private String user_id;
    private RealmUser user;
    private String team_id;
    private String enterprise_id;
    private String commentable_id;
    private String commentable_type;
    private String document_id;
    private String task_id;
    private String comment_id;
    private boolean is_system_message;
    private String text;
    private String thread_id;
    private String quoted_comment_id;
    private String quoted_comment_text;
    private String quoted_comment_user_id;
    private String quoted_comment_user_name;
    private Date created_at;
    private Date deleted_at;
    private Date edited_at;
    private int children_count;
    private RealmList<RealmReaction> reactions;
    @Ignore
    private List<String> lover_ids;

    @Ignore
    private ArrayList<String> document_ids;

    /**
     * True only while writeToParcel runs on this object; a second entry into the same object
     * during that write sees it and writes a short form.
     */
    @Ignore
    private boolean writing;

    /**
     * Realm needs a public no-argument constructor to create instances; every field starts at its
     * Java default, so all the RealmLists are null until set.
     */
    public RealmComment() {
    }

    /**
     * Sets only the primary key; every list field stays null, including replies, which
     * addUniqueReply needs.
     */
    public RealmComment(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Rebuilds a comment from the layout writeToParcel produces. A Parcel has no field names, so
     * each read must match the write at the same position; one step out of order shifts every
     * later value.
     */
    public RealmComment(Parcel in) {
        uuid = in.readString();
        id = in.readLong();
        user_id = in.readString();
        // A boolean travels as one byte, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        is_system_message = in.readByte() != 0;
        text = in.readString();
        commenter_name = in.readString();
        children_count = in.readInt();
        commentable_id = in.readString();
        commentable_type = in.readString();
        // -1 marks a missing date
        long tmpCreated_at = in.readLong();
        // For example, a created_at of 1000 ms is written as 1000 and rebuilt as new Date(1000),
        // while a null date is written as -1 and read back as null.
        created_at = tmpCreated_at == -1 ? null : new Date(tmpCreated_at);
        long tmpDeleted_at = in.readLong();
        deleted_at = tmpDeleted_at == -1 ? null : new Date(tmpDeleted_at);
        long tmpEdited_at = in.readLong();
        edited_at = tmpEdited_at == -1 ? null : new Date(tmpEdited_at);
        thread_id = in.readString();
        quoted_comment_id = in.readString();
        quoted_comment_text = in.readString();
        quoted_comment_user_id = in.readString();
        quoted_comment_user_name = in.readString();
        task_id = in.readString();
        comment_id = in.readString();
        team_id = in.readString();
        enterprise_id = in.readString();
        document_id = in.readString();
        // User and parent come back as full objects because writeToParcel writes them with
        // writeParcelable, and a null written there reads back as null.
        user = in.readParcelable(RealmUser.class.getClassLoader());
        parent = in.readParcelable(RealmComment.class.getClassLoader());

        // createTypedArrayList returns null when the writer passed a null list, as a nested
        // comment does for its replies. Each list is therefore replaced by a new unmanaged
        // RealmList, left empty in that case.
        ArrayList<RealmComment> comments = in.createTypedArrayList(RealmComment.CREATOR);
        replies = new RealmList<RealmComment>();
        if (comments != null) replies.addAll(comments);

        ArrayList<RealmUser> users = in.createTypedArrayList(RealmUser.CREATOR);
        lovers = new RealmList<RealmUser>();
        if (users != null) lovers.addAll(users);

        ArrayList<RealmDocuments> documents = in.createTypedArrayList(RealmDocuments.CREATOR);
        this.documents = new RealmList<RealmDocuments>();
        if (documents != null) this.documents.addAll(documents);

        ArrayList<RealmMedia> medias = in.createTypedArrayList(RealmMedia.CREATOR);
        this.media = new RealmList<RealmMedia>();
        if (medias != null) this.media.addAll(medias);

        // Reactions are the last item in the parcel, matching the last writeTypedList in
        // writeToParcel.
        ArrayList<RealmReaction> reactions = in.createTypedArrayList(RealmReaction.CREATOR);
        this.reactions = new RealmList<RealmReaction>();
        if (reactions != null) this.reactions.addAll(reactions);
    }

    /**
     * Links reply to this comment in both directions. The parent is set even when the reply is
     * already present; contains relies on RealmComment's equals, and a reply found that way is not
     * added a second time. getReplies() must not be null, which holds after the Parcel constructor
     * but not after either of the other constructors.
     */
    public void addUniqueReply(RealmComment reply) {
        reply.setParent(this);
        if (!getReplies().contains(reply))
            getReplies().add(reply);
    }

    public int getChildrenCount() {
        return children_count;
    }

    public String getCommentId() {
        return comment_id;
    }

    public String getCommentableId() {
        return commentable_id;
    }

    public String getCommentableType() {
        return commentable_type;
    }

    public String getCommenterName() {
        return commenter_name;
    }

    public Date getCreatedAt() {
        return created_at;
    }

    public Date getDeletedAt() {
        return deleted_at;
    }

    public String getDocumentId() {
        return document_id;
    }

    public ArrayList<String> getDocument_ids() {
        return document_ids;
    }

    public RealmList<RealmDocuments> getDocuments() {
        return documents;
    }

    public Date getEditedAt() {
        return edited_at;
    }

    public String getEnterpriseId() {
        return enterprise_id;
    }

    public long getId() {
        return id;
    }

    public List<String> getLover_ids() {
        return lover_ids;
    }

    public RealmList<RealmUser> getLovers() {
        return lovers;
    }

    public RealmList<RealmMedia> getMedia() {
        return media;
    }

    public RealmComment getParent() {
        return parent;
    }

    public String getQuotedCommentId() {
        return quoted_comment_id;
    }

    public String getQuotedCommentText() {
        return quoted_comment_text;
    }

    public String getQuotedCommentUserId() {
        return quoted_comment_user_id;
    }

    public String getQuotedCommentUserName() {
        return quoted_comment_user_name;
    }

    public RealmList<RealmReaction> getReactions() {
        return reactions;
    }

    /**
     * Returns the list itself, not a copy, so addUniqueReply and callers change this comment's
     * replies through it.
     */
    public RealmList<RealmComment> getReplies() {
        return replies;
    }

    public String getTaskId() {
        return task_id;
    }

    public String getTeamId() {
        return team_id;
    }

    public String getText() {
        return text;
    }

    public String getThreadId() {
        return thread_id;
    }

    public RealmUser getUser() {
        return user;
    }

    public String getUserId() {
        return user_id;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isSystemMessage() {
        return is_system_message;
    }

    public void setChildrenCount(final int childrenCount) {
        this.children_count = childrenCount;
    }

    public void setCommentId(final String comment_id) {
        this.comment_id = comment_id;
    }

    public void setCommentableId(final String commentableId) {
        this.commentable_id = commentableId;
    }

    public void setCommentableType(final String commentableType) {
        this.commentable_type = commentableType;
    }

    public void setCommenterName(final String commenterName) {
        this.commenter_name = commenterName;
    }

    public void setCreatedAt(Date created_at) {
        this.created_at = created_at;
    }

    public void setDeletedAt(final Date deleted_at) {
        this.deleted_at = deleted_at;
    }

    public void setDocumentId(final String document_id) {
        this.document_id = document_id;
    }

    public void setDocument_ids(ArrayList<String> document_ids) {
        this.document_ids = document_ids;
    }

    public void setDocuments(final RealmList<RealmDocuments> documents) {
        this.documents = documents;
    }

    public void setEditedAt(Date edited_at) {
        this.edited_at = edited_at;
    }

    public void setEnterpriseId(final String enterpriseId) {
        this.enterprise_id = enterpriseId;
    }

    public void setId(final long id) {
        this.id = id;
    }

    public void setIsSystemMessage(boolean is_system_message) {
        this.is_system_message = is_system_message;
    }

    public void setLover_ids(final List<String> lover_ids) {
        this.lover_ids = lover_ids;
    }

    public void setLovers(final RealmList<RealmUser> lovers) {
        this.lovers = lovers;
    }

    public void setMedia(final RealmList<RealmMedia> media) {
        this.media = media;
    }

    /**
     * Sets only this side of the link; unlike addUniqueReply it leaves the parent's replies
     * untouched.
     */
    public void setParent(final RealmComment parent) {
        this.parent = parent;
    }

    public void setQuotedCommentId(final String quoted_comment_id) {
        this.quoted_comment_id = quoted_comment_id;
    }

    public void setQuotedCommentText(final String quoted_comment_text) {
        this.quoted_comment_text = quoted_comment_text;
    }

    public void setQuotedCommentUserId(final String quoted_comment_user_id) {
        this.quoted_comment_user_id = quoted_comment_user_id;
    }

    public void setQuotedCommentUserName(final String quoted_comment_user_name) {
        this.quoted_comment_user_name = quoted_comment_user_name;
    }

    public void setReactions(final RealmList<RealmReaction> reactions) {
        this.reactions = reactions;
    }

    /**
     * Replaces the whole list without setting each reply's parent, so existing back-links stay as
     * they were.
     */
    public void setReplies(final RealmList<RealmComment> replies) {
        this.replies = replies;
    }

    public void setTaskId(final String task_id) {
        this.task_id = task_id;
    }

    public void setTeamId(final String teamId) {
        this.team_id = teamId;
    }

    public void setText(final String text) {
        this.text = text;
    }

    public void setThreadId(final String threadId) {
        this.thread_id = threadId;
    }

    public void setUser(final RealmUser user) {
        this.user = user;
    }

    public void setUserId(final String userId) {
        this.user_id = userId;
    }

    public void setUuid(final String uuid) {
        this.uuid = uuid;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes scalar fields first in a fixed order and then nested objects and lists; the Parcel
     * constructor reads them back in that same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uuid);
        dest.writeLong(id);
        dest.writeString(user_id);
        dest.writeByte((byte) (is_system_message ? 1 : 0));
        dest.writeString(text);
        dest.writeString(commenter_name);
        dest.writeInt(children_count);
        dest.writeString(commentable_id);
        dest.writeString(commentable_type);
        // A null date becomes -1 so the reader turns it back into null rather than a Date.
        dest.writeLong(created_at != null ? created_at.getTime() : -1L);
        dest.writeLong(deleted_at != null ? deleted_at.getTime() : -1L);
        dest.writeLong(edited_at != null ? edited_at.getTime() : -1L);
        dest.writeString(thread_id);
        dest.writeString(quoted_comment_id);
        dest.writeString(quoted_comment_text);
        dest.writeString(quoted_comment_user_id);
        dest.writeString(quoted_comment_user_name);
        dest.writeString(task_id);
        dest.writeString(comment_id);
        dest.writeString(team_id);
        dest.writeString(enterprise_id);
        dest.writeString(document_id);
        // User and parent are written with their full contents, not as ids. A comment reached again
        // while it is being written (a reply's parent) is written without its parent and replies.
        boolean nested = writing;
        // The old flag is saved and put back at the end, not simply cleared. That keeps the outer
        // call's state correct when this object is entered again further down the same write.
        writing = true;
        dest.writeParcelable(user, flags);
        // Trace: comment A has reply B, whose parent is A. A writes B in its replies, and B writes
        // its parent A. A is already marked writing, so this write of A sends null for parent and
        // replies and stops there.
        dest.writeParcelable(nested ? null : parent, flags);
        dest.writeTypedList(nested ? null : replies);
        dest.writeTypedList(lovers);
        dest.writeTypedList(documents);
        dest.writeTypedList(media);
        dest.writeTypedList(reactions);
        writing = nested;
    }

    /**
     * Parcel.readParcelable and createTypedArrayList use this to rebuild comments, including a
     * nested parent and replies.
     */
    public static final Creator<RealmComment> CREATOR = new Creator<RealmComment>() {
        @Override
        public RealmComment createFromParcel(Parcel in) {
            return new RealmComment(in);
        }

        @Override
        public RealmComment[] newArray(int size) {
            return new RealmComment[size];
        }
    };

    /**
     * Each realmGet$/realmSet$ pair from here on reads or writes the same field as the matching
     * named getter or setter above, so either route sees the same value.
     */
    @Override
    public int realmGet$children_count() {
        return children_count;
    }

    @Override
    public void realmSet$children_count(int value) {
        this.children_count = value;
    }

    @Override
    public String realmGet$comment_id() {
        return comment_id;
    }

    @Override
    public void realmSet$comment_id(String value) {
        this.comment_id = value;
    }

    @Override
    public String realmGet$commentable_id() {
        return commentable_id;
    }

    @Override
    public void realmSet$commentable_id(String value) {
        this.commentable_id = value;
    }

    @Override
    public String realmGet$commentable_type() {
        return commentable_type;
    }

    @Override
    public void realmSet$commentable_type(String value) {
        this.commentable_type = value;
    }

    @Override
    public String realmGet$commenter_name() {
        return commenter_name;
    }

    @Override
    public void realmSet$commenter_name(String value) {
        this.commenter_name = value;
    }

    @Override
    public Date realmGet$created_at() {
        return created_at;
    }

    @Override
    public void realmSet$created_at(Date value) {
        this.created_at = value;
    }

    @Override
    public Date realmGet$deleted_at() {
        return deleted_at;
    }

    @Override
    public void realmSet$deleted_at(Date value) {
        this.deleted_at = value;
    }

    @Override
    public String realmGet$document_id() {
        return document_id;
    }

    @Override
    public void realmSet$document_id(String value) {
        this.document_id = value;
    }

    @Override
    public RealmList<RealmDocuments> realmGet$documents() {
        return documents;
    }

    @Override
    public void realmSet$documents(RealmList<RealmDocuments> value) {
        this.documents = value;
    }

    @Override
    public Date realmGet$edited_at() {
        return edited_at;
    }

    @Override
    public void realmSet$edited_at(Date value) {
        this.edited_at = value;
    }

    @Override
    public String realmGet$enterprise_id() {
        return enterprise_id;
    }

    @Override
    public void realmSet$enterprise_id(String value) {
        this.enterprise_id = value;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(long value) {
        this.id = value;
    }

    @Override
    public boolean realmGet$is_system_message() {
        return is_system_message;
    }

    @Override
    public void realmSet$is_system_message(boolean value) {
        this.is_system_message = value;
    }

    @Override
    public RealmList<RealmUser> realmGet$lovers() {
        return lovers;
    }

    @Override
    public void realmSet$lovers(RealmList<RealmUser> value) {
        this.lovers = value;
    }

    @Override
    public RealmList<RealmMedia> realmGet$media() {
        return media;
    }

    @Override
    public void realmSet$media(RealmList<RealmMedia> value) {
        this.media = value;
    }

    @Override
    public RealmComment realmGet$parent() {
        return parent;
    }

    @Override
    public void realmSet$parent(RealmComment value) {
        this.parent = value;
    }

    @Override
    public String realmGet$quoted_comment_id() {
        return quoted_comment_id;
    }

    @Override
    public void realmSet$quoted_comment_id(String value) {
        this.quoted_comment_id = value;
    }

    @Override
    public String realmGet$quoted_comment_text() {
        return quoted_comment_text;
    }

    @Override
    public void realmSet$quoted_comment_text(String value) {
        this.quoted_comment_text = value;
    }

    @Override
    public String realmGet$quoted_comment_user_id() {
        return quoted_comment_user_id;
    }

    @Override
    public void realmSet$quoted_comment_user_id(String value) {
        this.quoted_comment_user_id = value;
    }

    @Override
    public String realmGet$quoted_comment_user_name() {
        return quoted_comment_user_name;
    }

    @Override
    public void realmSet$quoted_comment_user_name(String value) {
        this.quoted_comment_user_name = value;
    }

    @Override
    public RealmList<RealmReaction> realmGet$reactions() {
        return reactions;
    }

    @Override
    public void realmSet$reactions(RealmList<RealmReaction> value) {
        this.reactions = value;
    }

    @Override
    public RealmList<RealmComment> realmGet$replies() {
        return replies;
    }

    @Override
    public void realmSet$replies(RealmList<RealmComment> value) {
        this.replies = value;
    }

    @Override
    public String realmGet$task_id() {
        return task_id;
    }

    @Override
    public void realmSet$task_id(String value) {
        this.task_id = value;
    }

    @Override
    public String realmGet$team_id() {
        return team_id;
    }

    @Override
    public void realmSet$team_id(String value) {
        this.team_id = value;
    }

    @Override
    public String realmGet$text() {
        return text;
    }

    @Override
    public void realmSet$text(String value) {
        this.text = value;
    }

    @Override
    public String realmGet$thread_id() {
        return thread_id;
    }

    @Override
    public void realmSet$thread_id(String value) {
        this.thread_id = value;
    }

    @Override
    public RealmUser realmGet$user() {
        return user;
    }

    @Override
    public void realmSet$user(RealmUser value) {
        this.user = value;
    }

    @Override
    public String realmGet$user_id() {
        return user_id;
    }

    @Override
    public void realmSet$user_id(String value) {
        this.user_id = value;
    }

    @Override
    public String realmGet$uuid() {
        return uuid;
    }

    @Override
    public void realmSet$uuid(String value) {
        this.uuid = value;
    }
}
