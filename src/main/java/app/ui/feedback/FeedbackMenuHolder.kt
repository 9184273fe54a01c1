/*
 * Holds a feedback overlay menu's views and wires each menu row that the layout has to report a
 * FeedbackOption through one listener. Menu-open and selected-menu state live in
 * OverlayStatusState and change through updateState. Opening the menu, or picking help or back,
 * arms a ten-second collapse on a main-thread handler. Each new timer first clears every pending
 * callback, so only the latest one remains. render sets visibility first, then calls the subclass
 * hooks bindDetails and applyEnabledState.
 */
package app.ui.feedback

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import app.device.info.postDelayed
import app.overlay.BaseStateHolder
import io.talvaria.app.R
import java.util.concurrent.TimeUnit

abstract class FeedbackMenuHolder(
    view: View
) : BaseStateHolder<OverlayStatusState>(view) {


    protected val enabledIcon: ImageView = view.findViewById(R.id.enabled)
    protected val disconnectedIcon: ImageView = view.findViewById(R.id.disconnected)
    protected val overlayBackground: View = view.findViewById(R.id.overlayBackground)
    protected val balanceText: TextView = view.findViewById(R.id.balance)

    protected val menuButton: View = view.findViewById(R.id.menu)
    /**
     * These rows are nullable because findViewById returns null when the layout lacks the id, and
     * init then skips wiring their clicks.
     */
    private val missingBackground: View? = view.findViewById(R.id.missingBackground)
    private val poorBackground: View? = view.findViewById(R.id.poorBackground)
    private val helpBackground: View? = view.findViewById(R.id.helpBackground)
    private val restartBackground: View? = view.findViewById(R.id.restartBackground)
    private val stopBackground: View? = view.findViewById(R.id.stopBackground)
    protected val helpMenu: View? = view.findViewById(R.id.helpMenu)
    private val backButton: View? = view.findViewById(R.id.back)
    private val logsBackground: View? = view.findViewById(R.id.logsBackground)
    protected val logsImage: ImageView? = view.findViewById(R.id.logsImage)
    private val supportBackground: View? = view.findViewById(R.id.supportBackground)

    /**
     * Bound to the main looper, so delayed collapses run on the UI thread;
     * removeCallbacksAndMessages(null) cancels every pending callback on it.
     */
    protected val handler: Handler = Handler(Looper.getMainLooper())

    /**
     * Writable only through setBlock; subclasses can read it.
     */
    protected var blockAction: (() -> Unit)? = null
        private set
    /**
     * One listener receives every menu choice; a click before setOnReportClick still updates state
     * but reports nothing.
     */
    protected var reportClickListener: ((FeedbackOption) -> Unit)? = null
        private set
    protected var animation: Animation? = null
    var onSizeChanged: (() -> Unit)? = null
    /**
     * Returned as view, so the holder's view is the overlay background rather than the view passed
     * to the constructor.
     */
    private val rootView: View = overlayBackground

    init {
        missingBackground?.setOnClickListener { onMissingClick(it) }
        poorBackground?.setOnClickListener { onPoorQualityClick(it) }
        helpBackground?.setOnClickListener { onHelpClick(it) }
        restartBackground?.setOnClickListener { onRestartClick(it) }
        stopBackground?.setOnClickListener { onDisablePokerClick(it) }
        backButton?.setOnClickListener { onBackClick(it) }
        logsBackground?.setOnClickListener { onLogsClick(it) }
        supportBackground?.setOnClickListener { onSupportClick(it) }
        // Only size changes fire onSizeChanged: bounds moving from (0,0,100,50) to (10,0,110,50)
        // keep width 100 and height 50, so no call.
        view.addOnLayoutChangeListener { _, l, t, r, b, ol, ot, or, ob ->
            if (r - l != or - ol || b - t != ob - ot) onSizeChanged?.invoke()
        }
    }

    override val view: View
        get() = rootView

    fun setBlock(block: () -> Unit) {
        blockAction = block
    }

    fun setOnReportClick(onReportClick: (FeedbackOption) -> Unit) {
        reportClickListener = onReportClick
    }

    private fun onMissingClick(view: View) {
        reportClickListener?.invoke(FeedbackOption.HINT_MISSING)
    }

    private fun onHelpClick(view: View) {
        // Marks help as selected before reporting, then restarts the collapse timer.
        updateState { it.copy(selectedMenu = FeedbackOption.HELP) }
        reportClickListener?.invoke(FeedbackOption.HELP)
        resetAfterDelay()
    }

    private fun onBackClick(view: View) {
        // Clears the selection but leaves the menu open.
        updateState { it.copy(selectedMenu = null) }
        reportClickListener?.invoke(FeedbackOption.BACK)
        resetAfterDelay()
    }

    private fun onSupportClick(view: View) {
        // Closes the menu outright; unlike help and back, it leaves any pending collapse timer in
        // place.
        updateState { it.copy(menuDisplayed = false, selectedMenu = null) }
        reportClickListener?.invoke(FeedbackOption.SUPPORT)
    }

    private fun onRestartClick(view: View) {
        reportClickListener?.invoke(FeedbackOption.RESTART)
    }

    private fun onPoorQualityClick(view: View) {
        reportClickListener?.invoke(FeedbackOption.POOR_HINT_QUALITY)
    }

    private fun onDisablePokerClick(view: View) {
        reportClickListener?.invoke(FeedbackOption.DISABLE_POKER_APP)
    }

    private fun onLogsClick(view: View) {
        reportClickListener?.invoke(FeedbackOption.LOGS)
    }

    fun toggleState() {
        // Cancels any earlier collapse so an older timer cannot cut short a menu that was just
        // reopened.
        handler.removeCallbacksAndMessages(null)
        updateState {
            if (!it.menuDisplayed) {
                // Collapse the opened menu automatically after ten seconds.
                handler.postDelayed(TimeUnit.SECONDS.toMillis(10)) {
                    updateState { s -> s.copy(menuDisplayed = false, selectedMenu = null) }
                }
                it.copy(menuDisplayed = true)
            } else {
                // Closing also drops the selection, so the next open starts with none.
                it.copy(menuDisplayed = false, selectedMenu = null)
            }
        }
    }

    protected fun resetAfterDelay() {
        // Replaces any pending collapse with a fresh ten-second one, so each help or back tap
        // keeps the menu open longer.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed(TimeUnit.SECONDS.toMillis(10)) {
            updateState { it.copy(menuDisplayed = false, selectedMenu = null) }
        }
    }

    final override fun render(state: OverlayStatusState) {
        windowView.visibility = if (state.isVisible) View.VISIBLE else View.GONE
        bindDetails(state)
        // The enabled flag passed here is showSendLogsProgress.
        applyEnabledState(state.showSendLogsProgress)
    }

    abstract fun bindDetails(state: OverlayStatusState)
    abstract fun applyEnabledState(enabled: Boolean)

    /**
     * Inflation hands back the existing overlay background instead of creating a view.
     */
    override fun inflateView(): View = view

    companion object

}
