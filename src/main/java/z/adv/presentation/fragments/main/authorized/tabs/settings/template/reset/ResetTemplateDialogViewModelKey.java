/*
 * Dagger factory that supplies the reset-template dialog view model's class name as a string key.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.template.reset;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResetTemplateDialogViewModelKey implements Factory<String> {
  public static String getKey() {
    // Fails fast if the name source ever yields null, so get never returns null.
    return Preconditions.checkNotNullFromProvides(ResetTemplateDialogViewModelName.getViewModelName());
  }

  @Override
  public String get() {
    return getKey();
  }
}
