/*
 * Drives the home tab screen, binding a list of poker apps, a balance, a hint banner, progress and
 * error views and a loading shimmer to the HomeState that the view model emits. Each render call
 * pushes the whole state into the views. Clicks, adapter row callbacks and results from dialogs
 * flow back as calls on HomeViewModel. Many optional views are looked up by id each time they are
 * used, so a layout without one of them just skips that step. The shimmer depends on both the
 * state and a flag that onResume and onPause flip, and afterViewCreated wires listeners, the
 * adapter and the dialog result listeners once per view.
 */
package app.presentation.fragments.main.authorized.tabs.home

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.facebook.shimmer.ShimmerFrameLayout
import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.Some
import com.gojuno.koptional.toOptional
import dagger.hilt.android.AndroidEntryPoint
import io.talvaria.app.R
import javax.inject.Inject
import app.android.ui.getDrawableOrNull
import app.ui.binding.AppsBinding as FragmentHomeBinding
import app.player.api.PlaybackTimeView
import app.features.AppConfig
import app.poker.cache.PokerApp
import app.core.data.model.mood.Mood
import app.alert.model.SelectableItem
import app.core.data.model.tab.Tab
import z.adv.presentation.core.mvvm.state.ViewEvent
import z.adv.presentation.core.utils.packageadded.PackageAddedObserver
import z.adv.presentation.core.utils.permissions.OverlayPermissionObserver
import z.adv.presentation.core.widgets.ProgressView
import z.adv.presentation.core.widgets.WindowProgressView
import z.adv.presentation.fragments.main.authorized.tabs.home.appitem.DormeRoAdapter
import app.ui.extensions.addDivider
import app.ui.extensions.addDrawableDecoration
import app.ui.extensions.setFontForSubstrings
import app.ui.extensions.setupTabSwipe

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<FragmentHomeBinding, HomeViewModel, HomeState, HomeStateParcelable, ViewEvent>() {

    override val layoutResId: Int = R.layout.fragment_home

    /**
     * Main-thread handler used by several result listeners to run the view model call as a later
     * message, after the listener itself has returned.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    override val viewModel by viewModels<HomeViewModel>()

    @Inject
    lateinit var overlayPermissionObserver: OverlayPermissionObserver

    @Inject
    lateinit var packageAddedObserver: PackageAddedObserver

    @Inject
    lateinit var balanceAnimationHandler: PlaybackTimeView

    @Inject
    lateinit var appConfig: AppConfig

    /**
     * Created on first use, which is the first render, since render always calls setShowing.
     */
    private val windowProgressView by lazy { WindowProgressView(this) }

    /**
     * Looked up in the view tree on every access and null when the layout has no such view, so
     * callers use safe calls; the same holds for the hint getters below.
     */
    private val shimmerLayout: ShimmerFrameLayout?
        get() = binding.root.findViewById(R.id.shimmer)

    private val hintAreaView: View?
        get() = binding.root.findViewById(R.id.hintArea)

    private val hintCloseView: View?
        get() = binding.root.findViewById(R.id.hintClose)

    private val hintTextView: TextView?
        get() = binding.root.findViewById(R.id.hint)

    private val hintIconView: ImageView?
        get() = binding.root.findViewById(R.id.hintIcon)

    /**
     * True while resumed and false after onPause; updateShimmer only animates when this and
     * state.showShimmer are both true.
     */
    private var shimmerStartPending: Boolean = true

    /**
     * Maps each row callback to a view model call: selection toggles the app, click installs, long
     * click updates, and the checked callback opens the app with the checked flag.
     */
    private val appsAdapter by lazy {
        DormeRoAdapter(
            onSelected = { item, selected -> viewModel.onPokerAppToggled(item, selected) },
            onItemClick = { viewModel.onInstallPokerAppClick(it) },
            onItemLongClick = { viewModel.onUpdatePokerAppClick(it) },
            onItemChecked = { item, checked -> viewModel.onOpenPokerApp(item, checked) }
        )
    }

    override fun createBinding(view: View): FragmentHomeBinding {
        return FragmentHomeBinding.bind(view)
    }

    private fun findShimmerLayout(): ShimmerFrameLayout? = shimmerLayout

    override fun onResume() {
        super.onResume()
        // Sets the flag before updateShimmer so a visible shimmer starts animating again when the
        // screen returns.
        shimmerStartPending = true
        updateShimmer()
    }

    private fun updateShimmer() {
        findShimmerLayout()?.let {
            // When the state hides the shimmer it is stopped and gone whatever the flag says. When
            // the state shows it, it is visible and animates only while shimmerStartPending is
            // true, so after onPause it stays on screen but frozen.
            if (!viewModel.getState().showShimmer) {
                it.stopShimmer()
                it.isGone = true
            } else {
                it.isVisible = true
                if (!shimmerStartPending) {
                    it.stopShimmer()
                } else {
                    it.startShimmer()
                }
            }
        }
    }

    override fun afterViewCreated() {
        overlayPermissionObserver.observe(viewLifecycleOwner)
        // A newly added package triggers a refresh of the list.
        packageAddedObserver.observe(viewLifecycleOwner) {
            viewModel.onRefreshDormeRo()
        }

        binding.root.findViewById<View>(R.id.retry)?.setOnClickListener(::onRetryClick)
        binding.root.findViewById<View>(R.id.buy)?.setOnClickListener(::onBuyClick)
        binding.root.findViewById<View>(R.id.edit)?.setOnClickListener(::onEditClick)
        binding.root.findViewById<View>(R.id.addApps)?.setOnClickListener(::onAddAppsClick)
        binding.root.findViewById<View>(R.id.balanceContainer)?.setOnClickListener(::onBalanceClick)
        // The limits entry is shown only when the config enables it, but its listener is attached
        // either way.
        binding.root.findViewById<View>(R.id.limits)?.run {
            isVisible = appConfig.isLimitsEnabled()
            setOnClickListener(::onLimitsClick)
        }
        binding.root.findViewById<View>(R.id.hintClose)?.setOnClickListener(::onHintCloseClick)
        // Tab swipe is set up only when scrollable apps are enabled; otherwise takeIf yields null
        // and nothing is attached.
        binding.root.findViewById<View>(R.id.scrollableArea)?.takeIf {
            appConfig.isScrollableAppsEnabled()
        }?.run {
            setupTabSwipe(this, Tab.ProfileTab, appConfig.isScrollableAppsEnabled())
        }
        binding.appsList.adapter = appsAdapter
        // The config chooses which of two decoration helpers draws the divider_home drawable
        // between rows.
        if (appConfig.isNewDividerEnabled()) {
            binding.appsList.addDivider(R.drawable.divider_home)
        } else {
            binding.appsList.addDrawableDecoration(R.drawable.divider_home)
        }
        (binding.root.findViewById<View>(R.id.edit) as? TextView)?.let { updateEditButton(it) }
        // Replaces the listener set on the same view earlier; both report the hint close to the
        // view model.
        hintCloseView?.setOnClickListener(::onHintCloseDismiss)
        registerFragmentResultListeners()
        // Starts with the hint hidden until a render with a loaded app list decides what to show.
        setHintVisible(false)
    }

    private fun registerFragmentResultListeners() {
        // Any REQUEST_RESPONSE other than start or skip, or a missing RESPONSE_APP, is ignored.
        setFragmentResultListener("REQUEST_TUTORIAL_START_DIALOG") { _, bundle ->
            when (bundle["REQUEST_RESPONSE"]) {
                "RESPONSE_START" -> {
                    bundle.getString("RESPONSE_APP")?.let { viewModel.onTutorialStart(it) }
                }
                "RESPONSE_SKIP" -> {
                    bundle.getString("RESPONSE_APP")?.let { viewModel.onSkipTutorialClick(it) }
                }
            }
        }
        setFragmentResultListener("REQUEST_RETURN_TO_THE_APP_DIALOG") { _, bundle ->
            bundle.getString("RESPONSE_APP")?.let {
                viewModel.onInstallAppById(it)
            }
        }
        // Welcome and change log results carry no data; only closing matters.
        setFragmentResultListener("WELCOME_DIALOG_KEY") { _, _ ->
            mainHandler.post { viewModel.onWelcomeClosed() }
        }
        setFragmentResultListener("CHANGE_LOG_DIALOG_KEY") { _, _ ->
            mainHandler.post { viewModel.onDialogClosed() }
        }
        setFragmentResultListener("NEWS_DIALOG_KEY") { _, bundle ->
            viewModel.onNewsDialogResult(bundle.getBoolean("RESULT_KEY"))
        }
        setFragmentResultListener("BOTTOM_CHECK_UPDATE_REQUEST_CODE") { _, bundle ->
            mainHandler.post {
                // A missing UPDATE_URL turns into None through toOptional, so the view model sees
                // the dismissed case as an empty value.
                val url = bundle.getString("UPDATE_URL").toOptional()
                viewModel.onUpdateDialogResult(url)
            }
        }
        setFragmentResultListener("FEEDBACK_REQUEST") { _, bundle ->
            mainHandler.post {
                if (bundle["FEEDBACK_RESPONSE"] == "FEEDBACK_RESPONSE_OK") {
                    // The cast expects a Mood under FEEDBACK_RATING whenever the response is OK; a
                    // missing or other value makes the cast throw.
                    viewModel.onRatingSubmitted(
                        rating = bundle.getSerializable("FEEDBACK_RATING") as Mood,
                        text = bundle.getString("FEEDBACK_TEXT"),
                        contact = bundle.getString("FEEDBACK_CONTACT")
                    )
                }
                // Runs after both an OK and any other response, so the dialog is reported finished
                // either way.
                viewModel.onDialogFinished()
            }
        }
        setFragmentResultListener("SAVE_CHANGES_TEMPLATE_REQUEST") { _, bundle ->
            mainHandler.post {
                viewModel.onSaveTemplateChanges(bundle.getBoolean("SAVE_CHANGES_RESULT"))
            }
        }
        // Unlike most listeners here, this one calls the view model directly rather than posting
        // to mainHandler.
        setFragmentResultListener("FEEDBACK_ERROR_REQUEST") { _, bundle ->
            if (bundle["FEEDBACK_ERROR_RESPONSE"] == "FEEDBACK_ERROR_RESPONSE_OK") {
                viewModel.onRatingSent(
                    rating = bundle.getSerializable("FEEDBACK_ERROR_RATING") as Mood,
                    text = bundle.getString("FEEDBACK_ERROR_TEXT"),
                    contact = bundle.getString("FEEDBACK_ERROR_CONTACT")
                )
            }
        }
        setFragmentResultListener("INVITATION_STEP_1_REQUEST") { _, bundle ->
            mainHandler.post {
                // Any value other than the OK string, including a missing key, counts as a cancel.
                if (bundle["INVITATION_STEP_1_RESPONSE"] == "INVITATION_STEP_1_RESPONSE_OK") {
                    viewModel.onInterviewAccept()
                } else {
                    viewModel.onDialogCancelled()
                }
            }
        }
        setFragmentResultListener("INVITATION_STEP_2_REQUEST") { _, bundle ->
            mainHandler.post {
                viewModel.onInviteContact(bundle.getString("INVITATION_STEP_2_USER_CONTACT"))
            }
        }
        setFragmentResultListener("POKER_CLUBS_REQUEST") { _, bundle ->
            mainHandler.post {
                // A non-OK result forwards RESPONSE_APP, which may be null, instead of opening
                // clubs.
                if (bundle["POKER_CLUBS_RESPONSE"] == "POKER_CLUBS_RESPONSE_OK") {
                    viewModel.onClubPokerClick()
                } else {
                    viewModel.onPokerClubsDialogResult(bundle.getString("RESPONSE_APP"))
                }
            }
        }
        setFragmentResultListener("INVITATION_STEP_3_REQUEST") { _, _ ->
            mainHandler.post { viewModel.onDialogFinished() }
        }
    }

    private fun setAppsVisibility(showApps: Boolean, showAppsHint: Boolean) {
        // The list and edit button show only for a non-empty list, and the empty-apps message has
        // its own flag, so None hides all of them.
        binding.appsList.isVisible = showApps
        binding.root.findViewById<View>(R.id.edit)?.isVisible = showApps
        setEmptyAppsVisible(showAppsHint)
    }

    private fun updateHint(
        showHint: Boolean,
        apps: Optional<List<SelectableItem<PokerApp>>>
    ) {
        // With no loaded list the method returns early, leaving the hint's current text and
        // visibility untouched.
        if (apps !is Some) {
            return
        }
        val appsEnabled = appConfig.isHintEnabled()
        if (!appsEnabled) {
            return
        }
        val appsList = apps.value
        // Chooses the text, optional bold substring and icon. An empty list gives the add hint
        // unless the config hides it, a list with any installed app gives the switcher hint, and a
        // list with none installed gives the install hint.
        val hint = when {
            appsList.isEmpty() -> {
                if (!appConfig.isAddHintHidden()) {
                    Triple(R.string.home_hint_add, null, R.drawable.ic_home_hint_add)
                } else {
                    null
                }
            }
            appsList.any { it.item.installed } -> {
                Triple(R.string.home_hint_switcher, R.string.home_hint_switcher_bold, R.drawable.ic_home_hint_switcher)
            }
            else -> {
                Triple(R.string.home_hint_install, null, R.drawable.ic_home_hint_install)
            }
        }
        if (hint != null) {
            val hintText = hint.first
            val boldText = hint.second
            val icon = hint.third
            hintIconView?.setImageResource(icon)
            hintTextView?.run {
                // Only the switcher hint has a bold part; the others pass an empty list, so no
                // substring is restyled.
                setFontForSubstrings(
                    text = getString(hintText),
                    fontTexts = boldText?.let {
                        listOf(getString(it))
                    }.orEmpty(),
                    fontResId = R.font.montserrat_semi_bold
                )
            }
        }
        // A null hint, as with an empty list and the add hint hidden, keeps the banner hidden even
        // when showHint is true.
        setHintVisible(showHint && hint != null)
    }

    private fun setHintVisible(visible: Boolean) {
        hintAreaView?.isVisible = visible
        hintTextView?.isVisible = visible
        hintIconView?.isVisible = visible
        // The close button also needs the config flag, so the banner can show without it.
        hintCloseView?.isVisible = visible && appConfig.isCloseButtonEnabled()
    }

    private fun setEmptyAppsVisible(showEmptyAppsMessage: Boolean) {
        binding.root.findViewById<View>(R.id.emptyAppsContainer)?.isVisible = showEmptyAppsMessage
        binding.root.findViewById<View>(R.id.appsTitle)?.let {
            var margin = 0
            val constraintSet = ConstraintSet().apply {
                // Starts from the current constraints of scrollableArea so only the title's
                // horizontal anchors change.
                clone(binding.scrollableArea)
                // With the empty message shown, the title is tied to both sides of appsBackground,
                // centring it. Otherwise only its start is tied, with a design_x3 margin, so it
                // sits at the left edge.
                if (showEmptyAppsMessage) {
                    clear(R.id.appsTitle, ConstraintSet.START)
                    connect(R.id.appsTitle, ConstraintSet.START, R.id.appsBackground, ConstraintSet.START)
                    connect(R.id.appsTitle, ConstraintSet.END, R.id.appsBackground, ConstraintSet.END)
                } else {
                    margin = requireContext().resources.getDimension(R.dimen.design_x3).toInt()
                    clear(R.id.appsTitle, ConstraintSet.START)
                    connect(R.id.appsTitle, ConstraintSet.START, R.id.appsBackground, ConstraintSet.START, margin)
                }
            }
            constraintSet.applyTo(binding.scrollableArea)
        }
    }

    private fun updateEditButton(view: TextView) {
        val editText = getString(R.string.edit)
        // For example a four-letter label keeps its text on the text background, while a
        // six-letter one is cleared and gets the icon background.
        if (isShort(editText)) {
            view.text = editText
            view.background = requireContext().getDrawableOrNull(R.drawable.bg_edit_button)
        } else {
            view.text = ""
            view.background = requireContext().getDrawableOrNull(R.drawable.bg_edit_button_icon)
        }
    }

    private fun onRetryClick(@Suppress("UNUSED_PARAMETER") view: View) {
        viewModel.clearDormeRoError()
    }

    private fun onBuyClick(@Suppress("UNUSED_PARAMETER") view: View) {
        viewModel.onSecondaryTabClick()
    }

    private fun onEditClick(@Suppress("UNUSED_PARAMETER") view: View) {
        viewModel.onAppsClick()
    }

    private fun onAddAppsClick(@Suppress("UNUSED_PARAMETER") view: View) {
        viewModel.onAppsClick()
    }

    private fun onBalanceClick(@Suppress("UNUSED_PARAMETER") view: View) {
        viewModel.onSecondaryTabClick()
    }

    private fun onLimitsClick(@Suppress("UNUSED_PARAMETER") view: View) {
        viewModel.onLimitClick()
    }

    private fun onHintCloseClick(@Suppress("UNUSED_PARAMETER") view: View) {
        viewModel.onVelraLinClosed()
    }

    private fun onHintCloseDismiss(@Suppress("UNUSED_PARAMETER") view: View) {
        viewModel.onVelraLinClosed()
    }

    override fun onPause() {
        // Tells the view model first, then clears the flag so updateShimmer stops any running
        // animation.
        super.onPause()
        viewModel.onScreenHidden()
        shimmerStartPending = false
        updateShimmer()
    }

    override fun render(state: HomeState) {
        state.windowProgressHint?.let { hint ->
            windowProgressView.setMessage(hint)
        }
        windowProgressView.setShowing(state.showWindowProgress)
        updateShimmer()

        // A None balance reaches showTime as null.
        balanceAnimationHandler.showTime(binding.balance, state.balance.toNullable())
        appsAdapter.dormeRoAnimation = state.dormeRoAnimation
        when (val apps = state.apps) {
            is Some -> {
                // Items are replaced only when the list is loaded; with None the adapter keeps its
                // old items but the list is hidden.
                appsAdapter.items = apps.value
                setAppsVisibility(apps.value.isNotEmpty(), apps.value.isEmpty())
            }
            None -> {
                setAppsVisibility(false, false)
            }
        }
        // The whole list is redrawn on every render, including when only the animation flag
        // changed.
        appsAdapter.notifyDataSetChanged()
        binding.root.findViewById<ProgressView>(R.id.progress)?.setInProgress(state.showProgress)
        // The connection banner appears only when there is an error hint and no progress is
        // showing.
        binding.root.findViewById<View>(R.id.internetConnection)?.isGone = state.errorHint == null || state.showProgress
        // Without an error hint the message text is left as it was, since the banner is hidden
        // anyway.
        state.errorHint?.let { errorHint ->
            binding.root.findViewById<TextView>(R.id.errorMessage)?.setText(errorHint)
        }
        updateHint(state.showVelraLin, state.apps)
    }

    companion object {
        // Labels longer than this are shown as an icon-only button.
        private fun isShort(text: String): Boolean {
            // The limit is counted in characters of the localised edit label.
            return text.length <= 4
        }
    }
}
