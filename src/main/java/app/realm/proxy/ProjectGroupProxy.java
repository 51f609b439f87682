/*
 * Declares accessor pairs for a project group: a long id and client_id, a String uuid and name, an
 * is_default flag, and its sub-groups as a RealmList of RealmProjectSubGroup.
 */
package app.realm.proxy;

import com.brivinia.runrunit.model.realm.RealmProjectSubGroup;
import io.realm.RealmList;

public interface ProjectGroupProxy {

    public long realmGet$id();

    public void realmSet$id(long value);

    public String realmGet$uuid();

    public void realmSet$uuid(String value);

    public long realmGet$client_id();

    public void realmSet$client_id(long value);

    public String realmGet$name();

    public void realmSet$name(String value);

    public boolean realmGet$is_default();

    public void realmSet$is_default(boolean value);

    /**
     * This is the only to-many link; every other member holds a single value.
     */
    public RealmList<RealmProjectSubGroup> realmGet$project_sub_groups();

    public void realmSet$project_sub_groups(RealmList<RealmProjectSubGroup> value);
}
