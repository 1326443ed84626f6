package callback;

import android.view.View;

/** Click target of BindingClickListener; sourceId tells which view was clicked. */
public interface InternalClickCallback {
    void _internalCallbackOnClick(int sourceId, View callbackArg);
}
