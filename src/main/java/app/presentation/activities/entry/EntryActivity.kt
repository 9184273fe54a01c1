/*
 * Hosts the entry navigation graph. Once content is ready, it registers the Google auth helper and
 * starts the graph with MainContainerState as the start argument. The data URI of every launching
 * or new intent goes to the view model for deep link routing.
 */
package app.presentation.activities.entry

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.ui.binding.NavHostBinding
import z.adv.presentation.core.mvvm.state.ViewEvent
import io.talvaria.app.R
import javax.inject.Inject
import z.adv.presentation.fragments.main.authway.auth.google.GoogleAuthRegistrar
import app.presentation.fragments.main.container.MainContainerFragmentArgs
import app.presentation.fragments.main.container.MainContainerState

internal class EntryActivity : InjectableEntryActivity<NavHostBinding, EntryViewModel, EntryState, EntryState, ViewEvent>() {

    override val layoutId: Int
        get() = R.layout.root_container

    override val viewModel: EntryViewModel by viewModels()

    override fun bindView(view: View) = NavHostBinding.bind(view)

    @Inject
    lateinit var googleAuthHelper: GoogleAuthRegistrar

    override fun onContentReady() {
        googleAuthHelper.register(this)

        // The graph starts on the entry container, then MainContainerState. Deep links navigate on
        // top of it through the view model.
        navController.setGraph(
            R.navigation.activity_entry,
            MainContainerFragmentArgs(MainContainerState).toBundle()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every creation, including recreation after a configuration change, so the same
        // launch URI can be handed over again.
        viewModel.openDeepLink(intent?.data)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Handles links delivered to an instance that is already running; a null intent or URI is
        // passed through as null.
        viewModel.openDeepLink(intent?.data)
    }
}
