package cn.quavatix.wgyapp.bean;

/**
 * One action of the shelf-table bottom dialog: its label and icon resource.
 */
public class DialogTableBean {

    private String name;
    private int resId;

    public String getName() {
        if (name == null) {
            return "";
        }
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }
}
