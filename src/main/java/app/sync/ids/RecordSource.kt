package app.sync.ids

import app.session.model.auth.faq.Faq
import bradabex.hefvkgec.fwtjukzu

interface RecordSource {
    fun loadRecords(): fwtjukzu<List<Faq>>

    /**
     * The empty named companion gives extensions a RecordSource.Holder receiver to attach to.
     */
    companion object Holder
}
