/*
 * Shows a full-screen, swipeable gallery of one entry's images, opening at a chosen index. The
 * launching Intent gives the entry as a Parcelable under "bean" and the start index under
 * "position". Both are stored in the activity-scoped TransferImageViewModel, where each page
 * fragment looks up its own image URL.
 */
package cn.quavatix.wgyapp.ui.transferOfLove.transferImage;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import cn.quavatix.wgyapp.R;

import java.util.ArrayList;
import java.util.List;

public class TransferImageActivity extends AppCompatActivity {

    TransferImageViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);//启用全屏
        mViewModel=new ViewModelProvider(this).get(TransferImageViewModel.class);
        setContentView(R.layout.essay_image_activity);

        Intent intent = getIntent();//获取传递过来的图片数据
        // Set before the pager is built, since every page reads bean from this view model when it
        // creates its view.
        mViewModel.bean= intent.getParcelableExtra("bean");
        mViewModel.position=intent.getIntExtra("position",0);

        ViewPager viewPager = findViewById(R.id.essay_image_viewpager);
        // One fragment per image URL; the 3 is only an initial capacity.
        List fragments=new ArrayList(3);
        for(int i=0;i<mViewModel.bean.getThumbpic().size();i++){
            fragments.add(new TransferImageFragment(i));
        }
        // The constant has the same value in both adapter classes, so FragmentPagerAdapter accepts
        // it and only the visible page reaches the resumed state.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return mViewModel.bean.getThumbpic().size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return (Fragment) fragments.get(position);
            }
        });
        // Keeps up to four pages on each side alive, so swiping back within that range does not
        // reload the image.
        viewPager.setOffscreenPageLimit(4);

        // ViewPager clamps an index past the last image, and the default of 0 opens the first
        // image.
        viewPager.setCurrentItem(mViewModel.position);


    }
}
