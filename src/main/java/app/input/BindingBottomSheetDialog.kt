/*
 * Bottom-sheet fragment base that builds its view binding by reflection from the subclass's type
 * argument, puts the binding's root into a BottomSheetDialog styled in onCreate, passes the dialog
 * to the subclass's setupDialog, and opens the sheet fully expanded once its root is about to
 * draw.
 */
package app.input

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.doOnPreDraw
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.lang.reflect.ParameterizedType
import lanmetor.tool.mycard.R

abstract class BindingBottomSheetDialog<T : ViewBinding> : BottomSheetDialogFragment() {

    // Inflates the binding type given as the subclass's type argument via its static inflate()
    val binding: T by lazy {
        // The direct subclass must name a concrete binding class here, because a type variable in
        // this position cannot be cast to Class.
        val clazz =
            ((javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]) as Class<*>
        @Suppress("UNCHECKED_CAST")
        clazz.getDeclaredMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as T
    }

    @SuppressLint("RestrictedApi", "VisibleForTests")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.setContentView(binding.root)
        setupDialog(dialog)
        val behavior = dialog.behavior
        // Setting the state is deferred until the root is laid out and about to draw.
        binding.root.doOnPreDraw {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before onCreateDialog, which reads theme when it builds the
        // BottomSheetDialog.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
    }

    abstract fun setupDialog(dialog: Dialog)
}
