package z.adv.presentation.fragments.container;

public interface EntryContainerComponent {
   /**
    * inject casts the object from winpjcbv() to this type, so that object must implement this
    * interface.
    */
   void injectFragment(EntryContainerFragment therFragment);
}
