/*
 * Keeps just result_code, an int that reads 0 when absent.
 */
package com.elberio.bean;

/**
 * An answer read only for its result_code.
 */
public class YzmDate {
    private int result_code;

    public int getResult_code() {
        return result_code;
    }
}
