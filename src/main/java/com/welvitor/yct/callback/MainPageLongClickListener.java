/*
 * Same behaviour as the collection long-press listener: it hides a visible delete hint, enters
 * delete mode once, and consumes the press by returning true.
 */
package com.welvitor.yct.callback;

import android.view.View;

class MainPageLongClickListener implements View.OnLongClickListener {

    final MasterFragment owner;

    MainPageLongClickListener(MasterFragment fragment) {
        owner = fragment;
    }

    @Override
    public boolean onLongClick(View v) {
        if (owner.deleteExplainLayout.getVisibility() == View.VISIBLE) {
            owner.deleteExplainLayout.setVisibility(View.GONE);
        }
        if (!owner.deleteMode) {
            owner.deleteMode = true;
            owner.setDeleteMode(true);
        }
        return true;
    }

}
