/*
 * Holds the customer-info reply for the milk-powder section. Unlike the list replies, the
 * envelope's data is one DataBean describing a single customer. Every member only stores and
 * returns its field, so a missing data object surfaces as null from getData().
 */
package cn.quavatix.wgyapp.modle;

/**
 * Reply of ApiService.getUserForMilk (GET /api/v1/milkPowder/customerInfo).
 */
public class MilkSelectUserModle {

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

        /**
         * numberNo is an int and numberDisplay a separate string; neither is computed from the
         * other here, so setting one leaves the other unchanged.
         */
        private int numberNo;
        private String numberDisplay;
        private String customerName;
        private String childName;
        /**
         * birthday is the received string; no date parsing or age calculation happens in this
         * class.
         */
        private String birthday;
        private String address;
        /**
         * points and checkNum are ints that read 0 until set, so a reply without them looks the
         * same as one holding 0.
         */
        private int points;
        private int checkNum;

        public int getNumberNo() {
            return numberNo;
        }

        public void setNumberNo(int numberNo) {
            this.numberNo = numberNo;
        }

        public String getNumberDisplay() {
            return numberDisplay;
        }

        public void setNumberDisplay(String numberDisplay) {
            this.numberDisplay = numberDisplay;
        }

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public String getChildName() {
            return childName;
        }

        public void setChildName(String childName) {
            this.childName = childName;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getPoints() {
            return points;
        }

        public void setPoints(int points) {
            this.points = points;
        }

        public int getCheckNum() {
            return checkNum;
        }

        public void setCheckNum(int checkNum) {
            this.checkNum = checkNum;
        }
    }
}
