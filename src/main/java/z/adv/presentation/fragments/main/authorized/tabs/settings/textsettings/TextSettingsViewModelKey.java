package z.adv.presentation.fragments.main.authorized.tabs.settings.textsettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Keys the text-settings view model by its class name string.
 */
public final class TextSettingsViewModelKey implements Factory<String> {
  /** Returns the view model name from {@link TextSettingsViewModelName}, passed through the library check. */
  public static String getKey() {
    return Preconditions.checkNotNullFromProvides(TextSettingsViewModelName.getViewModelName());
  }

  @Override
  public String get() {
    return getKey();
  }
}
