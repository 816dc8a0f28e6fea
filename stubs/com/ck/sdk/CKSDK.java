/*
 * Stand-in for the channel/billing SDK, which can't be had here: an SDK with nothing configured.
 * Its values start unset and only a test's own call sets them; it records what it is asked with
 * android.util.Log, and a payment always answers unpaid.
 */
package com.ck.sdk;

import android.app.Activity;
import android.util.Log;

import com.ck.sdk.interfaces.ExitIAPListener;
import com.ck.sdk.interfaces.PayResultListener;

import org.json.JSONObject;

public class CKSDK {

	public static final String TAG = "CKSDK";
	public static final int PAY_FAILED = 1;

	private static final CKSDK instance = new CKSDK();

	public JSONObject gamePersonalCfg;
	public int currChannel;
	public String channelNo;
	public String carriersSubfix;
	public boolean egamePlatform;

	public static CKSDK getInstance() {
		return instance;
	}

	/** The game shows its own exit dialog. */
	public void exitGame(ExitIAPListener listener) {
		Log.i(TAG, "exitGame");
		listener.showExit();
	}

	public void moreGame() {
		Log.i(TAG, "moreGame");
	}

	public JSONObject getGamePersonalCfg() {
		return gamePersonalCfg;
	}

	public int getCurrChannel() {
		return currChannel;
	}

	public String getChannelNo() {
		return channelNo;
	}

	public String getCarriersSubfix() {
		return carriersSubfix;
	}

	public boolean isEgamePlatform() {
		return egamePlatform;
	}

	public void pay(Activity activity, PayParams order, PayResultListener listener) {
		Log.i(TAG, "pay " + order.productId + " " + order.price + " " + order.productName + " " + order.productDesc);
		listener.onResult(PAY_FAILED, "unpaid");
	}
}
