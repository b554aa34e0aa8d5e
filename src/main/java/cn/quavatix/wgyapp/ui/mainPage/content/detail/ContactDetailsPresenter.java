/*
 * Fetches one contact's details for a work code and reports the result to the attached view
 * through IContactDetailsView.
 */
package cn.quavatix.wgyapp.ui.mainPage.content.detail;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.UserInfoEntity;

import rx.Subscriber;

public class ContactDetailsPresenter extends BasePresenter<IContactDetailsView> {

    public ContactDetailsPresenter(IContactDetailsView view) {
        super(view);
    }

    /**
     * 获取联系人详情
     * */
    public void getContactDetails(String workCode) {
        // The API observable and this Subscriber go to the inherited addSubscription. onCompleted
        // stays empty because onNext has already either delivered the result or sent the view to
        // onError.
        addSubscription(mApiService.getContactDetails(workCode), new Subscriber<UserInfoEntity>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Network or conversion failures end here, so the view leaves its loading state
                // the same way as for a rejected code.
                mView.onError();
            }

            @Override
            public void onNext(UserInfoEntity entity) {
                // Only a response whose ec equals 200 is passed to the view. Other codes and
                // stream errors reach its onError.
                if (entity.getEc()==ConstantUrl.RESP_CODE_SUCCE){
                    mView.onGetMsgSucce(entity);
                } else {
                    mView.onError();
                }
            }
        });
    }
}
