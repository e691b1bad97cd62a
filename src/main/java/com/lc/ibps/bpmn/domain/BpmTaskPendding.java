/*
 * Rebuilds bpm_task_pendding from bpm_task in the current thread's database by deleting all rows,
 * then copying id and subject.
 */
package com.lc.ibps.bpmn.domain;

import com.lc.ibps.base.datasource.util.DbUtil;

public class BpmTaskPendding {

	public void syncTaskPendding() {
		DbUtil.getJdbcTemplate().batchUpdate("DELETE FROM bpm_task_pendding", "INSERT INTO bpm_task_pendding (id, subject) SELECT id, subject FROM bpm_task");
	}

}
