/*
 * Serializable mutable record of six string fields for a user: workcode, lastname, jobtitleMark,
 * avatar, status and departmentCode. Each has a plain getter and setter, and nothing is checked.
 */
package cn.quavatix.wgyapp.http.http_entity.public_bean;

import java.io.Serializable;

/**
 * 登录返回的用户信息，存入 SnappyDB（userInfo）
 */
public class UserInfoBean implements Serializable {

    /**
     * No serialVersionUID is declared, so the runtime computes one from the fields. Adding,
     * removing or retyping a field changes it, and copies serialized before the change fail to
     * deserialize.
     */
    private String workcode;
    private String lastname;
    private String jobtitleMark;
    private String avatar;
    private String status;
    private String departmentCode;

    public String getWorkcode() {
        return workcode;
    }

    public void setWorkcode(String workcode) {
        this.workcode = workcode;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getJobtitleMark() {
        return jobtitleMark;
    }

    public void setJobtitleMark(String jobtitleMark) {
        this.jobtitleMark = jobtitleMark;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDepartmentCode() {
        return departmentCode;
    }

    public void setDepartmentCode(String departmentCode) {
        this.departmentCode = departmentCode;
    }
}
