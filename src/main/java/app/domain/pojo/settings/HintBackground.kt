/*
 * Lists the three hint background modes; each constant serializes under a name identical to its
 * own, and @Keep stops shrinking from removing it.
 */
package app.domain.pojo.settings

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

enum class HintBackground {

    @Keep
    @SerializedName(value = "NONE")
    NONE,

    @Keep
    @SerializedName(value = "SERVER")
    SERVER,

    @Keep
    @SerializedName(value = "CUSTOM")
    CUSTOM
}
