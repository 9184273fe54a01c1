package app.player.api

import android.widget.TextView

interface PlaybackTimeView {
    fun clear()
    /**
     * position may be null, and this interface doesn't say what the view shows then.
     */
    fun showTime(view: TextView, position: Long?)
}
