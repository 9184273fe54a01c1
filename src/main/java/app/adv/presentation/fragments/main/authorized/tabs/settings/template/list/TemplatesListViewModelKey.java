/*
 * Dagger factory that supplies the template-list view model's class name as a string key.
 */
package app.adv.presentation.fragments.main.authorized.tabs.settings.template.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TemplatesListViewModelKey implements Factory<String> {
  @Override
  public String get() {
    return getKey();
  }

  public static String getKey() {
    // Fails fast if the name source ever yields null, so get never returns null.
    return Preconditions.checkNotNullFromProvides(TemplatesListViewModelName.getViewModelName());
  }
}
