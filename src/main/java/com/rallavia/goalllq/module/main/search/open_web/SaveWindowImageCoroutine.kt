/*
 * Saves a window snapshot bitmap into app storage and points the current browser window's database
 * row at the new image and page. It then reopens the window list on the main thread. Any exception
 * along the way is caught, so a failure leaves the list unshown.
 */
package com.rallavia.goalllq.module.main.search.open_web

import android.graphics.Bitmap
import com.rallavia.goalllq.App
import com.rallavia.goalllq.data.adapter.saveImgToMyApp
import com.rallavia.goalllq.data.bean.web.Window
import com.rallavia.goalllq.data.const_.DialogConst
import com.rallavia.goalllq.module.main.TimestampComparator
import com.rallavia.goalllq.module.main.password.PasswordResultFunction
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.litepal.LitePal

class SaveWindowImageCoroutine(
    private val fragment: OpenWebFragment,
    private val bitmap: Bitmap,
    private val fileName: String
) {

    suspend fun execute() {
        try {
            saveImgToMyApp(fragment.requireContext(), bitmap, fileName)
            // This path is what gets stored in the row, so it must match the file saveImgToMyApp
            // writes.
            val filePath = fragment.requireActivity().filesDir.toString() + "/windows/" + fileName
            val file = File(filePath)
            withContext(Dispatchers.Main) {
            }
            val windows = LitePal.findAll(Window::class.java)
            val pageIndex = App.pageIndex.value!!
            // Indexes the unsorted findAll result by the current page index. An out-of-range or
            // null index throws and is caught below.
            val window = windows[pageIndex]
            val imgPath = window.imgPath
            val imgFile = File(imgPath)
            // Deleting the old snapshot first keeps one image file per window.
            if (imgFile.exists()) {
                imgFile.delete()
            }
            window.imgPath = file.absolutePath
            window.name = fragment.viewModel.searchHistory.name
            window.url = fragment.viewModel.searchHistory.url
            window.save()

            withContext(Dispatchers.Main) {
                // Reloads the rows after the save so the list shows the updated one.
                val items = LitePal.findAll(Window::class.java).sortedWith(TimestampComparator(2))
                DialogConst.showWindowList(
                    fragment.requireActivity(),
                    items,
                    PasswordResultFunction(fragment, 1)
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
