package cn.quavatix.wgyapp.bean;

import java.util.List;

/**
 * Request body of a points-for-gift exchange: the customer's mobile and how many of each gift.
 */
public class GotGiftForMilkBean {

    private String customerMobile;
    private List<ExchangeInfoBean> exchangeInfo;

    public void setCustomerMobile(String customerMobile) {
        this.customerMobile = customerMobile;
    }

    public void setExchangeInfo(List<ExchangeInfoBean> exchangeInfo) {
        this.exchangeInfo = exchangeInfo;
    }

    public static class ExchangeInfoBean {

        private String itemId;
        private int num;

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }
}
