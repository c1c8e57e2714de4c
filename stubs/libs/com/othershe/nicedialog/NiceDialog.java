/*
 * Stand-in for NiceDialog (com.othershe.nicedialog is not served): init() gives a new dialog to set
 * up and show through BaseNiceDialog's members.
 */
package com.othershe.nicedialog;

public class NiceDialog extends BaseNiceDialog {
    public static NiceDialog init() {
        return new NiceDialog();
    }
}
