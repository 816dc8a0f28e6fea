/* Stand-in for the channel/billing SDK's user statistics: it records what it is told with android.util.Log. */
package com.ck.sdk.plugin;

import android.util.Log;

public class CKUser {

	public static final String TAG = "CKUser";

	private static final CKUser instance = new CKUser();

	public static CKUser getInstance() {
		return instance;
	}

	public void toStore() {
		Log.i(TAG, "toStore");
	}

	public void exitStore() {
		Log.i(TAG, "exitStore");
	}

	public void toLevel(int levelID, String levelName) {
		Log.i(TAG, "toLevel " + levelID + " " + levelName);
	}

	public void exitLevel(int levelID, String levelName, boolean isFinished) {
		Log.i(TAG, "exitLevel " + levelID + " " + levelName + " " + isFinished);
	}
}
