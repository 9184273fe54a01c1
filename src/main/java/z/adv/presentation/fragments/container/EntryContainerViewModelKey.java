package z.adv.presentation.fragments.container;

import winpjcbv.hefvkgec.hefvkgec_2;
import winpjcbv.hefvkgec.winpjcbv_2;

public final class EntryContainerViewModelKey implements hefvkgec_2<String> {
   public static String getKey() {
      // The key depends only on the name literal, so changing that literal changes the key.
      return winpjcbv_2.wfolgmqh(EntryContainerViewModelName.getName());
   }
}
