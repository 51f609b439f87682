/*
 * Holds a to-many RealmList of RealmTaskPermissionRule together with a single
 * RealmTaskPermissionLevel, each read and written through its own realmGet$/realmSet$ pair.
 */
package app.realm.proxy;

import com.brivinia.runrunit.model.realm.RealmTaskPermissionLevel;
import com.brivinia.runrunit.model.realm.RealmTaskPermissionRule;
import io.realm.RealmList;

public interface TaskPermissionProxy {

    public RealmList<RealmTaskPermissionRule> realmGet$rules();

    public void realmSet$rules(RealmList<RealmTaskPermissionRule> value);

    public RealmTaskPermissionLevel realmGet$levels();

    public void realmSet$levels(RealmTaskPermissionLevel value);
}
