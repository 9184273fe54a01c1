/*
 * Binds a three-choice alert section inside a larger view. Tapping one of its areas reports OFF,
 * CUSTOM or AUTO to the callback passed at construction, but ticks no box itself. The owner must
 * answer by calling setCustomSeconds, which sets the checkboxes and the seconds label. setVisible
 * shows or removes the whole section.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.template.edit.controls

import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import app.ui.extensions.preventDoubleClick
import io.talvaria.app.R

class AlertPanel(
    view: View,
    onAlertStateChanged: (AlertState) -> Unit
) {
    enum class AlertState {
        OFF,
        CUSTOM,
        AUTO
    }

    private val context: Context = view.context

    /**
     * Every child view below is looked up under this container, so the given view must hold it; a
     * missing id gives null, and the non-null property fails when the object is built.
     */
    private val container: View = view.findViewById(R.id.hintAlert)

    private val offArea: View = container.findViewById(R.id.offArea)
    private val offBox: CheckBox = container.findViewById(R.id.off)

    private val customArea: View = container.findViewById(R.id.customArea)
    private val customBox: CheckBox = container.findViewById(R.id.custom)
    private val customSecondsLabel: TextView = container.findViewById(R.id.customSecondsLabel)

    private val autoArea: View = container.findViewById(R.id.autoArea)
    private val autoBox: CheckBox = container.findViewById(R.id.auto)

    init {
        offArea.setOnClickListener { onOffClicked(onAlertStateChanged, it) }
        customArea.setOnClickListener { onCustomClicked(onAlertStateChanged, it) }
        autoArea.setOnClickListener { onAutoClicked(onAlertStateChanged, it) }
    }

    private fun onCustomClicked(onAlertStateChanged: (AlertState) -> Unit, v: View) {
        // The callback runs right after this call on every tap, so any throttling comes only from
        // preventDoubleClick.
        v.preventDoubleClick()
        onAlertStateChanged(AlertState.CUSTOM)
    }

    private fun onAutoClicked(onAlertStateChanged: (AlertState) -> Unit, v: View) {
        v.preventDoubleClick()
        onAlertStateChanged(AlertState.AUTO)
    }

    private fun onOffClicked(onAlertStateChanged: (AlertState) -> Unit, v: View) {
        v.preventDoubleClick()
        onAlertStateChanged(AlertState.OFF)
    }

    // Zero means the alert is off; a positive value also shows the seconds label.
    fun setCustomSeconds(value: Int) {
        // Worked cases: 30 ticks custom, unticks off and auto, and shows the formatted 30-second
        // text. 0 ticks off and hides the label with empty text. A negative value ticks custom but
        // hides the label, because the label test is > 0 while the box test is != 0.
        offBox.isChecked = value == 0
        customBox.isChecked = value != 0
        autoBox.isChecked = false
        customSecondsLabel.visibility = if (value > 0) View.VISIBLE else View.GONE
        customSecondsLabel.text = if (value > 0)
            context.getString(R.string.template_instrument_alert_sec_format, value)
        else
            ""
    }

    fun setVisible(value: Boolean) {
        container.visibility = if (value) View.VISIBLE else View.GONE
    }
}
