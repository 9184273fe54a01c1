/*
 * Launches an activity result contract; if no activity can handle it, the contract's intent goes
 * to onLaunchFailed instead of throwing.
 */
package app.navigation.command.launch

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

class SafeLauncher<I>(private val launcher: ActivityResultLauncher<I>, private val onLaunchFailed: (Intent) -> Unit) {
    fun launch(activity: Activity, input: I) {
        try {
            launcher.launch(input)
        } catch (e: ActivityNotFoundException) {
            // Rebuilt from contract and input, since the exception holds no intent.
            val intent = launcher.contract.createIntent(activity, input)
            onLaunchFailed(intent)
        }
    }
}
