/*
 * Serializable request that pairs one barcode with a list of DateAlarmEntity entries. Its getters
 * return the stored values as they are, including null when unset.
 */
package cn.quavatix.wgyapp.http.http_entity.request_entity;

import cn.quavatix.wgyapp.db.databaseEntity.DateAlarmEntity;

import java.io.Serializable;
import java.util.List;

public class RequestDateAlarmPushEntity implements Serializable {
    private String barcode;
    private List<DateAlarmEntity> infos;

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this request.
     */
    public List<DateAlarmEntity> getInfos() {
        return infos;
    }

    public void setInfos(List<DateAlarmEntity> infos) {
        this.infos = infos;
    }
}
