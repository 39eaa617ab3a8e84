/*
 * Declares callbacks to show, hide and reset an image helper, read and set its progress, and save
 * a bitmap with an update time.
 */
package com.welvitor.yct.util.view;

import android.graphics.Bitmap;

/**
 * 图像辅助回调接口
 */
public interface ImageCallback {
	public void show();

	public void hide();

	public int getProgress();

	public void setProgress(int progress);

	public void reset();

	public void saveImage(Bitmap bitmap, String updateTime);
}
