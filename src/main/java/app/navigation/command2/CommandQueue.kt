/*
 * Buffers navigation commands until a navigator accepts them. enqueue and addNavigator both drain
 * in order and stop at the first command nobody accepts, so commands wait while no navigator is
 * attached.
 */
package app.navigation.command2

import java.util.LinkedList
import org.slf4j.LoggerFactory

class CommandQueue<T> {
    private val logger = LoggerFactory.getLogger("navigation")
    private val navigators = mutableListOf<Navigator<T>>()
    private val commands = LinkedList<T>() // не потокобезопасна

    /**
     * Newest navigator first; a normal return means handled, and a thrown exception passes the
     * command to the next.
     */
    private fun dispatch(command: T): Boolean {
        navigators.forEach {
            try {
                it.navigate(command)
                return true
            } catch (e: Exception) {
                // пробуем следующий навигатор
            }
        }
        return false
    }

    private fun drain() {
        // Iterates a snapshot because commands is modified in the loop.
        val copy = commands.toList()
        for (command in copy) {
            if (!dispatch(command)) {
                break
            }
            commands.remove(command)
            logger.debug("command removed ${commands.size}")
        }
    }

    fun removeNavigator(navigator: Navigator<T>) {
        navigators.remove(navigator)
        logger.debug("navigator removed ${navigators.size}")
    }

    fun addNavigator(navigator: Navigator<T>) {
        // Inserting at 0 makes the latest navigator take priority.
        navigators.add(0, navigator)
        logger.debug("navigator added ${navigators.size}")
        drain()
    }

    fun canHandle(code: Int): Boolean {
        return navigators.any { it.canNavigate(code) }
    }

    fun enqueue(command: T) {
        commands.add(command)
        logger.debug("command added ${commands.size}")
        drain()
    }
}
