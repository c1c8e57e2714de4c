/*
 * Central constants: the backend base address, every endpoint the app calls (that base plus a
 * fixed path), the preference key for the logged-in user, the order-list tab extra and the app id.
 * The endpoints are built once, by concatenation, when the class loads, so all of them follow
 * BASE_URL.
 */
package com.elberio.utils;

/**
 * The backend's address, the app's addresses on it and the app's keys.
 */
public class AppConstants {
    /** The backend; a setting. */
    public static final String BASE_URL = "http://localhost:8080";
    /** Where the logged-in user's id is stored. */
    public static final String USER_ID_KEY = "user_id";
    /** The order list's extra that names the tab to open. */
    public static final String KEY_ORDER_TAB = "tab";
    /** The app's id registered with WeChat's open platform; a setting. */
    public static final String WX_APP_ID = "wx0000000000000000";

    /**
     * The tests count and match requests by these paths alone, so a changed path must also change
     * where the tests name it.
     */
    public static final String ALLIANCE_INFO_URL = BASE_URL + "/soukeDistribution/distributor/info";
    public static final String ALLIANCE_ORDER_URL = BASE_URL + "/soukeDistribution/distributor/orderInfo";
    public static final String QUIT_ALLIANCE_URL = BASE_URL + "/soukeDistribution/distributor/quit";
    public static final String URL_ACCOUNT_STATUS = BASE_URL + "/soukeAppService/user/accountStatus";
    public static final String URL_ORDER_LIST = BASE_URL + "/soukeAppService/order/list";
    public static final String taokoulingUrl = BASE_URL + "/soukeAppService/item/taokouling";
    public static final String SEARCH_CONFIG_URL = BASE_URL + "/soukeAppService/search/config";
    public static final String ADD_BROWSE_HISTORY_URL = BASE_URL + "/soukeAppService/history/add";
}
