/*
 * Gives RemoteConfigHolder access to the default FirebaseRemoteConfig instance and builds
 * remote-config settings from a builder lambda.
 */
package app.config.remote

import app.config.holder.RemoteConfigHolder
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

fun RemoteConfigHolder.getRemoteConfig(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()


/**
 * The block runs against a new builder before build(), so any setting the block leaves alone keeps
 * the builder's default.
 */
fun createSettings(block: FirebaseRemoteConfigSettings.Builder.() -> Unit) : FirebaseRemoteConfigSettings {
    val builder = FirebaseRemoteConfigSettings.Builder()

    block.invoke(builder)

    return builder.build()
}
