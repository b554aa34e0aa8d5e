/*
 * Mutable holder of complaint text, a customer telephone, a department code and a list of picture
 * strings. Pictures can be appended one at a time through addThumbpic or replaced all at once by
 * setThumbpic.
 */
package cn.quavatix.wgyapp.http.http_entity.request_entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 保存投诉 请求实体类
 */
public class RequestComplainPushEntity {

    private String content;
    private String customerTelephone;
    private String deptCode;
    private List<String> thumbpic;

    /**
     * 第一次添加图片时才建立列表。
     */
    public void addThumbpic(String thumb) {
        // Until the first add or set, getThumbpic returns null rather than an empty list, so
        // readers must handle null.
        if (thumbpic == null) {
            thumbpic = new ArrayList<>();
        }
        thumbpic.add(thumb);
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCustomerTelephone() {
        return customerTelephone;
    }

    public void setCustomerTelephone(String customerTelephone) {
        this.customerTelephone = customerTelephone;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public List<String> getThumbpic() {
        return thumbpic;
    }

    /**
     * The given list is stored as is, so later addThumbpic calls append to the caller's list. If
     * that list is immutable, those calls throw.
     */
    public void setThumbpic(List<String> thumbpic) {
        this.thumbpic = thumbpic;
    }
}
