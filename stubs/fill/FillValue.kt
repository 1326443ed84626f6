// The element type kotlin/collections/ArraysKt.fillRange fills with.
package fill

class FillValue
