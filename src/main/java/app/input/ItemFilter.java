package app.input;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

import r4.o_2;

import s4.h0_2;

import z3.p_2;

public final class ItemFilter extends Filter {
    public final SuggestionAdapter adapter;

    @Override
    public Filter.FilterResults performFiltering(CharSequence sequence) {
        FilterResults results = new FilterResults();
        int count;
        if (sequence != null) {
            // Reads the snapshot, not adapter.items, because publishResults replaces items.
            Iterable source = SuggestionAdapter.getAllItems(adapter);
            ArrayList destination = new ArrayList();
            for (Object element : source) {
                String item = (String) element;
                h0_2.e(item, "it");
                if (o_2.w0(item, sequence, true)) {
                    destination.add(element);
                }
            }
            results.values = destination;
            count = destination.size();
        } else {
            results.values = SuggestionAdapter.getAllItems(adapter);
            count = ((ArrayList) adapter.allItems.getValue()).size();
        }
        results.count = count;
        return results;
    }

    @Override
    public void publishResults(CharSequence sequence, Filter.FilterResults results) {
        h0_2.f(results, "results");
        // Replaces the shown list. A result that is not a List gives p_2.f instead.
        adapter.items.clear();
        adapter.items.addAll(results.values instanceof List ? (List) results.values : p_2.f);
        // No matches invalidates the adapter; any match only refreshes it.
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
