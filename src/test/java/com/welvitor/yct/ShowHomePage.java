/*
 * Renders the home screen in a Robolectric run and dumps it for inspection. show() builds the
 * activity, lets queued main-thread work and server replies settle, draws the window's root view
 * into a bitmap written as a PNG, and hands the same root to print(). print() walks the view tree
 * depth-first and lists each visible, non-empty text in layout order.
 */
package com.welvitor.yct;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (see README): opens the home page against the back-end replacement, saves what it
 * shows to target/home.png and prints its texts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShowHomePage {

	@Test
	public void show() throws Exception {
		YCTMainpage home = Robolectric.buildActivity(YCTMainpage.class).setup().get();
		// Forty rounds of a 50 ms sleep plus a looper idle give the replies about 2 s to arrive;
		// unlike Await there is no condition, so it always waits the full time.
		for (int i = 0; i < 40; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		View screen = home.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		File file = new File("target/home.png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Home page saved to " + file.getAbsolutePath() + "; it shows:");
		print(screen);
	}

	private static void print(View view) {
		// isShown skips texts in hidden or gone branches, so only what the screenshot shows is
		// printed.
		if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
			System.out.println("  " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
