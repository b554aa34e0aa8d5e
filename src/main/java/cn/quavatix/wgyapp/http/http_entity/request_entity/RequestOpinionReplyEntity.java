/*
 * Mutable holder of a reply to one opinion. It has int opinionId, reason, type and published
 * fields, text fields for content, employee, employeeResult and department, and a float damages
 * amount.
 */
package cn.quavatix.wgyapp.http.http_entity.request_entity;

/**
 * 投诉的回复 请求实体类
 */
public class RequestOpinionReplyEntity {

    private int opinionId;
    /**
     * reason, type and published are bare ints with no constants defined here, so each reads 0
     * when unset and accepts any value.
     */
    private int reason;
    private int type;
    private String content;
    private String employee;
    private String employeeResult;
    private String department;
    /**
     * A float keeps about seven significant digits, so 12345.67 is stored as the nearest float,
     * 12345.669921875. Larger amounts lose cents.
     */
    private float damages;
    private int published;

    public int getOpinionId() {
        return opinionId;
    }

    public void setOpinionId(int opinionId) {
        this.opinionId = opinionId;
    }

    public int getReason() {
        return reason;
    }

    public void setReason(int reason) {
        this.reason = reason;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getEmployee() {
        return employee;
    }

    public void setEmployee(String employee) {
        this.employee = employee;
    }

    public String getEmployeeResult() {
        return employeeResult;
    }

    public void setEmployeeResult(String employeeResult) {
        this.employeeResult = employeeResult;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public float getDamages() {
        return damages;
    }

    public void setDamages(float damages) {
        this.damages = damages;
    }

    public int getPublished() {
        return published;
    }

    public void setPublished(int published) {
        this.published = published;
    }
}
