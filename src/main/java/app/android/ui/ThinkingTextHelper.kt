/*
 * Animates trailing dots on a TextView while a decision is in thinking mode, keeping the state for
 * a single view in this singleton. Each update stops and restores first, then may restart.
 * Starting saves the layout, pins the width and runs a main-looper ticker that rewrites the text.
 * Stopping disables the ticker and puts the saved layout back.
 */
package app.android.ui

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.TextView
import app.trainer.model.Decision
import app.trainer.model.ThinkingMode
import z.adv.presentation.core.widgets.Disableable

object ThinkingTextHelper {
    private var handler: Handler? = null
    private var ticker: ThinkingTicker? = null
    private var dotCount = 0
    private var savedGravity: Int? = null
    private var savedMinWidth: Int? = null
    private var savedMaxWidth: Int? = null

    fun updateThinking(
        decision: Decision?,
        textView: TextView,
    ) {
        // Runs even for a null decision, so any earlier ticker is disabled and the layout is
        // restored before a possible restart.
        stopThinking(textView)

        if (decision?.text != null && decision.animation == ThinkingMode.THINKING) {
            startTicking(
                view = textView,
                text = decision.text,
            )
        }
    }

    private fun startTicking(
        view: TextView,
        text: String,
    ) {
        handler = Handler(Looper.getMainLooper())

        // Cuts the text at its first "...", so "Thinking..." becomes "Thinking" and the ticker
        // adds the dots; text without "..." is kept whole.
        val baseText = text.indexOf("...").let { idx ->
            if (idx >= 0) text.substring(0, idx) else text
        }

        // Must come before applyEllipsisLayout, or the pinned widths would be saved and later
        // restored as the originals.
        saveLayout(view)
        applyEllipsisLayout(
            view = view,
            baseText = baseText,
        )

        // The first tick runs at once: it schedules the next tick on the handler, then updates the
        // text.
        ticker = ThinkingTicker {
            view.text = baseText + nextDots()
        }.also { it.run() }
    }

    private fun stopThinking(view: TextView) {
        ticker?.disable()
        ticker = null
        handler = null

        restoreLayout(view)
    }

    private fun saveLayout(view: TextView) {
        savedGravity = view.gravity
        savedMinWidth = view.minWidth
        savedMaxWidth = view.maxWidth
    }

    private fun restoreLayout(view: TextView) {
        savedGravity?.let { view.gravity = it }
        savedMinWidth?.let { view.minWidth = it }
        savedMaxWidth?.let { view.maxWidth = it }
        savedGravity = null
        savedMinWidth = null
        savedMaxWidth = null
    }

    // Fixes the width to the text plus a full ellipsis so the view doesn't jump while dots change
    private fun applyEllipsisLayout(
        view: TextView,
        baseText: String,
    ) {
        val ellipsis = "..."
        val extraWidth = view.paint.measureText(baseText + ellipsis).toInt()
        view.minWidth = extraWidth + view.paddingLeft + view.paddingRight
        view.maxWidth = extraWidth + view.paddingLeft + view.paddingRight
        view.gravity = Gravity.START
    }

    private fun nextDots(): String {
        // dotCount is never reset, so a restart continues the cycle; from 0 the ticks give ".",
        // "..", "...", "" and then repeat.
        dotCount += 1
        return when (dotCount % 4) {
            0 -> ""
            1 -> "."
            2 -> ".."
            else -> "..."
        }
    }

    // Reschedules itself every 700 ms on the handler until disabled
    class ThinkingTicker(
        private val action: () -> Unit,
    ) : Disableable(), Runnable {
        override fun run() {
            if (isEnabled) {
                handler?.postDelayed(this, 700)
                action()
            }
        }
    }
}
