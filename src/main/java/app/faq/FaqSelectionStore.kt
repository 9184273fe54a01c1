/*
 * Keeps the selected FAQ ids in a relay that starts empty and replays its latest value, so loadIds
 * subscribers get the current selection at once and then every change. The set never holds more
 * than one id.
 */
package app.faq

import app.session.model.auth.faq.Faq
import app.sync.ids.IdSetSource
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable

class FaqSelectionStore : IdSetSource {

    private val selectedFaqRelay: BehaviorRelay<Set<Int>> =
        BehaviorRelay.createDefault(emptySet<Int>())

    override fun loadIds(): Observable<Set<Int>> =
        selectedFaqRelay.hide()

    // Toggles the given FAQ: deselects it if selected, otherwise makes it the only selection.
    override fun addIds(faq: Faq) {
        val current = selectedFaqRelay.value!!
        val mutable = current.toMutableSet()
        if (current.contains(faq.id)) {
            mutable.remove(faq.id)
        } else {
            mutable.clear()
            mutable.add(faq.id)
        }
        selectedFaqRelay.accept(mutable.toSet())
    }
}
