/*
 * Returns the fixed, fully qualified class name of the feedback ViewModel.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.feedback;

public final class FeedbackViewModelClass {
  public static String viewModelClassName() {
    return "z.adv.presentation.fragments.main.authorized.tabs.settings.feedback.FeedbackViewModel";
  }
}
