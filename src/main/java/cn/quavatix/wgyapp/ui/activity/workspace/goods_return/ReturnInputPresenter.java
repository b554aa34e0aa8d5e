/*
 * Sends the three return-goods requests and passes each reply on to the view. Each method builds
 * its own Subscriber and hands it, together with the API call, to addSubscription from
 * BasePresenter. A reply whose ec equals RESP_CODE_SUCCE goes to the matching view callback. Any
 * other ec shows the server's em text as a toast, and a failed request shows a fixed network-error
 * toast. The view's onError is not called from this class.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.goods_return;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.bean.ReturnGoodsCommitBean;
import cn.quavatix.wgyapp.modle.BaseModle;
import cn.quavatix.wgyapp.modle.ReturnGoodsBoxCodeModle;
import cn.quavatix.wgyapp.modle.ReturnGoodsInfosModle;
import cn.quavatix.wgyapp.utils.ToastUtils;

import rx.Subscriber;

public class ReturnInputPresenter extends BasePresenter<IReturnInputView> {
    public ReturnInputPresenter(IReturnInputView mView) {
        super(mView);
    }

    /**
     * code goes unchanged to returnGoodsInfos, and a successful reply arrives in onGetInfosSucce.
     */
    public void getGoodsInfos(String code) {
        Subscriber<ReturnGoodsInfosModle> infosSubscriber = new Subscriber<ReturnGoodsInfosModle>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.show("网络错误！");
            }

            @Override
            public void onNext(ReturnGoodsInfosModle modle) {
                if (modle.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    mView.onGetInfosSucce(modle);

                } else {
                    ToastUtils.show(modle.getEm());

                }
            }
        };
        addSubscription(mApiService.returnGoodsInfos(code), infosSubscriber);
    }

    /**
     * Takes no input; a successful reply arrives in onGetBoxCodeSucce.
     */
    public void getBoxCode() {
        Subscriber<ReturnGoodsBoxCodeModle> infosSubscriber = new Subscriber<ReturnGoodsBoxCodeModle>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.show("网络错误！");
            }

            @Override
            public void onNext(ReturnGoodsBoxCodeModle modle) {
                if (modle.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    mView.onGetBoxCodeSucce(modle);

                } else {
                    ToastUtils.show(modle.getEm());

                }
            }
        };
        addSubscription(mApiService.returnGoodsBoxCode(), infosSubscriber);
    }

    /**
     * Posts the prepared bean through returnGoodsCommit; only a success code reaches
     * onCommitSucce, so on any failure the caller keeps its data.
     */
    public void commitGoodsInfos(ReturnGoodsCommitBean bean) {
        Subscriber<BaseModle> infosSubscriber = new Subscriber<BaseModle>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.show("网络错误！");
            }

            @Override
            public void onNext(BaseModle modle) {
                if (modle.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    mView.onCommitSucce(modle);

                } else {
                    ToastUtils.show(modle.getEm());

                }
            }
        };
        addSubscription(mApiService.returnGoodsCommit(bean), infosSubscriber);
    }
}
