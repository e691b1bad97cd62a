/*
 * Holds a per-thread data source alias that DbUtil reads to choose a database; only the alias is
 * stored.
 */
package com.lc.ibps.base.datasource.dynamic;

public class DbContextHolder {

	private static final ThreadLocal<String> ALIAS = new ThreadLocal<>();

	public static void setDataSource(String alias, String dbType) {
		ALIAS.set(alias);
	}

	public static String getDataSource() {
		return ALIAS.get();
	}

}
