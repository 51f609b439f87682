/*
 * Sync job for the enterprise configuration. init stores the request fields and opens a Realm
 * instance, which close releases. execute calls the enterprise service and either stores the
 * metadata in the Session or returns the configuration response. save writes the response object
 * into Realm as the single stored configuration.
 */
package app.sync.jobs;

import com.brivinia.runrunit.interfaces.modelrest.InterfaceEnterprise;
import com.brivinia.runrunit.model.helper.EnterpriseMetaData;
import com.brivinia.runrunit.model.realm.RealmEnterpriseConfiguration;
import com.brivinia.runrunit.utils.Session;
import com.brivinia.runrunit.utils.Utils;

import app.queue.SyncJob;
import app.emoji.ApiClient;

import java.io.IOException;
import java.util.HashMap;
import java.util.UUID;

import io.realm.Realm;

import retrofit2.Response;

/**
 * Sync job for the single enterprise configuration, plus a "metaData" subtype that only updates
 * the session.
 */
public class EnterpriseConfigurationJob implements SyncJob
{

	/**
	 * init opens this Realm, and save and close use it, so init must run before either of them.
	 */
	public Realm realm;
	public String jobType;
	public String subType;
	public HashMap<String, Object> collectionParams;
	public String uuid;

	@Override
	public void save(Object object) throws Exception
	{
		// Set in the catch so that the generic exception is thrown only after the transaction is
		// cancelled and the cause is logged. ApiRequest then reports that exception as THROWABLE.
		boolean error = false;

		try
		{
			realm.beginTransaction();

			// A body of any other type throws ClassCastException here, which ends as
			// "invalid_object".
			RealmEnterpriseConfiguration enterpriseConfiguration = (RealmEnterpriseConfiguration) object;

			// Only one configuration is kept. The incoming object takes the stored one's uuid.
			RealmEnterpriseConfiguration enterpriseConfigurationOld = realm.where(RealmEnterpriseConfiguration.class)
			                                                               .findFirst();


			if (null != enterpriseConfigurationOld)
			{
				// Reusing the stored uuid makes copyToRealmOrUpdate overwrite that row instead of
				// adding a second one.
				enterpriseConfiguration.setUuid(enterpriseConfigurationOld.getUuid());
			}
			// Covers both cases: nothing is stored yet, or the stored uuid is null or empty.
			// Either way a random uuid is assigned.
			if (null == enterpriseConfiguration.getUuid() || enterpriseConfiguration.getUuid()
			                                                                        .isEmpty())
			{
				enterpriseConfiguration.setUuid(UUID.randomUUID()
				                                    .toString());
			}


			realm.copyToRealmOrUpdate(enterpriseConfiguration);

			realm.commitTransaction();
		}
		catch (Exception e)
		{
			Utils.logException(getClass().getSimpleName() + ":save()", e);
			// A failure raised before beginTransaction took effect leaves no transaction open,
			// hence this check.
			if (realm.isInTransaction())
			{
				realm.cancelTransaction();
			}
			error = true;
		}

		if (error)
		{
			throw new Exception("invalid_object");
		}
	}

	@Override
	public void close()
	{
		// A second close, or a close after init failed to open the Realm, is skipped by these
		// checks.
		if (realm != null && !realm.isClosed())
		{
			realm.close();
		}
	}

	@Override
	public void init(String jobType, String subType, String uuid, HashMap<String, Object> collectionParams)
	{
		this.jobType = jobType;
		this.subType = subType;
		this.uuid = uuid;
		this.collectionParams = collectionParams;
		this.realm = Realm.getDefaultInstance();
	}

	@Override
	public Response<?> execute() throws IOException
	{
		Response<?> response = null;

		InterfaceEnterprise interfaceEnterprise = ApiClient.instance.createService(InterfaceEnterprise.class);

		// "metaData" is checked before jobType. Its body goes into the Session, and the method
		// returns null.
		if (this.subType != null && this.subType.equals("metaData"))
		{
			EnterpriseMetaData enterpriseMetaData = interfaceEnterprise.fetchMetaData()
			                                                           .execute()
			                                                           .body();
			Session.getInstance()
			       .setEnterpriseMetaData(enterpriseMetaData);
		}
		else if (this.jobType.equals("get"))
		{
			// Only "get" sends a request here. Any other jobType returns null, which ApiRequest
			// treats as success.
			response = interfaceEnterprise.fetchConfiguration()
			                              .execute();
		}

		return response;
	}

	@Override
	public String toString()
	{
		return "job=[" + "type: " + jobType + ", subType: " + subType + ", collectionParams: " + collectionParams + ", uuid: " + uuid + "]";
	}

	@Override
	public Response<?> fetch() throws IOException
	{
		// With null here, ApiRequest's restore stores nothing after a refused request.
		return null;
	}

	@Override
	public void delete()
	{

	}
}
