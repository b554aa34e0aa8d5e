/*
 * Sends the preview and commit requests for return goods through the shared API service and routes
 * each reply to IInsertBainPreView. Both requests take the same param string the activity
 * received. A reply with the success code goes to the view's success callback; any other reply is
 * shown as a toast with its em text.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.goods_return.preview;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.modle.BaseModle;
import cn.quavatix.wgyapp.modle.InsertBainPreModle;
import cn.quavatix.wgyapp.utils.ToastUtils;

import rx.Subscriber;

/**
 * desc   : 退货商品预览presenter
 */
public class InsertBainPrePresenter extends BasePresenter<IInsertBainPreView> {
    public InsertBainPrePresenter(IInsertBainPreView iInsertBainPreView) {
        super(iInsertBainPreView);
    }

    /**
     * 获取预览箱码
     * @param param 参数
     */
    public void getBoxPre(String param) {
        addSubscription(mApiService.getBoxPre(param), new Subscriber<InsertBainPreModle>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Any error from the request lands here and only restores the content view.
                mView.onError();
            }

            @Override
            public void onNext(InsertBainPreModle insertBainPreModle) {
                // A non-success ec only shows em as a toast here; unlike commitInfos, the view
                // gets no onError call on this path.
                if (insertBainPreModle.getEc() == ConstantUrl.RESP_CODE_SUCCE){
                    mView.onGetInfosSucce(insertBainPreModle);
                }else {
                    ToastUtils.show(insertBainPreModle.getEm());
                }
            }
        });
    }

    /**
     * 提交数据
     * @param param 参数
     */
    public void commitInfos(String param) {
        // Called only after the user confirms the dialog, with the loading view already showing.
        addSubscription(mApiService.commitBoxPre(param), new Subscriber<BaseModle>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.onError();
            }

            @Override
            public void onNext(BaseModle baseModle) {
                // Only ec 200 reaches onCommitSucce, which then closes the page. Other codes leave
                // the page open with a toast, and onError ends its loading state.
                if (baseModle.getEc() == ConstantUrl.RESP_CODE_SUCCE){
                    mView.onCommitSucce(baseModle);
                }else {
                    ToastUtils.show(baseModle.getEm());
                    mView.onError();
                }
            }
        });
    }
}
