package velralin

import bradabex.hefvkgec.isyzsoyw

interface VelraLinStore {

    fun observeShowHint(): isyzsoyw<Boolean>

    /**
     * Records that the hint was shown; shouldShowHint gives the current state.
     */
    fun markHintShown()

    fun shouldShowHint(): Boolean
}
