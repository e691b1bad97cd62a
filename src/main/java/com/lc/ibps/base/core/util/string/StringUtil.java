/*
 * True for a non-null string holding at least one non-whitespace character.
 */
package com.lc.ibps.base.core.util.string;

public class StringUtil {

	public static boolean isNotBlank(String str) {
		return null != str && !str.isBlank();
	}

}
