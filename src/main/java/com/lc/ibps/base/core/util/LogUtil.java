/*
 * Logs through SLF4J; error fills the {} placeholders itself so the throwable is passed separately
 * and its stack trace is logged.
 */
package com.lc.ibps.base.core.util;

import org.slf4j.Logger;
import org.slf4j.helpers.MessageFormatter;

public class LogUtil {

	public static void info(Logger logger, String format, Object... args) {
		logger.info(format, args);
	}

	public static void error(Logger logger, Throwable e, String format, Object... args) {
		logger.error(MessageFormatter.arrayFormat(format, args).getMessage(), e);
	}

}
