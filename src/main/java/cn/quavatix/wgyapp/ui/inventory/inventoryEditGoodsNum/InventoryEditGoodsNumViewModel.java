/*
 * Empty ViewModel with no state; the fragment obtains it but never reads it.
 */
package cn.quavatix.wgyapp.ui.inventory.inventoryEditGoodsNum;

import androidx.lifecycle.ViewModel;

public class InventoryEditGoodsNumViewModel extends ViewModel {
}
