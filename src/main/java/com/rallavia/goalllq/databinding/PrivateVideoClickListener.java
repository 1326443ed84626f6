package com.rallavia.goalllq.databinding;

import android.view.View;

import com.rallavia.goalllq.module.main.MainActivity;

public final class PrivateVideoClickListener implements View.OnClickListener{
    public MainActivity value;

    @Override
    public final void onClick(View view) {
        // value must be assigned before a click, or this throws NullPointerException.
        this.value.onClickPrivateVideo(view);
    }
}
