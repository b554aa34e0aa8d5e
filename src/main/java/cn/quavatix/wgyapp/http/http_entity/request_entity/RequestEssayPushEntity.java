/*
 * Request holding text content and a list of thumbpic strings. The list can be replaced as a whole
 * or filled one entry at a time.
 */
package cn.quavatix.wgyapp.http.http_entity.request_entity;

import java.util.ArrayList;
import java.util.List;

public class RequestEssayPushEntity {
    private String content;
    private List<String> thumbpic;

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
     * Creates the list on first use, so pictures can be appended without calling setThumbpic
     * first. After setThumbpic, entries are appended to the caller's list.
     */
    public void addThumbpic(String thumb){
        if (thumbpic==null){
            thumbpic=new ArrayList<>();
        }
        thumbpic.add(thumb);
    }
}
