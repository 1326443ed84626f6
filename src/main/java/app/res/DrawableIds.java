/*
 * Static aliases for four engine icon ids from the app's mipmap resources.
 */
package app.res;

import com.rallavia.goalllq.R;

public abstract class DrawableIds {
    public static int ic_engine_ic1 = R.mipmap.ic_engine_ic1;
    public static int ic_engine_ic2 = R.mipmap.ic_engine_ic2;
    public static int ic_engine_ic3 = R.mipmap.ic_engine_ic3;
    public static int ic_engine_ic4 = R.mipmap.ic_engine_ic4;
}
