/*
 * Tests the traffic violation flow. Cars are added through the add-car screen, and its validation
 * messages are checked; cars are then edited from the list's context menu and deleted after a
 * confirming dialog, all checked against both the car DAO and the list. Other tests choose a date
 * range for a stored car and read the returned violations, or open the detail screen directly for
 * a car with no record and expect the server's message.
 */
package com.welvitor.yct.violation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ContextMenu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.welvitor.yct.R;
import com.welvitor.yct.util.database.DatabaseManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ViolationQueryTest {

	private ViulationQueryActivity openList() {
		ViulationQueryActivity list = Robolectric.buildActivity(ViulationQueryActivity.class).setup().get();
		// Idling after setup lets the list's first load from the database run.
		shadowOf(Looper.getMainLooper()).idle();
		return list;
	}

	private List<Map<String, Object>> cars() {
		return DatabaseManager.getInstance().getCarDao().queryCars();
	}

	/**
	 * A menu item whose getMenuInfo reports position 0 with a null view, so onContextItemSelected
	 * acts on the first row; the id picks the action, and 1 opens the edit screen.
	 */
	private static RoboMenuItem rowMenu(int id) {
		return new RoboMenuItem(id) {
			@Override
			public ContextMenu.ContextMenuInfo getMenuInfo() {
				return new AdapterView.AdapterContextMenuInfo(null, 0, 0);
			}
		};
	}

	/**
	 * Builds a new add-car screen from the intent, fills plate, frame and ID card, and presses
	 * save in the title bar. It returns null when the screen finishes, meaning the car was saved,
	 * or otherwise the latest dialog's title and message joined by a colon. The same intent can be
	 * reused for several attempts.
	 */
	private String fillAndSave(Intent intent, String plate, String frame, String idCard) {
		ViulationAddCarActivity add = Robolectric.buildActivity(ViulationAddCarActivity.class, intent).setup().get();
		((EditText) add.findViewById(R.id.violation_add_car_plateNumber)).setText(plate);
		((EditText) add.findViewById(R.id.violation_add_car_carframeNumber)).setText(frame);
		((EditText) add.findViewById(R.id.violation_add_car_id_card)).setText(idCard);
		add.findViewById(R.id.app_right_textview).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return add.isFinishing() ? null : shadowOf(ShadowDialog.getLatestDialog()).getTitle() + ":" + ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText();
	}

	@Test
	public void addEditAndDeleteCars() {
		ViulationQueryActivity list = openList();
		assertEquals(0, ((ListView) list.findViewById(R.id.violation_query_list)).getAdapter().getCount());
		list.findViewById(R.id.violation_query_add_car).performClick();
		Intent addIntent = shadowOf(list).getNextStartedActivity();
		assertEquals(ViulationAddCarActivity.class.getName(), addIntent.getComponent().getClassName());
		// A five-digit frame number is rejected, and a plate without a leading province character
		// is rejected. A valid car is saved with plate type "02".
		assertTrue(fillAndSave(addIntent, "宁A12345", "12345", "640102199001011234").endsWith("请输入车架号后6位"));
		assertTrue(fillAndSave(addIntent, "A12345", "654321", "640102199001011234").endsWith("车牌号码格式不正确"));
		assertEquals(null, fillAndSave(addIntent, "宁A12345", "654321", "640102199001011234"));
		assertEquals("02", cars().get(0).get("hpzl"));
		// The list reloads from the database only when it receives request code 998 with
		// RESULT_OK, and only then does it show the new car.
		list.onActivityResult(998, Activity.RESULT_OK, new Intent());
		ListView rows = (ListView) list.findViewById(R.id.violation_query_list);
		assertEquals(1, rows.getAdapter().getCount());

		list.onContextItemSelected(rowMenu(1));
		Intent editIntent = shadowOf(list).getNextStartedActivity();
		// Editing updates the existing car instead of adding a second one.
		assertEquals(null, fillAndSave(editIntent, "宁A54321", "654321", "640102199001011234"));
		assertEquals(1, cars().size());
		assertEquals("宁A54321", cars().get(0).get("plateNumber"));

		View row = rows.getAdapter().getView(0, null, rows);
		// The delete button asks for confirmation; the car disappears from the database and from
		// the adapter only after the positive button is clicked and the looper has idled.
		row.findViewById(R.id.violation_car_delete).performClick();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, cars().size());
		assertEquals(0, rows.getAdapter().getCount());
	}

	@Test
	public void queryViolationsOfACarInADateRange() throws Exception {
		// The car is written straight into the DAO with an empty second field, so the list shows
		// one row without going through the add screen.
		DatabaseManager.getInstance().getCarDao().addCar("宁A12345", "", "654321", "640102199001011234", "02");
		ViulationQueryActivity list = openList();
		ListView rows = (ListView) list.findViewById(R.id.violation_query_list);
		rows.performItemClick(null, 0, 0);
		ViulationQueryConditionActivity condition = Robolectric.buildActivity(ViulationQueryConditionActivity.class,
				shadowOf(list).getNextStartedActivity()).setup().get();
		condition.startDateView.setText("2026-11-01");
		// An end date earlier than the start date is refused with a dialog, and no detail screen
		// starts.
		condition.endDateView.setText("2026-10-01");
		condition.findViewById(R.id.violation_detail_submit).performClick();
		assertEquals("结束日期不能早于开始日期", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText());
		condition.startDateView.setText("2026-10-01");
		condition.endDateView.setText("2026-11-30");
		condition.findViewById(R.id.violation_detail_submit).performClick();
		ViulationDetailActivity detail = Robolectric.buildActivity(ViulationDetailActivity.class,
				shadowOf(condition).getNextStartedActivity()).setup().get();
		ListView found = (ListView) detail.findViewById(R.id.violation_detail_list);
		for (int i = 0; i < 200 && found.getAdapter().getCount() == 0; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(2, found.getAdapter().getCount());
		// Each row joins time, place, action, fine and points with line breaks; startsWith leaves
		// room for anything after the points line.
		String text = ((TextView) found.getAdapter().getView(0, null, found).findViewById(R.id.violation_detail_items_text)).getText().toString();
		assertTrue(text, text.startsWith("时间：2026-11-20 08:30:00\n地点：北京中路与正源街交叉口\n行为：机动车不按交通信号灯规定通行\n罚款：200\n扣分：6"));
	}

	@Test
	public void noViolationsShowsTheServersMessage() throws Exception {
		// newArguments builds the detail screen's extras directly, which skips the list and the
		// condition screen.
		Intent intent = new Intent().putExtras(ViulationDetailActivity.newArguments("A12345", "02", "", "654321", "2026-12-01", "2026-12-10"));
		ViulationDetailActivity detail = Robolectric.buildActivity(ViulationDetailActivity.class, intent).setup().get();
		// ProgressDialog is itself an AlertDialog, so it is excluded; the loop stops only when a
		// plain AlertDialog, the one with the server's message, is the latest dialog.
		for (int i = 0; i < 200 && !(ShadowDialog.getLatestDialog() instanceof AlertDialog && !(ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog)); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals("该车辆在查询期间内没有违章记录", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText());
	}
}
