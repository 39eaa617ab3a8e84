package com.welvitor.yct.util.view;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.PopupWindow;

import com.welvitor.yct.R;
import com.welvitor.yct.common.ResultCallback;

/**
 * Shared builders for alert, confirm, progress and view dialogs and for popup windows.
 */
public class DialogUtil {

	/** A one-button notice with the standard title and confirm label. */
	public static void showMessage(Context context, String message) {
		showAlertDialog(context, context.getString(R.string.title2), message, context.getString(R.string.sure));
	}

	/** A one-button alert; only the button closes it. */
	public static AlertDialog showAlertDialog(Context context, String title, String message, String buttonText) {
		try {
			return new AlertDialog.Builder(context).setCancelable(false).setTitle(title).setMessage(message)
					.setPositiveButton(buttonText, null).show();
		} catch (Throwable e) {
			e.printStackTrace();
			return null;
		}
	}

	public static AlertDialog showMessageDialog(Context context, String title, String message, String buttonText) {
		return showAlertDialog(context, title, message, buttonText);
	}

	public static AlertDialog showAlert(Context context, String title, String message, String buttonText) {
		return showAlertDialog(context, title, message, buttonText);
	}

	public static AlertDialog showDialog(Context context, String title, String message, String buttonText) {
		return showAlertDialog(context, title, message, buttonText);
	}

	public static AlertDialog showConfirm(Context context, String title, String message, String buttonText) {
		return showAlertDialog(context, title, message, buttonText);
	}

	/** Sure and cancel buttons; sure calls callback.onResult, cancel callback.onError. */
	public static AlertDialog showConfirmDialog(Context context, String title, String message, final ResultCallback callback) {
		try {
			return new AlertDialog.Builder(context).setCancelable(false).setTitle(title).setMessage(message)
					.setPositiveButton(context.getString(R.string.sure), (d, which) -> { if (callback != null) callback.onResult(null); })
					.setNegativeButton(context.getString(R.string.cancel), (d, which) -> { if (callback != null) callback.onError(null); })
					.show();
		} catch (Throwable e) {
			e.printStackTrace();
			return null;
		}
	}

	/** Two buttons with the labels given (a null label leaves its button out); each closes the dialog, then hands its button code to its callback's onResult. */
	public static AlertDialog showChoiceDialog(Context context, String title, String message, final ResultCallback okCallback,
			final ResultCallback noCallback, String okText, String noText) {
		try {
			AlertDialog.Builder builder = new AlertDialog.Builder(context).setCancelable(false).setTitle(title).setMessage(message);
			if (okText != null) builder.setPositiveButton(okText, (d, which) -> { if (okCallback != null) okCallback.onResult(which); });
			if (noText != null) builder.setNegativeButton(noText, (d, which) -> { if (noCallback != null) noCallback.onResult(which); });
			return builder.show();
		} catch (Throwable e) {
			e.printStackTrace();
			return null;
		}
	}

	/** Builds a dialog around the view without showing it. */
	public static AlertDialog createViewDialog(Context context, String title, String message, View view) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context).setCancelable(false).setView(view);
		if (title != null) builder.setTitle(title);
		if (message != null) builder.setMessage(message);
		return builder.create();
	}

	public static ProgressDialog createProgressDialog(Context context, String title, String message) {
		ProgressDialog dialog = new ProgressDialog(context);
		dialog.setCancelable(false);
		dialog.setTitle(title);
		dialog.setMessage(message);
		return dialog;
	}

	/** A progress dialog that only its button (if btnText is given) closes. */
	public static ProgressDialog createProgressDialogWithButton(Context context, String title, String message, String btnText) {
		ProgressDialog dialog = createProgressDialog(context, title, message);
		if (btnText != null) dialog.setButton(ProgressDialog.BUTTON_NEGATIVE, btnText, (d, which) -> d.dismiss());
		return dialog;
	}

	/** A focusable popup almost the size of the screen, closed by an outside touch; not shown yet. */
	public static PopupWindow createPopupWindow(Context context, View view) {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		PopupWindow popup = new PopupWindow(view, dm.widthPixels - 40, dm.heightPixels - 190);
		popup.setFocusable(true);
		popup.setOutsideTouchable(true);
		popup.setBackgroundDrawable(new ColorDrawable(0));
		return popup;
	}

	public static PopupWindow showPopup(Context context, View view) {
		return createPopupWindow(context, view);
	}
}
