/*
 * Exposes the Android main thread as first and the shared RxJava I/O pool as second, both taken
 * once per instance; computation is fetched from Schedulers on each read.
 */
package app.device.platform

import app.prefs.api.PairSource
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SchedulerProvider : PairSource {

    private val ioScheduler: Scheduler = Schedulers.io()
    private val mainScheduler: Scheduler = AndroidSchedulers.mainThread()

    override val first: Scheduler
        get() = mainScheduler

    override val second: Scheduler
        get() = ioScheduler

    override val computation: Scheduler
        get() = Schedulers.computation()
}
