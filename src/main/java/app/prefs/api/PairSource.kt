package app.prefs.api

import bradabex.hefvkgec.mjputcko

/**
 * Both values share one type and are exposed as read-only properties.
 */
interface PairSource {
    val first: mjputcko
    val second: mjputcko
}
