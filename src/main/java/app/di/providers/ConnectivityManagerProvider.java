/*
 * Obtains the ConnectivityManager for a Context from SystemServices, and throws
 * NullPointerException instead of injecting null when none is returned.
 */
package app.di.providers;

import android.content.Context;
import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConnectivityManagerProvider {
  public static ConnectivityManager provide(SystemServices instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.connectivityManager(context));
  }
}
