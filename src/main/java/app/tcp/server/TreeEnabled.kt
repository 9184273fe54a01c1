/*
 * Reports whether a MessageSet holds at least one message whose decision type is a valid action,
 * checking its global messages first and then each container's messages; any other Timestamped
 * gives false.
 */
package app.tcp.server

import app.trainer.model.MessageSet
import app.trainer.model.TextTrainerMessage
import app.trainer.model.Timestamped

/**
 * Проверка, что в дереве есть хоть одно включённое сообщение.
 */
fun Timestamped.isEnabledTree(): Boolean {
    when (this) {
        is MessageSet -> {
            return anyEnabled(globalMessages) ||
                    containerMessages.values.any { anyEnabled(it.messages) }
        }
        else -> return false
    }
}

private fun TextTrainerMessage.isEnabledOption() = this.decisionType.isValidAction

private fun anyEnabled(list: List<TextTrainerMessage>): Boolean =
        list.any { it.isEnabledOption() }
