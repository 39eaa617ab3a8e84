/*
 * Callbacks from the end field: clearing the field's tag removes its chosen coordinates, and focus
 * changes switch the end row's background.
 */
package com.welvitor.yct.bus;

import com.welvitor.yct.R;
import com.welvitor.yct.util.view.EditTagListener;

class EndEditTagListener implements EditTagListener {
    final TransferQueryFragment host;

    EndEditTagListener(TransferQueryFragment host) {
        this.host = host;
    }

    @Override
    public void onTagCleared() {
        host.endEdit.setTag(null);
    }

    @Override
    public void onBackgroundFocus(boolean focus) {
        if (focus) {
            host.endBackLayout.setBackgroundResource(R.drawable.bus_transfer_editview_click_background);
        } else {
            host.endBackLayout.setBackgroundResource(R.drawable.bus_transfer_editview_nonclick_background);
        }

    }
}
