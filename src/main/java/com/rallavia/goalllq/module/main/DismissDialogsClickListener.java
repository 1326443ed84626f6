/*
 * Dismisses a pair of config dialogs when its view is clicked. Both dialogs and a kind value are
 * supplied at construction.
 */
package com.rallavia.goalllq.module.main;

import android.view.View;

import app.dialog.ConfigDialogFragment;

public final class DismissDialogsClickListener implements View.OnClickListener {

    public final int kind;

    public final ConfigDialogFragment cancelDialog;

    public final ConfigDialogFragment confirmDialog;

    public DismissDialogsClickListener (ConfigDialogFragment cancelDialog, ConfigDialogFragment confirmDialog, int kind) {

        this.kind = kind;
        this.cancelDialog = cancelDialog;
        this.confirmDialog = confirmDialog;
    }

    @Override
    public final void onClick(View view) {
        // Case 0 reads MainActivity.defaultType and has no break, so it falls through. Every kind
        // therefore ends by dismissing cancelDialog, then confirmDialog, and both must be
        // non-null.
        switch (kind) {
            case 0 : {
                int defaultType = MainActivity.defaultType;
            }
            default : {
                cancelDialog.dismiss();
                confirmDialog.dismiss();
            }
        }
    }
}
