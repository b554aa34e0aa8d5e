/*
 * Holds an inspectId, a text content and a list of picture strings as one parameter object. Null
 * content reads as "", null thumbpic reads as a new empty ArrayList, and inspectId reads 0 if it
 * was never set.
 */
package cn.quavatix.wgyapp.bean;

import java.util.ArrayList;
import java.util.List;

public class PatrolRectifyParamBean {

    private int inspectId;
    private String content;
    private List<String> thumbpic;

    public int getInspectId() {
        return inspectId;
    }

    public void setInspectId(int inspectId) {
        this.inspectId = inspectId;
    }

    public String getContent() {
        if(content==null) {
            return "";
        }else {
            return content;
        }
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getThumbpic() {
        if(thumbpic==null){
            return new ArrayList<String>();
        }else {
            return thumbpic;
        }
    }

    public void setThumbpic(List<String> thumbpic) {
        this.thumbpic = thumbpic;
    }
}
