// Stands in for LitePal's model base class (org.litepal.crud.LitePalSupport, not served here).
package org.litepal.crud

import org.litepal.LitePal

open class LitePalSupport {

    /** Row id of this object; 0 until saved or when not read from the database. */
    @Transient
    internal var baseObjId: Long = 0

    /** Inserts a new row, or updates this object's row once it has one. */
    open fun save(): Boolean = LitePal.save(this)

    open fun delete(): Int = LitePal.delete(this)
}
