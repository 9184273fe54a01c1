/*
 * Supplies the fully qualified AvatarViewModel class name as a fixed string for use as a
 * view-model key.
 */
package z.adv.presentation.fragments.main.authorized.tabs.profile.edit.avatar;

public final class AvatarViewModelClassName {
    public static String getClassName() {
        return "z.adv.presentation.fragments.main.authorized.tabs.profile.edit.avatar.AvatarViewModel";
    }
}
