/*
 * Gathers static shortcuts that each forward one call to the stdlib array helpers in
 * ArraysKt___ArraysJvmKt or ArraysKt___ArraysKt. Each shortcut fixes some of the helper's
 * arguments, for example a zero start index, a whole-array range, a fill value or a separator. The
 * shortcuts cover copying ranges, filling, joining into strings and sorting a prefix. They keep no
 * state, and the private constructor means the class is only used through its static methods.
 */
package kotlin.collections;

import java.io.IOException;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.internal.Symbol;

public final class ArraysKt extends ArraysKt___ArraysKt {
    private ArraysKt() {}

    /**
     * Copies source elements from startIndex up to but excluding endIndex into destination,
     * beginning at destinationOffset. For example, startIndex 2, endIndex 5 and offset 0 copy
     * source[2..4] into destination[0..2].
     */
    public static void copyRange(float[] source, float[] destination, int destinationOffset, int startIndex, int endIndex) {
        ArraysKt___ArraysJvmKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static void copyRange(int[] source, int[] destination, int destinationOffset, int startIndex, int endIndex) {
        ArraysKt___ArraysJvmKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static void copyRange(long[] source, long[] destination, int destinationOffset, int startIndex, int endIndex) {
        ArraysKt___ArraysJvmKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static void copyRange(Object[] source, Object[] destination, int destinationOffset, int startIndex, int endIndex) {
        ArraysKt___ArraysJvmKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static void copyRange(short[] source, short[] destination, int destinationOffset, int startIndex, int endIndex) {
        ArraysKt___ArraysJvmKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    // Copies the range to the start of the destination.
    public static void copyRangeToStart(byte[] source, byte[] destination, int startIndex, int endIndex) {
        ArraysKt___ArraysJvmKt.copyInto(source, destination, 0, startIndex, endIndex);
    }

    // Copies the whole source to the given offset.
    public static void copyAllTo(float[] source, float[] destination, int destinationOffset) {
        ArraysKt___ArraysJvmKt.copyInto(source, destination, destinationOffset, 0, source.length);
    }

    // The mask picks which arguments fall back to their defaults.
    public static void copyRangeWithMask(int[] source, int[] destination, int destinationOffset, int endIndex, int mask) {
        // Bit 2 resets the offset to 0 and bit 8 resets endIndex to source.length, while the start
        // index is always 0. For example, mask 10 sets both bits and copies the whole source to
        // the start of destination.
        ArraysKt___ArraysJvmKt.copyInto(source, destination, (mask & 2) != 0 ? 0 : destinationOffset, 0, (mask & 8) != 0 ? source.length : endIndex);
    }

    // Copies the whole source to the given offset.
    public static void copyAllTo(long[] source, long[] destination, int destinationOffset) {
        ArraysKt___ArraysJvmKt.copyInto(source, destination, destinationOffset, 0, source.length);
    }

    // The mask picks which arguments fall back to their defaults.
    public static void copyRangeWithMask(Object[] source, Object[] destination, int destinationOffset, int endIndex, int mask) {
        // Works the same as the int version: mask 2 forces offset 0, and mask 8 copies up to
        // source.length.
        ArraysKt___ArraysJvmKt.copyInto(source, destination, (mask & 2) != 0 ? 0 : destinationOffset, 0, (mask & 8) != 0 ? source.length : endIndex);
    }

    public static void fillRange(Object[] array, Object value, int fromIndex, int toIndex) {
        // Sets every slot from fromIndex up to but excluding toIndex to the same value reference.
        ArraysKt___ArraysJvmKt.fill(array, value, fromIndex, toIndex);
    }

    public static void fillWithMinusOne(int[] array) {
        // Covers the whole array, so an empty array is left unchanged.
        ArraysKt___ArraysJvmKt.fill(array, -1, 0, array.length);
    }

    // Fills every byte of each element with 0x80.
    public static void fillWithPattern(long[] array) {
        ArraysKt___ArraysJvmKt.fill(array, -9187201950435737472L, 0, array.length);
    }

    public static void fillWithSymbol(Object[] array, Symbol symbol) {
        // The same symbol instance is stored in every slot, so a slot can be tested by reference
        // against it.
        ArraysKt___ArraysJvmKt.fill(array, symbol, 0, array.length);
    }

    // Appends the elements between "<" and ">" to the builder.
    public static void joinInAngleBrackets(Object[] array, StringBuilder builder, Function1 transform) {
        // A limit of -1 means no truncation, so the "..." marker is never appended; transform
        // turns each element into text.
        ArraysKt___ArraysKt.joinTo(array, builder, ", ", "<", ">", -1, "...", transform);
    }

    public static String joinWithColons(byte[] bytes, Function1<Byte, CharSequence> formatter) throws IOException {
        // Separates the formatted bytes with ":" and adds no prefix or postfix. An empty array
        // yields an empty string.
        return ArraysKt___ArraysKt.joinToString(bytes, ":", "", "", -1, "...", formatter);
    }

    public static String joinAll(Object[] array) {
        // A null transform leaves each element's own string form in place, joined with ", ".
        return ArraysKt___ArraysKt.joinToString(array, ", ", "", "", -1, "...", null);
    }

    public static void sortPrefix(float[] array, int toIndex) {
        // Sorts only indices 0 up to but excluding toIndex in ascending order and leaves the rest
        // of the array untouched.
        ArraysKt___ArraysJvmKt.sort(array, 0, toIndex);
    }

    public static void sortPrefix(int[] array, int toIndex) {
        ArraysKt___ArraysJvmKt.sort(array, 0, toIndex);
    }

    public static void sortPrefix(long[] array, int toIndex) {
        ArraysKt___ArraysJvmKt.sort(array, 0, toIndex);
    }

    public static void sortPrefixDescending(float[] array, int toIndex) {
        // Sorts indices 0 up to but excluding toIndex in descending order, leaving later elements
        // in place.
        ArraysKt___ArraysKt.sortDescending(array, 0, toIndex);
    }

    public static void sortPrefixDescending(int[] array, int toIndex) {
        ArraysKt___ArraysKt.sortDescending(array, 0, toIndex);
    }

    public static void sortPrefixDescending(long[] array, int toIndex) {
        ArraysKt___ArraysKt.sortDescending(array, 0, toIndex);
    }
}
