/*
 * Base class giving subclasses a read-only timestamp fixed at construction.
 */
package app.trainer.model

open class Timestamped(val timestamp: Long)
