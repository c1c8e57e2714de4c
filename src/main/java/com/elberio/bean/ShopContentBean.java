/*
 * Holds an item-detail answer as data, which holds three parts: item info with its picture list,
 * the description holder and the seller with shop details and scores. The part classes are nested
 * in ShopContentBean itself, not inside Data, so they are named directly as ShopContentBean.Seller
 * and so on.
 */
package com.elberio.bean;

import java.util.List;

/**
 * An item's detail as the item-detail page answers it: pictures, description URL and seller.
 */
public class ShopContentBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private ItemInfoModel itemInfoModel;
        private DescInfo descInfo;
        private Seller seller;

        public ItemInfoModel getItemInfoModel() {
            return itemInfoModel;
        }

        public DescInfo getDescInfo() {
            return descInfo;
        }

        public Seller getSeller() {
            return seller;
        }
    }

    public static class ItemInfoModel {
        /**
         * Picture paths as strings; null if absent and possibly empty.
         */
        private List<String> picsPath;

        public List<String> getPicsPath() {
            return picsPath;
        }
    }

    public static class DescInfo {
        private String briefDescUrl;

        public String getBriefDescUrl() {
            return briefDescUrl;
        }
    }

    public static class Seller {
        private String picUrl;
        private String shopTitle;
        /**
         * Each entry pairs a name with a score, both strings.
         */
        private List<EvaluateInfo> evaluateInfo;
        /**
         * Text, like the scores, so any comparison needs parsing.
         */
        private String creditLevel;

        public String getPicUrl() {
            return picUrl;
        }

        public String getShopTitle() {
            return shopTitle;
        }

        public List<EvaluateInfo> getEvaluateInfo() {
            return evaluateInfo;
        }

        public String getCreditLevel() {
            return creditLevel;
        }
    }

    public static class EvaluateInfo {
        private String name;
        private String score;

        public String getName() {
            return name;
        }

        public String getScore() {
            return score;
        }
    }
}
