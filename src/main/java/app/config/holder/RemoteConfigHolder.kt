/*
 * Member-less singleton used as the receiver for extension functions such as getRemoteConfig.
 */
package app.config.holder

object RemoteConfigHolder
