package app.adv.presentation.fragments.imagepicker;

import winpjcbv.hefvkgec.hefvkgec_2;
import winpjcbv.hefvkgec.winpjcbv_2;

public final class ImagePickerViewModelKey implements hefvkgec_2<String> {
   public static String getKey() {
      // The key is derived only from the name literal, so changing that literal changes the key.
      return winpjcbv_2.wfolgmqh(ImagePickerViewModelName.getName());
   }
}
