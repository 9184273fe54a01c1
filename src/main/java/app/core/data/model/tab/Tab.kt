/*
 * Five singleton tabs in a sealed hierarchy, so a when over Tab can be exhaustive; @Parcelize lets
 * each be written to a Parcel.
 */
package app.core.data.model.tab

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class Tab : Parcelable {

    @Parcelize
    object HomeTab : Tab()

    @Parcelize
    object SettingsTab : Tab()

    @Parcelize
    object ProfileTab : Tab()

    @Parcelize
    object SearchTab : Tab()

    @Parcelize
    object ChatTab : Tab()
}
