/*
 * Exposes read-only settings of the stored RealmEnterpriseConfiguration. The constructor binds the
 * first stored record and can fall back to Model.request when none exists. isPermittedUserInviters
 * turns the stored inviter policy into a yes or no for a given user. doSave is empty, so saving
 * through this wrapper writes no fields.
 */
package com.brivinia.runrunit.model;

import com.brivinia.runrunit.model.realm.RealmEnterpriseConfiguration;
import com.brivinia.runrunit.utils.Utils;

public class EnterpriseConfiguration extends Model<RealmEnterpriseConfiguration> {
    private EnterpriseConfiguration() {
        super(RealmEnterpriseConfiguration.class);
    }

    private EnterpriseConfiguration(RealmEnterpriseConfiguration model) {
        this();
        this.model = model;
    }

    /**
     * The local lookup always runs first. Model.request is called only when that found nothing and
     * request is true.
     */
    public EnterpriseConfiguration(boolean request) {
        this();
        findFirst();
        if (model != null) return;
        if (!request) return;

        Model.request(RealmEnterpriseConfiguration.class);
    }

    /**
     * Persists a new, empty configuration through Model.create and wraps the result.
     */
    public static EnterpriseConfiguration create() {
        return new EnterpriseConfiguration(Model.create(new RealmEnterpriseConfiguration()));
    }

    @Override
    public void doSave(RealmEnterpriseConfiguration realm) {

    }

    private String getPermittedUserInviters() {
        return model.getPermittedUserInviters();
    }

    @Override
    public String getUuid() {
        return model.getUuid();
    }

    public boolean isAllowCreateTasksWithoutProject() {
        return model.isAllowCreateTasksWithoutProject();
    }

    public boolean isAllowOtherInvolvedEstimateEffortInTasks() {
        return model.isAllowOtherInvolvedEstimateEffortInTasks();
    }

    public boolean isNewUsersMutualPartnersByDefault() {
        return model.isNewUsersMutualPartnersByDefault();
    }

    /**
     * "everybody" admits any user, "leaders" admits managers, masters and leaders, and "admin"
     * admits only masters. A null policy or any other string gives false. A null user under
     * "leaders" or "admin", or an unbound model, throws inside the try, which is logged and also
     * yields false.
     */
    public boolean isPermittedUserInviters(User user) {
        boolean permitted = false;
        try {
            if (getPermittedUserInviters() != null) {
                if (getPermittedUserInviters().equals("everybody")) {
                    permitted = true;
                } else if (getPermittedUserInviters().equals("leaders") && (user.isManager() || user.isMaster() || user.isLeader())) {
                    permitted = true;
                } else if (getPermittedUserInviters().equals("admin") && user.isMaster()) {
                    permitted = true;
                }
            }
            return permitted;
        } catch (Exception e){
            Utils.logException(this.getClass().getSimpleName()+":isPermittedUserInviters()", e);
        }
        return false;
    }

    public boolean isUseProjectGroupLevel() {
        return model.isUseProjectGroupLevel();
    }

    public boolean isUseProjectSubGroupLevel() {
        return model.isUseProjectSubGroupLevel();
    }
}
