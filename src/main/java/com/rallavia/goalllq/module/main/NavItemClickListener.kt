/*
 * Handles item clicks from several lists, with kind deciding how the clicked item and the target
 * are cast. Kind 0 serves the main activity's nav grid: the add tile, the delete badge, or opening
 * the page in FragmentAttachActivity. Kinds 1 and 2 mark a Nav as collected and refresh its row.
 * Kind 3 deletes or opens a saved Window. Any other kind toggles or opens a search history entry.
 * Nav and Window changes are written through LitePal's save or delete before the UI is updated.
 */
package com.rallavia.goalllq.module.main

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import helper.ExecutorHelper
import collect.CollectHistoryFragment
import com.rallavia.goalllq.App
import com.rallavia.goalllq.data.bean.SearchHistory
import com.rallavia.goalllq.data.bean.web.Nav
import com.rallavia.goalllq.data.bean.web.Window
import com.rallavia.goalllq.module.main.window.WindowListFragment
import com.hftn.base.base.BaseAdapter
import com.hftn.base.base.FragmentAttachActivity
import com.hftn.base.base.OnItemViewListener
import com.hftn.base.util.ContextUtils
import app.util.CommonUtils
import org.litepal.LitePal
import app.res.ViewIds
import java.io.File
import java.util.Date

@Suppress("UNCHECKED_CAST")
class NavItemClickListener(
    val kind: Int,
    val target: Any
) : OnItemViewListener<Any?> {

  override fun onItemViewClick(
      itemView: View, view: View, p: Any?, pos: Int) {

    when(kind) {
      0 -> { // 点击事件
        p as Nav
        // Checks run in order: the add tile, matched by name, wins over a tap on a delete view,
        // and a plain tap is ignored while the item shows its delete state.
        when {
          // 点击加号的响应
          p.name == "添加" -> {
            target as MainActivity
            target.clearDeleteStatus()
            target.viewModel.showAddPage.value = true
          }
          // 点击删除符号的响应
          view.id == ViewIds.delete_tv -> {
            // The cleared collectStatus and zeroed timestamp are saved first, so reloadNavList
            // sees the change.
            p.collectStatus = false
            p.timestamp = 0
            p.save()
            target as MainActivity
            target.reloadNavList()
          }
          // 普通点击事件的响应
          else ->
            if (!p.deleteStatus.get()) {
              target as MainActivity
              target.clearDeleteStatus()
              // open OpenWebFragment inside FragmentAttachActivity
              val bundle = bundleOf("nav" to p)
              val intent = Intent(ContextUtils.toContext(target), FragmentAttachActivity::class.java)
              bundle.putSerializable("fragmentClass",
                  "com.rallavia.goalllq.module.main.search.open_web.OpenWebFragment")
              intent.putExtras(bundle)
              target.startActivity(intent, null)
            }
        }
      }
      1 -> { // 栏目的添加事件
        p as Nav
        // Items that are already collected are left untouched; otherwise the current time in
        // milliseconds becomes the collect timestamp.
        if (!p.collectStatus) {
          p.collectStatus = true
          p.timestamp = Date().time
          p.save()
          target as TabItem

          target.notifyItemChanged(pos)
        }
      }
      2 -> { // 添加数据库的更新
        p as Nav
        if (!p.collectStatus){
          p.collectStatus = true;
          p.timestamp = Date().time
          p.save()
          target as TabItem
          target.notifyItemChanged(pos)
        }
      }
      3 -> { // 删除窗口图片
        p as Window
        // 先删除对应图片
        if (view.id == ViewIds.item_window_delete) {
          // imgPath must be non-null here or the !! throws. The image file goes first, then the
          // row, and onWindowDeleted then gets the count of windows that remain.
          val img = File(p.imgPath!!)
          if (img.exists())
            img.delete()
          p.delete()
          App.onWindowDeleted(pos, LitePal.findAll(Window::class.java).size)
          // The page's grid drops the deleted window.
          ((target as WindowListFragment).binding.recyclerView.adapter as BaseAdapter<Window>).run { submitList(currentList - p) }
        }
        else {
          App.pageIndex.value = pos
          target as WindowListFragment
          // 再跳转窗口
          if (p.url == "") {
            CommonUtils.startMainActivity(target)
          }
          else {
            target.activity?.finish()
            ExecutorHelper.openWeb(target, p.name!!, p.url!!)
          }
        }
      }
      else -> { // 搜索历史跳转页面
        p as SearchHistory
        target as CollectHistoryFragment
        if (target.editing.value!!) {
          p.isSelect.set(!p.isSelect.get())
        }
        else {
          ExecutorHelper.openWeb(target, p.name!!, p.url!!)
        }
      }
    }
  }
}
