/*
 * Loads Faq records once through a Single; the companion object is empty.
 */
package app.sync.ids

import app.session.model.auth.faq.Faq
import io.reactivex.Single

interface RecordSource {
    fun loadRecords(): Single<List<Faq>>

    companion object Holder
}
