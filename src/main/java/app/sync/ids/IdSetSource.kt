package app.sync.ids

import app.session.model.auth.faq.Faq
import bradabex.hefvkgec.isyzsoyw

interface IdSetSource {
    /**
     * Returns a Set, so a repeated Int id appears only once.
     */
    fun loadIds(): isyzsoyw<Set<Int>>
    fun addIds(faq: Faq)
}
