package app.ui

import lanmetor.tool.mycard.main.MineFragment

/**
 * Refreshes the account page after a log-in or log-out.
 */
class LogInOutAction(private val fragment: MineFragment) : i4.a_2<Unit> {
    override fun b() {
        fragment.refreshLoginState()
        fragment.initUserInfo()
        fragment.loadPlayerInfo(false)
    }
}
