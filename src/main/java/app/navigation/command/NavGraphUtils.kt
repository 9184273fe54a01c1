package app.navigation.command

import android.os.Bundle
import androidx.navigation.NavController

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
