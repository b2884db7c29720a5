/*
 * Keeps name-to-value-list pairs for the StringValues interface by copying the given map into
 * either an IgnoreCaseMap or a LinkedHashMap, chosen by the constructor flag. The class's own
 * methods only read that map after construction. forEach walks its entries, getValues and
 * getJoinedValue look up one name, and names and entries pass the key and entry views to
 * j4.f_2.c0. equals and hashCode both rest on entries() plus the ignoreCase flag, so two instances
 * with the same pairs but different flags are unequal.
 */
package headers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public class Headers implements StringValues {
    public final boolean ignoreCase;
    public final Map<String, List<String>> values;

    public Headers(boolean z, Map<String, ? extends List<String>> map) {
        this.ignoreCase = z;
        // With z true the keys go into an IgnoreCaseMap; otherwise a LinkedHashMap keeps the
        // source map's iteration order, which forEach and entries() later follow.
        Map<String, List<String>> linkedHashMap = z ? new IgnoreCaseMap<>() : new LinkedHashMap<>();
        // Each value list is copied so later changes to the source map do not leak in.
        for (Map.Entry<String, ? extends List<String>> entry : map.entrySet()) {
            String key = entry.getKey();
            List<String> value = entry.getValue();
            int size = value.size();
            ArrayList<String> list = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                list.add(value.get(i));
            }
            linkedHashMap.put(key, list);
        }
        this.values = linkedHashMap;
    }

    @Override // headers.StringValues
    public void forEach(Function2<? super String, ? super List<String>, Unit> binaryFunction) {
        for (Map.Entry<String, List<String>> entry : this.values.entrySet()) {
            binaryFunction.invoke(entry.getKey(), entry.getValue());
        }
    }

    @Override // headers.StringValues
    public List<String> getValues(String str) {
        Intrinsics.checkNotNullParameter(str, "name");
        return this.values.get(str);
    }

    @Override // headers.StringValues
    public boolean isEmpty() {
        return this.values.isEmpty();
    }

    @Override // headers.StringValues
    public Set<String> names() {
        return j4.f_2.c0(this.values.keySet());
    }

    @Override // headers.StringValues
    public String getJoinedValue(String str) {
        List<String> list = this.values.get(str);
        // A name with no list yields null here rather than being passed to z3.n.X.
        if (list == null) {
            return null;
        }
        return z3.n.X(list);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StringValues)) {
            return false;
        }
        StringValues stringValues = (StringValues) other;
        return this.ignoreCase == stringValues.getIgnoreCase()
                && Intrinsics.areEqual(entries(), stringValues.entries());
    }

    @Override // headers.StringValues
    public Set<Map.Entry<String, List<String>>> entries() {
        return j4.f_2.c0(this.values.entrySet());
    }

    @Override
    public int hashCode() {
        // Adds the flag's Boolean hash (1231 for true, 1237 for false) times 961 to the entries'
        // hash; with ignoreCase true that term is 1231 * 961 = 1,182,991.
        return entries().hashCode() + (((this.ignoreCase ? 1231 : 1237) * 31) * 31);
    }

    @Override // headers.StringValues
    public final boolean getIgnoreCase() {
        return this.ignoreCase;
    }
}
