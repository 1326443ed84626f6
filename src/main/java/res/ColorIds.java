/*
 * Exposes two R.color resource ids as mutable static int fields.
 */
package res;

import com.rallavia.goalllq.R;

public abstract class ColorIds {
    public static int white = R.color.white;
    public static int color_99 = R.color.color_99;
}
