/*
 * Checks the database layer: the city tables are filled when the helper opens the database, and
 * each history DAO reached through the DatabaseManager singleton inserts, reads back, and clears
 * or deletes its rows. Every empty read in these tests returns null rather than an empty list, and
 * the assertions depend on that.
 */
package com.welvitor.yct.util.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.amap.api.services.core.LatLonPoint;
import com.welvitor.yct.bus.model.BusLineNames;
import com.welvitor.yct.bus.model.TransferRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class HistoryDaoTest {

	private final DatabaseManager manager = DatabaseManager.getInstance();

	@Test
	public void cityTablesAreFilledFromTheRawFiles() {
		// Opening the database through a new DbHelper fills the train, flight and all-city tables,
		// with exactly one row for the checked name in each.
		DbHelper helper = new DbHelper(org.robolectric.RuntimeEnvironment.getApplication());
		assertEquals(1, count(helper, "NBT_TRAINQUERY_CITY", "银川"));
		assertEquals(1, count(helper, "NBT_AIRQUERY_CITY", "银川"));
		assertEquals(1, count(helper, "NBT_ALL_CITY", "银川"));
	}

	/**
	 * Counts the rows whose NAME matches, passing the name as a bound argument; the table name is
	 * pasted into the SQL. The cursor is closed before the count is returned.
	 */
	private int count(DbHelper helper, String table, String name) {
		android.database.Cursor c = helper.getReadableDatabase().rawQuery(
				"SELECT CODE FROM " + table + " WHERE NAME = ?", new String[] {name});
		int n = c.getCount();
		c.close();
		return n;
	}

	private static BusLineNames names(String shortName, String fullName) {
		BusLineNames names = new BusLineNames();
		names.setShortName(shortName);
		names.setFullName(fullName);
		return names;
	}

	@Test
	public void busLineHistoryKeepsOrderAndClears() {
		BusLineHistoryDao dao = manager.getBusLineHistoryDao();
		assertNull(dao.loadAll());
		// insertAll keeps list order, so the first line loads back first and the second still
		// carries its full name.
		dao.insertAll(new ArrayList<BusLineNames>(Arrays.asList(
				names("1路", "1路(火车站-南门)"), names("2路", "2路(北门-新区)"))));
		ArrayList<BusLineNames> lines = dao.loadAll();
		assertEquals("1路", lines.get(0).getShortName());
		assertEquals("2路(北门-新区)", lines.get(1).getFullName());
		dao.clearAll();
		assertNull(dao.loadAll());
	}

	@Test
	public void busStationHistoryKeepsAndClears() {
		BusStationHistoryDao dao = manager.getBusStationHistoryDao();
		// The station history reuses BusLineNames and stores a null full name without complaint.
		dao.insertAll(new ArrayList<BusLineNames>(Arrays.asList(names("南门", null))));
		assertEquals("南门", dao.loadAll().get(0).getShortName());
		dao.clearAll();
		assertNull(dao.loadAll());
	}

	@Test
	public void transferHistoryKeepsPointsAndCity() {
		BusTransferHistoryDao dao = manager.getBusTransferHistoryDao();
		ArrayList<TransferRecord> records = new ArrayList<TransferRecord>();
		records.add(new TransferRecord("火车站", "南门", "银川市",
				new LatLonPoint(38.47, 106.14), new LatLonPoint(38.46, 106.29)));
		dao.insertAll(records);
		TransferRecord back = dao.loadAll().get(0);
		assertEquals("火车站", back.getFromStation());
		assertEquals("南门", back.getToStation());
		assertEquals("银川市", back.getCityName());
		assertEquals(106.29, back.getToLocation().getLongitude(), 1e-9);
		// deleteRecord removes the record matching this from/to pair. It was the only row, so
		// loadAll returns null again.
		dao.deleteRecord("火车站", "南门");
		assertNull(dao.loadAll());
	}

	@Test
	public void convenienceHistoryKeepsEachKeyOnce() {
		ConvenienceHistoryDao dao = manager.getConvenienceHistoryDao();
		// The repeated key is stored once, and keys keep the order of their first insert.
		dao.insert("加油站");
		dao.insert("加油站");
		dao.insert("维修");
		assertEquals(Arrays.asList("加油站", "维修"), dao.loadAll());
		dao.clearAll();
		assertNull(dao.loadAll());
	}
}
