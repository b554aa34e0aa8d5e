package cn.quavatix.wgyapp.bean;

/**
 * One goods class (课) with its number. The list is stored as JSON under "all_class_name", so the
 * field names are its keys. String getters return "" for null.
 */
public class ClassInfosBean {

    private String className;
    private String classNo;

    public String getClassName() {
        if (className == null) {
            return "";
        }
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getClassNo() {
        if (classNo == null) {
            return "";
        }
        return classNo;
    }

    public void setClassNo(String classNo) {
        this.classNo = classNo;
    }
}
