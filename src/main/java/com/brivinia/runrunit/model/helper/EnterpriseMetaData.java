/*
 * Holds five option lists, each a list of string lists, used as choices for a company profile.
 * fetch queues a "get" request for "metaData" through Model.request with an empty query and
 * RealmEnterpriseConfiguration as the model class. update copies the lists from the session's
 * stored instance. Nothing here links the two calls, so update only finds data once the session
 * holds it.
 */
package com.brivinia.runrunit.model.helper;

import com.brivinia.runrunit.model.Model;
import com.brivinia.runrunit.model.realm.RealmEnterpriseConfiguration;
import com.brivinia.runrunit.utils.Session;

import com.birbit.android.jobqueue.Params;

import java.util.HashMap;
import java.util.List;

public class EnterpriseMetaData {
    public List<List<String>> company_size_options;
    public List<List<String>> company_sector_options;
    public List<List<String>> master_user_position_options;
    public List<List<String>> problem_to_solve_options;
    public List<List<String>> how_many_will_use_options;

    public void fetch() {

        // Job priority 0, tagged "get" and held until a network connection is available.
        Params conn = new Params(0);
        conn.addTags("get");
        conn.requireNetwork();

        HashMap<String, Object> query = new HashMap<>();
        Model.request(
                conn,
                query,
                RealmEnterpriseConfiguration.class,
                "metaData"
        );
    }

    public void update() {

        // Returns before touching any field when the session holds no metadata, so earlier values
        // stay.
        if( Session.getInstance().getEnterpriseMetaData() == null )
            return;

        // Only references are copied, so this object and the session's instance share the same
        // list objects.
        this.company_size_options = Session.getInstance().getEnterpriseMetaData().company_size_options;
        this.company_sector_options = Session.getInstance().getEnterpriseMetaData().company_sector_options;
        this.master_user_position_options = Session.getInstance().getEnterpriseMetaData().master_user_position_options;
        this.problem_to_solve_options = Session.getInstance().getEnterpriseMetaData().problem_to_solve_options;
        this.how_many_will_use_options = Session.getInstance().getEnterpriseMetaData().how_many_will_use_options;
    }
}
