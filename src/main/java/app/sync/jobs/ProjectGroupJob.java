/*
 * Syncs project groups between the REST service and Realm. execute first writes any params into a
 * local group (creating it when objectId names no stored group, and always for put), then sends
 * get, post, put or delete. save writes one group or a list: each group keeps the uuid and
 * sub-groups of its stored copy, is upserted, and is linked to its client. After a list save,
 * stored groups that ProjectGroupCollection lists for params but the response lacks are deleted.
 * init opens the Realm instance shared until close.
 */
package app.sync.jobs;

import com.brivinia.runrunit.collections.ProjectGroupCollection;
import com.brivinia.runrunit.interfaces.modelrest.InterfaceProjectGroup;
import com.brivinia.runrunit.model.Model;
import com.brivinia.runrunit.model.ProjectGroup;
import com.brivinia.runrunit.model.param.ProjectGroupPost;
import com.brivinia.runrunit.model.realm.RealmClient;
import com.brivinia.runrunit.model.realm.RealmProject;
import com.brivinia.runrunit.model.realm.RealmProjectGroup;
import com.brivinia.runrunit.model.realm.RealmProjectSubGroup;
import com.brivinia.runrunit.utils.RestUtils;
import com.brivinia.runrunit.utils.Utils;

import app.queue.SyncJob;
import app.emoji.ApiClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import io.realm.RealmList;
import io.realm.Realm;

import retrofit2.Response;

public class ProjectGroupJob implements SyncJob {

	public String          action;
	public String          objectId;
	public String          subResource;
	public HashMap<String, Object>          params;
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

				List<?> retrievedObjects = (List<?>) object;
				List<Long> ids = new ArrayList<>();

				for (Object retrievedObject : retrievedObjects) {
					saveGroup(retrievedObject);
					// The cast assumes every list element is a RealmProjectGroup; saveGroup has
					// already cast it, so a wrong type fails there first.
					ids.add(((RealmProjectGroup)retrievedObject).getId());
				}

				// Saving and pruning are two separate beginTransaction()...commitTransaction() pairs. A failure while pruning
				// reaches the catch after this commitTransaction() has already run.
				realm.commitTransaction();
				// Remove stored groups that are no longer in the response
				realm.beginTransaction();
				// Example: if the collection lists ids 1, 2 and 3 and the response held 2 and 3,
				// only group 1 is deleted. An id already gone locally is skipped by the null
				// check.
				ProjectGroupCollection collection = ProjectGroupCollection.fromMap(params, true);
				List<Long> savedIds = collection.getIds();

				for (Long savedId : savedIds) {
					if (!ids.contains(savedId)) {
						RealmProjectGroup obsolete = realm.where(RealmProjectGroup.class).equalTo("id", savedId).findFirst();
						if (obsolete != null) obsolete.deleteFromRealm();
					}
				}

				realm.commitTransaction();
			} else {
				saveGroup(object);
				realm.commitTransaction();
			}

		} catch (Exception e) {
			// Failures are logged and swallowed. Nothing is rethrown, so the caller returns
			// normally even when the save was rolled back.
			Utils.logException(getClass().getSimpleName() + ":save()", e);
			if (realm.isInTransaction()) realm.cancelTransaction();
		}
	}
	@SuppressWarnings("ConstantConditions")
	@Override
	public void close() {
		if (realm != null && !realm.isClosed()) realm.close();
	}
	@SuppressWarnings("ConstantConditions")
	@Override
	public void delete()  {
		// Only a plain group delete removes anything; with a subResource it returns at once. It
		// opens its own transaction, so it cannot be called while one is already open.
		if (!Utils.isEmptyOrNull(subResource)) return;
		try {
			realm.beginTransaction();
			new ProjectGroup(objectId).getModel().deleteFromRealm();
			realm.commitTransaction();
		} catch (Exception e) {
			Utils.logException(getClass().getSimpleName() + ":delete()", e);
			if (realm.isInTransaction()) realm.cancelTransaction();
		}
	}

	@Override
	public Response<?> execute() throws IOException {

		InterfaceProjectGroup executes = ApiClient.instance.createService(InterfaceProjectGroup.class);
		Response<?> response = null;

		ProjectGroup projectGroup = new ProjectGroup(objectId);

		// Params are applied locally before the request when objectId is set but not stored, and
		// always for put, so the put body reflects them.
		if ((!Utils.isEmptyOrNull(objectId) && !projectGroup.isValid()) || action.equals("put")) {
			projectGroup = getOrCreateGroup();
		}

		if (action.equals("get")) {
			if (projectGroup.isValid()) {
				response = executes.fetch(projectGroup.getClientId(), projectGroup.getId()).execute();
			} else {
				// Without a stored group, a get becomes a list fetch for the client_id in params,
				// which is cast directly to Long.
				response = executes.fetchList((Long) params.get("client_id")).execute();
			}
		} else if (action.equals("post")) {
			response = executes.post(projectGroup.getClientId(), ProjectGroupPost.create(projectGroup.getModel())).execute();
		} else if (action.equals("put")) {
			response = executes.put(projectGroup.getClientId(), projectGroup.getId(), ProjectGroupPost.create(projectGroup.getModel())).execute();
		} else if (action.equals("delete")) {
			// A group whose id is 0 is only removed locally and no request is sent, so response
			// stays null.
			if (projectGroup.getId() == 0) delete();
			else response = executes.delete(projectGroup.getClientId(), projectGroup.getId()).execute();
		}

		return response;
	}

	@Override
	public Response fetch() throws IOException {
		return null;
	}

	private ProjectGroup getOrCreateGroup() {
		if (params != null && !params.isEmpty()) {
			// With null or empty params no transaction runs, and the returned lookup may still be
			// invalid; execute then takes its no-group branches.
			realm.executeTransaction(this::applyFields);
			return new ProjectGroup(this.objectId);
		}
		return new ProjectGroup(this.objectId);
	}

	private void applyFields(Realm realm) {
		ProjectGroup projectGroup = new ProjectGroup(this.objectId);
		// A missing group is built from objectId through Model.create. Only the name and client_id
		// keys present in params overwrite fields.
		if (!projectGroup.isValid()) projectGroup = new ProjectGroup(Model.create(new RealmProjectGroup(this.objectId)));
		if (params.containsKey("name")) projectGroup.getModel().setName(Utils.parseString(params.get("name")));
		if (params.containsKey("client_id")) projectGroup.getModel().setClientId(Utils.parseLong(params.get("client_id")));
	}
	private void saveGroup(Object object) {
		RealmProjectGroup result = (RealmProjectGroup)object;
		ProjectGroup projectGroup = new ProjectGroup(this.objectId);
		// The stored copy is looked up by objectId first, then by the response's id. Its uuid is
		// kept; without a stored copy, a random uuid is assigned.
		if (!projectGroup.isValid()) projectGroup = new ProjectGroup(result.getId());
		result.setUuid(projectGroup.isValid() ? projectGroup.getUuid() : UUID.randomUUID().toString());

		// Sub-groups from the response are discarded, and the list is refilled only from the
		// stored copy, so a new group starts with none.
		result.setProjectSubGroups(new RealmList<>());

		if (projectGroup.isValid()) copySubGroups(result, projectGroup);

		RealmProjectGroup savedGroup = realm.copyToRealmOrUpdate(result);

		// The group is appended to its client's projectGroups only if absent, so repeated saves
		// add no duplicates. With no stored client, nothing is linked.
		RealmClient client = realm.where(RealmClient.class).equalTo("id", savedGroup.getClientId()).findFirst();
		if ((client != null) && (client.getProjectGroups() != null) && (!client.getProjectGroups().contains(savedGroup))) {
			client.getProjectGroups().add(savedGroup);
		}
	}
	private void copySubGroups(RealmProjectGroup result, ProjectGroup projectGroup) {
		RealmProjectSubGroup backup;
		for (RealmProjectSubGroup sub : projectGroup.getProjectSubGroups()) {
			backup = sub;
			// Each stored sub-group is modified in place, not copied: its projectGroupId is set to
			// the response's id before it is added.
			backup.setProjectGroupId(result.getId());
			result.getProjectSubGroups().add(backup);
		}
	}

	@Override
	public String toString() {
		return RestUtils.getJobAsString(action, subResource, objectId, params, RealmProject.class.getSimpleName());
	}
}
