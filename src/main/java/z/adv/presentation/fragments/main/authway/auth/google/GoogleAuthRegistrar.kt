/*
 * Contract for auth handlers that must bind to a host activity before they are used.
 */
package z.adv.presentation.fragments.main.authway.auth.google

import androidx.fragment.app.FragmentActivity
import z.adv.presentation.fragments.main.authway.auth.AuthWayContract

interface GoogleAuthRegistrar : AuthWayContract {
  fun register(entryActivity: FragmentActivity)
}
