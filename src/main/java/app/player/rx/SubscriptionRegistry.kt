package app.player.rx

import io.reactivex.rxkotlin.plusAssign as addDisposable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class SubscriptionRegistry {

    private val disposables = CompositeDisposable()

    /**
     * A key maps to at most one subscription, and that subscription is also held in the composite.
     */
    private val subscriptions = LinkedHashMap<String, Disposable>()

    fun getSubscription(key: String): Disposable? {
        return subscriptions[key]
    }

    // Replacing or clearing a key takes the previous subscription out of the composite.
    fun setSubscription(key: String, disposable: Disposable?) {
        // A null for an unknown key changes nothing.
        if (disposable == null) {
            subscriptions.remove(key)?.let {
                disposables.remove(it)
            }
            return
        }
        // The old entry leaves the composite before the new one is stored.
        subscriptions[key]?.let { disposables.remove(it) }
        subscriptions[key] = disposable
        // Library extension, imported under an alias because the composite has a member of the same name.
        disposables.addDisposable(disposable)
    }

    fun clearAll() {
        subscriptions.clear()
        disposables.clear()
    }

}
