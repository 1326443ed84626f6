package com.rallavia.goalllq.databinding;

import android.view.View;

import com.rallavia.goalllq.module.main.MainActivity;

public final class PrivateVideoClickListener implements View.OnClickListener{
    public MainActivity activity;

    @Override
    public final void onClick(View view) {
        // activity must be assigned before a click, or this throws NullPointerException.
        this.activity.onClickPrivateVideo(view);
    }
}
