package z.adv.presentation.fragments.main.authorized.interview.step2;

public final class InterviewStep2ViewModelName {
   /**
    * Returns the step-two view model's fully qualified class name as a fixed literal.
    */
   public static String className() {
      return "z.adv.presentation.fragments.main.authorized.interview.step2.InterviewStep2ViewModel";
   }
}
