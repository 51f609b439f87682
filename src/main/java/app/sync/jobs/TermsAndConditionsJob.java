/*
 * Downloads the terms and conditions from the REST service and stores them in the local Realm
 * database. init must run first, because it opens the Realm instance that save writes through and
 * close releases. execute returns the raw Retrofit response, and save writes the parsed object
 * inside one transaction, so either the whole update lands or nothing changes.
 */
package app.sync.jobs;

import com.brivinia.runrunit.interfaces.modelrest.InterfaceTermsAndConditions;
import com.brivinia.runrunit.model.TermsAndConditions;
import com.brivinia.runrunit.model.realm.RealmTermAndConditions;
import com.brivinia.runrunit.utils.RestUtils;
import com.brivinia.runrunit.utils.Utils;

import app.queue.SyncJob;
import app.emoji.ApiClient;

import java.io.IOException;
import java.util.HashMap;

import io.realm.Realm;

import retrofit2.Response;

public class TermsAndConditionsJob implements SyncJob {

    public String type;
    public String subType;
    public String uuid;
    public HashMap<String, Object> collectionParams;
    public Realm realm;

    public TermsAndConditionsJob() {
        super();
    }

    @Override
    public void init(String type, String subType, String uuid, HashMap<String, Object> collectionParams) {
        this.type = type;
        this.subType = subType;
        this.uuid = uuid;
        this.collectionParams = collectionParams;
        this.realm = Realm.getDefaultInstance();
    }

    /**
     * @return O objeto serializado
     * @throws IOException
     */
    @Override
    public retrofit2.Response execute() throws IOException {
        // The service proxy is built on every call, and the call runs synchronously on the current
        // thread.
        InterfaceTermsAndConditions interfaceTermsAndConditions = ApiClient.instance.createService(InterfaceTermsAndConditions.class);
        return interfaceTermsAndConditions.fetch().execute();
    }

    @Override
    public void save(Object object) throws Exception {
        boolean isError = false;

        try {
            // saveTerms needs an open write transaction, because it either changes a managed
            // object or copies a new one into Realm.
            realm.beginTransaction();

            saveTerms(object);

            realm.commitTransaction();
        } catch (Exception e) {
            // The job description from toString is logged before the exception, so the log shows
            // which job failed.
            Utils.logError(this.getClass().getSimpleName() + ":save", toString());
            Utils.logException(this.getClass().getSimpleName() + ":save", e);
            isError = true;
            if (realm.isInTransaction())
                realm.cancelTransaction();
        }

        // Callers get only a generic invalid_object exception; the original cause is in the log.
        if (isError)
            throw new Exception("invalid_object");
    }

    /**
     * An object that is not a RealmTermAndConditions makes this cast throw, and save turns that
     * into invalid_object.
     */
    public final void saveTerms(Object object) {
        RealmTermAndConditions realmTermAndConditions = (RealmTermAndConditions) object;
        // If a local record already exists, only its terms text is replaced. Otherwise the
        // received object is stored as a whole with copyToRealm.
        TermsAndConditions currentModel = new TermsAndConditions(true);
        if (currentModel.isValid()) {
            currentModel.getModel().setTerms(realmTermAndConditions.getTerms());
        } else {
            realm.copyToRealm(realmTermAndConditions);
        }
    }

    @Override
    public void delete() {
    }

    @Override
    public void close() {
        // The isClosed check makes a second call to close harmless.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

    /**
     * @return null
     * @throws IOException
     */
    @Override
    public Response fetch() throws IOException {
        return null;
    }

    public String toString() {
        return RestUtils.getJobAsString(type, subType, uuid, collectionParams, RealmTermAndConditions.class.getSimpleName());
    }
}
