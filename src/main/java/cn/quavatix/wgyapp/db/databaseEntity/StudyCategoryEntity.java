/*
 * Gson maps this category record to and from JSON using the keys in @SerializedName; equality and
 * hashing use all four fields together.
 */
package cn.quavatix.wgyapp.db.databaseEntity;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class StudyCategoryEntity {

    @SerializedName("CId")
    private Integer CId;
    @SerializedName("CName")
    private String CName;
    @SerializedName("PId")
    private Integer PId;
    @SerializedName("SNum")
    private Integer SNum;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        StudyCategoryEntity that = (StudyCategoryEntity) o;
        // Equal only when all four fields match, where two nulls count as matching; the negated OR
        // amounts to ANDing the four checks.
        return !(!Objects.equals(CId, that.CId) ||
                !Objects.equals(CName, that.CName) ||
                !Objects.equals(PId, that.PId) ||
                !Objects.equals(SNum, that.SNum));
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal records land in the same
        // HashSet or HashMap bucket.
        return Objects.hash(CId, CName, PId, SNum);
    }

    public Integer getCId() {
        return CId;
    }

    public void setCId(Integer CId) {
        this.CId = CId;
    }

    public String getCName() {
        return CName;
    }

    public void setCName(String CName) {
        this.CName = CName;
    }

    public Integer getPId() {
        return PId;
    }

    public void setPId(Integer PId) {
        this.PId = PId;
    }

    public Integer getSNum() {
        return SNum;
    }

    public void setSNum(Integer SNum) {
        this.SNum = SNum;
    }
}
