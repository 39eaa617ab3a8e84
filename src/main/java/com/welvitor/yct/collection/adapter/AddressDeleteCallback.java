package com.welvitor.yct.collection.adapter;

import com.welvitor.yct.util.http.resultobj.HomeCompanyObj;

/**
 * Told when the user asks to delete a saved address.
 */
public interface AddressDeleteCallback {
	void deleteAddress(HomeCompanyObj addressObj);
}
