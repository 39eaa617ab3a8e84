/*
 * Two-method callback; both methods receive the response as a plain Object.
 */
package com.welvitor.yct.common;

public interface ResultCallback {
	public void onResult(Object response);
	public void onError(Object response);
}
