package app.player.api

interface TaskRunner {

    fun stop()

    /**
     * task receives a Result<Unit>, so a failure arrives as a value, not as an exception.
     */
    fun executeWhen(restart: Boolean, task: (Result<Unit>) -> Unit)

}
