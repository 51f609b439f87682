/*
 * Runs as a background job that refreshes the signed-in user's data from the server into Realm and
 * then decides whether to post one local reminder. onHandleWork picks a branch from the shift
 * clock. Near today's shift start it runs the due-date chain: projects this week, projects today,
 * then tasks today. At other times it checks login age, connectivity, shift and settings before
 * the next-task and over-estimate checks. The notify methods return true when they posted nothing,
 * so the caller moves on, and false once a reminder was sent; the auth preferences stamps
 * lastNotification and lastNotificationDueDate throttle later runs.
 */
package com.brivinia.runrunit.service;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.RunRunitApplication;
import com.brivinia.runrunit.collections.ProjectCollection;
import com.brivinia.runrunit.model.EnterpriseConfiguration;
import com.brivinia.runrunit.model.Task;
import com.brivinia.runrunit.model.TaskPermissions;
import com.brivinia.runrunit.model.User;
import com.brivinia.runrunit.model.realm.RealmAssignee;
import com.brivinia.runrunit.model.realm.RealmHolidays;
import com.brivinia.runrunit.model.realm.RealmProject;
import com.brivinia.runrunit.model.realm.RealmTask;
import com.brivinia.runrunit.model.realm.RealmUser;
import com.brivinia.runrunit.model.realm.RealmUserShift;
import com.brivinia.runrunit.utils.DateUtils;
import com.brivinia.runrunit.utils.NotificationCenter;
import com.brivinia.runrunit.utils.Session;
import com.brivinia.runrunit.utils.Utils;

import app.queue.SyncJob;

import app.sync.jobs.JobFactory;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.Realm;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * Work arrives through enqueue, and each intent is handled by onHandleWork on the JobIntentService
 * worker thread; the intent's contents are never read.
 */
public class LocalNotificationService extends JobIntentService {

    public static void enqueue(Context context, Intent intent) {
        // JobIntentService needs one fixed job id per service class, so 1000 is passed on every
        // call.
        enqueueWork(context, LocalNotificationService.class, 1000, intent);
    }

    /**
     * Refreshes the user and tasks before reading Realm, so both checks see the fetched
     * assignments. The over-estimate check runs only when notifyNextTask returns true, which
     * happens when the user has an assignment marked as being worked on.
     */
    public final void runNextTaskNotification(Realm realm, SharedPreferences sharedPreferences) throws Exception {
        fetchLocalData();

        //Check if the user have a task being played
        boolean warnUser = notifyNextTask(realm, sharedPreferences);

        //If the user is playing a task, check the broke effort notification
        if (warnUser) {
            sendBrokeEffortNotification(realm, sharedPreferences);
        }
    }

    /**
     * Runs at most one due-date reminder per call. Each notify method returns false once it posts,
     * which stops the chain, and also writes lastNotificationDueDate, so
     * canSendDueDateNotifications rejects further runs that day.
     */
    public final void runNotificationChecks(Realm realm, SharedPreferences sharedPreferences) throws Exception {
        //Check that no due date notification was sent today
        boolean canExecute = canSendDueDateNotifications(realm, sharedPreferences);
        if (!canExecute) {
            return;
        }

        // Fetching comes after the gate, so an offline or off-shift run makes no network calls.
        fetchLocalData();

        // Projects are fetched only on this branch, since only the due-date chain reads them.
        fetchProjects();
        //Check if we need to send warnings for projects on the start of the week
        boolean warnUser = notifyProjectsDueThisWeek(realm, sharedPreferences);
        if (warnUser) {
            // notifyProjectsDueToday also returns false when the logged user is missing from
            // Realm, which skips the task check as well.
            warnUser = notifyProjectsDueToday(realm, sharedPreferences);
            if (warnUser) {
                notifyTasksDueToday(realm, sharedPreferences);
            }
        }
    }

    /**
     * Gate for the daily due-date chain; the checks run in order and the first failing one returns
     * false. It needs a login at least an hour old, a network, isOnShiftToday true, both toggles
     * on (a missing toggle reads as on), and no due-date stamp on the same day as now.
     */
    public final boolean canSendDueDateNotifications(Realm realm, SharedPreferences sharedPreferences) {
        // A missing login time reads as 0, the epoch.
        Date loggedInTime = new Date(sharedPreferences.getLong("logged_in_time", 0));

        // 3600000 ms is one hour, so any run within the first hour after login returns false here.
        if (Utils.diffBetweenDates(loggedInTime, new Date(), TimeUnit.MILLISECONDS) < 3600000) {//1 hour,
            log("Can't execute: user logged in in less than 1 hour");
            return false;
        }

        if (!isOnline()) {
            log("Can't execute: offline");
            return false;
        }

        //Check if he's on his work day
        boolean isOnMyShift = isOnShiftToday(realm, sharedPreferences);
        if (!isOnMyShift) {
            log("Can't execute: i'm not on my shift");
            return false;
        }

        //Check if this service is active
        SharedPreferences mSharedPref = RunRunitApplication.getInstance().getGeneralPrefs();
        // The toggles live in the general preferences, while the throttling stamps come from the
        // sharedPreferences passed in.
        boolean pushNotEnabled = mSharedPref.getBoolean("push_notification_allowed", true);
        boolean notificationEnabled = mSharedPref.getBoolean("local_notification_due_date_allowed", true);
        if (pushNotEnabled && notificationEnabled) {
            long lastNotificationTime = sharedPreferences.getLong("lastNotificationDueDate", 0);
            Date lastNotification = new Date(lastNotificationTime);

            // Returns true only when DateUtils.isSameDay reports that the last stamp and now fall
            // on different days; a missing stamp reads as the epoch.
            return !DateUtils.isSameDay(lastNotification, new Date());
        } else {
            //User don't allowed notifications
            log("Can't execute: user not allowed");
            return false;
        }
    }

    /**
     * Gate for the next-task and over-estimate branch. It shares the first three checks with
     * canSendDueDateNotifications but reads the local_notification_allowed toggle and the
     * lastNotification stamp, and adds two shift-clock windows.
     */
    public final boolean canSendNotifications(Realm realm, SharedPreferences sharedPreferences) {
        Date loggedInTime = new Date(sharedPreferences.getLong("logged_in_time", 0));
        if (Utils.diffBetweenDates(loggedInTime, new Date(), TimeUnit.MILLISECONDS) < 3600000) {//1 hour
            log("Can't execute: user logged in in less than 1 hour");
            return false;
        }

        if (!isOnline()) {
            log("Can't execute: offline");
            return false;
        }

        //Check if he's on his work day
        boolean isOnMyShift = isOnShiftToday(realm, sharedPreferences);
        if (!isOnMyShift) {
            log("Can't execute: i'm not on my shift");
            return false;
        }

        SharedPreferences mSharedPref = RunRunitApplication.getInstance().getGeneralPrefs();
        boolean pushNotEnabled = mSharedPref.getBoolean("push_notification_allowed", true);
        boolean notificationEnabled = mSharedPref.getBoolean("local_notification_allowed", true);
        //Check if this service is active
        if (pushNotEnabled && notificationEnabled) {
            long lastNotificationTime = sharedPreferences.getLong("lastNotification", 0);

            //Check that at least 54 min passed since the shift start
            if (!hasShiftTimeElapsed(realm, sharedPreferences, "start", 3.24E6)) {//54 min
                log("Can't execute: my shift started in less than 1 hour");
                return false;
            }

            //Check that the shift doesn't end within 1 hour
            if (!hasShiftTimeElapsed(realm, sharedPreferences, "end", 3600000.0)) {//1 hour
                log("Can't execute: my shift is ending");
                return false;
            }

            //Check the last card notification
            Date lastNotification = new Date(lastNotificationTime);
            // 1.368E7 ms is 228 minutes, or 3.8 hours. notifyNextTask stamps lastNotification on
            // every run that reaches it, so this keeps such runs at least 3.8 hours apart whether
            // or not a reminder was posted.
            if (Utils.diffBetweenDates(lastNotification, new Date(), TimeUnit.MILLISECONDS) < 1.368E7) {//3.8 hours
                log("Can't execute: last notification was in less than 4 hours");
                return false;
            }
        } else {
            //User don't allowed notifications
            log("Can't execute: user not allowed");
            return false;
        }

        return true;
    }

    /**
     * Looks up the user whose id is stored under userId and returns false when there is none.
     * Otherwise the result is true only when no RealmHolidays row has a day equal to today's local
     * midnight, User.isOnVacation() is false and User.isWorkHour() is false.
     */
    public final boolean isOnShiftToday(Realm realm, SharedPreferences sharedPreferences) {
        String userId = sharedPreferences.getString("userId", "me");
        RealmUser loggedUser = realm.where(RealmUser.class).equalTo("id", userId).findFirst();
        if (loggedUser == null) {
            return false;
        }


        // Clears the time fields so the holiday query matches a stored day of exactly midnight in
        // the device time zone; a holiday stored at any other time of day is not found.
        Calendar currentDate = Calendar.getInstance();
        currentDate.set(Calendar.HOUR_OF_DAY,0);
        currentDate.set(Calendar.MINUTE,0);
        currentDate.set(Calendar.SECOND,0);
        currentDate.set(Calendar.MILLISECOND,0);

        RealmHolidays holiday = realm.where(RealmHolidays.class).equalTo("day", currentDate.getTime()).findFirst();

        User user = new User(loggedUser);

        return holiday == null && !user.isOnVacation() && !user.isWorkHour();
    }

    /**
     * Returns true when the absolute gap between now and today's shift start or end is at least
     * elapseDeviation milliseconds; verifyBy "start" picks the start and any other value picks the
     * end. It returns false when the user is missing, has no work shift for today's weekday, or
     * any step throws.
     */
    public final boolean hasShiftTimeElapsed(Realm realm, SharedPreferences sharedPreferences, String verifyBy, double elapseDeviation) {
        try {
            String userId = sharedPreferences.getString("userId", "me");
            RealmUser loggedUser = realm.where(RealmUser.class).equalTo("id", userId).findFirst();
            Calendar currentDate = Calendar.getInstance();
            // Calendar counts Sunday as 1, so subtracting one gives Sunday 0 through Saturday 6,
            // the numbering compared with shift.getWeekday().
            int weekDay = currentDate.get(Calendar.DAY_OF_WEEK) - 1;

            //Find today's work shift
            if ((loggedUser != null) && (loggedUser.getShifts() != null)) {
                // Only the first shift that matches today's weekday and is a work day is used; the
                // return inside the loop ignores any later match.
                for (RealmUserShift shift : loggedUser.getShifts()) {
                    if (shift.getWeekday() == weekDay && shift.isWorkDay()) {
                        // The calendar starts at the current instant, so the date and the
                        // milliseconds stay those of now, while hour, minute and second come from
                        // the shift.
                        Calendar shiftMiddleHour = new GregorianCalendar();
                        String startOnShift;
                        //Check for start or for end shift
                        if (verifyBy.equals("start")) {
                            startOnShift = shift.getShiftStart();
                        } else {
                            startOnShift = shift.getShiftEnd();
                        }

                        //Set the time to check
                        String[] hourArray = startOnShift.split(":");
                        shiftMiddleHour.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hourArray[0]));
                        shiftMiddleHour.set(Calendar.MINUTE, Integer.parseInt(hourArray[1]));
                        shiftMiddleHour.set(Calendar.SECOND, Integer.parseInt(hourArray[2]));

                        // Example: shift start 09:00:00 and now 10:30 give 5,400,000 ms. That
                        // passes the 54-minute check (3,240,000) but not the 108-minute one
                        // (6,480,000).
                        double total = Math.abs(Utils.diffBetweenDates(shiftMiddleHour.getTime(), new Date(), TimeUnit.MILLISECONDS));
                        return total >= elapseDeviation;
                    }
                }
            }
        } catch (Exception e) {
            Utils.logException("userShiftElapsedHours", e);
        }

        return false;
    }

    public final boolean isOnline() {
        ConnectivityManager connMgr = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Only the active network is checked; any connection NetworkInfo reports as connected
        // counts, whether or not the server can be reached.
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        return (networkInfo != null && networkInfo.isConnected());
    }

    /**
     * Restores the session first when no auth token is held, because fetchUser and fetchTasks read
     * the user from Session. Exceptions from either fetch propagate to onHandleWork and end the
     * run.
     */
    public final void fetchLocalData() throws Exception {
        if (Session.getInstance().getAuthToken() == null || Session.getInstance().getAuthToken().isEmpty()) {
            RunRunitApplication.getInstance().restoreSession(false);
        }

        fetchUser();

        fetchTasks();

        log("Finished the local fetch");
    }

    /**
     * Each fetch method follows one pattern. JobFactory builds a job from the Realm model's simple
     * class name, init sets up a get, and execute runs the request. The body is saved only for a
     * non-null successful response; other responses are dropped without error.
     */
    public final void fetchProjects() throws Exception {
        JobFactory jobFactory = new JobFactory();
        SyncJob job = jobFactory.createJob(RealmProject.class.getSimpleName());
        job.init("get", "", "", new HashMap<>());

        Response response = job.execute();
        if (response != null && response.isSuccessful()) {
            job.save(response.body());
        }

        log("Finished the local fetch project");
    }

    public final void fetchUser() throws Exception {
        User user = Session.getInstance().getUserNewInstance();

        JobFactory jobFactory = new JobFactory();
        SyncJob job = jobFactory.createJob(RealmUser.class.getSimpleName());
        // Passes the session user's uuid as the target of the get.
        job.init("get", "", user.getUuid(), new HashMap<>());

        Response response = job.execute();
        if (response != null && response.isSuccessful()) {
            job.save(response.body());
        }

        log("Finished the local fetch user");
    }

    public final void fetchTasks() throws Exception {
        User user = Session.getInstance().getUserNewInstance();

        HashMap<String, Object> params = new HashMap<>();
        // Limits the server query to tasks with an assignment for the session user's id.
        params.put("assignments.assignee_id", user.getId());

        JobFactory jobFactory = new JobFactory();
        SyncJob job = jobFactory.createJob(RealmTask.class.getSimpleName());
        job.init("get", "", "", params);

        Response response = job.execute();
        if (response != null && response.isSuccessful()) {
            job.save(response.body());
        }

        log("Finished the local fetch task");
    }

    /**
     * Returns true when no project is due today, so notifyTasksDueToday still runs. It returns
     * false after posting, or when the logged user is missing or invalid.
     */
    public final boolean notifyProjectsDueToday(Realm realm, SharedPreferences sharedPreferences) throws JSONException {
        String currentUserId = sharedPreferences.getString("userId", "me");
        RealmUser logged = realm.where(RealmUser.class).equalTo("id", currentUserId).findFirst();

        if (logged == null || !logged.isValid()) {
            return false;
        }

        List<RealmProject> projects = new ArrayList<>();
        // The list is sorted by virtual_desired_date, then desired_date, then name, all ascending.
        ProjectCollection projectCollection = ProjectCollection.createWithFilters(new EnterpriseConfiguration(true), true, false, new String[]{"virtual_desired_date", "desired_date", "name"}, new Sort[]{Sort.ASCENDING, Sort.ASCENDING, Sort.ASCENDING}, true);
        for (RealmProject project : projectCollection.getList()) {
            // The loop stops at the first project without a desired date, so no project listed
            // after it is checked.
            if (project.getDesiredDate() == null) {
                break;
            }

            if (DateUtils.isSameDay(project.getDesiredDate(), new Date())) {
                projects.add(project);
            }
        }

        if (projects.size() <= 0) {
            //No project due today, don't send notification to the user
            return true;
        }

        log("I have " + projects.size() + " projects to deliver today");

        Bundle bundle = new Bundle();
        JSONObject json = new JSONObject();
        //Fill the object
        json.put("event", "project:today");
        // The payload id is always the first project in the sorted list, also when several are
        // due.
        json.put("id", projects.get(0).getId());
        json.put("title", getString(R.string.local_notification_project_today_title));
        bundle.putString("title", getString(R.string.local_notification_project_today_title));
        //Fill the message
        String message;
        // One project gets the body with its name; two or more get a generic body without names.
        if (projects.size() == 1) {
            //Create for one
            message = String.format(getString(R.string.local_notification_project_today_body), projects.get(0).getName());
        } else {
            //Create for multi
            message = getString(R.string.local_notification_project_today_multiple_body);
        }
        json.put("message", message);
        bundle.putString("message", message);
        //Bundle the final object
        bundle.putString("extra", json.toString());

        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Stamped before sending, so canSendDueDateNotifications blocks any further due-date
        // reminder for the rest of the day.
        editor.putLong("lastNotificationDueDate", new Date().getTime());
        editor.apply();

        NotificationCenter.getInstance().sendLocalNotification(bundle);

        return false;
    }

    /**
     * Returns true, so the chain goes on, unless today is Monday, the user is master, manager or
     * leader, and at least one project falls in the window. In that case it posts and returns
     * false, which skips both today checks.
     */
    public final boolean notifyProjectsDueThisWeek(Realm realm, SharedPreferences sharedPreferences) throws JSONException {
        String currentUserId = sharedPreferences.getString("userId", "me");
        RealmUser logged = realm.where(RealmUser.class).equalTo("id", currentUserId).findFirst();
        Calendar myCal = Calendar.getInstance(TimeZone.getDefault());

        //Verify if is monday and the user is master/manager/leader
        if (myCal.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY
                || !(logged.isMaster() || logged.isManager() || new User(logged).isLeader())) {
            return true;
        }

        List<RealmProject> projects = new ArrayList<>();
        ProjectCollection projectCollection = ProjectCollection.createWithFilters(new EnterpriseConfiguration(true), true, false, new String[]{"virtual_desired_date", "desired_date", "name"}, new Sort[]{Sort.ASCENDING, Sort.ASCENDING, Sort.ASCENDING}, true);

        //Filter projects due in the next 5 days
        myCal.add(Calendar.DAY_OF_MONTH, 5);
        Date fromDate = new Date();
        Date toDate = myCal.getTime();
        for (RealmProject project : projectCollection.getList()) {
            if (project.getDesiredDate() == null) {
                break;
            }

            if (project.getDesiredDate().compareTo(fromDate) >= 0 && project.getDesiredDate().compareTo(toDate) <= 0) {
                projects.add(project);
            }
        }

        if (projects.size() <= 0) {
            log("I don't have projects to deliver this week");
            return true;
        }

        log("I have " + projects.size() + " projects to deliver this week");

        Bundle bundle = new Bundle();
        JSONObject json = new JSONObject();
        //Fill the object
        json.put("event", "project:week");
        // A single project is linked by its id; with several, the id is an empty string.
        if (projects.size() == 1) {
            json.put("id", projects.get(0).getId());
        } else {
            json.put("id", "");
        }
        json.put("title", getString(R.string.local_notification_project_week_title));
        bundle.putString("title", getString(R.string.local_notification_project_week_title));
        //Fill the message
        String message = buildProjectWeekMessage(projects);

        json.put("message", message);
        bundle.putString("message", message);
        //Bundle the final object
        bundle.putString("extra", json.toString());

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong("lastNotificationDueDate", new Date().getTime());
        editor.apply();

        NotificationCenter.getInstance().sendLocalNotification(bundle);

        return false;
    }

    /**
     * For one project the wording depends on the day count from now to its desired date, as
     * returned by Utils.diffBetweenDates. A count of 0 reuses the today body, 1 uses the tomorrow
     * body, and any other count, such as 3, is passed as text along with the name. Any list size
     * other than one gets the generic multiple body.
     */
    public final String buildProjectWeekMessage(List<RealmProject> projects) {
        if (projects.size() != 1) {
            return getString(R.string.local_notification_project_week_multiple_body);
        } else {
            long diffInDays = Utils.diffBetweenDates(new Date(), projects.get(0).getDesiredDate(), TimeUnit.DAYS);
            if (diffInDays == 0) {
                return String.format(getString(R.string.local_notification_project_today_body), projects.get(0).getName());
            } else if (diffInDays == 1) {
                return String.format(getString(R.string.local_notification_project_week_body_tomorrow), projects.get(0).getName());
            } else {
                return String.format(getString(R.string.local_notification_project_week_body), projects.get(0).getName(), diffInDays + "");
            }
        }
    }

    /**
     * Checks the logged user's open assignments in the local Realm and posts when at least one of
     * their tasks has a desired date, with time, falling on today. It returns true when none do.
     */
    public final boolean notifyTasksDueToday(Realm realm, SharedPreferences sharedPreferences) throws JSONException {
        String currentUserId = sharedPreferences.getString("userId", "me");
        RealmUser logged = realm.where(RealmUser.class).equalTo("id", currentUserId).findFirst();

        RealmResults<RealmAssignee> myTasks = realm.where(RealmAssignee.class).equalTo("assignee_id", logged.getId()).equalTo("is_closed", false).findAll();

        List<RealmTask> tasks = new ArrayList<>();
        for (RealmAssignee assignee : myTasks) {
            // Assignments whose task is not stored locally are skipped.
            RealmTask task = realm.where(RealmTask.class).equalTo("id", assignee.getTask_id()).findFirst();
            if (task == null) {
                continue;
            }

            if (DateUtils.isSameDay(task.getDesiredDateWithTime(), new Date())) {
                tasks.add(task);
            }
        }

        if (tasks.size() <= 0) {
            //Don't send notification to the user, we'll send only if he has tasks
            return true;
        }

        log("I have " + tasks.size() + " tasks to deliver today");

        Bundle bundle = new Bundle();
        JSONObject json = new JSONObject();
        //Fill the object
        json.put("event", "task:today");
        json.put("title", getString(R.string.local_notification_task_today_title));
        bundle.putString("title", getString(R.string.local_notification_task_today_title));
        //Fill the message
        String message;
        // Only the single-task case sets an id, and its message joins task id and title, as in "42
        // - Title".
        if (tasks.size() == 1) {
            //Create for one
            json.put("id", tasks.get(0).getId());
            message = String.format(getString(R.string.local_notification_task_today_body),
                    tasks.get(0).getId() + " - " + tasks.get(0).getTitle());
        } else {
            //Create for multi
            message = getString(R.string.local_notification_task_today_multiple_body);
        }
        json.put("message", message);
        bundle.putString("message", message);
        //Bundle the final object
        bundle.putString("extra", json.toString());

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong("lastNotificationDueDate", new Date().getTime());
        editor.apply();

        NotificationCenter.getInstance().sendLocalNotification(bundle);

        return false;
    }

    /**
     * Returns true when the logged user has an assignment marked is_working_on, which lets
     * runNextTaskNotification go on to the over-estimate check. Otherwise it tries to post a
     * reminder for the next playable task and returns false whether or not one was found.
     */
    public final boolean notifyNextTask(Realm realm, SharedPreferences sharedPreferences) throws JSONException {
        // The stamp is written before any check, so every call restarts the 3.8-hour wait in
        // canSendNotifications, even when the user is already working and nothing is posted.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong("lastNotification", new Date().getTime());
        editor.apply();

        String currentUserId = sharedPreferences.getString("userId", "me");
        RealmUser logged = realm.where(RealmUser.class).equalTo("id", currentUserId).findFirst();
        RealmAssignee currentTask = realm.where(RealmAssignee.class).equalTo("is_working_on", true).equalTo("assignee_id", logged.getId()).findFirst();

        //Check if the user is playing a task
        if (currentTask != null) {
            //All fine
            return true;
        }

        //Find the user's open assignments
        RealmResults<RealmAssignee> assignees = realm.where(RealmAssignee.class)
                .equalTo("assignee_id", logged.getId())//Has assignee
                .equalTo("is_closed", false)//Not closed
                .findAll();

        JSONObject json = new JSONObject();
        Task nextTask = findNextPlayableTask(new User(logged), assignees);
        // No reminder is posted when no open assignment passes the play permission check.
        if (nextTask == null || !nextTask.isValid()) {
            return false;
        }

        //Check if the NotificationManager was set
        if (NotificationCenter.getInstance().getManager() == null) {
            NotificationCenter.getInstance().setManager(this);
        }

        fillNextTaskPayload(json, nextTask);

        Bundle bundle = new Bundle();
        bundle.putString("title", getString(R.string.local_notification_next_task_title));
        // The bundle message uses the same format as the JSON message built in
        // fillNextTaskPayload, with a line break before the id and title.
        bundle.putString("message", String.format(getString(R.string.local_notification_next_task_body), "\n" + nextTask.getId() + " - " + nextTask.getTitle()));
        bundle.putString("extra", json.toString());
        NotificationCenter.getInstance().sendLocalNotification(bundle);

        return false;
    }

    /**
     * Posts once the assignment being worked on has run past its current estimate by at least two
     * hours. It returns without posting when there is no such assignment, its task is missing or
     * invalid, or task.isOnGoing() is true.
     */
    public final void sendBrokeEffortNotification(Realm realm, SharedPreferences sharedPreferences) throws JSONException {
        String currentUserId = sharedPreferences.getString("userId", "me");
        RealmUser logged = realm.where(RealmUser.class).equalTo("id", currentUserId).findFirst();

        RealmAssignee currentAssignee = realm.where(RealmAssignee.class)
                .equalTo("is_working_on", true)
                .equalTo("assignee_id", logged.getId())
                .findFirst();
        RealmTask task = null;
        if (currentAssignee != null) {
            task = realm.where(RealmTask.class)
                    .equalTo("id", currentAssignee.getTask_id())
                    .findFirst();
        }

        if (currentAssignee == null || !currentAssignee.isValid() ||
                task == null || !task.isValid() || task.isOnGoing()) {
            return;//No task playing or task in transaction
        }

        // Both values are compared in seconds. Example: estimate 3600 and worked 10800 give 7200,
        // which reaches the threshold; worked 10799 does not.
        long currentBucket = currentAssignee.getCurrent_estimate_seconds();
        long totalWorked = currentAssignee.getTime_worked();

        //Notify only after 2 hours beyond the estimate
        if ((totalWorked - currentBucket) < 7200) {
            return;
        }

        Bundle bundle = new Bundle();

        JSONObject json = new JSONObject();
        //Fill the object
        json.put("event", "task:broke_effort");
        json.put("id", task.getId());
        json.put("title", getString(R.string.local_notification_broke_effort_title));
        bundle.putString("title", getString(R.string.local_notification_broke_effort_title));
        //Fill the message
        String message = String.format(getString(R.string.local_notification_broke_effort_body), "\n" + task.getId() + " - " + task.getTitle());
        json.put("message", message);
        bundle.putString("message", message);
        //Bundle the final object
        bundle.putString("extra", json.toString());

        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Stamps lastNotification again, so the 3.8-hour wait counts from this reminder.
        editor.putLong("lastNotification", new Date().getTime());
        editor.apply();

        NotificationCenter.getInstance().sendLocalNotification(bundle);
    }

    /**
     * Returns null for a null or empty result set, or when no assignment passes the check.
     * Otherwise it returns the first assignment, in queue order, that the play permission allows.
     */
    public final Task findNextPlayableTask(User loggedUser, RealmResults<RealmAssignee> assignees) {
        Task nextTask = null;
        if (assignees != null && assignees.size() != 0) {
            //Check for logged user task permission of play
            TaskPermissions tasksPermissions = new TaskPermissions(true);

            //Order by queue position, then by id
            assignees = assignees.sort("queue_position", Sort.ASCENDING, "id", Sort.ASCENDING);

            String action = "play";
            for (RealmAssignee assignee : assignees) {
                Task task = new Task(assignee.getTask_id());
                // Each candidate is checked with the action play against the logged user in the
                // assignment context, and the first allowed one ends the loop.
                if (tasksPermissions.checkPermission(action, task, loggedUser, "assignment").isCan()) {
                    nextTask = new Task(assignee.getTask_id());
                    break;
                }
            }

            return nextTask;
        } else {
            return nextTask;
        }
    }

    /**
     * Writes event, id, title and message into json. A given task produces task:play_next with
     * that task; null produces task:create_new with an empty id and the empty-list texts.
     */
    public final void fillNextTaskPayload(JSONObject json, Task nextTask) throws JSONException {
        if (nextTask != null) {
            log("You are not playing any task" + "\n" +
                    "Start playing your next task: " + nextTask.getId());
            json.put("event", "task:play_next");
            json.put("id", nextTask.getId());
            json.put("title", getString(R.string.local_notification_next_task_title));
            json.put("message", String.format(getString(R.string.local_notification_next_task_body), "\n" + nextTask.getId() + " - " + nextTask.getTitle()));
        } else {
            log("You do not have any task" + "\n" +
                    "Create a new");
            json.put("event", "task:create_new");
            json.put("id", "");
            json.put("title", getString(R.string.local_notification_empty_list_title));
            json.put("message", getString(R.string.local_notification_empty_list_body));
        }
    }

    public final boolean isShiftStartRecent(Realm realm, SharedPreferences sharedPreferences) {
        // 6.48E6 ms is 108 minutes. The result is also true when no work shift matches today or
        // the shift lookup fails, since hasShiftTimeElapsed then returns false, so those runs take
        // the due-date branch.
        double diffStart = 6.48E6;//108 min
        return !hasShiftTimeElapsed(realm, sharedPreferences, "start", diffStart);
    }

    @Override
    public void onHandleWork(@NonNull Intent intent) {
        Realm realm = null;

        try {
            realm = Realm.getDefaultInstance();
            // The auth preferences hold userId, logged_in_time and both notification stamps used
            // below.
            SharedPreferences sharedPreferences = RunRunitApplication.getInstance().getAuthPrefs();

            // Within 108 minutes of today's shift start, on either side, the due-date chain runs.
            // At other times the next-task branch runs only when canSendNotifications allows it.
            if (isShiftStartRecent(realm, sharedPreferences)) {
                runNotificationChecks(realm, sharedPreferences);
            } else {
                boolean canExecute = canSendNotifications(realm, sharedPreferences);
                if (canExecute) {
                    runNextTaskNotification(realm, sharedPreferences);
                }
            }
        } catch (Exception e) {
            Utils.logException("LocalNotificationS:onHandleIntent: ", e);
        } finally {
            // It's very important to close Realm
            if (realm != null && !realm.isClosed()) {
                // Closing in finally releases the Realm opened on this worker thread even when a
                // fetch or query throws.
                realm.close();
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    // Logging is disabled
    public final void log(String message) {}
}
