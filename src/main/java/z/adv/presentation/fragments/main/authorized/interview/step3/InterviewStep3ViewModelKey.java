/*
 * Exposes the step-three view model class name as a Dagger Factory<String>, delegating get() to
 * className(), which checks it for null.
 */
package z.adv.presentation.fragments.main.authorized.interview.step3;

import dagger.internal.Factory;

public final class InterviewStep3ViewModelKey implements Factory<String> {
   @Override
   public String get() {
      return className();
   }

   public static String className() {
      return dagger.internal.Preconditions.checkNotNullFromProvides(InterviewStep3ViewModelName.className());
   }
}
