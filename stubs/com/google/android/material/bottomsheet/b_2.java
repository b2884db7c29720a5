// Stand-in for com.google.android.material.bottomsheet.BottomSheetDialogFragment under its minified name: the lifecycle methods that the tree
// overrides under minified names (Q onCreate, S onDestroyView, W onPause,
// t0 onCreateDialog) are called from the real ones, and the members that it
// calls under minified names hand on to the real ones.
package com.google.android.material.bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public abstract class b_2 extends BottomSheetDialogFragment implements androidx.lifecycle.ViewModelStoreOwner {
    /** Stands for mCalled, which the tree sets where a lifecycle method was inlined. */
    public boolean H;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Q(savedInstanceState);
    }

    public void Q(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        S();
        k0 = null;
    }

    public void S() {
    }

    @Override
    public void onPause() {
        super.onPause();
        W();
    }

    public void W() {
    }

    public final FragmentActivity h0() {
        return requireActivity();
    }

    public final Context i0() {
        return requireContext();
    }

    public final FragmentManager z() {
        return getParentFragmentManager();
    }

    public final FragmentManager p() {
        return getChildFragmentManager();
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

    public void y0() {
        dismiss();
    }
}
