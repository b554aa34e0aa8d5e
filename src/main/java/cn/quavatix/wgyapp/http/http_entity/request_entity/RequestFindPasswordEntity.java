/*
 * Mutable holder of three strings, workcode, idNumber and password, each null until set. Nothing
 * here checks format or emptiness, so any validation must happen before the setters are called.
 */
package cn.quavatix.wgyapp.http.http_entity.request_entity;

/**
 * 找回密码 请求实体类
 */
public class RequestFindPasswordEntity {

    private String workcode;
    private String idNumber;
    private String password;

    public String getWorkcode() {
        return workcode;
    }

    public void setWorkcode(String workcode) {
        this.workcode = workcode;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
