/*
 * Gives the partner profile through two nested levels, result_data then distributor, whose fields
 * are five strings and one int. Only getters exist; a missing level reads null, so a caller must
 * check result_data and distributor before reading them.
 */
package com.elberio.bean;

/**
 * The alliance-info answer as the partner profile reads it: result_data.distributor.
 */
public class LianMengHeHuoBean {
    private ResultDataBean result_data;

    public ResultDataBean getResult_data() {
        return result_data;
    }

    public static class ResultDataBean {
        private DistributorBean distributor;

        public DistributorBean getDistributor() {
            return distributor;
        }

        public static class DistributorBean {
            private String head;
            private String level_head_cho;
            private String nickname;
            private String dislevel;
            private String promoter;
            /**
             * An int, so an absent value reads 0 like a real 0.
             */
            private int level_up_type;

            public String getHead() {
                return head;
            }

            public String getLevel_head_cho() {
                return level_head_cho;
            }

            public String getNickname() {
                return nickname;
            }

            public String getDislevel() {
                return dislevel;
            }

            public String getPromoter() {
                return promoter;
            }

            public int getLevel_up_type() {
                return level_up_type;
            }
        }
    }
}
