/*
 * Turns the activity's requests into API calls and sends their results back to the view. For each
 * call, the response's ec code picks the path: a success code goes to the matching IEditGoodsView
 * callback, and any other code only shows the em text. A thrown error calls onError.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.edit_goods;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.modle.BaseModle;
import cn.quavatix.wgyapp.modle.EditGoodsInfoListModle;
import cn.quavatix.wgyapp.utils.ToastUtils;

import java.util.Map;

import rx.Subscriber;

public class EditGoodsPresenter extends BasePresenter<IEditGoodsView> {
    public EditGoodsPresenter(IEditGoodsView iEditGoodsView) {
        super(iEditGoodsView);
    }

    /**
     * Reads the four query values by the same keys the activity used; a missing key passes null.
     */
    public void getGoodsInfosForEidt(Map<String, String> map) {
        addSubscription(mApiService.getGoodsInfosForEidt(
                map.get("startDate"),
                map.get("endDate"),
                map.get("barcode"),
                map.get("departmentCode")
        ), new Subscriber<EditGoodsInfoListModle>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.onError();
            }

            @Override
            public void onNext(EditGoodsInfoListModle editGoodsInfoListModle) {
                if (editGoodsInfoListModle.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    mView.onGetInfosSucce(editGoodsInfoListModle);
                } else {
                    // The view gets no callback in this case, only the message.
                    ToastUtils.show(editGoodsInfoListModle.getEm());
                }
            }
        });
    }

    /**
     * Sends the map unchanged, so the activity's id, key and value entries become the request
     * fields.
     */
    public void commitEditGoodsInfos(Map<String, String> map) {
        addSubscription(mApiService.commitEditGoodsInfos(
                map
        ), new Subscriber<BaseModle>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.onError();
            }

            @Override
            public void onNext(BaseModle baseModle) {
                if (baseModle.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    mView.onCommitOkSucce(baseModle);
                } else {
                    ToastUtils.show(baseModle.getEm());
                }
            }
        });
    }
}
