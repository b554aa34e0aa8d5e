/*
 * Callbacks through which the presenter reports the list result or a failure.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.cardface_input_list;

import cn.quavatix.wgyapp.modle.CardFaceListModle;

public interface ICardFaceListView {
    void onGetInfosSucce(CardFaceListModle modle);
    void onError();
}
