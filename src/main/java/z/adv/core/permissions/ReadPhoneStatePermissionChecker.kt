package z.adv.core.permissions

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/**
 * Names the phone-state permission while it is not granted, so the caller can ask for it.
 */
class ReadPhoneStatePermissionChecker(private val context: Context) {

    fun phoneStatePermission(): String? =
        Manifest.permission.READ_PHONE_STATE.takeIf {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        }
}
