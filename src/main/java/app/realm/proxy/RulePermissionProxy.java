/*
 * Pairs a String scope with a RealmList of RealmRulePermission, each through its own
 * realmGet$/realmSet$ pair.
 */
package app.realm.proxy;

import com.brivinia.runrunit.model.realm.RealmRulePermission;
import io.realm.RealmList;

public interface RulePermissionProxy {

    public String realmGet$scope();

    public void realmSet$scope(String value);

    public RealmList<RealmRulePermission> realmGet$permissions();

    public void realmSet$permissions(RealmList<RealmRulePermission> value);
}
