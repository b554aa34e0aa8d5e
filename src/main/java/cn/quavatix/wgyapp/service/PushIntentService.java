package cn.quavatix.wgyapp.service;

import android.content.Context;
import android.os.Message;

import cn.quavatix.wgyapp.MyApplication;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTTransmitMessage;

/**
 * Receives the push service's events and hands them to MyApplication.PushHandler: the client id,
 * pass-through data and the online state, each as a String.
 */
public class PushIntentService extends GTIntentService {

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        sendMessage(clientid, MyApplication.PushHandler.RECEIVE_CLIENT_ID);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        byte[] payload = msg.getPayload();
        if (payload != null) {
            sendMessage(new String(payload), MyApplication.PushHandler.RECEIVE_MESSAGE_DATA);
        }
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        sendMessage(String.valueOf(online), MyApplication.PushHandler.RECEIVE_ONLINE_STATE);
    }

    private void sendMessage(String data, int what) {
        Message msg = Message.obtain();
        msg.what = what;
        msg.obj = data;
        MyApplication.sendMessage(msg);
    }
}
