/*
 * Holds one text field, content, set through the constructor. There is no no-argument constructor,
 * so creating one always requires passing content, which may still be null.
 */
package cn.quavatix.wgyapp.http.http_entity.request_entity;

/**
 * 课室物品反馈 请求实体类
 */
public class RequestFeedbackEntity {

    private String content;

    public RequestFeedbackEntity(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
