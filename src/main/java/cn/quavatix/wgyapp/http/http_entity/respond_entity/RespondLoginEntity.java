/*
 * Holds a response whose data section carries a token string, a UserInfoBean and a list of
 * permission strings. Each value is stored and returned as set, and nothing here checks the token,
 * copies the user object or searches the permissions.
 */
package cn.quavatix.wgyapp.http.http_entity.respond_entity;

import cn.quavatix.wgyapp.http.http_entity.public_bean.UserInfoBean;

import java.util.List;

public class RespondLoginEntity {

    private int ec;
    private String em;
    private int timestamp;
    private DataBean data;

    public int getEc() {
        return ec;
    }

    public void setEc(int ec) {
        this.ec = ec;
    }

    public String getEm() {
        return em;
    }

    public void setEm(String em) {
        this.em = em;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String token;
        private UserInfoBean userInfo;
        /**
         * Returned by reference, and a contains test on it compares whole strings, so case and
         * spacing must match exactly; a null list means none were set.
         */
        private List<String> permissions;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(UserInfoBean userInfo) {
            this.userInfo = userInfo;
        }

        public List<String> getPermissions() {
            return permissions;
        }

        public void setPermissions(List<String> permissions) {
            this.permissions = permissions;
        }
    }
}
