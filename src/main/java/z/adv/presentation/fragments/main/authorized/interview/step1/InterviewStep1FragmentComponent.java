/*
 * Declares the member-injection entry point for InterviewStep1Fragment instances.
 */
package z.adv.presentation.fragments.main.authorized.interview.step1;

public interface InterviewStep1FragmentComponent {
  void inject(InterviewStep1Fragment interviewStep1Fragment);
}
