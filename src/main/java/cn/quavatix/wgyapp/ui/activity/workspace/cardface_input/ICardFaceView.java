/*
 * Callbacks CardFacePresenter uses for lookup results, commit success and request failure.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.cardface_input;

import cn.quavatix.wgyapp.modle.BaseModle;
import cn.quavatix.wgyapp.modle.CardFaceInfosModle;

public interface ICardFaceView {
    void onGetInfosSucce(CardFaceInfosModle model);

    void onError();

    void onCommitSucce(BaseModle baseModle);
}
