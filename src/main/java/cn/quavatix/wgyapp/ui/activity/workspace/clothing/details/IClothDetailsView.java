/*
 * Callbacks through which ClothDetailsPresenter returns a detail reply or a failure to the screen.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.clothing.details;

import cn.quavatix.wgyapp.modle.ClothDetailsModle;

public interface IClothDetailsView {
    void onError();

    void onGetInfosSucce(ClothDetailsModle clothDetailsModle);
}
