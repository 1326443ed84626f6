package res;

import com.rallavia.goalllq.R;

public abstract class Drawables {
    public static int ic_engine_ic1 = R.mipmap.ic_engine_ic1;
}
