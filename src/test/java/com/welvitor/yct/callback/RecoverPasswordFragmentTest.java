/*
 * Walks the password recovery flow from the home screen against the stub server. A code is
 * requested by e-mail, and a wrong code or a right code with a different address must both keep
 * the page on its first step. The right pair moves it to the password step, whose submit stores
 * the encoded password and returns to the master page. The same two fields and button serve both
 * steps, so their meaning depends on the button text.
 */
package com.welvitor.yct.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.Button;
import android.widget.EditText;

import com.welvitor.yct.R;
import com.welvitor.yct.YCTMainpage;
import com.welvitor.yct.YCTMainpageTest;
import com.welvitor.yct.stub.StubStore;
import com.welvitor.yct.util.PasswordEncoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecoverPasswordFragmentTest {

	@Test
	public void mailedCodeLetsTheUserSetANewPassword() throws Exception {
		// Empties the stub store so the users list checked later holds only this run's change.
		StubStore.clear();
		YCTMainpage home = Robolectric.buildActivity(YCTMainpage.class).setup().get();
		home.findViewById(R.id.person).performClick();
		home.getSupportFragmentManager().executePendingTransactions();
		RecoverPasswordFragment page = (RecoverPasswordFragment) home.getSupportFragmentManager()
				.findFragmentById(R.id.master_framelayout);
		EditText first = (EditText) home.findViewById(R.id.edt_common4);
		EditText second = (EditText) home.findViewById(R.id.edt_common5);
		Button next = (Button) home.findViewById(R.id.next_btn);

		first.setText("rider@example.com");
		next.performClick();
		// Pressing next before any code has been requested leaves validationCode null.
		assertNull(page.validationCode);
		home.findViewById(R.id.button_common1).performClick();
		YCTMainpageTest.waitFor(() -> page.validationCode != null);
		// Picks a code that surely differs from the mailed one: if the mailed code is 000000 it
		// types 111111, otherwise 000000.
		second.setText("000000".equals(page.validationCode.getrandomCode()) ? "111111" : "000000");
		next.performClick();
		assertEquals(home.getString(R.string.next_step), next.getText().toString());
		first.setText("other@example.com");
		second.setText(page.validationCode.getrandomCode());
		next.performClick();
		// A correct code is still refused when the address differs from the one it was mailed to.
		assertEquals(home.getString(R.string.next_step), next.getText().toString());
		first.setText("rider@example.com");
		second.setText(page.validationCode.getrandomCode());
		next.performClick();
		// The button now reads submit, meaning the fields have become new password and its repeat.
		assertEquals(home.getString(R.string.submit), next.getText().toString());

		first.setText("new-secret");
		second.setText("new-secret");
		next.performClick();
		YCTMainpageTest.waitFor(() -> !StubStore.list("users").isEmpty());
		// The server must hold the password as PasswordEncoder produces it, not as typed.
		assertEquals(PasswordEncoder.encode("new-secret"), StubStore.list("users").get(0).get("password"));
		YCTMainpageTest.waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.master_framelayout)
				instanceof MasterFragment);
		assertTrue(home.findViewById(R.id.function_bus_rl).isShown());
	}
}
