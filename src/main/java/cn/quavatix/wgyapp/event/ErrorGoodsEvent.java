/*
 * Carries one department code; the getter turns an unset or null code into an empty string.
 */
package cn.quavatix.wgyapp.event;

public class ErrorGoodsEvent {

    private String departCode;

    public String getDepartCode() {
        return departCode == null ? "" : departCode;
    }

    public void setDepartCode(String departCode) {
        this.departCode = departCode;
    }
}
