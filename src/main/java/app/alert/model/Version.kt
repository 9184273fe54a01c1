/*
 * Orders three-part versions and provides a shared all-zero version.
 */
package app.alert.model

data class Version(val major: Int, val minor: Int, val patch: Int) : Comparable<Version> {
    companion object {
        val zero = Version(0, 0, 0)
    }

    // Compares by major, then minor, then patch.
    override fun compareTo(other: Version): Int {
        return when {
            this == other -> 0
            // A later part counts only when the earlier parts tie: 1.2.3 vs 1.3.0 gives -1, as 2 <
            // 3.
            major <= other.major &&
                    (major != other.major || minor <= other.minor) &&
                    (major != other.major || minor != other.minor || patch <= other.patch) -> -1
            else -> 1
        }
    }
}
