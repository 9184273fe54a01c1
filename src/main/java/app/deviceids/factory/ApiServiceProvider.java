/*
 * Builds the app.retrofit.EventApi from a Retrofit instance through the given NetworkModule, and
 * rejects a null result with NullPointerException.
 */
package app.deviceids.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiServiceProvider {
  public static app.retrofit.EventApi provide(NetworkModule instance,
      retrofit2.Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.createGoogleFormApi(retrofit));
  }
}
