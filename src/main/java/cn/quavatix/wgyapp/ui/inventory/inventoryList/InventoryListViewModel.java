/*
 * Activity-scoped LiveData: the list posts title refreshes to updateTitle and scrolls to goods ids
 * posted to gotoEmptyGoods.
 */
package cn.quavatix.wgyapp.ui.inventory.inventoryList;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class InventoryListViewModel extends ViewModel {

	MutableLiveData<Boolean> updateTitle = new MutableLiveData<>(false);

	MutableLiveData<Integer> gotoEmptyGoods = new MutableLiveData<>();
}
