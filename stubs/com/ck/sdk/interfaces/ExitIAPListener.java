/* Stand-in for the channel/billing SDK's exit listener. */
package com.ck.sdk.interfaces;

public interface ExitIAPListener {

	void showExit();

	void onFinish();

	void onCancle();
}
