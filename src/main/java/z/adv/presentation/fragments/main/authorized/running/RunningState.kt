/*
 * Holds the running screen's state; contacts are not saved, so a restored state starts with an
 * empty list.
 */
package z.adv.presentation.fragments.main.authorized.running

import app.auth.directions.data.model.contact.Contact
import z.adv.presentation.core.mvvm.state.ViewState

data class RunningState(
  val id: String,
  val packageName: String,
  val name: String,
  val contacts: List<Contact> = emptyList()
) : ViewState {

  override fun toParcelable(): RunningStateParcelable =
    RunningStateParcelable(id, packageName, name)
}
