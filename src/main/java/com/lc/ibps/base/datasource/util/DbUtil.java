/*
 * Builds JDBC access from the db.url system property, a format string whose %s is filled with the
 * current thread's alias, or "platform" when none is set.
 */
package com.lc.ibps.base.datasource.util;

import com.lc.ibps.base.datasource.dynamic.DbContextHolder;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.DriverManagerDataSource;

public class DbUtil {

	public static String getCurDBtype() {
		// For "jdbc:h2:mem:%s;..." the second colon-separated part is "h2".
		return System.getProperty("db.url").split(":")[1];
	}

	public static JdbcTemplate getJdbcTemplate() {
		String alias = DbContextHolder.getDataSource();
		return new JdbcTemplate(new DriverManagerDataSource(String.format(System.getProperty("db.url"), null != alias ? alias : "platform")));
	}

}
