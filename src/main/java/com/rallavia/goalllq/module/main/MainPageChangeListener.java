/*
 * Forwards ViewPager page selections to the main activity's view model by writing the selected
 * position into categoryData. The scroll callbacks are left empty.
 */
package com.rallavia.goalllq.module.main;

import androidx.viewpager.widget.ViewPager;

public final class MainPageChangeListener implements ViewPager.OnPageChangeListener {
    public final MainActivity activity;

    public MainPageChangeListener (MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onPageScrollStateChanged(int position) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        // position is the zero-based index of the newly selected page. setValue needs the main
        // thread, where ViewPager delivers this callback.
        activity.getViewModel().categoryData.setValue(position);
    }
}
