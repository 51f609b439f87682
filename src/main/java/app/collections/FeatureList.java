/*
 * Holds the feature records returned by a Realm query and answers whether a given feature key is
 * present. create runs the query at once with no sort fields, so callers get a filled list. Each
 * has-check scans that list for one exact key name.
 */
package app.collections;

import com.brivinia.runrunit.model.realm.RealmFeature;
import com.brivinia.runrunit.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.realm.RealmList;
import io.realm.Sort;

public class FeatureList extends RealmModelList<RealmFeature> {
    public FeatureList() {
        super(RealmFeature.class);
    }

    public FeatureList(HashMap<String, Object> params, String[] fields, Sort[] orders, boolean reverseOrder) {
        this();

        this.runQuery(params, fields, orders, reverseOrder);
    }

    /**
     * Passes the caller's params map on, and runQuery may rename or remove keys in it.
     */
    public static FeatureList create(HashMap<String, Object> params, boolean reverseOrder) {
        return new FeatureList(params, new String[0], new Sort[0], reverseOrder);
    }

    @Override
    public RealmList<RealmFeature> applyFilter(RealmList<RealmFeature> items) {
        return items;
    }

    /**
     * Two features count as the same when their key names are equal.
     */
    @Override
    public boolean containsItem(RealmFeature item) {
        boolean contains = false;

        for(RealmFeature feat : this.items) {
            if (item.getKeyName().equals(feat.getKeyName())) {
                contains = true;
                break;
            }
        }

        return contains;
    }

    @Override
    public RealmList<RealmFeature> getList() {
        return this.items;
    }

    /**
     * Skips features whose key name Utils.isEmptyOrNull rejects.
     */
    public List<String> getKeyNames() {
        List<String> featureIds = new ArrayList<>();

        for (
                RealmFeature feature
                : items
        ) {
            if (! Utils.isEmptyOrNull(feature.getKeyName())) {
                featureIds.add(feature.getKeyName());
            }
        }

        return featureIds;
    }

    /**
     * Returns true on the first feature whose key equals project__backlog exactly; an empty list
     * gives false.
     */
    public boolean hasBacklogFeature() {
        boolean contains = false;

        for(RealmFeature feat : this.getList()) {
            if (feat.getKeyName().equals("project__backlog")) {
                contains = true;
                break;
            }
        }

        return contains;
    }

    public boolean hasCostFeature() {
        boolean contains = false;

        for(RealmFeature feat : this.getList()) {
            if (feat.getKeyName().equals("project__cost")) {
                contains = true;
                break;
            }
        }

        return contains;
    }

    /**
     * Same scan as the other checks, for the task__request_approval key.
     */
    public boolean hasApprovalRequest() {
        boolean contains = false;

        for(RealmFeature feat : this.getList()) {
            if (feat.getKeyName().equals("task__request_approval")) {
                contains = true;
                break;
            }
        }

        return contains;
    }
}
