/*
 * Turns the query map into a getGoodsInfosForSelect API call and routes the result to the view. A
 * response whose ec equals the success code goes to onGetInfosSucce, any other ec shows its em
 * message as a toast, and a stream error calls onError.
 */
package cn.quavatix.wgyapp.ui.allot;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondAllotEntity;
import cn.quavatix.wgyapp.utils.ToastUtils;

import java.util.Map;

import rx.Subscriber;

public class EditGoodsSelectPresenter extends BasePresenter<IEditGoodsSelectView> {
    public EditGoodsSelectPresenter(IEditGoodsSelectView view) {
        super(view);
    }

    public void getGoodsInfosForEidt(Map<String, String> map) {
        // The three keys are read by name, and a missing key is passed on as null.
        addSubscription(mApiService.getGoodsInfosForSelect(map.get("startDate"), map.get("endDate"), map.get("barcode")), new Subscriber<RespondAllotEntity>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mView.onError();
            }

            @Override
            public void onNext(RespondAllotEntity data) {
                if (data.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    mView.onGetInfosSucce(data);
                } else {
                    ToastUtils.show(data.getEm());
                }
            }
        });

    }
}
