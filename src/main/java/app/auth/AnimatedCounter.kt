/*
 * Shows a numeric value in a TextView, but only while the player reports it is prepared. The first
 * nonzero value after construction or clear counts up from zero over three seconds. Later values
 * are written straight through BalanceFormatter. lastValue is the only state shared by showTime
 * and clear.
 */
package app.auth

import android.animation.ValueAnimator
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import app.player.api.PlaybackTimeView
import app.player.api.Player
import app.ui.extensions.BalanceFormatter

class AnimatedCounter(private val authHelper: Player) : PlaybackTimeView {
    /**
     * Zero means nothing has been animated yet. It is set only on the animation branch and reset
     * by clear, so later values skip the count-up.
     */
    private var lastValue = 0L

    override fun showTime(textView: TextView, value: Long?) {
        // When the player is not prepared, the text view is left untouched.
        if (authHelper.isPrepared()) {
            when {
                value == null -> textView.text = ""
                value == 0L -> textView.text = "0"
                // The first nonzero value since construction or clear is stored and animated.
                lastValue == 0L && value != lastValue -> {
                    lastValue = value;
                    val one = with(BalanceFormatter) { value.toWholeUnits() }
                    // The fraction runs from 0 to 1 and slows toward the end. Each update
                    // multiplies it by value, so 0.5 with a value of 2000 shows 1000.
                    val valueAnimator = ValueAnimator.ofFloat(0f, 1f)
                    valueAnimator.duration = 3000
                    valueAnimator.interpolator = DecelerateInterpolator(2f)
                    startAnimation(one, valueAnimator, textView, value)
                    valueAnimator.start()
                }
                else -> textView.text = BalanceFormatter.formatShortBalance(value)
            }
        }
    }

    private fun startAnimation(
        one: Long,
        valueAnimator: ValueAnimator,
        textView: TextView,
        value: Long
    ) {
        // If the whole-unit count is above one, frames use toWholeString; otherwise they use
        // formatShortBalance. The choice is made once per animation.
        if (one > 1) {
            valueAnimator.addUpdateListener { updateFormattedValue(value, textView, it) }
        } else {
            valueAnimator.addUpdateListener { updatePlainValue(value, textView, it) }
        }
    }

    override fun clear() {
        lastValue = 0L
    }

    companion object {
        private fun updateFormattedValue(
            value: Long,
            textView: TextView,
            valueAnimator: ValueAnimator
        ) {
            val animatedValue = valueAnimator.animatedValue as Float
            // The product is computed as a Double and then truncated to a Long, so any fraction in
            // a frame is dropped.
            textView.text = BalanceFormatter.toWholeString((animatedValue.toDouble() * value).toLong())
        }

        private fun updatePlainValue(
            value: Long,
            textView: TextView,
            valueAnimator: ValueAnimator
        ) {
            val animatedValue = valueAnimator.animatedValue as Float
            textView.text = BalanceFormatter.formatShortBalance((animatedValue.toDouble() * value).toLong())
        }
    }
}
