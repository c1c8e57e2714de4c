/*
 * Reaches the distributor totals through result_data, then distributor; either level may be null
 * when the answer lacks it.
 */
package com.elberio.bean;

/**
 * The alliance-totals answer: result_data.distributor's balance, counts and commission.
 */
public class FenXiaoOrderBean {
    private ResultDataBean result_data;

    public ResultDataBean getResult_data() {
        return result_data;
    }

    public static class ResultDataBean {
        /**
         * The one field of result_data; null if the answer has no distributor.
         */
        private DistributorBean distributor;

        public DistributorBean getDistributor() {
            return distributor;
        }

        public static class DistributorBean {
            /**
             * Balance and cash commission are text while the three counts are ints, so only the
             * counts can be used in arithmetic without parsing; absent counts read 0.
             */
            private String dis_balance;
            private int comm_count;
            private int order_count;
            private int family_count;
            private String cash_commission;

            public String getDis_balance() {
                return dis_balance;
            }

            public int getComm_count() {
                return comm_count;
            }

            public int getOrder_count() {
                return order_count;
            }

            public int getFamily_count() {
                return family_count;
            }

            public String getCash_commission() {
                return cash_commission;
            }
        }
    }
}
