/*
 * Nests a reply three levels deep: DataBean.list holds ListBean records, each with an int id, a
 * title, start and end times as strings, an int status, a list of description strings and a list
 * of SubjectBean entries. All classes are plain holders with no checks or conversion.
 */
package cn.quavatix.wgyapp.modle;

import java.util.List;

/**
 * Reply of ApiService.getPingyiList (GET /api/v1/democracy/getList).
 */
public class PingyiListModle {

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

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * Reads 0 before setDemocracyId runs, which a caller can't tell from an id of 0.
             */
            private int democracyId;
            private String title;
            /**
             * Both times stay as strings; comparing them as text orders them correctly only if
             * every value uses the same fixed-width format, so parse them before any time
             * arithmetic.
             */
            private String startTime;
            private String endTime;
            /**
             * Status is a bare int code; its values are not defined anywhere in this class.
             */
            private int status;
            /**
             * Kept as separate strings in the order given; joining them for display is left to the
             * caller.
             */
            private List<String> description;
            /**
             * Null until set; an item may carry zero or more SubjectBean entries.
             */
            private List<SubjectBean> subject;

            public int getDemocracyId() {
                return democracyId;
            }

            public void setDemocracyId(int democracyId) {
                this.democracyId = democracyId;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public List<String> getDescription() {
                return description;
            }

            public void setDescription(List<String> description) {
                this.description = description;
            }

            public List<SubjectBean> getSubject() {
                return subject;
            }

            public void setSubject(List<SubjectBean> subject) {
                this.subject = subject;
            }

            /**
             * One subject entry: a key, a title, text content and an int size; nothing here checks
             * size against content or title length.
             */
            public static class SubjectBean {

                /**
                 * No uniqueness check across the subject list, so two entries may share a key.
                 */
                private String key;
                private String title;
                private String content;
                private int size;

                public String getKey() {
                    return key;
                }

                public void setKey(String key) {
                    this.key = key;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public int getSize() {
                    return size;
                }

                public void setSize(int size) {
                    this.size = size;
                }
            }
        }
    }
}
