/*
 * Holds the barcode shared between the sole-scan activity and its fragment.
 */
package cn.quavatix.wgyapp.ui.inventory.inventorySoleScan;

import androidx.lifecycle.ViewModel;

public class InventorySoleScanViewModel extends ViewModel {
    String barcode;
}
