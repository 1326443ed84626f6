// Glide's request-manager internals under their shrinker names.
package com.bumptech.glide.manager

import android.content.Context

/** Stands in for RequestManagerTreeNode; bus.WrappedValue implements no method of it. */
interface n_2

typealias l_2 = RequestManagerFragment
typealias t_2 = SupportRequestManagerFragment

/** Stands in for a shrinker-merged Glide supplier lambda (kind 13: the connectivity manager). */
class o(val context: Context, val kind: Int)
