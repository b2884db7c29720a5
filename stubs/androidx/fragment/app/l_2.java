// Stand-in for androidx.fragment.app.DialogFragment under its minified name: the lifecycle methods that the tree
// overrides under minified names (Q onCreate, R onCreateView, a0 onViewCreated,
// t0 onCreateDialog) are called from the real ones, and the members that it
// calls under minified names hand on to the real ones.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.DialogFragment;

public abstract class l_2 extends DialogFragment implements androidx.lifecycle.ViewModelStoreOwner {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        Q(savedInstanceState);
    }

    public void Q(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R(inflater, container, savedInstanceState);
    }

    public View R(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        a0(view, savedInstanceState);
    }

    public void a0(View view, Bundle savedInstanceState) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        k0 = null;
    }

    public final Context i0() {
        return requireContext();
    }

    public final LayoutInflater x() {
        return getLayoutInflater();
    }

    /** Stands for mDialog: the dialog that onCreateDialog made, while the view lives. */
    public Dialog k0;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        k0 = t0(savedInstanceState);
        return k0;
    }

    public Dialog t0(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    public final void v0(int style, int theme) {
        setStyle(style, theme);
    }

    public final void x0(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    public final void s0(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }
}
