/*
 * Holds one unread message record as plain fields with getters and setters, and does no parsing or
 * checking of its own. Every String getter gives an empty string in place of null, and the list
 * getter gives a new empty list, so callers never get null from those calls. The int fields have
 * no such guard and read as 0 when never set, which looks the same as an explicit 0. Besides the
 * common message fields, the same object carries the two further groups under the existing Chinese
 * headings.
 */
package cn.quavatix.wgyapp.bean;

import java.util.ArrayList;
import java.util.List;

public class MassageUnreadBean {

    /**
     * A plain int, so a value that was never set reads as 0.
     */
    private int mid;
    private String msgId;
    private String msgType;
    private String openType;
    private int contentId;
    private String title;
    private String content;
    private String createTime;
    private String type;


    /*巡检内容*/
    private String deptCode;
    /**
     * Like mid, contentId and status, fine reads 0 when it was never set.
     */
    private int fine;
    private String dutyName;
    private String review;
    private String insName;
    private int status;

    /*报修内容*/
    private String feedbackDate;
    private String resourceType;
    private List<String> thumbpic;

    public int getMid() {
        return mid;
    }

    public void setMid(int mid) {
        this.mid = mid;
    }

    public String getMsgId() {
        // The null check makes the getter return "" instead of null. Because the setter stores its
        // argument unchanged, setting null again later brings back the "" result.
        if (msgId == null) {
            return "";
        } else {
            return msgId;
        }
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getMsgType() {
        if (msgType == null) {
            return "";
        } else {
            return msgType;
        }
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getOpenType() {
        if (openType == null) {
            return "";
        } else {
            return openType;
        }
    }

    public void setOpenType(String openType) {
        this.openType = openType;
    }

    public int getContentId() {
        return contentId;
    }

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }

    public String getTitle() {
        if (title == null) {
            return "";
        } else {
            return title;
        }
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        if (content == null) {
            return "";
        } else {
            return content;
        }
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        if (createTime == null) {
            return "";
        } else {
            return createTime;
        }
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getType() {
        if (type == null) {
            return "";
        } else {
            return type;
        }
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDeptCode() {
        if (deptCode == null) {
            return "";
        } else {
            return deptCode;
        }
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public int getFine() {
        return fine;
    }

    public void setFine(int fine) {
        this.fine = fine;
    }

    public String getDutyName() {
        if (dutyName == null) {
            return "";
        } else {
            return dutyName;
        }
    }

    public void setDutyName(String dutyName) {
        this.dutyName = dutyName;
    }

    public String getReview() {
        if (review == null) {
            return "";
        } else {
            return review;
        }
    }

    public void setReview(String review) {
        this.review = review;
    }

    public String getInsName() {
        if (insName == null) {
            return "";
        } else {
            return insName;
        }
    }

    public void setInsName(String insName) {
        this.insName = insName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Kept as a String, so the bean enforces no date format. An absent value comes back as an
     * empty string.
     */
    public String getFeedbackDate() {
        if (feedbackDate == null) {
            return "";
        } else {
            return feedbackDate;
        }
    }

    public void setFeedbackDate(String feedbackDate) {
        this.feedbackDate = feedbackDate;
    }

    public String getResourceType() {
        if (resourceType == null) {
            return "";
        } else {
            return resourceType;
        }
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public List<String> getThumbpic() {
        // While the field is null, each call builds a fresh ArrayList, so items added to that
        // result are lost and the field stays null. Once the field is set, the same list instance
        // is returned, so changes to it alter this bean.
        if (thumbpic == null) {
            return new ArrayList<>();
        } else {
            return thumbpic;
        }
    }

    /**
     * Stores the reference as given, without copying. Passing null brings back the empty-list
     * result of getThumbpic.
     */
    public void setThumbpic(List<String> thumbpic) {
        this.thumbpic = thumbpic;
    }
}
