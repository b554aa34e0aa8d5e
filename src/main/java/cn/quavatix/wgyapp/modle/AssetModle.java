/*
 * Wraps a MaintenanceBean as data beside ec, em and timestamp. getData returns the stored object
 * itself, so changes made to it show up through this reply, and it is null until set.
 */
package cn.quavatix.wgyapp.modle;

import cn.quavatix.wgyapp.http.http_entity.public_bean.MaintenanceBean;

/**
 * Reply of ApiService.getAsset (GET /api/v1/maintain/asset).
 */
public class AssetModle {

    private int ec;
    private String em;
    private int timestamp;
    private MaintenanceBean data;

    public int getEc() {
        return ec;
    }

    public void setEc(int ec) {
        this.ec = ec;
    }

    public String getEm() {
        return em;
    }

    public void setEm(String em) {
        this.em = em;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public MaintenanceBean getData() {
        return data;
    }

    public void setData(MaintenanceBean data) {
        this.data = data;
    }
}
