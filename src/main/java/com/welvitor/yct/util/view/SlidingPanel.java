package com.welvitor.yct.util.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * A panel that shows or hides its content; a handle below the content toggles it and shows the
 * closed or the open icon.
 */
public class SlidingPanel extends LinearLayout implements View.OnClickListener {
	private final View content;
	private final View handle;
	private final int closedIcon;
	private final int openIcon;
	private boolean opened;

	/**
	 * @param width, height the content's size when open
	 * @param handle the view that toggles the panel; null makes an icon handle
	 */
	public SlidingPanel(Context context, View content, int width, int height, View handle, int closedIcon,
			int openIcon, boolean opened) {
		super(context);
		setOrientation(VERTICAL);
		this.content = content;
		this.closedIcon = closedIcon;
		this.openIcon = openIcon;
		if (content.getParent() != null) {
			((ViewGroup) content.getParent()).removeView(content);
		}
		addView(content, new LayoutParams(width, height));
		this.handle = handle != null ? handle : new ImageView(context);
		if (this.handle.getParent() == null) {
			addView(this.handle, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		}
		this.handle.setOnClickListener(this);
		if (opened) {
			open();
		} else {
			close();
		}
	}

	public void open() {
		opened = true;
		content.setVisibility(View.VISIBLE);
		if (handle instanceof ImageView) {
			((ImageView) handle).setImageResource(openIcon);
		}
	}

	public void close() {
		opened = false;
		content.setVisibility(View.GONE);
		if (handle instanceof ImageView) {
			((ImageView) handle).setImageResource(closedIcon);
		}
	}

	@Override
	public void onClick(View v) {
		if (opened) {
			close();
		} else {
			open();
		}
	}
}
