/*
 * Returns the fully qualified FeedbackErrorViewModel class name, which the key factory hands out.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.feedback.error;

public final class FeedbackErrorViewModelName
{
    public static String get()
    {
        return "z.adv.presentation.fragments.main.authorized.tabs.settings.feedback.error.FeedbackErrorViewModel";
    }
}
