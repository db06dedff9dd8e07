/*
 * Shows messages from a bundled SQLite database one at a time, with back, next and share buttons
 * and StartApp ad calls. onCreate copies the database asset into the app's database path and opens
 * it through DbHelper. It then keeps one cursor over all rows, which the click handler walks in a
 * loop. Pressing back closes the database and shows a dialog. Each of its three buttons dismisses
 * the dialog and finishes the activity, and two of them open a store page first.
 */
package com.melvero.mmsg;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class MainActivity extends Activity implements OnClickListener {
	TextView textView;
	Button b, n, s;
	private StartAppAd startAppAd = new StartAppAd(this);
	private DbHelper dbHelper;
	Cursor c = null;
	/**
	 * Must match DbHelper.DATABASE_NAME, because the copied file is the one the helper then opens.
	 */
	String DB_NAME = "afmsg.db";
	Context myContext;

	@SuppressLint("SdCardPath")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		StartAppSDK.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID", true);
		StartAppAd.showSlider(this);
		startAppAd.showAd();
		startAppAd.loadAd();
		setContentView(R.layout.activity_linear);
		myContext = this;
		dbHelper = new DbHelper(myContext);
		initialize();
		// The copy runs before dbHelper.open() so that the helper opens the asset's data. It runs
		// on every creation and overwrites any existing file. If it fails, the stack trace is
		// printed and startup continues with whatever file is at that path.
		try {
			copyDataBase();
		} catch (IOException e) {

			e.printStackTrace();
		}
		dbHelper.open();
		c = dbHelper.getAllCurser();
		// Shows the first row's message when the activity starts.
		c.moveToFirst();
		textView.setText(c.getString(c.getColumnIndex(DbHelper.Column_msg)));

	}

	@SuppressLint("SdCardPath")
	private void copyDataBase() throws IOException {

		// Open your local db as the input stream
		InputStream myInput = myContext.getAssets().open(DB_NAME);
		// Path of the app's database file
		String outFileName = getDatabasePath(DB_NAME).getPath();
		// The databases directory does not exist on a fresh install
		new File(outFileName).getParentFile().mkdirs();
		// Open the target file as the output stream
		OutputStream myOutput = new FileOutputStream(outFileName);
		// transfer bytes from the inputfile to the outputfile
		byte[] buffer = new byte[1024];
		int length;
		// read returns -1 at end of stream, so a 2500-byte asset is written as 1024, 1024 and 452
		// bytes before the loop stops.
		while ((length = myInput.read(buffer)) > 0) {
			myOutput.write(buffer, 0, length);
		}
		// Close the streams
		myOutput.flush();
		myOutput.close();
		myInput.close();

	}

	public void onClick(View v) {
		switch (v.getId()) {
		// Wraps around. On the first row, moveToPrevious leaves the cursor before the first row,
		// so getString throws and the catch jumps to the last row.
		case R.id.bback:
			try {
				c.moveToPrevious();
				textView.setText(c.getString(c
						.getColumnIndex(DbHelper.Column_msg)));

			} catch (Exception e) {
				c.moveToLast();
				textView.setText(c.getString(c
						.getColumnIndex(DbHelper.Column_msg)));
			}
			break;
		// Likewise, on the last row moveToNext moves past the end, so getString throws and the
		// catch returns to the first row.
		case R.id.bnext:
			try {
				c.moveToNext();
				textView.setText(c.getString(c
						.getColumnIndex(DbHelper.Column_msg)));

			} catch (Exception e) {
				c.moveToFirst();
				textView.setText(c.getString(c
						.getColumnIndex(DbHelper.Column_msg)));
			}
			break;

		// Hands the text currently shown to any app that accepts ACTION_SEND with plain text.
		case R.id.bshare:
			Intent sharingIntent = new Intent(Intent.ACTION_SEND);
			sharingIntent.setAction(Intent.ACTION_SEND);
			sharingIntent.putExtra(Intent.EXTRA_TEXT, textView.getText());
			sharingIntent.setType("text/plain");
			startActivity(sharingIntent);
			break;
		}

	}

	public void initialize() {
		textView = (TextView) findViewById(R.id.textView1);
		b = (Button) findViewById(R.id.bback);
		n = (Button) findViewById(R.id.bnext);
		s = (Button) findViewById(R.id.bshare);
		b.setOnClickListener(this);
		n.setOnClickListener(this);
		s.setOnClickListener(this);
	}

	/**
	 * super.onBackPressed is not called, so the activity stays open until a button in the rate
	 * dialog finishes it.
	 */
	public void onBackPressed() {
		dbHelper.close();
		startAppAd.onBackPressed();
		rateApp();
	}

	private void rateApp() {
		final Dialog dialog = new Dialog(this);
		dialog.setContentView(R.layout.rate_dialog);
		dialog.getWindow().getAttributes().windowAnimations = R.style.RateApp;
		TextView RB = (TextView) dialog.getWindow()
				.findViewById(R.id.rate_app);

		RB.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				dialog.dismiss();
				// Opens the app's store page, applies the flip transition and finishes the
				// activity.
				Intent Rate = new Intent(Intent.ACTION_VIEW);
				Rate.setData(Uri
						.parse("https://play.google.com/store/apps/details?id=com.melvero.mmsg"));
				startActivity(Rate);
				overridePendingTransition(R.anim.flip_in, R.anim.flip_out);
				MainActivity.this.finish();

			}
		});

		TextView AD = (TextView) dialog.getWindow().findViewById(R.id.more);

		AD.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				dialog.dismiss();
				// Opens the developer's store page, applies the same transition and finishes.
				Intent moreApps = new Intent(Intent.ACTION_VIEW);
				moreApps
						.setData(Uri
								.parse("https://play.google.com/store/apps/developer?id=SAMPLE+STUDIO"));
				startActivity(moreApps);
				overridePendingTransition(R.anim.flip_in, R.anim.flip_out);
				MainActivity.this.finish();

			}
		});

		Button Exit = (Button) dialog.getWindow()
				.findViewById(R.id.exit_app);
		Exit.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				dialog.dismiss();

				MainActivity.this.finish();

			}
		});
		dialog.show();

	}

	/**
	 * Passes resume and pause on to the ad object so it follows the activity lifecycle.
	 */
	@Override
	public void onResume() {
		super.onResume();
		startAppAd.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
		startAppAd.onPause();
	}

}
