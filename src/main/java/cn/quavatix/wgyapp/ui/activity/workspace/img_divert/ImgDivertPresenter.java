/*
 * Runs the screen's two network calls through addSubscription and turns each reply into a view
 * callback. The receiver list goes to onLoginSucce, each successful upload goes to onCommitSucce,
 * and transport errors go to onError. A reply whose ec differs from RESP_CODE_SUCCE only shows its
 * em text.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.img_divert;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.bean.ImgUploadBean;
import cn.quavatix.wgyapp.modle.BaseModle;
import cn.quavatix.wgyapp.modle.ImgLoginModle;
import cn.quavatix.wgyapp.utils.ToastUtils;

import rx.Subscriber;

public class ImgDivertPresenter extends BasePresenter<IImgDivertView> {

    public ImgDivertPresenter(IImgDivertView view) {
        super(view);
    }

    /**
     * Fetches the receivers; a non-success code shows em and makes no view callback.
     */
    public void getImgUsers() {
        addSubscription(mApiService.getImgUsers(), new Subscriber<ImgLoginModle>() {

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mView.onError();
            }

            @Override
            public void onNext(ImgLoginModle modle) {
                if (modle.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    mView.onLoginSucce(modle);
                } else {
                    ToastUtils.show(modle.getEm());
                }
            }
        });
    }

    /**
     * Sends one image per call; a non-success code shows em without calling the view, so the next
     * image is not sent.
     */
    public void uploadInfos(ImgUploadBean modle) {
        addSubscription(mApiService.imgUploadNew(modle), new Subscriber<BaseModle>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // The view resets its selection before the failure toast appears.
                mView.onError();
                ToastUtils.show("上传失败，可能是图片过大");
            }

            @Override
            public void onNext(BaseModle baseModle) {
                if(baseModle.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    mView.onCommitSucce(baseModle);
                }else {
                    ToastUtils.show(baseModle.getEm());
                }
            }
        });
    }
}
