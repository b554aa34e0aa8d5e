/*
 * Keeps the latest query result as LiveData together with whether that query was for a shelf
 * number; the fragment writes the flag just before posting the data.
 */
package cn.quavatix.wgyapp.ui.inventory.inventoryShelvesDetail;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondInventoryShelveDataEntity;

public class InventoryShelvesDetailViewModel extends ViewModel {
    MutableLiveData<RespondInventoryShelveDataEntity.DataBean> dataBean = new MutableLiveData<>();
    boolean isShelves;
}
