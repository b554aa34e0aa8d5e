/*
 * Holds the list of scanned goods records shown on the record page; the list is created on the
 * first add.
 */
package cn.quavatix.wgyapp.ui.barcodeScan;

import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondBarcodeScanEntity;

import java.util.ArrayList;
import java.util.List;

public class BarcodeScanEntity {
    private List<RespondBarcodeScanEntity.DataBean> scanList;

    public List<RespondBarcodeScanEntity.DataBean> getScanList() {
        return scanList;
    }

    public void setScanList(List<RespondBarcodeScanEntity.DataBean> scanList) {
        this.scanList = scanList;
    }
    /**
     * There is no duplicate check, so the same record can be appended twice.
     */
    public void addEntity(RespondBarcodeScanEntity.DataBean dataBean) {
        if (scanList == null) {
            scanList = new ArrayList<>();
        }
        scanList.add(dataBean);

    }

    /**
     * Empties the existing list in place; a list that was never created stays null.
     */
    public void cleanList() {
        if (scanList != null) {
            scanList.clear();
        }
    }

}
