/*
 * Adds a Handler overload that takes the delay first, so a trailing lambda can be passed.
 */
package app.device.info

import android.os.Handler

fun Handler.postDelayed(delayMs: Long, block: () -> Unit) {
    postDelayed({ block() }, delayMs)
}
