/*
 * An immutable holder for two values of any types, with null allowed in either slot. Its equality,
 * hash and text form are all built from both components.
 */
package util;

import androidx.core.util.ObjectsCompat;

public class Pair<F, S> {
    public final F first;
    public final S second;

    @Override
    public boolean equals(Object obj) {
        // The instanceof test also rejects null. Type arguments are not checked, so two Pairs with
        // equal components match whatever their declared types.
        if (!(obj instanceof Pair)) {
            return false;
        }
        Pair pair = (Pair) obj;
        return ObjectsCompat.equals(pair.first, this.first) && ObjectsCompat.equals(pair.second, this.second);
    }

    public Pair(F first, S second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public int hashCode() {
        F f = this.first;
        // A null component hashes to 0. Because of the XOR, Pair(a, b) and Pair(b, a) hash alike,
        // and Pair(x, x) hashes to 0.
        int hash = f == null ? 0 : f.hashCode();
        S s = this.second;
        return hash ^ (s != null ? s.hashCode() : 0);
    }

    @Override
    public String toString() {
        // A null component prints as null, so Pair(1, null) gives "Pair{1 null}".
        StringBuilder sb = new StringBuilder("Pair{");
        sb.append(this.first);
        sb.append(" ");
        sb.append(this.second);
        sb.append("}");
        return sb.toString();
    }
}
