/*
 * Callbacks through which the tables presenter returns loaded table data or reports failure.
 */
package cn.quavatix.wgyapp.ui.inventory.inventoryStartScan;

import cn.quavatix.wgyapp.modle.StockMakeTableDataModle;

public interface ITablesView {
    void onGetInfosSucce(StockMakeTableDataModle modle);

    void onError();
}
