package app.duel.monitor

import kotlin.ranges.IntRange

/**
 * The monitor's status codes: 16 connecting, 32 running; from 48 on the session has ended:
 * 49 stopped, 54 timeout, 55 network error, 56 server error, 57 too frequent, 63 unknown.
 */
object DuelStatusCodes {

    /** Every code of an ended session. */
    @JvmField
    val failureRange = IntRange(48, 63)

    /** The ended codes that are failures and worth a toast, all but "stopped". */
    @JvmField
    val noticeRange = IntRange(50, 63)

    /** The codes with which the duel's own state is unknown. */
    @JvmField
    val statusRange = failureRange

    /** The codes with which the monitor does not run. */
    @JvmField
    val stoppedCodes = failureRange
}
