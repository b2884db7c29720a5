/*
 * Filter behind SuggestionAdapter's drop-down. performFiltering, which Android's Filter runs off
 * the main thread, matches the typed text against the adapter's full snapshot. publishResults, run
 * on the main thread, then swaps the visible list. Because matching always uses allItems and not
 * the visible items, both narrowing and widening the text work.
 */
package app.input;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
public final class ItemFilter extends Filter {
    /**
     * Adapter whose items list is rewritten and whose allItems snapshot is searched.
     */
    public final SuggestionAdapter adapter;

    @Override
    public Filter.FilterResults performFiltering(CharSequence sequence) {
        FilterResults results = new FilterResults();
        int count;
        if (sequence != null) {
            Iterable source = SuggestionAdapter.getAllItems(adapter);
            ArrayList destination = new ArrayList();
            for (Object element : source) {
                String item = (String) element;
                Intrinsics.checkNotNullExpressionValue(item, "it");
                // Case-insensitive substring test: with the items Dragon and Blue, "AG" keeps only
                // Dragon.
                if (StringsKt.contains(item, sequence, true)) {
                    destination.add(element);
                }
            }
            results.values = destination;
            count = destination.size();
        } else {
            // Null text yields the whole snapshot, with the count taken from that same list.
            results.values = SuggestionAdapter.getAllItems(adapter);
            count = ((ArrayList) adapter.allItems.getValue()).size();
        }
        results.count = count;
        return results;
    }

    @Override
    public void publishResults(CharSequence sequence, Filter.FilterResults results) {
        Intrinsics.checkNotNullParameter(results, "results");
        // Replaces the shown list. A result that is not a List gives EmptyList.INSTANCE instead.
        adapter.items.clear();
        adapter.items.addAll(results.values instanceof List ? (List) results.values : EmptyList.INSTANCE);
        // Zero matches call notifyDataSetInvalidated; any other count calls notifyDataSetChanged.
        if (results.count == 0) {
            adapter.notifyDataSetInvalidated();
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    public ItemFilter(SuggestionAdapter adapter) {
        this.adapter = adapter;
    }
}
