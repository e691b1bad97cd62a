/*
 * Reads saas_tenant rows from the database picked by the current thread's alias: either every
 * passed tenant of one application, or one tenant by id.
 */
package com.lc.ibps.base.db.tenant.utils;

import com.lc.ibps.base.datasource.util.DbUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TenantQueryUtil {

	public static List<Map> findAllPassed(String appName) {
		return new ArrayList<>(DbUtil.getJdbcTemplate().queryForList("SELECT * FROM saas_tenant WHERE status = ? AND app_name = ?", "passed", appName));
	}

	public static Map<String, Object> get(String id) {
		// queryForMap throws unless exactly one row matches.
		return DbUtil.getJdbcTemplate().queryForMap("SELECT * FROM saas_tenant WHERE id = ?", id);
	}

}
