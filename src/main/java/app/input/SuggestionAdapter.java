/*
 * ArrayAdapter of strings for the input field's drop-down; it draws each suggestion with
 * android.R.layout.simple_list_item_1 and filters through ItemFilter.
 */
package app.input;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;


import java.util.ArrayList;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SuggestionAdapter extends ArrayAdapter<String> {
    /**
     * The same list handed to ArrayAdapter; ItemFilter clears and refills it, so a caller's list
     * passed here gets emptied and refilled, which is why DropDownDataSetter passes a copy.
     */
    public final List<String> items;
    /**
     * Copy of items taken on first access, which is the first filtering, before publishResults has
     * changed items; later filters search this copy.
     */
    public final Lazy allItems;
    /**
     * Created once on demand, so getFilter returns the same ItemFilter on every call.
     */
    public final Lazy filter;

    @Override
    public Filter getFilter() {
        return (ItemFilter)filter.getValue();
    }

    public SuggestionAdapter(Context context, List<String> data) {
        super(context, android.R.layout.simple_list_item_1, data);
        Intrinsics.checkNotNullParameter(data, "data");
        items = data;
        final class AllItemsProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new ArrayList<String>(items);
            }

            public AllItemsProvider() {
                super(0);
            }
        }
        allItems = LazyKt.lazy(new AllItemsProvider());
        final class FilterProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new ItemFilter(SuggestionAdapter.this);
            }

            public FilterProvider() {
                super(0);
            }
        }
        filter = LazyKt.lazy(new FilterProvider());
    }

    /**
     * Static accessor that ItemFilter uses to reach the snapshot.
     */
    public static ArrayList getAllItems(SuggestionAdapter adapter) {
        return (ArrayList) adapter.allItems.getValue();
    }
}
