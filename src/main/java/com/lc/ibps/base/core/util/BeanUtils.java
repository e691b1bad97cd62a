/*
 * True only for a non-null collection with at least one element.
 */
package com.lc.ibps.base.core.util;

import java.util.Collection;

public class BeanUtils {

	public static boolean isNotEmpty(Collection<?> collection) {
		return null != collection && !collection.isEmpty();
	}

}
