/*
 * Passes the installed package name to a callback whenever a package-added broadcast arrives while
 * at least one observed lifecycle owner is started. Each observe call attaches an observer that
 * registers the receiver on ON_START and unregisters it on ON_STOP. A shared counter makes only
 * the first start register and only the last stop unregister. The callback is a single field, so a
 * later observe call replaces it for every owner.
 */
package z.adv.presentation.core.utils.packageadded

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class PackageAddedObserver(private val context: Context) : LifecycleObserver {

    /**
     * Set in observe. The receiver is registered only after an owner starts, and observe has run
     * by then.
     */
    private lateinit var onPackageAdded: (String?) -> Unit

    private val logger: Logger = LoggerFactory.getLogger("device")

    private fun log(s: String) = logger.debug("$this: $s")

    private val packageReceiver = PackageReceiver()

    /**
     * With two owners started the count is 2. The first stop brings it to 1 and the receiver stays
     * registered; the second stop brings it to 0 and the receiver is unregistered.
     */
    private var startedOwners = 0

    private fun registerReceiver() {
        // The post-increment compares the old value, so only a start that finds the count at 0
        // registers.
        if (startedOwners++ > 0) return
        val intentFilter = IntentFilter(Intent.ACTION_PACKAGE_ADDED)
        // Package-added broadcasts carry a package URI, so the filter needs this scheme for them
        // to match.
        intentFilter.addDataScheme("package")
        context.registerReceiver(packageReceiver, intentFilter)
        log("register package receiver")
    }

    private fun unregisterReceiver() {
        if (--startedOwners > 0) return
        log("unregister package receiver")
        context.unregisterReceiver(packageReceiver)
    }

    fun observe(lifecycleOwner: LifecycleOwner, onPackageAdded: (String?) -> Unit) {
        this.onPackageAdded = onPackageAdded
        lifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {

            // Registering on ON_START and unregistering on ON_STOP keeps the receiver active only
            // while at least one observing owner is started.
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            fun onStart() {
                registerReceiver()
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            fun onStop() {
                unregisterReceiver()
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                // Removing the observer on destroy stops the owner's lifecycle from holding on to
                // it afterwards.
                lifecycleOwner.lifecycle.removeObserver(this)
            }

        })
    }

    private inner class PackageReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                Intent.ACTION_PACKAGE_ADDED -> {
                    log("package added ${intent.action} ${intent.data}")
                    // For a URI such as package:com.example this gives com.example, and it is null
                    // when the intent has no data.
                    val packageName = intent.data?.schemeSpecificPart
                    onPackageAdded.invoke(packageName)
                }
            }
        }
    }

}
