/*
 * Holds only the int staffId, which stays 0 until it is set.
 */
package cn.quavatix.wgyapp.http.http_entity.request_entity;

public class RequestStaffSuggestionLikeEntity {

    private int staffId;

    public int getStaffId() {
        return staffId;
    }

    public void setStaffId(int staffId) {
        this.staffId = staffId;
    }
}
