package app.client.contract

import app.poker.action.PokerTable
import app.poker.action.TutorialItem
import io.reactivex.Single
import io.reactivex.Observable

interface TableRepository {
    /**
     * Yields TutorialItem entries, not PokerTable; findTable converts one into the other.
     */
    val tables: Single<List<TutorialItem>>
    val selectedTable: Observable<PokerTable>

    /**
     * The return type is nullable, so callers must handle a missing table.
     */
    fun findTable(item: TutorialItem): PokerTable?
    fun refresh()
    fun canJoin(table: PokerTable): Boolean
    fun isSeated(table: PokerTable): Boolean
    fun hasTables(): Boolean
    fun removeTable(table: PokerTable)
    fun contains(table: PokerTable): Boolean
    fun dispose()
}
