/*
 * Maps hint state onto a PurchaseToggle: enabledState feeds the hint stream, isActive answers
 * shouldShowHint, and markHintShown calls toggle.
 */
package velralin

import app.client.contract.PurchaseToggle
import io.reactivex.Observable

class VelraLinStoreWrapper(velraLinSource: PurchaseToggle) : VelraLinStore {

    private val velraLinSource = velraLinSource

    override fun observeShowHint(): Observable<Boolean> {
        return velraLinSource.enabledState
    }

    override fun markHintShown() {
        velraLinSource.toggle()
    }

    override fun shouldShowHint(): Boolean {
        return velraLinSource.isActive
    }
}
