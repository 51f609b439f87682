/*
 * Wraps a stored tag record with an id and a name: getters read the Realm object directly, while
 * setters stage values that doSave copies onto a Realm object by key.
 */
package com.brivinia.runrunit.model;

import com.brivinia.runrunit.model.realm.RealmTag;
import com.brivinia.runrunit.utils.Utils;

import java.util.Map;
import java.util.UUID;

public class Tag extends Model<RealmTag> {

    private Tag() {
        super(RealmTag.class);
    }

    /**
     * Private, so outside code wraps new records only through create, which gives each one a
     * random uuid.
     */
    private Tag(RealmTag tag) {
        this();
        this.model = tag;
    }

    public Tag(Object field, String attr) {
        this();
        find(attr, field);
    }

    public static Tag create() {
        return new Tag(Model.create(new RealmTag(UUID.randomUUID().toString())));
    }

    /**
     * Only id, parsed as a long, and name are applied; any other staged key is skipped without
     * error.
     */
    private void setPropertyByKey(RealmTag realm, String key, Object value) {
        switch(key) {
            case "id":
                realm.setId(Utils.parseLong(value));
                break;
            case "name":
                realm.setName(Utils.parseString(value));
                break;
        }
    }

    @Override
    public void doSave(RealmTag realm) {
        for (Map.Entry<String, Object> entry : valuesToUpdate.entrySet())
            setPropertyByKey(realm, entry.getKey(), entry.getValue());
    }

    public long getId() {
        return this.model.getId();
    }

    public String getName() {
        return this.model.getName();
    }

    @Override
    public String getUuid() {
        return this.model.getUuid();
    }

    public void setId(long id) {
        valuesToUpdate.put("id", id);
    }

    public void setName(String name) {
        valuesToUpdate.put("name", name);
    }
}
