package app.sync.jobs;

import com.brivinia.runrunit.collections.ExtraCostCollection;
import com.brivinia.runrunit.interfaces.modelrest.InterfaceExtraCost;
import com.brivinia.runrunit.model.ExtraCost;
import com.brivinia.runrunit.model.Model;
import com.brivinia.runrunit.model.param.ExtraCostPost;
import com.brivinia.runrunit.model.realm.RealmExtraCost;
import com.brivinia.runrunit.model.realm.RealmProject;
import com.brivinia.runrunit.utils.Utils;

import app.queue.SyncJob;
import app.emoji.ApiClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import io.realm.Realm;

import retrofit2.Response;

/**
 * Sync job for project extra costs. It handles get, post and delete of one cost, or a list fetch
 * for a project, and keeps the project's totals in step with local adds and deletes.
 */
public class ExtraCostJob implements SyncJob
{

    public String type;
    public String subType;
    public String uuid;
    public HashMap<String, Object> collectionParams;
    public Realm realm;

    public ExtraCostJob()
    {
        super();
    }

    public void init(String type, String subType, String uuid, HashMap<String, Object> collectionParams)
    {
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
    public Response execute() throws IOException
    {
        InterfaceExtraCost interfaceExtraCost = ApiClient.instance.createService(InterfaceExtraCost.class);

        // verifica se existe um custo e recupera
        ExtraCost extraCost = new ExtraCost(this.uuid);

        // se o custo ainda não existe adicionam-se os dados no banco de acordo com os parâmetros vindo no Job
        if ((!Utils.isEmptyOrNull(this.uuid) && !extraCost.isValid()) || this.type.equals("put"))
        {
           extraCost = createCost();
        }

        // se o custo existe faz a requessição passando os dados de acordo com o tipo de job
        if (extraCost.isValid())
        {
           return dispatchRequest(interfaceExtraCost, extraCost);
        }

        // senão faz a listagem de custo dentro do projeto
        return interfaceExtraCost.fetchList(String.valueOf(this.collectionParams.get("project_id"))).execute();
    }

    /**
     * Returns the cost looked up by uuid after the params are written. With no params nothing is
     * written, and the lookup alone decides validity.
     */
    public final ExtraCost createCost() {
        ExtraCost extraCost = null;

        if(this.collectionParams != null && !this.collectionParams.isEmpty())
        {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // Edits the stored cost with this uuid, or creates a new RealmExtraCost under
                    // the job's uuid.
                    Model<RealmExtraCost> mModelRealmExtraCost = new ExtraCost(uuid);
                    if (!mModelRealmExtraCost.isValid()) {
                        mModelRealmExtraCost = new ExtraCost(Model.create(new RealmExtraCost(uuid)));
                    }
                    if(collectionParams.containsKey("description"))
                        mModelRealmExtraCost.getModel().setDescription(Utils.parseString(collectionParams.get("description")));
                    if(collectionParams.containsKey("date"))
                        mModelRealmExtraCost.getModel().setDate(Utils.parseDateObject(collectionParams.get("date")));
                    if(collectionParams.containsKey("amount"))
                        mModelRealmExtraCost.getModel().setAmount(Utils.parseDouble(collectionParams.get("amount")));
                    if(collectionParams.containsKey("project_id"))
                        mModelRealmExtraCost.getModel().setProjectId(Utils.parseString(collectionParams.get("project_id")));
                }
            });

            // Looked up again after the callback, so the returned model carries the fields just
            // written.
            extraCost = new ExtraCost(uuid);
        }
        else
        {
           extraCost = new ExtraCost(uuid);
        }

        return extraCost;
    }

    /**
     * Faz as requisições de acordo com o tipo de job
     *
     * @param interfaceExtraCost
     * @param extraCost
     * @return
     * @throws IOException
     */
    public final Response dispatchRequest(InterfaceExtraCost interfaceExtraCost, ExtraCost extraCost) throws IOException
    {
        if (this.type.equals("get"))
        {
            return interfaceExtraCost.fetch(extraCost.getProjectId(), extraCost.getId()).execute();
        }
        if (this.type.equals("post"))
        {
            return interfaceExtraCost.post(extraCost.getProjectId(), ExtraCostPost.create(extraCost.getModel())).execute();
        }
        if (this.type.equals("delete"))
        {
           return deleteCost(interfaceExtraCost, extraCost);
        }

        // Reached for put and for any unknown type. No request is made.
        return null;
    }

    /**
     * Verifica se o id do custo foi passado, se não foi isto quer dizer que o custo ainda não existe
     * portanto o registro é removido do banco.
     *
     * @param interfaceExtraCost
     * @param extraCost
     * @return
     * @throws IOException
     */
    public final Response deleteCost(InterfaceExtraCost interfaceExtraCost, ExtraCost extraCost) throws IOException
    {
        if (extraCost.getId() == 0L)
        {
            // delete runs its own beginTransaction()/commitTransaction() pair and removes the local row only. The null is
            // returned in place of a response.
            delete();
            return null;
        }

        return interfaceExtraCost.delete(extraCost.getProjectId(), extraCost.getId()).execute();
    }

    public void delete()
    {
        try
        {
            realm.beginTransaction();
            ExtraCost realmExtraCost = new ExtraCost(this.uuid);
            if (realmExtraCost.isValid())
            {
                // reverte os custos adicionais do projeto caso um seja deletado
                revertProjectTotals(realmExtraCost);
                realmExtraCost.getModel().deleteFromRealm();
            }
            realm.commitTransaction();
        } catch (Exception e)
        {
            Utils.logException(this.getClass().getSimpleName() + ":delete", e);
            if (realm.isInTransaction())
                realm.cancelTransaction();
        }
    }

    public final void revertProjectTotals(ExtraCost realmExtraCost)
    {
        // If the project is not found, realmProject is null and the next line throws. The
        // exception is caught in delete, and deleteFromRealm is not reached. Example: amount 50
        // turns extraCosts 120 into 70.
        RealmProject realmProject = realm.where(RealmProject.class).equalTo("id", realmExtraCost.getProjectId()).findFirst();
        realmProject.setExtraCosts(realmProject.getExtraCosts() - realmExtraCost.getAmount());
        realmProject.setCostTotal(realmProject.getCostTotal() - realmExtraCost.getAmount());
    }

    public void save(Object object) throws Exception
    {
        boolean isError = false;

        try
        {
            realm.beginTransaction();

            // A list with no subType is a full refresh. Every returned cost is saved, then local
            // costs matching the same filter but absent from the response are deleted.
            if (object instanceof List && Utils.isEmptyOrNull(this.subType))
            {
                List<RealmExtraCost> list = (List<RealmExtraCost>) object;
                List<Long> ids = new ArrayList<>();

                for (RealmExtraCost enterprise : list)
                {
                    saveOne(enterprise);
                    ids.add(enterprise.getId());
                }

                // The saves are closed with commitTransaction() before the filter query runs. A new beginTransaction() then opens
                // the pruning step.
                realm.commitTransaction();
                realm.beginTransaction();

                // The filter uses the job's own params, so pruning stays within the set of costs
                // this fetch covered.
                ExtraCostCollection extraCostCollection = ExtraCostCollection.fromFilter(collectionParams, true);

                for (Long id : extraCostCollection.getIds())
                {
                    if (ids.contains(id))
                    {
                        continue;
                    }

                    RealmExtraCost one = realm.where(RealmExtraCost.class)
                            .equalTo("id", id)
                            .findFirst();

                    if (one != null)
                    {
                        one.deleteFromRealm();
                    }
                }

                realm.commitTransaction();

            } else
            {
                saveOne(object);

                realm.commitTransaction();

                // Totals change only for a post. This runs after commitTransaction() because updateProjectTotals
                // opens its own beginTransaction()/commitTransaction() pair.
                if (!this.type.equals("post"))
                    return;

                updateProjectTotals();
            }

        } catch (Exception e)
        {
            Utils.logException(this.getClass().getSimpleName() + ":save", e);
            isError = true;
            if (realm.isInTransaction())
                realm.cancelTransaction();
        }

        if (isError)
        {
            throw new Exception("invalid_object");
        }
    }

    public final void saveOne(Object object)
    {
        saveCost(object);
    }

    public final void saveCost(Object object)
    {
        RealmExtraCost realmEnterprise = (RealmExtraCost) object;

        // Looks the local cost up by the job's uuid, then by server id. A random uuid is used only
        // when neither matches.
        ExtraCost enterprise = new ExtraCost(uuid);
        if (!enterprise.isValid())
        {
            enterprise = new ExtraCost(realmEnterprise.getId());
        }

        realmEnterprise.setUuid(enterprise.isValid() ? enterprise.getUuid() : UUID.randomUUID().toString());

        realm.copyToRealmOrUpdate(realmEnterprise);
    }

    public final void updateProjectTotals()
    {
        ExtraCost extraCost = new ExtraCost(uuid);
        realm.beginTransaction();
        RealmProject realmProject = realm.where(RealmProject.class).equalTo("id", extraCost.getProjectId()).findFirst();

        // No stored project: the span is closed with commitTransaction() and the totals are left unchanged.
        if (realmProject == null)
        {
            realm.commitTransaction();
            return;
        }

        // Example: extraCosts 100, costTotal 300 and amount 25 give 125 and 325.
        realmProject.setExtraCosts(realmProject.getExtraCosts() + extraCost.getAmount());
        realmProject.setCostTotal(realmProject.getCostTotal() + extraCost.getAmount());

        realm.commitTransaction();
    }

    /**
     * Fecha a instância do Realm
     */
    @Override
    public void close()
    {
        if (this.realm == null)
            return;

        this.realm.close();
    }

    /**
     * @return null
     * @throws IOException
     */
    public Response fetch() throws IOException
    {
        return null;
    }
}
