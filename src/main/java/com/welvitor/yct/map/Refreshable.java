/*
 * Single-method contract: implementers supply a no-argument refresh() call.
 */
package com.welvitor.yct.map;

public interface Refreshable {
	void refresh();
}
