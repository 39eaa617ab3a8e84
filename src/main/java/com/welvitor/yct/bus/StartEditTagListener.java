/*
 * Callbacks from the start field: clearing the field's tag removes its chosen coordinates, and
 * focus changes switch the start row's background.
 */
package com.welvitor.yct.bus;

import com.welvitor.yct.R;
import com.welvitor.yct.util.view.EditTagListener;

class StartEditTagListener implements EditTagListener {
    final TransferQueryFragment host;

    StartEditTagListener(TransferQueryFragment host) {
        this.host = host;
    }

    @Override
    public void onTagCleared() {
        host.startEdit.setTag(null);
    }

    @Override
    public void onBackgroundFocus(boolean focus) {
        if (focus) {
            host.startBackLayout.setBackgroundResource(R.drawable.bus_transfer_editview_click_background);
        } else {
            host.startBackLayout.setBackgroundResource(R.drawable.bus_transfer_editview_nonclick_background);
        }

    }
}
