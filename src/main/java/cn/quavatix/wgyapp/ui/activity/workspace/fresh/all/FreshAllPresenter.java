/*
 * Runs the three network calls of the fresh-goods order screen and hands the results back to the
 * view. Each request is registered through addSubscription with a subscriber whose onNext compares
 * the response code with ConstantUrl.RESP_CODE_SUCCE. A match goes to the matching IFreshAllView
 * success method, and any other code shows the server message as a toast. Errors reported to
 * onError go to mView.onError, and onCompleted does nothing.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.fresh.all;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.bean.FreshParamBean;
import cn.quavatix.wgyapp.modle.BaseModle;
import cn.quavatix.wgyapp.modle.ClassNoFreshModle;
import cn.quavatix.wgyapp.modle.FreshAllModle;
import cn.quavatix.wgyapp.utils.ToastUtils;

import rx.Subscriber;

public class FreshAllPresenter extends BasePresenter<IFreshAllView> {

    public FreshAllPresenter(IFreshAllView iFreshAllView) {
        super(iFreshAllView);
    }

    public void getFreshClass(){
        addSubscription(mApiService.getFreshClassNo(), new Subscriber<ClassNoFreshModle>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.onError();
            }

            @Override
            public void onNext(ClassNoFreshModle classNoFreshModle) {
                if(classNoFreshModle.getEc() == ConstantUrl.RESP_CODE_SUCCE){
                    mView.onGetClassSucce(classNoFreshModle);
                }else{
                    ToastUtils.show(classNoFreshModle.getEm());
                }
            }
        });
    }

    /**
     * pageNum is passed through unchanged, so the view decides which page to ask for.
     */
    public void getFreshGoodsForClass(String classNo,int pageNum){
        addSubscription(mApiService.getFreshGoodsForClass(classNo,pageNum), new Subscriber<FreshAllModle>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.onError();
            }

            @Override
            public void onNext(FreshAllModle freshAllModle) {
                if(freshAllModle.getEc() == ConstantUrl.RESP_CODE_SUCCE){
                    mView.onGetInfosSucce(freshAllModle);
                }else{
                    ToastUtils.show(freshAllModle.getEm());
                }
            }
        });
    }

    public void commitFreshList(FreshParamBean freshParamBean){
        addSubscription(mApiService.commitFreshGoodsForClass(freshParamBean), new Subscriber<BaseModle>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.onError();
            }

            @Override
            public void onNext(BaseModle baseModle) {
                if(baseModle.getEc() == ConstantUrl.RESP_CODE_SUCCE){
                    mView.onCommitSucce(baseModle);
                }else{
                    // A failed commit also calls onError, while failed class and goods loads only
                    // show the toast.
                    mView.onError();
                    ToastUtils.show(baseModle.getEm());
                }
            }
        });
    }
}
