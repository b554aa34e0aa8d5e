package cn.quavatix.wgyapp.bean;

/**
 * One goods waiting for return upload, kept as JSON in the local store: barcode, name and the
 * quantity as entered. Getters return "" for null.
 */
public class ReturnGoodsBean {

    private String code;
    private String name;
    private String num;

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

    public String getNum() {
        if (num == null) {
            return "";
        }
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
