/*
 * Base fragment that ties a subclass's UI to a Realm database and to job events posted on the
 * default EventBus. A change listener is attached to the Realm fetched in onStart, and it calls
 * updateUI on every change. JobEvents whose model class matches a name registered with listenTo
 * are routed to successUI or errorUI. Subclasses must call onCreateView(View) first, because it
 * creates the listened-name set and the listener that the later lifecycle methods and the event
 * handler rely on. The Realm is detached from the listener in onPause and closed in onDestroy.
 */
package app.ui.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.RunRunitApplication;
import com.brivinia.runrunit.model.helper.JobState;
import com.brivinia.runrunit.utils.BlankStateView;
import com.brivinia.runrunit.utils.BlockUnlockView;
import com.brivinia.runrunit.views.activities.HomeActivity;

import app.JobEvent;
import app.injection.AppComponent;
import app.view.ContentView;

import de.greenrobot.event.EventBus;

import java.util.HashSet;

import io.realm.RealmChangeListener;
import io.realm.RealmObject;
import io.realm.Realm;

/**
 * Base Fragment
 */
public abstract class BaseRealmFragment extends Fragment implements ContentView {

    /**
     * Root view saved by onCreateView; ctx below is the host activity captured there.
     */
    public View view;
    public Context ctx;
    public BlankStateView blankStateView;

    public Realm realm;
    public boolean fragmentVisible = false;
    public SharedPreferences prefs;

    /**
     * Simple class names of the Realm models whose JobEvents this fragment reacts to; filled by
     * listenTo.
     */
    private HashSet<String> listenMap;
    private RealmChangeListener listener;

    /**
     * No-op hooks that subclasses override; the event handler and the Realm listener call into
     * them.
     */
    public void setData() {
    }

    public void updateUI() {
    }

    public void successUI(JobEvent event) {
    }

    public void errorUI(JobEvent event) {
    }

    public void onCreateView(final View view) {
        // Save the View
        this.view = view;
        // set the context
        ctx = getActivity();
        // The set is created here, so listenTo and onEventMainThread work only after onCreateView
        // has run.
        listenMap = new HashSet<>();
        prefs = RunRunitApplication.getInstance().getGeneralPrefs();

        initRealmDatabase();

        // register Event Bus
        if (EventBus.getDefault().isRegistered(this)) {
            // Already registered, so registering again is skipped.
            return;
        }
        EventBus.getDefault().register(this);
    }

    private void initRealmDatabase() {
        // Every Realm change ends in updateUI, through onRealmChange.
        listener = (o) -> onRealmChange(o);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Fetched on start unless an open instance is already held. When null, realm listeners are
        // not attached, and subclasses such as TaskReviewFragment skip their realm work.
        if (realm == null || realm.isClosed()) {
            realm = Realm.getDefaultInstance();
        }

        if (realm == null) {
            return;
        }

        // onStart and onResume both attach the listener, so it is removed first to keep them from
        // stacking it.
        realm.removeChangeListener(listener);
        realm.addChangeListener(listener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // register Event Bus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        if (realm != null) {
            realm.removeChangeListener(listener);
            realm.addChangeListener(listener);

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregister Event Bus

        if (EventBus.getDefault().isRegistered(this)) {
            // No events are delivered while paused; onResume registers again.
            EventBus.getDefault().unregister(this);
        }

        if (realm == null) {
            return;
        }

        // Only the listener is detached here; the Realm stays open until onDestroy.
        realm.removeChangeListener(listener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        if (realm == null) {
            return;
        }
        realm.removeChangeListener(listener);

        // A Realm already closed elsewhere is not closed a second time.
        if (realm.isClosed()) {
            return;
        }
        realm.close();
    }

    @SafeVarargs
    public final void listenTo(Class<? extends RealmObject>... clazzes) {
        for (Class<? extends RealmObject> item : clazzes) {
            this.listenMap.add(item.getSimpleName());
        }
    }

    public void defaultUI() {
    }

    public void showMessage(int id) {
        showMessage(getString(id));
    }

    public void showMessage(final String msg) {
        // Uses ctx, so it needs onCreateView to have run.
        Toast.makeText(ctx, msg, Toast.LENGTH_LONG).show();
    }

    public void setError(final String error) {
    }

    public void showKeyboard(EditText editText) {
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
        }
    }

    public void hideKeyboard() {
        if (getActivity() != null && getActivity().getCurrentFocus() != null) {
            InputMethodManager inputManager = (InputMethodManager)
                    getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

            if (inputManager != null) {
                inputManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),
                        InputMethodManager.RESULT_UNCHANGED_SHOWN);
            }
        }
    }

    public void blockScreen(View... views) {
        // Null or empty varargs do nothing.
        if (views == null || views.length == 0) {
            return;
        }

        for (View item: views) {
            BlockUnlockView.blockView(item);
        }
    }

    public void unlockScreen(View... views) {
        if (views == null || views.length == 0) {
            return;
        }

        for (View item: views) {
            BlockUnlockView.unlockView(item);
        }
    }

    /**
     * Returns true when offline, after showing the offline message, so a caller can abort; returns
     * false when a network is available.
     */
    public boolean checkInternetMessage() {
        // Check Internet connection
        if (!RunRunitApplication.getInstance().isNetworkAvailable()) {
            this.showMessage(getString(R.string.info_offline_action));
            return true;
        }

        return false;
    }

    /**
     * Get the AppComponent and return it
     *
     * @return the AppComponent
     */
    public AppComponent getAppComponent() {
        return RunRunitApplication.getInstance().getAppComponent();
    }

    /**
     * A JobEvent is ignored when its model class is null or not listened to, or when its state is
     * null or ADD. SUCCESS, DELETED and NOTCHANGED go to successUI, and any other state goes to
     * errorUI.
     */
    public void onEventMainThread(JobEvent event) {

        if (event.getModelClass() == null || !this.listenMap.contains(event.getModelClass())) {
            return;
        }

        JobState state = event.getState();

        if (state == null || state.equals(JobState.ADD)) {
            return;
        }

        if (state.equals(JobState.SUCCESS) || state.equals(JobState.DELETED)
                || state.equals(JobState.NOTCHANGED)) {
            this.successUI(event);
            return;
        } else if (state.equals(JobState.NOTCHANGED)) {
            return;
        }

        this.errorUI(event);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Mirrors the last visibility hint for subclasses to check.
        this.fragmentVisible = isVisibleToUser;
    }

    public void waitingUI() {
    }

    /**
     * Variables are initialised before UI events are wired and before the first updateUI reads
     * them.
     */
    public void setupUI() {
        this.initVariables();
        this.setUIEvents();
        this.updateUI();
    }

    private void onRealmChange(Object o) {
        updateUI();
    }

    /**
     * Passes the flag to the host's bottom navigation; it does nothing when detached or hosted by
     * another activity.
     */
    public void toggleBottomNavigationVisibility(Boolean restart) {
        if (getActivity() == null) {
            return;
        }

        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).setBottomNavigationVisible(restart);
        }
    }

    /**
     * Same guard as above, applied to the title visibility of the HomeActivity.
     */
    public void toggleAppBarVisibility(Boolean visible) {
        if (getActivity() == null) {
            return;
        }

        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).setTitleVisible(visible);
        }
    }
}
