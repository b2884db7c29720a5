/*
 * Supplies the DuelViewModel held by the given store owner, for use as a lazy initializer;
 * repeated calls with one owner return one instance.
 */
package lanmetor.tool.mycard.main

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.ui.DuelViewModel

class MainActivityViewModelSupplier(private val owner: ViewModelStoreOwner) :
    Function0<DuelViewModel> {
    override fun invoke(): DuelViewModel {
        return ViewModelProvider(owner)[DuelViewModel::class.java]
    }
}
