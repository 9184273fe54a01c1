package z.adv.presentation.fragments.main.authorized.tabs.support.root;

import winpjcbv.hefvkgec.hefvkgec_2;
import winpjcbv.hefvkgec.winpjcbv_2;

public final class SupportViewModelKeyProvider implements hefvkgec_2<String> {
  public static String getViewModelClassName() {
    // The result is derived from SupportViewModelKey's literal, so editing that string changes it.
    return winpjcbv_2.wfolgmqh(SupportViewModelKey.getViewModelClassName());
  }
}
