/*
 * Collects a start and an end place for a transit transfer query, then opens RoutePlanList with
 * their names, coordinates and city. Typing into either field runs a paged, city-limited POI
 * search, and the results fill a separate list for each field. Choosing a result, a popup address,
 * a map pick or the current location writes a title into the field and a LatLonPoint into its tag.
 * Past queries are read from the database when the view is first created, which also empties the
 * table; they are then kept in memory and written back in onDestroy. Helper listener classes in
 * this package work directly on the package-private fields.
 */
package com.welvitor.yct.bus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.welvitor.yct.BaseFragment;
import com.welvitor.yct.R;
import com.welvitor.yct.bus.adapter.PoiAdapter;
import com.welvitor.yct.bus.adapter.TransferHistoryAdapter;
import com.welvitor.yct.bus.model.TransferRecord;
import com.welvitor.yct.bus.transfersearch.RoutePlanList;
import com.welvitor.yct.callback.RecoverPasswordCallback;
import com.welvitor.yct.common.AppConfig;
import com.welvitor.yct.map.MapLocationManager;
import com.welvitor.yct.util.database.BusTransferHistoryDao;
import com.welvitor.yct.util.database.DatabaseManager;
import com.welvitor.yct.util.view.DialogUtil;
import com.welvitor.yct.util.view.EditTextBlueWithDel;
import com.welvitor.yct.util.view.OnTextChangedListener;
import com.welvitor.yct.util.view.PullRefreshListViewEx;
import com.welvitor.yct.util.view.TravelPopupManager;

import java.util.ArrayList;
import java.util.List;

/***
 * 换乘查询输入处理类
 *
 */
public class TransferQueryFragment extends BaseFragment implements View.OnClickListener, PoiSearch.OnPoiSearchListener,
        PullRefreshListViewEx.PullRefreshListener, OnTextChangedListener {

    //控件
    EditTextBlueWithDel startEdit = null;
    /**
     * A field's tag holds the LatLonPoint of the chosen place. A null tag means the text has no
     * coordinates yet, and the search button then falls back to that field's first POI result.
     */
    EditTextBlueWithDel endEdit = null;
    private PoiSearch poiSearch = null;
    private PoiSearch.Query poiQuery = null;
    private PoiResult poiResult = null;
    /**
     * Number of the page last requested for poiQuery. Zero tells appendPoiResults to replace the
     * list instead of appending to it.
     */
    private int currentPage = 0;
    private PullRefreshListViewEx poiListView = null;
    private ListView historyListView = null;
    /**
     * In-memory history. It is loaded once, changed by addHistory and removeHistory, and stored
     * again only by saveHistory.
     */
    private ArrayList<TransferRecord> transferHistory;
    private BusTransferHistoryDao historyStore;

    //成员变量
    private RecoverPasswordCallback loadingHost;
    /**
     * POI results for each field are kept apart so that switching focus or swapping the fields
     * keeps each field's own candidates.
     */
    private List<PoiItem> startPoiItems = new ArrayList<PoiItem>();
    private List<PoiItem> endPoiItems = new ArrayList<PoiItem>();
    private LatLonPoint currentLocation = null;
    private String selectedCity;  //  手工选择的城市
    private String defaultCity;

    //适配器
    private TransferHistoryAdapter historyAdapter = null;
    private PoiAdapter poiAdapter = null;

    //地址选择popupWindow
    LinearLayout startBackLayout, endBackLayout;
    private ImageButton startAddressButton, endAddressButton;
    Context context = null;
    /**
     * Shared by both address buttons and by AddressPickCallback. Null whenever no popup is built;
     * a pick, or a toggle-off, resets it.
     */
    PopupWindow addressPopup = null;


    static String TAG = "TransferQuery";

    //ListView点击事件
    AdapterView.OnItemClickListener historyItemClickListener = new TransferHistoryItemClickListener(TransferQueryFragment.this);

    AdapterView.OnItemClickListener poiItemClickListener = new PoiItemClickListener(TransferQueryFragment.this);

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The fragment itself receives search results through onPoiSearched. The listener is
        // removed again in onDestroy.
        poiSearch = new PoiSearch(getActivity(), null);
        poiSearch.setOnPoiSearchListener(this);
        context = activity;
        historyStore = DatabaseManager.getInstance().getBusTransferHistoryDao();
        // The host activity must implement RecoverPasswordCallback, or this cast fails. It
        // supplies the loading indicator shown around each search.
        loadingHost = (RecoverPasswordCallback) activity;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Order matters here. initView creates startEdit, which initLocation then fills. History
        // is loaded only when the list is still null, so recreating the view keeps the in-memory
        // list and does not read the store, which was already cleared, again.
        View view = inflater.inflate(R.layout.busquery_transfer_layout, container, false);


        defaultCity = AppConfig.CITY_NAME;
        initView(view);
        initLocation();
        if (transferHistory == null) {
            loadHistory();
        }
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * A city reported by the location manager replaces the AppConfig city, and the last known
     * position becomes the default start.
     */
    private void initLocation() {
        if (MapLocationManager.getInstance().getCity() != null)
            defaultCity = MapLocationManager.getInstance().getCity();

        currentLocation = MapLocationManager.getInstance().getLastLocation();

        // The start field shows the hint_info1 text with the current location as its tag.
        // addHistory later refuses records that contain this text.
        if (currentLocation != null && startEdit != null) {
            startEdit.removeOnTextChangedListener();
            startEdit.setTag(currentLocation);
            startEdit.setText(getString(R.string.hint_info1));
            startEdit.setEditTextSelection(startEdit.getLength());

            startEdit.setOnTextChangedListener(this);
        }
    }

    private void showPrompt() {
        if (context != null) {
            Toast.makeText(context, R.string.travel_prompt16, Toast.LENGTH_LONG).show();
        }
    }

    private void showAddressPopup(View anchor) {
        // An existing popup is reused as is, together with the callback anchor it was built with.
        // Only a new popup is centred on the current location, or on no point when that location
        // is unknown.
        if (addressPopup == null) {
            if (currentLocation != null)
                TravelPopupManager.getInstance().setPoint(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()));
            else
                TravelPopupManager.getInstance().setPoint((LatLng) null);

            addressPopup = TravelPopupManager.getInstance().createPopupWindow(getActivity(), new AddressPickCallback(TransferQueryFragment.this, anchor), false);
        }
        addressPopup.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        addressPopup.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);

        addressPopup.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    /**
     * The bundle carries both field texts, the tag points only when they are set, and one city. A
     * record with the same data is then added to history.
     */
    private void startRoutePlan() {
        Intent intent = new Intent(context, RoutePlanList.class);
        Bundle bundle = new Bundle();
        bundle.putString("start", startEdit.getEditTextString());
        bundle.putString("end", endEdit.getEditTextString());

        if (startEdit.getTag() != null)
            bundle.putParcelable("start_LatLonPoint", (Parcelable) startEdit.getTag());

        if (endEdit.getTag() != null)
            bundle.putParcelable("end_LatLonPoint", (Parcelable) endEdit.getTag());

        // A city picked on the map wins over the located or configured city. If both are empty, no
        // cityName is put, and the history record gets a null city.
        if (selectedCity != null && selectedCity.length() != 0) {
            bundle.putString("cityName", selectedCity);
        } else {
            if (defaultCity != null && defaultCity.length() != 0) {
                bundle.putString("cityName", defaultCity);
            }
        }

        intent.putExtras(bundle);
        startActivity(intent);

        addHistory(new TransferRecord(startEdit.getEditTextString(), endEdit.getEditTextString(), bundle.getString("cityName"), (LatLonPoint) startEdit.getTag(), (LatLonPoint) endEdit.getTag()));
    }

    /**
     * Results go to the list of whichever field has focus. The first page of a keyword replaces
     * the list, later pages are appended. If neither field has focus, the page is dropped.
     */
    private void appendPoiResults(List<PoiItem> items) {
        loadingHost.hideLoading();


        // Results that arrive after the view fields are gone only clear the loading indicator.
        if (startEdit == null || endEdit == null) return;


        if (startEdit.getFocusedState()) {
            if (currentPage == 0) startPoiItems.clear();
            startPoiItems.addAll(items);
            poiAdapter.setItems(startPoiItems);
        } else if (endEdit.getFocusedState()) {
            if (currentPage == 0) endPoiItems.clear();
            endPoiItems.addAll(items);
            poiAdapter.setItems(endPoiItems);
        }
    }

    /**
     * Only the in-memory list and the adapter change here. The store sees the removal when
     * saveHistory writes the list back.
     */
    public void removeHistory(TransferRecord record) {
        if (record != null) {
            transferHistory.remove(record);
            if (historyAdapter != null) {
                historyAdapter.notifyDataSetChanged();
            }
        }
    }

    private void addHistory(TransferRecord record) {
        // Queries that start or end at the current-location label are not recorded. A record
        // already present, as judged by contains, is not added again.
        if ((!record.getFromStation().equals(getString(R.string.hint_info1))) && (!record.getToStation().equals(getString(R.string.hint_info1)))) {
            if ((transferHistory != null) && (!transferHistory.contains(record))) {
                transferHistory.add(record);
            }
        }
    }

    public void saveHistory() {
        if (historyStore != null) {
            // Writes the whole in-memory list. Because loadHistory cleared the table on load, this
            // reproduces the history as it now stands.
            historyStore.insertAll(transferHistory);
        }
    }

    @Override
    public void onResume() {
        // The list is handed to the adapter on every resume, with the history view shown, so
        // additions made while another screen was open appear.
        if (transferHistory != null) {
            showHistory(true);
            historyAdapter.setItems(transferHistory);
        }

        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        Log.d("Test", "transfer onDestroy");
        if (addressPopup != null) {
            addressPopup.dismiss();
            addressPopup = null;
        }
        // Detaching the listener keeps a search response that arrives after destruction from
        // reaching this fragment.
        poiSearch.setOnPoiSearchListener(null);
        saveHistory();

        startEdit = null;
        defaultCity = null;
        context = null;

        super.onDestroy();
    }

    // 16: start point picked on the map, 32: end point picked on the map
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 16) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                String street = data.getStringExtra("street");
                if (street != null) {
                    String latitude = data.getStringExtra("latitude");
                    String longtitude = data.getStringExtra("longtitude");

                    // Coordinates come back as string extras and are parsed with Double.valueOf. A
                    // missing or non-numeric value would throw here.
                    LatLonPoint pt = new LatLonPoint(Double.valueOf(latitude), Double.valueOf(longtitude));

                    startEdit.setText(street);
                    startEdit.setEditTextSelection(startEdit.getLength());
                    startEdit.setTag(pt);
                    // Remembered so that startRoutePlan sends the map-picked city instead of
                    // defaultCity. onSearchTextChanged resets it when a field's text becomes null.
                    selectedCity = data.getStringExtra("city");
                }
            }
        } else if (requestCode == 32) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                String street = data.getStringExtra("street");
                if (street != null) {
                    String latitude = data.getStringExtra("latitude");
                    String longtitude = data.getStringExtra("longtitude");

                    LatLonPoint pt = new LatLonPoint(Double.valueOf(latitude), Double.valueOf(longtitude));
                    endEdit.setText(street);
                    endEdit.setEditTextSelection(endEdit.getLength());
                    endEdit.setTag(pt);
                    selectedCity = data.getStringExtra("city");
                }
            }
        }
    }

    @Override
    public void onInputFocus() {
    }

    @Override
    public void onInputBlur() {
    }

    @Override
    public void initView(View view) {
        ((ImageButton) view.findViewById(R.id.exchangeBtn)).setOnClickListener(this);
        ((Button) view.findViewById(R.id.searchBtn)).setOnClickListener(this);

        startBackLayout = (LinearLayout) view.findViewById(R.id.startBack);
        endBackLayout = (LinearLayout) view.findViewById(R.id.endBack);

        startEdit = (EditTextBlueWithDel) view.findViewById(R.id.startEdit);
        startEdit.initEditText(null, 5, getString(R.string.input_start));
        startEdit.setEditTextSelection(startEdit.getLength());
        startEdit.setOnTextChangedListener(this);
        startEdit.setEditTextTagListener(new StartEditTagListener(TransferQueryFragment.this));

        endEdit = (EditTextBlueWithDel) view.findViewById(R.id.endEdit);
        endEdit.initEditText(null, 5, getString(R.string.input_end));
        endEdit.setEditTextSelection(endEdit.getLength());
        endEdit.setOnTextChangedListener(this);
        endEdit.setEditTextTagListener(new EndEditTagListener(TransferQueryFragment.this));

        startAddressButton = (ImageButton) view.findViewById(R.id.start_address_point);
        startAddressButton.setTag(false);
        startAddressButton.setOnClickListener(this);

        endAddressButton = (ImageButton) view.findViewById(R.id.end_address_point);
        endAddressButton.setTag(false);
        endAddressButton.setOnClickListener(this);

        poiListView = (PullRefreshListViewEx) view.findViewById(R.id.transfer_input_poi_list);
        historyListView = (ListView) view.findViewById(R.id.transfer_input_history_list);
        poiAdapter = new PoiAdapter(getActivity(), null);
        historyAdapter = new TransferHistoryAdapter(transferHistory, context, this);

        historyListView.setAdapter(historyAdapter);
        poiListView.setAdapter(poiAdapter);
        poiListView.setonRefreshListener(this);

        showHistory(true);

        historyListView.setOnItemClickListener(historyItemClickListener);
        poiListView.setOnItemClickListener(poiItemClickListener);
    }

    /***
     * 加载下一页数据
     */
    private void loadNextPage() {
        // Nothing to page without a search that has already returned its first result.
        if (poiQuery == null || poiSearch == null) return;
        if (poiResult == null) return;

        // Page numbers start at zero. With a page count of 3, pages 1 and 2 are requested in turn;
        // at currentPage 2, 3 - 1 > 2 is false, so the no-more prompt is shown and the
        // pull-to-load state ends.
        if (poiResult.getPageCount() - 1 > currentPage) {
            currentPage++;
            poiQuery.setPageNum(currentPage);
            poiSearch.searchPOIAsyn();
        } else {
            Toast.makeText(getActivity(), R.string.travel_prompt16, Toast.LENGTH_LONG).show();
            poiListView.onLoadMoreComplete();
        }
    }

    /***
     * 搜索Poi
     *
     * @param keyword 搜索关键词
     * @param city    搜索的城市
     */
    private void searchPoi(String keyword, String city) {
        // A new keyword restarts at page 0, so the first page replaces the focused field's old
        // results.
        currentPage = 0;
        poiQuery = new PoiSearch.Query(keyword, "", city);// 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
        poiQuery.setPageSize(30);// 设置每页最多返回多少条poiItem
        poiQuery.setPageNum(currentPage);// 设置第几页
        // Results are limited to the given city and come 30 per page.
        poiQuery.setCityLimit(true);

        poiSearch.setQuery(poiQuery);// 设置查询
        poiSearch.searchPOIAsyn();// 异步搜索
    }

    /***
     * 切换历史数据
     *
     * @param showHistory
     */
    void showHistory(boolean showHistory) {
        // Exactly one of the two lists is visible at any time.
        if (showHistory) {
            historyListView.setVisibility(View.VISIBLE);
            poiListView.setVisibility(View.GONE);
        } else {
            historyListView.setVisibility(View.GONE);
            poiListView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void loadHistory() {
        // The stored history is read into memory and the table is then cleared. It is filled again
        // only by saveHistory, so closing without onDestroy leaves the table empty.
        transferHistory = historyStore.loadAll();
        if (transferHistory == null) {
            transferHistory = new ArrayList<TransferRecord>();
        }

        historyStore.clearAll();
    }

    @Override
    public void onSearchTextChanged(String text) {
        // Null text returns the screen to history, drops all POI candidates and forgets the
        // map-picked city.
        if (text == null) {
            startPoiItems.clear();
            endPoiItems.clear();
            showHistory(true);

            selectedCity = null;
            return;
        }

        // The search city is the located city, or the configured one when none is known. With no
        // PoiSearch, which happens only before onAttach, no search runs.
        if (defaultCity == null || defaultCity.length() == 0) {
            if (poiSearch != null) {
                showHistory(false);
                loadingHost.showLoading();
                searchPoi(text, AppConfig.CITY_NAME);
            }

            return;
        }

        if (poiSearch != null) {
            showHistory(false);
            loadingHost.showLoading();
            searchPoi(text, defaultCity);
        }
    }

    @Override
    public void onClear() {
    }

    @Override
    public void onSearchStart() {
    }

    @Override
    public void onSearchCancel() {
    }

    @Override
    public void onClick(View v) {
        int itemId = v.getId();
        switch (itemId) {
            case R.id.app_left_textview: {
                getActivity().finish();
                break;
            }
            case R.id.exchangeBtn: {//交换输入的起始位置和终点位置
                // Text listeners are detached so that the swapped texts do not start POI searches.
                startEdit.removeOnTextChangedListener();
                endEdit.removeOnTextChangedListener();

                // Both filled: text, tags and POI lists are swapped. Only one filled: its value
                // moves to the other field, and the emptied field gets its hint back. Both empty:
                // nothing changes.
                if (startEdit.getLength() != 0 && endEdit.getLength() != 0) {
                    String temp = startEdit.getEditTextString();
                    LatLonPoint tagTemp = (LatLonPoint) startEdit.getTag();

                    startEdit.setText(endEdit.getEditTextString());
                    startEdit.setTag(endEdit.getTag());

                    endEdit.setText(temp);
                    endEdit.setTag(tagTemp);

                    List<PoiItem> itemsTemp = startPoiItems;
                    startPoiItems = endPoiItems;
                    endPoiItems = itemsTemp;

                    if (startEdit.hasFocus()) {
                        startEdit.setEditTextSelection(startEdit.getLength());
                    } else if (endEdit.hasFocus()) {
                        endEdit.setEditTextSelection(endEdit.getLength());
                    }
                } else if (startEdit.getLength() != 0 && endEdit.getLength() == 0) {
                    // Start only is filled: it becomes the end, and start is reset with its hint.
                    endEdit.setText(startEdit.getEditTextString());
                    endEdit.setTag(startEdit.getTag());

                    startEdit.setText(null);
                    startEdit.setTag(null);
                    startEdit.setHint(getString(R.string.input_start));
                } else if (startEdit.getLength() == 0 && endEdit.getLength() != 0) {
                    startEdit.setText(endEdit.getEditTextString());
                    startEdit.setTag(endEdit.getTag());

                    endEdit.setText(null);
                    endEdit.setTag(null);
                    endEdit.setHint(getString(R.string.input_end));
                }

                startEdit.setOnTextChangedListener(this);
                endEdit.setOnTextChangedListener(this);

                break;
            }
            case R.id.start_address_point: {
                // The same popup toggles open and closed; the tag records which state was last
                // requested. A popup closed here or by a pick is rebuilt, with the anchor of the
                // field it is next opened from.
                boolean on = (boolean) startAddressButton.getTag() && addressPopup != null;
                if (!on) {
                    showAddressPopup(startBackLayout);

                    startAddressButton.setTag(true);
                } else {
                    if (addressPopup != null) {
                        addressPopup.dismiss();
                        addressPopup = null;
                    }
                    startAddressButton.setTag(false);
                }
                break;
            }
            case R.id.end_address_point: {
                // Works the same way as the start button, but anchors on endBackLayout so that a
                // pick lands in the end field.
                boolean on = (boolean) endAddressButton.getTag() && addressPopup != null;
                if (!on) {
                    showAddressPopup(endBackLayout);

                    endAddressButton.setTag(true);
                } else {
                    if (addressPopup != null) {
                        addressPopup.dismiss();
                        addressPopup = null;
                    }

                    endAddressButton.setTag(false);
                }
                break;
            }
            case R.id.searchBtn: {
                // The checks run in order: empty start, empty end, then the same text in both
                // fields ignoring case. Each failure shows its own dialog and stops.
                if (startEdit.getLength() == 0) {
                    DialogUtil.showMessageDialog(getActivity(), getString(R.string.title2), getString(R.string.err_msg1), getString(R.string.sure));
                } else if (endEdit.getLength() == 0) {
                    DialogUtil.showMessageDialog(getActivity(), getString(R.string.title2), getString(R.string.err_msg2), getString(R.string.sure));
                } else if (startEdit.getEditTextString().equalsIgnoreCase(endEdit.getEditTextString())) {
                    DialogUtil.showMessageDialog(getActivity(), getString(R.string.title2), getString(R.string.err_msg3), getString(R.string.sure));
                } else {
                    // Typed text without coordinates takes the first POI result of that field,
                    // both title and point. For example, typing "park" with results ["Park A",
                    // "Park B"] turns the field into "Park A" with Park A's point. Without any
                    // results the search is refused.
                    if (startEdit.getTag() == null) {
                        if (startPoiItems == null || startPoiItems.size() == 0) {
                            DialogUtil.showMessageDialog(getActivity(), getString(R.string.title2), getString(R.string.z_search_failed), getString(R.string.sure));
                            return;
                        }

                        startEdit.setTag(startPoiItems.get(0).getLatLonPoint());
                        startEdit.setText(startPoiItems.get(0).getTitle());
                    }

                    if (endEdit.getTag() == null) {
                        if (endPoiItems == null || endPoiItems.size() == 0) {
                            DialogUtil.showMessageDialog(getActivity(), getString(R.string.title2), getString(R.string.z_search_failed), getString(R.string.sure));
                            return;
                        }

                        endEdit.setTag(endPoiItems.get(0).getLatLonPoint());
                        endEdit.setText(endPoiItems.get(0).getTitle());
                    }

                    // The history list is shown again before the route screen opens, so returning
                    // lands on history.
                    showHistory(true);
                    startRoutePlan();
                }
                break;
            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem item, int rCode) {
    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        loadingHost.hideLoading();
        // Only a result for the current poiQuery is used. A late response to an earlier keyword or
        // page object is dropped, apart from hiding the loader. poiResult is kept for the page
        // count that loadNextPage checks.
        if (rCode == 0) {
            if (result != null && result.getQuery() != null) {
                if (result.getQuery().equals(poiQuery)) {
                    poiResult = result;
                    if (result.getPois() != null && result.getPois().size() > 0) {
                        appendPoiResults(result.getPois());
                    } else {
                        Toast.makeText(getActivity(), R.string.travel_prompt16, Toast.LENGTH_LONG).show();
                    }
                }
            } else {
                Toast.makeText(getActivity(), R.string.travel_prompt16, Toast.LENGTH_LONG).show();
            }
        } else if (rCode == 27) {
            // Codes 27 and 32 have their own messages. Any other nonzero code is shown appended to
            // the generic error text.
            Toast.makeText(getActivity(), R.string.error_network, Toast.LENGTH_LONG).show();
        } else if (rCode == 32) {
            Toast.makeText(getActivity(), R.string.error_key, Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(getActivity(), getString(R.string.error_other) + rCode, Toast.LENGTH_LONG).show();
        }

        // Reached on every outcome, so a pull-to-load in progress always ends.
        poiListView.onLoadMoreComplete();
    }

    @Override
    public void onLoadMore() {
        loadNextPage();
    }

    @Override
    public void onFinish() {

    }
}
