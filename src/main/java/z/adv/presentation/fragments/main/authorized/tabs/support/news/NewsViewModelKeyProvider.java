package z.adv.presentation.fragments.main.authorized.tabs.support.news;

import winpjcbv.hefvkgec.hefvkgec_2;

public final class NewsViewModelKeyProvider implements hefvkgec_2<String> {
  public static String getViewModelClassName() {
    // The result is derived from NewsViewModelKey's literal, so editing that string changes it.
    return winpjcbv.hefvkgec.winpjcbv_2.wfolgmqh(NewsViewModelKey.getViewModelClassName());
  }
}
