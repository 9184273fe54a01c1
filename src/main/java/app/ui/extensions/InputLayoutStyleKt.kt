/*
 * Styles a Material text input and a separate stroke view for one of four states. applyInputState
 * takes the first state that matches, in the order error, disabled, focused, idle. For that state
 * it sets the text color, the box fill and the stroke background. The two private helpers pick the
 * box fill from the bold flag.
 */
package app.ui.extensions

import android.content.res.ColorStateList
import android.view.View
import androidx.core.view.isVisible
import app.android.ui.getColorCompat
import com.google.android.material.textfield.TextInputLayout
import io.talvaria.app.R

@Suppress("KDocMissingDocumentation")
fun TextInputLayout.applyInputState(
    containerStrokeView: View,
    view: View? = null,
    isError: Boolean = false,
    isVisible: Boolean = false,
    isEnabled: Boolean = true,
    bold: Boolean = true,
) {
    // The stroke view follows isVisible alone; the extra view shows only when it is both visible
    // and in error.
    containerStrokeView.isVisible = isVisible
    view?.isVisible = isVisible && isError
    this.isEnabled = isEnabled

    // Order matters: an error wins even when the field is disabled or focused, and disabled wins
    // over focused.
    when {
        isError -> {
            editText?.setTextColor(
                ColorStateList.valueOf(context.getColorCompat(android.R.color.white)),
            )
            setBoxBackgroundColorStateList(
                ColorStateList.valueOf(getFocusBoxColor(bold)),
            )
            containerStrokeView.setBackgroundResource(R.drawable.bg_input_field_stroke_error)
        }

        !isEnabled -> {
            editText?.setTextColor(
                ColorStateList.valueOf(
                    context.getColorCompat(R.color.design_palette_secondary_0),
                ),
            )
            setBoxBackgroundColorStateList(
                ColorStateList.valueOf(
                    context.getColorCompat(R.color.design_palette_secondary_down_3),
                ),
            )
            // Resource id 0 removes the stroke background entirely.
            containerStrokeView.setBackgroundResource(0)
        }

        // Focus is read only at call time, so the style changes only when this method runs again.
        editText?.isFocused == true -> {
            editText?.setTextColor(
                ColorStateList.valueOf(context.getColorCompat(android.R.color.white)),
            )
            setBoxBackgroundColorStateList(
                ColorStateList.valueOf(getFocusBoxColor(bold)),
            )
            containerStrokeView.setBackgroundResource(R.drawable.bg_input_field_stroke_focused)
        }

        else -> {
            editText?.setTextColor(
                ColorStateList.valueOf(context.getColorCompat(android.R.color.white)),
            )
            setBoxBackgroundColorStateList(
                ColorStateList.valueOf(getIdleBoxColor(bold)),
            )
            containerStrokeView.setBackgroundResource(R.drawable.bg_input_field_stroke)
        }
    }
}

/**
 * With bold off, the focused and idle boxes share the same dark fill, so only the stroke
 * background tells them apart.
 */
private fun TextInputLayout.getFocusBoxColor(bold: Boolean): Int = if (bold) {
    context.getColorCompat(R.color.primary)
} else {
    context.getColorCompat(R.color.design_palette_dark)
}

private fun TextInputLayout.getIdleBoxColor(bold: Boolean): Int = if (bold) {
    context.getColorCompat(R.color.design_palette_secondary_down_2)
} else {
    context.getColorCompat(R.color.design_palette_dark)
}
