/*
 * Provides the view model key, which is the name from TemplateEditViewModelName passed through a
 * non-null check that throws if it is null.
 */
package app.presentation.fragments.main.authorized.tabs.settings.template.edit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 备注：
 * <p>1.ViewModelKey会自动生成
 */
public final class TemplateEditViewModelKey implements Factory<String> {
  @Override
  public String get() {
    return getViewModelKey();
  }

  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(TemplateEditViewModelName.getViewModelName());
  }
}
