/*
 * An empty ViewModel that the fragment obtains; it holds no state.
 */
package cn.quavatix.wgyapp.ui.inventory.inventoryAddShelves;

import androidx.lifecycle.ViewModel;

public class InventoryAddShelvesViewModel extends ViewModel {


    public InventoryAddShelvesViewModel() {

    }
}
