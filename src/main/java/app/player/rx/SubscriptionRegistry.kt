package app.player.rx

import bradabex.hefvkgec.cptzsfsr.tkqjneoa as addDisposable
import bradabex.hefvkgec.nbaudkxr.hefvkgec_2
import bradabex.hefvkgec.nbaudkxr.letyoqlh_2

class SubscriptionRegistry {

    private val disposables = hefvkgec_2()

    /**
     * A key maps to at most one subscription, and that subscription is also held in the composite.
     */
    private val subscriptions = LinkedHashMap<String, letyoqlh_2>()

    fun getSubscription(key: String): letyoqlh_2? {
        return subscriptions[key]
    }

    // Replacing or clearing a key takes the previous subscription out of the composite.
    fun setSubscription(key: String, disposable: letyoqlh_2?) {
        // A null for an unknown key changes nothing.
        if (disposable == null) {
            subscriptions.remove(key)?.let {
                disposables.tkqjneoa(it)
            }
            return
        }
        // The old entry leaves the composite before the new one is stored.
        subscriptions[key]?.let { disposables.tkqjneoa(it) }
        subscriptions[key] = disposable
        // Library extension, imported under an alias because the composite has a member of the same name.
        disposables.addDisposable(disposable)
    }

    fun clearAll() {
        subscriptions.clear()
        disposables.wfolgmqh()
    }

}
