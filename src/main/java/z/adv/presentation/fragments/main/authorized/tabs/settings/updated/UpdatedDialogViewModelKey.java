package z.adv.presentation.fragments.main.authorized.tabs.settings.updated;

import dagger.internal.Preconditions;

/**
 * Keys the updated-dialog view model by its class name string.
 */
public final class UpdatedDialogViewModelKey implements dagger.internal.Factory<String> {
  /** Returns the view model name from {@link UpdatedDialogViewModelName}, passed through the library check. */
  public static String getKey() {
    return Preconditions.checkNotNullFromProvides(UpdatedDialogViewModelName.getViewModelName());
  }

  @Override
  public String get() {
    return getKey();
  }
}
