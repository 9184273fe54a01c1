/*
 * Supplies the LocaleManager returned by SystemServices.localeApplier, and throws
 * NullPointerException if that value is null.
 */
package app.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.auth.logout.LocaleManager;

public final class StorageProvider {
  public static LocaleManager provide(SystemServices instance) {
    return Preconditions.checkNotNullFromProvides(instance.localeApplier());
  }
}
