/*
 * Compares the running SDK level with release codes; each check is true on that release or any
 * later one, and callers use them to gate newer APIs.
 */
package app.device.info

import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.M
import android.os.Build.VERSION_CODES.N
import android.os.Build.VERSION_CODES.O
import android.os.Build.VERSION_CODES.P
import android.os.Build.VERSION_CODES.Q
import android.os.Build.VERSION_CODES.R

fun isAtLeastPie() = SDK_INT >= P
fun isAtLeastR() = SDK_INT >= R
fun isAtLeastMarshmallow() = SDK_INT >= M
fun isAtLeastQ() = SDK_INT >= Q
fun isAtLeastN() = SDK_INT >= N
fun isAtLeastO() = SDK_INT >= O
