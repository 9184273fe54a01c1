/*
 * Holds the security-code screen's view state: the user's login, an optional name, the chosen
 * country code, the phone digits without that code and a progress flag.
 */
package z.adv.presentation.fragments.main.authorized.tabs.profile.changepassword.getsecuritycode

import app.logging.mask
import app.session.model.auth.credentials.UserLogin
import app.trainer.country.CountryCode
import z.adv.presentation.core.mvvm.state.ViewState

data class GetSecurityCodeState(
  val userLogin: UserLogin,
  val userName: String? = null,
  val selectedCode: CountryCode = CountryCode.empty,
  val phoneWithoutCode: String = "",
  val showProgress: Boolean = false,
) : ViewState {

  /**
   * Only userLogin and phoneWithoutCode go into the parcelable form; userName, selectedCode and
   * showProgress are not carried.
   */
  override fun toParcelable(): GetSecurityCodeStateParcelable {
    return GetSecurityCodeStateParcelable(userLogin, phoneWithoutCode)
  }

  /**
   * userName, selectedCode and phoneWithoutCode pass through mask before printing. A null userName
   * prints as null.
   */
  override fun toString(): String {
    return "GetSecurityCodeState(userLogin=$userLogin, userName=${userName?.mask()}, " +
        "selectedCode=${selectedCode.toString().mask()}, " +
        "phoneWithoutCode='${phoneWithoutCode.mask()}', " +
        "showProgress=$showProgress)"
  }
}
