/*
 * Exposes the running activity and its payment listener to static callers.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.os.Bundle;

import com.elvidor.ggbond.SmsIAPListener;

public class AppActivity extends Activity {

	private static AppActivity instance;
	private SmsIAPListener smsIAPListener;

	public static AppActivity getInstance() {
		return instance;
	}

	public SmsIAPListener getSmsIAPListener() {
		return smsIAPListener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set only here, so getInstance is null before any onCreate and afterwards holds the most
		// recently created activity.
		instance = this;
		smsIAPListener = new SmsIAPListener();
	}
}
