/*
 * Shows arriving or departing flights for a city in an expandable list. The adapter is created in
 * onAttach and the views are found in onCreateView; onActivityCreated then calls loadData to bind
 * the adapter and the MyChoose listener. Every later load goes through loadTrends, triggered by
 * TrendsChooseListener or by a city picked through TrendsCityClickListener. Each request's
 * TrendsResponseHandler fills countView and the adapter, and the host's RecoverPasswordCallback
 * shows and hides the loading view around it.
 */
package com.welvitor.yct.flightQuery.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.welvitor.yct.BaseFragment;
import com.welvitor.yct.R;
import com.welvitor.yct.callback.RecoverPasswordCallback;
import com.welvitor.yct.flightQuery.adapter.TrendsAdapter;
import com.welvitor.yct.util.http.HttpUtil;
import com.welvitor.yct.util.http.requestobj.FlightQueryTrendsRequestParameters;
import com.welvitor.yct.util.view.MyChoose;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class TrendsFragment extends BaseFragment {
    private TextView timeView;
    private TextView cityView;
    private MyChoose radioChoose;
    /**
     * When arrivalMode is true, loadTrends sends arrivalsType ("d", flights arriving at the city);
     * otherwise it sends departuresType ("a", flights leaving it).
     */
    private String arrivalsType = "d";
    private String departuresType = "a";
    /**
     * Read by loadTrends and captured by each TrendsResponseHandler; here only onAttach and
     * TrendsChooseListener write it.
     */
    boolean arrivalMode;
    ExpandableListView trendsList;
    TrendsAdapter adapter;
    TextView countView;
    TextView stationView;
    private boolean firstLoad;
    RecoverPasswordCallback progressListener;
    MyChoose.OnChooseListener chooseListener = new TrendsChooseListener(this);

    public TrendsFragment() {
    }

    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host without the callback fails attachment, so loadTrends calls progressListener
            // without a null check.
            progressListener = (RecoverPasswordCallback) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + "must implement progressViewListener");
        }
        // Each attach restarts in departures mode with a fresh, empty adapter.
        arrivalMode = false;
        firstLoad = true;
        adapter = new TrendsAdapter(getActivity(), null);
    }

    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's layout parameters from the XML are not
        // applied.
        View view = inflater.inflate(R.layout.flightquery_trends_layout,
                null);
        trendsList = ((ExpandableListView) view
                .findViewById(R.id.expandableListView));
        timeView = ((TextView) view.findViewById(R.id.flight_trends_time));
        countView = ((TextView) view.findViewById(R.id.flight_trends_count));
        stationView = ((TextView) view.findViewById(R.id.flight_trends_station));
        cityView = (TextView) view.findViewById(R.id.flight_trends_spinner);
        radioChoose = ((MyChoose) view.findViewById(R.id.radio));
        cityView.setOnClickListener(new TrendsCityClickListener(this));
        // Shows the day the view is created, in yyyy/MM/dd form; in this class only this line sets
        // it.
        SimpleDateFormat simpledateformat = new SimpleDateFormat("yyyy/MM/dd");
        timeView.setText(simpledateformat
                .format(Calendar.getInstance().getTime()));
        return view;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        switch (requestCode) {
            case 85:
                if (resultCode == Activity.RESULT_OK && intent != null) {
                    cityView.setText(intent.getStringExtra("city_name"));
                    // The city code goes into the tag because the label shows only the name;
                    // loadTrends reads both.
                    cityView.setTag(intent.getStringExtra("city_code"));
                    loadTrends();
                }
                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so the views that loadData configures already exist.
        loadData();
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void onDestroy() {
        super.onDestroy();
    }

    public void onDestroyView() {
        super.onDestroyView();
    }

    public void onPause() {
        super.onPause();
    }

    public void onResume() {
        super.onResume();
    }

    public void onStart() {
        super.onStart();
    }

    public void loadData() {
        trendsList.setAdapter(adapter);
        trendsList.setGroupIndicator(null);
        trendsList.setDivider(null);
        trendsList.setOnGroupExpandListener(new TrendsGroupExpandListener(this));
        radioChoose.setOnChooseListener(chooseListener, 0);
    }

    public void initListener() {
    }

    public void refreshData() {
    }

    public void initData() {
    }

    public void releaseData() {
    }

    public void onStop() {
        super.onStop();
    }

    final void loadTrends() {
        // Shows the loading view before the request. The handler of a request in the current mode
        // hides it.
        progressListener.showLoading();
        String trendscity;
        trendscity = cityView.getText().toString();
        // An empty label means no city has been picked, and then a null city parameter is sent.
        if ("".equals(trendscity)) {
            trendscity = null;
        }
        FlightQueryTrendsRequestParameters trendsRequestParameters = null;
        if (trendscity != null) {
            // The city parameter joins code and name with a comma; for example, tag "ABC" and
            // label "Foo" give "ABC,Foo".
            trendsRequestParameters = new FlightQueryTrendsRequestParameters(
                    "api/publicDynamicFlight/findInOutPortInfo.json",
                    arrivalMode ? arrivalsType : departuresType, cityView.getTag()
                    + "," + trendscity);
        } else {
            trendsRequestParameters = new FlightQueryTrendsRequestParameters(
                    "api/publicDynamicFlight/findInOutPortInfo.json",
                    arrivalMode ? arrivalsType : departuresType, null);
        }

        // Each call builds a new handler that records the current mode, so a reply to an earlier
        // request in the other mode is dropped.
        HttpUtil.requestFlightTrends(getActivity(), trendsRequestParameters,
                new TrendsResponseHandler(this));
    }

    public void initView(View view) {
    }
}
