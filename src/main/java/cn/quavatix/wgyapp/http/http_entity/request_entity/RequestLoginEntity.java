/*
 * Mutable holder of four strings: workcode, password, cv and clientId. No constructor sets them,
 * so each stays null until its setter runs. The class adds no checks or transformations, so values
 * are carried exactly as given.
 */
package cn.quavatix.wgyapp.http.http_entity.request_entity;

/**
 * 登录 / 检验登录 请求实体类
 */
public class RequestLoginEntity {

    private String workcode;
    private String password;
    private String cv;
    private String clientId;

    public String getWorkcode() {
        return workcode;
    }

    public void setWorkcode(String workcode) {
        this.workcode = workcode;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getCv() {
        return cv;
    }

    public void setCv(String cv) {
        this.cv = cv;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }
}
