/*
 * Robolectric tests launch MainActivity, take the dialog it shows, and check that only the confirm
 * button loads the web_url page. Cancel, back and an outside touch must just dismiss it. Each case
 * builds a fresh activity through start, and lastLoadedUrl reads that activity's WebView through
 * its shadow.
 */
package com.sytefen.cp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.ImageView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private MainActivity activity;

	private Dialog start() {
		// setup drives the activity through create, start and resume, so the dialog is already
		// shown when getLatestDialog is read.
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		return ShadowDialog.getLatestDialog();
	}

	private String lastLoadedUrl() {
		// Null means this WebView was never asked to load any URL.
		return shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl();
	}

	@Test
	public void launchShowsDialogWithBothButtons() {
		Dialog dialog = start();
		assertTrue(dialog.isShowing());
		assertNotNull(dialog.findViewById(R.id.alertturebtn));
		assertNotNull(dialog.findViewById(R.id.alertcancelbtn));
	}

	@Test
	public void dialogShowsTheImageThatMainActivitySets() {
		ImageView image = (ImageView) start().findViewById(R.id.dialog_image);
		// getCreatedFromResId ties the shown drawable to that exact resource id, not just to any
		// image.
		assertEquals(R.drawable.dialog_image, shadowOf(image.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void confirmLoadsThePageAndCloses() {
		Dialog dialog = start();
		dialog.findViewById(R.id.alertturebtn).performClick();
		assertFalse(dialog.isShowing());
		assertEquals(activity.getString(R.string.web_url), lastLoadedUrl());
	}

	@Test
	public void cancelBackAndOutsideTouchOnlyClose() {
		Dialog dialog = start();
		dialog.findViewById(R.id.alertcancelbtn).performClick();
		assertFalse(dialog.isShowing());
		assertNull(lastLoadedUrl());

		// A fresh activity is needed because the previous dialog is already dismissed; start also
		// replaces activity, so lastLoadedUrl checks the new WebView.
		dialog = start();
		dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertFalse(dialog.isShowing());
		assertNull(lastLoadedUrl());

		dialog = start();
		dialog.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, 0, 0, 0));
		assertFalse(dialog.isShowing());
		assertNull(lastLoadedUrl());
	}
}
