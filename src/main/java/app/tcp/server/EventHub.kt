/*
 * Keeps callbacks in insertion order and passes each published value to every one of them in that
 * order.
 */
package app.tcp.server

/**
 * Класс для оповещения подписчиков.
 */
class EventHub<T> {
    private val handlers = ArrayList<(T) -> Unit>()

    fun removeListener(handler: (T) -> Unit) {
        handlers.remove(handler)
    }

    fun addListener(handler: (T) -> Unit) {
        handlers.add(handler)
    }

    fun notifyListeners(data: T) {
        for (h in handlers) {
            h(data)
        }
    }
}
