/*
 * Bottom sheet for managing followed players. The followed list is read lazily from FollowStore as
 * a mutable list, and a SuggestionAdapter built with it backs the followed-player dropdown.
 * setupDialog wires that adapter plus two FabClickListener roles, one on the follow button and one
 * on dropdown item clicks. FollowedPlayerRemover later edits the same list and notifies the
 * adapter.
 */
package app.settings.push;

import android.app.Dialog;
import android.os.Bundle;


import java.util.List;

import app.ui.FabClickListener;
import app.input.BindingBottomSheetDialog;
import app.input.SuggestionAdapter;
import app.ui.FabClickListener;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import lanmetor.tool.mycard.R;
import lanmetor.tool.mycard.databinding.DialogFollowedPlayerManagerBinding;

public final class FollowedPlayerManagerDialog extends BindingBottomSheetDialog<DialogFollowedPlayerManagerBinding> {
    public static final int defaultStyle;
    /**
     * Computed once on first access and not reread from FollowStore afterward, so later changes
     * must be applied to this list directly.
     */
    public final Lazy followedPlayers = LazyKt.lazy(FollowedPlayersSupplier.INSTANCE);
    public final Lazy adapter;

    static {
        defaultStyle = 0;
    }

    public FollowedPlayerManagerDialog() {
        // The supplier reads requireContext() and the followed list only when invoke() is called,
        // not while the constructor runs.
        final class AdapterSupplier extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new SuggestionAdapter(FollowedPlayerManagerDialog.this.requireContext(),
                        FollowedPlayerManagerDialog.this.getFollowedPlayers());
            }

            AdapterSupplier() {
                super(0);
            }
        }
        // Lazy because requireContext() throws until the fragment is attached, and it is not
        // attached while the constructor runs.
        adapter = LazyKt.lazy(new AdapterSupplier());
    }

    @Override
    public void setupDialog(Dialog dialog) {
        getBinding().menuFollowedPlayer.setAdapter(getAdapter());
        getBinding().btnFollowPlayer.setOnClickListener(new FabClickListener(this, 6));
        getBinding().menuFollowedPlayer.setOnItemClickListener(new FabClickListener(this, 1));
    }

    public final List<String> getFollowedPlayers() {
        return (List) followedPlayers.getValue();
    }

    public final SuggestionAdapter getAdapter() {
        return (SuggestionAdapter) adapter.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The style is set in onCreate, before onCreateDialog builds the dialog that uses it.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle);
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        // The binding's root becomes the dialog content, and it is the same binding that
        // setupDialog wires.
        dialog.setContentView(getBinding().getRoot());
        return dialog;
    }
}
