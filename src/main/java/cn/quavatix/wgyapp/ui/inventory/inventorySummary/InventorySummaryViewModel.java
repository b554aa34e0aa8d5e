/*
 * Holds no state; the summary activity and fragment share one instance.
 */
package cn.quavatix.wgyapp.ui.inventory.inventorySummary;

import androidx.lifecycle.ViewModel;

public class InventorySummaryViewModel extends ViewModel {
}
