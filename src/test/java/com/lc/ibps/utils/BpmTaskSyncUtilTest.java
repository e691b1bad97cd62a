/*
 * Seeds an in-memory H2 platform database and one passed tenant's database, starts the
 * application, waits, then checks that each pending table holds only its own tasks.
 */
package com.lc.ibps.utils;

import static org.junit.Assert.assertEquals;

import com.lc.ibps.Application;
import com.lc.ibps.base.datasource.dynamic.DbContextHolder;
import com.lc.ibps.base.datasource.util.DbUtil;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

public class BpmTaskSyncUtilTest {

	/**
	 * Sets this thread's alias, so the template opens jdbc:h2:mem:<alias>, or jdbc:h2:mem:platform
	 * for null.
	 */
	private static JdbcTemplate on(String alias) {
		DbContextHolder.setDataSource(alias, "h2");
		return DbUtil.getJdbcTemplate();
	}

	@BeforeClass
	public static void startAndWait() throws Exception {
		// DB_CLOSE_DELAY=-1 keeps each in-memory database alive between connections, and INIT runs
		// schema.sql when connecting.
		System.setProperty("db.url", "jdbc:h2:mem:%s;DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'classpath:schema.sql'");
		System.setProperty("spring.application.name", "portal");
		System.setProperty("auto.sync.task.pending.open", "true");
		System.setProperty("tenant.enabled", "true");
		// This row is a passed tenant of application portal, so findAllPassed returns it.
		on(null).batchUpdate("INSERT INTO saas_tenant VALUES ('t1', 'acme', 'passed', 'portal')", "INSERT INTO bpm_task VALUES ('p1', 'a')");
		on("tenant_t1").update("INSERT INTO bpm_task VALUES ('t1', 'c')");
		Application.main(new String[0]);
		// Gives the scheduled sync time to run before the tests check.
		Thread.sleep(65000);
	}

	@Test
	public void syncsThisApplication() {
		assertEquals(List.of("p1"), on(null).queryForList("SELECT id FROM bpm_task_pendding", String.class));
	}

	@Test
	public void syncsPassedTenant() {
		assertEquals(List.of("t1"), on("tenant_t1").queryForList("SELECT id FROM bpm_task_pendding", String.class));
	}

}
