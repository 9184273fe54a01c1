/*
 * Adds what a fragment-hosted Facebook flow needs to the sign-in contract: binding to a fragment
 * and forwarding activity results.
 */
package z.adv.presentation.fragments.main.authway.auth.facebook

import android.content.Intent
import androidx.fragment.app.Fragment
import z.adv.presentation.fragments.main.authway.auth.AuthWayContract

interface FacebookAuth : AuthWayContract {

  fun attach(fragment: Fragment)

  fun onActivityResult(
    requestCode: Int,
    resultCode: Int,
    data: Intent?
  )
}
