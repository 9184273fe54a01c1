/*
 * Binds an overlay status state onto one fixed set of views: the menu button or help menu, the
 * balance text with its color and margin, the icon sizes, and the connected or disconnected icon.
 * bindDetails does nothing while the state is not visible. applyEnabledState swaps the logs image
 * and starts or cancels its blink, keeping the running animation so it is started once and
 * cancelled once.
 */
package app.ui.feedback

import android.view.View
import app.android.ui.applyCountColor
import app.ui.extensions.setSizeFromSettings
import app.ui.extensions.setTopMarginRes
import app.ui.extensions.cancelAnimation
import app.ui.extensions.BalanceFormatter
import app.ui.extensions.startBlinkAnimation
import io.talvaria.app.R

internal class BalanceStatusHolder(view: View) : FeedbackMenuHolder(view) {

  override fun bindDetails(state: OverlayStatusState) {
    if (!state.isVisible) return

    if (state.menuDisplayed) {
      when (state.selectedMenu) {
        FeedbackOption.HELP -> {
          menuButton.visibility = View.GONE
          helpMenu?.visibility = View.VISIBLE
        }
        else -> {
          menuButton.visibility = View.VISIBLE
          helpMenu?.visibility = View.GONE
        }
      }
    } else {
      menuButton.visibility = View.GONE
      helpMenu?.visibility = View.GONE
    }

    if (state.balanceDisplayed) {
      // A null balance shows empty text, and its color is computed as if the balance were 0.
      balanceText.text = state.balance?.let { BalanceFormatter.formatOverlayBalance(it) } ?: ""
      balanceText.applyCountColor(state.balance ?: 0)
      balanceText.setTopMarginRes(state.iconSettings.balanceMargin)
    }

    overlayBackground.setSizeFromSettings(state.iconSettings)
    if (state.connected) {
      enabledIcon.setSizeFromSettings(state.iconSettings)
    }

    // INVISIBLE rather than GONE keeps each view's layout space, so hiding the balance or swapping
    // icons does not shift the overlay.
    balanceText.visibility = if (state.balanceDisplayed) View.VISIBLE else View.INVISIBLE
    enabledIcon.visibility = if (state.connected) View.VISIBLE else View.INVISIBLE
    disconnectedIcon.visibility = if (state.connected) View.INVISIBLE else View.VISIBLE

    // The menu margin goes to the help menu whenever HELP is selected, even if the menu itself is
    // not displayed.
    if (state.selectedMenu == FeedbackOption.HELP) {
      helpMenu?.let { it.setTopMarginRes(state.iconSettings.menuMargin) }
    } else {
      menuButton.setTopMarginRes(state.iconSettings.menuMargin)
    }
  }

  override fun applyEnabledState(enabled: Boolean) {
    logsImage?.setImageResource(
      if (enabled) R.drawable.ic_circle_white else R.drawable.ic_log3
    )
    // An existing animation is reused, so repeated enables do not stack blinks; disabling cancels
    // it and stores null so the next enable starts fresh.
    animation = if (enabled) {
      animation ?: logsImage?.let { startBlinkAnimation(it) }
    } else {
      logsImage?.let { it.cancelAnimation(animation) }
      null
    }
  }
}
