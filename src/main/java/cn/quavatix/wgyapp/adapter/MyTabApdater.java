/*
 * Supplies the tab titles and the underline indicator for a MagicIndicator common navigator tied
 * to a ViewPager. Each title comes from the string list at the same index, and tapping it moves
 * the pager to that page, so the list order must match the pager's page order.
 */
package cn.quavatix.wgyapp.adapter;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import cn.quavatix.wgyapp.R;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class MyTabApdater extends CommonNavigatorAdapter {

    private Context context;
    private List<String> mStringList;
    private ViewPager viewPager;

    public MyTabApdater(Context context, List<String> mStringList, ViewPager viewPager) {
        this.context = context;
        this.mStringList = mStringList;
        this.viewPager = viewPager;
    }

    @Override
    public int getCount() {
        // A null list yields zero tabs rather than throwing.
        return mStringList == null ? 0 : mStringList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
        colorTransitionPagerTitleView.setText(mStringList.get(index));
        colorTransitionPagerTitleView.setTextSize(15);
        // Titles change from grey when unselected to blue when selected, at text size 15.
        colorTransitionPagerTitleView.setNormalColor(context.getResources().getColor(R.color.color_979797));
        colorTransitionPagerTitleView.setSelectedColor(context.getResources().getColor(R.color.good_blue));
        colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // index is final, so each listener captures its own tab's position.
                viewPager.setCurrentItem(index);
            }
        });
        return colorTransitionPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // The indicator is a rounded blue line as wide as the title text, 8 high, with a y offset
        // of 12.
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setRoundRadius(20.0f);
        indicator.setYOffset(12);
        indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
        indicator.setColors(context.getResources().getColor(R.color.good_blue));
        indicator.setLineHeight(8);
        return indicator;
    }

}
