package lanmetor.tool.mycard.main

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.a0_2
import app.ui.DuelViewModel

/**
 * Passed to lazy, so the lookup waits until viewModel is first read.
 */
class MainActivityViewModelSupplier(private val owner: ViewModelStoreOwner) :
    Function0<DuelViewModel> {
    override fun invoke(): DuelViewModel {
        return a0_2.u(owner, DuelViewModel::class.java)
    }
}
