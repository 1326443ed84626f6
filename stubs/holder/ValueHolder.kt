// Stands in for Glide's GlideSuppliers.GlideSupplier; bus.WrappedValue implements no method of it.
package holder

interface ValueHolder
