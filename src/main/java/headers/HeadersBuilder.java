package headers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import functions.BinaryFunction;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Mutable multi-map from name to value list. With ignoreCase false, names keep insertion order in
 * a LinkedHashMap; with it true, they go into an IgnoreCaseMap.
 */
public class HeadersBuilder implements StringValuesBuilder {
    public final boolean ignoreCase;
    public final Map<String, List<String>> values;

    public HeadersBuilder(boolean z, int i) {
        this.ignoreCase = z;
        Map map;
        if (z) {
            map = new IgnoreCaseMap<>();
        } else {
            Sentinel sentinel = Sentinel.INSTANCE;
            map = new LinkedHashMap<>();
        }
        this.values = map;
    }

    @Override // headers.StringValuesBuilder
    public void add(String name, String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        checkValue(value);
        // The value is checked before the name entry is created, so if checkValue throws, no empty
        // entry is left behind.
        getOrCreateValues(name).add(value);
    }

    @Override // headers.StringValuesBuilder
    public void addAll(StringValues stringValues) {
        Intrinsics.checkNotNullParameter(stringValues, "stringValues");

        // Copies every name and its values from the given source into this builder.
        final class ValueAdder extends Lambda implements BinaryFunction<String, List<String>, Unit> {
            public ValueAdder() {
                super(2);
            }

            @Override // functions.BinaryFunction
            public Unit invoke(String str, List<String> list) {
                String key = str;
                List<String> value = list;
                Intrinsics.checkNotNullParameter(key, "name");
                Intrinsics.checkNotNullParameter(value, "values");
                HeadersBuilder.this.addValues(key, value);
                return Unit.INSTANCE;
            }
        }

        // Goes through addValues, so names already present keep their earlier values and the new
        // ones are appended after them.
        stringValues.forEach(new ValueAdder());
    }

    @Override // headers.StringValuesBuilder
    public void addValues(String str, Iterable<String> iterable) {
        Intrinsics.checkNotNullParameter(str, "name");
        Intrinsics.checkNotNullParameter(iterable, "values");
        // The entry is created before the loop, so an empty iterable still leaves the name mapped
        // to an empty list, and isEmpty turns false.
        List<String> orCreateValues = getOrCreateValues(str);
        for (String str2 : iterable) {
            checkValue(str2);
            orCreateValues.add(str2);
        }
    }

    @Override
    public void clear() {
        this.values.clear();
    }

    /**
     * Overridable hook, called only when a name is first inserted.
     */
    public void checkName(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
    }

    /**
     * Overridable hook, run on every value before it is stored.
     */
    public void checkValue(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
    }

    @Override
    public Set<Map.Entry<String, List<String>>> entries() {
        return j4.f_2.c0(this.values.entrySet());
    }

    public String getJoinedValue(String str) {
        List<String> values = getValues(str);
        // Null means the name was never added, which is different from a name holding an empty
        // list.
        if (values == null) {
            return null;
        }
        return z3.n.X(values);
    }

    public final List<String> getOrCreateValues(String str) {
        List<String> listArrayList = this.values.get(str);
        if (listArrayList == null) {
            Sentinel sentinel = Sentinel.INSTANCE;
            listArrayList = new ArrayList<>();
            // checkName runs before put, so if it throws, the map is left unchanged.
            checkName(str);
            this.values.put(str, listArrayList);
        }
        return listArrayList;
    }

    @Override // headers.StringValuesBuilder
    public List<String> getValues(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return this.values.get(name);
    }

    @Override // headers.StringValuesBuilder
    public boolean isEmpty() {
        return this.values.isEmpty();
    }

    @Override
    public Set<String> names() {
        // Live key set: removing a name from it removes the entry from this builder.
        return this.values.keySet();
    }

    /**
     * Has no effect when the name is absent.
     */
    public void remove(String str) {
        this.values.remove(str);
    }

    @Override // headers.StringValuesBuilder
    public final boolean getIgnoreCase() {
        return this.ignoreCase;
    }
}
