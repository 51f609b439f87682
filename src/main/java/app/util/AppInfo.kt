/*
 * Formats the installed package's version so that it can be sent to the server.
 */
package app.util

import android.content.pm.PackageManager
import com.brivinia.runrunit.RunRunitApplication

object AppInfo {

    /**
     * The installed version as "versionName (versionCode)", e.g. "2.3.1 (231)", sent in the
     * X-App-Android header; empty when the package cannot be looked up.
     */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun getVersion(): String {
        val context = RunRunitApplication.getAppContext()
        return try {
            // Flag 0 asks for no extra package data; versionCode is deprecated on newer API
            // levels, which is what the Suppress on the method covers.
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            "${packageInfo.versionName} (${packageInfo.versionCode})"
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
    }
}
