/*
 * Holds the Firebase Remote Config instance and reads feature flags, API credentials and Intercom
 * keys from it by fixed key names. initialize() must run before any getter, because the lateinit
 * field is set only there. A getter called earlier throws UninitializedPropertyAccessException.
 */
package app.remoteconfig

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.brivinia.runrunit.R
import java.util.concurrent.TimeUnit

object RemoteConfigManager {

    private lateinit var remoteConfig: FirebaseRemoteConfig

    // Keys still holding the "null" placeholder count as not configured
    fun isConfigured(): Boolean {
        return !(getApiClientId() == "null" || getApiClientSecret() == "null" || getGoogleClientId() == "null")
    }

    fun isPerformanceEnabled(): Boolean {
        // getBoolean yields false for a key that is absent from both the fetched values and the
        // defaults.
        return remoteConfig.getBoolean("firebase_performance_enabled")
    }

    fun isForceAppUpdateEnabled(): Boolean {
        return remoteConfig.getBoolean("force_app_update_enabled")
    }

    fun getApiClientId(): String {
        return remoteConfig.getString("api_client_id")
    }

    fun getApiClientSecret(): String {
        return remoteConfig.getString("api_client_secret")
    }

    fun getGoogleClientId(): String {
        return remoteConfig.getString("google_client_id")
    }

    private fun initRemoteConfig(): FirebaseRemoteConfig {
        val settings: FirebaseRemoteConfigSettings = remoteConfigSettings {
            // A fetch may take up to 120 seconds, and remote values are fetched again at most once
            // every 12 hours (43,200 seconds).
            fetchTimeoutInSeconds = 120
            minimumFetchIntervalInSeconds = TimeUnit.HOURS.toSeconds(12)
        }
        return Firebase.remoteConfig.apply {
            setConfigSettings(settings)
            // Defaults are set before the fetch starts, so getters return the bundled values while
            // fetchAndActivate completes in the background.
            setDefaults(R.xml.remote_config_defaults)
            // The fetch result is not used
            fetchAndActivate().addOnCompleteListener {
            }
        }
    }

    fun getIntercomApiKey(): String {
        return remoteConfig.getString("intercom_api_key")
    }

    fun getIntercomAppId(): String {
        return remoteConfig.getString("intercom_app_id")
    }

    fun initialize() {
        remoteConfig = initRemoteConfig()
    }
}
