/*
 * Stores the given PushCallback in the receiver's pushInteractor field and does nothing more.
 */
package presentation.app;

import app.push.impl.PushCallback;

public final class PushReceiverMembersInjector {
    public static void inject(PushReceiver receiver, PushCallback pushCallback) {
        receiver.pushInteractor = pushCallback;
    }
}
