package app.ui

import account.AccountManager
import android.content.DialogInterface

/**
 * The log-out prompt's OK: forgets the account, then refreshes the account page.
 */
class LogoutClickListener(private val refresh: () -> Any?) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        AccountManager.logOut()
        refresh()
    }
}
