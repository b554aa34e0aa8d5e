/*
 * Mutable holder of a team id, text content and a picture list. The list grows through addThumbpic
 * or is replaced by setThumbpic, the same handling as the complaint holder.
 */
package cn.quavatix.wgyapp.http.http_entity.request_entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布许愿 请求实体类
 */
public class RequestTransferOfLovePushEntity {

    private int teamId;
    private String content;
    private List<String> thumbpic;

    /**
     * 第一次添加图片时才建立列表。
     */
    public void addThumbpic(String thumb) {
        // getThumbpic returns null, not an empty list, until the first add or set.
        if (thumbpic == null) {
            thumbpic = new ArrayList<>();
        }
        thumbpic.add(thumb);
    }

    public int getTeamId() {
        return teamId;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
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

    /**
     * Stores the caller's list itself, so later addThumbpic calls change that list.
     */
    public void setThumbpic(List<String> thumbpic) {
        this.thumbpic = thumbpic;
    }
}
