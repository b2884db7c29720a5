package app.ui

import lanmetor.tool.mycard.main.MineFragment

/**
 * Refreshes the account page after a log-in or log-out.
 */
class LogInOutAction(private val fragment: MineFragment) : () -> Unit {
    override fun invoke() {
        fragment.refreshLoginState()
        fragment.initUserInfo()
        fragment.loadPlayerInfo(false)
    }
}
