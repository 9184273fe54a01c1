/*
 * Binds an overlay status state onto one of two mirrored status containers and wires the extra
 * back, logs and support controls of the second set. The overlay position picks the container:
 * Left uses the "Right" views and any other position uses the base ones. It also picks the
 * drawable variant and which help menu shows. Clicks change the state through the expand or
 * collapse functions before reporting the chosen option. applyEnabledState drives the logs image
 * of both sets, each with its own blink animation.
 */
package app.ui.feedback

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import app.overlay.BalanceLevel
import app.overlay.balanceLevel
import com.gojuno.koptional.toOptional
import app.overlay.position.PositionResult
import app.ui.extensions.cancelAnimation
import app.ui.extensions.BalanceFormatter
import app.ui.extensions.startBlinkAnimation
import io.talvaria.app.R

internal class StatusViewHolder(view: View) : FeedbackMenuHolder(view) {

    /** Elements for left-side position */
    private val balanceText2: TextView = view.findViewById(R.id.balanceRight)
    private val enabledRight: ImageView = view.findViewById(R.id.enabledRight)
    private val disconnectedView: View = view.findViewById(R.id.disconnectedRight)
    private val statusContainer: View = view.findViewById(R.id.statusContainer)
    private val statusContainerRight: View = view.findViewById(R.id.statusContainerRight)

    /**
     * These are nullable because the layout may lack them, so every use goes through a safe call.
     */
    private val helpMenu2: View? = view.findViewById(R.id.helpMenuRight)
    private val backButton2: View? = view.findViewById(R.id.backRight)
    private val logsBackground2: View? = view.findViewById(R.id.logsBackgroundRight)
    private val logsImage2: ImageView? = view.findViewById(R.id.logsImageRight)
    private val supportBackground2: View? = view.findViewById(R.id.supportBackgroundRight)

    /** Animation for additional elements */
    private var logsAnimation: Animation? = null

    /** White color for images */
    private val whiteTint: ColorStateList = ColorStateList.valueOf(Color.WHITE)

    init {
        // Listeners are attached once at construction, and a missing view simply gets no listener.
        backButton2?.setOnClickListener { onBackClicked(it) }
        logsBackground2?.setOnClickListener { onLogsClicked(it) }
        supportBackground2?.setOnClickListener { onSupportClicked(it) }
    }

    private fun onBackClicked(view: View) {
        // Clearing the selection while the menu stays displayed makes bindDetails take its else
        // branch, showing the menu button again in place of the help menu.
        updateState(ExpandStateFunction)
        reportClickListener?.invoke(FeedbackOption.BACK)

        resetAfterDelay()
    }

    private fun onLogsClicked(view: View) {
        reportClickListener?.invoke(FeedbackOption.LOGS)
    }

    private fun onSupportClicked(view: View) {
        // Support hides the whole menu instead of returning to the menu button as back does.
        updateState(CollapseStateFunction)
        reportClickListener?.invoke(FeedbackOption.SUPPORT)
    }

    /** Updates background drawables based on calculated layout position, positive state and error state */
    private fun setStatusBackground(
        view: View,
        position: PositionResult,
        red: Boolean,
        error: Boolean
    ) {

        // Error wins over red, so a disconnected overlay with a positive balance still gets the
        // error drawable; otherwise red is used, else the plain variant for that position.
        val bgRes = when (position) {
            is PositionResult.Left ->
                if (error) R.drawable.bg_overlay_status_balance_left_radial_error
                else if (red) R.drawable.bg_overlay_status_balance_left_radial_red
                else R.drawable.bg_overlay_status_balance_left_radial

            is PositionResult.Right ->
                if (error) R.drawable.bg_overlay_status_balance_right_radial_error
                else if (red) R.drawable.bg_overlay_status_balance_right_radial_red
                else R.drawable.bg_overlay_status_balance_right_radial

            is PositionResult.Free ->
                if (error) R.drawable.bg_overlay_status_balance_oval_error
                else if (red) R.drawable.bg_overlay_status_balance_oval_red
                else R.drawable.bg_overlay_status_balance_oval
        }

        view.setBackgroundResource(bgRes)
    }

    /** Applies the white tint to the icon when [tinted] is set */
    private fun tintIcon(icon: ImageView, tinted: Boolean) {
        icon.imageTintList = if (tinted) whiteTint else null
    }

    /** Binds visibility, balance text, background and tint of one status container */
    private fun bindStatusContainer(
        state: OverlayStatusState,
        view: View,
        text: TextView,
        icon: ImageView,
        hidden: View
    ) {
        // GONE, not INVISIBLE, is used here, so hidden parts free their space inside the
        // container.
        text.visibility = if (state.balanceDisplayed && state.connected) View.VISIBLE else View.GONE
        icon.visibility = if (state.connected) View.VISIBLE else View.GONE
        hidden.visibility = if (state.connected) View.GONE else View.VISIBLE

        // When the balance is not displayed, the old text is left in place but hidden.
        if (state.balanceDisplayed) {
            text.text = state.balance?.let { BalanceFormatter.formatOverlayBalance(it) } ?: ""
        }

        // A null balance becomes an empty optional before its level is computed. Any level other
        // than NONE selects the red background and the white icon tint.
        val positive = balanceLevel(state.balance.toOptional()) != BalanceLevel.NONE
        // The error flag is simply not connected, so disconnection alone decides the error
        // drawable.
        setStatusBackground(view, state.overlayPosition, positive, !state.connected)
        tintIcon(icon, positive)
    }

    override fun bindDetails(state: OverlayStatusState) {
        if (!state.isVisible) return

        if (state.menuDisplayed) {
            when (state.selectedMenu) {
                FeedbackOption.HELP -> {
                    menuButton.visibility = View.GONE
                    // The help menu mirrors the container choice: at Left the second help menu
                    // shows, at Right or Free the base one does.
                    helpMenu?.visibility = if (state.overlayPosition is PositionResult.Left) View.GONE else View.VISIBLE
                    helpMenu2?.visibility = if (state.overlayPosition is PositionResult.Left) View.VISIBLE else View.GONE
                }

                else -> {
                    menuButton.visibility = View.VISIBLE
                    helpMenu?.visibility = View.GONE
                    helpMenu2?.visibility = View.GONE
                }
            }
        } else {
            menuButton.visibility = View.GONE
            helpMenu?.visibility = View.GONE
            helpMenu2?.visibility = View.GONE
        }

        // Only one container is visible at a time. The else branch covers Left, which binds the
        // "Right" view set.
        when (state.overlayPosition) {
            is PositionResult.Right, is PositionResult.Free -> {
                statusContainer.visibility = View.VISIBLE
                statusContainerRight.visibility = View.GONE

                bindStatusContainer(state, statusContainer, balanceText, enabledIcon, disconnectedIcon)
            }

            else -> {
                statusContainer.visibility = View.GONE
                statusContainerRight.visibility = View.VISIBLE

                bindStatusContainer(state, statusContainerRight, balanceText2, enabledRight, disconnectedView)
            }
        }
    }

    override fun applyEnabledState(enabled: Boolean) {
        // Both logs images always show the same icon, but each has its own animation field so each
        // blink can be cancelled alone.
        val icon = if (enabled) R.drawable.ic_circle_white else R.drawable.ic_log3
        logsImage?.setImageResource(icon)
        logsImage2?.setImageResource(icon)

        animation = if (enabled) {
            animation ?: logsImage?.let { startBlinkAnimation(it) }
        } else {
            logsImage?.let { it.cancelAnimation(animation) }
            null
        }

        logsAnimation = if (enabled) {
            logsAnimation ?: logsImage2?.let { startBlinkAnimation(it) }
        } else {
            logsImage2?.let { it.cancelAnimation(logsAnimation) }
            null
        }
    }

    override fun onStateChanged() {
        // Posting defers the block action until the current UI work finishes; it runs only if set.
        view.post { blockAction?.invoke() }
    }
}
