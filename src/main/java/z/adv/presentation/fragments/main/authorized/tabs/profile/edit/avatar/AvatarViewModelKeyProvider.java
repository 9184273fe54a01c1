package z.adv.presentation.fragments.main.authorized.tabs.profile.edit.avatar;

import winpjcbv.hefvkgec.hefvkgec_2;
import winpjcbv.hefvkgec.winpjcbv_2;

public final class AvatarViewModelKeyProvider implements hefvkgec_2<String> {
    public static String viewModelKey() {
        // The key comes only from the literal class name string, not from the class itself.
        return winpjcbv_2.wfolgmqh(AvatarViewModelClassName.getClassName());
    }
}
