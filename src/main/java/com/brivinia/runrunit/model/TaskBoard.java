/*
 * Wraps a stored task board record behind the RealmEntity interface, with getters forwarding to
 * the Realm object. Boards can be created empty or from a domain Board, copying its remote id,
 * name, public and default flags and creation date under a new random uuid. The plain setters only
 * stage values, while setPermissions writes the permission list straight to the stored record
 * inside its own transaction.
 */
package com.brivinia.runrunit.model;

import com.brivinia.runrunit.model.realm.RealmBoardPermission;
import com.brivinia.runrunit.model.realm.RealmTaskBoard;
import com.brivinia.runrunit.tasks.create.boards.shared.domain.model.Board;
import com.brivinia.runrunit.utils.Utils;

import app.model.RealmEntity;

import java.util.Date;
import java.util.UUID;

import io.realm.RealmList;
import io.realm.Realm;

public class TaskBoard extends Model<RealmTaskBoard> implements RealmEntity {

    private TaskBoard() {
        super(RealmTaskBoard.class);
    }

    public TaskBoard(RealmTaskBoard taskBoard) {
        this();
        this.model = taskBoard;
    }

    public TaskBoard(Object field, String attr) {
        this();
        find(attr, field);
    }

    public static TaskBoard create() {
        return new TaskBoard(Model.create(new RealmTaskBoard(UUID.randomUUID().toString())));
    }

    public static TaskBoard create(Board board) {
        return new TaskBoard(Model.create(new RealmTaskBoard(UUID.randomUUID().toString(),
                board.getRemoteId(), board.getName(), board.isPublic(), board.isDefault(), board.getCreatedAt())));
    }

    // Pending values are not written to the local board
    @Override
    public void doSave(RealmTaskBoard realm) {

    }

    @Override
    public long getId() {
        return this.model.getId();
    }

    @Override
    public String getName() {
        return this.model.getName();
    }

    @Override
    public String getUuid() {
        return this.model.getUuid();
    }

    @Override
    public boolean isValidRealmObject() {
        return this.model.isValidRealmObject();
    }

    public boolean isPublic() {
        return this.model.isPublic();
    }

    public boolean isDefault() {
        return this.model.isDefault();
    }

    public Date getCreatedAt() {
        return this.model.getCreatedAt();
    }

    public RealmList<RealmBoardPermission> getPermissions() {
        return this.model.getPermissions();
    }

    public void setId(long id) {
        valuesToUpdate.put("id", id);
    }

    public void setName(String name) {
        valuesToUpdate.put("name", name);
    }

    public void setPublic(boolean isPublic) {
        valuesToUpdate.put("is_public", isPublic);
    }

    public void setDefault(boolean isDefault) {
        valuesToUpdate.put("is_default", isDefault);
    }

    /**
     * Writes at once instead of staging; the transaction on the default Realm is needed because
     * Realm only allows changes to managed objects inside one.
     */
    public void setPermissions(RealmList<RealmBoardPermission> permissions) {
        io.realm.BaseRealm realm = Realm.getDefaultInstance();
        try {
            realm.beginTransaction();
            this.model.setPermissions(permissions);
            realm.commitTransaction();
        } catch (Exception ex) {
            Utils.logException(Task.class.getSimpleName() + ":setPermissions", ex);
            if (realm.isInTransaction())
                realm.cancelTransaction();
        } finally {
            realm.close();
        }
    }
}
