/*
 * Tab item whose layout resource is chosen by an index fixed at construction.
 */
package com.rallavia.goalllq.module.main;

import app.res.LayoutIds;

import com.hftn.base.base.BaseTabItem;

public final class TabItem extends BaseTabItem {
    public final int layoutIndex;

    public TabItem (int index) {
        this.layoutIndex = index;
    }

    @Override
    public final int getLayoutRes() {
        // Indexes 0 to 4 map to fixed layouts, for example index 2 gives item_video. Any other
        // value, including negatives, falls to item_collect_history.
        switch (this.layoutIndex) {
            case 0 : {
                return LayoutIds.item_website_2;
            }
            case 1 : {
                return LayoutIds.item_search;
            }
            case 2 : {
                return LayoutIds.item_video;
            }
            case 3 : {
                return LayoutIds.item_website;
            }
            case 4 : {
                return LayoutIds.item_window;
            }
            default : {
                return LayoutIds.item_collect_history;
            }
        }
    }
}
