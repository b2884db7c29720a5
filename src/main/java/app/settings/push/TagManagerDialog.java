/*
 * Bottom sheet for editing the tags of followed players. A dropdown lists every player that has
 * tags. Choosing one sets selectedTag, and refreshTagList then shows an animated tag list whose
 * TagAdapter reports changes to TagChangeCallback. The player list, dropdown adapter and tag
 * adapter are each created lazily once and then shared, so TagChangeCallback edits the same list
 * the dropdown shows.
 */
package app.settings.push;

import android.app.Dialog;
import android.os.Bundle;
import android.transition.ChangeBounds;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.view.OneShotPreDrawListener;

import app.anim.Motion;
import app.core.AppHolder;
import app.input.BindingBottomSheetDialog;
import app.input.SuggestionAdapter;
import app.tags.TagAdapter;
import app.ui.FabClickListener;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import player.follow.FollowStore;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import lanmetor.tool.mycard.R;
import lanmetor.tool.mycard.databinding.DialogTagManagerBinding;

public final class TagManagerDialog extends BindingBottomSheetDialog<DialogTagManagerBinding> {
    /**
     * Player names with stored tags, built once from preferences by AllTagsProvider and then
     * edited in place.
     */
    public final Lazy allTags;
    public final Lazy playerAdapter;
    public final Lazy tagAdapter;
    /**
     * Name of the player whose tags are shown; it is null until one is picked.
     */
    public String selectedTag;

    public TagManagerDialog() {
        this.allTags = LazyKt.lazy(AllTagsProvider.INSTANCE);
        // SuggestionAdapter needs a context, and requireContext throws before attach, so the
        // adapter is built on first use instead of in the constructor.
        final class TagAdapterProvider extends Lambda implements Function0 {
            TagAdapterProvider() {
                super(0);
            }

            @Override
            public Object invoke() {
                return new SuggestionAdapter(TagManagerDialog.this.requireContext(), TagManagerDialog.this.getAllTags());
            }
        }

        this.playerAdapter = LazyKt.lazy(new TagAdapterProvider());
        final class TagListAdapterProvider extends Lambda implements Function0 {

            TagListAdapterProvider() {
                super(0);
            }

            @Override
            public Object invoke() {
                // selectedTag is read only at first use. Later selections reach the adapter
                // through playerName in refreshTagList.
                String selected = TagManagerDialog.this.selectedTag;
                TagAdapter adapter = new TagAdapter(selected);
                adapter.setTagAddListener((kotlin.jvm.functions.Function2) (new TagChangeCallback(TagManagerDialog.this)));
                return adapter;
            }
        }

        this.tagAdapter = LazyKt.lazy(new TagListAdapterProvider());
    }

    @Override
    public void setupDialog(Dialog dialog) {
        ((DialogTagManagerBinding) this.getBinding()).menuTaggedPlayer.setAdapter((SuggestionAdapter) this.playerAdapter.getValue());
        ((DialogTagManagerBinding) this.getBinding()).menuTaggedPlayer.setOnItemClickListener(new TagItemClickListener(TagManagerDialog.this));
        ((DialogTagManagerBinding) this.getBinding()).btnAddTag.setOnClickListener(new FabClickListener(TagManagerDialog.this, 8));
        final TextInputEditText etAddPlayer = ((DialogTagManagerBinding) this.getBinding()).etAddPlayer;
        // Leave room at the end of the input for the add button
        Runnable initPadding = new Runnable() {
            @Override
            public final void run() {
                int width = TagManagerDialog.getBinding(TagManagerDialog.this).btnAddTag.getWidth();
                float density = AppHolder.getApp().getResources().getDisplayMetrics().density;
                // Adds 16dp, rounded half away from zero. At density 2.0, a 56 px button gives a
                // right padding of 56 + 32 = 88 px.
                width += (density * (float) 16 >= 0.0F ? (int) (density * (float) 16 + 0.5F) : (int) (density * (float) 16 - 0.5F));
                etAddPlayer.setPadding(etAddPlayer.getPaddingLeft(), etAddPlayer.getPaddingTop(), width, etAddPlayer.getPaddingBottom());
            }
        };
        // Deferred to the first pre-draw because the button width is 0 until layout. The listener
        // removes itself after one run.
        OneShotPreDrawListener.add((View) etAddPlayer, (Runnable) initPadding);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so the style is in place before the dialog itself is created.
        this.setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle);
    }

    public final List<String> getAllTags() {
        return (List) this.allTags.getValue();
    }

    public final void refreshTagList() {
        ViewGroup content = null;
        Dialog dialog = this.getDialog();

        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                content = (ViewGroup) window.findViewById(android.R.id.content);
            }
        }

        TransitionManager.beginDelayedTransition(content,
            (new ChangeBounds()).setInterpolator(Motion.INSTANCE.getInterpolator()));
        View rvTagList = ((DialogTagManagerBinding) this.getBinding()).rvTagList;
        // 0 equals View.VISIBLE. A hidden list is shown again, for example after TagChangeCallback
        // hid it when a player's last tag went.
        boolean visible = rvTagList.getVisibility() == 0;

        if (!visible) {
            View tagList = ((DialogTagManagerBinding) this.getBinding()).rvTagList;
            tagList.setVisibility(View.VISIBLE);
        }

        // The first call attaches the adapter, created with the current selectedTag. Later calls
        // only switch its player and rebind.
        if (((DialogTagManagerBinding) this.getBinding()).rvTagList.getAdapter() == null)
            ((DialogTagManagerBinding) this.getBinding()).rvTagList.setAdapter(
                (TagAdapter) this.tagAdapter.getValue());
        else {
            TagAdapter adapter = (TagAdapter) this.tagAdapter.getValue();
            adapter.playerName = selectedTag;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Static accessor that the callback classes and the padding runnable use to reach the binding.
     */
    public static final DialogTagManagerBinding getBinding(TagManagerDialog dialog) {
        return (DialogTagManagerBinding) dialog.getBinding();
    }

    /**
     * Builds the player list by scanning every tag-preference key ending in "_tags" and stripping
     * the suffix, so "p1_tags" gives "p1". Other keys are skipped. The result is a mutable list,
     * so entries can be added and removed later.
     */
    public static final class AllTagsProvider extends Lambda implements Function0 {
        public static final AllTagsProvider INSTANCE;

        @Override
        public Object invoke() {
            FollowStore store = FollowStore.INSTANCE;
            Collection players = new ArrayList();

            Iterator iterator = store.getTagPrefs().getAll().entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                if (StringsKt.endsWith((String) entry.getKey(), "_tags", false)) {
                    String key = (String) entry.getKey();
                    String player = key.substring(0, key.length() - "_tags".length());
                    players.add(player);
                }
            }

            return CollectionsKt.toMutableList(players);
        }

        AllTagsProvider() {
            super(0);
        }

        static {
            INSTANCE = new AllTagsProvider();
        }
    }
}
