/*
 * Callbacks through which ClothPresenter returns list replies and failures to the screen.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.clothing;

import cn.quavatix.wgyapp.modle.ClothListModle;

public interface IClothView {
    void onError();

    void onGetInfosSucce(ClothListModle clothListModle);
}
