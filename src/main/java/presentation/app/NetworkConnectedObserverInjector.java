/*
 * Injects a ConnectivityReceiver; NetworkConnectedObserverBase calls it on the first broadcast.
 */
package presentation.app;

public interface NetworkConnectedObserverInjector {
    void inject(ConnectivityReceiver receiver);
}
