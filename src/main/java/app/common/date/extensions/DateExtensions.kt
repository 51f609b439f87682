package app.common.date.extensions

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Reads a "yyyy-MM-dd" day key (the form the dashboard charts key their days by) as a Date at
 * midnight; throws ParseException for any other text.
 */
fun String.toDate(): Date = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(this)!!
