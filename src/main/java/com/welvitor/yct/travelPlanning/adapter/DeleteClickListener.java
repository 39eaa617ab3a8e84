/*
 * Click handler for delete buttons: it reads the HomeCompanyObj stored in the clicked view's tag
 * and passes it to the adapter's AddressDeleteCallback, if one is set.
 */
package com.welvitor.yct.travelPlanning.adapter;

import android.view.View;

import com.welvitor.yct.util.http.resultobj.HomeCompanyObj;

class DeleteClickListener implements View.OnClickListener {

    final UsedAddressAdapter adapter;

    DeleteClickListener(UsedAddressAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        HomeCompanyObj company = (HomeCompanyObj) v.getTag();
        if (adapter.listener != null)
            adapter.listener.deleteAddress(company);
    }
}
