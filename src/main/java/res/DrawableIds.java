/*
 * Exposes the tab_select_bg drawable resource id as a mutable static field.
 */
package res;

import com.rallavia.goalllq.R;

public abstract class DrawableIds {
    public static int tab_select_bg = R.drawable.tab_select_bg;
}
