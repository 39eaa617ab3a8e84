// Stand-in for the AMap search SDK class BusLineResult (one page of lines), used only to let the app run here.
package com.amap.api.services.busline;

import java.util.ArrayList;

public class BusLineResult {
	private final BusLineQuery query;
	private final ArrayList<BusLineItem> busLines;
	private final int pageCount;

	BusLineResult(BusLineQuery query, ArrayList<BusLineItem> busLines, int pageCount) {
		this.query = query;
		this.busLines = busLines;
		this.pageCount = pageCount;
	}

	public BusLineQuery getQuery() {
		return query;
	}

	public ArrayList<BusLineItem> getBusLines() {
		return busLines;
	}

	public int getPageCount() {
		return pageCount;
	}
}
