/*
 * View state that can turn itself into a Parcelable so it can be saved.
 */
package z.adv.presentation.core.mvvm.state

import android.os.Parcelable

interface ViewState {
    fun toParcelable(): Parcelable
}
