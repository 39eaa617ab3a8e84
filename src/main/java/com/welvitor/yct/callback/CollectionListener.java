package com.welvitor.yct.callback;

import com.welvitor.yct.util.http.resultobj.BusAndBikeCollectionInfo;

/**
 * Contract with three methods: one clears collection items, and two add a single item, either as a
 * full entry or as a preview.
 */
public interface CollectionListener {

    void clearItems();

    void addItem(BusAndBikeCollectionInfo busAndBikeCollectionInfo);

    void addPreviewItem(BusAndBikeCollectionInfo busAndBikeCollectionInfo);

}
