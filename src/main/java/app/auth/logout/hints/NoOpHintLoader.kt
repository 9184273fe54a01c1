/*
 * HintLoader whose load returns at once without reading or writing anything.
 */
package app.auth.logout.hints

class NoOpHintLoader : HintLoader {
    override fun load() {

    }
}
