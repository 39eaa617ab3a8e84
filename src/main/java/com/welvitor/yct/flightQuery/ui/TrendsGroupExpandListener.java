/*
 * Gives the trends ExpandableListView accordion behaviour. On each expand it walks all adapter
 * groups and collapses the open ones other than the new one; for example, expanding group 2
 * collapses an open group 0.
 */
package com.welvitor.yct.flightQuery.ui;

class TrendsGroupExpandListener implements
        android.widget.ExpandableListView.OnGroupExpandListener {
    final TrendsFragment fragment;

    TrendsGroupExpandListener(TrendsFragment fragment) {
        super();
        this.fragment = fragment;
    }

    // keeps only the newly expanded group open
    public void onGroupExpand(int i) {
        for (int j = 0; j < fragment.adapter.getGroupCount(); j++) {
            if (j != i && fragment.trendsList.isGroupExpanded(j)) {
                fragment.trendsList.collapseGroup(j);
            }
        }

    }
}
