package com.brivinia.runrunit.utils;

import android.content.Context;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.RunRunitApplication;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A task's repetition rule in iCalendar RRULE form ("FREQ=WEEKLY;BYDAY=MO,WE;COUNT=10").
 * freq numbers the frequencies 1 (secondly) to 7 (yearly): 4 daily, 5 weekly, 6 monthly, 7 yearly.
 * byday holds the BYDAY week days as Calendar day constants. count (0 when absent) and until
 * ("yyyyMMdd", null when absent) end the repetition; toString writes them back and keeps every
 * other part of the parsed rule as it was.
 */
public class TaskRecurrence {

    private static final String[] FREQUENCIES = {"SECONDLY", "MINUTELY", "HOURLY", "DAILY", "WEEKLY", "MONTHLY", "YEARLY"};
    private static final String[] WEEK_DAYS = {"SU", "MO", "TU", "WE", "TH", "FR", "SA"};

    public int freq;
    public int[] byday;
    public int count;
    public String until;

    private final Map<String, String> parts = new LinkedHashMap<>();

    public void parse(String rrule) {
        parts.clear();
        freq = 0;
        byday = null;
        count = 0;
        until = null;
        if (rrule == null) {
            return;
        }

        String text = rrule.trim();
        if (text.toUpperCase(Locale.US).startsWith("RRULE:")) {
            text = text.substring("RRULE:".length());
        }

        for (String part : text.split(";")) {
            int equals = part.indexOf('=');
            if (equals <= 0) {
                continue;
            }
            String name = part.substring(0, equals).trim().toUpperCase(Locale.US);
            String value = part.substring(equals + 1).trim();

            if (name.equals("FREQ")) {
                freq = indexOf(FREQUENCIES, value.toUpperCase(Locale.US)) + 1;
            } else if (name.equals("COUNT")) {
                count = Utils.parseInteger(value);
            } else if (name.equals("UNTIL")) {
                until = value;
            } else if (name.equals("BYDAY")) {
                byday = parseDays(value);
            }
            parts.put(name, value);
        }
    }

    /**
     * "1MO" or "-1FR" count as their week day; the ordinal stays in the text.
     */
    private static int[] parseDays(String value) {
        List<Integer> days = new ArrayList<>();
        for (String token : value.split(",")) {
            String day = token.trim().toUpperCase(Locale.US);
            if (day.length() < 2) {
                continue;
            }
            int index = indexOf(WEEK_DAYS, day.substring(day.length() - 2));
            if (index >= 0) {
                days.add(Calendar.SUNDAY + index);
            }
        }
        int[] result = new int[days.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = days.get(i);
        }
        return result;
    }

    private static int indexOf(String[] values, String value) {
        for (int i = 0; i < values.length; i++) {
            if (values[i].equals(value)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder();
        if (freq >= 1 && freq <= FREQUENCIES.length) {
            out.append("FREQ=").append(FREQUENCIES[freq - 1]);
        }
        for (Map.Entry<String, String> part : parts.entrySet()) {
            String name = part.getKey();
            if (name.equals("FREQ") || name.equals("COUNT") || name.equals("UNTIL")) {
                continue;
            }
            append(out, name, part.getValue());
        }
        if (count > 0) {
            append(out, "COUNT", String.valueOf(count));
        } else if (!Utils.isEmptyOrNull(until)) {
            append(out, "UNTIL", until);
        }
        return out.toString();
    }

    private static void append(StringBuilder out, String name, String value) {
        if (out.length() > 0) {
            out.append(';');
        }
        out.append(name).append('=').append(value);
    }

    /**
     * The days the rule repeats on: the week days' names, or the days of the month; empty when
     * the rule names none.
     */
    public String stringFromRecurrence() {
        Context context = RunRunitApplication.getAppContext();
        if (byday != null && byday.length > 0) {
            int[] names = {R.string.sunday, R.string.monday, R.string.tuesday, R.string.wednesday,
                    R.string.thursday, R.string.friday, R.string.saturday};
            StringBuilder out = new StringBuilder();
            for (int day : byday) {
                if (out.length() > 0) {
                    out.append(", ");
                }
                out.append(context.getString(names[day - Calendar.SUNDAY]));
            }
            return out.toString();
        }

        String monthDays = parts.get("BYMONTHDAY");
        if (!Utils.isEmptyOrNull(monthDays)) {
            return context.getString(R.string.repetition_month_days, monthDays.replace(",", ", "));
        }
        return "";
    }

    /**
     * How the repetition ends: after count times, on the until date, or never.
     */
    public String stringFromEndRecurrence() {
        Context context = RunRunitApplication.getAppContext();
        if (count > 0) {
            return context.getString(R.string.repetition_end_count, count);
        }
        if (!Utils.isEmptyOrNull(until)) {
            try {
                Calendar date = new GregorianCalendar();
                date.setTime(new SimpleDateFormat("yyyyMMdd", Locale.US).parse(until));
                return Utils.formatShortDate(date);
            } catch (ParseException e) {
                return until;
            }
        }
        return context.getString(R.string.never);
    }
}
