package cn.quavatix.wgyapp.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One rectify entry of a patrol record. auditStatus is 0 not audited, 1 passed, 2 refused. String
 * getters return "" and getPhotos an empty list for null.
 */
public class DisposeLogBean {

    private String applyAt;
    private String applyUser;
    private int auditStatus;
    private String content;
    private List<String> photos;

    public String getApplyAt() {
        if (applyAt == null) {
            return "";
        }
        return applyAt;
    }

    public String getApplyUser() {
        if (applyUser == null) {
            return "";
        }
        return applyUser;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public String getContent() {
        if (content == null) {
            return "";
        }
        return content;
    }

    public List<String> getPhotos() {
        if (photos == null) {
            return new ArrayList<>();
        }
        return photos;
    }
}
