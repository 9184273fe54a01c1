/*
 * Four static setters each store one dependency directly into an AuthWayFragment field, so those
 * fields cannot be private. They do not check the value, and calling one again replaces the
 * earlier value.
 */
package z.adv.presentation.fragments.main.authway;

import app.player.api.ResultCallback;

import z.adv.presentation.core.utils.permissions.OverlayPermissionObserver;
import z.adv.presentation.fragments.main.authway.auth.facebook.FacebookAuth;
import z.adv.presentation.fragments.main.authway.auth.google.GoogleAuthRegistrar;

public final class AuthWayFragmentInjector {
	public static void injectGoogleAuthHelper(AuthWayFragment fragment, GoogleAuthRegistrar googleAuthHelper) {
		fragment.googleAuthHelper = googleAuthHelper;
	}

	public static void injectOverlayPermissionObserver(AuthWayFragment fragment, OverlayPermissionObserver overlayPermissionObserver) {
		fragment.overlayPermissionObserver = overlayPermissionObserver;
	}

	public static void injectFacebookAuthHelper(AuthWayFragment fragment, FacebookAuth facebookAuthHelper) {
		fragment.facebookAuthHelper = facebookAuthHelper;
	}

	/**
	 * The ResultCallback is stored in the fragment's socialLogoutHelper field.
	 */
	public static void injectSocialLogoutHelper(AuthWayFragment fragment, ResultCallback socialLogoutHelper) {
		fragment.socialLogoutHelper = socialLogoutHelper;
	}
}
