// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigValue (Firebase Remote Config,
// not served here): one config value, kept as a string.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigValue internal constructor(private val value: String) {

    /** The value as a Boolean; throws IllegalArgumentException for text that is neither. */
    fun asBoolean(): Boolean = when (value.trim().lowercase()) {
        "1", "true", "t", "yes", "y", "on" -> true
        "", "0", "false", "f", "no", "n", "off" -> false
        else -> throw IllegalArgumentException("[$value] is not a boolean")
    }
}
