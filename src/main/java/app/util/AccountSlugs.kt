/*
 * Reads the account's language from the stored login preferences and its enterprise id from the
 * current Session. When a value is missing it falls back to the device language or to an empty
 * string.
 */
package app.util

import com.brivinia.runrunit.RunRunitApplication
import com.brivinia.runrunit.utils.Session
import java.util.Locale

/**
 * What the server knows the signed-in account by: its language and its enterprise.
 */
object AccountSlugs {

    /**
     * The signed-in user's language as stored at login ("userLang"); before any login, the
     * device's language.
     */
    @JvmStatic
    fun getLocale(): String {
        val language = RunRunitApplication.getInstance().authPrefs.getString("userLang", "")
        // A null stored value and an empty one both fall back, so a cleared preference behaves
        // like no login; the fallback is a language tag such as "en-US".
        return if (language.isNullOrEmpty()) Locale.getDefault().toLanguageTag() else language
    }

    /**
     * The enterprise id, which names the account in its web addresses.
     */
    @JvmStatic
    fun slug(): String = Session.getInstance().enterprise.id ?: ""
}
