package z.adv.presentation.fragments.main.authorized.interview.step1;

import di.internal.Factory;
import di.internal.ProvidesChecks;

public final class InterviewStep1ViewModelKey implements Factory<String> {
  public static String getViewModelKey() {
    // The key is the class name string. The null check guards the returned value.
    return ProvidesChecks.checkNotNull(InterviewStep1ViewModelName.getViewModelClassName());
  }
}
