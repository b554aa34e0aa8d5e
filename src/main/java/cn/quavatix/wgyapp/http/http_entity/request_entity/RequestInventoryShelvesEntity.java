/*
 * Request holding only a shelveNo; its getter returns null when unset.
 */
package cn.quavatix.wgyapp.http.http_entity.request_entity;

public class RequestInventoryShelvesEntity {
    private String shelveNo;

    public String getShelveNo() {
        return shelveNo;
    }

    public void setShelveNo(String shelveNo) {
        this.shelveNo = shelveNo;
    }
}
