/*
 * Pairs a bus line item from the AMap route search library with an int index; both are set at
 * construction and can be replaced through the setters.
 */
package com.welvitor.yct.bus.model;

import com.amap.api.services.route.RouteBusLineItem;

public class RouteBusLineEntry {
	private RouteBusLineItem lineItem;
	private int index;
	public RouteBusLineEntry(RouteBusLineItem lineItem, int index) {
		super();
		this.lineItem = lineItem;
		this.index = index;
	}
	public void setLineItem(RouteBusLineItem lineItem) {
		this.lineItem = lineItem;
	}
	public RouteBusLineItem getLineItem() {
		return lineItem;
	}
	public void setIndex(int index) {
		this.index = index;
	}
	public int getIndex() {
		return index;
	}

}
