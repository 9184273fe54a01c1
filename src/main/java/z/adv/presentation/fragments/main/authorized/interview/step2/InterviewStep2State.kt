/*
 * Holds everything the contact dialog shows and edits, and is its own saved form, since
 * toParcelable and toState both return the same instance. Parceling writes the seven strings and
 * then the two flags. CREATOR reads them back in that same order, so any added field must sit at
 * the same position in both.
 */
package z.adv.presentation.fragments.main.authorized.interview.step2

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import z.adv.presentation.core.mvvm.state.SavedState
import z.adv.presentation.core.mvvm.state.ViewState

@Keep
data class InterviewStep2State(
  val title: String,
  val text: String,
  val hint: String,
  val contactMeButtonText: String,
  val interviewKey: String,
  val errorText: String,
  val contact: String = "",
  val showError: Boolean = false,
  val contactMe: Boolean = false
) : ViewState, SavedState<InterviewStep2State> {
  override fun toParcelable() = this

  override fun toState(): InterviewStep2State = this

  companion object CREATOR : Parcelable.Creator<InterviewStep2State> {
    override fun createFromParcel(parcel: Parcel): InterviewStep2State {
      return InterviewStep2State(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0
      )
    }

    override fun newArray(size: Int): Array<InterviewStep2State?> {
      return arrayOfNulls(size)
    }
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(title)
    parcel.writeString(text)
    parcel.writeString(hint)
    parcel.writeString(contactMeButtonText)
    parcel.writeString(interviewKey)
    parcel.writeString(errorText)
    parcel.writeString(contact)
    parcel.writeInt(if (showError) 1 else 0)
    parcel.writeInt(if (contactMe) 1 else 0)
  }

  override fun describeContents(): Int {
    return 0
  }
}
