/*
 * Provides the view model key, which is the name from DeleteTemplateViewModelName passed through a
 * non-null check that throws if it is null.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.template.delete;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 备注：
 * <p>1.ViewModelKey会自动生成
 */
public final class DeleteTemplateViewModelKey implements Factory<String> {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(DeleteTemplateViewModelName.getViewModelName());
  }

  @Override
  public String get() {
    return getViewModelKey();
  }
}
