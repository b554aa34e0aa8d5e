/*
 * Displays the activity_complain_store_opinion layout and adds no behaviour of its own.
 */
package cn.quavatix.wgyapp.ui.complain;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import cn.quavatix.wgyapp.R;

public class ComplainStoreOpinionActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complain_store_opinion);
    }
}
