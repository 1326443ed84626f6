/*
 * Static aliases of this app's view ids, for lookups such as findViewById from code that does not
 * import the app's R. Like the other app.res holders, the fields are mutable and read at run time,
 * so they are not compile-time constants and can't be switch labels.
 */
package app.res;

import com.rallavia.goalllq.R;

public abstract class ViewIds {
    public static int adContainer = R.id.adContainer;
    public static int delete_ll = R.id.delete_ll;
    public static int delete_tv = R.id.delete_tv;
    public static int flow = R.id.flow;
    public static int img_close = R.id.img_close;
    public static int item_window_delete = R.id.item_window_delete;
    public static int iv_delete = R.id.iv_delete;
    public static int iv_rename = R.id.iv_rename;
    public static int iv_test_top = R.id.iv_test_top;
    public static int pb = R.id.pb;
    public static int recyclerView = R.id.recyclerView;
    public static int viewPager = R.id.viewPager;
    public static int webview = R.id.webview;
    public static int window_add = R.id.window_add;
    public static int window_back = R.id.window_back;
    public static int window_delete = R.id.window_delete;
}
