/*
 * Shows a pull-to-refresh list of traffic information that is loaded page by page. Each loadPage
 * call sends the current page number and a page size of 10 through HttpUtil.
 * TrafficInfoResponseHandler then writes the reply into trafficInfoList, advances pagingInfo and
 * ends the pull state. onRefresh and onLoadMore set refreshing so the handler knows whether to
 * replace or extend the list. onStop and onResume work with the handler through paused and
 * replyMissed, so a reply that came while the screen was stopped is requested again.
 */
package com.welvitor.yct.trafficInfo;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.welvitor.yct.BaseActivity;
import com.welvitor.yct.R;
import com.welvitor.yct.trafficInfo.adapter.TrafficInfoAdapter;
import com.welvitor.yct.util.http.HttpUtil;
import com.welvitor.yct.util.http.requestobj.PagingInfo;
import com.welvitor.yct.util.http.requestobj.TrafficInfoRequestParameters;
import com.welvitor.yct.util.http.resultobj.TrafficInfoInfo;
import com.welvitor.yct.util.view.PullRefreshListViewEx;

import java.util.ArrayList;

public class TrafficInfoActivity extends BaseActivity implements PullRefreshListViewEx.PullRefreshListener {


    TrafficInfoAdapter adapter;
    PullRefreshListViewEx listView;

    ArrayList<TrafficInfoInfo> trafficInfoList = new ArrayList();

    PagingInfo pagingInfo;
    /**
     * Set in onStop, cleared in onResume. While true, TrafficInfoResponseHandler ignores every
     * reply, including dismissing progress, and marks it missed.
     */
    boolean paused = false;

    /**
     * True only during a pull-down refresh. The handler replaces the list and resets this flag
     * when a successful, non-empty reply arrives.
     */
    boolean refreshing = false;

    /** Set when a reply came while stopped and was ignored, so onResume asks for it again. */
    boolean replyMissed = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_traffic_info);

        initBaseView();

        initPaging();

        initViews();

        showProgress();
        loadPage(pagingInfo.getPageIndex());
    }

    @Override
    public void initExtras() {

    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initReceivers() {

    }

    private void initPaging() {
        pagingInfo = new PagingInfo();
        pagingInfo.setPageSize(10);

        // The adapter is built over trafficInfoList itself, which the handler edits before it
        // calls setItems.
        adapter = new TrafficInfoAdapter(this, trafficInfoList);
    }

    @Override
    public void initViews() {

        listView = (PullRefreshListViewEx) findViewById(R.id.trafic_info_list);
        listView.setPullDownRefreshFlag(true);
        listView.setAdapter(adapter);
        listView.setonRefreshListener(this);
        listView.setSelector(new ColorDrawable(Color.TRANSPARENT));

        findViewById(R.id.app_left_textview).setOnClickListener(new TrafficBackClickListener(this));

        TextView title = (TextView) this.findViewById(R.id.app_title_textview);
        title.setText(getString(R.string.function_traffic_info));
    }

    @Override
    protected void onResume() {
        paused = false;
        super.onResume();
        if (replyMissed) {
            replyMissed = false;
            loadPage(pagingInfo.getPageIndex());
        }
    }

    /**
     * The page number is sent as the offset. With a page size of 10, page 3 goes out as offset "3"
     * and limit "10", not as an item offset of 20.
     */
    private void loadPage(int pageNumber) {
        String offset = String.valueOf(pageNumber);
        String limit = String.valueOf(pagingInfo.getPageSize());
        HttpUtil.requestTrafficInfo(this,
                new TrafficInfoRequestParameters(offset, limit),
                new TrafficInfoResponseHandler(this));
    }

    @Override
    public void onStop() {
        paused = true;
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        pagingInfo = null;
        HttpUtil.cancelRequests(this);
        super.onDestroy();
    }

    @Override
    public void onLoadMore() {
        refreshing = false;
        loadPage(pagingInfo.getPageIndex());
    }

    @Override
    public void onRefresh() {
        refreshing = true;
        // The index is reset before page 1 is loaded, so the handler's advance after the reply
        // continues on from the first page.
        pagingInfo.clearPageIndex();
        loadPage(1);
    }
}
