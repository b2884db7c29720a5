// Stand-in for androidx.fragment.app.Fragment under its minified name: the lifecycle methods that the tree
// overrides under minified names (P onAttach, R onCreateView, a0 onViewCreated,
// S onDestroyView) are called from the real ones, and the members that it
// calls under minified names hand on to the real ones.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.Fragment;

public abstract class n extends Fragment implements androidx.lifecycle.ViewModelStoreOwner {
    /** Stands for mCalled, which the tree sets where a lifecycle method was inlined. */
    public boolean H;

    @Override
    public void onAttach(Context context) {
        P(context);
    }

    public void P(Context context) {
        super.onAttach(context);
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
        S();
    }

    public void S() {
    }

    public final FragmentActivity h0() {
        return requireActivity();
    }

    public final LifecycleOwner J() {
        return getViewLifecycleOwner();
    }

    public final FragmentManager z() {
        return getParentFragmentManager();
    }
}
