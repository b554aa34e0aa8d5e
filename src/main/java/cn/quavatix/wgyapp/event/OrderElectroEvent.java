/*
 * Holds one cycle string, read back as "" when unset.
 */
package cn.quavatix.wgyapp.event;

public class OrderElectroEvent {
    private String cycle;

    public String getCycle() {
        return cycle == null ? "" : cycle;
    }

    public void setCycle(String cycle) {
        this.cycle = cycle;
    }
}
