/*
 * Obtains the TelephonyManager for a Context through SystemServices, as
 * ConnectivityManagerProvider does, and rejects a null result with NullPointerException.
 */
package app.di.providers;

import android.content.Context;
import android.telephony.TelephonyManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TelephonyManagerProvider {
  public static TelephonyManager provide(SystemServices instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.telephonyManager(context));
  }
}
