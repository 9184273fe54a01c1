/*
 * Injects a PushReceiver; PushReceiverBase calls it on the first broadcast received.
 */
package presentation.app;

public interface PushReceiverInjector {
    void inject(PushReceiver receiver);
}
