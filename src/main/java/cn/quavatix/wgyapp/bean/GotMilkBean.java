package cn.quavatix.wgyapp.bean;

import java.util.List;

/**
 * Request body of taking stored milk powder: the customer's mobile and how many from each order.
 */
public class GotMilkBean {

    private String customerMobile;
    private List<ExchangeInfoBean> exchangeInfo;

    public void setCustomerMobile(String customerMobile) {
        this.customerMobile = customerMobile;
    }

    public void setExchangeInfo(List<ExchangeInfoBean> exchangeInfo) {
        this.exchangeInfo = exchangeInfo;
    }

    public static class ExchangeInfoBean {

        private String orderId;
        private int num;

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }
}
