package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

/**
 * Stand-in for the tab indicator library's indicator interface: a small working replacement
 * written from the app's calls. A View drawn over the titles that follows the pager to mark the
 * selected tab.
 */
public interface IPagerIndicator {

    /**
     * The title views, laid out, left to right; the indicator shares their coordinates.
     */
    void onTitlesLaidOut(List<View> titleViews);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);
}
