package presentation.fragments.main.nativeauth.signup;

import app.features.AppConfig;

import z.adv.presentation.core.utils.permissions.OverlayPermissionObserver;

/**
 * Static setters that write a SignUpFragment's fields directly: injectProvider sets appConfig and
 * injectOverlayPermissionObserver sets overlayPermissionObserver. Each call overwrites the field.
 */
public final class SignUpFragmentMembersInjector  {
    public static void injectProvider(SignUpFragment instance,AppConfig appConfig){
        instance.appConfig = appConfig;
    }

    public static void injectOverlayPermissionObserver(SignUpFragment instance,OverlayPermissionObserver overlayPermissionObserver) {
        instance.overlayPermissionObserver = overlayPermissionObserver;
    }
}
