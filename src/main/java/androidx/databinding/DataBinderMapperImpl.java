/*
 * Turns data-binding layout ids into binding objects for the data binding runtime. getDataBinder
 * derives the tag a layout's root must carry from the layout's resource entry name. It checks that
 * getLayoutId maps that tag back to the same id, compares it with the view's actual tag, and only
 * then builds the matching *BindingImpl. getLayoutId is the reverse table from tag string to
 * layout id, with 0 meaning "not handled". convertBrIdToString reads variable names out of sBrKeys
 * by position.
 */
package androidx.databinding;

import android.view.View;

import com.rallavia.goalllq.R;
import com.rallavia.goalllq.databinding.*;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Binding variable names indexed by their local id: "_all" is 0, then the names follow
   * alphabetically, so 14 is "position" and 19 is "viewModel". convertBrIdToString reads this
   * array by position, so inserting or reordering an entry changes the name of every later id.
   */
  private static final String[] sBrKeys = new String[] {
      "_all", "body", "cancel", "confirm", "content", "item", "list", "manage",
      "onClickListener", "onItemClick", "onItemLongClick", "onItemView", "onItemViewIds",
      "page", "position", "showDelete", "size", "title", "url", "viewModel"
  };

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For layout fragment_home this gives "layout/fragment_home_0". getResourceEntryName throws
    // Resources.NotFoundException if layoutId is not a resource at all.
    String expected = "layout/" + view.getResources().getResourceEntryName(layoutId) + "_0";
    // getLayoutId returns 0 for a tag missing from its table, and that never equals a real layout
    // id. So a layout this mapper doesn't know yields null here rather than an exception.
    if (getLayoutId(expected) != layoutId) {
      return null;
    }
    Object tag = view.getTag();
    // A root view with no tag was not inflated as a data-binding layout, so building a binding
    // over it would fail. This is treated as a hard error, not a null result.
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // The tag must name the same layout as layoutId. Otherwise the binding class would look up
    // view ids that the inflated hierarchy doesn't have.
    if (!expected.equals(tag)) {
      throw new IllegalArgumentException("The tag for " + expected + " is invalid. Received: " + tag);
    }
    // Each case here needs a matching entry in getLayoutId. A layout listed there but missing here
    // falls through to the final null.
    switch (layoutId) {
      case R.layout.activity_main:
        return new ActivityMainBindingImpl(bindingComponent, view);
      case R.layout.collect_history_fragment_list:
        return new CollectHistoryFragmentListBindingImpl(bindingComponent, view);
      case R.layout.dialog_add_nav_layout:
        return new DialogAddNavLayoutBindingImpl(bindingComponent, view);
      case R.layout.dialog_bottom_more_layout:
        return new DialogBottomMoreLayoutBindingImpl(bindingComponent, view);
      case R.layout.dialog_delete:
        return new DialogDeleteBindingImpl(bindingComponent, view);
      case R.layout.dialog_engine_layout:
        return new DialogEngineLayoutBindingImpl(bindingComponent, view);
      case R.layout.dialog_history_delete:
        return new DialogHistoryDeleteBindingImpl(bindingComponent, view);
      case R.layout.dialog_login_agreement:
        // This layout's binding class lives in the com.hftn.base package, while its id still comes
        // from this app's R.
        return new com.hftn.base.databinding.DialogLoginAgreementBindingImpl(bindingComponent, view);
      case R.layout.dialog_password_success:
        return new DialogPasswordSuccessBindingImpl(bindingComponent, view);
      case R.layout.dialog_rename_layout:
        return new DialogRenameLayoutBindingImpl(bindingComponent, view);
      case R.layout.dialog_share_layout:
        return new DialogShareLayoutBindingImpl(bindingComponent, view);
      case R.layout.dialog_traceless_layout:
        return new DialogTracelessLayoutBindingImpl(bindingComponent, view);
      case R.layout.dialog_window:
        return new DialogWindowBindingImpl(bindingComponent, view);
      case R.layout.fragment_collect_history_tab:
        return new FragmentCollectHistoryTabBindingImpl(bindingComponent, view);
      case R.layout.fragment_home:
        return new FragmentHomeBindingImpl(bindingComponent, view);
      case R.layout.fragment_mine:
        return new FragmentMineBindingImpl(bindingComponent, view);
      case R.layout.fragment_open_web:
        return new FragmentOpenWebBindingImpl(bindingComponent, view);
      case R.layout.fragment_password_setting:
        return new FragmentPasswordSettingBindingImpl(bindingComponent, view);
      case R.layout.fragment_private_video:
        return new FragmentPrivateVideoBindingImpl(bindingComponent, view);
      case R.layout.fragment_pwd_input:
        return new FragmentPwdInputBindingImpl(bindingComponent, view);
      case R.layout.fragment_search_history_list:
        return new FragmentSearchHistoryListBindingImpl(bindingComponent, view);
      case R.layout.fragment_website_tab:
        return new FragmentWebsiteTabBindingImpl(bindingComponent, view);
      case R.layout.item_collect_history:
        return new ItemCollectHistoryBindingImpl(bindingComponent, view);
      case R.layout.item_engine:
        return new ItemEngineBindingImpl(bindingComponent, view);
      case R.layout.item_history:
        return new ItemHistoryBindingImpl(bindingComponent, view);
      case R.layout.item_search:
        return new ItemSearchBindingImpl(bindingComponent, view);
      case R.layout.item_video:
        return new ItemVideoBindingImpl(bindingComponent, view);
      case R.layout.item_website:
        return new ItemWebsiteBindingImpl(bindingComponent, view);
      case R.layout.item_website_2:
        return new ItemWebsite2BindingImpl(bindingComponent, view);
      case R.layout.item_window:
        return new ItemWindowBindingImpl(bindingComponent, view);
      case R.layout.item_window_dialog:
        return new ItemWindowDialogBindingImpl(bindingComponent, view);
      case R.layout.website_fragment_list:
        return new WebsiteFragmentListBindingImpl(bindingComponent, view);
      case R.layout.window_fragment_list:
        return new WindowFragmentListBindingImpl(bindingComponent, view);
    }
    // Reached only for a layout that passed the tag checks above but has no case in the switch.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Bindings whose layout spans several root views are never produced; this overload returns
    // null for every id.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A switch on a null String throws NullPointerException in Java, so null is mapped to 0 first.
    if (tag == null) {
      return 0;
    }
    // Each tag is the layout name plus "_0". A tag not listed here, for example one with another
    // suffix, gets 0.
    switch (tag) {
      case "layout/activity_main_0":
        return R.layout.activity_main;
      case "layout/collect_history_fragment_list_0":
        return R.layout.collect_history_fragment_list;
      case "layout/dialog_add_nav_layout_0":
        return R.layout.dialog_add_nav_layout;
      case "layout/dialog_bottom_more_layout_0":
        return R.layout.dialog_bottom_more_layout;
      case "layout/dialog_delete_0":
        return R.layout.dialog_delete;
      case "layout/dialog_engine_layout_0":
        return R.layout.dialog_engine_layout;
      case "layout/dialog_history_delete_0":
        return R.layout.dialog_history_delete;
      case "layout/dialog_login_agreement_0":
        return R.layout.dialog_login_agreement;
      case "layout/dialog_password_success_0":
        return R.layout.dialog_password_success;
      case "layout/dialog_rename_layout_0":
        return R.layout.dialog_rename_layout;
      case "layout/dialog_share_layout_0":
        return R.layout.dialog_share_layout;
      case "layout/dialog_traceless_layout_0":
        return R.layout.dialog_traceless_layout;
      case "layout/dialog_window_0":
        return R.layout.dialog_window;
      case "layout/fragment_collect_history_tab_0":
        return R.layout.fragment_collect_history_tab;
      case "layout/fragment_home_0":
        return R.layout.fragment_home;
      case "layout/fragment_mine_0":
        return R.layout.fragment_mine;
      case "layout/fragment_open_web_0":
        return R.layout.fragment_open_web;
      case "layout/fragment_password_setting_0":
        return R.layout.fragment_password_setting;
      case "layout/fragment_private_video_0":
        return R.layout.fragment_private_video;
      case "layout/fragment_pwd_input_0":
        return R.layout.fragment_pwd_input;
      case "layout/fragment_search_history_list_0":
        return R.layout.fragment_search_history_list;
      case "layout/fragment_website_tab_0":
        return R.layout.fragment_website_tab;
      case "layout/item_collect_history_0":
        return R.layout.item_collect_history;
      case "layout/item_engine_0":
        return R.layout.item_engine;
      case "layout/item_history_0":
        return R.layout.item_history;
      case "layout/item_search_0":
        return R.layout.item_search;
      case "layout/item_video_0":
        return R.layout.item_video;
      case "layout/item_website_0":
        return R.layout.item_website;
      case "layout/item_website_2_0":
        return R.layout.item_website_2;
      case "layout/item_window_0":
        return R.layout.item_window;
      case "layout/item_window_dialog_0":
        return R.layout.item_window_dialog;
      case "layout/website_fragment_list_0":
        return R.layout.website_fragment_list;
      case "layout/window_fragment_list_0":
        return R.layout.window_fragment_list;
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside the array, including negatives, give null instead of an index exception. For
    // example, 17 gives "title" and 20 gives null.
    return localId >= 0 && localId < sBrKeys.length ? sBrKeys[localId] : null;
  }
}
