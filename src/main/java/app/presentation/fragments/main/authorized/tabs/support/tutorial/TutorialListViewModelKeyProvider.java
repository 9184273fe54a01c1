package app.presentation.fragments.main.authorized.tabs.support.tutorial;

import winpjcbv.hefvkgec.hefvkgec_2;

public final class TutorialListViewModelKeyProvider implements hefvkgec_2<String> {
  public static String getViewModelClassName() {
    // The result is derived from TutorialListViewModelKey's literal, so editing that string
    // changes it.
    return winpjcbv.hefvkgec.winpjcbv_2.wfolgmqh(TutorialListViewModelKey.getViewModelClassName());
  }
}
