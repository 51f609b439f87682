/*
 * Declares the accessor pairs of a comment. Besides its text and timestamps, a comment refers to
 * other data in two forms: direct links (user, parent, replies, lovers, media, documents,
 * reactions) and plain id or name strings (user_id, commenter_name, task_id, thread_id, the
 * quoted_comment_* fields). Both forms are separate fields with their own setters, and nothing
 * here keeps, for example, user and user_id in step.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.*;
import io.realm.RealmList;

import java.util.Date;

/**
 * Accessors of the generated proxy of RealmComment (one realmGet$/realmSet$ pair per persisted field).
 */
public interface com_brivinia_runrunit_model_realm_RealmCommentRealmProxyInterface {
    /**
     * children_count is its own int field, stored apart from the replies list, so its value and
     * the size of replies are held separately.
     */
    int realmGet$children_count();
    void realmSet$children_count(int value);
    String realmGet$comment_id();
    void realmSet$comment_id(String value);
    String realmGet$commentable_id();
    void realmSet$commentable_id(String value);
    String realmGet$commentable_type();
    void realmSet$commentable_type(String value);
    String realmGet$commenter_name();
    void realmSet$commenter_name(String value);
    Date realmGet$created_at();
    void realmSet$created_at(Date value);
    /**
     * deleted_at and edited_at are Date references, so they can read back as null; the interface
     * has no separate boolean for either state.
     */
    Date realmGet$deleted_at();
    void realmSet$deleted_at(Date value);
    String realmGet$document_id();
    void realmSet$document_id(String value);
    RealmList<RealmDocuments> realmGet$documents();
    void realmSet$documents(RealmList<RealmDocuments> value);
    Date realmGet$edited_at();
    void realmSet$edited_at(Date value);
    String realmGet$enterprise_id();
    void realmSet$enterprise_id(String value);
    long realmGet$id();
    void realmSet$id(long value);
    boolean realmGet$is_system_message();
    void realmSet$is_system_message(boolean value);
    RealmList<RealmUser> realmGet$lovers();
    void realmSet$lovers(RealmList<RealmUser> value);
    RealmList<RealmMedia> realmGet$media();
    void realmSet$media(RealmList<RealmMedia> value);
    /**
     * parent and replies both point at RealmComment, so comments can form a tree, and one comment
     * can reach others at any depth through them.
     */
    RealmComment realmGet$parent();
    void realmSet$parent(RealmComment value);
    /**
     * The four quoted_comment_* fields are Strings holding the quoted comment's id, text and
     * author separately, not a link to another RealmComment.
     */
    String realmGet$quoted_comment_id();
    void realmSet$quoted_comment_id(String value);
    String realmGet$quoted_comment_text();
    void realmSet$quoted_comment_text(String value);
    String realmGet$quoted_comment_user_id();
    void realmSet$quoted_comment_user_id(String value);
    String realmGet$quoted_comment_user_name();
    void realmSet$quoted_comment_user_name(String value);
    RealmList<RealmReaction> realmGet$reactions();
    void realmSet$reactions(RealmList<RealmReaction> value);
    RealmList<RealmComment> realmGet$replies();
    void realmSet$replies(RealmList<RealmComment> value);
    String realmGet$task_id();
    void realmSet$task_id(String value);
    String realmGet$team_id();
    void realmSet$team_id(String value);
    String realmGet$text();
    void realmSet$text(String value);
    String realmGet$thread_id();
    void realmSet$thread_id(String value);
    RealmUser realmGet$user();
    void realmSet$user(RealmUser value);
    String realmGet$user_id();
    void realmSet$user_id(String value);
    String realmGet$uuid();
    void realmSet$uuid(String value);
}
