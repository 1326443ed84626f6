// Stand-ins for Glide's request-manager pieces that bus.WrappedValue cannot use directly.
package com.bumptech.glide.manager

import android.content.Context

/** Stands in for RequestManagerTreeNode; bus.WrappedValue implements no method of it. */
interface RequestManagerNode

/** Stands in for a Glide supplier of a system service, selected by kind (13: the connectivity manager). */
class SystemServiceSupplier(val context: Context, val kind: Int)
