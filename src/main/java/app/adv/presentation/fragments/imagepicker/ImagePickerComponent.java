package app.adv.presentation.fragments.imagepicker;

public interface ImagePickerComponent {
   /**
    * inject casts generatedComponent() to this type, so the component object must implement this interface.
    */
   void injectFragment(ImagePickerBottomDialogFragment therFragment);
}
