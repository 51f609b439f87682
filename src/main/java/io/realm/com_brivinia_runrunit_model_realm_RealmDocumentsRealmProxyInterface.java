/*
 * Declares the accessor pairs of an attached document: a long id, a file name, an extension, an
 * int size, an is_deleted flag, and comment_id as a long, the same type as a comment's own id.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.*;
import io.realm.RealmList;

import java.util.Date;

/**
 * Accessors of the generated proxy of RealmDocuments (one realmGet$/realmSet$ pair per persisted field).
 */
public interface com_brivinia_runrunit_model_realm_RealmDocumentsRealmProxyInterface {
    long realmGet$comment_id();
    void realmSet$comment_id(long value);
    String realmGet$file_extension();
    void realmSet$file_extension(String value);
    String realmGet$file_name();
    void realmSet$file_name(String value);
    int realmGet$file_size();
    void realmSet$file_size(int value);
    long realmGet$id();
    void realmSet$id(long value);
    boolean realmGet$is_deleted();
    void realmSet$is_deleted(boolean value);
}
