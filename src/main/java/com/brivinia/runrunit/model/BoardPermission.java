/*
 * Wraps a stored permission record that links a resource to a context with a role, exposing its
 * fields through getters. Setters stage values in valuesToUpdate under snake_case keys, but doSave
 * here is empty, so saving copies none of them onto the Realm object. getUuid returns null rather
 * than reading the record's UUID.
 */
package com.brivinia.runrunit.model;

import com.brivinia.runrunit.model.realm.RealmBoardPermission;

import java.util.Date;
import java.util.UUID;

public class BoardPermission extends Model<RealmBoardPermission> {

    public BoardPermission() {
        super(RealmBoardPermission.class);
    }

    public BoardPermission(RealmBoardPermission model) {
        this();
        this.model = model;
    }

    /**
     * Creates a record keyed by a random UUID, even though getUuid on this wrapper returns null.
     */
    public static BoardPermission create() {
        return new BoardPermission(Model.create(new RealmBoardPermission(
                UUID.randomUUID().toString())));
    }

    @Override
    public String getUuid() {
        return null;
    }

    @Override
    public void doSave(RealmBoardPermission RealmBoardPermission) {
    }

    public long getContextId() {
        return this.model.getContextId();
    }

    public String getContextType() {
        return this.model.getContextType();
    }

    public Date getCreatedAt() {
        return this.model.getCreatedAt();
    }

    public long getId() {
        return this.model.getId();
    }

    public String getResourceId() {
        return this.model.getResourceId();
    }

    public String getResourceType() {
        return this.model.getResourceType();
    }

    public String getRole() {
        return this.model.getRole();
    }

    public void setContextId(long contextId) {
        this.valuesToUpdate.put("context_id", contextId);
    }

    public void setContextType(String contextType) {
        this.valuesToUpdate.put("context_type", contextType);
    }

    public void setCreatedAt(Date createdAt) {
        this.valuesToUpdate.put("created_at", createdAt);
    }

    public void setId(long id) {
        this.valuesToUpdate.put("id", id);
    }

    public void setResourceId(String resourceId) {
        this.valuesToUpdate.put("resource_id", resourceId);
    }

    public void setResourceType(String resourceType) {
        this.valuesToUpdate.put("resource_type", resourceType);
    }

    public void setRole(String role) {
        this.valuesToUpdate.put("role", role);
    }
}
