/*
 * Runs the two asset requests through mApiService, and addSubscription registers each one with
 * BasePresenter. A response whose ec equals RESP_CODE_SUCCE goes to the view. Any other ec only
 * toasts the server message and makes no view callback. A transport error toasts a fixed message
 * and calls mView.onError.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.assets.department;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.modle.AssetsClassModle;
import cn.quavatix.wgyapp.modle.AssetsHuizongModle;
import cn.quavatix.wgyapp.utils.ToastUtils;

import rx.Subscriber;

public class AssetsClassPresenter extends BasePresenter<IAssetsClassView> {
    public AssetsClassPresenter(IAssetsClassView view) {
        super(view);
    }

    /**
     * Passes the type code, asset code and page straight to the API; empty strings are sent as
     * they are.
     */
    public void getList(String zclx, String zcbm, int pageNum) {

        addSubscription(mApiService.getAssetsClass(
                zclx,zcbm,pageNum
                ),
                new Subscriber<AssetsClassModle>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        //获取失败。弹出失败
                        ToastUtils.show("获取失败");
                        // Lets the view clear its loading indicator after a failed request.
                        mView.onError();
                    }

                    @Override
                    public void onNext(AssetsClassModle modle) {

                        // A non-success ec skips every view callback, so the loading state stays
                        // as it was.
                        if(modle.getEc() == ConstantUrl.RESP_CODE_SUCCE){
                            mView.onGetInfosSucce(modle);
                        }else {
                            //获取失败。弹出失败
                            ToastUtils.show(modle.getEm());
                        }

                    }
                });
    }

    /**
     * Fetches the summary list; it takes no filters, so the type and code filters never affect it.
     */
    public void getListHuizong() {

        addSubscription(mApiService.getAssetsHuizong(
                        ),
                new Subscriber<AssetsHuizongModle>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        //获取失败。弹出失败
                        ToastUtils.show("获取失败");
                        // The same onError as for detail requests, so the view cannot tell which
                        // request failed.
                        mView.onError();
                    }

                    @Override
                    public void onNext(AssetsHuizongModle modle) {

                        if(modle.getEc() == ConstantUrl.RESP_CODE_SUCCE){
                            mView.onGetHuizongSucce(modle);
                        }else {
                            //获取失败。弹出失败
                            ToastUtils.show(modle.getEm());
                        }

                    }
                });
    }
}
