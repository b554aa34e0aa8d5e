/*
 * Carries two name lists: the DataBean holds a list of OpinionReasonBean and a list of
 * OpinionTypeBean, each bean wrapping one name string. Every class implements Serializable, so the
 * whole structure can pass through Java serialization provided the List implementations set on it
 * are serializable too.
 */
package cn.quavatix.wgyapp.http.http_entity.respond_entity;

import java.io.Serializable;
import java.util.List;

public class RespondComplainOpinionConfigEntity implements Serializable {

    private int ec;
    private String em;
    private int timestamp;
    private DataBean data;

    public int getEc() {
        return ec;
    }

    public void setEc(int ec) {
        this.ec = ec;
    }

    public String getEm() {
        return em;
    }

    public void setEm(String em) {
        this.em = em;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * The two lists are independent: nothing pairs the i-th reason with the i-th type, and
         * either may be null while the other is filled.
         */
        private List<OpinionReasonBean> opinionReason;
        private List<OpinionTypeBean> opinionType;

        public List<OpinionReasonBean> getOpinionReason() {
            return opinionReason;
        }

        public void setOpinionReason(List<OpinionReasonBean> opinionReason) {
            this.opinionReason = opinionReason;
        }

        public List<OpinionTypeBean> getOpinionType() {
            return opinionType;
        }

        public void setOpinionType(List<OpinionTypeBean> opinionType) {
            this.opinionType = opinionType;
        }

        /**
         * Reading the names means calling getReasonName on each element; a null element in the
         * list would throw there.
         */
        public static class OpinionReasonBean implements Serializable {

            private String reasonName;

            public String getReasonName() {
                return reasonName;
            }

            public void setReasonName(String reasonName) {
                this.reasonName = reasonName;
            }
        }

        /**
         * Same shape as OpinionReasonBean but a separate type, so the two lists cannot be mixed
         * without conversion.
         */
        public static class OpinionTypeBean implements Serializable {

            private String typeName;

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }
        }
    }
}
