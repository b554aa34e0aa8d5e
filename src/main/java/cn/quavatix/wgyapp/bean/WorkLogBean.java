/*
 * Holds three strings: workcode, lastname and avatar; the sample comment shows a workcode value.
 * Each getter returns "" when its field is null, so an object built with no data gives three empty
 * strings.
 */
package cn.quavatix.wgyapp.bean;

public class WorkLogBean {

    /**
     * workcode : A003
     */

    private String workcode;
    private String lastname;
    private String avatar;

    public String getWorkcode() {
        if (workcode==null){
            return "";
        }
        return workcode;
    }

    public void setWorkcode(String workcode) {
        this.workcode = workcode;
    }

    public String getLastname() {
        if (lastname==null){
            return "";
        }
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getAvatar() {
        if (avatar==null){
            return "";
        }
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
