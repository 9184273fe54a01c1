/*
 * Supplies the image picker view model's key as a Dagger factory; get() and getKey() both return
 * getName(), failing on null.
 */
package app.adv.presentation.fragments.imagepicker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImagePickerViewModelKey implements Factory<String> {
    @Override
    public String get() {
        return getKey();
    }

   public static String getKey() {
      return Preconditions.checkNotNullFromProvides(ImagePickerViewModelName.getName());
   }
}
