package cn.quavatix.wgyapp.view.recyclerview_decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical gap of the given size (px) under every row of a vertical list except the last; the
 * list's background shows through it as a divider.
 */
public class SpaceItemVer extends RecyclerView.ItemDecoration {

    private final int space;

    public SpaceItemVer(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (position == RecyclerView.NO_POSITION || adapter == null) {
            return;
        }
        outRect.bottom = position < adapter.getItemCount() - 1 ? space : 0;
    }
}
