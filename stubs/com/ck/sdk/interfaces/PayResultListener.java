/* Stand-in for the channel/billing SDK's payment result listener. */
package com.ck.sdk.interfaces;

public interface PayResultListener {

	void onResult(int code, String msg);
}
