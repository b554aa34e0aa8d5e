/*
 * Callbacks EatPresenter uses to deliver the QR response or a failure.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.eat;

import cn.quavatix.wgyapp.modle.EatModle;

public interface IEatView {
    void onGetInfosSucce(EatModle modle);

    void onError();
}
