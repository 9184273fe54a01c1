package z.adv.presentation.fragments.main.authorized.tabs.settings.feedback;

/**
 * Implemented by the generated component to inject the fragment.
 */
public interface FeedbackInjector {
  /**
   * Called once per fragment, from inject() behind the injected flag.
   */
  void inject(FeedbackFragment feedbackFragment);
}
