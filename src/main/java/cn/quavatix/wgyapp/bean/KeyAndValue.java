package cn.quavatix.wgyapp.bean;

/**
 * One label and value line of a goods detail. Getters return "" for null.
 */
public class KeyAndValue {

    private String key;
    private String value;

    public String getKey() {
        if (key == null) {
            return "";
        }
        return key;
    }

    public String getValue() {
        if (value == null) {
            return "";
        }
        return value;
    }
}
