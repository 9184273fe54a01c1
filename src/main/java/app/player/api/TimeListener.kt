package app.player.api

interface TimeListener {
    /**
     * time is a Long, and this interface fixes no unit or range for it.
     */
    fun onTime(time: Long)
}
