package app.trainer.model

// Отдельно отслеживаем глобальные и контейнерные сообщения
class MessageSet(
    val globalMessages: List<TextTrainerMessage>,
    val containerMessages: Map<String, TrainerContainerMessage>,
    timestamp: Long,
) : Timestamped(timestamp)
