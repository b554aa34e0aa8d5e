/*
 * Request holding a single thumbpic string, which reads as null when unset.
 */
package cn.quavatix.wgyapp.http.http_entity.request_entity;

public class RequestEditUserInfoEntity {
    private String thumbpic;

    public String getThumbpic() {
        return thumbpic;
    }

    public void setThumbpic(String thumbpic) {
        this.thumbpic = thumbpic;
    }
}
