/*
 * Holds one depatId string; reading it unset or null gives "".
 */
package cn.quavatix.wgyapp.event;

public class MaintenanceEvent {
    private String depatId;

    public String getDepatId() {
        return depatId == null ? "" : depatId;
    }

    public void setDepatId(String depatId) {
        this.depatId = depatId;
    }
}
