// Stands in for QMUI's QMUIDialogBuilder$1 (renamed q_2): passes a measured keyboard overlay to the builder.
package com.qmuiteam.qmui.widget.dialog;

public class q_2 implements QMUIDialogRootLayout.OverlayOccurInMeasureCallback {
    private final s_2 builder;

    public q_2(s_2 builder) {
        this.builder = builder;
    }

    @Override
    public void call() {
        builder.onOverlayOccurredInMeasure();
    }
}
