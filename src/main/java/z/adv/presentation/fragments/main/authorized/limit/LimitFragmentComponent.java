package z.adv.presentation.fragments.main.authorized.limit;

public interface LimitFragmentComponent {
   /**
    * The object returned by generatedComponent() must implement this, or the cast in inject() fails.
    */
   void inject(LimitFragment fragment);
}
