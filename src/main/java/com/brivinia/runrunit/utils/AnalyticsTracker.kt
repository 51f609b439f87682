/*
 * Sends events to Firebase Analytics: each public method builds an event name, cleans it with
 * normalizeEventName and logs it with a Bundle holding a category and, when given, a label. Screen
 * views and back presses append a fixed suffix to the screen name for the event name and reuse
 * that suffix as the category.
 */
package com.brivinia.runrunit.utils

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.regex.Pattern

class AnalyticsTracker(private val firebaseAnalytics: FirebaseAnalytics) {

    companion object {
        const val CATEGORY = "Category"
        const val LABEL = "Label"
    }

    private fun getBundle(category: String, label: String?): Bundle {
        val bundle = Bundle()
        bundle.putString(CATEGORY, category)
        // A null label leaves the key out of the bundle entirely instead of storing a null value.
        if (label != null) bundle.putString(LABEL, label)
        return bundle
    }

    private fun logEventsForFirebase(action: String, category: String, label: String?) {
        val bundle = getBundle(category, label)
        firebaseAnalytics.logEvent(action, bundle)
    }

    private fun normalizeEventName(eventName: String): String {
        // Example: "/Tasks/New Task,Open" becomes "_Tasks_New Task,Open", then
        // "_Tasks_New_Task,Open", then "_Tasks_New_TaskOpen", and finally "Tasks_New_TaskOpen";
        // only one leading underscore is stripped.
        var stringBuilder = eventName.replace(Pattern.quote("/").toRegex(), "_")
        stringBuilder = stringBuilder.replace(Pattern.quote(" ").toRegex(), "_")
        stringBuilder = stringBuilder.replace(Pattern.quote(",").toRegex(), "")
        if (stringBuilder.startsWith("_")) {
            stringBuilder = stringBuilder.substring(1)
        }
        return stringBuilder
    }

    /**
     * Unlike the screen methods, the caller's category is used as given and only the action is
     * normalized into the event name.
     */
    fun trackEvent(category: String, action: String) {
        logEventsForFirebase(normalizeEventName(action), category, null)
    }

    fun trackScreenView(screenName: String, label: String) {
        logEventsForFirebase(
            normalizeEventName("$screenName/ScreenView"),
            "ScreenView",
            label
        )
    }

    fun trackScreenView(screenName: String) {
        logEventsForFirebase(normalizeEventName("$screenName/ScreenView"), "ScreenView", null)
    }

    fun trackScreenBack(screenName: String) {
        logEventsForFirebase(
            normalizeEventName("$screenName/Voltar"),
            "Voltar",
            null
        )
    }

}
