/*
 * Exposes three RxJava Schedulers, named first, second and computation.
 */
package app.prefs.api

import io.reactivex.Scheduler

interface PairSource {
    val first: Scheduler
    val second: Scheduler
    val computation: Scheduler
}
