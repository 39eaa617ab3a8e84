/*
 * Declares a single callback invoked when some action completes.
 */
package com.welvitor.yct.util.view;

public interface OnActionCompleteListener {
	public void onComplete();
}
