/*
 * Wraps a RealmUnseenActivities record that holds an id, an enterprise flag, a count, a sort team
 * name and a team. Setters for the scalar fields only queue a key and value in valuesToUpdate, and
 * doSave later writes each queued entry to the record through setPropertyByKey. resetCounter and
 * setTeam skip the queue and write to the record inside their own default-realm transaction.
 */
package com.brivinia.runrunit.model;

import com.brivinia.runrunit.model.realm.RealmTeam;
import com.brivinia.runrunit.model.realm.RealmUnseenActivities;
import com.brivinia.runrunit.utils.Utils;

import java.util.Map;
import java.util.UUID;

import io.realm.Realm;
import io.realm.BaseRealm;

public class UnseenActivity extends Model<RealmUnseenActivities> {

    private UnseenActivity() {
        super(RealmUnseenActivities.class);
    }

    /**
     * Creates a record keyed by a random UUID through the inherited create and wraps it; the other
     * fields are filled later through the queued setters.
     */
    static public UnseenActivity create() {

        String uuid = UUID.randomUUID().toString();
        RealmUnseenActivities realmModel = create(new RealmUnseenActivities(uuid));
        return new UnseenActivity(realmModel);
    }

    //methods
    private void setPropertyByKey(RealmUnseenActivities unseenActivities, String key, Object value) {

        // Converts the raw value with the matching Utils parser and hands it to the setter for
        // that key; a key outside these four is ignored without error.
        switch (key) {

            case "id": unseenActivities.setId(Utils.parseString(value)); break;
            case "is_enterprise":  unseenActivities.setEnterprise(Utils.parseBoolean(value)); break;
            case "count":  unseenActivities.setCount(Utils.parseInteger(value)); break;
            case "sortTeamName":  unseenActivities.setSortTeamName(Utils.parseString(value)); break;

        }

    }
    //methods

    //getters
    public int getCount() {return model.getCount();}
    public String getId() {return model.getId();}
    public String getSortTeamName() {
        return model.getSortTeamName();
    }
    public RealmTeam getTeam() {
        return model.getTeam();
    }
    @Override
    public String getUuid() {return model.getUuid();}
    public boolean isEnterprise() {return model.isEnterprise();}
    //getters

    //setters
    public void resetCounter() {

        // An invalid wrapper returns before any transaction is opened, so nothing is written.
        if(!this.isValid()) return;
        BaseRealm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // The count is written to the record straight away, between beginTransaction() and commitTransaction(), instead of being
        // queued for doSave.
        this.model.setCount(0);
        realm.commitTransaction();
    }

    public void setCount(int count) {
        valuesToUpdate.put("count",  count);
    }
    public void setEnterprise(boolean isEnterprise) {
        valuesToUpdate.put("is_enterprise", isEnterprise);
    }
    public void setId(String id) {
        valuesToUpdate.put("id",  id);
    }
    public void setSortTeamName(String sortTeamName) {

        valuesToUpdate.put("sortTeamName",  sortTeamName);

    }
    /**
     * The team is written to the record straight away, between beginTransaction() and commitTransaction(). It is not queued and
     * needs no save().
     */
    public void setTeam(RealmTeam team) {

        BaseRealm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        this.model.setTeam(team);
        realm.commitTransaction();
    }
    //setters


    //constructors
    public UnseenActivity(Object id, String name) {
        // find receives the arguments as (name, id), the reverse of this constructor's order.
        this();
        find(name, id);
    }

    public UnseenActivity(RealmUnseenActivities project) {
        this();
        this.model = project;
    }
    //constructors

    @Override
    public void doSave(RealmUnseenActivities realmModel) {

        // Applies every queued entry to the given record. The team is not among the keys, since
        // setTeam writes it to the record directly.
        for (Map.Entry<String, Object> entry : this.valuesToUpdate.entrySet()) {

            setPropertyByKey(realmModel, entry.getKey(), entry.getValue());
        }

    }
}
