/*
 * Holds process-wide state for the app. onCreate stores the application and its context in static
 * fields, starts the crash-report and push SDKs, and then creates the single PushHandler. Other
 * code posts Messages through sendMessage, and the handler acts on each message code: it appends
 * pass-through data to payloadData, records the client id and sends it with the stored token to
 * the login check, stores the online state, or shows a toast. Because the handler is created at
 * the end of onCreate, sendMessage works only after onCreate has run.
 */
package cn.quavatix.wgyapp;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import cn.quavatix.wgyapp.api.ApiService;
import cn.quavatix.wgyapp.http.http_entity.request_entity.RequestLoginEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondLoginEntity;
import cn.quavatix.wgyapp.utils.HttpUtils;
import cn.quavatix.wgyapp.utils.ToastUtils;
import cn.quavatix.wgyapp.utils.TokenUtils;

import com.igexin.sdk.IUserLoggerInterface;
import com.igexin.sdk.PushManager;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyApplication extends Application {
    private static final String TAG = "fasjkfawo;igjp";
    private static Context context;
    private static MyApplication instance;
    private static PushHandler handler;
    /**
     * Latest client id from a RECEIVE_CLIENT_ID message; it stays empty until the first one
     * arrives.
     */
    public static String cid = "";
    /**
     * Text from the last RECEIVE_ONLINE_STATE message; it stays empty until one arrives.
     */
    public static String isCIDOnLine = "";
    /**
     * Each RECEIVE_MESSAGE_DATA payload is appended with a trailing newline, and this class never
     * clears it, so it grows for the life of the process.
     */
    public static StringBuilder payloadData = new StringBuilder();

    @Override
    public void onCreate() {
        super.onCreate();
        // These are set first, so getContext and getMyApplication return this application from
        // here on.
        instance = this;
        context = getApplicationContext();
        //初始化bugly
        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", ApiService.isDebug);
        PushManager.getInstance().initialize(this.context);
        // 关闭热更新
        Beta.enableHotfix = false;

        // WiFi 下自动下载
        Beta.autoDownloadOnWifi = true;
        initSdk();
        // The null check keeps the first handler if onCreate runs again in the same process.
        if (handler == null) {
            handler = new PushHandler();
        }
    }

    public static Context getContext() {
        return context;
    }

    public static Application getMyApplication() {
        return instance;
    }

    /**
     * Queues the message on the handler. It throws NullPointerException if called before onCreate
     * has created the handler.
     */
    public static void sendMessage(Message message) {
        handler.sendMessage(message);
    }

    /**
     * Built with the no-argument Handler constructor inside onCreate, so it is tied to the main
     * thread's looper and handleMessage runs there.
     */
    public class PushHandler extends Handler {
        public static final int RECEIVE_MESSAGE_DATA = 0;
        public static final int RECEIVE_CLIENT_ID = 1;
        public static final int RECEIVE_ONLINE_STATE = 2;
        public static final int SHOW_TOAST = 3;

        @Override
        public void handleMessage(Message msg) {
            // Every case casts msg.obj to String, so senders must put a String (or null) there;
            // unknown codes fall through to default and are ignored.
            switch (msg.what) {
                case RECEIVE_MESSAGE_DATA: // 第三方透传数据
                    payloadData.append((String) msg.obj);
                    payloadData.append("\n");
                    break;

                case RECEIVE_CLIENT_ID: // 个推获取CID
                    // Each new client id is sent with the stored token so the server links this
                    // device to the logged-in user; the response and any failure are only logged.
                    cid = (String) msg.obj;
                    RequestLoginEntity requestLoginEntity = new RequestLoginEntity();
                    requestLoginEntity.setClientId(cid);
                    HttpUtils.getRequest().checkLogin(TokenUtils.getToken(), requestLoginEntity)
                            .enqueue(new retrofit2.Callback<RespondLoginEntity>() {
                                @Override
                                public void onResponse(Call<RespondLoginEntity> call, Response<RespondLoginEntity> response) {
                                    Log.i(TAG, "onResponse: 使用Token登陆，绑定Ci");
                                }

                                @Override
                                public void onFailure(Call<RespondLoginEntity> call, Throwable t) {
                                    Log.e(TAG, "onFailure: 绑定Cid失败", t);
                                }
                            });
                    break;

                case RECEIVE_ONLINE_STATE: // cid 离线上线通知
                    isCIDOnLine = (String) msg.obj;
                    break;
                case SHOW_TOAST: // 显示提示
                    String showContent = (String) msg.obj;
                    ToastUtils.show(showContent);
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Initializes the push SDK with the application. Only when ApiService.isDebug is true does it
     * route the SDK's debug output to logcat under the PUSH_LOG tag.
     */
    private void initSdk() {
        PushManager.getInstance().initialize(this);

        if (ApiService.isDebug) {
            PushManager.getInstance().setDebugLogger(this, new IUserLoggerInterface() {
                @Override
                public void log(String s) {
                    Log.i("PUSH_LOG", s);
                }
            });
        }
    }
}
