/*
 * Syncs teams between the local Realm store and the team service. For a new team or any "put",
 * execute first applies local edits from collectionParams. It then dispatches on the job type and
 * subtype to fetch, create, update, delete, load or change members of one team; a "get" with no
 * matching local team fetches the whole list instead. save writes the response back: a full list
 * replaces the local team set and removes teams missing from it, while a single object is stored
 * as a team or, for the "load" subtype, as that team's load. init must run first, since the other
 * methods read the Realm and fields it sets.
 */
package app.sync.jobs;

import com.brivinia.runrunit.interfaces.modelrest.InterfaceTeam;
import com.brivinia.runrunit.model.Model;
import com.brivinia.runrunit.model.Team;
import com.brivinia.runrunit.model.param.TeamPost;
import com.brivinia.runrunit.model.param.TeamPostMember;
import com.brivinia.runrunit.model.realm.RealmTeam;
import com.brivinia.runrunit.model.realm.RealmTeamLoad;
import com.brivinia.runrunit.model.realm.RealmUser;
import com.brivinia.runrunit.utils.Utils;

import app.collections.TeamQuery;
import app.queue.SyncJob;
import app.emoji.ApiClient;

import io.realm.RealmQuery;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import io.realm.RealmList;
import io.realm.Realm;

import retrofit2.Response;

public class TeamJob implements SyncJob
{

	public Realm realm;
	public String jobType;
	public String subType;
	public HashMap<String, Object> collectionParams;
	public String uuid;

	@Override
	public void save(Object object) throws Exception
	{
		boolean error = false;

		try
		{
			realm.beginTransaction();

			// A list is treated as the full team list only when there is no subtype. With a
			// subtype, the whole object goes to saveObject as a single item.
			if (object instanceof List && Utils.isEmptyOrNull(subType))
			{
				// The returned ids are gathered so the cleanup below can tell which local teams
				// the server still lists.
				List<Long> ids = new ArrayList<>();

				((List) object).forEach(this::saveObject);

				((List<?>) object).forEach((team) -> ids.add(((RealmTeam) team).getId()));

				// Committed before the cleanup, so a failure during cleanup rolls back only the
				// deletions and leaves the saved teams in place.
				realm.commitTransaction();

				// Drop team 0 and the local teams that the fetched list no longer contains
				if (jobType.equals("get") && Utils.isEmptyOrNull(subType))
				{
					realm.beginTransaction();

					// Walks the team ids that TeamQuery returns with its active filter. Team 0 is
					// deleted if stored, ids in the fetched list are kept, and any other stored id
					// is deleted. Example: fetched ids [1, 2] and local ids [0, 1, 3] delete teams
					// 0 and 3.
					for (long t : TeamQuery.withActiveFilter(new HashMap<>(), true).getTeamIds())
					{
						if (t == 0)
						{
							RealmQuery<RealmTeam> deleteQuery = realm.where(RealmTeam.class);
							deleteQuery.equalTo("id", 0);
							RealmTeam realmTeam = deleteQuery.findFirst();
							if (null != realmTeam)
							{
								realmTeam.deleteFromRealm();
							}
							continue;
						}

						if (ids.contains(t))
						{
							continue;
						}

						RealmQuery<RealmTeam> deleteQuery = realm.where(RealmTeam.class);
						deleteQuery.equalTo("id", t);
						RealmTeam realmTeam = deleteQuery.findFirst();

						if (realmTeam == null)
						{
							continue;
						}

						realmTeam.deleteFromRealm();
					}
					realm.commitTransaction();
				}
			}
			else
			{
				saveObject(object);
				realm.commitTransaction();
			}
		}
		catch (Exception e)
		{
			Utils.logException(getClass().getSimpleName() + ":save()", e);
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
	public void delete()
	{
		// Deletes the team found by the job uuid, together with its load, in one transaction. With
		// a subtype, nothing is deleted but the empty transaction still commits. Errors are logged
		// and rolled back but not rethrown, unlike in save.
		try
		{
			realm.beginTransaction();

			Team team = new Team(uuid);

			if (Utils.isEmptyOrNull(subType))
			{

				if (team.getLoad() != null && team.getLoad()
				                                  .isValid())
				{
					team.getLoad()
					    .deleteFromRealm();
				}

				team.getModel()
				    .deleteFromRealm();
			}

			realm.commitTransaction();
		}
		catch (Exception e)
		{
			Utils.logException(getClass().getSimpleName() + ":delete()", e);
			if (realm.isInTransaction())
			{
				realm.cancelTransaction();
			}
		}
	}

	@Override
	public Response<?> execute() throws IOException
	{
		Response<?> response = null;

		InterfaceTeam interfaceTeam = ApiClient.instance.createService(InterfaceTeam.class);

		Team team = new Team(uuid);

		// PREPARE TEAM IF LOCAL CHANGES WERE MADE
		if ((!Utils.isEmptyOrNull(uuid) && !team.isValid()) || jobType.equals("put"))
		{
			team = prepareTeam();
		}

		// METHOD CALL
		if (team != null && team.isValid())
		{
			response = dispatch(interfaceTeam, team);
		}
		else if (this.jobType.equals("get"))
		{
			response = interfaceTeam.fetchList()
			                        .execute();
		}

		return response;
	}

	// APPLICATION

	public final Team prepareTeam()
	{
		if (collectionParams == null || collectionParams.isEmpty())
		{
			return null;
		}

		// The lambda parameter shadows the realm field; applyTeamChanges receives the instance
		// that executeTransaction passes in.
		realm.executeTransaction((realm) -> {
			applyTeamChanges(realm);
		});

		return new Team(uuid);
	}

	private void applyTeamChanges(Realm realm)
	{
		Model<RealmTeam> team = new Team(uuid);

		// When no team has this uuid, a new RealmTeam built from the uuid is passed through
		// Model.create and edited within the caller's transaction.
		if (!team.isValid())
		{
			team = new Team(Model.create(new RealmTeam(uuid)));
		}

		// Only keys present in the map are written, each converted with Utils.parseString.
		if (collectionParams.containsKey("name"))
		{
			team.getModel()
			    .setName(Utils.parseString(collectionParams.get("name")));
		}

		if (collectionParams.containsKey("master_user_id"))
		{
			team.getModel()
			    .setMasterUserId(Utils.parseString(collectionParams.get("master_user_id")));
		}
	}

	// NETWORK

	public final Response<?> dispatch(InterfaceTeam interfaceTeam, Team team) throws IOException
	{
		// Returns null for unknown job types, and fetchTeam and postTeam do the same for unknown
		// subtypes; execute hands that null to its caller.
		if (this.jobType.equals("get"))
		{
			return fetchTeam(interfaceTeam, team);
		}
		else if (this.jobType.equals("post"))
		{
			return postTeam(interfaceTeam, team);
		}
		else if (this.jobType.equals("put"))
		{
			return interfaceTeam.put(team.getId(), TeamPost.create(team.getModel()))
			                    .execute();
		}
		else if (this.jobType.equals("delete"))
		{
			return sendDelete(interfaceTeam, team);
		}

		return null;
	}

	public final Response<?> sendDelete(InterfaceTeam interfaceTeam, Team team) throws IOException
	{
		// Without a server id, only the local record is removed through delete and no request is
		// sent. The null return means there is no response to save.
		if (Utils.isEmptyOrNull(team.getId()))
		{
			delete();
			return null;
		}

		return interfaceTeam.delete(team.getId())
		                    .execute();
	}

	public final Response<?> fetchTeam(InterfaceTeam interfaceTeam, Team team) throws IOException
	{
		if (Utils.isEmptyOrNull(subType))
		{
			return interfaceTeam.fetch(team.getId())
			                    .execute();
		}
		else if (subType.equals("load"))
		{
			return interfaceTeam.load(team.getId())
			                    .execute();
		}

		return null;
	}

	public final Response<?> postTeam(InterfaceTeam interfaceTeam, Team team) throws IOException
	{
		if (Utils.isEmptyOrNull(subType))
		{
			return interfaceTeam.post(TeamPost.create(team.getModel()))
			                    .execute();
		}
		else if (subType.equals("addMember"))
		{
			// The members to add or remove are built by TeamPostMember from the team and the job
			// parameters.
			return interfaceTeam.addMember(team.getId(), TeamPostMember.create(team, collectionParams))
			                    .execute();
		}
		else if (subType.equals("removeMember"))
		{
			return interfaceTeam.removeMember(team.getId(), TeamPostMember.create(team, collectionParams))
			                    .execute();
		}

		return null;
	}

	// DATABASE

	public final void saveObject(Object data)
	{
		// No subtype, "addMember" and "removeMember" store the data as a team. "load" stores it
		// only when it is a RealmTeamLoad. Any other subtype, or a load response of another type,
		// is ignored.
		if (!Utils.isEmptyOrNull(subType) && !subType.equals("addMember") && !subType.equals("removeMember"))
		{
			if (subType.equals("load") && data instanceof RealmTeamLoad)
			{
				saveLoad(data);
			}
		}
		else
		{
			saveTeam(data);
		}
	}

	public final void saveTeam(Object object)
	{
		RealmTeam realmTeam = ((RealmTeam) object);

		// Looks the stored team up by job uuid, then by the incoming team's server id, to reuse
		// its uuid and keep its load. With no match, a random uuid and no load are used.
		Team team = new Team(uuid);

		if (!team.isValid())
		{
			team = new Team(realmTeam.getId());
		}

		realmTeam.setUuid(team.isValid() ? team.getUuid() : UUID.randomUUID()
		                                                        .toString());
		realmTeam.setLoad(team.isValid() ? team.getLoad() : null);

		// Members are rebuilt from getUserIds. Each id links the stored RealmUser, or a new user
		// created with a random primary key and only the id set, so every listed member has a row.
		realmTeam.setUsers(new RealmList<RealmUser>());
		for (String id : realmTeam.getUserIds())
		{
			RealmQuery<RealmUser> queryUser = realm.where(RealmUser.class);
			queryUser.equalTo("id", id);
			RealmUser user = queryUser.findFirst();

			if (null == user)
			{
				user = realm.createObject(RealmUser.class, UUID.randomUUID()
				                                     .toString());
				user.setId(id);
			}
			realmTeam.getUsers()
			         .add(user);
		}

		realm.copyToRealmOrUpdate(realmTeam);
	}

	public final void saveLoad(Object object)
	{
		RealmTeamLoad realmTeamLoad = ((RealmTeamLoad) object);

		Team team = new Team(uuid);

		// A load is saved only for a team already stored under the job uuid; otherwise the
		// response is dropped.
		if (!team.isValid())
		{
			return;
		}

		realmTeamLoad.setUuid(team.isValid() && team.getLoad() != null && team.getLoad()
		                                                                      .isValid() ? team.getLoad()
		                                                                                       .getUuid() : UUID.randomUUID()
		                                                                                                        .toString());
		// The work rate is the team average as a percentage of the enterprise average, rounded.
		realmTeamLoad.setWorkRate(Math.round(realmTeamLoad.getTeamAverage() / realmTeamLoad.getEnterpriseAverage() * 100.0));
		// The team is linked to the instance copyToRealmOrUpdate returns, not to the object passed in.
		RealmTeamLoad dbLoad = realm.copyToRealmOrUpdate(realmTeamLoad);
		team.getModel()
		    .setLoad(dbLoad);
	}

	// CUSTOM

	@Override
	public String toString()
	{
		// Lists type, subtype, parameters and uuid in a fixed text form.
		return "job=[" + "type: " + jobType + ", subType: " + subType + ", collectionParams: " + collectionParams + ", uuid: " + uuid + "]";
	}

	@Override
	public Response<?> fetch() throws IOException
	{
		// Requests go through execute; this job's fetch always returns null.
		return null;
	}
}
