/*
 * Mutable pair of old and new password strings, both null until set. Nothing here compares them or
 * checks that the new one differs.
 */
package cn.quavatix.wgyapp.http.http_entity.request_entity;

/**
 * 重置密码 请求实体类
 */
public class RequestResetPasswordEntity {

    private String oldPassword;
    private String newPassword;

    public String getOldPassword() {
        return oldPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }
}
