/*
 * Returns the view model's fully qualified class name as a fixed string.
 */
package app.adv.presentation.fragments.imagepicker;

public final class ImagePickerViewModelName {
   public static String getName() {
      return "app.adv.presentation.fragments.imagepicker.ImagePickerViewModel";
   }
}
