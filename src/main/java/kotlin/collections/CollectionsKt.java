/*
 * Gathers static shortcuts that each forward one call to the stdlib collection helpers in the
 * CollectionsKt__ and CollectionsKt___ classes. They fix arguments such as the search range, the
 * default size or the drop count. The shortcuts cover adding, searching, dropping, picking
 * elements, joining, sorting, converting and zipping. They keep no state, and the private
 * constructor limits use to the static methods.
 */
package kotlin.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import kotlin.sequences.Sequence;

import okio.ByteString;

public final class CollectionsKt extends CollectionsKt___CollectionsKt {
    private CollectionsKt() {}

    public static void addAllFrom(Collection collection, Iterable elements) {
        // Adds every element of elements to collection in place, in iteration order.
        CollectionsKt__MutableCollectionsKt.addAll(collection, elements);
    }

    public static void addAllFrom(Collection collection, Sequence elements) {
        CollectionsKt__MutableCollectionsKt.addAll(collection, elements);
    }

    public static void addAllFrom(Collection collection, Object[] elements) {
        CollectionsKt__MutableCollectionsKt.addAll(collection, elements);
    }

    public static int binarySearchFor(List list, ByteString element) {
        // Searches the whole list, which must be sorted by natural order. The result is the index
        // when found, otherwise minus the insertion point minus one; for example, searching b in
        // [a, c] gives -2.
        return CollectionsKt__CollectionsKt.binarySearch(list, element, 0, list.size());
    }

    public static int sizeOrDefault(Iterable iterable) {
        // Returns the real size for a Collection and 10 for any other Iterable, which suits a
        // presizing hint.
        return CollectionsKt__IterablesKt.collectionSizeOrDefault(iterable, 10);
    }

    public static List dropFirst(int count, List list) {
        // The count comes before the list here. The result is a new list without the first count
        // elements, and a negative count throws IllegalArgumentException.
        return CollectionsKt___CollectionsKt.drop(list, count);
    }

    public static List dropLastOne(List list) {
        // Returns a new list without the last element, and an empty list stays empty.
        return CollectionsKt___CollectionsKt.dropLast(list, 1);
    }

    public static Object firstOrNullOf(Set set) {
        // Returns null for an empty set; otherwise it returns the first element in the set's
        // iteration order.
        return CollectionsKt___CollectionsKt.firstOrNull(set);
    }

    public static IntRange indicesOf(Collection groups) {
        // Gives 0..size-1, so an empty collection yields the empty range 0..-1.
        return CollectionsKt__CollectionsKt.getIndices(groups);
    }

    public static Set intersectWith(EnumSet set, Set other) {
        // Returns a new set of elements present in both arguments; neither input is changed.
        return CollectionsKt___CollectionsKt.intersect(set, other);
    }

    public static Appendable joinWithSeparator(List list, StringBuilder builder, String separator) {
        // Joins with no prefix, no postfix and no limit, appending to builder and returning that
        // same builder.
        return CollectionsKt___CollectionsKt.joinTo(list, builder, separator, "", "", -1, "...", null);
    }

    // The mask picks which arguments fall back to their defaults.
    public static String joinToStringWithMask(Iterable iterable, String separator, String prefix, String postfix, Function1 transform, int mask) {
        return CollectionsKt___CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, (mask & 8) != 0 ? -1 : 0, (mask & 16) != 0 ? "..." : null, (mask & 32) != 0 ? null : transform);
    }

    public static Comparable maxElement(Collection collection) {
        // Throws NoSuchElementException on an empty collection.
        return CollectionsKt___CollectionsKt.maxOrThrow((Iterable<Comparable>) collection);
    }

    public static Comparable minElement(ArrayList list) {
        // Unlike maxElement, an empty list yields null here instead of throwing.
        return CollectionsKt___CollectionsKt.minOrNull((Iterable<Comparable>) list);
    }

    public static List plusAll(List list, Iterable elements) {
        return CollectionsKt___CollectionsKt.plus(list, elements);
    }

    public static void retainMatching(EnumSet set, Function1 predicate) {
        // Removes in place every element for which predicate returns false.
        CollectionsKt__MutableCollectionsKt.retainAll(set, predicate);
    }

    public static List reversedCopy(ArrayList list) {
        return CollectionsKt___CollectionsKt.reversed(list);
    }

    public static Object singleElement(Collection collection) {
        // Throws if the collection is empty or holds more than one element.
        return CollectionsKt___CollectionsKt.single(collection);
    }

    public static List sortedCopy(List list) {
        // Returns a new list in natural order and leaves the input list unchanged.
        return CollectionsKt___CollectionsKt.sorted(list);
    }

    public static List sortedCopyWith(List list, Comparator comparator) {
        return CollectionsKt___CollectionsKt.sortedWith(list, comparator);
    }

    public static int[] toIntArrayOf(List list) {
        // Unboxes each element into a new primitive array of the same length.
        return CollectionsKt___CollectionsKt.toIntArray(list);
    }

    public static Set toSetOf(ArrayList list) {
        return CollectionsKt___CollectionsKt.toSet(list);
    }

    // Pairs the elements of other with those of list, other's first.
    public static List zipPairs(ArrayList list, List other) {
        return CollectionsKt___CollectionsKt.zip(other, list);
    }
}
