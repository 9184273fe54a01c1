/*
 * BroadcastReceiver base that injects its members on the first broadcast, using the component
 * looked up from the delivered context. Double-checked locking on a volatile flag means concurrent
 * first deliveries inject once. The flag is set only after inject returns, so a throwing injection
 * is retried on the next broadcast. The subclass must be a ConnectivityReceiver.
 */
package presentation.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class NetworkConnectedObserverBase extends BroadcastReceiver {
    private final Object lock = new Object();
    private volatile boolean injected = false;
    private final boolean disabled;

    public NetworkConnectedObserverBase() {
        this.disabled = false;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        inject(context);
    }

    protected void inject(Context context) {
        if (!injected) {
            synchronized (lock) {
                if (!injected) {
                    ((NetworkConnectedObserverInjector) BroadcastReceiverComponentManager.generatedComponent(context)).inject((ConnectivityReceiver) UnsafeCasts.unsafeCast(this));
                    injected = true;
                }
            }
        }
    }
}
