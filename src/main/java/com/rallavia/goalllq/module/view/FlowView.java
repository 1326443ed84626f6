/*
 * Sizes and places children in rows, counting each child's margins in its width and height.
 * onMeasure measures every child and sizes itself from the widest row and the sum of row heights
 * when a dimension is not exact. onLayout repeats the same row breaking against the current width
 * and places each child at a running x, y offset.
 */
package com.rallavia.goalllq.module.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

// Lays out children left to right, wrapping to a new row when the next child would overflow the width.
public class FlowView extends ViewGroup {
    @Override // android.view.ViewGroup
    public final LayoutParams generateLayoutParams(AttributeSet attributeSet) {
        // Reading XML attributes into MarginLayoutParams lets the MarginLayoutParams casts in
        // onMeasure and onLayout hold for children declared in layout files.
        return new MarginLayoutParams(getContext(), attributeSet);
    }

    @Override // android.view.ViewGroup
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // lines and lineHeights are parallel: entry i of lineHeights is the tallest child in row
        // i, margins included.
        ArrayList lines = new ArrayList();
        ArrayList lineHeights = new ArrayList();
        int width = getWidth();
        ArrayList currentLine = new ArrayList();
        int childCount = getChildCount();
        int lineHeight = 0;
        int lineWidth = 0;
        for (int index = 0; index < childCount; index++) {
            View childAt = getChildAt(index);
            MarginLayoutParams marginLayoutParams = (MarginLayoutParams) childAt.getLayoutParams();
            int measuredHeight = childAt.getMeasuredHeight() + marginLayoutParams.topMargin + marginLayoutParams.bottomMargin;
            int measuredWidth = childAt.getMeasuredWidth() + marginLayoutParams.leftMargin + marginLayoutParams.rightMargin;
            // The limit is the width minus horizontal padding. With width 300 and padding 10 a
            // side it is 280: children 100 and 120 wide fill 220, and a third 90 wide would reach
            // 310, so it starts row two. A child wider than the limit on an empty row closes an
            // empty row of height 0 and then sits alone.
            if ((measuredWidth + lineWidth) > ((width - getPaddingRight()) - getPaddingLeft())) {
                lineHeights.add(Integer.valueOf(lineHeight));
                lines.add(currentLine);
                lineHeight = 0;
                currentLine = new ArrayList();
                lineWidth = 0;
            }
            lineWidth += measuredWidth;
            lineHeight = Math.max(lineHeight, measuredHeight);
            currentLine.add(childAt);
        }
        // The last row is never closed inside the loop, so it is added here; with no children this
        // adds one empty row.
        lineHeights.add(Integer.valueOf(lineHeight));
        lines.add(currentLine);
        int childX = getPaddingLeft();
        int childY = getPaddingTop();
        for (int lineIndex = 0; lineIndex < lines.size(); lineIndex++) {
            List list = (List) lines.get(lineIndex);
            int rowHeight = ((Integer) lineHeights.get(lineIndex)).intValue();
            for (int viewIndex = 0; viewIndex < list.size(); viewIndex++) {
                View view = (View) list.get(viewIndex);
                MarginLayoutParams viewParams = (MarginLayoutParams) view.getLayoutParams();
                int childLeft = childX + viewParams.leftMargin;
                int childTop = childY + viewParams.topMargin;
                view.layout(childLeft, childTop, view.getMeasuredWidth() + childLeft, view.getMeasuredHeight() + childTop);
                // Advances by the same margin-inclusive width used for breaking, so placement
                // follows the rows built above.
                childX += view.getMeasuredWidth() + viewParams.leftMargin + viewParams.rightMargin;
            }
            childX = getPaddingLeft();
            // Each row moves down by its tallest child plus margins; shorter children stay
            // top-aligned after their top margin.
            childY += rowHeight;
        }
    }

    @Override // android.view.ViewGroup, android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int size = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int childCount = getChildCount();
        int maxWidth = 0;
        int totalHeight = 0;
        int lineWidth = 0;
        int lineHeight = 0;
        for (int index = 0; index < childCount; index++) {
            View childAt = getChildAt(index);
            // measureChild subtracts only this view's padding from the specs, not the child's
            // margins; margins are added to the child's size afterwards.
            measureChild(childAt, widthMeasureSpec, heightMeasureSpec);
            MarginLayoutParams marginLayoutParams = (MarginLayoutParams) childAt.getLayoutParams();
            int measuredHeight = childAt.getMeasuredHeight() + marginLayoutParams.topMargin + marginLayoutParams.bottomMargin;
            int measuredWidth = childAt.getMeasuredWidth() + marginLayoutParams.leftMargin + marginLayoutParams.rightMargin;
            int nextWidth = lineWidth + measuredWidth;
            if (nextWidth > ((size - getPaddingRight()) - getPaddingLeft())) {
                maxWidth = Math.max(maxWidth, lineWidth);
                totalHeight += lineHeight;
                lineHeight = measuredHeight;
                lineWidth = measuredWidth;
            } else {
                lineWidth = nextWidth;
                lineHeight = Math.max(lineHeight, measuredHeight);
            }
            // The final row has no later break to record it. In the example above, with heights
            // 40, 50 and 30, rows come to 50 and 30, total height 80, widest row 220.
            if (index == childCount - 1) {
                totalHeight += lineHeight;
                maxWidth = Math.max(maxWidth, lineWidth);
            }
        }
        int finalWidth = size;
        // An exact spec size is kept. AT_MOST and UNSPECIFIED use the content plus padding, and the
        // result is not clamped to the spec size.
        if (mode != MeasureSpec.EXACTLY) {
            finalWidth = getPaddingLeft() + maxWidth + getPaddingRight();
        }
        int finalHeight = heightSize;
        if (heightMode != MeasureSpec.EXACTLY) {
            // In the example, padding 10 all round gives 240 by 100 when neither dimension is
            // exact; with no children only padding remains.
            finalHeight = getPaddingTop() + totalHeight + getPaddingBottom();
        }
        setMeasuredDimension(finalWidth, finalHeight);
    }

    public FlowView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
