package cn.quavatix.wgyapp.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One group of goods fields on the edit screen; each row is a label and a value, editable when
 * modify is not 0. getRow returns an empty list when the server sent none.
 */
public class ColumnBean {

    private List<RowBean> row;

    public List<RowBean> getRow() {
        if (row == null) {
            return new ArrayList<>();
        }
        return row;
    }

    /**
     * id and key identify the field when a changed value is sent back.
     */
    public static class RowBean {

        private int id;
        private String key;
        private String name;
        private String value;
        private int modify;

        public int getId() {
            return id;
        }

        public String getKey() {
            if (key == null) {
                return "";
            }
            return key;
        }

        public String getName() {
            if (name == null) {
                return "";
            }
            return name;
        }

        public String getValue() {
            if (value == null) {
                return "";
            }
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public int getModify() {
            return modify;
        }
    }
}
