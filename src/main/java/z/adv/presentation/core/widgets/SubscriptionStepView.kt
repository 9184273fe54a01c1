/*
 * Draws a horizontal row of numbered steps with one step marked as current. setSteps rebuilds the
 * child views from a list of names and resets the current step to the first. setCurrentStep then
 * recomputes every step's state and rebinds the existing children in place. Child index i always
 * shows step number i + 1. A step's state decides its colours, its icon background, whether a
 * check replaces its number, and the colour of the connector lines beside it.
 */
package z.adv.presentation.core.widgets

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.ui.binding.SubscriptionStepBinding
import app.device.info.getActivity
import app.device.info.getActivityWidth
import app.android.ui.dimenPx
import io.talvaria.app.R

class SubscriptionStepView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Step models in display order; setSteps rebuilds this list and setCurrentStep replaces it,
     * and neither changes it in place.
     */
    private var _steps: List<Step> = listOf()
    /**
     * One-based number of the current step, set back to 1 by every setSteps call that rebuilds the
     * row.
     */
    private var _currentStep = 1
    /**
     * Copy of the last names given to setSteps, used to skip a rebuild when the same list arrives
     * again.
     */
    private var _stepNames: List<String> = listOf()

    init {
        gravity = 1
    }

    fun setSteps(steps: List<String>) {
        // Same names as before: the existing views and the current step stay untouched.
        if (_stepNames == steps) return

        _stepNames = steps.toList()
        _currentStep = 1

        val lastIndex = steps.size - 1
        // Only the first step starts SELECTED; isFirst and isLast later hide the outer connector
        // lines.
        _steps = steps.mapIndexed { index, value -> Step(value, if (index == 0) StepState.SELECTED else StepState.UNSELECTED, index + 1, isFirst = index == 0, isLast = index == lastIndex) }
        setupSteps(_steps)
    }

    fun setCurrentStep(step: Int) {
        if (_currentStep == step) return
        // Numbers outside 1..size are ignored, so with three steps a call with 0 or 4 changes
        // nothing.
        if (step !in (1 .. _steps.size)) return

        _currentStep = step
        // Earlier steps become PASSED, the current one SELECTED and later ones UNSELECTED; with
        // three steps and step 2 the states are PASSED, SELECTED, UNSELECTED.
        _steps = _steps.map { it.copy(state = if (_currentStep > it.number) StepState.PASSED else if (_currentStep == it.number) StepState.SELECTED else StepState.UNSELECTED) }
        updateViews(_steps)
    }

    private fun setupSteps(stepsList: List<Step>) {
        removeAllViews()
        updatePadding(stepsList.size)
        // The weight sum equals the step count and each child has zero width with weight 1, so
        // every step gets an equal share of the width left inside the padding.
        setWeightSum(stepsList.size.toFloat())

        val layoutParams = LayoutParams(0, -2, 1f)
        for (step in stepsList) {
            addView(inflateStep(step).root, layoutParams)
        }
    }

    private fun updateViews(stepsList: List<Step>) {
        for ((index, step) in stepsList.withIndex()) {
            // Relies on setupSteps having added the children in the same order as stepsList.
            val binding = getChildAt(index).let { SubscriptionStepBinding.bind(it) }
            updateView(binding, step)
        }
        invalidate()
    }

    private fun inflateStep(step: Step): SubscriptionStepBinding {
        return SubscriptionStepBinding.inflate(LayoutInflater.from(context), this, false).apply {
            updateView(this, step)
        }
    }

    private fun updateView(binding: SubscriptionStepBinding, step: Step) {
        binding.name.bindName(step)
        binding.icon.setStepBackground(step.state)
        binding.stepNumber.bindNumber(binding.iconChecked, step)
        binding.startLine.updateLines(binding.endLine, step)
    }

    private fun TextView.bindName(step: Step) {
        text = step.name
        // Only the SELECTED step gets the highlighted name colour; PASSED steps use the unselected
        // colour.
        setTextColor(ContextCompat.getColor(this@SubscriptionStepView.context, if (step.state == StepState.SELECTED) R.color.step_name_selected else R.color.step_name_unselected))
    }

    private fun TextView.bindNumber(checkedIcon: View, step: Step) {
        setTextColor(ContextCompat.getColor(this@SubscriptionStepView.context, if (step.state == StepState.SELECTED) R.color.step_number_selected else R.color.step_number_unselected))

        // A PASSED step shows the check icon in place of its number, and every other state shows
        // the number and hides the check.
        when (step.state) {
            StepState.PASSED -> {
                text = step.number.toString()
                checkedIcon.isVisible = true

                isVisible = false
            }
            else -> {
                text = step.number.toString()

                checkedIcon.isVisible = false
                isVisible = true
            }
        }
    }

    private fun View.updateLines(endLine: View, step: Step) {
        // The line before a step is highlighted when the step is SELECTED or PASSED, and the line
        // after it only when PASSED, so the highlight runs up to the current step and stops there.
        when (step.state) {
            StepState.SELECTED -> {
                setIconBackground(true)
                endLine.setIconBackground(false)
            }

            StepState.PASSED -> {
                setIconBackground(true)
                endLine.setIconBackground(true)
            }

            StepState.UNSELECTED -> {
                setIconBackground(false)
                endLine.setIconBackground(false)
            }
        }
        // The first step has no line before it and the last step none after it.
        isVisible = !step.isFirst
        endLine.isVisible = !step.isLast
    }

    private fun View.setIconBackground(selected: Boolean) {
        setBackgroundResource(if (selected) R.color.step_icon_selected else R.color.step_icon_unselected)
    }

    private fun View.setStepBackground(state: StepState) {
        val drawable = when (state) {
            StepState.SELECTED -> R.drawable.bg_step_subscription_checked
            StepState.PASSED -> R.drawable.bg_step_subscription_passed
            else -> R.drawable.bg_step_subscription_unchecked
        }

        setBackgroundResource(drawable)
    }

    private fun updatePadding(amount: Int) {
        if (amount <= 0) return
        val activity = context.getActivity()!!
        val width = activity.getActivityWidth()
        val parentPadding = context.dimenPx(R.dimen.subscription_horizontal_margin)
        val itemsWidth = width - (parentPadding * 2)
        // Half of one equal cell of the inner width, which is the distance from a cell edge to its
        // centre; integer division truncates.
        val stepMargin = itemsWidth / (amount * 2)
        val realWidth = context.dimenPx(R.dimen.subscription_step_item_real_width)
        // Reduces the side padding by the gap between a cell edge and the visible item's edge;
        // width 1000, parent padding 100, four steps and real width 120 give itemsWidth 800,
        // stepMargin 100 and padding 100 - (100 - 60) = 60.
        val padding = parentPadding - (stepMargin - (realWidth / 2))
        setPadding(padding, paddingTop, padding, paddingBottom)
    }

    /**
     * Display data for one step; setCurrentStep updates it by copying it with a new state.
     */
    private data class Step(val name: String, val state: StepState, val number: Int, val isFirst: Boolean, val isLast: Boolean) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The write order here must match the read order in createFromParcel; the state goes out
         * as its enum name and each boolean as 1 or 0.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(name)
            out.writeString(state.name)
            out.writeInt(number)
            out.writeInt(if (isFirst) 1 else 0)
            out.writeInt(if (isLast) 1 else 0)
        }

        companion object {
            @JvmField val CREATOR = object : Parcelable.Creator<Step> {
                override fun createFromParcel(parcel: Parcel): Step {
                    // Reads name, state, number, isFirst and isLast in the order writeToParcel
                    // wrote them.
                    return Step(parcel.readString()!!, StepState.valueOf(parcel.readString()!!), parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0)
                }

                override fun newArray(size: Int): Array<Step?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    private enum class StepState {
        SELECTED,
        PASSED,
        UNSELECTED;
    }
}
