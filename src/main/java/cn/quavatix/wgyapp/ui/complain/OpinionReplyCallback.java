/*
 * Receives the server's answer to a posted complaint reply. On the success code it closes the
 * hosting activity; otherwise it shows a toast with the server's em message, or a generic failure
 * text when there is no body. The fragment reference is used only for its activity and context.
 */
package cn.quavatix.wgyapp.ui.complain;

import android.widget.Toast;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondOpinionReplyEntity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class OpinionReplyCallback implements Callback<RespondOpinionReplyEntity> {

    /**
     * Kept so the result can reach the screen that sent the request.
     */
    final ComplainUntreatedDetailFragment fragment;

    OpinionReplyCallback(ComplainUntreatedDetailFragment fragment){
        this.fragment=fragment;
    }

    @Override
    public void onResponse(Call<RespondOpinionReplyEntity> call, Response<RespondOpinionReplyEntity> response) {
        RespondOpinionReplyEntity respondOpinionReplyEntity = response.body();
        // A missing body, such as from an error status, is mapped to 0 instead of being
        // dereferenced.
        int erroCode = respondOpinionReplyEntity!=null ? respondOpinionReplyEntity.getEc():0;
        if (erroCode == ConstantUrl.RESP_CODE_SUCCE) {
            // An ec of 200 means accepted, and the hosting activity is closed. This is skipped if the
            // fragment is detached by the time the reply arrives.
            if (fragment.getActivity() != null) fragment.getActivity().finish();
        } else if (respondOpinionReplyEntity != null) {
            // Shows the server's own error text from em when a body came back with a non-success
            // code.
            Toast.makeText(fragment.getContext(), respondOpinionReplyEntity.getEm(), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(fragment.getContext(), "与服务器通信失败", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onFailure(Call<RespondOpinionReplyEntity> call, Throwable t) {
        // Called for transport or conversion failures, when there is no response to read.
        Toast.makeText(fragment.getContext(), "与服务器通信失败", Toast.LENGTH_SHORT).show();
    }

}
