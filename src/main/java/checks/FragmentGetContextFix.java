package checks;

import android.content.Context;

// Hilt's fragment getContext() fix flag, which hilt-android 2.38.1 does not have yet.
public final class FragmentGetContextFix {
    private FragmentGetContextFix() {}

    // Nothing here disables the fix, so a detached Hilt fragment's getContext() returns null like a plain
    // fragment's.
    public static boolean isFragmentGetContextFixDisabled(Context context) {
        return false;
    }
}
