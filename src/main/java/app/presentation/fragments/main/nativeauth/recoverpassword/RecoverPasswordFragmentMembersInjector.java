/*
 * Static setters that write a RecoverPasswordFragment's fields directly: injectProvider stores
 * appConfig and injectOverlayPermissionObserver stores overlayPermissionObserver. Each call
 * overwrites the field with whatever is passed.
 */
package app.presentation.fragments.main.nativeauth.recoverpassword;

import app.features.AppConfig;

import z.adv.presentation.core.utils.permissions.OverlayPermissionObserver;

public final class RecoverPasswordFragmentMembersInjector  {
    public static void injectProvider(RecoverPasswordFragment instance,AppConfig appConfig){
        instance.appConfig = appConfig;
    }

    public static void injectOverlayPermissionObserver(RecoverPasswordFragment instance,OverlayPermissionObserver overlayPermissionObserver) {
        instance.overlayPermissionObserver = overlayPermissionObserver;
    }
}
