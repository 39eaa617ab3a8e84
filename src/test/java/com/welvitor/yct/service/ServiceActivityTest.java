/*
 * Robolectric tests of ServiceActivity, a map of service and convenience points. searchFromGrid
 * starts the activity, idles, taps a category in child_gridView and waits until the result list in
 * serviceListPopup has rows. The tests check the title chosen by the APP_TYPE extra, markers, the
 * list, keyword history and row focus. They also cover the info window's detail popup, route and
 * favourite, keyword search, search around a tapped point, and clearing history through
 * ClearHistoryClickListener. map() reaches the AMap through the conv_mapView SupportMapFragment.
 */
package com.welvitor.yct.service;

import static com.welvitor.yct.Await.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.SupportMapFragment;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.welvitor.yct.R;
import com.welvitor.yct.util.database.DatabaseManager;
import com.welvitor.yct.util.http.resultobj.ServiceObj;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ServiceActivityTest {

	private static AMap map(ServiceActivity a) {
		return ((SupportMapFragment) a.getSupportFragmentManager().findFragmentById(R.id.conv_mapView)).getMap();
	}

	private static ListView results(ServiceActivity a) {
		return (ListView) a.serviceListPopup.getContentView().findViewById(R.id.parkListView2);
	}

	private static ServiceActivity searchFromGrid(Intent intent, int item) throws InterruptedException {
		ServiceActivity a = Robolectric.buildActivity(ServiceActivity.class, intent).setup().get();
		GridView grid = a.findViewById(R.id.child_gridView);
		// Idles once so pending main-looper work runs before the grid item is tapped.
		shadowOf(a.getMainLooper()).idle();
		shadowOf(grid).performItemClick(item);
		waitFor(() -> results(a).getAdapter().getCount() > 0);
		return a;
	}

	@Test
	public void maintenancePointsNearMeBecomeMarkersAListAndHistory() throws InterruptedException {
		ServiceActivity a = searchFromGrid(null, 0);
		// Without an extra, the title is 维修申报. Grid item 0's search saves 维修 to history.
		assertEquals("维修申报", ((TextView) a.findViewById(R.id.app_title_textview)).getText().toString());
		ListView list = results(a);
		assertEquals(2, list.getAdapter().getCount());
		ServiceObj first = (ServiceObj) list.getAdapter().getItem(0);
		assertEquals("J", first.getfType());
		// Three markers are on screen while the list has two rows.
		assertEquals(3, map(a).getMapScreenMarkers().size());
		assertTrue(DatabaseManager.getInstance().getConvenienceHistoryDao().loadAll().contains("维修"));
		// a row focuses its marker
		a.findViewById(R.id.conv_list_btn).performClick();
		// Tapping row 1 shows its marker's info window and moves the camera onto its point.
		shadowOf(list).performItemClick(1);
		ServiceObj second = (ServiceObj) list.getAdapter().getItem(1);
		assertEquals(second.get_name(), map(a).getShownInfoWindowMarker().getTitle());
		assertEquals(second.getlatlng(), map(a).getCameraPosition().target);
	}

	@Test
	public void infoWindowShowsDetailRoutesAndCollects() throws InterruptedException {
		ServiceActivity a = searchFromGrid(null, 0);
		Marker marker = map(a).getMapScreenMarkers().get(1);
		map(a).clickMarker(marker);
		// The info window is reached as the parent of conv_item_pop_textview, found through the
		// activity.
		android.view.View window = (android.view.View) a.findViewById(R.id.conv_item_pop_textview).getParent();
		// Tapping the text opens a detail popup titled "名称: " plus the marker title, with a phone
		// number starting "电话: 0951-".
		window.findViewById(R.id.conv_item_pop_textview).performClick();
		android.view.View detail = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		assertEquals("名称: " + marker.getTitle(),
				((TextView) detail.findViewById(R.id.conv_detail_title_textview)).getText().toString());
		assertTrue(((TextView) detail.findViewById(R.id.conv_detail_tel_textview)).getText().toString().startsWith("电话: 0951-"));
		// The navigation button draws a route polyline, and the collection button then shows the
		// 收藏成功 toast.
		window.findViewById(R.id.navigation_img).performClick();
		waitFor(() -> !map(a).getPolylines().isEmpty());
		assertTrue(!map(a).getPolylines().isEmpty());
		window.findViewById(R.id.collection_img).performClick();
		waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void convenienceKeywordFallsBackToPoisAndMovesWithTheCentre() throws InterruptedException {
		// APP_TYPE BMFW gives the 便民服务 title, and grid item 2 lists 中石油新华街加油站 first.
		ServiceActivity a = searchFromGrid(new Intent().putExtra("APP_TYPE", "BMFW"), 2);
		assertEquals("便民服务", ((TextView) a.findViewById(R.id.app_title_textview)).getText().toString());
		assertEquals("中石油新华街加油站", ((ServiceObj) results(a).getAdapter().getItem(0)).get_name());
		a.searchEditText.setText("博物馆");
		// Searching the typed keyword returns a single result, 宁夏博物馆, with type Z.
		a.findViewById(R.id.conv_search_btn2).performClick();
		waitFor(() -> results(a).getAdapter().getCount() == 1);
		assertEquals("宁夏博物馆", ((ServiceObj) results(a).getAdapter().getItem(0)).get_name());
		assertEquals("Z", ((ServiceObj) results(a).getAdapter().getItem(0)).getfType());
		// a tap on the map searches the keyword around the tapped point
		a.searchEditText.setText("加油站");
		// Tapping the map searches the current text around the tapped point. Waiting for type K
		// tells the new result apart from the earlier one.
		map(a).clickMap(new LatLng(38.53, 106.17));
		waitFor(() -> results(a).getAdapter().getCount() == 1
				&& "K".equals(((ServiceObj) results(a).getAdapter().getItem(0)).getfType()));
		assertEquals("中石化北京路加油站", ((ServiceObj) results(a).getAdapter().getItem(0)).get_name());
		// picking the clear entry of the history empties it
		a.searchEditText.setText("");
		// listOf builds a one-row list holding the clear entry, which the listener reads at
		// position 0. Afterwards loadAll returns null rather than an empty list.
		new ClearHistoryClickListener(a).onItemClick(listOf("清除历史"), null, 0, 0);
		assertNull(DatabaseManager.getInstance().getConvenienceHistoryDao().loadAll());
	}

	private static ListView listOf(String item) {
		ListView list = new ListView(RuntimeEnvironment.getApplication());
		list.setAdapter(new android.widget.ArrayAdapter<String>(RuntimeEnvironment.getApplication(),
				android.R.layout.simple_list_item_1, new String[] {item}));
		return list;
	}
}
