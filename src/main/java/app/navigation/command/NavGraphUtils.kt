package app.navigation.command

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

fun NavController.setStartGraph(
    graphResId: Int,
    startDestinationId: Int,
    startDestinationArgs: Bundle,
) = navInflater.inflate(graphResId).apply {
    // The inflated graph is changed before setGraph installs it with startDestinationArgs.
    setStartDestination(startDestinationId)
}.let { graph ->
    setGraph(graph, startDestinationArgs)
}

/**
 * Hears [requestKey] in every nav host around this fragment: a dialog that is a destination of an
 * outer container's graph sets its result in that host's manager.
 */
fun Fragment.setFragmentResultListenerInHosts(requestKey: String, listener: (String, Bundle) -> Unit) =
    generateSequence(parentFragment) { it.parentFragment }.filterIsInstance<NavHostFragment>().forEach { host ->
        host.childFragmentManager.setFragmentResultListener(requestKey, this, listener)
    }
