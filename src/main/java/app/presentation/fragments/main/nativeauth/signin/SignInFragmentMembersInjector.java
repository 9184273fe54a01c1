package app.presentation.fragments.main.nativeauth.signin;

import app.features.AppConfig;

import z.adv.presentation.core.utils.permissions.OverlayPermissionObserver;

/**
 * Static setters that assign a SignInFragment's fields directly: injectProvider sets appConfig and
 * injectOverlayPermissionObserver sets overlayPermissionObserver. A later call replaces the
 * earlier value.
 */
public final class SignInFragmentMembersInjector  {
    public static void injectProvider(SignInFragment instance,AppConfig appConfig){
        instance.appConfig = appConfig;
    }

    public static void injectOverlayPermissionObserver(SignInFragment instance,OverlayPermissionObserver overlayPermissionObserver) {
        instance.overlayPermissionObserver = overlayPermissionObserver;
    }
}
