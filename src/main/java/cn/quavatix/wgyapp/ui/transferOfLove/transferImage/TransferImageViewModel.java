/*
 * Shared state for the gallery: the activity sets the entry with its image list and the start
 * index, and each page fragment reads them.
 */
package cn.quavatix.wgyapp.ui.transferOfLove.transferImage;

import androidx.lifecycle.ViewModel;

import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondTransferOfLoveListEntity;

public class TransferImageViewModel extends ViewModel {
    RespondTransferOfLoveListEntity.DataBean.ListBean bean;
    int position;
}
