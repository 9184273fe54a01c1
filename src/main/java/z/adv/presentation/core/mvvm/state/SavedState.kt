/*
 * A Parcelable snapshot that can rebuild its view state through toState.
 */
package z.adv.presentation.core.mvvm.state

import android.os.Parcelable

interface SavedState<T : ViewState?> : Parcelable {
    fun toState(): T
}
