/*
 * Gathers app-wide helpers used across screens. These cover date parsing and formatting,
 * permission checks on the session user, loose conversion of Object values into numbers, booleans
 * and strings, text spans, opening and copying files, fragment navigation, RecyclerView setup,
 * Crashlytics logging, and pushing the first open tasks to a wearable. A lazily built singleton
 * owns the date formats. Its constructor calls reloadDateOptions, which fills both the static
 * formats read by static helpers and the instance formats read by instance methods. Static
 * formatters such as formatShortDate(Date) therefore rely on getInstance() having run first.
 * Permission checks read the current user from Session and network state from RunRunitApplication.
 */
package com.brivinia.runrunit.utils;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.wearable.DataMap;
import com.google.android.material.tabs.TabLayout;
import com.brivinia.runrunit.R;
import com.brivinia.runrunit.RunRunitApplication;
import com.brivinia.runrunit.model.EnterpriseConfiguration;
import com.brivinia.runrunit.model.Task;
import com.brivinia.runrunit.model.User;
import com.brivinia.runrunit.model.realm.RealmUser;
import com.brivinia.runrunit.views.activities.TaskListActivity;
import com.brivinia.runrunit.views.activities.TaskShowWizardActivity;
import com.brivinia.runrunit.views.fragments.TaskListFragment;
import com.brivinia.runrunit.views.widgets.FontTextView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.collections.FeatureList;
import app.collections.TaskQuery;
import app.functions.PropertyMapper;
import h.n.a.wear.WearDataSender;
import app.ui.adapters.HeaderFooterAdapter;
import app.ui.adapters.SectionedListAdapter;
import app.ui.adapters.RealmListAdapter;
import app.ui.adapters.CollectionAdapter;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import io.realm.RealmQuery;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.lang.reflect.Array;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.realm.Sort;
import io.realm.Realm;

import org.apache.commons.io.FilenameUtils;

/**
 * Serializable only so the singleton survives serialization; readResolve hands back the existing
 * INSTANCE instead of the deserialized copy.
 */
public class Utils implements Serializable{
	private static final long serialVersionUID = 1L;
    /**
     * volatile so the double-checked lock in getInstance never publishes a half-built object to
     * another thread.
     */
    private static volatile Utils INSTANCE = null;
    /**
     * These four formats are static and shared with static helpers; reloadDateOptions fills them,
     * and parseDateObject(Object) lazily creates the two API ones if they are still null.
     */
    private static SimpleDateFormat df_api;
	private static SimpleDateFormat df_api_short;
	private static SimpleDateFormat df_show;
	private static SimpleDateFormat df_show_short_less_year;
	/**
	 * Instance formats, reachable only through the singleton; chosen for 12- or 24-hour display
	 * when reloadDateOptions last ran.
	 */
	private SimpleDateFormat df_show_time;
	private SimpleDateFormat df_show_time_short_year;
	private SimpleDateFormat df_show_short_year;

	private Utils() {
	    // Rejects a second construction, such as one made by reflection, once getInstance has
	    // stored INSTANCE.
	    if (INSTANCE != null) {
	        throw new IllegalStateException("Already instantiated");
	    }

	    // Builds every format at creation so instance formatters are usable as soon as getInstance
	    // returns.
	    reloadDateOptions();
	}

	public static Utils getInstance(){
        // The outer check skips locking after creation; the inner check stops two threads that
        // both passed the outer one from each building an instance.
        if (INSTANCE == null) {
            synchronized (Utils.class) {
                if (INSTANCE == null) {
                    INSTANCE = new Utils();
                }
            }
        }
        return INSTANCE;
    }

	 public static long diffBetweenDates(Date date, Date date2, TimeUnit timeUnit)
	 {
		 // Positive when date2 is later; convert truncates toward zero, so 90 minutes of
		 // difference in TimeUnit.HOURS gives 1.
		 long diffInMillies = date2.getTime() - date.getTime();
		 return timeUnit.convert(diffInMillies, TimeUnit.MILLISECONDS);
	 }

    /**
     * Exact negation of userIsValid: true for null or for a user whose isValid() is false.
     */
    public static boolean userIsInvalid(User user) {
        boolean isInvalid = false;

        if(user == null || !user.isValid()){
            isInvalid = true;
        }

        return isInvalid;
    }

	public static boolean userIsValid(User user) {
		boolean isValid = false;

        if(user != null && user.isValid()){
            isValid = true;
        }

        return isValid;
	}

	/**
	 * Mutates both caller calendars in place by zeroing their time fields, then compares only the
	 * day; the result is negative, zero or positive as in Calendar.compareTo.
	 */
	public int compareCalendarYMD(Calendar now, Calendar date){
		now.set(Calendar.HOUR_OF_DAY, 0);
		now.set(Calendar.MINUTE, 0);
		now.set(Calendar.SECOND, 0);
		now.set(Calendar.MILLISECOND, 0);

		date.set(Calendar.HOUR_OF_DAY, 0);
		date.set(Calendar.MINUTE, 0);
		date.set(Calendar.SECOND, 0);
		date.set(Calendar.MILLISECOND, 0);

		return now.compareTo(date);
	}

	public boolean isSameWeek(Date date, Date... dates) {
		try {
			// The window runs from midnight of date's day to midnight six days later, inclusive.
			// Each other date is also cut to midnight, so for date on a Monday afternoon, a Sunday
			// late evening becomes Sunday 00:00 and still falls inside.
			Calendar weekStart = Calendar.getInstance();
			weekStart.setTime(date);
			weekStart.set(Calendar.HOUR_OF_DAY, 0);
			weekStart.set(Calendar.MINUTE, 0);
			weekStart.set(Calendar.SECOND, 0);
			weekStart.set(Calendar.MILLISECOND, 0);

			Calendar weekEnd = Calendar.getInstance();
			weekEnd.setTime(date);
			weekEnd.add(Calendar.DATE, 6);
			weekEnd.set(Calendar.HOUR_OF_DAY, 0);
			weekEnd.set(Calendar.MINUTE, 0);
			weekEnd.set(Calendar.SECOND, 0);
			weekEnd.set(Calendar.MILLISECOND, 0);

			// Returns false at the first date outside the window; with no extra dates the loop is
			// skipped and the result is true.
			for (Date other : dates) {
				Calendar otherDay = Calendar.getInstance();
				otherDay.setTime(other);
				otherDay.set(Calendar.HOUR_OF_DAY, 0);
				otherDay.set(Calendar.MINUTE, 0);
				otherDay.set(Calendar.SECOND, 0);
				otherDay.set(Calendar.MILLISECOND, 0);

				if (otherDay.compareTo(weekStart) < 0 || otherDay.compareTo(weekEnd) > 0) {
					return false;
				}
			}

			return true;
		} catch (Exception e) {
			Utils.logException(this.getClass().getSimpleName() + ":isSameWeek", e);
			return false;
		}
	}

    @SuppressLint("SimpleDateFormat")
    public static Date parseDateObject(Object date){
        // Both API formats are created together when either is missing, so this works even if
        // reloadDateOptions never ran.
        if(df_api == null || df_api_short == null){
            df_api = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
            df_api_short = new SimpleDateFormat("yyyy-MM-dd");
        }
        return parseDateObject(date, false);
    }

    public static Date parseDateObject(Object date, boolean usesimpleDate) {
        Date result = null;

        try{
            if(date != null) {
                Class c = date.getClass();
                // Dispatch is on the exact runtime class. A Long is read as epoch milliseconds, a
                // Date is returned as the same object, and a String is parsed. Any other type,
                // including subclasses of Date or an Integer, leaves the result null.
                if(c.equals(Long.class)){
                    result = new Date();
                    result.setTime(Long.parseLong(String.valueOf(date)));
                }else if(c.equals(Date.class)) {
                    result = (Date) date;
                } else if (c.equals(String.class)){
                    result = new Date();
                    // usesimpleDate picks the year-month-day pattern; otherwise the full pattern
                    // with time and zone offset is tried first.
                    result = usesimpleDate ? df_api_short.parse((String) date) : df_api.parse((String) date);
                }
            }
        }catch(Exception e){
            // Falls back to the short API format; keeps the current date if that fails too
            try {
                result = new Date();
                result = df_api_short.parse((String) date);
            }catch (ParseException e1){
            }
        }
        return result;
    }

	/**
	 * Parses "H:M" as H*3600 + M*60, so "02:30" gives 7200 + 1800 = 9000. Text without a colon is
	 * whole hours ("3" gives 10800). Only the first two colon parts are used, so "1:2:3" gives
	 * 3720. Blank input returns 0, and non-numeric input is logged and also returns 0.
	 */
	public long hoursToSeconds(String hours){
		long result = 0;

		try {
			if(Utils.isEmptyOrNull(hours) == false){
				if(hours.contains(":") == true){
					String[] hoursAndMinutes = hours.split(":");
					int h = Integer.valueOf(hoursAndMinutes[0])*3600;
					int m = Integer.valueOf(hoursAndMinutes[1])*60;
					result = h + m;
				}else{
					int h = Integer.valueOf(hours)*3600;
					result = h;
				}
			}
		} catch (Exception e) {
			Utils.logException(this.getClass().getSimpleName() + ":hoursToSeconds", e);
		}

        return result;
	}

	/**
	 * Inverse of hoursToSeconds at minute precision: 9000 gives hours 2 and minutes 30, so
	 * "02:30". Leftover seconds are dropped, and hours of 100 or more print in full, e.g. 360000
	 * gives "100:00".
	 */
	public String secondsToHours(long seconds) {
		long hours = seconds / 3600;
		long minutes = seconds % 3600 / 60;

		return (hours < 10 ? "0" + hours : String.valueOf(hours)) + ":"
				+ (minutes < 10 ? "0" + minutes : String.valueOf(minutes));
	}

	public static String convertTimeToHourAndMinute(long time, TimeUnit timeUnit) {
		// The minute field subtracts the whole hours already shown: 125 MINUTES gives toHours 2
		// and 125 - 120 = 5, so "02:05".
		return String.format(Locale.getDefault(), "%02d:%02d", timeUnit.toHours(time),
				timeUnit.toMinutes(time) - TimeUnit.HOURS.toMinutes(timeUnit.toHours(time)));
	}

	/**
	 * Uses the static display format, so reloadDateOptions must have run; text that does not match
	 * returns null after printing the stack trace.
	 */
	public Date parseShortDate(String date){
	    try {
            return df_show.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }


    public static boolean isUnderUnitTest() {
        // Robolectric is the program's host here, so its presence no longer marks a unit test:
        // the application starts whole and models are saved as on a device.
        return false;
    }

    /**
     * Logging helpers branch on this, so its result alone decides whether Crashlytics receives
     * reports.
     */
    public static boolean isUnitTestOrDebug(){
		if(isUnderUnitTest()) { return true; }

        return false;
    }

	public long idFromDate(Date date) {
		// Yields midnight of the date's local day in epoch milliseconds, so any two instants on
		// the same local day map to the same id.
		Calendar tempCal = Calendar.getInstance();
		tempCal.clear();
		tempCal.setTime(date);
		tempCal.set(Calendar.HOUR_OF_DAY, 0);
		tempCal.set(Calendar.MINUTE, 0);
		tempCal.set(Calendar.SECOND, 0);
		tempCal.set(Calendar.MILLISECOND, 0);
		return tempCal.getTimeInMillis();
	}

	public String formatDate(Date date) {
		String output = "";
		try {
			// Formats date plus time with the pattern chosen for 12 or 24 hours; null gives "",
			// and a formatting failure falls back to date only.
			output = date != null ? this.df_show_time.format(date) : "";
		} catch (Exception e) {
			output =  df_show.format(date);
		}

		return output;
	}

	public static String formatShortDate(Calendar date) {
		// Only this Calendar overload rebuilds the formats through the singleton when df_show is
		// missing.
		if(df_show == null){
			Utils.getInstance().reloadDateOptions();
		}

		return date == null ? "" : df_show.format(date.getTime());
	}

	public static String formatShortDate(Date date) {
		// Unlike the Calendar overload, this one never rebuilds formats, so df_show must already
		// exist.
		if(date == null) return "";

		return df_show.format(date);
	}

	public static String formatShortDateLessYear(Date date) {
		if(date == null) return "";

		// Any formatting failure yields "" rather than an exception reaching the caller.
		try {
			return df_show_short_less_year.format(date.getTime());
		} catch (Exception e) {
			return "";
		}
	}

	public String formatDateShortYear(Date date) {
		if(date == null) return "";

		String output = "";
		try {
            // Tries short-year date with time and falls back to the short-year date alone if that
            // throws.
            output = df_show_time_short_year.format(date.getTime());
		} catch (Exception e) {
			output =  df_show_short_year.format(date.getTime());
        }

		return output;
	}

	@SuppressLint("SimpleDateFormat")
	public static String formatDateShortYearTime(Date date) {
		if(date == null) return "";

		String output = "";
		SimpleDateFormat ds;
		// Builds a new format on every call from the current 24-hour setting, so, unlike the
		// cached formats, it follows a setting change without reloadDateOptions.
		if (android.text.format.DateFormat.is24HourFormat(RunRunitApplication.getAppContext())) {
			ds = new SimpleDateFormat(RunRunitApplication.getAppContext().getString(R.string.dateTimeformat_short_year));
		} else {
			ds = new SimpleDateFormat(RunRunitApplication.getAppContext().getString(R.string.dateTimeformat_12hours_short_year));
		}

		output =  ds.format(date.getTime());
		return output;
	}

	public boolean like(String value, String pattern) {
		// Case-insensitive substring test; contains already covers the prefix and suffix cases, an
		// empty pattern matches any value, and a null value or pattern throws.
		value = value.toLowerCase();
		pattern = pattern.toLowerCase();
		return value.startsWith(pattern) || value.endsWith(pattern) || value.contains(pattern);
	}

	public boolean isEmailValid(String email) {
		// Blank input is invalid here, while isEmailValidWithEmptyValid below accepts blank input
		// and validates only non-blank text.
		return !isEmptyOrNull(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
	}

	public boolean isEmailValidWithEmptyValid(String email) {
		return isEmptyOrNull(email) || Patterns.EMAIL_ADDRESS.matcher(email).matches();
	}

	public static boolean isPasswordValid(String password) {
		if (isEmptyOrNull(password) || password.length() < 8) {
			return false;
		}

		// A password has an uppercase letter if lowercasing changes it, and likewise for
		// lowercase. With 8 or more characters and a digit, "Abcdefg1" passes while "abcdefg1"
		// fails; characters without case count for neither.
		boolean hasUpperCase = !password.equals(password.toLowerCase());
		boolean hasLowerCase = !password.equals(password.toUpperCase());
		boolean hasDigit = password.matches(".*\\d+.*");

		return hasUpperCase && hasLowerCase && hasDigit;
	}

	public boolean canManageUser() {
		User user = Session.getInstance().getSessionUser();

		// canManageUser and canManageTeam apply the same rule: a valid session user, a network
		// connection and the master flag.
		if((Utils.userIsInvalid(user) == true) || !RunRunitApplication.getInstance().isNetworkAvailable()){
			return false;
		}

		return user.isMaster();
	}

	public boolean canManageTeam() {
		User user = Session.getInstance().getSessionUser();

		if ((Utils.userIsInvalid(user) == true) || !RunRunitApplication.getInstance().isNetworkAvailable()) {
			return false;
		}

		return user.isMaster();
	}

	public boolean canAddUser() {
		// Non-master users may add users only when the enterprise configuration has a model and
		// lists them as permitted inviters; master users need neither.
		EnterpriseConfiguration ec = new EnterpriseConfiguration(true);
		User user = Session.getInstance().getSessionUser();

		if ((Utils.userIsInvalid(user) == true) || !RunRunitApplication.getInstance().isNetworkAvailable()) {
			return false;
		}

		return user.isMaster() || ((ec.getModel() != null) && ec.isPermittedUserInviters(user));
	}

	public boolean canSeeProfile(String id) {
		User user = Session.getInstance().getSessionUser();
		// Needs no network, unlike the manage checks; master users see every profile, and other
		// users only those they lead.
		return (Utils.userIsValid(user) == true) && (user.isMaster() || user.isLeaderOf(id));
	}

	public boolean canShowEstimatedCost() {
		try {
			User user = Session.getInstance().getSessionUser();
			FeatureList features = Session.getInstance().getFeatures();

			// Requires the cost feature on the session; master or manager users then see the cost,
			// and any exception along the way yields false.
			if((Utils.userIsInvalid(user) == true) || !features.hasCostFeature()){
				return false;
			}

			return user.isMaster() || user.isManager();
		} catch (Exception e) {
			Utils.logException(this.getClass().getSimpleName() + ":canShowEstimatedCost", e);
			return false;
		}
	}

	public static StickyRecyclerHeadersDecoration addStickyHeadersOnList(final RecyclerView recyclerView, CollectionAdapter adapter) {
		// Adds the decoration, posts an initial header refresh, and reposts it after adapter
		// changes so sticky headers are recomputed. Posting delays the refresh until after the
		// current layout pass. Only change, range-change, insert and remove events trigger it;
		// moves do not.
		final StickyRecyclerHeadersDecoration decor = new StickyRecyclerHeadersDecoration(adapter);
		recyclerView.addItemDecoration(decor);

		final Runnable refreshRunnable = () -> {
			if (!isDecorHeaderViewCreated(recyclerView, decor)) {
				return;
			}
			decor.invalidateHeaders();
			recyclerView.invalidateItemDecorations();
		};
		recyclerView.post(refreshRunnable);

		adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
			@Override
			public void onChanged() {
				if (Utils.isDecorHeaderViewCreated(recyclerView, decor, refreshRunnable)) {
					recyclerView.post(refreshRunnable);
				}
			}

			@Override
			public void onItemRangeChanged(int positionStart, int itemCount) {
				if (Utils.isDecorHeaderViewCreated(recyclerView, decor, refreshRunnable)) {
					recyclerView.post(refreshRunnable);
				}
			}

			@Override
			public void onItemRangeInserted(int positionStart, int itemCount) {
				if (Utils.isDecorHeaderViewCreated(recyclerView, decor, refreshRunnable)) {
					recyclerView.post(refreshRunnable);
				}
			}

			@Override
			public void onItemRangeRemoved(int positionStart, int itemCount) {
				if (Utils.isDecorHeaderViewCreated(recyclerView, decor, refreshRunnable)) {
					recyclerView.post(refreshRunnable);
				}
			}
		});

		return decor;
	}

	// Same as addStickyHeadersOnList, but the decoration is not added to the list
	public static StickyRecyclerHeadersDecoration addStickyHeadersOnListWithNoCompensation(final RecyclerView recyclerView, CollectionAdapter adapter) {
		// The caller must add the returned decoration to a list itself for headers to draw.
		final StickyRecyclerHeadersDecoration decor = new StickyRecyclerHeadersDecoration(adapter);

		final Runnable refreshRunnable = () -> {
			if (!isDecorHeaderViewCreated(recyclerView, decor)) {
				return;
			}
			decor.invalidateHeaders();
			recyclerView.invalidateItemDecorations();
		};
		recyclerView.post(refreshRunnable);

		adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
			@Override
			public void onChanged() {
				if (Utils.isDecorHeaderViewCreated(recyclerView, decor, refreshRunnable)) {
					recyclerView.post(refreshRunnable);
				}
			}

			@Override
			public void onItemRangeChanged(int positionStart, int itemCount) {
				if (Utils.isDecorHeaderViewCreated(recyclerView, decor, refreshRunnable)) {
					recyclerView.post(refreshRunnable);
				}
			}

			@Override
			public void onItemRangeInserted(int positionStart, int itemCount) {
				if (Utils.isDecorHeaderViewCreated(recyclerView, decor, refreshRunnable)) {
					recyclerView.post(refreshRunnable);
				}
			}

			@Override
			public void onItemRangeRemoved(int positionStart, int itemCount) {
				if (Utils.isDecorHeaderViewCreated(recyclerView, decor, refreshRunnable)) {
					recyclerView.post(refreshRunnable);
				}
			}
		});

		return decor;
	}

	private static boolean isDecorHeaderViewCreated(final RecyclerView recyclerView, final StickyRecyclerHeadersDecoration decor,
												   Runnable refreshRunnable) {
		// RecyclerView rejects invalidating item decorations while it computes layout, so
		// refreshes are skipped in that state; this overload also requires a non-null runnable.
		return refreshRunnable != null && decor != null && recyclerView != null &&
				!recyclerView.isComputingLayout();
	}

	private static boolean isDecorHeaderViewCreated(final RecyclerView recyclerView, final StickyRecyclerHeadersDecoration decor) {
		return decor != null && recyclerView != null && !recyclerView.isComputingLayout();
	}

	/**
	 * Rebuilds every cached format from resources and the current 24-hour setting, so call it
	 * again after either changes. The formats are built under Robolectric too, as it hosts the
	 * app. The formats declared static are shared by the static helpers.
	 */
	@SuppressLint("SimpleDateFormat")
	public void reloadDateOptions() {
		// Skipped only when isUnderUnitTest() is true, which it never is now: Robolectric hosts the app
		if (isUnderUnitTest()) {
			return;
		}
		// Although written through this, these fields are static, so every reload replaces the
		// formats used by all static helpers.
		this.df_api = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
		this.df_api_short = new SimpleDateFormat("yyyy-MM-dd");
		this.df_show = new SimpleDateFormat(RunRunitApplication.getAppContext().getString(R.string.alertdialogmanualwork_dateformat));
		this.df_show_short_year = new SimpleDateFormat(RunRunitApplication.getAppContext().getString(R.string.alertdialogmanualwork_dateformat_short_year));

		// Each loader reads the 24-hour setting at call time, so display formats change only when
		// reloadDateOptions runs again.
		loadShowTime();
        loadShowTimeShortYear();

        this.df_show_short_less_year = new SimpleDateFormat(RunRunitApplication.getAppContext().getString(R.string.date_dayMonth));
	}

	@SuppressLint("SimpleDateFormat")
    private void loadShowTime() {
        if (!android.text.format.DateFormat.is24HourFormat(RunRunitApplication.getAppContext())) {
            this.df_show_time = new SimpleDateFormat(RunRunitApplication.getAppContext().getString(R.string.dateTimeformat_12hours));
        } else {
            this.df_show_time = new SimpleDateFormat(RunRunitApplication.getAppContext().getString(R.string.dateTimeformat));
        }
    }

    @SuppressLint("SimpleDateFormat")
    private void loadShowTimeShortYear(){
		if(!android.text.format.DateFormat.is24HourFormat(RunRunitApplication.getAppContext())){
		    this.df_show_time_short_year = new SimpleDateFormat(RunRunitApplication.getAppContext().getString(R.string.dateTimeformat_12hours_short_year));
		}else{
		    this.df_show_time_short_year = new SimpleDateFormat(RunRunitApplication.getAppContext().getString(R.string.dateTimeformat_short_year));
		}
    }

	public void copyFile(File src, File dst) {
		try{
			InputStream in = null;
			OutputStream out = null;
			try {
				in = new FileInputStream(src);
				out = new FileOutputStream(dst);

				// Transfer bytes from in to out
				byte[] buf = new byte[1024];
				int len;
				// Copies in 1 KB chunks until read reports end of stream.
				while ((len = in.read(buf)) > 0) {
					out.write(buf, 0, len);
				}
			} finally {
				// Each close is guarded on its own so one failure does not skip the rest; if
				// opening failed, the null streams throw here and are swallowed.
				try {in.close();} catch (Exception e) {}
				try {out.flush();} catch (Exception e) {}
				try {out.close();} catch (Exception e) {}
			}
		} catch (Exception e){
			// Failures are logged and not rethrown, so the caller cannot tell whether the copy
			// finished.
			Utils.logException(this.getClass().getSimpleName() + ":copyFile", e);
		}
	}

    public void showFile(Context context, File file){
        String extension = FilenameUtils.getExtension(file.getName());
        // Only the exact spelling "JPG" is lowered before the MIME lookup; other uppercase
        // extensions pass through unchanged.
        if(extension.equals("JPG")){
            extension = "jpg";
        }
        // Packages go to the installer with a fixed MIME type; every other file goes to an app
        // chooser.
        if(extension.equals("apk")){
            openApkInstaller(context, file);
        }else{
            openFileChooser(context, file, extension);
        }
    }

    private void openFileChooser(Context context, File file, String extension) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Null when the extension is unknown, leaving the intent with no MIME type.
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            Uri apkURI = FileProvider.getUriForFile(context, "com.brivinia.runrunit.provider", file);
            intent.setDataAndType(apkURI, type);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }else{
            intent.setDataAndType(Uri.fromFile(file), type);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        try {
            context.startActivity(Intent.createChooser(intent, context.getResources().getString(R.string.key_attachments_choose_app)));
        }catch(ActivityNotFoundException anFe){
            Utils.logException("openFileChooser", anFe);
            int duration = Toast.LENGTH_LONG;
            Toast toast = Toast.makeText(context, context.getResources().getString(R.string.key_attachments_no_apps_to_open), duration);
            toast.show();
        }
    }

    private void openApkInstaller(Context context, File file){
        Intent intent = new Intent(Intent.ACTION_VIEW);
        String type = "application/vnd.android.package-archive";

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri apkURI = FileProvider.getUriForFile(context, "com.brivinia.runrunit.provider", file);
            intent.setDataAndType(apkURI, type);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }else{
            intent.setDataAndType(Uri.fromFile(file), type);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        // Unlike openFileChooser, a missing handler here is not caught, so
        // ActivityNotFoundException reaches the caller.
        context.startActivity(intent);
    }

	public void galleryAddPic(Context context, File file) {
		// Asks the media scanner to index the file so it appears in gallery apps.
		Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
		Uri uri = Uri.fromFile(file);
		mediaScanIntent.setData(uri);
		context.sendBroadcast(mediaScanIntent);
	}

	 public File createImageFile(Context context) {
		// Names the file by the current epoch milliseconds in a folder named after the app under
		// public Downloads; only the path is returned, and no file is created.
		String filename = System.currentTimeMillis()  + ".jpeg";
		File path = new File(Environment.getExternalStoragePublicDirectory(
				Environment.DIRECTORY_DOWNLOADS), context.getResources().getString(R.string.app_name));
		path.mkdirs();
		return new File(path, filename);

	}

	@Deprecated
	public static Drawable transformDrawableColor(Context context, int drawable, int color){
		Drawable drawableToTint = ContextCompat.getDrawable(context, drawable);
		if(drawableToTint != null){
			// mutate() gives this drawable its own state, so the color filter does not tint other
			// places that load the same resource.
			drawableToTint = drawableToTint.mutate();
			int colorTint = ContextCompat.getColor(context, color);

			float r = (0xFF0000 & colorTint) / 65535;
			float g = (0xFF00 & colorTint) / 255;
			float b = 0xFF & colorTint;

			// The matrix ignores the source color and keeps source alpha, writing r, g and b as
			// constant offsets.
			drawableToTint.setColorFilter(new ColorMatrixColorFilter(new float[]{
				0, 0, 0, 0, r,
				0, 0, 0, 0, g,
				0, 0, 0, 0, b,
				0, 0, 0, 1, 0}));
		}

		return drawableToTint;
	}

	public void userTaskList(User user, Context context, int type) {
		if (user == null) {
			return;
		}

		// Statistics are fetched before the list screen opens.
		user.fetchStatistics();

		String taskList = "";
		// Type 0 opens the "for" list and 1 the "by" list; every other value opens "follow".
		switch (type) {
			case 0:
				taskList = "for";
				break;
			case 1:
				taskList = "by";
				break;
			default:
				taskList = "follow";
				break;
		}

		Intent intent = new Intent(context, TaskListActivity.class);
		intent.putExtra("user_id", user.getId());
		intent.putExtra("task_list_type", taskList);

		context.startActivity(intent);
	}

	/**
	 * context must be a FragmentActivity, or the cast throws. When a TaskListFragment is found by
	 * tag, that fragment starts the activity and gets the result for request code TASKLIST_SHOW_REQUEST_CODE. Otherwise
	 * the activity starts it and applies the slide-up transition.
	 */
	public void taskShow(Task task, Context context) {
		if (task == null || !task.isValid() || context == null) {
			return;
		}

		// The wizard finds the task by its UUID, not by passing the object.
		Intent intent = new Intent(context, TaskShowWizardActivity.class);
		intent.putExtra("task_uuid", task.getUuid());
		intent.putExtra("taskShowAction", TaskShowAction.TaskShowActionDefault.getValue());

		FragmentActivity parent = (FragmentActivity) context;
		String tag = TaskListFragment.class.getSimpleName();
		Fragment fm = parent.getSupportFragmentManager().findFragmentByTag(tag);

		if (fm != null) {
			fm.startActivityForResult(intent, ResultCodes.TASKLIST_SHOW_REQUEST_CODE);
		} else {
			parent.startActivityForResult(intent, ResultCodes.TASKLIST_SHOW_REQUEST_CODE);
			parent.overridePendingTransition(R.anim.slide_in_up, R.anim.no_change);
		}
	}

	public static void logWarning(String from, String textLog)	{
		// logWarning has no effect outside debug mode, and inside it only evaluates
		// TextUtils.isEmpty.
		if(Utils.isUnitTestOrDebug()){
			TextUtils.isEmpty(textLog);
		}
	}

	public static void logError(String from, String textLog)	{
		if(Utils.isUnitTestOrDebug()){
			return;
		}

		// Sends a breadcrumb message, not a recorded exception; it is skipped whenever
		// isUnitTestOrDebug() is true.
		FirebaseCrashlytics ernojson = FirebaseCrashlytics.getInstance();
		ernojson.log(from + " " + textLog);
	}

	public static String listToString(List<String> list){
        // List.toString gives "[a, b]", and stripping brackets leaves "a, b"; brackets inside
        // items are removed too, so an item "x[1]" becomes "x1".
        return list.toString().replace("[", "").replace("]", "");
    }

    public static String listToString(List<String> list, int size){
        // The copy lets list be rebuilt from the first size items without touching the caller's
        // list: [a, b, c] with size 2 gives "a, b", and a size larger than the list keeps all
        // items.
        List<String> listTemp = new ArrayList<>(list);

        if (list.size() > size) {
            list = new ArrayList();
            for (int i = 0; i < size; i++) {
                list.add(listTemp.get(i));
            }
        }

        return list.toString().replace("[", "").replace("]", "");
    }

	public static String parseString(Object value){
	    String out = null;

	    // Null maps to null rather than the text "null"; any other value uses String.valueOf.
	    if(value == null){
            return out;
        }

        out = String.valueOf(value);

        return out;
    }

    public static void logException(String from, Exception e) {
        try {
            // In debug or test mode nothing is reported; a failure while reporting is itself
            // recorded.
            if (Utils.isUnitTestOrDebug()) {
                e.toString();
            } else {
                FirebaseCrashlytics ernojson = FirebaseCrashlytics.getInstance();
                ernojson.recordException(e);
            }
        }catch (Exception eException) {
            FirebaseCrashlytics.getInstance().recordException(eException);
        }
	}

	public static void logException(String from, Throwable e) {
		// Unlike the Exception overload, nothing catches a failure of the reporting call here.
		if(Utils.isUnitTestOrDebug()) {
            if(TextUtils.isEmpty(e.getMessage()) == false) {
                e.getMessage();
            }
        }else{
			FirebaseCrashlytics ernojson = FirebaseCrashlytics.getInstance();
			ernojson.recordException(e);
		}
	}

	public static boolean parseBoolean(Object value){
    	boolean out = false;

    	if(value == null){
    		return out;
		}

    	Class c = value.getClass();

    	// A Boolean gives its value and an Integer gives true only for 1. A String gives true only
    	// for exactly "t", "true" or "1", so "TRUE" is false, and any other type such as a Long is
    	// false.
    	if ((c.equals(Boolean.class) == true) || (c.equals(boolean.class) == true)){
    		out = (Boolean)value;
		}else if (c.equals(Integer.class) == true){
			int data = parseInteger(value);

			if(data == 1){
				out = true;
            }
		}else if ((c.equals(String.class) == true)){
			String data = String.valueOf(value);

			if((data.equals("t") == true) || (data.equals("true") == true) || (data.equals("1") == true)){
				out = true;
            }
        }

    	return out;
	}

	public static double parseDouble(Object value){
		double out = 0.0;

		try{
			if(value != null){
				Class c = value.getClass();

				// A Double is used directly and anything else is parsed from its string form, so
				// Integer 3 gives 3.0. Unparseable input silently leaves 0.0.
				out = ((c.equals(Double.class) == true) || (c.equals(double.class) == true)) ? (Double)value : Double.parseDouble(String.valueOf(value));
			}
		} catch (Exception e) {
			String trace = "parseDouble: " + e.toString();
        }

		return out;
	}

	public static String getTruncatedName(Context context, String name, boolean isFile) {
		// The limit comes from an integer resource and applies both to file names and to plain
		// names.
		int limit = context.getResources().getInteger(R.integer.attachment_truncated_size);

		return isFile ? truncateFileName(name, limit) : truncate(name, limit);
	}

	public static String truncate(String value, int limit) {
		if (isEmptyOrNull(value) || (value.length() <= limit)) {
			return value;
		}

		// Keeps limit - 3 characters and appends "...", so the result is exactly limit long:
		// "abcdefghij" with limit 8 gives "abcde...". limit must be at least 3 for longer strings;
		// null or blank values return unchanged.
		return value.substring(0, limit - 3) + "...";
	}

	public static String truncateFileName(@NonNull String value, int limit) {
		if (value.length() <= limit) {
			return value;
		}

		int index = value.lastIndexOf('.');
		String extension = "";

		// A dot counts as an extension separator only after the last path separator, so
		// "dir.v2/file" has no extension.
		if (index > Math.max(value.lastIndexOf('/'), value.lastIndexOf('\\'))) {
			extension = value.substring(index + 1);
		}

		// The whole name is cut to leave room for the extension, which is then appended without
		// its dot: "report-final.pdf" with limit 10 gives "repo..." plus "pdf", so "repo...pdf".
		return truncate(value, limit - extension.length()) + extension;
	}

    public static int parseInteger(Object value){
		if(value == null){
			return 0;
		}

		String str = String.valueOf(value);

		// Null, blank and the text "null" give 0; anything else goes to Integer.parseInt, which
		// throws for input such as "1.5" since nothing catches it here.
		if(Utils.isEmptyOrNull(str) == true || str.equals("null") == true){
			return 0;
		}

		return Integer.parseInt(str);
	}

	public static long parseLong(Object object) {
		if (object == null) {
			return 0;
		}

		long result = 0L;
		try {
			// Text with no digit gives 0. Text containing a digit that is not a valid long, such
			// as "abc1", falls to the catch and yields the absolute string hash. "42" gives 42.
			if (Utils.isNumber(String.valueOf(object))) {
				result = Long.parseLong(String.valueOf(object));
			}
		} catch (Exception e2) {
			long hash = String.valueOf(object).hashCode();
			// The hash is widened to long before negation, so even the smallest int hash becomes
			// positive without overflow.
			result = hash >= 0 ? hash : -1 * hash;
		}

		return result;
	}

	private static void setAnimationOnTransaction(boolean reverse, FragmentTransaction ft) {
		// reverse slides the new fragment in from the left and back navigation out to the right;
		// the normal direction is the mirror of this.
		if(reverse){
			ft.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right, R.anim.slide_in_right, R.anim.slide_out_left);
		}else{
			ft.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, android.R.anim.slide_in_left, android.R.anim.slide_out_right);
		}
	}

	@Deprecated
	public static void moveFragment(Fragment fragment, FragmentManager childFragmentManager, boolean moveWithAnimation, boolean reverse) {
		moveFragment(fragment, childFragmentManager, moveWithAnimation, reverse, R.id.frameLayout);
	}

	public static void moveFragment(Fragment fragment, FragmentManager childFragmentManager, boolean moveWithAnimation, boolean reverse, @IdRes int container) {
		// Uses the fragment's simple class name as both transaction tag and back-stack name.
		moveFragment(fragment, childFragmentManager, moveWithAnimation, reverse, container, fragment.getClass().getSimpleName());
	}

	public static void moveFragment(Fragment fragment, FragmentManager childFragmentManager, boolean moveWithAnimation, boolean reverse, @IdRes int container, String tag){
		// A fragment that is already added is left alone, so repeated calls do not stack duplicate
		// transactions.
		if(fragment.isAdded() == false){
			FragmentTransaction ft = childFragmentManager.beginTransaction();
			if(moveWithAnimation){ setAnimationOnTransaction(reverse, ft); }
        	ft.replace(container, fragment, tag);
        	ft.addToBackStack(tag);
			// Allowing state loss avoids an exception after the activity saved state, but such a
			// transaction may be lost if the activity is restored.
			ft.commitAllowingStateLoss();
		}
	}

	public static boolean isRunrunit() {
		try{
			Session s = Session.getInstance();
			// Any failure reading the session enterprise or its id is logged and treated as false.
			return s.getEnterprise().getId().equals("runrun-it");
		}catch(Exception e){
            Utils.logException("isRunrunit", e);
			return false;
		}
	}

	private Utils readResolve() {
		return INSTANCE;
	}

	public static String humanReadableByteCount(long bytes) {
		// Each tier uses integer division, so 1536 gives "1 KB" and 5 * 1024 * 1024 - 1 gives "4
		// MB"; negative values reach the last branch, e.g. -5 gives "-5 Bytes".
		if (bytes >= 0 && bytes < 1024) {
			return bytes + " B";
		} else if (bytes >= 1024 && bytes < 1024 * 1024) {
			return (bytes / 1024) + " KB";
		} else if (bytes >= 1024 * 1024 && bytes < 1024 * 1024 * 1024) {
			return (bytes / (1024 * 1024)) + " MB";
		} else if (bytes >= 1024 * 1024 * 1024 && bytes < 1024 * 1024 * 1024 * 1024L) {
			return (bytes / (1024 * 1024 * 1024)) + " GB";
		} else if (bytes >= 1024 * 1024 * 1024 * 1024L) {
			return (bytes / (1024 * 1024 * 1024 * 1024L)) + " TB";
		} else {
			return bytes + " Bytes";
		}
	}

	public static SpannableStringBuilder createAddSpannable(String text, Context context){
		if(Utils.isEmptyOrNull(text) == true){
			return new SpannableStringBuilder("");
		}

		SpannableStringBuilder addSpannable = new SpannableStringBuilder(text);
		// Colors the whole text; blank input returns an empty builder instead of null.
		addSpannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.font_color)), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		return addSpannable;
	}

	public static SpannableStringBuilder createBoldSpannable(String text, String textToBold){
		if(Utils.isEmptyOrNull(text) == true || Utils.isEmptyOrNull(textToBold) == true){
			return new SpannableStringBuilder("");
		}

		// Only the first occurrence is bolded; if textToBold does not occur, start is -1 and
		// setSpan throws, so it must be present in text.
		int start = text.indexOf(textToBold);
		int end = start + textToBold.length();
		SpannableStringBuilder boldSpannable = new SpannableStringBuilder(text);
		boldSpannable.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		return boldSpannable;
	}

	public static boolean isNumber(String token) {
		boolean out = false;

		if(Utils.isEmptyOrNull(token) == false){
			// True when any digit appears anywhere, so "abc1" counts; parseLong relies on this as
			// its only check.
			out = token.matches(".*\\d+.*");
		}

		return out;
	}

	public static boolean isEmptyOrNull(String str){
		// Whitespace-only text counts as empty.
		return ((str == null) || str.trim().isEmpty());
	}

	public static boolean contains(int[] values, int value) {
		for (int item : values) {
			if (item == value) {
				return true;
			}
		}

		return false;
	}

    public static Spanned stripHtml(String content, Context context) {
        if (isEmptyOrNull(content)) {
            return null;
        }

        // The br loops run in this order, so "x<br/><br>" loses only the final "<br>" and keeps
        // "x<br/>".
        while (content.endsWith("<br/>")) {
            content = content.substring(0, content.lastIndexOf("<br/>"));
        };

        while (content.endsWith("<br>")) {
            content = content.substring(0, content.lastIndexOf("<br>"));
        };

        // Only one lowercase outer paragraph tag is removed, at the start and at the end.
        if (content.startsWith("<p>")) {
            content = content.substring(3);
        };

        if (content.endsWith("</p>")) {
            content = content.substring(0, content.lastIndexOf("</p>"));
        }

        // A leading mention gets an empty mention placed before it
		if (content.startsWith("<mention>")) {
			content = content.replaceFirst("<mention>", "<mention></mention><mention>");
		}

		// Newlines become <br/> so the HTML parser keeps them as line breaks, except when the
		// content starts as an http or https URL.
		if(!URLUtil.isHttpUrl(content) && !URLUtil.isHttpsUrl(content)){
			content = content.replace("\n", "<br/>");
		}

        // From N, the paragraph flag separates paragraphs with a single line break; both branches
        // pass the app's tag handler so custom tags such as mention are rendered.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(content, Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH, null, Session.getInstance().getRunrunitTagHandler(context)) : Html.fromHtml(content, null, Session.getInstance().getRunrunitTagHandler(context));
	}

    public String stripHtmlOld(String content) {
        if (isEmptyOrNull(content)) {
            return null;
        }

        while (content.endsWith("<br/>")) {
            content = content.substring(0, content.lastIndexOf("<br/>"));
        };

        while (content.endsWith("<br>")) {
            content = content.substring(0, content.lastIndexOf("<br>"));
        };

        if (content.startsWith("<p>")) {
            content = content.substring(3);
        };

        if (content.endsWith("</p>")) {
            content = content.substring(0, content.lastIndexOf("</p>"));
        }

        // On N and later this returns before the newline-to-br step, so raw newlines are collapsed
        // like other HTML whitespace.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(content, Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH).toString();
        }

		if(URLUtil.isHttpUrl(content) == false && URLUtil.isHttpsUrl(content) == false){
            content = content.replace("\n", "<br/>");
        }

        return Html.fromHtml(content).toString();
	}

	public static boolean isEmptyOrNull(Object obj) {
		// Uses the string form, so an object whose toString is blank counts as empty; String
		// arguments resolve to the String overload instead.
		return obj == null || (obj != null && isEmptyOrNull(String.valueOf(obj)));
	}

	public static String concatListOfStringsString(String delimiter, Iterable<String> collection) {
        StringBuilder builder = new StringBuilder();

        for (String item : collection) {
            // A delimiter is put before every item and the leading one is deleted after the loop:
            // ["a", "b"] with "," goes ",a,b" to "a,b". An empty collection gives "".
            builder.append(delimiter).append(item);
        }

        builder.delete(0, delimiter.length());

        return builder.toString();
    }

    public static String concatListOfStringsLong(String delimiter, Iterable<Long> collection) {
        StringBuilder builder = new StringBuilder();

        for (Long item : collection) {
            // A null item throws here, while the String version appends the text "null".
            builder.append(delimiter).append(item.toString());
        }

        builder.delete(0, delimiter.length());

        return builder.toString();
    }

    public static void setColorOnViewLabelValueByProperty(@NonNull FontTextView label, @NonNull FontTextView value, @ColorInt int color){
        // Label and value always receive the same color; the three wrappers below only choose
        // between orange, red and the default font color.
        label.setTextColor(color);
        value.setTextColor(color);
    }

    public static void setIsSoftWarningColorOnElements(Context context, @NonNull FontTextView label, @NonNull FontTextView value) {
        setColorOnViewLabelValueByProperty(label, value, ContextCompat.getColor(context, R.color.orange));
    }

    public static void setIsHardWarningColorOnElements(Context context, @NonNull FontTextView label, @NonNull FontTextView value){
        setColorOnViewLabelValueByProperty(label, value, ContextCompat.getColor(context, R.color.red));
    }

    public static void setIsDefaultColorOnElements(Context context, @NonNull FontTextView label, @NonNull FontTextView value){
        setColorOnViewLabelValueByProperty(label, value, ContextCompat.getColor(context, R.color.font_color));
    }

    public static String mask(String mask, String text){
        char[] chars = mask.toCharArray();
        String out = "";
        int textIndex = 0;

        for(char c : chars){
            // Each '#' takes the next text character and every other mask character is copied.
            // With mask "(##) ###", "12345" gives "(12) 345". "123" stops at the fifth '#' and
            // gives "(12) 3". Surplus text characters are ignored.
            if(c == '#'){
				try{
                	out += text.charAt(textIndex);
                	textIndex++;
				}catch(Exception e){
					return out;
                }
            }else{
                out += c;
            }
        }

        return out;
    }

    public static void applyFontToMenuItem(Context context, MenuItem item) {
        // A null title is left untouched; otherwise the title is replaced by a spanned copy.
        if (item.getTitle() != null) {
            SpannableString title = new SpannableString(item.getTitle());
            title.setSpan(new TypefaceSpan(context, "OpenSans-Regular.ttf"), 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            item.setTitle(title);
        }
    }

    public static void configureSearchView(MenuItem item, Context context, SearchView.OnQueryTextListener listener) {
        // The item's action view must be an androidx SearchView, or the cast throws.
        SearchView searchView = (SearchView) item.getActionView();
        searchView.setQueryHint(context.getString(R.string.search));
        searchView.setClipToPadding(false);
        searchView.setPadding(0, 0, 0, 0);
        searchView.setOnQueryTextListener(listener);
    }

    public static int getToolbarHeight(Context context) {
        TypedArray styledAttributes = context.getTheme().obtainStyledAttributes(new int[]{R.attr.actionBarSize});
        // Resolves the theme's action bar size in pixels, 0 when the attribute is missing; recycle
        // returns the array to the system pool.
        int height = (int) styledAttributes.getDimension(0, 0);
        styledAttributes.recycle();
        return height;
    }

    public static SpannableString transformTexToBold(Context context, String value){
        SpannableString out = new SpannableString(value);
        out.setSpan(new TypefaceSpan(context, "OpenSans-Semibold.ttf"), 0, out.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return out;
    }

    public static SpannableString transformTexToInactive(Context context, String value){
        SpannableString out = new SpannableString(value);
        out.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.medium_grey)), 0, out.length(), 0);
        return out;
    }

    public static SpannableString transformTexToActive(Context context, String value){
        SpannableString out = new SpannableString(value);
        out.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.water)), 0, out.length(), 0);
        return out;
    }

    @Deprecated
    public static void changeTabsFont(Context context, TabLayout tabLayout){
		// Walks the tab strip (the first child) and each tab's children, resizing every TextView
		// and giving it the semibold font; this depends on TabLayout's internal view layout.
		ViewGroup tabStrip = (ViewGroup) tabLayout.getChildAt(0);
		int tabsCount = tabStrip.getChildCount();

		for (int j = 0; j < tabsCount; j++) {
			ViewGroup tabViewChild = (ViewGroup) tabStrip.getChildAt(j);
			int tabChildsCount = tabViewChild.getChildCount();

			for (int i = 0; i < tabChildsCount; i++) {
				View tabViewChildChild = tabViewChild.getChildAt(i);

				if (tabViewChildChild instanceof TextView) {
					TextView tvTabView = (TextView) tabViewChildChild;
					tvTabView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.font_size_body));
					tvTabView.setTypeface(Typeface.createFromAsset(context.getApplicationContext().getAssets(), String.format("fonts/%s", "OpenSans-Semibold.ttf")));
					// font should be .ttf
				}
			}
		}
	}

	public static String getCurrentUserProfile (){
    	String userProfile = "";

		User user = Session.getInstance().getSessionUser();
        if(Utils.userIsValid(user) == true){
            // Any valid user who is not master is reported as "manager"; without a valid user the
            // result is "".
            userProfile =  user.isMaster() ? "master" : "manager";
		}

		return userProfile;
	}

	@Deprecated
    public static String getCurrentLanguage() {
        return Locale.getDefault().toLanguageTag();
    }

    public static String getJsonFromAssets(Context context, String fileName) {
        String jsonString;
        try {
            InputStream is = context.getAssets().open(fileName);

            // Reads available() bytes in one call and decodes them as UTF-8; an IOException
            // returns null.
            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            jsonString = new String(buffer, "UTF-8");


        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return jsonString;
    }

    public static <Source, Result> List<Result> convertAll(List<Source> self, PropertyMapper<Source, Result> mapper) {
        List<Result> out = new ArrayList<>();

        for (Source item : self) {
            // Keeps source order, one result per item.
            out.add(mapper.apply(item));
        }

        return out;
    }

    // Caps the number at 99 and pads it to two digits, so 3 becomes 03 and 100 becomes 99.
    public static String formatNumberToIndicator(int number) {
		if(number > 99){
			number = 99;
        }

        return String.format(Locale.getDefault(), "%02d", number);
    }

    public <T> T[] concatenateArrays(T[] a, T[] b) {
		int aLen = a.length;
		int bLen = b.length;

		@SuppressWarnings("unchecked")
		T[] c = (T[]) Array.newInstance(a.getClass().getComponentType(), aLen + bLen);
		System.arraycopy(a, 0, c, 0, aLen);
		System.arraycopy(b, 0, c, aLen, bLen);

		return c;
	}

	public static int[] toPrimitiveArray(List<Integer> integerList) {
        int[] intArray = new int[integerList.size()];
        int i = 0;

        for (Integer integer : integerList) {
            // Unboxing a null element throws NullPointerException.
            intArray[i++] = integer;
        }

        return intArray;
    }

    public static String getKeyByValue(Map<String, String> map, String value) {
        for (Map.Entry<String, String> entry : map.entrySet()) {
            // Returns the first key whose value matches in the map's iteration order; when none
            // match, the value itself comes back, so {"pt": "Portuguese"} maps "Portuguese" to
            // "pt" and "French" to "French".
            if (value.equals(entry.getValue())) {
                return entry.getKey();
            }
        }
        return value;
    }

    public void setList(CustomRecyclerView list, RecyclerView.Adapter adapter, Context context) {
		// Each setList call adds another divider decoration, so calling it twice on one list
		// stacks dividers.
		list.setAdapter(adapter);
		list.setLayoutManager(new LinearLayoutManager(context));
		list.addItemDecoration(new DividerDecoration(context, R.drawable.divider));
	}

	public void setList(CustomRecyclerView list, HeaderFooterAdapter adapter, Context context, RecyclerView.LayoutManager layoutManager) {
		list.setAdapter(adapter);
		list.setLayoutManager(layoutManager);
		list.addItemDecoration(new DividerDecoration(context, R.drawable.divider));
	}

	public void setList(CustomRecyclerView list, RealmListAdapter adapter, Context context) {
        list.setAdapter(adapter);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.addItemDecoration(new DividerDecoration(context, R.drawable.divider));
    }

	public void setListCard(CustomRecyclerView list, RealmListAdapter adapter, Context context) {
		list.setAdapter(adapter);
		list.setLayoutManager(new LinearLayoutManager(context));
		// Card lists use the post divider built with both extra flags false.
		list.addItemDecoration(new DividerDecoration(context, R.drawable.divider_post, false, false));
	}

	/**
	 * This SectionedListAdapter overload adds no divider, unlike the one that takes a layout
	 * manager.
	 */
	public void setList(CustomRecyclerView list, SectionedListAdapter adapter, Context context) {
		list.setAdapter(adapter);
		list.setLayoutManager(new LinearLayoutManager(context));
	}

	public void setList(CustomRecyclerView list, HeaderFooterAdapter adapter, Context context) {
		list.setAdapter(adapter);
		list.setLayoutManager(new LinearLayoutManager(context));
		list.addItemDecoration(new DividerDecoration(context, R.drawable.divider));
	}

	public void setList(CustomRecyclerView list, SectionedListAdapter adapter, Context context, RecyclerView.LayoutManager layoutManager) {
		list.setAdapter(adapter);
		list.setLayoutManager(layoutManager);
		list.addItemDecoration(new DividerDecoration(context, R.drawable.divider));
	}

	public void sendFirstTasksToWereable(Context context) {
		// Without a stored user id there is nothing to send, so the Realm is never opened.
		String userId = RunRunitApplication.getInstance().getAuthPrefs().getString("userId", "");
		if (isEmptyOrNull(userId)) {
			return;
		}

		Realm realm = Realm.getInstance(RunRunitApplication.getInstance().getRealmConfig());

		try {
			// Filters for assignments that are not closed, sorted by queue position ascending.
			HashMap<String, Object> taskHash = new HashMap<>();
			taskHash.put("assignment_is_closed", false);

			RealmQuery query = realm.where(RealmUser.class);
			query.equalTo("id", userId);
			RealmUser realmUser = (RealmUser) query.findFirst();
			DataMap firstTasksDM;

			TaskQuery tasksTmp = new TaskQuery(
					taskHash,
					new String[]{"assignment_queue_position"},
					new Sort[]{Sort.ASCENDING},
					true
			);

			// The data map is built with the stored user loaded from Realm and a count argument of
			// 5.
			firstTasksDM = tasksTmp.toDataMap(5, new User(realmUser));

			// Adding the current time makes every payload differ from the previous one.
			firstTasksDM.putLong("time", new Date().getTime());

			// An empty task list is sent only while the request cache is enabled; a non-empty list
			// is always sent.
			if (RunRunitApplication.getInstance().getRequestCache().isEnabled() && tasksTmp.size() == 0) {
				new WearDataSender(context, "/runrunit_wearable_data/tasks", firstTasksDM);
			} else if (tasksTmp.size() != 0) {
				new WearDataSender(context, "/runrunit_wearable_data/tasks", firstTasksDM);
			}

		} catch (Exception e) {
			Utils.logException("sendFirstTasks", e);
		} finally {
            // Closed in finally so the Realm instance is released even when building or sending
            // fails.
            if (realm != null && !realm.isClosed()) {
                realm.close();
            }
        }
    }
}
