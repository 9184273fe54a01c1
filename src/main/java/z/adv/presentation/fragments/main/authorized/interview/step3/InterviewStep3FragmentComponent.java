package z.adv.presentation.fragments.main.authorized.interview.step3;

public interface InterviewStep3FragmentComponent {
   /**
    * The object returned by generatedComponent() must implement this, or the cast in inject() fails.
    */
   void inject(InterviewStep3Fragment fragment);
}
