/*
 * Robolectric test of SecretaryActivity. After setup it polls until trafficList fills, then checks
 * the city traffic summary, the temperature image, five traffic rows with road name, count and
 * advice, and the hidden travel-plan button. Finally it checks that the left title-bar text starts
 * YCTMainpage.
 */
package com.welvitor.yct.secretary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.welvitor.yct.R;
import com.welvitor.yct.YCTMainpage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SecretaryActivityTest {

	@Test
	public void weatherCityTrafficAndRoadsThenBack() throws Exception {
		SecretaryActivity activity = Robolectric.buildActivity(SecretaryActivity.class).setup().get();
		// The loop mixes real sleeps with looper idles, for up to 200 rounds, so work finishing on
		// other threads and work posted to the main looper both get to run.
		for (int i = 0; i < 200 && activity.trafficList.isEmpty(); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals("全市4条道路不畅：北京中路、解放西街、贺兰山路、上海西路", activity.cityTrafficText.getText().toString());
		assertNotNull(activity.temperatureImage.getBackground());
		// The summary names four roads, but the list holds five rows.
		assertEquals(5, activity.trafficList.size());
		// Passing null as the parent builds row 0 straight from trafficAdapter.
		View row = activity.trafficAdapter.getView(0, null, null);
		assertEquals("北京中路", ((TextView) row.findViewById(R.id.traffic_roadname)).getText().toString());
		assertEquals("326", ((TextView) row.findViewById(R.id.traffic_count)).getText().toString());
		assertEquals("道路拥堵，请绕行", ((TextView) row.findViewById(R.id.traffic_info)).getText().toString());
		assertEquals(View.GONE, activity.travelPlanButton.getVisibility());

		activity.findViewById(R.id.app_left_textview).performClick();
		assertEquals(YCTMainpage.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}
}
