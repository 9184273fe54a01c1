/*
 * Three fast-button choices; Gson reads and writes each one by its own name, and @Keep stops code
 * shrinking from removing them.
 */
package app.domain.pojo.template

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

enum class FastButton {
    @SerializedName("COMBINED") @Keep COMBINED,
    @SerializedName("FAST_BUTTONS") @Keep FAST_BUTTONS,
    @SerializedName("BET_SIZE") @Keep BET_SIZE,
}
