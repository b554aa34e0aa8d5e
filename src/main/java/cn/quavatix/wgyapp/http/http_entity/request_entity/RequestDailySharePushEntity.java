/*
 * Holds a single text field, content, which is null until setContent is called.
 */
package cn.quavatix.wgyapp.http.http_entity.request_entity;

/**
 * 发布每日分享 请求实体类
 */
public class RequestDailySharePushEntity {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
