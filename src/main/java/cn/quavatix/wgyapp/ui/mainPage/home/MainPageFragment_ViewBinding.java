/*
 * Finds the home fragment's banner, grids, icons, flipper and headline section by id inside a
 * given root view and stores them in the fragment's fields; unbind sets them back to null. The
 * fragment's initView and the methods it calls use these fields, so binding must happen before
 * initView runs.
 */
package cn.quavatix.wgyapp.ui.mainPage.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;

import com.stx.xhb.androidx.XBanner;

public class MainPageFragment_ViewBinding implements Unbinder {
    private MainPageFragment target;

    /**
     * The caller passes the root view to search; each lookup fails with an error naming the field
     * if the id is absent or the view has a different type.
     */
    @UiThread
    public MainPageFragment_ViewBinding(MainPageFragment target, View source) {
        this.target = target;

        target.xBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'xBanner'", XBanner.class);
        target.firstRecyclerView = Utils.findRequiredViewAsType(source, R.id.first_recyclerView, "field 'firstRecyclerView'", RecyclerView.class);
        target.ivGroupTop = Utils.findRequiredViewAsType(source, R.id.iv_group_top, "field 'ivGroupTop'", ImageView.class);
        target.ivGroupRight = Utils.findRequiredViewAsType(source, R.id.iv_group_right, "field 'ivGroupRight'", ImageView.class);
        target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.view_flipper, "field 'viewFlipper'", ViewFlipper.class);
        target.secondRecyclerView = Utils.findRequiredViewAsType(source, R.id.second_recyclerView, "field 'secondRecyclerView'", RecyclerView.class);
        target.headline_include = Utils.findRequiredViewAsType(source, R.id.headline_include, "field 'headline_include'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainPageFragment target = this.target;
        // Unbinding twice throws, because the target has already been released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.xBanner = null;
        target.firstRecyclerView = null;
        target.ivGroupTop = null;
        target.ivGroupRight = null;
        target.viewFlipper = null;
        target.secondRecyclerView = null;
        // After unbind, fragment code that touches these fields sees null, so it must not run once
        // the views are released.
        target.headline_include = null;
    }
}
