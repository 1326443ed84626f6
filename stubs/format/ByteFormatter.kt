// The byte transform kotlin/collections/ArraysKt.joinWithColons hands to joinToString.
package format

interface ByteFormatter : (Byte) -> CharSequence
