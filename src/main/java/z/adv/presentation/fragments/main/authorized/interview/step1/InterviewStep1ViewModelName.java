/*
 * Returns a fixed fully qualified class name string for the first interview step's view model.
 */
package z.adv.presentation.fragments.main.authorized.interview.step1;

public final class InterviewStep1ViewModelName {
  public static String getViewModelClassName() {
    return "z.adv.presentation.fragments.main.authorized.interview.step1.InterviewStep1ViewModel";
  }
}
