/*
 * Builds the settings tab by turning each SettingsState into view updates and passing user actions
 * to SettingsViewModel. afterViewCreated runs once per view and wires the click handlers, the
 * settings list, tab swipe and the dialog result listeners; render then reapplies the whole state
 * on every call. The two switches detach their listener while render sets them, so a state update
 * is not sent back to the view model as a user toggle. Dialog results arrive under string keys and
 * go to the view model, and an Idle effect closes the alert helper's progress dialog.
 */
package adv.presentation.fragments.main.authorized.tabs.settings.root

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.widget.Button
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import app.navigation.command.setFragmentResultListenerInHosts
import androidx.recyclerview.widget.RecyclerView
import com.gojuno.koptional.toOptional
import dagger.hilt.android.AndroidEntryPoint
import io.talvaria.app.R
import javax.inject.Inject
import app.auth.ActivityAlertHelper
import app.ui.extensions.addDivider
import app.ui.extensions.cancelAnimation
import app.ui.extensions.preventDoubleClick
import app.ui.extensions.setToolbarTitleRes
import app.ui.extensions.setupTabSwipe
import app.ui.extensions.startSpinning
import app.ui.binding.SettingsBinding as FragmentSettingsBinding
import app.features.AppConfig
import app.core.data.model.mood.Mood as FeedbackRating
import app.core.data.model.tab.Tab
import z.adv.presentation.core.utils.permissions.OverlayPermissionObserver
import z.adv.presentation.core.widgets.DotNotificationImageView
import z.adv.presentation.core.widgets.WindowProgressView
import z.adv.presentation.fragments.main.authorized.tabs.settings.root.adapters.SettingsRootAdapter

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment<FragmentSettingsBinding, SettingsViewModel, SettingsState, SettingsStateParcelable, SettingsEffect>() {

    override val layoutResId = R.layout.fragment_settings

    override val viewModel: SettingsViewModel by viewModels()

    @Inject
    lateinit var overlayPermissionObserver: OverlayPermissionObserver

    @Inject
    lateinit var appConfig: AppConfig

    /**
     * Built on first use. Each row click hands its setting to onSettingsAction, so the adapter
     * holds no logic of its own.
     */
    private val adapter by lazy {
        SettingsRootAdapter { setting -> viewModel.onSettingsAction(setting) }
    }

    /**
     * Holds the animation that startSpinning returned, so a later hide can cancel that exact
     * instance. It is null whenever the spinner is hidden or its view is missing.
     */
    private var progressAnimation: Animation? = null
    private var updateProgressAnimation: Animation? = null

    private val alertHelper: ActivityAlertHelper<Activity> by lazy {
        ActivityAlertHelper(requireActivity())
    }

    /**
     * Kept as fields because setBalanceSwitch and setAlertSwitch reattach these same instances
     * after each change made from code.
     */
    private val balanceListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        viewModel.onBalanceToggled(isChecked)
    }

    private val alertOverlayListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        viewModel.onAlertOverlayToggled(isChecked)
    }

    /**
     * Created lazily. Its message is set once in afterViewCreated, and render only switches
     * whether it is showing.
     */
    private val progressView by lazy {
        WindowProgressView(this)
    }

    /**
     * Looked up in the current view on each use. The ?. calls mean a layout without these ids simply skips the
     * update.
     */
    private val userNameView: TextView? get() = binding.root.findViewById<TextView>(R.id.login)
    private val progressImage: ImageView? get() = binding.root.findViewById<ImageView>(R.id.progress)
    private val updateProgressImage: ImageView? get() = binding.root.findViewById<ImageView>(R.id.updateProgress)

    override fun createBinding(view: View): FragmentSettingsBinding = FragmentSettingsBinding.bind(view)

    private fun setProgressVisible(
        isProgressVisible: Boolean
    ) {
        // The image is made visible before the spin starts and hidden before the running animation
        // is cancelled.
        progressImage?.visibility = if (isProgressVisible) View.VISIBLE else View.GONE
        progressAnimation = toggleAnimation(isProgressVisible, progressImage, progressAnimation)
    }

    private fun setUpdateProgressVisible(
        isProgressVisible: Boolean
    ) {
        updateProgressImage?.visibility = if (isProgressVisible) View.VISIBLE else View.GONE
        updateProgressAnimation = toggleAnimation(isProgressVisible, updateProgressImage, updateProgressAnimation)
    }

    /**
     * If visible is true, it starts a spin and returns the new animation. If false, it cancels the
     * animation passed in and returns null. A missing view gives null in both cases, so the stored
     * field is cleared.
     */
    private fun toggleAnimation(
        isProgressVisible: Boolean,
        progressImage: View?,
        progressAnimation: Animation?
    ): Animation? {
        if (isProgressVisible) {
            // This return leaves toggleAnimation itself, so the null at the end only applies to
            // the hide case or a missing view.
            progressImage?.run { return startSpinning() }
        } else {
            progressImage?.cancelAnimation(progressAnimation)
        }
        return null
    }

    private fun FragmentSettingsBinding.setAlertSwitch(isChecked: Boolean) {
        root.findViewById<CompoundButton>(R.id.showAlertSwitcher)?.apply {
            // Without this detach, setting isChecked from state would fire onAlertOverlayToggled.
            // Render would then feed the state back to the view model as if the user had toggled
            // the switch.
            setOnCheckedChangeListener(null)
            this.isChecked = isChecked
            setOnCheckedChangeListener(alertOverlayListener)
        }
    }

    private fun FragmentSettingsBinding.setBalanceSwitch(isChecked: Boolean) {
        // This follows the same detach, set and reattach order as setAlertSwitch, here for the
        // balance toggle.
        root.findViewById<CompoundButton>(R.id.inCoinSwitcher)?.apply {
            setOnCheckedChangeListener(null)
            this.isChecked = isChecked
            setOnCheckedChangeListener(balanceListener)
        }
    }

    /** The dialogs that answer here are destinations of an outer container's graph: each key is heard in every host around this tab. */
    private fun setFragmentResultListener(requestKey: String, listener: (String, Bundle) -> Unit) =
        setFragmentResultListenerInHosts(requestKey, listener)

    private fun registerResultListeners() {
        // Both update keys send the same extra. A missing UPDATE_URL turns into an empty Optional
        // instead of null.
        setFragmentResultListener("BOTTOM_CHECK_UPDATE_REQUEST_CODE") { _, bundle ->
            viewModel.onUpdateUrl(bundle.getString("UPDATE_URL").toOptional())
        }
        setFragmentResultListener("UPDATE_REQUEST") { _, bundle ->
            viewModel.onUpdateUrl(bundle.getString("UPDATE_URL").toOptional())
        }
        setFragmentResultListener("FEEDBACK_REQUEST") { _, bundle ->
            if (bundle.get("FEEDBACK_RESPONSE") == "FEEDBACK_RESPONSE_OK") {
                val rating = bundle.getSerializable("FEEDBACK_RATING") as FeedbackRating
                val feedbackText = bundle.getString("FEEDBACK_TEXT")
                val contactInfo = bundle.getString("FEEDBACK_CONTACT")
                // Results under this key call retrySendFeedback, while the error dialog's key
                // below calls submitFeedback, each with its own set of extras.
                viewModel.retrySendFeedback(rating, feedbackText, contactInfo)
            }
        }
        setFragmentResultListener("FEEDBACK_ERROR_REQUEST") { _, bundle ->
            if (bundle.get("FEEDBACK_ERROR_RESPONSE") == "FEEDBACK_ERROR_RESPONSE_OK") {
                val rating = bundle.getSerializable("FEEDBACK_ERROR_RATING") as FeedbackRating
                val feedbackText = bundle.getString("FEEDBACK_ERROR_TEXT")
                val contactInfo = bundle.getString("FEEDBACK_ERROR_CONTACT")
                viewModel.submitFeedback(rating, feedbackText, contactInfo)
            }
        }
    }

    override fun onEvent(event: SettingsEffect) {
        // Idle is the only effect handled here; this override ignores every other effect.
        if (event is SettingsEffect.Idle) {
            alertHelper.dismissProgress()
        }
    }

    override fun afterViewCreated() {
        with(binding) {
            // Tied to viewLifecycleOwner, so the observation ends when the view is destroyed, not
            // the fragment.
            overlayPermissionObserver.observe(viewLifecycleOwner)
            root.findViewById<TextView>(R.id.version)?.text = getString(R.string.app_version_format, "2.9.3")
            root.setToolbarTitleRes(R.string.settings, false)
            root.findViewById<Button>(R.id.logout)?.setOnClickListener { viewModel.finishLogout() }
            root.findViewById<View>(R.id.changelog)?.setOnClickListener { viewModel.openChangelog() }
            root.findViewById<View>(R.id.getUpdate)?.setOnClickListener { viewModel.checkForUpdates() }
            root.findViewById<View>(R.id.sendLogs)?.setOnClickListener { viewModel.sendLogs() }
            root.findViewById<View>(R.id.feedback)?.setOnClickListener {
                // preventDoubleClick is applied before the view model call, which keeps a quick
                // second tap from opening the screen twice.
                it.preventDoubleClick()
                viewModel.openFeedback()
            }
            root.findViewById<View>(R.id.info)?.setOnClickListener {
                it.preventDoubleClick()
                viewModel.openSendLogs()
            }
            root.findViewById<View>(R.id.templates)?.setOnClickListener {
                it.preventDoubleClick()
                viewModel.openTemplates()
            }
            root.findViewById<RecyclerView>(R.id.settings)?.let { recyclerView ->
                recyclerView.adapter = adapter
                // The divider is added only when AppConfig asks for it. The adapter is attached
                // either way.
                if (appConfig.showDividers()) {
                    recyclerView.addDivider(R.drawable.divider_settings)
                }
            }
            progressView.setMessage(R.string.sending_feedback)
            // Swipe between tabs is set up on the scrollable area as SettingsTab, gated by the
            // config flag.
            root.findViewById<View>(R.id.scrollableArea)?.let { setupTabSwipe(it, Tab.SettingsTab, appConfig.isTabSwipeEnabled) }
            // Listeners are registered on each view creation, after the views they may affect are
            // wired.
            registerResultListeners()
        }
    }

    override fun render(state: SettingsState) {
        with(binding) {
            // Every render reapplies all fields, so each view reflects only the latest state,
            // whatever came before.
            adapter.setItems(state.settings)
            userNameView?.text = state.userName
            // The logs spinner and the update spinner each keep their own animation field, so one
            // can stop while the other keeps spinning.
            setProgressVisible(state.isSendingLogsInProgress)
            setUpdateProgressVisible(state.isUpdateInProgress)
            setBalanceSwitch(state.showBalance)
            setAlertSwitch(state.showAlert)
            progressView.setShowing(state.showWindowProgress)
            // Shows or hides the dot on the update icon to match updateIndicatorVisible. A layout
            // without this view skips it.
            root.findViewById<DotNotificationImageView>(R.id.getUpdateImage)
                ?.setDotNotificationVisible(state.updateIndicatorVisible)
        }
    }
}
