/*
 * Binds a three-way FastButton choice inside a larger view. Each tappable area sends its fixed
 * FastButton value to the callback, and nothing is ticked on the tap itself. setFastButton then
 * ticks the box that matches the value the owner passes back.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.template.edit.controls

import android.view.View
import android.widget.CheckBox
import io.talvaria.app.R
import app.domain.pojo.template.FastButton

class FastButtonPanel(
    view: View,
    onFastButtonChanged: (FastButton) -> Unit
) {
    private val container: View = view.findViewById(R.id.textBetView)

    private val timesArea: View = container.findViewById(R.id.timesArea)
    private val timesBox: CheckBox = container.findViewById(R.id.times)

    private val numberArea: View = container.findViewById(R.id.numberArea)
    private val numberBox: CheckBox = container.findViewById(R.id.number)

    private val bothArea: View = container.findViewById(R.id.bothArea)
    private val bothBox: CheckBox = container.findViewById(R.id.both)

    init {
        // These taps are not passed through preventDoubleClick, so each repeated tap sends the
        // value again.
        timesArea.setOnClickListener { onFastButtonChanged(FastButton.FAST_BUTTONS) }
        numberArea.setOnClickListener { onFastButtonChanged(FastButton.BET_SIZE) }
        bothArea.setOnClickListener { onFastButtonChanged(FastButton.COMBINED) }
    }

    /**
     * Each box is compared on its own, so only the matching box is ticked; a value outside these
     * three leaves all of them unticked.
     */
    fun setFastButton(fastButton: FastButton) {
        timesBox.isChecked = fastButton == FastButton.FAST_BUTTONS
        numberBox.isChecked = fastButton == FastButton.BET_SIZE
        bothBox.isChecked = fastButton == FastButton.COMBINED
    }

    fun setVisible(value: Boolean) {
        container.visibility = if (value) View.VISIBLE else View.GONE
    }
}
