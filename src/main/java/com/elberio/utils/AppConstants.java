package com.elberio.utils;

/**
 * The backend's address and the app's keys.
 */
public class AppConstants {
    /** The backend; a setting. */
    public static final String BASE_URL = "http://localhost:8080";
    /** Where the logged-in user's id is stored. */
    public static final String USER_ID_KEY = "user_id";
}
