/*
 * Wraps each NetResponse emitted by an RxJava request. ec 200 passes the unchecked payload to
 * onSuccess, and any other ec toasts em and calls onError(). Transport errors reach the same
 * onError(), so subclasses handle failure in one place.
 */
package cn.quavatix.wgyapp.api;

import cn.quavatix.wgyapp.modle.NetResponse;
import cn.quavatix.wgyapp.utils.ToastUtils;

import rx.Subscriber;

public abstract class MySubscriber<T> extends Subscriber<NetResponse<T> > {
    @Override
    public void onNext(NetResponse response) {//可以在此处对返回数据进行统一校验或处理
        if(response.ec == ConstantUrl.RESP_CODE_SUCCE){
            // 状态码为200时,代表请求成功,并从内存中取出实体对象进行操作
            onSuccess((T) response.getT());
        }else {
            ToastUtils.show( response.em );
            onError();
        }
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {//请求异常时回调此方法
        onError();
    }
    protected void onFailure(NetResponse mNetResponse) {
    }


    /**
     * 请求成功调用方法
     * @param t
     */
    protected abstract void onSuccess(T t);


    /**
     * 请求失败调用方法
     */
    protected abstract void onError();
}
