/*
 * Binds the running screen's buttons to RunningViewModel and handles its one event, which opens
 * the download screen through an activity-result launcher that reports its outcome back to the
 * view model. onCreate touches the download launcher so that it is created there. afterViewCreated
 * sets the observers and click listeners against the view lifecycle. The fragment watches
 * overlay-permission changes and hands every added package to the view model, which decides
 * whether to launch it.
 */
package z.adv.presentation.fragments.main.authorized.running

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import app.android.ui.getTagAsInt
import app.features.AppConfig
import app.navigation.command.launch.SafeLauncher
import dagger.hilt.android.AndroidEntryPoint
import io.talvaria.app.R
import javax.inject.Inject
import z.adv.presentation.core.utils.packageadded.PackageAddedObserver
import z.adv.presentation.core.utils.permissions.OverlayPermissionObserver

/**
 * Shown while a poker-room app runs: get the room app, open it again, contact support, close.
 * A newly installed package that matches the room app opens it.
 */
@AndroidEntryPoint
class RunningFragment : Hilt_RunningFragment<ViewBinding, RunningViewModel, RunningState, RunningStateParcelable, RunningEvent>() {

    @Inject
    lateinit var overlayPermissionObserver: OverlayPermissionObserver
    @Inject
    lateinit var packageAddedObserver: PackageAddedObserver
    @Inject
    lateinit var appConfig: AppConfig

    override val viewModel: RunningViewModel by viewModels()

    override val layoutResId: Int = R.layout.fragment_running

    /**
     * A result that carries data goes to onDownloadResult; a result without data, and the
     * launcher's other callback, only reset the download flag.
     */
    private val downloadLauncher: SafeLauncher<Intent> by lazy {
        registerLauncher(
            ActivityResultContracts.StartActivityForResult(),
            { result -> result.data?.let(viewModel::onDownloadResult) ?: viewModel.resetDownloadFlag() },
            { viewModel.resetDownloadFlag() }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Launchers must be registered before the fragment is started.
        downloadLauncher
    }

    /**
     * The binding's root is the inflated view itself, so children are found by id below it.
     */
    override fun createBinding(view: View) = ViewBinding { view }

    override fun afterViewCreated() {
        overlayPermissionObserver.observe(viewLifecycleOwner)
        packageAddedObserver.observe(viewLifecycleOwner) { viewModel.launchPokerAppIfMatches(it) }
        binding.root.apply {
            findViewById<View>(R.id.close).setOnClickListener { viewModel.closeScreen() }
            findViewById<View>(R.id.getIt).setOnClickListener { viewModel.startDownload() }
            findViewById<View>(R.id.relaunch).setOnClickListener { viewModel.relaunchPokerApp() }
            findViewById<View>(R.id.contact1).bindContactClick()
            // Contacts 2 and 3 are looked up as nullable, so a layout without them is skipped;
            // when they are present, AppConfig sets their visibility.
            findViewById<View?>(R.id.contact2)?.apply {
                bindContactClick()
                isVisible = appConfig.isContact2Visible()
            }
            findViewById<View?>(R.id.contact3)?.apply {
                bindContactClick()
                isVisible = appConfig.isContact3Visible()
            }
        }
    }

    override fun onEvent(event: RunningEvent) {
        when (event) {
            is RunningEvent.OpenDownloadScreen -> downloadLauncher.launch(requireActivity(), event.intent)
        }
    }

    private fun View.bindContactClick() {
        // Each contact view's tag, read as an int, chooses which contact opens.
        setOnClickListener { viewModel.openContactById(getTagAsInt()) }
    }
}
