/*
 * Lets a history adapter tell its owner which row position was deleted.
 */
package com.welvitor.yct.bus.view;

/**
 * 历史记录中删除一条时的回调
 */
public interface HistoryRemoveListener {
	void onRemove(int position);
}
