/*
 * Reads the essay and the starting index from the launch intent, keeps the essay's picture list in
 * a field and hands it to a ViewPager through an inline PagerAdapter that inflates one page per
 * picture when the pager asks for it. Each page loads its picture with Glide and closes the
 * activity on tap. Pages the pager lets go of are removed from the container again.
 */
package cn.quavatix.wgyapp.ui.essay.essayImage;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondEssayEntity;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen pager over one essay's images, opened with the essay as the Parcelable "bean" extra
 * and the tapped index as "position". Tapping an image closes the viewer.
 */
public class EssayImageActivity extends AppCompatActivity {

    /**
     * Starts empty, so the adapter reports zero pages when the intent has no essay or the essay
     * has no pictures; otherwise it refers to the list the essay returns.
     */
    private List<String> thumbpics = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //隐藏状态栏
        Window window = getWindow();
        // Hides the status bar for as long as this window is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.essay_image_activity);

        Intent intent = getIntent();
        RespondEssayEntity.DataBean.ListBean bean = intent.getParcelableExtra("bean");
        // Defaults to 0, the first picture, when the extra is absent.
        int position = intent.getIntExtra("position", 0);
        if (bean != null && bean.getThumbpic() != null) {
            thumbpics = bean.getThumbpic();
        }

        ViewPager viewPager = findViewById(R.id.essay_image_viewpager);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // Zero pictures leaves an empty pager rather than failing.
                return thumbpics.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the page view itself as the key, so an identity
                // comparison is enough.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // attachToRoot is false because the view is added to the container by hand below,
                // as PagerAdapter expects.
                View view = LayoutInflater.from(container.getContext()).inflate(R.layout.essay_image_fragment, container, false);
                ImageView essayImageView = view.findViewById(R.id.essay_imageView);
                essayImageView.setVisibility(View.VISIBLE);
                essayImageView.setOnClickListener(v -> finish());
                // position here is the page index given by the pager and shadows the starting
                // index read from the intent.
                Glide.with(EssayImageActivity.this).load(thumbpics.get(position)).into(essayImageView);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // The key is the page view, so it can be cast and removed directly.
                container.removeView((View) object);
            }
        });
        // Keeps up to 4 pages on each side of the current one alive, so swiping back to a nearby
        // picture does not inflate and load it again.
        viewPager.setOffscreenPageLimit(4);
        // Set after the adapter, so the index refers to the loaded pages.
        viewPager.setCurrentItem(position);
    }
}
