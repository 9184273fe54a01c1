package z.adv.presentation.fragments.main.authorized.interview.step2;

public interface InterviewStep2FragmentComponent {
   /**
    * The object returned by generatedComponent() must implement this, or the cast in inject() fails.
    */
   void inject(InterviewStep2Fragment fragment);
}
