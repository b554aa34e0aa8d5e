/*
 * Holds the details of one patrol inspection record, including a list of nested DisposeLogBean
 * entries and a list of picture strings. The sample above inspectId shows the key/value shape
 * these fields mirror: disposeLog is an array of objects, each with content and rectifyPics. That
 * sample has no inspectId, dutyName or createTime, and fields that are never set read as 0 or ""
 * through the getters. String getters return "" and list getters return a new empty list when the
 * field is null. The int fields have no guard.
 */
package cn.quavatix.wgyapp.bean;

import java.util.ArrayList;
import java.util.List;

public class PatrolDetailsBean {
    /**
     * type : report
     * deptCode : A1b
     * fine : 300
     * content : 卫生清洁
     * thumbpic : [""]
     * review : 有图片佐证
     * insName : 巡检员3
     * status : 1
     * auditStatus : 1
     * disposeLog : [{"content":"卫生间地砖不干净。","rectifyPics":[""]}]
     */
    private int inspectId;
    private String type;
    private String deptCode;
    private int fine;
    private String content;
    private String dutyName;
    private String review;
    private String insName;
    private int status;
    private int auditStatus;
    private String createTime;
    /**
     * DisposeLogBean comes from the same package. When this field is set, getDisposeLog returns
     * this exact list, so callers that modify the result modify the bean.
     */
    private List<DisposeLogBean> disposeLog;
    private List<String> thumbpic;

    public int getInspectId() {
        return inspectId;
    }

    public void setInspectId(int inspectId) {
        this.inspectId = inspectId;
    }

    public String getType() {
        // The guard clause with early return gives the same result as the if/else form used in the
        // other beans: null becomes "".
        if (type==null){
            return "";
        }
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDeptCode() {
        if (deptCode==null){
            return "";
        }
        return deptCode;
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

    public String getContent() {
        if (content==null){
            return "";
        }
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDutyName() {
        if (dutyName==null){
            return "";
        }
        return dutyName;
    }

    public void setDutyName(String dutyName) {
        this.dutyName = dutyName;
    }

    public String getReview() {
        if (review==null){
            return "";
        }
        return review;
    }

    public void setReview(String review) {
        this.review = review;
    }

    public String getInsName() {
        if (insName==null){
            return "";
        }
        return insName;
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

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getCreateTime() {
        if (createTime==null){
            return "";
        }
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public List<String> getThumbpic() {
        if (thumbpic==null){
            return new ArrayList<>();
        }
        return thumbpic;
    }

    public void setThumbpic(List<String> thumbpic) {
        this.thumbpic = thumbpic;
    }

    public List<DisposeLogBean> getDisposeLog() {
        // While disposeLog is null, every call builds a new ArrayList. Iterating the result is
        // therefore always possible, but anything added to it is not kept.
        if (disposeLog==null){
            return new ArrayList<>();
        }
        return disposeLog;
    }

    public void setDisposeLog(List<DisposeLogBean> disposeLog) {
        this.disposeLog = disposeLog;
    }
}
