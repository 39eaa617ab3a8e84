/*
 * Setup and lifecycle callbacks a view implements: data, layout, listeners, resume, pause and
 * destroy.
 */
package com.welvitor.yct.util;

import android.view.View;

public interface BaseView {
   void initData();
   void initView(final View convertView);
   void initListener();
   void onResume2();
   void onPause2();
   void onDestroy2();
}
