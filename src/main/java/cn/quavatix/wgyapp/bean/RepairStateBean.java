/*
 * Holds one code and name pair; both can be set, and both read back as "" when null, so callers
 * always get text.
 */
package cn.quavatix.wgyapp.bean;

/**
 * One repair type for the picker: its code and name.
 */
public class RepairStateBean {

    private String code;
    private String name;

    public String getCode() {
        if (code == null) {
            return "";
        }
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        if (name == null) {
            return "";
        }
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
