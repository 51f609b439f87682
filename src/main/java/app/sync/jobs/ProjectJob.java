/*
 * Syncs projects, their descriptions and involved users between the REST service and Realm,
 * finding stored projects by uuid through objectId. execute may first write params into a local
 * project (creating it when missing). It then dispatches get, post, put or delete for a stored
 * project, or fetches the project list when none matches. save upserts a project, a list of
 * projects, a description or the involved-users list. Each project keeps the uuid, favourite flag,
 * description and involved users of its stored copy and is linked to its client, group and
 * sub-group. init opens the Realm instance shared until close.
 */
package app.sync.jobs;

import com.brivinia.runrunit.collections.ProjectCollection;
import com.brivinia.runrunit.interfaces.modelrest.InterfaceProject;
import com.brivinia.runrunit.model.Model;
import com.brivinia.runrunit.model.Project;
import com.brivinia.runrunit.model.param.ProjectPost;
import com.brivinia.runrunit.model.param.ProjectPut;
import com.brivinia.runrunit.model.realm.RealmClient;
import com.brivinia.runrunit.model.realm.RealmProject;
import com.brivinia.runrunit.model.realm.RealmProjectDescription;
import com.brivinia.runrunit.model.realm.RealmProjectGroup;
import com.brivinia.runrunit.model.realm.RealmProjectSubGroup;
import com.brivinia.runrunit.model.realm.RealmUser;
import com.brivinia.runrunit.utils.RestUtils;
import com.brivinia.runrunit.utils.Session;
import com.brivinia.runrunit.utils.Utils;

import app.queue.SyncJob;
import app.emoji.ApiClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import io.realm.RealmList;
import io.realm.Realm;

import retrofit2.Response;

public class ProjectJob implements SyncJob {

	public String          action;
	public String subResource;
	public String objectId;
	public HashMap<String, Object> params;
	public Realm realm;

	@Override
	public void init(String action, String subResource, String objectId, HashMap<String, Object> params) {
		this.action = action;
		this.subResource = subResource;
		this.objectId = objectId;
		this.params = params;
		realm = Realm.getDefaultInstance();
	}
	@Override
	@SuppressWarnings("unchecked")
	public void save(Object object) throws Exception {
		try {
			realm.beginTransaction();
			if (object instanceof List) {
				// An involved_users response is one list of users, saved as a whole by
				// saveInvolvedUsers; any other list is treated as projects.
				if (subResource != null && subResource.equals("involved_users")) {
					saveEntity(object);
					realm.commitTransaction();
				} else {
					List<?> retrievedObjects = (List<?>) object;
					List<String> ids = new ArrayList<>();

					for (Object retrievedObject : retrievedObjects) {
						saveEntity(retrievedObject);
						ids.add(((RealmProject)retrievedObject).getId());
					}
					realm.commitTransaction();
					// The project list is already committed here. Pruning runs only for lists
					// sorted by "activities", in a second transaction.
					if (params.containsKey("sort") && String.valueOf(params.get("sort")).equals("activities")) {
						realm.beginTransaction();
						ProjectCollection collection = ProjectCollection.fromMap(params, true);

						// With a search term, the stored ids are narrowed to projects whose name
						// or client name matches it before they are compared with the response.
						if (params.containsKey("search_term")) {
							String searchTerm = String.valueOf(params.get("search_term"));
							collection.applyWhere(
									new String[]{"name", "client.name"},
									new Object[]{searchTerm, searchTerm},
									new String[]{"or", "end"});
						}

						List<String> savedIds = collection.getPagedIds();

						// Keep only stored ids missing from the response and refetch those projects
						List<String> intersect = new ArrayList<>(savedIds);
						// Example: stored page ids [a, b, c] and response ids [b, c, d] give
						// intersect [b, c], leaving savedIds [a], so project a is fetched again.
						intersect.retainAll(ids);
						savedIds.removeAll(intersect);

						RealmProject obsolete;
						for (String savedId : savedIds) {
							obsolete = realm.where(RealmProject.class).equalTo("id", savedId).findFirst();
							if(obsolete == null) {
								continue;
							}
							// Each remaining stored project is handed to Project.fetch while this
							// transaction is still open.
							new Project(obsolete).fetch();
						}

						realm.commitTransaction();

						Session.getInstance().invalidateHasProject();
					}
				}
			} else {
				saveEntity(object);
				realm.commitTransaction();
			}

		} catch (Exception e) {
			Utils.logError(getClass().getSimpleName() + ":save", toString());
			// Any failure is rethrown as "invalid_object" after rollback. If it happens while
			// pruning, the project list committed above stays saved.
			Utils.logException(getClass().getSimpleName() + ":save", e);
			if (realm.isInTransaction()) realm.cancelTransaction();
			throw new Exception("invalid_object");
		}
	}
	@SuppressWarnings("ConstantConditions")
	@Override
	public void close() {
		if (realm == null) return;
		realm.close();
	}

	@SuppressWarnings("ConstantConditions")
	@Override
	public void delete()  {
	// executeTransaction commits when deleteProjectOrDescription returns and rolls back if it
	// throws.
	realm.executeTransaction(this::deleteProjectOrDescription);
	}
	private void deleteProjectOrDescription(Realm realm) {
		Project existing = new Project(objectId, "uuid");
		// Without a subResource, the description is deleted before the project. With
		// "description", only a valid description is removed; any other subResource deletes
		// nothing.
		if (Utils.isEmptyOrNull(subResource)) {
			if (existing.getDescription() != null) existing.getDescription().deleteFromRealm();

			existing.getModel().deleteFromRealm();
		} else if (subResource.equals("description")) {
			if (existing.getDescription() != null && existing.getDescription().isValid())
				existing.getDescription().deleteFromRealm();
		}
	}

	@SuppressWarnings("ConstantConditions")
	@Override
	public Response<?> execute() throws IOException {

		InterfaceProject executes = ApiClient.instance.createService(InterfaceProject.class);
		Response<?> response = null;

		Project project = new Project(objectId, "uuid");

		// Params are written locally before any request when objectId is set but not stored, and
		// always for put and post, so those request bodies reflect them.
		if ((!Utils.isEmptyOrNull(objectId) && !project.isValid()) || action.equals("put") || action.equals("post")) {
			project = getOrCreateProject();
		}

		if (project.isValid()) {
			return dispatchRequest(executes, project);
		}

		// Fetch the project list when no stored project matches
		if ((action.equals("get") && Utils.isEmptyOrNull(subResource)) || "nextPage".equals(subResource)) {
			HashMap<String, Object> fetchListParams = buildFetchListParams();
			// String.valueOf of a missing is_favorite is "null", which parses as false. So the
			// list is fetched unless is_favorite is true, and favourite-only requests return null.
			if (!Boolean.parseBoolean(String.valueOf(fetchListParams.get("is_favorite")))) {
				return executes.fetchList(fetchListParams).execute();
			}
		}

		return null;
	}

	@Override
	public Response fetch() throws IOException {
		return null;
	}

	private Project getOrCreateProject() {
		if (params != null && !params.isEmpty()) {
			// With empty or null params the transaction is skipped, and the returned lookup may be
			// invalid, which sends execute to its list or null branches.
			realm.executeTransaction(this::updateProjectFields);
			return new Project(this.objectId, "uuid");
		}
		return new Project(this.objectId, "uuid");
	}
	private Response dispatchRequest(InterfaceProject apiInterface, Project project) throws IOException {
		// Each action has its own helper; an unknown action returns null without a request.
		if (action.equals("get")) return fetchProject(apiInterface, project);
		else if (action.equals("post")) return apiInterface.post(ProjectPost.create(project.getModel())).execute();
		else if (action.equals("put")) return putProject(project);
		else if (action.equals("delete")) return deleteProject(project);
		else return null;
	}
	private Response deleteProject(Project project) {
		// Only a project without an id is removed, and only locally through delete(); a project
		// with an id is left alone. No request is sent, and null is returned in both cases.
		if (Utils.isEmptyOrNull(project.getId())) delete();
		return null;
	}
	/**
	 * Runs inside the transaction opened by updateProjectDetails. Only keys present in params
	 * change fields, and "id" can replace the id that the following put uses.
	 */
	private void applyProjectFields(Project project, Realm realm) {
		RealmProject rProject = project.getModel();
		if (params.containsKey("is_active")) rProject.setIsActive(Utils.parseBoolean(params.get("is_active")));
		if (params.containsKey("name")) rProject.setName(Utils.parseString(params.get("name")));
		if (params.containsKey("desired_date")) rProject.setDesiredDate(Utils.parseDateObject(params.get("desired_date")));
		if (params.containsKey("budgeted_cost")) rProject.setBudgetedCost(Utils.parseDouble(params.get("budgeted_cost")));
		if (params.containsKey("id")) rProject.setId(Utils.parseString(params.get("id")));
	}
	private void updateProjectFields(Realm realm) {
		// For put, this runs first from execute and applyProjectFields runs second from
		// putProject, so name is set twice and the two key sets together shape the put body.
		Model<RealmProject> model = new Project(objectId, "uuid");
		if (!model.isValid()) {
			// A missing project is inserted with copyToRealmOrUpdate from objectId and wrapped, so
			// the field updates below act on the managed copy.
			RealmProject inserted = realm.copyToRealmOrUpdate(new RealmProject(objectId));
			model = new Project(inserted);
		}
		if (params.containsKey("name")) model.getModel().setName(Utils.parseString(params.get("name")));
		if (params.containsKey("client_id")) model.getModel().setClientId(Utils.parseLong(params.get("client_id")));
		if (params.containsKey("project_group_id")) model.getModel().setProjectGroupId(Utils.parseLong(params.get("project_group_id")));
		if (params.containsKey("project_sub_group_id")) model.getModel().setProjectSubGroupId(Utils.parseLong(params.get("project_sub_group_id")));
	}
	private Response<?> fetchProject(InterfaceProject apiInterface, Project project) throws IOException {

		String id = project.getId();

		// An empty id is logged and answered with null, because every request below needs it.
		if (Utils.isEmptyOrNull(id)) {
			Utils.logError("executeModelRestGet", "Project id is null");
			return null;
		}

		if (Utils.isEmptyOrNull(subResource)) {
			return apiInterface.fetch(id).execute();
		}
		if (subResource.equals("description")) {
			// This local map shadows the params field, so the descriptions request carries only
			// project_id.
			Map<String, Object> params = new HashMap<>();
			params.put("project_id", id);
			return apiInterface.fetchDescriptions(params).execute();
		}
		if (subResource.equals("involved_users")) {
			return apiInterface.fetchInvolvedUsers(id).execute();
		}
		return null;
	}
	private HashMap<String, Object> buildFetchListParams() {
		// Works on a copy, so the job's own params stay untouched. Example: {is_active: "true",
		// sort: "is_closed"} becomes {filter_id: "open", sort: "desired_date"}. Without is_active,
		// filter_id is "all", and any is_active value other than "true" (case ignored) means
		// "closed".
		HashMap<String, Object> fetchListParams = new HashMap<>(params);
		if (!fetchListParams.containsKey("is_active")) {
			fetchListParams.put("filter_id", "all");
		} else {
			boolean isActive = Boolean.parseBoolean(String.valueOf(fetchListParams.get("is_active")));
			fetchListParams.remove("is_active");
			fetchListParams.put("filter_id", isActive ? "open" : "closed");
		}
		if (fetchListParams.containsKey("sort")) {
			String order = String.valueOf(fetchListParams.get("sort"));
			if (order.equals("is_closed")) fetchListParams.put("sort", "desired_date");
		}
		return fetchListParams;
	}
	private Response<?> putProject(Project project) throws IOException {
		updateProjectDetails(project);
		InterfaceProject executes = ApiClient.instance.createService(InterfaceProject.class);
		return executes.put(project.getId(), ProjectPut.create(project.getModel())).execute();
	}
	private void updateProjectDetails(Project project) {
		if (params != null && !params.isEmpty()) {
			realm.executeTransaction(r -> applyProjectFields(project, r));
		}
	}
	private void saveDescription(Object object) {
		RealmProjectDescription result = (RealmProjectDescription)object;
		Project project = new Project(objectId, "uuid");
		// A description is saved only when the project is stored; otherwise the response is
		// dropped. An existing description has its text replaced and keeps its uuid, while a new
		// one gets a random uuid and is linked to the project.
		if (project.getModel() != null && project.getModel().isValid()) {
			if (project.getDescription() != null) {
				project.getDescription().setDescription(result.getDescription());
			} else {
				result.setUuid(UUID.randomUUID().toString());
				RealmProjectDescription savedDescription = realm.copyToRealmOrUpdate(result);
				project.getModel().setDescription(savedDescription);
			}
		}
	}
	@SuppressWarnings("ConstantConditions")
	private void saveInvolvedUsers(Object object) {
		List<RealmUser> users = (List<RealmUser>) object;
		Model<RealmProject> project = new Project(objectId, "uuid");
		if (!project.isValid()) return;
		// The list is rebuilt from the response, so users absent from it are unlinked. Each user
		// is resolved through RestUtils.getUserAndUpdate before it is added.
		project.getModel().setInvolvedUsers(new RealmList<>());
		for (RealmUser user : users) {
			RealmUser savedUser = RestUtils.getUserAndUpdate(realm, user);
			project.getModel().getInvolvedUsers().add(savedUser);
		}
	}
	private void saveEntity(Object object) {
		// A RealmProject always goes to saveProject. Other objects are routed by subResource, and
		// a subResource other than description or involved_users saves nothing.
		if (object instanceof RealmProject) {
			saveProject(object);
		} else {
			if (subResource.equals("description")) {
				saveDescription(object);
			} else if (subResource.equals("involved_users")) {
				saveInvolvedUsers(object);
			}
		}
	}
	private void saveProject(Object object) {
		RealmProject project = (RealmProject)object;
		if (project != null && project.isValid()) {
			// The stored copy is found by uuid through objectId first, then by the response's id,
			// so a list fetch still matches existing projects.
			RealmProject realmModel = realm.where(RealmProject.class).equalTo("uuid", objectId).findFirst();
			Project previous = null;
			if (realmModel != null) {
				previous = new Project(realmModel);
			}
			if (previous == null || !previous.isValid()) previous = new Project(project.getId(), "id");

			// A project with no stored copy gets a random uuid, is not a favourite and has no
			// description. A stored copy passes on its uuid, favourite flag, description and
			// involved users.
			project.setUuid(previous.isValid() ? previous.getUuid() : UUID.randomUUID().toString());
			project.setIsFavorite(previous.isValid() && previous.isFavorite());

			project.setDescription(previous.isValid() ? previous.getDescription() : null);

			if (previous.isValid()) {
				project.setInvolvedUsers(new RealmList<>());
				for (RealmUser user : previous.getInvolvedUsers()) {
					project.getInvolvedUsers().add(user);
				}
			}

			// Client, group and sub-group are looked up or created through RestUtils, and their
			// names are copied into the sort fields.
			RealmClient realmClient = RestUtils.getClientOrCreate(realm, project.getClientId());
			project.setClient(realmClient);
			project.setSortClientName(realmClient.getName());

			RealmProjectGroup realmProjectGroup = RestUtils.getProjectGroupOrCreate(realm, project.getProjectGroupId());
			project.setProjectGroup(realmProjectGroup);
			project.setSortProjectGroup(realmProjectGroup.getName());

			RealmProjectSubGroup subGroup = RestUtils.getProjectSubGroupOrCreate(realm, project.getProjectSubGroupId());
			project.setProjectSubGroup(subGroup);
			project.setSortProjectSubGroup(subGroup.getName());

			// virtualDesiredDate is 1 for a project with no desired date and 0 otherwise.
			project.setVirtualDesiredDate(project.getDesiredDate() == null ? 1 : 0);
			// is_closed is derived by wrapping the not-yet-saved object in Project and asking
			// isClosed.
			project.setIs_closed(new Project(project).isClosed());

			RealmProject cached = realm.copyToRealmOrUpdate(project);

			// The saved project is appended to the client's projects only if absent, and the
			// session's has-project state is invalidated after every project save.
			if (!realmClient.getProjects().contains(cached)) {
				realmClient.getProjects().add(cached);
			}

			Session.getInstance().invalidateHasProject();
		}
	}

	@Override
	public String toString() {
		return RestUtils.getJobAsString(action, subResource, objectId, params, RealmProject.class.getSimpleName());
	}
}
