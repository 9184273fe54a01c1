/*
 * Provides the view model's fully qualified class name as a string, statically or through Dagger's
 * Factory get(); a null name would fail the non-null check.
 */
package z.adv.presentation.fragments.main.authorized.interview.step1;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InterviewStep1ViewModelKey implements Factory<String> {
  @Override
  public String get() {
    return getViewModelKey();
  }

  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(InterviewStep1ViewModelName.getViewModelClassName());
  }
}
