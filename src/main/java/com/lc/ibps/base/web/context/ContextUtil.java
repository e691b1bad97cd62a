/*
 * Stores an access token per thread, set through setCurrentAccessToken.
 */
package com.lc.ibps.base.web.context;

public class ContextUtil {

	private static final ThreadLocal<String> ACCESS_TOKEN = new ThreadLocal<>();

	public static void setCurrentAccessToken(String accessToken) {
		ACCESS_TOKEN.set(accessToken);
	}

}
