/*
 * Supplies the DuelViewModel stored in the fragment's activity, so fragment and activity share one
 * instance; requireActivity throws when detached.
 */
package lanmetor.tool.mycard.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ui.DuelViewModel

class MineFragmentViewModelSupplier(private val fragment: Fragment) :
    Function0<DuelViewModel> {
    override fun invoke(): DuelViewModel {
        return ViewModelProvider(fragment.requireActivity())[DuelViewModel::class.java]
    }
}
