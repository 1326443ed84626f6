/*
 * Copies each video the picker returned into a private folder, records it as a VideoBean, then
 * refreshes the fragment's list. The work runs in the fragment's lifecycleScope, so it is
 * cancelled when that lifecycle is destroyed. Each copy and save runs on the IO dispatcher, while
 * the loop and the final loadVideos call stay on the scope's main dispatcher.
 */
package com.rallavia.goalllq.data.const_

import android.net.Uri
import androidx.lifecycle.lifecycleScope
import com.luck.picture.lib.entity.LocalMedia
import com.rallavia.goalllq.data.bean.VideoBean
import com.rallavia.goalllq.module.main.video.PrivateVideoFragment
import com.rallavia.goalllq.module.main.video.resolveMediaPath
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.util.Date

/**
 * Result of the video picker: copies each picked video into dir, stores it as a VideoBean and
 * reloads the list.
 */
@Suppress("UNCHECKED_CAST")
class SelectResultCallback(
    kind: Int,
    private val fragment: PrivateVideoFragment,
    private val dir: File?
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        // Read before launching, because requireContext throws once the fragment is detached.
        val context = fragment.requireContext().applicationContext
        fragment.lifecycleScope.launch {
            for (media in result as List<LocalMedia>) {
                val src = resolveMediaPath(context, media.path)
                val name = media.fileName ?: File(src).name
                // A null dir falls back to filesDir. The millis prefix keeps same-named picks
                // apart, e.g. clip.mp4 becomes 1000_clip.mp4.
                val target = File(dir ?: context.filesDir, "${Date().time}_$name")
                withContext(Dispatchers.IO) {
                    // Paths starting with content: are opened through the content resolver;
                    // anything else is opened as a plain file.
                    val input = if (src.startsWith("content:")) context.contentResolver.openInputStream(Uri.parse(src))
                    else File(src).inputStream()
                    input!!.use { i -> target.outputStream().use { i.copyTo(it) } }
                    VideoBean(target.absolutePath, name, Date().time).save()
                }
            }
            // Runs only after every copy and save has finished.
            fragment.loadVideos()
        }
    }
}
