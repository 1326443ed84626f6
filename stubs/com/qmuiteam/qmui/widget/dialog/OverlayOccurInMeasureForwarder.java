// Stands in for QMUI's QMUIDialogBuilder$1: passes a measured keyboard overlay to the builder.
package com.qmuiteam.qmui.widget.dialog;

public class OverlayOccurInMeasureForwarder implements QMUIDialogRootLayout.OverlayOccurInMeasureCallback {
    private final DialogBuilderState builder;

    public OverlayOccurInMeasureForwarder(DialogBuilderState builder) {
        this.builder = builder;
    }

    @Override
    public void call() {
        builder.onOverlayOccurredInMeasure();
    }
}
