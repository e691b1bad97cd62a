/*
 * Builds a Spring context holding the static context holder, the pending-task table rebuilder and
 * the token service, then hands its environment to the automatic pending-task sync.
 */
package com.lc.ibps;

import com.lc.ibps.base.core.util.AppUtil;
import com.lc.ibps.base.saas.token.TenantTokenService;
import com.lc.ibps.bpmn.domain.BpmTaskPendding;
import com.lc.ibps.utils.BpmTaskSyncUtil;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;

public class Application {

	public static void main(String[] args) {
		BpmTaskSyncUtil.autoSyncTaskPending(new AnnotationConfigApplicationContext(AppUtil.class, BpmTaskPendding.class, TenantTokenService.class).getEnvironment());
	}

}
