/*
 * Screen listing the user's saved addresses and recommended scenic spots; one tapped entry is
 * returned to the caller as an activity result. onCreate builds the views and binds each list to
 * its adapter, then loads both lists in one request handled by UsedAddressResponseHandler. The
 * lists and adapters are package fields shared with the response handlers, which fill or shrink
 * them and notify the adapters. A delete goes to the server first, and DeleteRoadResponseHandler
 * calls removeAddress only after the server agrees.
 */
package com.welvitor.yct.travelPlanning;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.welvitor.yct.BaseActivity;
import com.welvitor.yct.R;
import com.welvitor.yct.collection.adapter.AddressDeleteCallback;
import com.welvitor.yct.travelPlanning.adapter.ScenicSpotAdapter;
import com.welvitor.yct.travelPlanning.adapter.UsedAddressAdapter;
import com.welvitor.yct.util.http.HttpUtil;
import com.welvitor.yct.util.http.resultobj.HomeCompanyObj;
import com.welvitor.yct.util.http.resultobj.ServPosObj;
import com.welvitor.yct.util.http.resultobj.TourismInfo;
import com.welvitor.yct.util.view.MyListView;

import java.util.ArrayList;

public class UsedAddressActivity extends BaseActivity implements View.OnClickListener,AddressDeleteCallback {
    /**
     * The adapter holds this same list object, and both UsedAddressResponseHandler and
     * removeAddress change it.
     */
    ArrayList<HomeCompanyObj> addressList;
    UsedAddressAdapter addressAdapter;
    ArrayList<TourismInfo> scenicList;
    ScenicSpotAdapter scenicAdapter;
    
    /**
     * The lists exist before onCreate, so initViews hands non-null lists to the adapters.
     */
    public UsedAddressActivity() {
        this.addressList = new ArrayList<HomeCompanyObj>();
        this.scenicList = new ArrayList<TourismInfo>();
    }
    
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_used_address_layout);
        this.initBaseView();
        this.initViews();
        // Loading must come after initViews, because the response handler notifies addressAdapter
        // and scenicAdapter, which exist only from then on.
        this.loadAddresses();
    }
    
    @Override
    public void onDestroy() {
        HttpUtil.cancelRequests(this);
        super.onDestroy();
    }
    
    @Override
    public void onPrepare() {
    }
    
    @Override
    public void initViews() {
        TextView tv = (TextView)this.findViewById(R.id.app_left_textview);
        tv.setOnClickListener(this);
        tv = (TextView)this.findViewById(R.id.app_title_textview);
        tv.setText(this.getString(R.string.used_address));
        MyListView lv = (MyListView)this.findViewById(R.id.mycollection_listview);
        this.addressAdapter = new UsedAddressAdapter(this, this.addressList, this);
        lv.setAdapter(this.addressAdapter);
        lv.setOnItemClickListener(new UsedAddressItemClickListener(this));
        lv = (MyListView)this.findViewById(R.id.viewspot_listview);
        this.scenicAdapter = new ScenicSpotAdapter(this, this.scenicList);
        lv.setAdapter(this.scenicAdapter);
        lv.setOnItemClickListener(new ScenicSpotItemClickListener(this));
    }
    
    @Override
    public void initView(final View parent) {
    }
    
    public void onServPosSelected(final ServPosObj servPosObj) {
    }
    
    public void onServPosCleared(final ServPosObj servPosObj) {
    }
    
    public void onStringPicked(final String value) {
    }
    
    public void onRetry() {
    }
    
    @Override
    public void onRefresh() {
    }
    
    public void loadAddresses() {
        this.showLoading();
        // Saved addresses and scenic recommendations both come back in this one reply.
        HttpUtil.requestUsedAddress(this, "api/indivdual/common/address.json", new UsedAddressResponseHandler(this));
    }
    
    // Drops the first address with the given road id from the list and refreshes it
    void removeAddress(final String roadId) {
        for (final HomeCompanyObj addressObj : this.addressList) {
            if (addressObj.getcoltRoadId() != null && addressObj.getcoltRoadId().equals(roadId)) {
                // Removing inside a for-each works only because the loop breaks at once; another
                // iteration would throw ConcurrentModificationException. Addresses with a null
                // road id are skipped.
                this.addressList.remove(addressObj);
                break;
            }
        }
        // The adapter is notified even when no id matched and the list is unchanged.
        this.addressAdapter.notifyDataSetChanged();
    }
    
    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.app_left_textview:
                this.finish();
                break;
        }
    }
    
    @Override
    public void deleteAddress(HomeCompanyObj addressObj) {
        this.showLoading();
        final String roadId = addressObj.getcoltRoadId();
        // The road id is kept in the handler, so the matching row is looked up again when the
        // reply arrives instead of relying on a list position.
        HttpUtil.requestCollectedRoad(this, "api/collect/deleteRoad.json", roadId, new DeleteRoadResponseHandler(this, roadId));
        
    }
}
