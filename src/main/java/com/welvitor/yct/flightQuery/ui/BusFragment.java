/*
 * Shows a list of airport buses: the view is inflated with an empty BusAdapter, a request goes out
 * at once, and BusInfoResponseHandler later fills the adapter while the host activity's loading
 * view is shown and hidden. The hosting activity must implement RecoverPasswordCallback, which
 * supplies that loading view. BusItemClickListener opens the detail screen for a tapped row.
 */
package com.welvitor.yct.flightQuery.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.welvitor.yct.BaseFragment;
import com.welvitor.yct.R;
import com.welvitor.yct.callback.RecoverPasswordCallback;
import com.welvitor.yct.flightQuery.adapter.BusAdapter;
import com.welvitor.yct.util.http.HttpUtil;

public class BusFragment extends BaseFragment {
    private ListView listView;
    BusAdapter adapter;
    RecoverPasswordCallback progressListener;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host activity without the callback fails attachment with a ClassCastException
            // naming the activity, so progressListener is set once attach succeeds.
            progressListener = (RecoverPasswordCallback) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + "must implement progressViewListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.flightquery_bus_layout, container,
                false);
        this.listView = (ListView) v.findViewById(R.id.flightquery_list_bus);
        // initData must run before loadData, because the response handler writes into adapter and
        // adapter exists only after initData.
        initData();
        loadData();
        return v;
    }

    private void loadBusList() {
        if (progressListener != null) {
            progressListener.showLoading();
        }
        // The reply arrives asynchronously on BusInfoResponseHandler, which hides the loading view
        // on both success and failure.
        HttpUtil.requestFlightBus(getActivity(), "api/findAirportBus/AirportBusIno.json",
                new BusInfoResponseHandler(this));
    }

    @Override
    public void initView(View parent) {
    }

    @Override
    public void loadData() {
        loadBusList();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void refreshData() {

    }

    @Override
    public void initData() {
        // Starts with no rows; only a successful response gives the adapter data.
        adapter = new BusAdapter(getActivity(), null);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new BusItemClickListener(this));
    }

    @Override
    public void releaseData() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
