package app.duel.monitor

import model.Duel

/**
 * Told on the main thread of the changes to the monitored duel list.
 */
interface DuelMonitorListener {

    fun onInit(client: DuelMonitorClient)

    fun onDuelCreated(duel: Duel)

    fun onDuelDeleted(duel: Duel)

    /** The failed list was cleared by the user. */
    fun onCleared()
}
