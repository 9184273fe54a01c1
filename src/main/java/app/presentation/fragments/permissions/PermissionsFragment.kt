/*
 * Shows the overlay-permission screen and passes user actions and settings results on to
 * PermissionsViewModel. When the view model posts OpenSettingsEvent, the fragment launches the
 * overlay-permission settings intent through a launcher that is created with the fragment. The
 * launcher's outcomes, including a failed launch, all go back to the view model, which then checks
 * the permission again. The title highlight is applied only when AppConfig enables it.
 */
package app.presentation.fragments.permissions

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import app.features.AppConfig
import app.ui.binding.SettingsScrollBinding
import app.ui.extensions.setColoredSubstring
import app.navigation.command.Screen
import dagger.hilt.android.AndroidEntryPoint
import io.talvaria.app.R
import javax.inject.Inject
import z.adv.presentation.fragments.core.insets.WindowFlagsOptions
import z.adv.presentation.fragments.core.insets.hideNavigationAndKeyboard

@AndroidEntryPoint
class PermissionsFragment : Hilt_PermissionsFragment<SettingsScrollBinding, PermissionsViewModel, PermissionsState, PermissionsState, PermissionsEvent>() {

    @Inject lateinit var appConfig : AppConfig

    override val layoutResId: Int = R.layout.fragment_permissions

    /**
     * An OK result with non-null data goes to onSettingsResult. A canceled result, or one without
     * data, falls through the elvis to handleLauncherResult. If the intent cannot be launched, the
     * permission is checked again directly.
     */
    private val permissionLauncher = registerLauncher(
        contract = ActivityResultContracts.StartActivityForResult(),
        callback = { result -> result.data?.takeIf { result.resultCode == Activity.RESULT_OK }?.let { viewModel.onSettingsResult(it) } ?: handleLauncherResult(result) },
        onLaunchFailed = { viewModel.recheckPermissions() }
    )

    override val viewModel: PermissionsViewModel by viewModels()

    override fun windowFlagsOptions() = WindowFlagsOptions(
        isStatusBarHidden = false,
        isNavBarHidden = true
    )
   
    /**
     * The result itself is ignored, and only a fresh permission check is triggered.
     */
    private fun handleLauncherResult(result: ActivityResult) {
        viewModel.recheckPermissions()
    }

    override fun onEvent(event: PermissionsEvent) {
        when (event) {
            PermissionsEvent.OpenSettingsEvent ->
                permissionLauncher.launch(
                    requireActivity(),
                    Screen.createOverlayPermissionIntent(requireContext())
                )
        }
    }

    /**
     * When highlighting is disabled, the title keeps the layout's own text and color.
     */
    private fun applyTitleStyle(textView: TextView) {
        if (appConfig.isTitleHighlightEnabled()) {
            val fullText = getString(R.string.needs_permission_title)
            val redText = getString(R.string.needs_permission_title_red)
            textView.setColoredSubstring(fullText, redText, R.color.secondary)
        }
    }

    private fun onOpenSettingsClicked(view: View) {
        viewModel.onOpenSettings()
    }

    override fun afterViewCreated() {
        with(binding) {
            scrollableArea.hideNavigationAndKeyboard()
            applyTitleStyle(titleText)
            // The button is found by id on the root, not through the binding. If the id is
            // missing, no listener is attached.
            root.findViewById<View>(R.id.openSettings)?.setOnClickListener(::onOpenSettingsClicked)
        }
    }

    override fun createBinding(view: View) = SettingsScrollBinding.bind(view)
}
