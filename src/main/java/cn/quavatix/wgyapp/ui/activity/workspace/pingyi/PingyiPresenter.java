/*
 * Runs the three evaluation requests and routes each response to the view. A response whose ec
 * equals RESP_CODE_SUCCE goes to that request's success callback. Transport failures always reach
 * onError, but a non-success code does so only for the item list; the name and commit requests
 * just toast the message.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.pingyi;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.bean.PingyiCommitBean;
import cn.quavatix.wgyapp.modle.BaseModle;
import cn.quavatix.wgyapp.modle.PingyiListModle;
import cn.quavatix.wgyapp.modle.PingyiNameListModle;
import cn.quavatix.wgyapp.utils.ToastUtils;

import rx.Subscriber;

public class PingyiPresenter extends BasePresenter<IPingyiView> {
    public PingyiPresenter(IPingyiView iView) {
        super(iView);
    }

    /**
     * Fetches the evaluation items for the list screen.
     */
    public void getPingyiList(){
        addSubscription(mApiService.getPingyiList(),new Subscriber<PingyiListModle>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Failures before any response, such as network errors, reach the view here.
                mView.onError();
            }

            @Override
            public void onNext(PingyiListModle mc) {
                // ec 200 is success. Any other code shows em as a toast and is passed to
                // mView.onError.
                if(mc.getEc()==ConstantUrl.RESP_CODE_SUCCE){
                    mView.onGetInfosSucce(mc);
                }else{
                    ToastUtils.show(mc.getEm());
                    mView.onError();
                }
            }
        });
    }

    /**
     * Fetches the names still to be evaluated for one democracyId, passed as a string.
     */
    public void getPingyiNameList(String id){
        addSubscription(mApiService.getPingyiNameList(id),new Subscriber<PingyiNameListModle>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.onError();
            }

            @Override
            public void onNext(PingyiNameListModle mc) {
                if(mc.getEc()==ConstantUrl.RESP_CODE_SUCCE){
                    mView.onGetNameSucce(mc);
                }else{
                    // Only the message is shown; the view gets no callback, so its loading view
                    // stays visible.
                    ToastUtils.show(mc.getEm());
                }
            }
        });
    }


    /**
     * Sends one person's scores; the view removes that person on success.
     */
    public void commitPingyi(PingyiCommitBean bean){
        addSubscription(mApiService.commitPingyi(bean),new Subscriber<BaseModle>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.onError();
            }

            @Override
            public void onNext(BaseModle mc) {
                if(mc.getEc()==ConstantUrl.RESP_CODE_SUCCE){
                    mView.onCommitSucce(mc);
                }else{
                    // As with the name list, a non-success code reaches the view only as a toast.
                    ToastUtils.show(mc.getEm());
                }
            }
        });
    }
}
