/*
 * Has setters and no getters, so once filled the values are only read when the object is turned
 * into the request.
 */
package cn.quavatix.wgyapp.bean;

import java.util.List;

/**
 * Request body of a new patrol record; thumbpic holds the uploaded image keys.
 */
public class PatorlAddParamBean {

    private String deptCode;
    /**
     * type and status are ints, so if they are never set they stay 0.
     */
    private int type;
    private String fine;
    private String content;
    private String review;
    private int status;
    private List<String> thumbpic;

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setFine(String fine) {
        this.fine = fine;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setReview(String review) {
        this.review = review;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * The list is kept by reference, not copied, so later changes to it by the caller show up
     * here.
     */
    public void setThumbpic(List<String> thumbpic) {
        this.thumbpic = thumbpic;
    }
}
