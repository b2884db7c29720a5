package app.ui

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import lanmetor.tool.mycard.databinding.FragmentMineBinding

/**
 * Kind 0: shows the account page's "update available" badge while a newer build exists.
 */
class StatusObserver(private val binding: FragmentMineBinding, private val kind: Int) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        if (kind == 0) binding.tvUpdatesBadge.isVisible = value == true
    }
}
