/*
 * Holds a search answer as data, then pageList, a list of items. data and pageList are public
 * fields with getters as well, while each item's fields are private and read only through getters.
 */
package com.elberio.bean;

import java.util.List;

/**
 * A product search's answer: one page of items with their prices, commission and coupon.
 */
public class QuanWangSearchBean {
    /**
     * Public, so code may read or replace it directly as well as through getData.
     */
    public ResultData data;

    public ResultData getData() {
        return data;
    }

    public static class ResultData {
        public List<PageList> pageList;

        public List<PageList> getPageList() {
            return pageList;
        }

        public static class PageList {
            private String auctionId;
            private String title;
            private String pictUrl;
            /**
             * All money and rate values here are strings and need parsing before any arithmetic.
             */
            private String zkPrice;
            private String shopTitle;
            private String tkRate;
            /**
             * The only int of the item; it reads 0 when the answer omits it.
             */
            private int userType;
            private String couponAmount;
            private String reservePrice;
            private String biz30day;
            /**
             * Coupon start and end stay as strings in whatever form the answer gives; no date
             * parsing happens here.
             */
            private String couponEffectiveStartTime;
            private String couponEffectiveEndTime;

            public String getAuctionId() {
                return auctionId;
            }

            public String getTitle() {
                return title;
            }

            public String getPictUrl() {
                return pictUrl;
            }

            public String getZkPrice() {
                return zkPrice;
            }

            public String getShopTitle() {
                return shopTitle;
            }

            public String getTkRate() {
                return tkRate;
            }

            public int getUserType() {
                return userType;
            }

            public String getCouponAmount() {
                return couponAmount;
            }

            public String getReservePrice() {
                return reservePrice;
            }

            public String getBiz30day() {
                return biz30day;
            }

            public String getCouponEffectiveStartTime() {
                return couponEffectiveStartTime;
            }

            public String getCouponEffectiveEndTime() {
                return couponEffectiveEndTime;
            }
        }
    }
}
