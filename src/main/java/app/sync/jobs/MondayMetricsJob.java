/*
 * Builds last-week team and user time metrics from one server response and stores them locally.
 * For "get" jobs, execute asks the team service for time worked over the last seven days, grouped
 * by team and user, with capacity and team members included. save turns the returned
 * RealmTimeWorkedTeam into a summary that holds team rows, each holding user rows. Along the way
 * it computes worked and workable totals, adds team members with no recorded time, and writes
 * everything in one transaction. Stored uuids are looked up and reused for the summary, each team
 * row and each user row. init must run before save, execute or close, since they use the fields it
 * sets.
 */
package app.sync.jobs;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.RunRunitApplication;
import com.brivinia.runrunit.interfaces.modelrest.InterfaceTeam;
import com.brivinia.runrunit.model.Team;
import com.brivinia.runrunit.model.TeamMondayMetrics;
import com.brivinia.runrunit.model.User;
import com.brivinia.runrunit.model.realm.RealmTeam;
import com.brivinia.runrunit.model.realm.RealmTeamMondayMetrics;
import com.brivinia.runrunit.model.realm.RealmTeamMondayMetricsSummary;
import com.brivinia.runrunit.model.realm.RealmTimeWorkedTeam;
import com.brivinia.runrunit.model.realm.RealmUser;
import com.brivinia.runrunit.model.realm.RealmUserTeamMondayMetrics;
import com.brivinia.runrunit.utils.Utils;

import app.queue.SyncJob;
import app.emoji.ApiClient;

import io.realm.RealmQuery;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.UUID;

import io.realm.RealmList;
import io.realm.Realm;

import retrofit2.Response;

public class MondayMetricsJob implements SyncJob
{

	/**
	 * Opened by init and released by close; every query and write in save goes through it.
	 */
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

			// Copies the result, capacity and meta lists into a new instance with a random uuid.
			// This copy is only read and is never written to the Realm.
			RealmTimeWorkedTeam realmTimeWorkedTeam = new RealmTimeWorkedTeam(UUID.randomUUID()
			                                                                       .toString());
			realmTimeWorkedTeam.setResult(((RealmTimeWorkedTeam) object).getResult());
			realmTimeWorkedTeam.setCapacity(((RealmTimeWorkedTeam) object).getCapacity());
			realmTimeWorkedTeam.setMeta(((RealmTimeWorkedTeam) object).getMeta());

			RealmTeamMondayMetricsSummary realmTeamMondayMetricsSummary = new RealmTeamMondayMetricsSummary();
			// Reuses the first stored summary's uuid, so every save writes the summary under the
			// same uuid.
			RealmTeamMondayMetricsSummary realmTeamMondayMetricsSummaryOld = realm.where(RealmTeamMondayMetricsSummary.class)
			                                                                      .findFirst();
			realmTeamMondayMetricsSummary.setUuid((null == realmTeamMondayMetricsSummaryOld
					? UUID.randomUUID()
					      .toString()
					: realmTeamMondayMetricsSummaryOld.getUuid()));
			realmTeamMondayMetricsSummary.setUpdated(true);

			// Worked time sums every result entry, so a user listed under two teams counts twice,
			// while capacity counts once per user. Example: user A with 3600 s in team 1, 1800 s
			// in team 2 and capacity 28800 adds 5400 to worked and 28800 to workable.
			long totalTimeWorkable = 0;
			// Each user's capacity counts once in the workable total, however many teams list them.
			HashSet<String> countedWorkableUsers = new HashSet<>();
			long totalTimeWorked = 0;
			RealmList<RealmTeamMondayMetrics> teamsMetrics = new RealmList<>();
			// First pass, one step per result entry (a user-team pair). It builds the user row,
			// links the stored RealmUser, looks up capacity, sums the user's time across all
			// teams, and files the row under its team row, creating that row the first time the
			// team appears.
			for (int i = 0; i < realmTimeWorkedTeam.getResult().size(); i++)
			{
				RealmUserTeamMondayMetrics realmUserTeamMondayMetrics = new RealmUserTeamMondayMetrics();
				realmUserTeamMondayMetrics.setUuid(UUID.randomUUID().toString());
				realmUserTeamMondayMetrics.setTeamId(realmTimeWorkedTeam.getResult()
				                                                        .get(i)
				                                                        .getTeamId());
				realmUserTeamMondayMetrics.setUserId(realmTimeWorkedTeam.getResult()
				                                                        .get(i)
				                                                        .getUserId());
				RealmQuery<RealmUser> query = realm.where(RealmUser.class);
				query.equalTo("id", realmTimeWorkedTeam.getResult()
				                                 .get(i)
				                                 .getUserId());
				realmUserTeamMondayMetrics.setUser(query.findFirst());

				// Takes the first capacity entry whose user id matches. Without a match, this
				// row's workable seconds are not set here.
				for (int c = 0; c < realmTimeWorkedTeam.getCapacity()
				                                       .size(); c++)
				{
					// A capacity entry with a null user id throws a NullPointerException here,
					// which save reports as "invalid_object".
					if (realmTimeWorkedTeam.getCapacity()
					                       .get(c)
					                       .getUser_id()
					                       .equals(realmTimeWorkedTeam.getResult()
					                                                  .get(i)
					                                                  .getUserId()))
					{
						realmUserTeamMondayMetrics.setTotalWorkableSeconds(realmTimeWorkedTeam.getCapacity()
						                                                                       .get(c)
						                                                                       .getTime());
						if (countedWorkableUsers.add(realmUserTeamMondayMetrics.getUserId()))
						{
							totalTimeWorkable += realmTimeWorkedTeam.getCapacity()
							                                        .get(c)
							                                        .getTime();
						}
						break;
					}
				}
				realmUserTeamMondayMetrics.setWorkedInTeamSeconds(realmTimeWorkedTeam.getResult()
				                                                                     .get(i)
				                                                                     .getTime());
				totalTimeWorked += realmTimeWorkedTeam.getResult()
				                                      .get(i)
				                                      .getTime();

				// The user's total across every team, summed over the whole result list, whereas
				// the worked-in-team value above is this entry alone. Example: 3600 in team 1 and
				// 1800 in team 2 give both of the user's rows a total of 5400.
				int worked = 0;
				for (int r = 0; r < realmTimeWorkedTeam.getResult()
				                                       .size(); r++)
				{
					if (realmTimeWorkedTeam.getResult()
					                       .get(r)
					                       .getUserId()
					                       .equals(realmTimeWorkedTeam.getResult()
					                                                  .get(i)
					                                                  .getUserId()))
					{
						worked += realmTimeWorkedTeam.getResult()
						                             .get(r)
						                             .getTime();
					}
				}
				realmUserTeamMondayMetrics.setTotalWorkedSeconds(worked);

				boolean hasTeam = false;
				for (int t = 0; t < teamsMetrics.size(); t++)
				{
					if (teamsMetrics.get(t)
					                .getTeamId() == realmTimeWorkedTeam.getResult()
					                                                   .get(i)
					                                                   .getTeamId())
					{
						// This uuid is temporary. The store pass below replaces it with the stored
						// uuid for the same user and team, or a random one.
						realmUserTeamMondayMetrics.setUuid(teamsMetrics.get(t)
						                                               .getUuid());
						teamsMetrics.get(t)
						            .getUsers()
						            .add(realmUserTeamMondayMetrics);
						hasTeam = true;
						break;
					}
				}

				// A team seen for the first time gets its own row, with the local RealmTeam linked
				// by id (null when the team is not stored).
				if (!hasTeam)
				{
					RealmTeamMondayMetrics realmTeamMondayMetrics = new RealmTeamMondayMetrics();
					realmTeamMondayMetrics.setUuid(UUID.randomUUID()
					                                   .toString());
					realmTeamMondayMetrics.setUsers(new RealmList<RealmUserTeamMondayMetrics>());
					realmTeamMondayMetrics.getUsers()
					                      .add(realmUserTeamMondayMetrics);
					realmTeamMondayMetrics.setTeamId(realmUserTeamMondayMetrics.getTeamId());
					RealmQuery<RealmTeam> query2 = realm.where(RealmTeam.class);
					query2.equalTo("id", realmUserTeamMondayMetrics.getTeamId());
					realmTeamMondayMetrics.setTeam(query2.findFirst());
					teamsMetrics.add(realmTeamMondayMetrics);
				}
			}

			// Second pass: each locally stored team that has members gets a zero in-team row for
			// every member missing from the result. Teams that are not stored, or that have no
			// users, are skipped.
			for (RealmTeamMondayMetrics teamMondayMetric : teamsMetrics)
			{
				RealmQuery<RealmTeam> query = realm.where(RealmTeam.class);
				query.equalTo("id", teamMondayMetric.getTeamId());
				RealmTeam realmTeam = query.findFirst();
				if (null == realmTeam || null == realmTeam.getUsers() || 0 == realmTeam.getUsers()
				                                                                        .size())
				{
					continue;
				}
				RealmList<RealmUser> users = realmTeam.getUsers();
				RealmList<RealmUserTeamMondayMetrics> usersMondayMetrics = teamMondayMetric.getUsers();
				for (int userI = 0; userI < users.size(); userI++)
				{
					boolean hasUser = false;
					for (int mI = 0; mI < usersMondayMetrics.size(); mI++)
					{
						if (users.get(userI)
						         .getId()
						         .equals(usersMondayMetrics.get(mI)
						                                  .getUserId()))
						{
							hasUser = true;
							break;
						}
					}

					if (!hasUser)
					{
						RealmUserTeamMondayMetrics realmUserTeamMondayMetrics = new RealmUserTeamMondayMetrics();
						realmUserTeamMondayMetrics.setUuid(UUID.randomUUID()
						                                       .toString());
						realmUserTeamMondayMetrics.setTeamId(teamMondayMetric.getTeamId());
						realmUserTeamMondayMetrics.setUserId(users.get(userI)
						                                          .getId());
						realmUserTeamMondayMetrics.setWorkedInTeamSeconds(0);
						// A member absent from this team can still have time in other teams, so
						// their total is summed over the whole result.
						int timeWorked = 0;
						for (int u = 0; u < realmTimeWorkedTeam.getResult()
						                                       .size(); u++)
						{
							if (realmTimeWorkedTeam.getResult()
							                       .get(u)
							                       .getUserId()
							                       .equals(realmUserTeamMondayMetrics.getUserId()))
							{
								timeWorked += realmTimeWorkedTeam.getResult()
								                                 .get(u)
								                                 .getTime();
							}
						}
						realmUserTeamMondayMetrics.setTotalWorkedSeconds(timeWorked);
						for (int c = 0; c < realmTimeWorkedTeam.getCapacity()
						                                       .size(); c++)
						{
							if (realmTimeWorkedTeam.getCapacity()
							                       .get(c)
							                       .getUser_id()
							                       .equals(realmUserTeamMondayMetrics.getUserId()))
							{
								realmUserTeamMondayMetrics.setTotalWorkableSeconds(realmTimeWorkedTeam.getCapacity()
								                                                                       .get(c)
								                                                                       .getTime());
								// The shared set stops a member's capacity from being added again
								// when it was already counted in the first pass or under another
								// team.
								if (countedWorkableUsers.add(realmUserTeamMondayMetrics.getUserId()))
								{
									totalTimeWorkable += realmTimeWorkedTeam.getCapacity()
									                                        .get(c)
									                                        .getTime();
								}
								break;
							}
						}
						teamMondayMetric.getUsers()
						                .add(realmUserTeamMondayMetrics);
					}
				}
			}

			realmTeamMondayMetricsSummary.setTeams(teamsMetrics);
			realmTeamMondayMetricsSummary.setTotalWorkableSeconds(totalTimeWorkable);
			realmTeamMondayMetricsSummary.setTotalWorkedSeconds(totalTimeWorked);

			// Store pass. Each team row and its user rows take the stored uuid of the row with the
			// same team id (or the same user and team ids), are linked to the current team and
			// user, get a display name and percentages, and are written with copyToRealmOrUpdate.
			for (RealmTeamMondayMetrics teamMondayMetric : realmTeamMondayMetricsSummary.getTeams())
			{
				RealmQuery<RealmTeamMondayMetrics> queryTeam = realm.where(RealmTeamMondayMetrics.class);
				queryTeam.equalTo("team_id", teamMondayMetric.getTeamId());
				RealmTeamMondayMetrics realmTeamMondayMetricsOld = queryTeam.findFirst();

				teamMondayMetric.setUuid((null == realmTeamMondayMetricsOld
						? UUID.randomUUID()
						      .toString()
						: realmTeamMondayMetricsOld.getUuid()));
				teamMondayMetric.setTeam(findTeam(teamMondayMetric.getTeamId()));
				// Team id 0 is named with the no_team string resource. A team id with no local
				// team gets an empty name.
				teamMondayMetric.setTeamName((0 == teamMondayMetric.getTeamId()
						? RunRunitApplication.getAppContext()
						                     .getString(R.string.no_team)
						: (teamMondayMetric.getTeam() != null
								? teamMondayMetric.getTeam()
								                  .getName()
								: "")));
				// Percentages are computed from TeamMondayMetrics only after the row's users are
				// complete and its team is linked.
				teamMondayMetric.setPercent(new TeamMondayMetrics(teamMondayMetric).getPercentHours());
				teamMondayMetric.setPercentInTeam(new TeamMondayMetrics(
						teamMondayMetric).getPercentInTeamHours());

				for (RealmUserTeamMondayMetrics realmUserTeamMondayMetrics : teamMondayMetric.getUsers())
				{
					RealmQuery<RealmUserTeamMondayMetrics> queryUser = realm.where(RealmUserTeamMondayMetrics.class);
					queryUser.equalTo("user_id", realmUserTeamMondayMetrics.getUserId());
					queryUser.equalTo("team_id", realmUserTeamMondayMetrics.getTeamId());
					RealmUserTeamMondayMetrics realmUserTeamMondayMetricsOld = queryUser.findFirst();

					realmUserTeamMondayMetrics.setUuid((null == realmUserTeamMondayMetricsOld
							? UUID.randomUUID()
							      .toString()
							: realmUserTeamMondayMetricsOld.getUuid()));
					realmUserTeamMondayMetrics.setUser(findUser(realmUserTeamMondayMetrics.getUserId()));
					realm.copyToRealmOrUpdate(realmUserTeamMondayMetrics);
				}
				realm.copyToRealmOrUpdate(teamMondayMetric);
			}

			// Runs after the new rows are written, so they are checked as well. It deletes any
			// stored team row whose team link is null, except team id 0, which never has a linked
			// team and is kept.
			for (RealmTeamMondayMetrics teamMondayMetric : realm.where(RealmTeamMondayMetrics.class)
			                                                    .findAll())
			{
				if (null == teamMondayMetric.getTeam() && teamMondayMetric.getTeamId() != 0)
				{
					teamMondayMetric.deleteFromRealm();
				}
			}

			// The summary is written last, once its team rows are in the store.
			realm.copyToRealmOrUpdate(realmTeamMondayMetricsSummary);

			realm.commitTransaction();
		}
		catch (Exception e)
		{
			// Any failure in the building or writing above rolls back the whole transaction, so no
			// partial metrics are kept.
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
	public Response<?> execute() throws IOException
	{
		// Only "get" sends a request. Every other job type returns null without a network call.
		Response<?> response = null;

		InterfaceTeam interfaceTeam = ApiClient.instance.createService(InterfaceTeam.class);

		HashMap<String, Object> params = new HashMap<>();
		// Capacity and team members in the response feed the workable totals and the zero-time
		// rows that save builds.
		params.put("period_type", "last_seven_days");
		params.put("group_by", "team_id,user_id");
		params.put("include_capacity", true);
		params.put("include_users_from_teams", true);

		if (this.jobType.equals("get"))
		{
			response = interfaceTeam.fetchMondayMetricsWithTimeWorked(params)
			                        .execute();
		}

		return response;
	}

	public final RealmTeam findTeam(long id)
	{
		// The team link set from this value is what the store pass checks for null before deleting
		// team rows.
		return new Team(id).getModel();
	}

	public final RealmUser findUser(String id)
	{
		// Looks the user up by the "id" field rather than by uuid, matching the ids in the result
		// list.
		return new User(id, "id").getModel();
	}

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

	@Override
	public void delete()
	{

	}

}
