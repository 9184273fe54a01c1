/*
 * Gets the AuthStateHolder from FeatureFactory.createFeatureSource, and Dagger's provides check
 * rejects a null result.
 */
package app.di.providers;

import app.auth.logout.AuthStateHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionProvider {
  public static AuthStateHolder provide(FeatureFactory instance) {
    return Preconditions.checkNotNullFromProvides(instance.createFeatureSource());
  }
}
