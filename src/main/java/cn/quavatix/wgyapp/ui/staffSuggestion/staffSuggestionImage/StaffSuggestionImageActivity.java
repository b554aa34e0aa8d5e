/*
 * Full-screen pager over one suggestion's images, opened from the detail screen's thumbnails. The
 * intent's bean and start index are stored in this activity's StaffSuggestionImageViewModel, and
 * each page fragment reads its image from that shared bean. It builds one page per thumbnail and
 * opens on the tapped index.
 */
package cn.quavatix.wgyapp.ui.staffSuggestion.staffSuggestionImage;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import cn.quavatix.wgyapp.R;

import java.util.ArrayList;
import java.util.List;

public class StaffSuggestionImageActivity extends AppCompatActivity {
    StaffSuggestionImageViewModel mViewModel;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //隐藏状态栏
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Must be filled before the pages create their views, since each page reads bean from this
        // same instance.
        mViewModel = new ViewModelProvider(this).get(StaffSuggestionImageViewModel.class);

        setContentView(R.layout.essay_image_activity);

        Intent intent = getIntent();
        // Read on every creation, including recreation, so the ViewModel is always refilled from
        // the intent.
        mViewModel.bean = intent.getParcelableExtra("bean");
        // Defaults to the first page when no index was sent.
        mViewModel.position = intent.getIntExtra("position", 0);

        List<Fragment> fgLists = new ArrayList<>(3);

        // Page i shows thumbnail i, so the page count and getCount both follow the list size.
        for (int i = 0; i < mViewModel.bean.getThumbpic().size(); i++) {
            fgLists.add(new StaffSuggestionImageFragment(i));
        }

        // Only the page on screen is resumed; the others stay started.
        FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return mViewModel.bean.getThumbpic().size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fgLists.get(position);
            }
        };
        ViewPager viewPager = findViewById(R.id.essay_image_viewpager);
        viewPager.setAdapter(pagerAdapter);
        // Keeps up to four pages on each side of the current one alive.
        viewPager.setOffscreenPageLimit(4);
        viewPager.setCurrentItem(mViewModel.position);
    }
}
