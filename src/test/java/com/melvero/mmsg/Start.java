package com.melvero.mmsg;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Starts the app in Robolectric, its Android here, and prints the message on the screen.
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() {
		// setupActivity runs create, start and resume before the text is read.
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		System.out.println(((TextView) activity.findViewById(R.id.textView1)).getText());
	}
}
