package z.adv.presentation.fragments.container;

public interface EntryContainerComponent {
   /**
    * inject casts the object from generatedComponent() to this type, so that object must implement this
    * interface.
    */
   void injectFragment(EntryContainerFragment therFragment);
}
