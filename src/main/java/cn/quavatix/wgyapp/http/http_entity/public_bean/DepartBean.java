/*
 * Mutable pair of a department id and name, both kept as strings, with plain getters and setters
 * and no checks.
 */
package cn.quavatix.wgyapp.http.http_entity.public_bean;

public class DepartBean {

    private String depatId;
    private String depatName;

    public String getDepatId() {
        return depatId;
    }

    public void setDepatId(String depatId) {
        this.depatId = depatId;
    }

    public String getDepatName() {
        return depatName;
    }

    public void setDepatName(String depatName) {
        this.depatName = depatName;
    }
}
