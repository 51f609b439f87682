/*
 * Tests sending model and list requests through the job queue, checking each result in the fake
 * server's store, in the local Realm database and in the JobEvents the bus delivers. The
 * subscriber method appends every delivered event to a shared list, and await polls that list for
 * a matching client event and then empties it, so each await sees only events that arrive after
 * the previous one. The user-list test instead waits on the Realm row count, then queries the
 * stored users through UserCollection with marker-prefixed keys and with applyWhere.
 */
package com.brivinia.runrunit.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.brivinia.runrunit.AppTestBase;
import com.brivinia.runrunit.model.helper.JobState;
import com.brivinia.runrunit.collections.UserCollection;
import com.brivinia.runrunit.model.realm.RealmClient;
import com.brivinia.runrunit.model.realm.RealmUser;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;

import app.JobEvent;
import de.greenrobot.event.EventBus;
import io.realm.Realm;

/**
 * The request path: a model or a list request goes on the job queue, the sync job calls the
 * server, stores the answer in Realm and announces it as a JobEvent on the event bus.
 */
public class RequestPathTest extends AppTestBase {
    /**
     * A copy-on-write list, so the waiting lambda can stream over it while bus deliveries keep
     * appending.
     */
    private final List<JobEvent> events = new CopyOnWriteArrayList<>();

    /**
     * The event bus calls a registered subscriber's onEventMainThread on the main thread for each
     * posted JobEvent.
     */
    public void onEventMainThread(JobEvent event) {
        events.add(event);
    }

    @Before
    public void signInAndListen() {
        signIn();
        // The client list the sign-in fetches, answered after a client is posted here, would be stored over it.
        waitUntil("the first fetches", AppTestBase::settled);
        // Registering only after the first fetches settle keeps their get events out of the list,
        // so await cannot match a stale one.
        EventBus.getDefault().register(this);
    }

    /**
     * Matches only RealmClient events of the given type in one of the given states. With ("post",
     * SUCCESS, ERROR) it returns whichever came first, so the caller can assert the actual state
     * instead of timing out on a failure.
     */
    private JobEvent await(String type, JobState... states) {
        List<JobState> wanted = java.util.Arrays.asList(states);
        java.util.function.Predicate<JobEvent> mine = e -> type.equals(e.getType()) && "RealmClient".equals(e.getModelClass()) && wanted.contains(e.getState());
        waitUntil(type + " " + wanted, () -> events.stream().anyMatch(mine));
        // The match found by the wait is still present, because only this method clears the list.
        JobEvent event = events.stream().filter(mine).findFirst().get();
        // Clears everything, unmatched events too, so the next await starts from an empty list.
        events.clear();
        return event;
    }

    /**
     * Names are sorted so the comparison ignores storage order, and they are collected before the
     * Realm instance closes.
     */
    private static List<String> localClientNames() {
        try (Realm realm = Realm.getDefaultInstance()) {
            return realm.where(RealmClient.class).findAll().stream().map(RealmClient::getName).sorted().collect(Collectors.toList());
        }
    }

    /**
     * Returns null when no stored client has that name, which the delete check relies on.
     */
    private static JsonObject serverClient(String name) {
        return server.store().all("clients").stream().filter(c -> name.equals(c.get("name").getAsString())).findFirst().orElse(null);
    }

    @Test
    public void theClientListIsFetchedStoredAndAnnounced() {
        Model.request(RealmClient.class);
        // Accepting ERROR as well makes a failed fetch show up as a wrong state rather than a wait
        // timeout.
        assertEquals(JobState.SUCCESS, await("get", JobState.SUCCESS, JobState.ERROR).getState());
        // Sorted like the local names, so equality means the same names with the same repeats.
        List<String> onServer = server.store().all("clients").stream().map(c -> c.get("name").getAsString()).sorted().collect(Collectors.toList());
        assertEquals(onServer, localClientNames());
    }

    @Test
    public void aClientIsCreatedAndDeletedThroughItsModel_andARefusalArrivesAsAnError() {
        Client client = Client.create();
        client.setName("Orbit Labs");
        client.save();
        client.post();
        assertEquals(JobState.SUCCESS, await("post", JobState.SUCCESS, JobState.ERROR).getState());
        JsonObject created = serverClient("Orbit Labs");
        // A fresh Client built from the same uuid reads the stored record, so this shows the
        // server's id was written back locally.
        assertEquals(created.get("id").getAsLong(), new Client(client.getUuid()).getId());
        assertTrue(localClientNames().contains("Orbit Labs"));

        client.delete();
        // The delete's state is not asserted; the server and local checks below are.
        await("delete", JobState.DELETED, JobState.SUCCESS, JobState.ERROR);
        assertNull(serverClient("Orbit Labs"));
        assertTrue(!localClientNames().contains("Orbit Labs"));

        Client twin = Client.create();
        // Copies the name of a client already on the server; the test expects the post to be
        // refused with status 422.
        twin.setName(server.store().all("clients").get(0).get("name").getAsString());
        twin.save();
        twin.post();
        JobEvent refused = await("post", JobState.SUCCESS, JobState.ERROR);
        assertEquals(JobState.ERROR, refused.getState());
        assertEquals(422, refused.getCode());
    }

    private static List<String> names(UserCollection users) {
        return users.getResults().stream().map(RealmUser::getName).sorted().collect(Collectors.toList());
    }

    /** The stored user list queried through its collection: a flag key with both the not and the and markers, then filters over several columns. */
    @Test
    public void theUserListFollowsItsConditionsAndFilters() {
        Model.request(RealmUser.class);
        waitUntil("the users", () -> {
            try (Realm realm = Realm.getDefaultInstance()) {
                // The request runs asynchronously and no event is awaited here, so the wait ends
                // when the local count matches the server's.
                return realm.where(RealmUser.class).count() == server.store().all("users").size();
            }
        });

        HashMap<String, Object> params = new HashMap<>();
        // One key carries both the not marker and the and marker ahead of the is_manager column.
        params.put("+_+not+_++_+and+_+is_manager", true);
        assertEquals(List.of("Carla Mendes", "Diego Alves"), names(UserCollection.fromMap(params, true)));
        // An or-marked list after another condition joins it by or; so does a number after an or-marked entry, and a marked number key.
        LinkedHashMap<String, Object> ordered = new LinkedHashMap<>();
        ordered.put("is_master", true);
        ordered.put("+_+or+_+id", new ArrayList<>(List.of("carla-mendes")));
        // Ana Souza through is_master, Carla Mendes through the or-joined id list.
        assertEquals(List.of("Ana Souza", "Carla Mendes"), names(UserCollection.fromMap(ordered, true)));
        ordered.clear();
        ordered.put("+_+or+_+is_master", true);
        ordered.put("shift_work_time_per_week", -1L);
        assertEquals(List.of("Ana Souza"), names(UserCollection.fromMap(ordered, true)));
        ordered.clear();
        ordered.put("is_manager", true);
        ordered.put("+_+or+_+shift_work_time_per_week", -1L);
        assertEquals(List.of("Ana Souza", "Bruno Lima"), names(UserCollection.fromMap(ordered, true)));

        // The second applyWhere result does not narrow the first (Carla is not among Bruno's
        // results), so each call replaces the earlier conditions; the arrays pair column, value
        // and joiner, ending with end.
        UserCollection users = UserCollection.fromMap(new HashMap<>(), true);
        users.applyWhere(new String[]{"name", "email"}, new Object[]{"Bruno", ""}, new String[]{"and", "end"});
        assertEquals(List.of("Bruno Lima"), names(users));
        users.applyWhere(new String[]{"email", "name"}, new Object[]{null, "Carla"}, new String[]{"or", "end"});
        assertEquals(List.of("Carla Mendes"), names(users));
        users.applyWhere(new String[]{"name", "partners_count"}, new Object[]{"Ana", -1}, new String[]{"and", "end"});
        // Name Ana and a partners_count of -1 together match no user.
        assertEquals(List.of(), names(users));
    }
}
