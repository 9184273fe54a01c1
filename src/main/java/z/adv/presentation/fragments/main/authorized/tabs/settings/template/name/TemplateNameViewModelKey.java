/*
 * Dagger factory that supplies the template-name view model's class name as a string key.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.template.name;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TemplateNameViewModelKey implements Factory<String> {
  public static String getKey() {
    // Fails fast if the name source ever yields null, so get never returns null.
    return Preconditions.checkNotNullFromProvides(TemplateNameViewModelName.getViewModelName());
  }

  @Override
  public String get() {
    return getKey();
  }
}
