/*
 * Holds one payload from a room stream, tagged with its incarnation, stream name, sequence and
 * timestamp.
 */
package app.trainer.model

data class RoomData(
    val incarnation: String,
    val stream: String,
    val sequence: Long,
    val timestamp: Long,
    val data: ByteArray,
) {
    // The payload is compared by content, not by array identity
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires exactly the same class, so a subclass instance is never equal to a RoomData.
        if (javaClass != other?.javaClass) return false

        other as RoomData

        if (incarnation != other.incarnation) return false
        if (stream != other.stream) return false
        if (sequence != other.sequence) return false
        if (timestamp != other.timestamp) return false
        if (!data.contentEquals(other.data)) return false

        return true
    }

    /**
     * Uses the payload's content hash, so instances that are equal under equals also share a hash
     * code and work as map keys.
     */
    override fun hashCode(): Int {
        var result = incarnation.hashCode()
        result = 31 * result + stream.hashCode()
        result = 31 * result + sequence.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + data.contentHashCode()
        return result
    }
}
