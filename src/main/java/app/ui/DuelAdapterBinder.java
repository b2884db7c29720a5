package app.ui;

import android.view.View;

import lanmetor.tool.mycard.databinding.FragmentDuelBinding;

public final class DuelAdapterBinder implements Runnable {

    public final DuelFragment fragment;

    public DuelAdapterBinder(View view, DuelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        DuelFragment fragment = this.fragment;
        FragmentDuelBinding binding = fragment.binding;
        // The helper's current value is cast to DuelListAdapter, so any other type throws
        // ClassCastException.
        binding.rvDuel.setAdapter((DuelListAdapter) fragment.helper.getValue());
    }
}
