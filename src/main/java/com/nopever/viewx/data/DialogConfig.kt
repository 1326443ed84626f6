/*
 * Holds a dialog's window settings as mutable fields and moves them through a Parcel.
 * writeToParcel and the private Parcel constructor must handle the fields in the same order and
 * with the same types. Booleans travel as ints, 1 for true and 0 for false. A new field has to be
 * added at the same place in both methods.
 */
package com.nopever.viewx.data

import android.os.Parcel
import android.os.Parcelable
import android.view.Gravity
import android.view.ViewGroup

/**
 * Window settings for ConfigDialogFragment. width/height win when > 0, else the percents of the
 * screen apply.
 */
class DialogConfig() : Parcelable {
    var isBottomSheet = false
    var layoutRes = 0
    var bindingClassName: String? = null
    var width = ViewGroup.LayoutParams.WRAP_CONTENT
    var height = ViewGroup.LayoutParams.WRAP_CONTENT
    var widthPercent = 0f
    var heightPercent = 0f
    var alpha = 1f
    var dimAmount = 0.5f
    var useOffset = false
    var offsetX = 0
    var offsetY = 0
    var gravity = Gravity.CENTER
    var windowAnimations = 0
    var cancelable = true
    var canceledOnTouchOutside = true
    var cornerRadius = 0

    private constructor(p: Parcel) : this() {
        // Reads must follow writeToParcel's order exactly; one out of place shifts every later
        // field, so that, for example, width would receive layoutRes.
        isBottomSheet = p.readInt() != 0
        layoutRes = p.readInt()
        // readString may return null, which the nullable bindingClassName accepts.
        bindingClassName = p.readString()
        width = p.readInt()
        height = p.readInt()
        widthPercent = p.readFloat()
        heightPercent = p.readFloat()
        alpha = p.readFloat()
        dimAmount = p.readFloat()
        useOffset = p.readInt() != 0
        offsetX = p.readInt()
        offsetY = p.readInt()
        gravity = p.readInt()
        windowAnimations = p.readInt()
        // Any nonzero int reads as true, matching the 1 that writeToParcel writes.
        cancelable = p.readInt() != 0
        canceledOnTouchOutside = p.readInt() != 0
        cornerRadius = p.readInt()
    }

    override fun writeToParcel(p: Parcel, flags: Int) {
        p.writeInt(if (isBottomSheet) 1 else 0)
        p.writeInt(layoutRes)
        p.writeString(bindingClassName)
        p.writeInt(width)
        p.writeInt(height)
        p.writeFloat(widthPercent)
        p.writeFloat(heightPercent)
        p.writeFloat(alpha)
        p.writeFloat(dimAmount)
        p.writeInt(if (useOffset) 1 else 0)
        p.writeInt(offsetX)
        p.writeInt(offsetY)
        p.writeInt(gravity)
        p.writeInt(windowAnimations)
        p.writeInt(if (cancelable) 1 else 0)
        p.writeInt(if (canceledOnTouchOutside) 1 else 0)
        p.writeInt(cornerRadius)
    }

    override fun describeContents() = 0

    /**
     * Named CREATOR so that the Parcelable machinery finds it as DialogConfig's static CREATOR
     * field.
     */
    companion object CREATOR : Parcelable.Creator<DialogConfig> {
        override fun createFromParcel(p: Parcel) = DialogConfig(p)
        /**
         * Returns an array of the requested size filled with nulls.
         */
        override fun newArray(size: Int) = arrayOfNulls<DialogConfig>(size)
    }
}
