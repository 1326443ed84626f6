package checks;

import android.content.Context;

import dagger.hilt.internal.Preconditions;

// Hilt's fragment context-fix flag and state check, under the names the Hilt_ bases call.
public final class ExecutorHelper {
    private ExecutorHelper() {}

    // hilt-android 2.38.1 has no FragmentGetContextFix flag and nothing here disables the fix, so a
    // detached Hilt fragment's getContext() returns null like a plain fragment's.
    public static boolean isGetContextFixDisabled(Context context) {
        return false;
    }

    public static void checkState(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }
}
