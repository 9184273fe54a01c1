package z.adv.presentation.fragments.main.authorized.tabs.settings.template.delete;

import winpjcbv.hefvkgec.hefvkgec_2;
import winpjcbv.hefvkgec.winpjcbv_2;

/**
 * 备注：
 * <p>1.ViewModelKey会自动生成
 */
public final class DeleteTemplateViewModelKey implements hefvkgec_2<String> {
  /**
   * Recomputed from the name on every call; a changed name gives a changed key.
   */
  public static String getViewModelKey() {
    return winpjcbv_2.wfolgmqh(DeleteTemplateViewModelName.getViewModelName());
  }
}
