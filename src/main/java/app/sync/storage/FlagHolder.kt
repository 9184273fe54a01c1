/*
 * One Boolean query plus an onChange callback, both declared on one line.
 */
package app.sync.storage

interface FlagHolder { fun isSet(): Boolean; fun onChange() }
