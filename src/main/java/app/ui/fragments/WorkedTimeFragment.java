/*
 * Lets the session user add or subtract manual worked time on a task for a chosen day, with an
 * optional team and status. initVariables reads the fragment arguments, styles the form for "add"
 * or subtraction, and resolves a default team from Realm and a status from the host activity or
 * the task. setUIEvents wires four things: a text watcher that inserts a colon into typed digits,
 * a date picker capped before the current moment, the picker rows, and a positive button that
 * validates, builds a ManualWorkPeriod with signed seconds and posts it after waitingUI disables
 * the form. successUI and errorUI react only to manual work period events. Success refetches and
 * finishes the activity; an error deletes the local period, re-enables the form and shows the
 * message. onClick moves a team or status picker fragment into this fragment's container.
 */
package app.ui.fragments;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.collections.TaskWorkCollection;
import com.brivinia.runrunit.model.ManualWorkPeriod;
import com.brivinia.runrunit.model.Task;
import com.brivinia.runrunit.model.TaskStatus;
import com.brivinia.runrunit.model.Team;
import com.brivinia.runrunit.model.User;
import com.brivinia.runrunit.model.helper.RunrunitError;
import com.brivinia.runrunit.model.realm.RealmAssignee;
import com.brivinia.runrunit.model.realm.RealmManualWorkPeriod;
import com.brivinia.runrunit.model.realm.RealmTask;
import com.brivinia.runrunit.model.realm.RealmTeam;
import com.brivinia.runrunit.model.realm.RealmUser;
import com.brivinia.runrunit.utils.Session;
import com.brivinia.runrunit.utils.TaskWizardUtils;
import com.brivinia.runrunit.utils.Utils;
import com.brivinia.runrunit.views.activities.WorkedTimeCreateActivity;

import app.JobEvent;
import app.ui.binding.FragmentWorkTimeCreateBinding;
import io.realm.Realm;

import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class WorkedTimeFragment extends BaseRealmFragment implements View.OnClickListener {

    private FragmentWorkTimeCreateBinding binding;

    /**
     * Created at most once, since initVariables only builds it while null, and it starts loading
     * the task's works at once.
     */
    private TaskWorkCollection taskWorkCollection;
    /**
     * Rebuilt on each positive-button click, then read by successUI and errorUI once the post
     * answers.
     */
    private ManualWorkPeriod manualWorkPeriod;
    /**
     * Stays null until initVariables resolves one, and is only assigned there while still null. It
     * is also handed to the team picker as "selectedTeam".
     */
    private Team team;
    private Task task;
    private TaskStatus taskStatus;
    /**
     * The activity's support manager, used both to find picker fragments already added under their
     * tags and to move the chosen one in.
     */
    private FragmentManager fragmentManager;
    /**
     * Defaults to "add"; every check compares against "add" only, so any other value is treated as
     * subtraction.
     */
    private String type;

    // ------------------------------- Mandatory overrides ---------------------------------------

    /**
     * Init all the variables of the fragment
     */
    @Override
    public void initVariables() {
        // Taken before the argument check, so the picker lookups in onClick have a manager even
        // when no arguments were given.
        fragmentManager = getActivity().getSupportFragmentManager();

        Bundle args = getArguments();
        // Without arguments the method stops here, leaving task, type, the team, the status and
        // every label untouched.
        if (args == null) return;

        // A nonzero "task_id" wins over the "task" parcelable; 0 is the default, so a missing id
        // falls back to the parcelable.
        long taskId = args.getLong("task_id", 0);
        if (taskId == 0) {
            task = args.getParcelable("task");
        } else {
            task =  new Task(taskId);
        }
        type = args.getString("type", "add");

        // Color, button text and title all switch on the same comparison, so "add" shows green
        // text and an Add label, while anything else shows red and Subtract.
        binding.workedTimeText.setTextColor(type.equals("add")
                ? ContextCompat.getColor(ctx, R.color.dark_leaf)
                : ContextCompat.getColor(ctx, R.color.dark_red));

        binding.positiveButton.setText(type.equals("add")
                ? R.string.action_add
                : R.string.action_subtract);

        binding.positiveButton.setTextColor(type.equals("add")
                ? ContextCompat.getColor(ctx, R.color.water)
                : ContextCompat.getColor(ctx, R.color.dark_red));

        User user = Session.getInstance().getSessionUser();
        // The Realm instance is opened only for these lookups and closed by try-with-resources.
        try (Realm realm = Realm.getDefaultInstance()) {
            // No main team selected and we are in the backlog section?
            if (task.isBacklog() && team == null) {

                // For a backlog task with no team yet, every stored team is scanned for one whose
                // users include the session user.
                RealmResults<RealmTeam> teams = realm.where(RealmTeam.class)
                                                     .findAll();

                for (RealmTeam team1 : teams) {
                    for (RealmUser realmUser : team1.getUsers()) {
                        // The break only leaves the inner user loop, so the scan goes on through
                        // later teams, and the team kept is the last match in result order.
                        if (realmUser.getId().equals(user.getId())) {
                            team = new Team(team1.getId());
                            break;
                        }
                    }
                }

            } else {
                // For other tasks, the assignment row matching this user and task supplies the
                // team. A team id of 0 leaves team null.
                RealmQuery<RealmAssignee> query = realm.where(RealmAssignee.class);

                query.equalTo("assignee_id", user.getId());
                query.equalTo("task_id", task.getId());

                RealmAssignee assignee = query.findFirst();

                if (team == null) {
                    if (assignee != null) {
                        team = assignee.getTeam_id() != 0 ? new Team(assignee.getTeam_id()) : null;
                    }
                }
            }
        }

        // A status carried by the host activity takes precedence over the task's own status.
        if (getActivity() instanceof WorkedTimeCreateActivity) {
            taskStatus = ((WorkedTimeCreateActivity) getActivity()).status;
        }

        if (getActivity() instanceof WorkedTimeCreateActivity) {
            // The date label starts from the activity's calendar. Any other host leaves it empty
            // for the fallback to today below.
            binding.onDayText.setText(Utils.formatShortDate(
                    ((WorkedTimeCreateActivity) getActivity()).calendar));
        }

        // Fall back to the task's own status when it is not the default one
        if (taskStatus == null && task.getTaskStatus() != null && !task.getTaskStatus().isDefault()) {
            // Runs only when neither the activity nor an earlier call supplied a status, and a
            // default task status is never copied.
            taskStatus = new TaskStatus(task.getTaskStatus());
        }

        // Task work collection
        if (taskWorkCollection == null) {
            taskWorkCollection = new TaskWorkCollection(task);
            taskWorkCollection.loadWorks();
        }

        // Fills in today only when the host gave no date, so a date already chosen survives.
        if (Utils.isEmptyOrNull(binding.onDayText.getText())) {
            binding.onDayText.setText(Utils.formatShortDate(new Date()));
        }

        binding.title.setText(type.equals("add")
                ? R.string.add_worked_time
                : R.string.subtract_worked_time);

        // Called last so the labels reflect the team and status resolved above.
        updateTeamText();
        updateStatusText();
    }

    /**
     * Create the UI events listeners
     */
    @Override
    public void setUIEvents() {

        binding.workedTimeText.addTextChangedListener(new TextWatcher() {

            // Marks the setText this watcher makes itself, so the nested onTextChanged records the
            // text and returns instead of formatting it a second time.
            private boolean selfChange;
            private String digits = "";

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                // Everything but digits and dots is stripped, which also drops a colon inserted
                // earlier. The layout is therefore recomputed from the raw digits on every change.
                String text = sequence.toString().replaceAll("[^\\d.]", "");

                if (selfChange) {
                    digits = text;
                    selfChange = false;
                    return;
                }
                digits = text;
                // The last two digits are taken as minutes: "130" becomes "1:30", "1230" becomes
                // "12:30" and "12345" becomes "123:45". One or two digits, or six or more, stay
                // unformatted.
                if (digits.length() == 3) {
                    digits = digits.substring(0, 1)
                            + ":"
                            + digits.substring(1, digits.length());
                } else if (digits.length() == 4) {
                    digits = digits.substring(0, 2)
                            + ":"
                            + digits.substring(2, digits.length());
                } else if (digits.length() == 5) {
                    digits = digits.substring(0, 3)
                            + ":"
                            + digits.substring(3, digits.length());
                }
                // The flag is set before setText because setText fires this listener again
                // synchronously; without it the watcher would reformat its own output.
                selfChange = true;
                binding.workedTimeText.setText(digits);
                // setText moves the cursor, so it is put back at the end to keep typing appending.
                binding.workedTimeText.setSelection(digits.length());
            }

            @Override
            public void afterTextChanged(Editable sequence) {
            }
        });

        binding.negativeButton.setOnClickListener(new View.OnClickListener() {
                                                      @Override
                                                      public void onClick(View v) {
                                                          getActivity().finish();
                                                      }
                                                  }
        );

        binding.positiveButton.setOnClickListener(new View.OnClickListener() {
                                                      @Override
                                                      public void onClick(View v) {

                                                          String workedTime = binding.workedTimeText.getText().toString();
                                                          String date = binding.onDayText.getText().toString();

                                                          // validateFields shows its own dialog on failure, so
                                                          // the click just stops here.
                                                          if (!validateFields(workedTime, date, type)) return;

                                                          long secondsWorked = Utils.getInstance().hoursToSeconds(workedTime);

                                                          User user = Session.getInstance().getSessionUser();
                                                          // An invalid session user aborts quietly; the form
                                                          // has not been disabled yet, so nothing needs
                                                          // restoring.
                                                          if (!user.isValid()) return;

                                                          manualWorkPeriod = ManualWorkPeriod.create();

                                                          manualWorkPeriod.setTaskId(task.getId());
                                                          manualWorkPeriod.setDateToApply(Utils.getInstance().parseShortDate(date));

                                                          // A subtraction stores the converted seconds with a
                                                          // minus sign, so the same positive text can either
                                                          // add or remove time.
                                                          manualWorkPeriod.setSeconds(type.equals("add")
                                                                  ? secondsWorked
                                                                  : secondsWorked * -1);
                                                          manualWorkPeriod.setUserId(user.getId());
                                                          manualWorkPeriod.setWorker(user.getModel());
                                                          manualWorkPeriod.setWorkerName(user.getName());

                                                          // Team and status are optional on the period and are
                                                          // copied only when present and valid.
                                                          if (team != null && team.isValid()) {
                                                              manualWorkPeriod.setTeamId(team.getId());
                                                          }

                                                          if (taskStatus != null && taskStatus.isValid()) {
                                                              manualWorkPeriod.setTaskStatusId(taskStatus.getId());
                                                          }

                                                          // The form is disabled before posting so it can't be
                                                          // submitted twice. errorUI restores it through
                                                          // defaultUI, and success finishes the activity.
                                                          waitingUI();

                                                          // post
                                                          manualWorkPeriod.post();
                                                      }
                                                  }
        );

        // Set the date picker
        Calendar newCalendar = new GregorianCalendar();
        // One calendar is shared by the dialog and onDateSet, so reopening the picker starts on
        // the day last chosen.
        binding.dateLayout.setOnClickListener(v -> showDatePicker(newCalendar, v));

        binding.statusLayout.setOnClickListener(this);
        binding.teamLayout.setOnClickListener(this);
        binding.closeButton.setOnClickListener(this::finishActivity);
    }

    private void showDatePicker(Calendar newCalendar, View v) {
        // The zero-based Calendar.MONTH is passed straight through, matching the month convention
        // the dialog uses.
        DatePickerDialog datePickerDialog = new DatePickerDialog(ctx, R.style.LegacyAlertDialogTheme,
                (view, year, monthOfYear, dayOfMonth) -> onDateSet(newCalendar, view, year, monthOfYear, dayOfMonth),
                newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));

        // The maximum is one second before the current moment, so later days can't be picked.
        Date now = new Date();
        // Prevent picking a date in the future
        datePickerDialog.getDatePicker().setMaxDate(now.getTime() - 1000);

        datePickerDialog.show();
    }

    private void onDateSet(Calendar newCalendar, DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // The picked values are written into the shared calendar, and updateDateText then pushes
        // that calendar to the activity and the label.
        newCalendar.set(Calendar.YEAR, year);
        newCalendar.set(Calendar.MONTH, monthOfYear);
        newCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        updateDateText(newCalendar);
    }

    private void finishActivity(View view) {
        getActivity().finish();
    }

    /**
     * Inflate the view binding of the fragment
     *
     * @param inflater           LayoutInflater
     * @param container          ViewGroup
     * @param savedInstanceState Bundle
     * @return View
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        binding = FragmentWorkTimeCreateBinding.inflate(inflater, container, false);
        // Inflate the layout for this fragment
        this.view = binding.getRoot();
        super.onCreateView(view);

        // Listen to update the view when any task or manual work period is updated
        listenTo(RealmTask.class, RealmManualWorkPeriod.class);

        return view;
    }

    /**
     * Setup the data for the UI population
     */
    @Override
    public void setData() {

    }

    /**
     * Setup the UI contents of the fragment (icons, text, etc)
     */
    @Override
    public void updateUI() {

    }

    // ------------------------------- Overrides -------------------------------------------------

    /**
     * Called right after onCreateView but after the contents of the fragment have been populated
     *
     * @param view               View
     * @param savedInstanceState Bundle
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        setupUI();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The keyboard opens only when no time has been typed yet, for example on first display
        // rather than on a return from a picker.
        if (!Utils.isEmptyOrNull(binding.workedTimeText.getText())) return;

        showKeyboard(binding.workedTimeText);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after the base teardown so the destroyed view hierarchy is no longer referenced.
        binding = null;
    }

    // ------------------------------- Create view mandatory overrides ---------------------------

    /**
     * Set a message parameter and show an alert message with a title
     *
     * @param message String
     */
    @Override
    public void setError(String message) {

    }

    /**
     * Called when a BEFORE event is executed and indicate to the user that is in progress (loader,
     * disabled button, etc)
     */
    @Override
    public void waitingUI() {
        // Every input and both buttons are disabled and the content is dimmed. defaultUI undoes
        // exactly these calls.
        binding.scrollView.setEnabled(false);
        binding.dateLayout.setEnabled(false);
        binding.statusLayout.setEnabled(false);
        binding.teamLayout.setEnabled(false);
        binding.workedTimeText.setEnabled(false);
        binding.onDayText.setEnabled(false);
        binding.positiveButton.setEnabled(false);
        binding.negativeButton.setEnabled(false);

        binding.scrollView.setAlpha(0.5f);
        binding.bottomBar.setAlpha(0.5f);
    }

    /**
     * Called on a AFTER event, that for the moment means all is normal and no error was produce
     *
     * @param event JobEvent
     */
    @Override
    public void successUI(JobEvent event) {
        // Events are matched by model class simple name. Task updates from listenTo and any other
        // class are ignored here.
        if (!event.getModelClass().equals(RealmManualWorkPeriod.class.getSimpleName())) return;

        // The posted period and the task are refetched before the activity closes.
        manualWorkPeriod.fetch();
        task.fetch();

        showMessage(R.string.info_taskSuccessfullyUpdated);

        getActivity().finish();
    }

    /**
     * This is the opposite to the waitingUI, is used i an ERROR event to return to the default
     * state of the ui to enable again the user to work
     */
    @Override
    public void defaultUI() {
        binding.scrollView.setEnabled(true);
        binding.dateLayout.setEnabled(true);
        binding.statusLayout.setEnabled(true);
        binding.teamLayout.setEnabled(true);
        binding.workedTimeText.setEnabled(true);
        binding.onDayText.setEnabled(true);
        binding.positiveButton.setEnabled(true);
        binding.negativeButton.setEnabled(true);

        binding.scrollView.setAlpha(1f);
        binding.bottomBar.setAlpha(1f);
    }

    /**
     * Called when a error event reach the UI is generally used to remove / revert any UI
     * modification
     *
     * @param event JobEvent
     */
    @Override
    public void errorUI(JobEvent event) {
        // Errors for other model classes are ignored, leaving the form as it is.
        if (!event.getModelClass().equals(RealmManualWorkPeriod.class.getSimpleName())) {
            return;
        }

        //rollback changes
        manualWorkPeriod.hardDelete();

        // The local period is removed first, then the form is re-enabled so the user can correct
        // and resubmit, which creates a fresh period.
        defaultUI();

        // The shown text is built from the failed event.
        RunrunitError error = new RunrunitError(ctx, event);

        showMessage(error.getMessage());
    }

    /**
     * Support in fragment onClick event
     *
     * @param v View
     */
    @Override
    public void onClick(View v) {
        // Only the status and team row ids pick a fragment; any other id leaves this null and the
        // method returns.
        Fragment newFragment = null;

        switch (v.getId()) {
            case R.id.linear_status:
                newFragment = getStatusFragment();
                // requireArguments can't fail here, because both getters attach a Bundle when
                // creating the fragment, and a fragment found by tag keeps the bundle it already
                // had.
                newFragment.requireArguments().putParcelable("selectedStatus", taskStatus);
                break;
            case R.id.linear_team:
                newFragment = getTeamFragment();
                newFragment.requireArguments().putParcelable("selectedTeam", team);
                break;
        }

        if (newFragment == null) return;

        hideKeyboard();

        // Add the info of the task to the fragment
        newFragment.getArguments().putParcelable("task", task);
        newFragment.getArguments().putString("type", "select");

        // Set the flag that we are entering to the task wizard from the review section
        TaskWizardUtils.getInstance().setBackToReview(true);
        // The picker goes into the parent of this fragment's view, the same container, with
        // R.id.frameLayout used when there is no view.
        Utils.moveFragment(newFragment, fragmentManager, true, false, getView() != null
                ? ((ViewGroup) (getView().getParent())).getId()
                : R.id.frameLayout);
    }

    // ------------------------------- View Utils --------------------------------------

    private Fragment getTeamFragment() {
        // A picker already in the manager under this tag is reused rather than created again.
        String TAG = TeamPickerFragment.class.getSimpleName();

        Fragment fragment = fragmentManager.findFragmentByTag(TAG);
        if (fragment != null) return fragment;

        fragment = new TeamPickerFragment();
        fragment.setArguments(new Bundle());

        return fragment;
    }

    public Fragment getStatusFragment() {
        String TAG = TaskTypeFragment.class.getSimpleName();

        Fragment fragment = fragmentManager.findFragmentByTag(TAG);
        if (fragment != null) return fragment;

        fragment = new TaskTypeFragment();
        fragment.setArguments(new Bundle());

        return fragment;
    }

    private void updateTeamText() {
        // Falls back to the "no team" text when no valid team was resolved or picked.
        binding.teamNameText.setText(team != null && team.isValid() ? team.getName() : getString(R.string.no_team));
    }

    private void updateStatusText() {
        binding.taskStatusText.setText(taskStatus != null && taskStatus.isValid() ? taskStatus.getName() : getString(R.string.taskdetaildescription_nostatus));
    }

    /**
     * The activity receives the shared calendar object itself, so later picks change the same
     * instance the activity holds.
     */
    private void updateDateText(Calendar calendar) {
        if (getActivity() instanceof WorkedTimeCreateActivity) {
            ((WorkedTimeCreateActivity) getActivity()).calendar = calendar;
        }
        binding.onDayText.setText(Utils.formatShortDate(calendar));
    }

    /**
     * Validate the fields before executing the work period
     *
     * @param text String
     * @param date String
     * @param type String
     * @return boolean
     */
    private boolean validateFields(String text, String date, String type) {

        // Either field empty blocks the post with an alert whose OK button only dismisses it.
        if (text.isEmpty() || date.isEmpty()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(ctx, R.style.RRDialogNormalStyle);
            builder.setMessage(R.string.alertdialogmanualwork_validatemessage);
            builder.setPositiveButton(R.string.action_ok, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                }
            });
            builder.show();
            return false;
        }

        // The zero check compares the text literally, so only the exact formatted form "00:00" is
        // rejected here.
        if (text.equals("00:00")) {
            AlertDialog.Builder builder = new AlertDialog.Builder(ctx, R.style.RRDialogNormalStyle);
            builder.setMessage(R.string.alertdialogmanualwork_validatemessagezero);
            builder.setPositiveButton(R.string.action_ok, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                }
            });
            builder.show();
            return false;
        }

        return true;
    }
}
