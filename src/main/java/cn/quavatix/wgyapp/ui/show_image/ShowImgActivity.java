/*
 * Displays a swipeable gallery of image URLs taken from the launching intent, with a position
 * counter. initParam must run before initView, because the adapter is built from urlList.
 */
package cn.quavatix.wgyapp.ui.show_image;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import cn.quavatix.wgyapp.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShowImgActivity extends AppCompatActivity {
    private ViewPager viewPager;
    private ArrayList<String> urlList;
    private TextView tvNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_img);
        initParam();
        initView();
    }

    private void initView() {
        viewPager = findViewById(R.id.viewpager);
        tvNum = findViewById(R.id.tv_num);
        // The adapter receives this activity's own copy of the URL list.
        PhotoPagerAdapter adapter = new PhotoPagerAdapter(getSupportFragmentManager(), urlList);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Shows a one-based position over the total. For example, while on the third of
                // five pages, getCurrentItem is 2 and the text reads "3/5".
                tvNum.setText(String.valueOf(viewPager.getCurrentItem() + 1) + "/" + urlList.size());
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    private void initParam() {
        Bundle bundle = getIntent().getExtras();
        // The URLs come from the "thumbpic" string-list extra of the launching intent.
        List<String> stringArrayList = bundle.getStringArrayList("thumbpic");
        Log.d("test", "initData: " + stringArrayList);
        // The list is copied into a new ArrayList, so the activity's list is separate from the one
        // held by the bundle.
        String[] picArr = stringArrayList.toArray(new String[0]);
        urlList = new ArrayList<>();
        Collections.addAll(urlList, picArr);
    }
}
