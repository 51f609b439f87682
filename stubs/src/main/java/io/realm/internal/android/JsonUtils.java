// Stand-in for Realm (io.realm): in-memory, written from the app's calls.
package io.realm.internal.android;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Reads a date as JSON carries it: milliseconds, "/Date(ms)/", or an ISO 8601 date or date-time. */
public class JsonUtils {

    private static final Pattern JSON_DATE = Pattern.compile("/Date\\((-?\\d+)(?:[+-]\\d{4})?\\)/");
    private static final Pattern MILLIS = Pattern.compile("-?\\d+");
    private static final Pattern ISO = Pattern.compile(
            "(\\d{4})-(\\d{2})-(\\d{2})(?:[T ](\\d{2}):(\\d{2})(?::(\\d{2})(?:\\.(\\d{1,9}))?)?)?\\s*(Z|[+-]\\d{2}(?::?\\d{2})?)?");

    public static Date stringToDate(String date) {
        if (date == null || date.isEmpty()) {
            return null;
        }
        Matcher m = JSON_DATE.matcher(date);
        // Realm uses find, matching the pattern anywhere in the string; this stub requires a
        // whole-string match.
        if (m.matches()) {
            return new Date(Long.parseLong(m.group(1)));
        }
        // Too many digits throw NumberFormatException here; Realm wraps it in a RealmException.
        if (MILLIS.matcher(date).matches()) {
            return new Date(Long.parseLong(date));
        }
        m = ISO.matcher(date.trim());
        if (!m.matches()) {
            // Realm throws RealmException here instead.
            throw new IllegalArgumentException("Unknown date format: " + date);
        }
        String zone = m.group(8);
        StringBuilder text = new StringBuilder();
        text.append(m.group(1)).append('-').append(m.group(2)).append('-').append(m.group(3));
        text.append('T').append(m.group(4) == null ? "00" : m.group(4)).append(':').append(m.group(5) == null ? "00" : m.group(5));
        text.append(':').append(m.group(6) == null ? "00" : m.group(6));
        String fraction = m.group(7) == null ? "000" : (m.group(7) + "00").substring(0, 3);
        text.append('.').append(fraction);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US);
        if (zone == null || zone.equals("Z")) {
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
        } else {
            String z = zone.replace(":", "");
            if (z.length() == 3) {
                z = z + "00";
            }
            format.setTimeZone(TimeZone.getTimeZone("GMT" + z.substring(0, 3) + ":" + z.substring(3)));
        }
        format.setLenient(false);
        try {
            return format.parse(text.toString());
        } catch (ParseException e) {
            throw new IllegalArgumentException("Unknown date format: " + date, e);
        }
    }
}
