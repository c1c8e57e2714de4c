/*
 * Holds one order-list answer: an int result_code and a list of orders, each with its id, time,
 * picture, title, amounts and type. Only getters exist; an unset int reads 0 and an unset string
 * or list null.
 */
package com.elberio.bean;

import java.util.List;

/**
 * The order list's answer: result_code and one page of orders.
 */
public class DingDanBean {
    private int result_code;
    private List<ResultDataBean> result_data;

    public int getResult_code() {
        return result_code;
    }

    public List<ResultDataBean> getResult_data() {
        return result_data;
    }

    /**
     * One order of the list.
     */
    public static class ResultDataBean {
        private String order_id;
        private String create_order_time;
        private String auction_pict_url;
        private String auction_title;
        /**
         * integral and real_pay are text, so sums need parsing first.
         */
        private String integral;
        private String real_pay;
        /**
         * Quantity and order type are ints and read 0 when absent, which cannot be told apart from
         * a real 0.
         */
        private int auction_amount;
        private int order_type;

        public String getOrder_id() {
            return order_id;
        }

        public String getCreate_order_time() {
            return create_order_time;
        }

        public String getAuction_pict_url() {
            return auction_pict_url;
        }

        public String getAuction_title() {
            return auction_title;
        }

        public String getIntegral() {
            return integral;
        }

        public String getReal_pay() {
            return real_pay;
        }

        public int getAuction_amount() {
            return auction_amount;
        }

        public int getOrder_type() {
            return order_type;
        }
    }
}
