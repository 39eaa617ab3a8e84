/*
 * Button handler that only dismisses its dialog; it is used for the progress dialog's button.
 */
package com.welvitor.yct.violation;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
