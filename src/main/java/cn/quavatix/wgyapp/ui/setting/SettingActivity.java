/*
 * Shows a settings screen: the layout is inflated first, and a settings fragment is then placed
 * into its container.
 */
package cn.quavatix.wgyapp.ui.setting;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import cn.quavatix.wgyapp.R;

public class SettingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_activity);
        // When the activity is being recreated, the fragment manager restores the fragment itself.
        // Adding one here as well would stack a duplicate. commitNow runs synchronously, so the
        // fragment exists when onCreate returns.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.essay_main_container, SettingFragment.newInstance())
                    .commitNow();
        }
    }
}
