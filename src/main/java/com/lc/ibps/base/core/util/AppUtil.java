/*
 * Stores the Spring context in a static field when Spring calls setApplicationContext, so static
 * code can fetch beans and the application name.
 */
package com.lc.ibps.base.core.util;

import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

public class AppUtil implements ApplicationContextAware {

	private static ApplicationContext context;

	@Override
	public void setApplicationContext(ApplicationContext applicationContext) {
		context = applicationContext;
	}

	public static <T> T getBean(Class<T> clazz) {
		// Throws NullPointerException if called before a context has been set.
		return context.getBean(clazz);
	}

	public static String getApplicationName() {
		return context.getEnvironment().getProperty("spring.application.name");
	}

}
