/*
 * Serializable mutable record of a maintenance entry: an int status plus eight string fields,
 * among them project, projectCode, department, nextDays and lastDate. Each field has a plain
 * getter and setter.
 */
package cn.quavatix.wgyapp.http.http_entity.public_bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape. Adding,
 * removing or retyping a field changes it, and copies serialized earlier no longer read back.
 */
public class MaintenanceBean implements Serializable {

    /**
     * status is a bare int with no constants defined here, so it reads 0 when unset and accepts
     * any value.
     */
    private int status;
    /**
     * nextDays and lastDate are kept as text, so no date or number parsing happens here and any
     * string is accepted.
     */
    private String nextDays;
    private String lastDate;
    private String zcmc;
    private String zcbm;
    private String byzq;
    private String project;
    private String projectCode;
    private String department;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getNextDays() {
        return nextDays;
    }

    public void setNextDays(String nextDays) {
        this.nextDays = nextDays;
    }

    public String getLastDate() {
        return lastDate;
    }

    public void setLastDate(String lastDate) {
        this.lastDate = lastDate;
    }

    public String getZcmc() {
        return zcmc;
    }

    public void setZcmc(String zcmc) {
        this.zcmc = zcmc;
    }

    public String getZcbm() {
        return zcbm;
    }

    public void setZcbm(String zcbm) {
        this.zcbm = zcbm;
    }

    public String getByzq() {
        return byzq;
    }

    public void setByzq(String byzq) {
        this.byzq = byzq;
    }

    public String getProject() {
        return project;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public void setProjectCode(String projectCode) {
        this.projectCode = projectCode;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }
}
