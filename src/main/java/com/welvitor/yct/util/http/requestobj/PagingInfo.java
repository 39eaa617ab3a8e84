/*
 * Tracks the page number and page size for paged requests.
 */
package com.welvitor.yct.util.http.requestobj;

/**
 * 分页请求的页码（从1开始）和每页条数
 */
public class PagingInfo {
	/**
	 * Starts at 1. Each addPageIndex moves to the next page, so two calls give page 3, and
	 * clearPageIndex returns it to 1.
	 */
	private int pageIndex = 1;
	/**
	 * Stays 0 until setPageSize is called.
	 */
	private int pageSize;

	public int getPageIndex() {
		return pageIndex;
	}

	public void addPageIndex() {
		pageIndex++;
	}

	public void clearPageIndex() {
		pageIndex = 1;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}
}
