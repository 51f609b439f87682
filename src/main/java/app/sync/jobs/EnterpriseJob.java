/*
 * Syncs the single enterprise record between the local Realm store and the server. init stores the
 * job's type, subtype, uuid and parameter map and opens a Realm. execute first copies any
 * parameter values into the local enterprise inside a transaction, then sends a PUT of that
 * record, fetches the enterprise, or fetches its configuration. save receives the parsed response
 * and writes it back in one transaction, carrying over the uuids already stored for the
 * enterprise, its plan and its configuration. close releases the Realm that init opened.
 */
package app.sync.jobs;

import com.brivinia.runrunit.interfaces.modelrest.InterfaceEnterprise;
import com.brivinia.runrunit.model.Enterprise;
import com.brivinia.runrunit.model.Model;
import com.brivinia.runrunit.model.param.EnterprisePut;
import com.brivinia.runrunit.model.realm.RealmEnterprise;
import com.brivinia.runrunit.model.realm.RealmEnterpriseConfiguration;
import com.brivinia.runrunit.utils.RestUtils;
import com.brivinia.runrunit.utils.Utils;

import app.queue.SyncJob;
import app.emoji.ApiClient;

import java.io.IOException;
import java.util.HashMap;
import java.util.UUID;

import io.realm.Realm;

import retrofit2.Response;

public class EnterpriseJob implements SyncJob {

    /**
     * Picks the request in execute ("put" or "get"; anything else falls to the configuration
     * fetch). Also marks saved enterprises as updated when it is "put".
     */
    public String type;
    public String subType;
    public String uuid;
    /**
     * Field values to apply locally before a request, keyed by the server's field names. When it
     * is null or empty, nothing is applied.
     */
    public HashMap<String, Object> collectionParams;
    public Realm realm;

    public EnterpriseJob() {
        super();
    }

    @Override
    public void init(String type, String subType, String uuid, HashMap<String, Object> collectionParams) {
        this.type = type;
        this.subType = subType;
        this.uuid = uuid;
        this.collectionParams = collectionParams;
        // init must run before any other method, because they all read realm and the fields set
        // here.
        this.realm = Realm.getDefaultInstance();
    }

    /**
     * @return O objeto serializado
     * @throws IOException
     */
    @Override
    public retrofit2.Response<?> execute() throws IOException {
        InterfaceEnterprise interfaceCategory = ApiClient.instance.createService(InterfaceEnterprise.class);

        // prepareEnterprise runs before the branch, so local edits are already in the model when
        // the PUT body is built from enterprise.getModel(). Java passes the reference by value, so
        // a record that prepareEnterprise creates is not seen through this variable. The PUT
        // branch needs an enterprise that already matched the uuid.
        Enterprise enterprise = new Enterprise(this.uuid, "uuid");
        prepareEnterprise(enterprise);

        // Order decides the call. A valid enterprise with type "put" sends the update. Otherwise
        // "get" without a subtype fetches the enterprise. Every other combination, including "get"
        // with any subtype and "put" without a matching record, fetches the configuration.
        if (enterprise.isValid() && this.type.equals("put")) {
            return interfaceCategory.put(enterprise.getId(), EnterprisePut.create(enterprise.getModel())).execute();
        }

        if (this.type.equals("get") && Utils.isEmptyOrNull(this.subType)) {
            return interfaceCategory.fetch().execute();
        }

        return interfaceCategory.fetchConfiguration().execute();
    }

    /**
     * With no parameters it returns before opening a transaction. When the passed enterprise is
     * null or invalid, a fresh RealmEnterprise built from the job uuid is passed through
     * Model.create, wrapped, and edited instead.
     */
    public final void prepareEnterprise(Enterprise enterprise) {
        if (this.collectionParams == null || this.collectionParams.isEmpty()) {
            return;
        }

        if (enterprise == null || !enterprise.isValid()) {
            enterprise = new Enterprise(Model.create(new RealmEnterprise(this.uuid)));
        }

        // Read into a final local so the transaction lambda can capture it.
        final RealmEnterprise model = enterprise.getModel();
        realm.executeTransaction(collection -> applyFields(model, collection));
    }

    /**
     * Only keys present in the map are written. A key mapped to null is stored as the text "null",
     * because String.valueOf(Object) turns null into that string.
     */
    private void applyFields(RealmEnterprise enterprise, Realm collection) {
        if (this.collectionParams.containsKey("name"))
            enterprise.setName(String.valueOf(this.collectionParams.get("name")));
        if (this.collectionParams.containsKey("country"))
            enterprise.setCountry(String.valueOf(this.collectionParams.get("country")));
        if (this.collectionParams.containsKey("phone"))
            enterprise.setPhone(String.valueOf(this.collectionParams.get("phone")));
        if (this.collectionParams.containsKey("company_size"))
            enterprise.setCompanySize(String.valueOf(this.collectionParams.get("company_size")));
        if (this.collectionParams.containsKey("company_sector"))
            enterprise.setCompanySector(String.valueOf(this.collectionParams.get("company_sector")));
        if (this.collectionParams.containsKey("master_user_position"))
            enterprise.setMasterUserPosition(String.valueOf(this.collectionParams.get("master_user_position")));
        if (this.collectionParams.containsKey("problem_to_solve"))
            enterprise.setProblemToSolve(String.valueOf(this.collectionParams.get("problem_to_solve")));

        // A record without a server id takes the id of the first stored enterprise that has one,
        // and that older row is then deleted, so the id is not held by two rows. Example: an
        // edited row with an empty id and a stored row with id 5 leave one row, the edited one,
        // holding id 5.
        if (Utils.isEmptyOrNull(enterprise.getId())) {
            RealmEnterprise first = collection.where(RealmEnterprise.class).isNotNull("id").findFirst();
            if (first != null) {
                enterprise.setId(first.getId());
                first.deleteFromRealm();
            }
        }
    }

    @Override
    public void save(Object object) throws Exception {
        boolean isError = false;

        try {
            realm.beginTransaction();

            saveEntity(object);

            realm.commitTransaction();
        } catch (Exception e) {
            Utils.logException(this.getClass().getSimpleName() + ":save()", e);

            isError = true;
            if (realm.isInTransaction())
                realm.cancelTransaction();
        }

        if (isError)
            throw new Exception("invalid_object");
    }

    /**
     * Dispatches on runtime type. RealmEnterpriseConfiguration goes to saveConfiguration;
     * everything else is cast to RealmEnterprise. Any other type therefore throws
     * ClassCastException, which save reports as "invalid_object".
     */
    public final void saveEntity(Object object) {
        if (object instanceof RealmEnterpriseConfiguration) {
            saveConfiguration(object);
            return;
        }

        saveEnterprise(object);
    }

    public final void saveConfiguration(Object object) {
        RealmEnterpriseConfiguration configuration = (RealmEnterpriseConfiguration) object;
        // Takes the uuid of the first stored configuration, so each save writes under the same
        // uuid. A random uuid is used only when none is stored.
        RealmEnterpriseConfiguration current = realm.where(RealmEnterpriseConfiguration.class).findFirst();
        configuration.setUuid(current != null ? current.getUuid() : UUID.randomUUID().toString());
        realm.copyToRealmOrUpdate(configuration);
    }

    public final void saveEnterprise(Object object) {
        RealmEnterprise realmEnterprise = (RealmEnterprise) object;

        // Looks the local copy up by the job's uuid first, then by server id, then takes the first
        // stored one (the record the session uses, e.g. the one made at sign-in without an id). A
        // random uuid is used only when none is stored.
        Enterprise enterprise = new Enterprise(uuid, "uuid");
        if (!enterprise.isValid()) {
            enterprise = new Enterprise(realmEnterprise.getId(), "id");
        }
        if (!enterprise.isValid()) {
            enterprise = new Enterprise(true);
        }

        // The enterprise checked here may be the fallback from the lookups above. When none is
        // valid, every uuid below is freshly random.
        realmEnterprise.setUuid(enterprise.isValid() ? enterprise.getUuid() : UUID.randomUUID().toString());
        // True for a "put" job, or when the stored copy was already flagged. A later "get"
        // therefore never clears a flag set earlier.
        realmEnterprise.setIsUpdated(type.equals("put") || (enterprise.isValid() && enterprise.isUpdated()));
        if (realmEnterprise.getPlan() != null) {
            // The nested plan and configuration take the stored nested uuids when present,
            // otherwise random ones. A null plan or configuration on the incoming object is left
            // alone.
            realmEnterprise.getPlan().setUuid(enterprise.isValid() && enterprise.getPlan() != null ? enterprise.getPlan().getUuid() : UUID.randomUUID().toString());
        }
        if (realmEnterprise.getConfiguration() != null) {
            realmEnterprise.getConfiguration().setUuid(enterprise.isValid() && enterprise.getConfiguration() != null ? enterprise.getConfiguration().getUuid() : UUID.randomUUID().toString());
        }

        realm.copyToRealmOrUpdate(realmEnterprise);
    }

    @Override
    public void delete() {
    }

    @Override
    public void close() {
        // Calling close twice, or before init, does nothing.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

    /**
     * @return null
     * @throws IOException
     */
    @Override
    public Response<?> fetch() throws IOException {
        // Requests go through execute; this job's fetch always returns null.
        return null;
    }

    public String toString() {
        // Formats the job fields through RestUtils, labelled with the RealmEnterprise class name.
        return RestUtils.getJobAsString(type, subType, uuid, collectionParams, RealmEnterprise.class.getSimpleName());
    }
}
