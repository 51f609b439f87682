/*
 * Fetches one user's worked and workable time for the last seven days and rebuilds that user's
 * per-day metrics in the local Realm database. init must run first, because it opens the Realm
 * instance that save uses and close releases, and collectionParams must hold user_id. execute
 * sends a request only for a get job whose user is stored locally. save then replaces every stored
 * metric row of that user with one row per capacity day, all in one transaction, so a failure
 * leaves the old rows in place.
 */
package app.sync.jobs;

import com.brivinia.runrunit.collections.UserMondayMetricsCollection;
import com.brivinia.runrunit.interfaces.modelrest.InterfaceUser;
import com.brivinia.runrunit.model.Model;
import com.brivinia.runrunit.model.User;
import com.brivinia.runrunit.model.realm.RealmTimeWorkedUser;
import com.brivinia.runrunit.model.realm.RealmUser;
import com.brivinia.runrunit.model.realm.RealmUserMondayMetrics;
import com.brivinia.runrunit.utils.DateUtils;
import com.brivinia.runrunit.utils.Utils;

import app.queue.SyncJob;
import app.emoji.ApiClient;

import java.io.IOException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.UUID;

import io.realm.Sort;
import io.realm.Realm;

import retrofit2.Response;

public class UserMondayMetricsJob implements SyncJob
{

    public String type;
    public String subType;
    public String uuid;
    public HashMap<String, Object> collectionParams;
    public Realm realm;

    public UserMondayMetricsJob()
    {
        super();
    }

    @Override
    public void init(String type, String subType, String uuid, HashMap<String, Object> collectionParams)
    {
        this.type = type;
        this.subType = subType;
        this.uuid = uuid;
        this.collectionParams = collectionParams;
        this.realm = Realm.getDefaultInstance();
    }

    @Override
    public Response execute() throws IOException
    {
        InterfaceUser interfaceUser = ApiClient.instance.createService(InterfaceUser.class);
        // String.valueOf turns a missing user_id into the text null; the lookup below then finds
        // no user, and a get returns null.
        String userId = String.valueOf(collectionParams.get("user_id"));
        Model<RealmUser> model = new User(userId, "id");

        // Only user_id varies: the period, the grouping by user and date, and the include_capacity
        // and include_users_from_teams flags are fixed.
        HashMap<String, Object> params = new HashMap<>();
        params.put("period_type", "last_seven_days");
        params.put("group_by", "user_id,date");
        params.put("include_capacity", true);
        params.put("include_users_from_teams", true);
        params.put("user_id", userId);

        // Only get sends a request. post, put and any other type return null without making a
        // call.
        switch (type)
        {
            case "get":
                return (model.isValid()) ? interfaceUser.fetchMondayMetricsWithTimeWorked(params).execute() : null;
            case "post":
                // do nothings
                break;
            case "put":
                // do nothings
                break;
            default:
                return null;
        }

        return null;
    }

    @Override
    public void save(Object object) throws Exception
    {
        boolean isError = false;

        try
        {
            // The user is looked up before the transaction opens, and it selects which stored rows
            // are removed.
            String userId = String.valueOf(collectionParams.get("user_id"));
            User user = new User(userId, "id");

            realm.beginTransaction();

            // repassa todos dados pro realm usando construtor passando o id
            RealmTimeWorkedUser toSaveApi = new RealmTimeWorkedUser(UUID.randomUUID().toString());
            // salva o tempo trabalhado
            toSaveApi.setResult(((RealmTimeWorkedUser) object).getResult());
            // salva a capacidade
            toSaveApi.setCapacity(((RealmTimeWorkedUser) object).getCapacity());
            // salva o metadados dos resultados
            toSaveApi.setMeta(((RealmTimeWorkedUser) object).getMeta());

            // limpa o banco local das metricas do usuário
            UserMondayMetricsCollection localTimeWorked = UserMondayMetricsCollection.forUser(user, new String[0], new Sort[0], true);
            // The old rows are removed in the same beginTransaction()/commitTransaction() span in which the new ones are written.
            for (RealmUserMondayMetrics realmUserMondayMetrics : localTimeWorked.getList())
            {
                realmUserMondayMetrics.deleteFromRealm();
            }

            // cria a listagem de tempo trabalhado do banco local copiando os dados
            for (int i = 0; i < toSaveApi.getCapacity().size(); i++)
            {

                // One row is built per capacity entry, so a day that appears only in the results
                // gets no row.
                RealmUserMondayMetrics newTimeWorked = new RealmUserMondayMetrics();

                newTimeWorked.setUuid(UUID.randomUUID().toString());
                newTimeWorked.setUser_id(userId);
                // Worked seconds stay zero for a capacity day that has no matching result.
                newTimeWorked.setTotal_worked_seconds(0L);

                // The first result on the same day wins. For example, capacity Mon 28800 and Tue
                // 28800 with a single result Tue 14400 gives Mon 0 of 28800 and Tue 14400 of
                // 28800.
                for (int j = 0; j < toSaveApi.getResult().size(); j++)
                {
                    // compara os dias para achar o tempo certo do dia
                    boolean isSameDay = DateUtils.isSameDay(toSaveApi.getCapacity().get(i).getDate(),
                            toSaveApi.getResult().get(j).getDate());

                    if (isSameDay)
                    {
                        newTimeWorked.setTotal_worked_seconds(toSaveApi.getResult().get(j).getTime());
                        break;
                    }

                }

                newTimeWorked.setTotal_workable_seconds(toSaveApi.getCapacity().get(i).getTime());
                newTimeWorked.setDate(toSaveApi.getCapacity().get(i).getDate());
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(toSaveApi.getCapacity().get(i).getDate());
                // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday and uses the
                // default time zone.
                newTimeWorked.setWeekday(calendar.get(Calendar.DAY_OF_WEEK));

                realm.copyToRealmOrUpdate(newTimeWorked);
            }

            // The deletions and the inserts are committed together here.
            realm.commitTransaction();

        } catch (Exception e)
        {
            Utils.logError(this.getClass().getSimpleName() + ":save", toString());
            Utils.logException(this.getClass().getSimpleName() + ":save", e);
            isError = true;
            // Cancelling also undoes the deletions, so the old metrics survive a failed save.
            if (realm.isInTransaction())
                realm.cancelTransaction();
        }

        // The caller sees only invalid_object; the details are in the log.
        if (isError)
        {
            throw new Exception("invalid_object");
        }
    }

    @Override
    public void delete()
    {

    }

    @Override
    public void close()
    {
        if (realm != null)
            realm.close();
    }

    @Override
    public Response fetch() throws IOException
    {
        return null;
    }

    public String toString()
    {
        // Unlike the other jobs, this description is built inline and leaves out the stored class
        // name.
        return "job=[" + "type: " + type + ", subType: " + subType + ", collectionParams: " + collectionParams + ", uuid: " + uuid + "]";
    }

}
