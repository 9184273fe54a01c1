/*
 * Tests CommandQueue with recording navigators. A command waits until a navigator accepts it and
 * is offered to the newest navigator first. A refusal, signalled by an exception, passes the
 * command to older navigators. A command that no navigator accepts holds back all later ones.
 */
package app.navigation.command2

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The navigation command queue that every screen's router submits to. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CommandQueueTest {

    /**
     * Refusal is an exception thrown from navigate; canNavigate answers only for the code it was
     * built with.
     */
    private class RecordingNavigator(private val accepts: (String) -> Boolean, private val code: Int = 0) : Navigator<String> {
        val seen = mutableListOf<String>()
        override fun navigate(command: String) {
            if (!accepts(command)) throw IllegalStateException("refused $command")
            seen += command
        }
        override fun canNavigate(code: Int) = code == this.code
    }

    @Test
    fun commandsWaitForANavigatorAndGoToTheNewestFirst() {
        val queue = CommandQueue<String>()
        queue.enqueue("first")
        val older = RecordingNavigator({ true })
        queue.addNavigator(older)
        // The command queued with no navigator is delivered when the first one is added.
        assertEquals(listOf("first"), older.seen)

        val newer = RecordingNavigator({ true })
        queue.addNavigator(newer)
        queue.enqueue("second")
        // The newest navigator takes new commands, while the older one gets nothing.
        assertEquals(listOf("second"), newer.seen)

        queue.removeNavigator(newer)
        queue.enqueue("third")
        // After removal, commands go to the older navigator again.
        assertEquals(listOf("first", "third"), older.seen)
    }

    @Test
    fun aRefusedCommandIsOfferedToTheNextNavigatorAndBlocksLaterOnes() {
        val queue = CommandQueue<String>()
        val picky = RecordingNavigator({ it == "b" })
        queue.addNavigator(picky)
        queue.enqueue("a")
        queue.enqueue("b")
        // "a" is refused by everyone, so "b" may not overtake it.
        assertTrue(picky.seen.isEmpty())

        val any = RecordingNavigator({ true })
        queue.addNavigator(any)
        // Adding a navigator that accepts everything releases both commands in their queued order.
        assertEquals(listOf("a", "b"), any.seen)
    }

    @Test
    fun canHandleAsksEveryNavigator() {
        val queue = CommandQueue<String>()
        // With no navigators, canHandle is false.
        assertFalse(queue.canHandle(7))
        queue.addNavigator(RecordingNavigator({ true }, code = 7))
        assertTrue(queue.canHandle(7))
    }
}
