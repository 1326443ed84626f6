package picker

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/** Hands the picked media list to [callback]; a cancel does nothing. */
class MediaResultListener(val mode: Int, private val callback: Function1<*, *>) : OnResultCallbackListener<LocalMedia> {

    @Suppress("UNCHECKED_CAST")
    override fun onResult(result: ArrayList<LocalMedia>) {
        (callback as (Any?) -> Any?).invoke(result)
    }

    override fun onCancel() {}
}
