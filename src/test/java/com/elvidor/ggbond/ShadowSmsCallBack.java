/* Stands in for the native game (libcocos2dcpp): receives payCallback in its place and prints it. */
package com.elvidor.ggbond;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(SmsCallBack.class)
public class ShadowSmsCallBack {

	public static final List<String> results = new ArrayList<String>();

	@Implementation
	protected static void payCallback(int message, String infor) {
		System.out.println("payCallback " + message + " " + infor);
		results.add(message + " " + infor);
	}
}
