package lanmetor.tool.mycard.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.a0_2
import app.ui.DuelViewModel

/**
 * Resolves against the host activity rather than the fragment. requireActivity throws if the
 * fragment is detached.
 */
class MineFragmentViewModelSupplier(private val fragment: Fragment) :
    Function0<DuelViewModel> {
    override fun invoke(): DuelViewModel {
        return a0_2.u(fragment.requireActivity(), DuelViewModel::class.java)
    }
}
