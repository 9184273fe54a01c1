package app.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import shared.locale.util.LocaleApplier;

public final class StorageProvider implements Factory<LocaleApplier> {
  /**
   * Throws NullPointerException if localeApplier returns null, instead of passing null on.
   */
  public static LocaleApplier provide(SystemServices instance) {
    return Preconditions.checkNotNullFromProvides(instance.localeApplier());
  }
}
