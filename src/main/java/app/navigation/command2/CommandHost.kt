/*
 * Command producer base; navigators attach to the public queue.
 */
package app.navigation.command2

open class CommandHost<T> {
    val queue = CommandQueue<T>()

    protected fun submit(command: T) {
        queue.enqueue(command)
    }
}
