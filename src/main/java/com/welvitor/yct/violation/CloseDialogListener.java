/*
 * Button handler that only dismisses the dialog it belongs to, with no callback.
 */
package com.welvitor.yct.violation;

import android.content.DialogInterface;

final class CloseDialogListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
