/*
 * Static factories for the app's popup window, progress dialogs and alert dialogs. The confirm
 * overloads fill in a default title and button labels and all end in showChoiceDialog, which wires
 * ConfirmClickListener and CancelClickListener so each button dismisses the dialog before its
 * callback runs. The alert and choice builders catch every Throwable and print it instead of
 * crashing. Every dialog built here is non-cancelable, so a button is the only way out.
 */
package com.welvitor.yct.violation;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.welvitor.yct.R;
import com.welvitor.yct.common.ResultCallback;

public class DialogHelper {

    /**
     * 创建弹出窗体
     */
    public static PopupWindow createPopupWindow(View v,Context context) {
        // The popup starts at full display size; focusable plus outside-touchable lets it take key
        // input and close when touched outside.
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        
        PopupWindow mPopWindow = new PopupWindow(v,
                dm.widthPixels,dm.heightPixels);
     // 指定焦点
        mPopWindow.setFocusable(true);
        mPopWindow.setOutsideTouchable(true);
        // A background drawable is needed for outside touches and the back key to dismiss a
        // PopupWindow on older platform versions.
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        WindowManager manage = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE); 
        int  xpos = manage.getDefaultDisplay().getWidth() / 2
                - mPopWindow.getWidth() / 2;
         // The final size is shrunk after construction, e.g. a 1080x1920 display gives a 1040x1730
         // popup.
         mPopWindow.setWidth(dm.widthPixels-40);
      mPopWindow.setHeight(dm.heightPixels-190);
        return mPopWindow;
    }
    
    /**
     * Non-cancelable progress dialog; a null message is skipped, and a null button text means no
     * button, otherwise a negative button that only dismisses it.
     */
    public static ProgressDialog createProgressDialogWithButton(Context context, String title,
            String message, String btnText) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setCancelable(false);
        dialog.setTitle(title);
        if (message != null) {
            dialog.setMessage(message);
        }
        if (btnText != null) {
            dialog.setButton(Dialog.BUTTON_NEGATIVE, btnText, new DismissDialogListener());
        }
        return dialog;
    }

    /**
     * Always sets the message and has no button, so the caller must dismiss it in code.
     */
    public static ProgressDialog createProgressDialog(Context context, String title, String message) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setCancelable(false);
        dialog.setTitle(title);
        dialog.setMessage(message);
        return dialog;
    }

    
    
    /**
     * Uses the title5 string as the title; like the next overload, it passes no cancel callback.
     */
    public static void showConfirmDialog(Context context, String message, ResultCallback callback) {
        showConfirmDialog(context, context.getString(R.string.title5), message, callback, null);
    }

    public static void showConfirmDialog(Context context, String title, String message,
            ResultCallback callback) {
        showConfirmDialog(context, title, message, callback, null);
    }

    public static void showConfirmDialog(Context context, String title, String message,
            ResultCallback okCallback, ResultCallback cancelCallback) {
        showChoiceDialog(context, title, message, okCallback, cancelCallback,
                context.getString(R.string.sure), context.getString(R.string.cancel));
    }

    public static void showAlertDialog(Context context, String title, String message,
            String buttonText) {
        // Any failure while building or showing is printed and swallowed, so callers get no signal
        // of it.
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setCancelable(false);
            builder.setMessage(message);
            builder.setTitle(title);
            builder.setPositiveButton(buttonText, new CloseDialogListener());
            builder.create().show();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static AlertDialog showChoiceDialog(Context context, String title, String message,
            ResultCallback okCallback, ResultCallback noCallback, String okText, String noText) {
        AlertDialog dialog = null;
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setCancelable(false);
            builder.setMessage(message);
            builder.setTitle(title);
            // A null label omits that button; a null callback is fine because both listeners check
            // it.
            if (okText != null) {
                builder.setPositiveButton(okText, new ConfirmClickListener(okCallback));
            }
            if (noText != null) {
                builder.setNegativeButton(noText, new CancelClickListener(noCallback));
            }
            dialog = builder.create();
            dialog.show();
        } catch (Throwable e) {
            e.printStackTrace();
            dialog = null;
        }
        return dialog;
    }

    public static void showMessage(Context context, String message) {
        showAlertDialog(context, context.getString(R.string.title2), message,
                context.getString(R.string.sure));
    }
    
    /**
     * Builds but does not show the dialog; the caller must call show, and null is returned if
     * building fails.
     */
    public static AlertDialog createViewDialog(Context context, String title, String message,
            View view) {
        AlertDialog dialog = null;
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setCancelable(false);
            if (title != null) {
                builder.setTitle(title);
            }
            if (message != null) {
                builder.setMessage(message);
            }
            builder.setView(view);
            dialog = builder.create();
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return dialog;
    }
    
}
