/*
 * Request with an anonymous flag kept as a string, content text and a list of picture strings.
 * Only getAnonymous maps null to "", while content and thumbpic come back null when unset.
 */
package cn.quavatix.wgyapp.http.http_entity.request_entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 员工意见 提交 请求实体类
 *
 */
public class RequestStaffSuggestionEntity {



    private String anonymous;
    private String content;
    private List<String > thumbpic;


    public String getAnonymous() {
        return anonymous == null ? "" : anonymous;
    }

    public void setAnonymous(String anonymous) {
        this.anonymous = anonymous;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getThumbpic() {
        return thumbpic;
    }

    public void setThumbpic(List<String> thumbpic) {
        this.thumbpic = thumbpic;
    }


    /**
     * Creates the list on first use, so pictures can be appended one at a time without a prior
     * setThumbpic.
     */
    public void addThumbpic(String thumb) {
        if (thumbpic == null) {
            thumbpic = new ArrayList<>();
        }
        thumbpic.add(thumb);
    }
}
