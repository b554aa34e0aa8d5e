/*
 * Callbacks EatSignPresenter uses to deliver a signup response, the meal list or a failure to the
 * signup screen.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.eat.eat_signup;

import cn.quavatix.wgyapp.modle.EatListModle;
import cn.quavatix.wgyapp.modle.EatSignupModle;

public interface IEatSignView {
    void onGetInfosSucce(EatSignupModle modle);

    void onGetListSucce(EatListModle modle);

    void onError();
}
