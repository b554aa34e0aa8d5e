package cn.quavatix.wgyapp.base;

import android.os.Handler;
import android.os.Looper;

import cn.quavatix.wgyapp.api.ApiRetrofit;
import cn.quavatix.wgyapp.api.ApiService;

import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter of one screen. Requests run on the io scheduler and their results come back on the
 * main thread; every request still running is cancelled when the screen detaches.
 */
public class BasePresenter<V> {

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    private static final Scheduler MAIN_THREAD = Schedulers.from(MAIN_HANDLER::post);

    protected V mView;
    protected ApiService mApiService;
    private CompositeSubscription mCompositeSubscription;

    public BasePresenter(V view) {
        attachView(view);
    }

    public void attachView(V view) {
        this.mView = view;
        this.mApiService = ApiRetrofit.getInstance().getApiService();
    }

    public void detachView() {
        this.mView = null;
        onUnsubscribe();
    }

    /**
     * Runs the request and delivers it to the subscriber on the main thread.
     */
    public void addSubscription(Observable observable, Subscriber subscriber) {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(MAIN_THREAD)
                .subscribe(subscriber));
    }

    public void onUnsubscribe() {
        if (mCompositeSubscription != null && mCompositeSubscription.hasSubscriptions()) {
            mCompositeSubscription.unsubscribe();
        }
        mCompositeSubscription = null;
    }
}
