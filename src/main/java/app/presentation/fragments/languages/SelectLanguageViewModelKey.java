/*
 * Provides the view model's fully qualified class name as a String key; checkNotNullFromProvides
 * throws if getClassName returns null.
 */
package app.presentation.fragments.languages;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectLanguageViewModelKey implements Factory<String> {
  @Override
  public String get() {
    return getViewModelKey();
  }

  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(SelectLanguageViewModelName.getClassName());
  }
}
