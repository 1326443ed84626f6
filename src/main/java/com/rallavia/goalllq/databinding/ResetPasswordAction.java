package com.rallavia.goalllq.databinding;

import com.rallavia.goalllq.module.main.password.PwdInputFragment;

import kotlin.jvm.functions.Function0;

/**
 * Switches the password screen into reset mode. fragment must be set before invoke.
 */
public final class ResetPasswordAction implements Function0{
    public PwdInputFragment fragment;

    @Override
    public final Object invoke() {
        fragment.getViewModel().getAttemptCount().setValue(0);
        fragment.mode = 1;
        fragment.isReset = true;
        fragment.getBinding().tvPwdTip
                .setText("\u8bf7\u8f93\u5165\u53e3\u4ee4\u91cd\u7f6e\u5bc6\u7801");
        // Reset mode starts with the recovery phrase input shown.
        fragment.getViewModel().getResetMode().setValue(true);
        fragment.getViewModel().getShowPhraseInput().setValue(true);
        // Input is cleared so the reset starts from an empty field.
        fragment.getViewModel().getInput().setValue("");
        // Returns null because the caller expects no result.
        return null;
    }
}
