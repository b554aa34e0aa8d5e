/*
 * Callbacks through which the feedback presenter reports a submission back to its screen.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.feedback.tofeedback;

import cn.quavatix.wgyapp.modle.BaseModle;

public interface IToFeedBackView {
    void addFeedBack(BaseModle baseModle);


    void onError();
}
