/*
 * Robolectric tests drive MainActivity through its buttons and back key, checking the text in
 * textView1, the share intent and the back-key dialog. click presses a view and returns the shown
 * text. backKeyThen opens the dialog, presses one of its buttons, checks that the dialog closed
 * and the activity is finishing, and returns any activity that was started.
 */
package com.melvero.mmsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	static final String FIRST = "Every day is a new beginning.";
	static final String SECOND = "A friend is a gift you give yourself.";
	static final String LAST = "Smile, it makes the day brighter.";
	/**
	 * JUnit builds a new test instance for each test, so every test starts from a freshly launched
	 * activity showing FIRST.
	 */
	MainActivity activity = Robolectric.setupActivity(MainActivity.class);

	String click(int id) {
		activity.findViewById(id).performClick();
		return ((TextView) activity.findViewById(R.id.textView1)).getText().toString();
	}

	@Test
	public void launchShowsFirstMessage() {
		assertEquals(FIRST, activity.textView.getText().toString());
	}

	@Test
	public void nextWrapsToFirst() {
		assertEquals(SECOND, click(R.id.bnext));
		assertEquals(LAST, click(R.id.bnext));
		// Three messages, so three presses of next go FIRST, SECOND, LAST, then wrap back to
		// FIRST.
		assertEquals(FIRST, click(R.id.bnext));
	}

	@Test
	public void backWrapsToLast() {
		// Back from the first message wraps to the last one, then steps down to SECOND.
		assertEquals(LAST, click(R.id.bback));
		assertEquals(SECOND, click(R.id.bback));
	}

	@Test
	public void shareSendsShownMessage() {
		click(R.id.bshare);
		Intent sent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, sent.getAction());
		assertEquals("text/plain", sent.getType());
		assertEquals(FIRST, sent.getStringExtra(Intent.EXTRA_TEXT));
	}

	Intent backKeyThen(int id) {
		activity.onBackPressed();
		Dialog dialog = ShadowDialog.getLatestDialog();
		// Checks that the dialog window uses the RateApp animation style.
		assertEquals(R.style.RateApp, dialog.getWindow().getAttributes().windowAnimations);
		dialog.findViewById(id).performClick();
		assertFalse(dialog.isShowing());
		assertTrue(activity.isFinishing());
		// Returns null when the pressed button started nothing, which exitStartsNothing relies on.
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void rateOpensStorePage() {
		Intent view = backKeyThen(R.id.rate_app);
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.melvero.mmsg", view.getDataString());
	}

	@Test
	public void moreOpensDeveloperPage() {
		assertEquals("https://play.google.com/store/apps/developer?id=SAMPLE+STUDIO", backKeyThen(R.id.more).getDataString());
	}

	@Test
	public void exitStartsNothing() {
		assertNull(backKeyThen(R.id.exit_app));
	}
}
