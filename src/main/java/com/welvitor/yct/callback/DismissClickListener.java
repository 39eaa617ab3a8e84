/*
 * Hides whatever view it is attached to when that view is tapped; the stored fragment reference is
 * never read.
 */
package com.welvitor.yct.callback;

import android.view.View;

class DismissClickListener implements View.OnClickListener {

    final MasterFragment owner;

    DismissClickListener(MasterFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onClick(View v) {
        v.setVisibility(View.GONE);
    }

}
