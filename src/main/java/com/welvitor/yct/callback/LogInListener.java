package com.welvitor.yct.callback;

/**
 * The host of the sign-in pages, which shows each page's title.
 */
public interface LogInListener {

    void showTitle(int titleId, boolean showBack);

}
