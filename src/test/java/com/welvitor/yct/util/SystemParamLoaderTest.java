/*
 * Checks that loadSystemParams fetches a key into AppConfig in the background. Text encrypted with
 * that key and wrapped in a "cryptograph" JSON field must then come back unchanged from
 * decryptResponse, while text encrypted with another key must give null instead of an exception.
 */
package com.welvitor.yct.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.welvitor.yct.common.AppConfig;
import com.welvitor.yct.stub.Crypto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SystemParamLoaderTest {

	@Test
	public void keyFromTheServerDecryptsTheCryptograph() throws Exception {
		// The key is reset to null first so the poll can tell when the fresh load has arrived.
		AppConfig.setDesKey(null);
		SystemParamLoader.loadSystemParams();
		for (int i = 0; i < 200 && AppConfig.getDesKey() == null; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertNotNull(AppConfig.getDesKey());
		String list = "[{\"bicyclePosCode\":\"YC0101\",\"name\":\"南门广场\"}]";
		String reply = "{\"cryptograph\":\"" + Crypto.encrypt(list, AppConfig.getDesKey()) + "\"}";
		assertEquals(list, SystemParamLoader.decryptResponse(reply));
		assertNull(SystemParamLoader.decryptResponse("{\"cryptograph\":\"" + Crypto.encrypt(list, "wrongkey") + "\"}"));
	}
}
