/*
 * Holds a flat employee list with a version number and fills in a search key for each entry after
 * loading. initPinyin must run after data is set and before any search reads pinyin; it builds one
 * ICU Transliterator and hands it to toPinyin for each entry, which joins a full romanised string
 * and its initials with a comma. getList(int) picks one department's entries by scanning the flat
 * list.
 */
package cn.quavatix.wgyapp.http.http_entity.respond_entity;

import android.icu.text.Transliterator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 通讯录 员工列表，存入 SnappyDB（employeesList）
 */
public class RespondEmployeesListEntity implements Serializable {

    private int ec;
    private String em;
    private int timestamp;
    private DataBean data;

    /**
     * 为每个员工的姓名（n）生成拼音，供字母搜索使用。
     */
    public void initPinyin() {
        // With no data or list there is nothing to fill, and returning early also skips building
        // the Transliterator.
        if (data == null || data.getList() == null) {
            return;
        }
        // A compound ICU rule applied left to right: Han characters to Latin with the names
        // variant, then accents stripped to plain ASCII, then letters upper-cased; one instance
        // serves the whole loop.
        Transliterator transliterator = Transliterator.getInstance("Han-Latin/Names; Latin-ASCII; Any-Upper");
        for (DataBean.ListBean bean : data.getList()) {
            // Overwrites any earlier value, so a second call recomputes the same strings; pinyin
            // is not transient, so it is kept if the object is serialized after this call.
            bean.setPinyin(toPinyin(transliterator, bean.getN()));
        }
    }

    /**
     * 全拼与首字母，以逗号隔开，例如 张三 得到 "ZHANGSAN,ZS"。
     */
    private static String toPinyin(Transliterator transliterator, String name) {
        // A null name yields a null pinyin rather than throwing.
        if (name == null) {
            return null;
        }
        StringBuilder full = new StringBuilder();
        StringBuilder initials = new StringBuilder();
        // The transliterated text separates syllables with spaces, and splitting on runs of
        // whitespace makes each one a piece; a Latin input such as Ab Cd passes through apart from
        // case as AB and CD, giving ABCD,AC.
        for (String syllable : transliterator.transliterate(name).trim().split("\\s+")) {
            // After trim, an empty piece appears only when the whole text is empty; skipping it
            // keeps charAt(0) from throwing, and such a name ends up as a lone comma.
            if (syllable.isEmpty()) {
                continue;
            }
            full.append(syllable);
            initials.append(syllable.charAt(0));
        }
        return full + "," + initials;
    }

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

        private int version;
        private List<ListBean> list;

        /**
         * 某一部门（d 为部门 id）下的员工。
         */
        public List<ListBean> getList(int departmentId) {
            List<ListBean> employees = new ArrayList<>();
            if (list == null) {
                return employees;
            }
            for (ListBean bean : list) {
                // Keeps stored order and returns a new list, empty when list is null or nothing
                // matches; for entries whose d is 5, 7 and 5, getList(5) returns the first and
                // third.
                if (bean.getD() == departmentId) {
                    employees.add(bean);
                }
            }
            return employees;
        }

        public int getVersion() {
            return version;
        }

        public void setVersion(int version) {
            this.version = version;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {

            /** 姓名 */
            private String n;
            /** 职位 */
            private String j;
            /** 手机号 */
            private String m;
            /** 工号 */
            private String w;
            /** 所在部门 id */
            private int d;
            /** 由 initPinyin 生成，不来自服务器 */
            private String pinyin;

            public String getN() {
                return n;
            }

            public void setN(String n) {
                this.n = n;
            }

            public String getJ() {
                return j;
            }

            public void setJ(String j) {
                this.j = j;
            }

            public String getM() {
                return m;
            }

            public void setM(String m) {
                this.m = m;
            }

            public String getW() {
                return w;
            }

            public void setW(String w) {
                this.w = w;
            }

            public int getD() {
                return d;
            }

            public void setD(int d) {
                this.d = d;
            }

            /**
             * Null until initPinyin runs, and still null afterwards for an entry whose n is null.
             */
            public String getPinyin() {
                return pinyin;
            }

            public void setPinyin(String pinyin) {
                this.pinyin = pinyin;
            }
        }
    }
}
