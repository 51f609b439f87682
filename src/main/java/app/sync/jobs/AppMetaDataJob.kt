/*
 * Keeps the local app metadata in step with the settings service. init records the job parameters
 * and opens the Realm. execute fetches the data, and save writes a RealmAppMetaData into that
 * Realm and posts a success event on the EventBus. close releases the Realm afterwards. Only a job
 * type of "get" makes execute issue a request, and fetch and delete do nothing.
 */
package app.sync.jobs

import app.JobEvent
import app.queue.SyncJob
import com.brivinia.runrunit.interfaces.modelrest.InterfaceSettings
import com.brivinia.runrunit.model.helper.JobState
import com.brivinia.runrunit.model.realm.RealmAppMetaData
import com.brivinia.runrunit.utils.Utils
import io.realm.Realm
import de.greenrobot.event.EventBus
import retrofit2.Call
import retrofit2.Response
import java.util.HashMap
import java.util.UUID
import app.emoji.ApiClient

class AppMetaDataJob : SyncJob {
    private var jobType:String? = null
    private var jobSubType:String? = null
    private var jobUuid:String? = null
    private var collectionParams:HashMap<String,Any>? = null
    private var realm: Realm? = null

    override fun save(obj: Any) {
        // Does nothing if init() has not opened a Realm.
        realm?.let { _realm ->
            val result = runCatching{
                // A non-RealmAppMetaData argument throws here, before any transaction starts, and
                // surfaces as the invalid_object exception below.
                val appMetaDataObj = obj as RealmAppMetaData
                _realm.beginTransaction()
                // The incoming object takes the uuid of the first stored RealmAppMetaData, so
                // repeated saves keep one uuid instead of getting a new one each time.
                _realm.where(RealmAppMetaData::class.java)?.findFirst()?.let { _obj->
                    appMetaDataObj.uuid = _obj.uuid
                }
                // A random UUID is assigned only when no row exists or the stored uuid is empty.
                if(appMetaDataObj.uuid.isNullOrEmpty()){
                    val uuid = UUID.randomUUID().toString()
                    appMetaDataObj.uuid = uuid
                }
                _realm.copyToRealmOrUpdate(appMetaDataObj)
                _realm.commitTransaction()
            }
            // The event is posted only after the commit, so listeners see the data already in the
            // Realm.
            if (result.isSuccess) {
                val event = JobEvent(
                    jobType,
                    jobSubType,
                    jobUuid,
                    RealmAppMetaData::class.java.simpleName
                )
                event.state = JobState.SUCCESS
                EventBus.getDefault().post(event)
            }
            // On failure the exception is logged and any open transaction is cancelled so the
            // Realm is not left mid-write. A generic Exception then replaces the original cause
            // for the caller.
            result.exceptionOrNull()?.let { exception ->
                Utils.logException(AppMetaDataJob::class.java.simpleName + ":save()", exception)
                if (_realm.isInTransaction)
                    _realm.cancelTransaction()
                throw Exception("invalid_object")
            }
        }
    }

    override fun close() {
        // Calling close a second time, or before init, does nothing.
        if(realm!=null && realm?.isClosed==false){
            realm?.close()
        }
    }

    override fun init(
        type: String?,
        subType: String?,
        uuid: String?,
        _collectionParams: HashMap<String, Any>?
    ) {
        jobType = type
        jobSubType = subType
        jobUuid = uuid
        collectionParams = _collectionParams
        // Each job holds its own Realm instance, which close() must release.
        realm = Realm.getDefaultInstance()
    }

    /**
     * Runs the request synchronously on the calling thread, so it must not run on the Android main
     * thread. Any other jobType returns null without a request, and transport errors from
     * call.execute() propagate as IOException.
     */
    override fun execute(): Response<*>? {
        val serviceInterface = ApiClient.createService(InterfaceSettings::class.java)
        var call: Call<*>? = null
        when (jobType) {
            "get" -> call = serviceInterface.getAppMetaData()
            else -> {}
        }
        var response: Response<*>? = null
        if (call != null) {
            response = call.execute()
        }
        return response
    }

    override fun fetch(): Response<*>? {
        return null
    }

    override fun delete() {

    }



    override fun toString(): String {
        return "job=[" +
                "type: " + jobType +
                ", subType: " + jobSubType +
                ", collectionParams: " + collectionParams +
                ", uuid: " + jobUuid +
                "]"
    }
}
