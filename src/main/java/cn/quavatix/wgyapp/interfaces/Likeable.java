package cn.quavatix.wgyapp.interfaces;

import android.widget.ImageView;
import android.widget.TextView;

import cn.quavatix.wgyapp.R;

/**
 * A post that can be liked: an essay, a staff suggestion or a transfer of love.
 */
public interface Likeable {

    int getIsLike();

    void setIsLike(int isLike);

    int getLikeCount();

    void setLikeCount(int likeCount);

    /**
     * Flips the like and shows it on the icon and the count. Unliking lowers the count by one, for
     * example 5 to 4; liking raises it by one. A tap calls it before its request is sent, and a
     * like that fails or is refused calls it again to take the tap back.
     */
    static void toggle(Likeable bean, ImageView praiseImage, TextView praiseNumber) {
        if (bean.getIsLike() == 1) {
            bean.setIsLike(0);
            bean.setLikeCount(bean.getLikeCount() - 1);
            praiseImage.setImageResource(R.mipmap.good);
        } else {
            bean.setIsLike(1);
            bean.setLikeCount(bean.getLikeCount() + 1);
            praiseImage.setImageResource(R.mipmap.good_full);
        }
        praiseNumber.setText(String.valueOf(bean.getLikeCount()));
    }
}
