package velralin

import app.client.contract.PurchaseToggle
import bradabex.hefvkgec.isyzsoyw

/**
 * The hint flag lives in one PurchaseToggle: getEnabledState streams it, isActive reads it once,
 * and toggle changes it.
 */
class VelraLinStoreWrapper(velraLinSource: PurchaseToggle) : VelraLinStore {

    private val velraLinSource = velraLinSource

    override fun observeShowHint(): isyzsoyw<Boolean> {
        return velraLinSource.getEnabledState()
    }

    override fun markHintShown() {
        velraLinSource.toggle()
    }

    override fun shouldShowHint(): Boolean {
        return velraLinSource.isActive()
    }
}
