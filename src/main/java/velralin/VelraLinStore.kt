/*
 * Contract for observing, reading and marking a hint's shown state.
 */
package velralin

import io.reactivex.Observable

interface VelraLinStore {

    fun observeShowHint(): Observable<Boolean>

    fun markHintShown()

    fun shouldShowHint(): Boolean
}
