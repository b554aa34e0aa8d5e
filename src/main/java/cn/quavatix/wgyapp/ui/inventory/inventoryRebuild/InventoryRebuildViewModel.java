/*
 * Empty ViewModel that the fragment obtains in onCreate; it holds no state.
 */
package cn.quavatix.wgyapp.ui.inventory.inventoryRebuild;

import androidx.lifecycle.ViewModel;

public class InventoryRebuildViewModel extends ViewModel {
}
