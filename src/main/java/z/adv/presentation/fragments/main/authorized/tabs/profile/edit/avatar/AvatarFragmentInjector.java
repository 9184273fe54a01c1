/*
 * Interface through which the fragment's generated component injects an AvatarFragment's members.
 */
package z.adv.presentation.fragments.main.authorized.tabs.profile.edit.avatar;

public interface AvatarFragmentInjector {
    void injectAvatarFragment(AvatarFragment avatarFragment);
}
