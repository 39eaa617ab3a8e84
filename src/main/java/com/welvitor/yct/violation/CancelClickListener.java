/*
 * Negative-button handler: it dismisses the dialog, then, if a callback was given, reports the
 * pressed button constant to it as an Integer.
 */
package com.welvitor.yct.violation;

import android.content.DialogInterface;

import com.welvitor.yct.common.ResultCallback;

final class CancelClickListener implements DialogInterface.OnClickListener {

    final ResultCallback callback;

    CancelClickListener(ResultCallback callback) {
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
