/*
 * Drives the bus query screen's transfer tab through Robolectric. Stop names are typed into the
 * start and end fields, and the test waits for remote POI suggestions and taps them. It then
 * checks the extras on the intent that opens RoutePlanList, along with how search history is
 * loaded from, shown in and saved back to the database, and how the saved-address popup fills a
 * field. The controller field is set only by openTransferTab, so pick and search are valid only
 * after it has run.
 */
package com.welvitor.yct.bus;

import static com.welvitor.yct.Await.waitFor;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TabHost;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.welvitor.yct.bus.model.TransferRecord;
import com.welvitor.yct.common.AppConfig;
import com.welvitor.yct.util.http.resultobj.HomeCompanyObj;
import com.welvitor.yct.R;
import com.welvitor.yct.bus.transfersearch.RoutePlanList;
import com.welvitor.yct.util.database.DatabaseManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Map;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class TransferQueryTest {

	/**
	 * Holds the activity built by openTransferTab; search reads the started intent from it and the
	 * history test tears it down through it.
	 */
	private ActivityController<BusQuery> controller;

	/**
	 * Builds BusQuery to resumed and switches to the station tab, then returns the root view of
	 * the fragment tagged transfer, which hosts the start/end form.
	 */
	private View openTransferTab() throws InterruptedException {
		controller = Robolectric.buildActivity(BusQuery.class).setup();
		// The line tab saves its history when it is left: wait for the history its special-line reply shows.
		waitFor(() -> ReflectionHelpers.getField(controller.get().getSupportFragmentManager().findFragmentByTag("line"), "historyList") != null);
		((TabHost) controller.get().findViewById(android.R.id.tabhost)).setCurrentTabByTag("station");
		// Tab switching posts work to the main looper; idling runs it so the transfer fragment has
		// a view before it is looked up.
		shadowOf(getMainLooper()).idle();
		return controller.get().getSupportFragmentManager().findFragmentByTag("transfer").getView();
	}

	/** Types into a field and picks the first POI suggestion. */
	private void pick(View root, int field, String text) throws InterruptedException {
		EditText edit = (EditText) root.findViewById(field).findViewById(R.id.blue_edit_text);
		edit.requestFocus();
		edit.setText(text);
		final ListView list = (ListView) root.findViewById(R.id.transfer_input_poi_list);
		// Suggestions arrive asynchronously, so this waits until at least one data row sits
		// between the header and footer rows and that first data row's title contains the typed
		// text, which keeps a stale list from an earlier keyword from being tapped.
		waitFor(() -> list.getCount() > list.getHeaderViewsCount() + list.getFooterViewsCount()
				&& ((PoiItem) list.getItemAtPosition(list.getHeaderViewsCount())).getTitle().contains(text));
		// The first data row is at the index equal to the header count, not at 0.
		list.performItemClick(null, list.getHeaderViewsCount(), 0);
	}

	/**
	 * Fills the start and then the end from suggestions and presses search; the returned intent is
	 * what the activity started, or null if nothing was started.
	 */
	private Intent search(View root) throws InterruptedException {
		pick(root, R.id.startEdit, "银川站");
		pick(root, R.id.endEdit, "中山公园");
		root.findViewById(R.id.searchBtn).performClick();
		return shadowOf(controller.get()).getNextStartedActivity();
	}

	@Test
	public void suggestionsFillBothEndsAndSearchOpensThePlans() throws Exception {
		Intent plans = search(openTransferTab());
		assertEquals(RoutePlanList.class.getName(), plans.getComponent().getClassName());
		assertEquals("银川站", plans.getStringExtra("start"));
		assertEquals("中山公园", plans.getStringExtra("end"));
		// The end point comes from the tapped suggestion, so its longitude is checked against
		// 106.278 within 1e-6.
		assertEquals(106.278, ((LatLonPoint) plans.getParcelableExtra("end_LatLonPoint")).getLongitude(), 1e-6);
	}

	@Test
	public void historyIsReadFromTheDatabaseReplayedDeletedAndWrittenBack() throws Exception {
		// Seeds one stored trip (鼓楼 to 银川站) before the activity exists, so the page has to read it
		// from the DAO when its view is built.
		ArrayList<TransferRecord> stored = new ArrayList<TransferRecord>();
		stored.add(new TransferRecord("鼓楼", "银川站", "银川市", new LatLonPoint(38.4687, 106.2842), new LatLonPoint(38.4842, 106.1913)));
		DatabaseManager.getInstance().getBusTransferHistoryDao().insertAll(stored);
		openTransferTab();
		// Leaving the tab and coming back builds the transfer page's view again.
		TabHost tabs = (TabHost) controller.get().findViewById(android.R.id.tabhost);
		tabs.setCurrentTabByTag("line");
		tabs.setCurrentTabByTag("station");
		shadowOf(getMainLooper()).idle();
		View root = controller.get().getSupportFragmentManager().findFragmentByTag("transfer").getView();
		ListView history = (ListView) root.findViewById(R.id.transfer_input_history_list);
		// Only the seeded record is listed before any search.
		assertEquals(1, history.getAdapter().getCount());
		search(root);
		// The search just made adds a second history row.
		assertEquals(2, history.getAdapter().getCount());
		// Row 0 is still the seeded trip, so replaying it starts a search whose start is 鼓楼.
		history.performItemClick(null, 0, 0);
		assertEquals("鼓楼", shadowOf(controller.get()).getNextStartedActivity().getStringExtra("start"));
		// The delete control lives inside the row view, so a row view is built from the adapter
		// and its delete button tapped; one row is left afterwards.
		history.getAdapter().getView(0, null, history).findViewById(R.id.transfer_history_item_del).performClick();
		assertEquals(1, history.getAdapter().getCount());

		// Tearing the activity down is what writes the history back; the reload then expects only
		// the trip to 中山公园, the one from this test's search.
		controller.pause().stop().destroy();
		ArrayList<TransferRecord> kept = DatabaseManager.getInstance().getBusTransferHistoryDao().loadAll();
		assertEquals(1, kept.size());
		assertEquals("中山公园", kept.get(0).getToStation());
	}

	@Test
	public void aNewKeywordReplacesTheOldSuggestions() throws Exception {
		View root = openTransferTab();
		EditText start = (EditText) root.findViewById(R.id.startEdit).findViewById(R.id.blue_edit_text);
		start.requestFocus();
		// Typing a first keyword fills the suggestion list with its results.
		start.setText("银川站");
		final ListView list = (ListView) root.findViewById(R.id.transfer_input_poi_list);
		waitFor(() -> list.getCount() > list.getHeaderViewsCount() + list.getFooterViewsCount());
		start.setText("中山公园");
		// Replacing the text must replace the list, so this waits for the first data row to be
		// titled exactly 中山公园.
		waitFor(() -> "中山公园".equals(((PoiItem) list.getItemAtPosition(list.getHeaderViewsCount())).getTitle()));
		EditText end = (EditText) root.findViewById(R.id.endEdit).findViewById(R.id.blue_edit_text);
		end.requestFocus();
		end.setText("鼓楼");
		waitFor(() -> "鼓楼".equals(((PoiItem) list.getItemAtPosition(list.getHeaderViewsCount())).getTitle()));
		// Search is pressed without tapping any suggestion; the started intent must still exist
		// and carry the start text typed last.
		root.findViewById(R.id.searchBtn).performClick();
		Intent plans = shadowOf(controller.get()).getNextStartedActivity();
		assertNotNull(plans);
		assertEquals("中山公园", plans.getStringExtra("start"));
	}

	@Test
	public void theAddressPopupFillsTheFieldItWasOpenedFrom() throws Exception {
		// Stores a home address so the popup has a my_home row to offer.
		DatabaseManager.getInstance().getHomeCompanyDao().save(new HomeCompanyObj("1", AppConfig.PLACE_HOME, "宁夏回族自治区",
				"银川市", "金凤区", "亲水北大街", "u1", "38.4842", "106.1913"));
		View root = openTransferTab();
		TransferQueryFragment fragment = (TransferQueryFragment) controller.get().getSupportFragmentManager().findFragmentByTag("transfer");
		root.findViewById(R.id.start_address_point).performClick();
		// The start pin is tapped twice with no row picked; the final assertion expects the start
		// field to then hold the hint_info1 text.
		root.findViewById(R.id.start_address_point).performClick();
		// Opens the end popup and picks home twice in a row, so a second pick from the same popup
		// must still land in the end field.
		for (int time = 0; time < 2; time++) {
			root.findViewById(R.id.end_address_point).performClick();
			ListView rows = (ListView) fragment.addressPopup.getContentView().findViewById(R.id.popwindow_listview);
			int home = 0;
			// Scans rows until the title equals the my_home string, since its position among the
			// rows is not fixed by the test.
			while (!fragment.getString(R.string.my_home).equals(((Map<?, ?>) rows.getItemAtPosition(home)).get("title"))) {
				home++;
			}
			rows.performItemClick(null, home, 0);
		}
		assertEquals("我的家", ((EditText) root.findViewById(R.id.endEdit).findViewById(R.id.blue_edit_text)).getText().toString());
		// The picked address's coordinates are stored on the end field's tag; its longitude must
		// be the saved 106.1913.
		assertEquals(106.1913, ((LatLonPoint) fragment.endEdit.getTag()).getLongitude(), 1e-6);
		assertEquals(fragment.getString(R.string.hint_info1),
				((EditText) root.findViewById(R.id.startEdit).findViewById(R.id.blue_edit_text)).getText().toString());
	}
}
