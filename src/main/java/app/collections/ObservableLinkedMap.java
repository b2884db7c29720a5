/*
 * Keeps key-value entries in a doubly-linked list in insertion order, and finds keys by walking
 * from head through findNode with equals. putLast appends, putIfAbsent appends only when findNode
 * finds no match, and remove unlinks a node after first telling every registered iterator about
 * it. Iterators are registered in a WeakHashMap as they are created, so each stays a removal
 * listener until it becomes unreachable and is collected. equals, hashCode and toString all walk
 * the entries through iterator(), so each call registers one more listener.
 */
package app.collections;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * A map kept as a doubly-linked list of entries in insertion order.
 * <p>
 * Iterators created by this map are notified when an entry is removed, so removing entries while
 * iterating is safe. Collection views like {@code Set<K> keySet()} are not provided.
 *
 * @param <K> The key type
 * @param <V> The value type
 * @see java.util.Map
 */
@SuppressWarnings({"unused", "unchecked"})
public class ObservableLinkedMap<K, V> implements Iterable<Map.Entry<K, V>> {

    // Entry holding one fixed key and value plus the prev and next links that the map rewrites as
    // it appends and unlinks nodes.
    public static class Node<K, V> implements Map.Entry<K, V> {

        public final K key;

        public final V value;

        public Node<K, V> next;

        public Node<K, V> prev;

        public Node(@NonNull K key, V value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Node)) {
                return false;
            }
            Node<?, ?> other = (Node<?, ?>) obj;
            // Only another Node can compare equal, and both key and value must match by equals.
            return key.equals(other.key) && value.equals(other.value);
        }

        @Override
        public K getKey() {
            return key;
        }

        @Override
        public V getValue() {
            return value;
        }

        @Override
        public int hashCode() {
            // Combines the key and value hashes by XOR, the formula Map.Entry prescribes for
            // entries.
            return key.hashCode() ^ value.hashCode();
        }

        /**
         * {@inheritDoc}
         *
         * @throws UnsupportedOperationException always
         */
        @Override
        public V setValue(V value) {
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        @Override
        public String toString() {
            return key + "=" + value;
        }
    }

    public Node<K, V> head;

    public Node<K, V> tail;

    // Keys are the live iterators; the Boolean is always stored as false, and only the key set is
    // read, in remove.
    public WeakHashMap<RemovalListener<K, V>, Boolean> iterators = new WeakHashMap<>();

    // Incremented by putLast, and decremented by remove only when a node was found.
    public int size = 0;

    public ObservableLinkedMap() {
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ObservableLinkedMap)) {
            return false;
        }
        ObservableLinkedMap<K, V> other = (ObservableLinkedMap<K, V>) obj;
        // Different counts settle the result without walking either list.
        if (size != other.size) {
            return false;
        }
        Iterator<Map.Entry<K, V>> iter1 = iterator();
        Iterator<Map.Entry<K, V>> iter2 = other.iterator();
        // Entries are compared pairwise in list order, so two maps holding the same entries in a
        // different order are not equal.
        while (iter1.hasNext() && iter2.hasNext()) {
            Map.Entry<K, V> next1 = iter1.next();
            Object next2 = iter2.next();
            if ((next1 == null && next2 != null) || (next1 != null && !next1.equals(next2))) {
                return false;
            }
        }
        // Equal only if both iterators ran out together.
        return !(iter1.hasNext() || iter2.hasNext());
    }

    // Linear scan from head that returns the first node whose key equals the argument, or null
    // when none matches or the map is empty.
    public Node<K, V> findNode(@NonNull K key) {
        Node<K, V> current = head;
        while (current != null) {
            if (current.key.equals(key)) {
                break;
            } else {
                current = current.next;
            }
        }
        return current;
    }

    /**
     * Returns an iterator that steps back when its current entry is removed, so that the following
     * {@code next()} continues with the entry after the removed one.
     *
     * @return A {@link SupportRemovalIterator}
     */
    public SupportRemovalIterator supportRemovalIterator() {
        SupportRemovalIterator iterator = new SupportRemovalIterator();
        // Registering makes remove call back into this iterator so it can move off a removed node.
        iterators.put(iterator, false);
        return iterator;
    }

    // Appends without looking for an existing key, so a repeated key leaves two nodes and findNode
    // keeps returning the earlier one.
    public Node<K, V> putLast(@NonNull K key, V value) {
        Node<K, V> node = new Node<>(key, value);
        size += 1;
        // On an empty map the new node becomes both head and tail.
        if (tail == null) {
            head = node;
        } else {
            tail.next = node;
            node.prev = tail;
        }
        tail = node;
        return node;
    }

    public V putIfAbsent(@NonNull K key, V value) {
        Node<K, V> search = findNode(key);
        if (search != null) {
            // An existing entry keeps its old value; a null return means the pair was appended, or
            // that the stored value was itself null.
            return search.value;
        }
        putLast(key, value);
        return null;
    }

    public V remove(@NonNull K key) {
        Node<K, V> node = findNode(key);
        if (node == null) {
            return null;
        }
        size -= 1;
        // Listeners are told before the node is unlinked, so they can still follow its prev and
        // next links to step past it.
        if (!iterators.isEmpty()) {
            for (RemovalListener<K, V> iterator : iterators.keySet()) {
                iterator.onEntryRemoved(node);
            }
        }
        Node<K, V> prev = node.prev;
        Node<K, V> next = node.next;
        // A node without prev was the head and one without next was the tail, so those ends move
        // to its neighbours.
        if (prev != null) {
            prev.next = next;
        } else {
            head = next;
        }
        if (next != null) {
            next.prev = prev;
        } else {
            tail = prev;
        }
        node.prev = node.next = null;
        return node.value;
    }

    @Override
    public int hashCode() {
        // Sum of the entry hashes, which does not depend on order, so maps that equals accepts
        // always hash alike.
        int code = 0;
        Iterator<Map.Entry<K, V>> iterator = iterator();
        while (iterator.hasNext()) {
            code += iterator.next().hashCode();
        }
        return code;
    }

    /**
     * Returns an iterator over the entries in insertion order. The iterator is notified of removals
     * from this map, so entries removed while iterating are skipped.
     *
     * @see AscendingIterator
     */
    @NonNull
    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        // Bounds are fixed at creation: iteration ends at the tail of that moment, so entries
        // appended afterwards are not visited.
        AscendingIterator<K, V> iterator = new AscendingIterator<>(head, tail);
        iterators.put(iterator, false);
        return iterator;
    }

    @NonNull
    @Override
    public String toString() {
        // Produces text such as [a=1, b=2], or [] for an empty map.
        StringBuilder builder = new StringBuilder("[");
        Iterator<Map.Entry<K, V>> iterator = iterator();
        while (iterator.hasNext()) {
            Map.Entry<K, V> next = iterator.next();
            builder.append(next.toString());
            if (iterator.hasNext()) {
                builder.append(", ");
            }
        }
        return builder.append("]").toString();
    }

    public interface RemovalListener<K, V> {

        void onEntryRemoved(Node<K, V> node);
    }

    // cursor is the node next() returns next and last is the final node it will return; subclasses
    // set the direction through advance and retreat.
    public static abstract class LinkedIterator<K, V> implements Iterator<Map.Entry<K, V>>, RemovalListener<K, V> {

        public Node<K, V> cursor;

        public Node<K, V> last;

        public LinkedIterator(Node<K, V> cursor, Node<K, V> last) {
            this.last = last;
            this.cursor = cursor;
        }

        @Override
        public boolean hasNext() {
            return cursor != null;
        }

        public abstract Node<K, V> retreat(Node<K, V> node);

        public abstract Node<K, V> advance(Node<K, V> node);

        @Override
        public void onEntryRemoved(Node<K, V> node) {
            // When the removed node is both cursor and last, nothing is left to return, so both
            // are cleared and the checks below do nothing.
            if (last == node) {
                if (node == cursor) {
                    cursor = last = null;
                }
            }
            // Losing the final node moves the end back one step; with A, B, C, cursor B and last
            // C, removing C sets last to B, so next() returns B and then stops.
            if (last == node) {
                last = retreat(last);
            }
            if (cursor == node) {
                // The removed node still has its links here, so advance reaches its successor; if
                // it was the final node, iteration ends instead.
                cursor = (cursor == last || last == null) ? null : advance(cursor);
            }
        }

        @Override
        public Map.Entry<K, V> next() {
            Node<K, V> t = cursor;
            // Returns the current node and moves on, clearing cursor once last has been returned.
            cursor = (cursor == last || last == null) ? null : advance(cursor);
            return t;
        }
    }

    public static class AscendingIterator<K, V> extends LinkedIterator<K, V> {

        public AscendingIterator(Node<K, V> cursor, Node<K, V> last) {
            super(cursor, last);
        }

        @Override
        public Node<K, V> retreat(Node<K, V> node) {
            return node.prev;
        }

        @Override
        public Node<K, V> advance(Node<K, V> node) {
            return node.next;
        }
    }

    // Walks through prev links, so next() moves toward the head and retreat moves toward the tail.
    public static class DescendingIterator<K, V> extends LinkedIterator<K, V> {

        public DescendingIterator(Node<K, V> cursor, Node<K, V> last) {
            super(cursor, last);
        }

        @Override
        public Node<K, V> retreat(Node<K, V> node) {
            return node.next;
        }

        @Override
        public Node<K, V> advance(Node<K, V> node) {
            return node.prev;
        }
    }

    /**
     * Removal of current element is safe.
     */
    public class SupportRemovalIterator implements Iterator<Node<K, V>>, RemovalListener<K, V> {

        /**
         * True until the first next() call, and set again when the removed node the cursor stood
         * on was the head.
         */
        public boolean beforeStart = true;

        public Node<K, V> cursor;

        @Override
        public boolean hasNext() {
            if (beforeStart) {
                return head != null;
            }
            // Reads the live links, so unlike AscendingIterator it also reaches entries appended
            // after it was created.
            return !(cursor == null || cursor.next == null);
        }

        @Override
        public Node<K, V> next() {
            if (beforeStart) {
                beforeStart = false;
                cursor = head;
            } else {
                cursor = (cursor == null) ? null : cursor.next;
            }
            return cursor;
        }

        @Override
        public void onEntryRemoved(Node<K, V> node) {
            if (node == cursor) {
                // Stepping back lets the following next() take prev.next, which remove then points
                // at the successor; removing the head leaves no prev, so beforeStart is set and
                // next() restarts at the new head, as when removing A from A, B, C makes B come
                // next.
                cursor = cursor.prev;
                beforeStart = cursor == null;
            }
        }
    }
}
