// Stand-in for the AMap search SDK class BusLineQuery (line name or id, city, paging), used only to let the app run here.
package com.amap.api.services.busline;

public class BusLineQuery {
	public enum SearchType { BY_LINE_ID, BY_LINE_NAME }

	private final String queryString;
	private final SearchType category;
	private final String city;
	int pageSize = 10;
	int pageNumber;

	public BusLineQuery(String queryString, SearchType category, String city) {
		this.queryString = queryString;
		this.category = category;
		this.city = city;
	}

	public String getQueryString() {
		return queryString;
	}

	public SearchType getCategory() {
		return category;
	}

	public String getCity() {
		return city;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public void setPageNumber(int pageNumber) {
		this.pageNumber = pageNumber;
	}
}
