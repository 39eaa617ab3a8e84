/*
 * Puts the fragment into delete mode on a long press, first hiding the delete hint if it is
 * visible. Returning true consumes the event, so no click is delivered after the long press.
 */
package com.welvitor.yct.callback;

import android.view.View;

class CollectionLongClickListener implements View.OnLongClickListener {

    final MasterFragment owner;

    CollectionLongClickListener(MasterFragment fragment) {
        owner = fragment;
    }

    @Override
    public boolean onLongClick(View v) {
        if (owner.deleteExplainLayout.getVisibility() == View.VISIBLE) {
            owner.deleteExplainLayout.setVisibility(View.GONE);
        }
        // The flag guard means repeated long presses call setDeleteMode(true) only once per entry
        // into delete mode.
        if (!owner.deleteMode) {
            owner.deleteMode = true;
            owner.setDeleteMode(true);
        }
        return true;
    }

}
