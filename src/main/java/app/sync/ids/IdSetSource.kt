/*
 * Emits sets of Int ids as a stream, and addIds takes a Faq.
 */
package app.sync.ids

import app.session.model.auth.faq.Faq
import io.reactivex.Observable

interface IdSetSource {
    fun loadIds(): Observable<Set<Int>>
    fun addIds(faq: Faq)
}
