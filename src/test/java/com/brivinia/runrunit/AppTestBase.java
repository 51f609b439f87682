/*
 * Base for Robolectric tests that run the whole app against one stub server, shared by every test
 * class in the JVM. Before each test it nulls the app's static singletons by reflection and
 * empties the default Realm. After each test it takes down every screen it started, lets the
 * request cache drain for up to fifteen seconds, stops the cache and drops EventBus's default
 * instance. Tests move between screens with launch, next and start, which record each
 * ActivityController in one static list so teardown can reach it. They wait on asynchronous work
 * with waitUntil, await and settled, which turn the main looper while they poll.
 */
package com.brivinia.runrunit;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import de.greenrobot.event.EventBus;
import io.realm.Realm;
import stubs.server.StubServer;

/**
 * Runs the app under Robolectric against the stub server: one server for the run, the app pointed
 * at it by the api.server setting, the in-memory Realm emptied and a fresh event bus per test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * signIn() with no arguments logs in with these credentials.
     */
    protected static final String EMAIL = "ana@acme.test";
    protected static final String PASSWORD = "secret123";
    /**
     * Static and created once, so every test class in the run talks to the same server at the same
     * URL.
     */
    protected static StubServer server;
    /** The app's singletons (class, field), which a fresh process starts without. */
    private static final String[][] SINGLETONS = {
            {"com.brivinia.runrunit.utils.Session", "instance"},
            {"com.brivinia.runrunit.model.dashboard.DashboardHelper", "INSTANCE"},
            {"com.brivinia.runrunit.utils.NotificationCenter", "INSTANCE"},
            {"com.brivinia.runrunit.utils.TaskList", "INSTANCE"},
            {"com.brivinia.runrunit.utils.ProjectUtils", "INSTANCE"},
            {"com.brivinia.runrunit.utils.SearchUtils", "INSTANCE"},
            {"com.brivinia.runrunit.utils.TaskWizardUtils", "INSTANCE"},
            {"h.n.a.r.feed.FeedManager", "instance"},
    };
    /** The screens a test started, taken down after it as Android would when the task ends. */
    private static final List<ActivityController<?>> screens = new ArrayList<>();

    /**
     * The null check means only the first test class starts a server. Port 0 lets it take a free
     * port, and the app is pointed at it through the api.server system property, set from the URL
     * the server reports.
     */
    @BeforeClass
    public static void startServer() {
        if (server == null) {
            server = StubServer.start(0);
            System.setProperty("api.server", server.url());
        }
    }

    @Before
    public void emptyDatabase() throws Exception {
        // A test starts as a fresh start of the app does: none of the app's singletons, an empty store.
        for (String[] singleton : SINGLETONS) {
            // Each class is loaded by name and its field looked up by name, so a renamed class or
            // field throws here and fails every test.
            Field field = Class.forName(singleton[0]).getDeclaredField(singleton[1]);
            field.setAccessible(true);
            // The null target is how a static field is written, and the null value makes the app
            // build the singleton anew on first use.
            field.set(null, null);
        }
        Realm realm = Realm.getDefaultInstance();
        // The delete runs inside a transaction because Realm only accepts writes within one.
        realm.executeTransaction(r -> r.deleteAll());
        // Closing hands back the instance taken above, so this method leaves no Realm open.
        realm.close();
    }

    @After
    public void dropSubscribers() throws Exception {
        for (ActivityController<?> screen : screens) {
            try {
                // Only screens not yet destroyed are taken down, in lifecycle order: pause, then
                // stop, then destroy.
                if (!screen.get().isDestroyed()) screen.pause().stop().destroy();
            } catch (Throwable ignored) {
                // A screen that already went part of the way down stays as it is.
            }
        }
        // The list is static, so it is cleared here for the next test to start with no screens.
        screens.clear();
        // Waits up to fifteen seconds of wall time for queued requests to finish, turning the main
        // looper every 10 ms so answers posted there get handled. Past the deadline, teardown goes
        // on even with requests left.
        long end = System.currentTimeMillis() + 15_000;
        while (RunRunitApplication.getInstance().getRequestCache().hasPendingRequests() && System.currentTimeMillis() < end) {
            idleQuietly();
            Thread.sleep(10);
        }
        // The queue, idle by now, stops with its test.
        RunRunitApplication.getInstance().requestCache.stop();
        // Once this static field is null, EventBus.getDefault() builds a new bus, so subscribers
        // registered during this test, such as a test object itself, are not reached by the next
        // test.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /**
     * Swallows whatever the looper's queued tasks throw, so the drain loop in teardown keeps
     * going.
     */
    private static void idleQuietly() {
        try {
            shadowOf(Looper.getMainLooper()).idle();
        } catch (Throwable ignored) {
            // Work left for screens already taken down is dropped with them.
        }
    }

    /** Runs the main looper until the condition holds, while the job queue and server work. */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        // The deadline is fifteen seconds of wall time from the call. The condition is checked
        // before each idle, so a condition that already holds returns without turning the looper.
        long end = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // The sleep gives threads off the main looper, such as the job queue and the
                // server, time to make progress between checks.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static void idleFor(long millis) {
        // Advances the looper's clock by the given time and runs the tasks due within it, so
        // delayed posts fire without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Starts the app as the launcher does: the manifest's launcher activity. */
    protected static Activity launch() {
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent names the launcher activity's component, which start() needs to load
        // the class.
        return start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    /**
     * Signs in as a user does (launcher, Welcome, Login with e-mail and password) and gives the
     * login screen once it has asked for Home.
     */
    protected static Activity logIn(String email, String password) {
        Activity splash = launch();
        // Moves the clock 1.1 seconds before the splash screen's started activity is read; next()
        // fails if nothing has been started by then.
        idleFor(1_100);
        Activity welcome = next(splash);
        welcome.findViewById(R.id.welcome_login).performClick();
        Activity login = next(welcome);
        login.<android.widget.EditText>findViewById(R.id.txtEmail).setText(email);
        login.<android.widget.EditText>findViewById(R.id.txtPassword).setText(password);
        login.findViewById(R.id.btnLogin).performClick();
        // peekNextStartedActivity leaves the intent in place, so signIn can still take it with
        // next().
        waitUntil("home after sign-in", () -> shadowOf(login).peekNextStartedActivity() != null);
        return login;
    }

    /** Signs in as a user does and opens Home. */
    protected static Activity signIn(String email, String password) {
        return next(logIn(email, password));
    }

    protected static Activity signIn() {
        return signIn(EMAIL, PASSWORD);
    }

    /** Starts the activity the given one asked for, as Android would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from) {
        // getNextStartedActivity removes the intent it returns, so a second next() on the same
        // activity fails unless that activity started another screen.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) throw new AssertionError(from.getClass().getSimpleName() + " started nothing");
        return start(intent);
    }

    /** Keeps a screen a test built itself, to take it down after the test with the others. */
    protected static <T extends Activity> ActivityController<T> track(ActivityController<T> screen) {
        screens.add(screen);
        return screen;
    }

    /** Takes a screen out of view as Android does when another opens over it: paused, then stopped. */
    protected static void cover(Activity activity) {
        // Only tracked screens are found; an activity not in the list is left as it is.
        for (ActivityController<?> screen : screens) if (screen.get() == activity) screen.pause().stop();
    }

    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T start(Intent intent) {
        try {
            // The intent must name its component, because the activity class is loaded from that
            // component's class name.
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> screen = Robolectric.buildActivity(cls, intent);
            // Recorded before setup, so teardown still reaches the screen if setup throws part
            // way.
            screens.add(screen);
            return show(screen.setup().get());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Prints what the screen shows (the texts of its visible views) and hands the screen back. */
    protected static <T extends Activity> T show(T activity) {
        // Idling first lets posted work reach the views before their texts are read.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== " + activity.getClass().getSimpleName() + ": " + texts(activity));
        return activity;
    }

    protected static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // isShown is false when the view or any of its ancestors is hidden, so a hidden view's
        // whole subtree is skipped.
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Texts are trimmed, and blank ones are left out: "  Tasks " is added as "Tasks",
            // while "   " is not added at all.
            if (text != null && text.toString().trim().length() > 0) out.add(text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are walked depth first in index order, so the list follows the order of the
            // layout tree.
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    /** The first shown text view whose text, trimmed, is the given one; null when there is none. */
    protected static View find(View root, String text) {
        // Uses the same walk as collect. The first match in depth-first order wins, so when two
        // views show the same text, the one earlier in the tree is returned.
        if (!root.isShown()) return null;
        if (root instanceof TextView && text.equals(String.valueOf(((TextView) root).getText()).trim())) return root;
        if (root instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
            View v = find(((ViewGroup) root).getChildAt(i), text);
            if (v != null) return v;
        }
        return null;
    }

    /** Taps the view showing the text, or its nearest ancestor that takes taps. */
    protected static void tap(View root, String text) {
        View v = find(root, text);
        if (v == null) throw new AssertionError("no \"" + text + "\" shown");
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    protected static void tap(Activity a, String text) {
        tap(a.getWindow().getDecorView(), text);
    }

    /** The app has sent what it queued and saved the answers. */
    protected static boolean settled() {
        // A request leaves the queue just before the screens hear its answer, which may queue
        // another (a reload, a token refresh): answers already in are handled before asking again.
        if (RunRunitApplication.getInstance().getRequestCache().hasPendingRequests()) return false;
        // Idling may deliver answers that queue further requests, so the queue is checked again
        // afterwards. The result is true only when the queue was empty both before and after the
        // idle.
        shadowOf(Looper.getMainLooper()).idle();
        return !RunRunitApplication.getInstance().getRequestCache().hasPendingRequests();
    }

    /** Waits as waitUntil does, letting frames (layout passes) run too. */
    protected static void await(String what, BooleanSupplier condition) {
        // Each poll first advances the clock 20 ms, so delayed posts such as layout passes run.
        // The deadline is still waitUntil's fifteen seconds of wall time.
        waitUntil(what, () -> { idleFor(20); return condition.getAsBoolean(); });
    }
}
