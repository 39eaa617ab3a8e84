/*
 * Hooks the host activity provides for the password recovery flow: loading-indicator control and
 * notice that the reset is complete.
 */
package com.welvitor.yct.callback;

public interface RecoverPasswordCallback {

    void showLoading();

    void hideLoading();

    void onPasswordReset();

}
