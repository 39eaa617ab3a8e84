/*
 * Positive-button handler: it dismisses the dialog first, then reports the pressed button constant
 * as an Integer to the callback, which may be null.
 */
package com.welvitor.yct.violation;

import android.content.DialogInterface;

import com.welvitor.yct.common.ResultCallback;

final class ConfirmClickListener implements DialogInterface.OnClickListener {

    final ResultCallback callback;

    ConfirmClickListener(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (callback != null) {
            callback.onResult(Integer.valueOf(which));
        }
    }
}
