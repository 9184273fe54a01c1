package z.adv.presentation.fragments.main.authorized.interview.step3;

import winpjcbv.hefvkgec.hefvkgec_2;

public final class InterviewStep3ViewModelKey implements hefvkgec_2<String> {
   public static String className() {
      // Key string derived from the view model's fully qualified class name.
      return winpjcbv.hefvkgec.winpjcbv_2.wfolgmqh(InterviewStep3ViewModelName.className());
   }
}
