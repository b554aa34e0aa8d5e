/*
 * Declares an empty view model with no state.
 */
package cn.quavatix.wgyapp.ui.inventory.inventoryStartScan;

import androidx.lifecycle.ViewModel;

public class InventoryStartScanViewModel extends ViewModel {

}
