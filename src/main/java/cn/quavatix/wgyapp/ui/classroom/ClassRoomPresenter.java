/*
 * Loads one page of lecture entries through the base presenter's API service and forwards it to
 * the view. A success code delivers the model. Other codes and transport failures both call
 * onError, and a non-success code also shows the server message.
 */
package cn.quavatix.wgyapp.ui.classroom;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.modle.ClassroomListModle;
import cn.quavatix.wgyapp.utils.ToastUtils;

import rx.Subscriber;

public class ClassRoomPresenter extends BasePresenter<IClassRoomView> {
    public ClassRoomPresenter(IClassRoomView mView) {
        super(mView);
    }

    /**
     * lastOne is the paging cursor: ClassroomFragment passes 0 for the first page and the lecture
     * id of the last item it received after that.
     */
    public void getLessonsList(int lastOne) {
        addSubscription(mApiService.getLessonsList(lastOne), new Subscriber<ClassroomListModle>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.onError();
            }

            @Override
            public void onNext(ClassroomListModle data) {
                if (data.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    mView.onGetInfosSucce(data);
                } else {
                    // onError is called here as well, so the view resets its loading and refresh
                    // state on a server-side error too.
                    mView.onError();
                    ToastUtils.show(data.getEm());
                }
            }
        });
    }
}
