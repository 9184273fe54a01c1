package z.adv.presentation.fragments.main.authorized.tabs.settings.template.save;

import dagger.internal.Factory;

/**
 * Keys the save-template view model by its class name string.
 */
public final class SaveTemplateViewModelKey implements Factory<String> {
  /** Returns the view model name from {@link SaveTemplateViewModelName}, passed through the library check. */
  public static String getKey() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(SaveTemplateViewModelName.getViewModelName());
  }

  @Override
  public String get() {
    return getKey();
  }
}
