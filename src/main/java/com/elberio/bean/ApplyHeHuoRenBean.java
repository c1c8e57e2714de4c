/*
 * Holds the alliance-info answer in nested read-only classes: the top level gives result_data,
 * which gives the member's own level, a list of tiers and two text values. Only getters exist, so
 * nothing here changes after the fields are filled; absent objects read null and absent ints 0.
 */
package com.elberio.bean;

import java.util.List;

/**
 * The alliance-info answer as the upgrade screen reads it: the member's level, the tiers (dengji),
 * the commission total and the days a quit takes.
 */
public class ApplyHeHuoRenBean {
    private ResultDataBean result_data;

    public ResultDataBean getResult_data() {
        return result_data;
    }

    public static class ResultDataBean {
        private MemberLevelBean member_level;
        /**
         * Null when the answer lacks the list; the getter hands out the stored list itself, not a
         * copy.
         */
        private List<DengjiBean> dengji;
        /**
         * Money and day counts are kept as strings, so a caller must parse them before any
         * arithmetic.
         */
        private String total_quota;
        private String quit_day;

        public MemberLevelBean getMember_level() {
            return member_level;
        }

        public List<DengjiBean> getDengji() {
            return dengji;
        }

        public String getTotal_quota() {
            return total_quota;
        }

        public String getQuit_day() {
            return quit_day;
        }

        /**
         * Shares id, level_name and quit_money with DengjiBean, so the member's level can be
         * matched to a tier by id.
         */
        public static class MemberLevelBean {
            private int id;
            private String level_name;
            private String quit_money;
            private String min_money;

            public int getId() {
                return id;
            }

            public String getLevel_name() {
                return level_name;
            }

            public String getQuit_money() {
                return quit_money;
            }

            public String getMin_money() {
                return min_money;
            }
        }

        public static class DengjiBean {
            private int id;
            private String level_name;
            private String quit_money;
            private String level_head;
            private String level_head_cho;

            public int getId() {
                return id;
            }

            public String getLevel_name() {
                return level_name;
            }

            public String getQuit_money() {
                return quit_money;
            }

            public String getLevel_head() {
                return level_head;
            }

            public String getLevel_head_cho() {
                return level_head_cho;
            }
        }
    }
}
