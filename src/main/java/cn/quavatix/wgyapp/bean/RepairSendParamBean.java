/*
 * Groups a submit time, department code, title, description, type, zcbm, level and picture list as
 * one mutable parameter object. Unlike most beans in this package, only getSubmitAt, getType and
 * getLevel turn null into "". The other getters return the stored value, so they can return null.
 */
package cn.quavatix.wgyapp.bean;

import java.util.List;

public class RepairSendParamBean {

    /**
     * deptCode : S2ffe
     * title : test
     * description : test
     * type : elevator
     * zcbm : dts99000021
     * level : normal
     */

    private String submitAt;
    private String deptCode;
    private String title;
    private String description;
    private String type;
    private String zcbm;
    private String level;
    /**
     * getThumbpic returns this field unchanged, so callers must handle null here rather than
     * expect an empty list.
     */
    private List<String> thumbpic;

    public String getSubmitAt() {
        if (submitAt==null){
            return "";
        }
        return submitAt;
    }

    public void setSubmitAt(String submitAt) {
        this.submitAt = submitAt;
    }

    /**
     * There is no null guard: this returns null until setDeptCode is called. getTitle,
     * getDescription and getZcbm behave the same way.
     */
    public String getDeptCode() {
        return deptCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getType() {
        if(type==null){
            return "";
        }
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getZcbm() {
        return zcbm;
    }

    public void setZcbm(String zcbm) {
        this.zcbm = zcbm;
    }

    public String getLevel() {
        if(level==null){
            return "";
        }
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public List<String> getThumbpic() {
        return thumbpic;
    }

    public void setThumbpic(List<String> thumbpic) {
        this.thumbpic = thumbpic;
    }
}
