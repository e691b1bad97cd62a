/*
 * Starts a scheduled executor that runs a function at a fixed rate on threads that all share one
 * name.
 */
package com.lc.ibps.cloud.utils;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

public class ScheduledUtil {

	public static void createAndRunningScheduledThreadPoolExecutor(int corePoolSize, String threadName, long initialDelay, long period, TimeUnit unit, Function<Void, Void> execution) {
		new ScheduledThreadPoolExecutor(corePoolSize, runnable -> new Thread(runnable, threadName))
				.scheduleAtFixedRate(() -> execution.apply(null), initialDelay, period, unit);
	}

}
