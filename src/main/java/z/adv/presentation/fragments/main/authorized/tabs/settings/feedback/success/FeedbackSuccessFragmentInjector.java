/*
 * Declares the one method the fragment's component uses to fill a FeedbackSuccessFragment's
 * dependencies.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.feedback.success;

public interface FeedbackSuccessFragmentInjector
{
    void injectFragment(FeedbackSuccessFragment fragment);
}
