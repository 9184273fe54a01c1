package z.adv.presentation.fragments.main.authorized.interview.step3;

public final class InterviewStep3ViewModelName {
   /**
    * Returns the step-three view model's fully qualified class name, always the same literal.
    */
   public static String className() {
      return "z.adv.presentation.fragments.main.authorized.interview.step3.InterviewStep3ViewModel";
   }
}
