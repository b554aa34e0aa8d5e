/*
 * Carries one maintenance log entry as a Serializable object: zcbm, a project code, a comment and
 * a list of picture strings.
 */
package cn.quavatix.wgyapp.modle;

import java.io.Serializable;
import java.util.List;

/**
 * Serialising an entry also serialises the thumbpic list, so that list must itself be
 * serialisable, as ArrayList is.
 */
public class MaintainLogModle implements Serializable {
    private String zcbm;
    private String projectCode;
    private String comment;
    private List<String> thumbpic;

    public MaintainLogModle() {
    }

    /**
     * Leaves comment and thumbpic null until their setters or the full constructor supply them.
     */
    public MaintainLogModle(String zcbm, String projectCode) {
        this.zcbm = zcbm;
        this.projectCode = projectCode;
    }

    public MaintainLogModle(String zcbm, String projectCode, String comment, List<String> thumbpic) {
        this.zcbm = zcbm;
        this.projectCode = projectCode;
        this.comment = comment;
        this.thumbpic = thumbpic;
    }

    public String getZcbm() {
        return zcbm;
    }

    public void setZcbm(String zcbm) {
        this.zcbm = zcbm;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public void setProjectCode(String projectCode) {
        this.projectCode = projectCode;
    }

    public String getComment() {
        return comment;
    }

    /**
     * A null argument is ignored and the earlier comment is kept, so this setter cannot clear the
     * field. The four-argument constructor can still store null.
     */
    public void setComment(String comment) {
        if (comment==null)
            return;
        this.comment = comment;
    }

    public List<String> getThumbpic() {
        return thumbpic;
    }

    /**
     * Follows the same rule as setComment: null leaves the current list in place.
     */
    public void setThumbpic(List<String> thumbpic) {
        if (thumbpic==null)
            return;
        this.thumbpic = thumbpic;
    }
}
