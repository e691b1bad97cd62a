/*
 * Schedules a recurring job, only when configuration enables it, that syncs pending tasks for the
 * application's own data source and then, if multi-tenancy is enabled, for each tenant returned
 * for this application. Around each tenant's sync, the tenant object is forced and the data source
 * switched, and both are reset afterwards. A unique-handler validator guards each run, and it is
 * released in a finally block. Errors are logged rather than rethrown.
 */
package com.lc.ibps.utils;

import com.lc.ibps.base.core.util.AppUtil;
import com.lc.ibps.base.core.util.BeanUtils;
import com.lc.ibps.base.core.util.EnvUtil;
import com.lc.ibps.base.core.util.LogUtil;
import com.lc.ibps.base.core.util.string.StringUtil;
import com.lc.ibps.base.datasource.dynamic.DbContextHolder;
import com.lc.ibps.base.datasource.util.DbUtil;
import com.lc.ibps.base.db.tenant.utils.TenantQueryUtil;
import com.lc.ibps.base.db.tenant.utils.TenantUtil;
import com.lc.ibps.base.framework.validation.handler.HandlerValidationErrors;
import com.lc.ibps.base.framework.validation.handler.HandlerValidationUtil;
import com.lc.ibps.base.framework.validation.handler.IHandlerValidator;
import com.lc.ibps.base.framework.validation.handler.impl.UniqueHandlerValidation;
import com.lc.ibps.base.saas.context.TenantContext;
import com.lc.ibps.base.saas.token.ITenantTokenService;
import com.lc.ibps.base.web.context.ContextUtil;
import com.lc.ibps.bpmn.domain.BpmTaskPendding;
import com.lc.ibps.cloud.utils.ScheduledUtil;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.env.Environment;

public class BpmTaskSyncUtil {

	private static final Logger LOGGER = LoggerFactory.getLogger(BpmTaskSyncUtil.class);

	/**
	 * 启动同步代办的定时任务。
	 * @param env 配置项
	 */
	public static void autoSyncTaskPending(Environment env) {
		// Defaults to false, so nothing is scheduled unless this property is set to true.
		boolean isOpen = EnvUtil.getProperty(env, "auto.sync.task.pending.open", Boolean.class, false);
		if(!isOpen) {
			return;
		}

		// Repeat period in minutes, defaulting to 5; the job first runs after a one-minute delay.
		long period = EnvUtil.getProperty(env, "auto.sync.task.pending.interval", Long.class, 5L);

		Function<Void, Void> execution = new Function<Void, Void>(){
			@Override
			public Void apply(Void t) {
				IHandlerValidator<UniqueHandlerValidation> uniqueHandlerValidator = null;

				try{
					// 校验确保只有一个线程在执行。

					String key = "business.auto.sync.task.pending";
					uniqueHandlerValidator = HandlerValidationUtil.createUniqueHandlerValidator2(key, "sync", null, null);
					HandlerValidationErrors errors = uniqueHandlerValidator.validate(key);
					// Any reported error for this key ends the run before any syncing; the finally
					// block still executes.
					if(null != errors && errors.hasError()){
						return null;
					}


					// 更新此应用代办信息。
					BpmTaskPendding bpmTaskPendding = AppUtil.getBean(BpmTaskPendding.class);
					bpmTaskPendding.syncTaskPendding();

					LogUtil.info(LOGGER, "Sync task pendding successful by portal");

					///1、查询此Portal的租户信息。
					if(TenantUtil.isTenantEnabled()){
						ITenantTokenService tenantTokenService = AppUtil.getBean(ITenantTokenService.class);
						// The tenant token service's access token is placed in the context before
						// tenants are queried.
						ContextUtil.setCurrentAccessToken(tenantTokenService.getAccessToken());

						//1.2、查询此应用所有租户
						List<Map> allPassed = TenantQueryUtil.findAllPassed(AppUtil.getApplicationName());
						if(BeanUtils.isNotEmpty(allPassed)){
							//1.3、逐个租户同步代办信息
							for(Map passed : allPassed){
								importForTenant(passed);
							}
						}
					}

					LogUtil.info(LOGGER, "Sync task pendding successful");
				} catch (Exception e) {
					// Caught and logged here, so the exception does not propagate out of the
					// scheduled function.
					LOGGER.warn(e.getMessage(), e);
				} finally {
					// Runs on every exit path, including the early return; the validator is still
					// null if its creation threw.
					HandlerValidationUtil.processAfterInvoke(uniqueHandlerValidator);
				}

				return null;
			}

			private void importForTenant(Map passed) {
				// A missing id or code becomes an empty string instead of null.
				String id = Optional.ofNullable(passed.get("id")).orElse("").toString();
				String code = Optional.ofNullable(passed.get("code")).orElse("").toString();

				//2、切换到此租户的数据库
				try {
					String dsAlias = TenantUtil.TenantSchemaUtil.getRealDsAlias(id, TenantUtil.getProviderId());
					TenantContext.forceTenantObject(TenantQueryUtil.get(id));
					// With a blank alias, the current data source is left unchanged, although the
					// tenant object is still forced.
					if (StringUtil.isNotBlank(dsAlias)) {
						DbContextHolder.setDataSource(dsAlias, DbUtil.getCurDBtype());
					}

					BpmTaskPendding bpmTaskPendding = AppUtil.getBean(BpmTaskPendding.class);
					bpmTaskPendding.syncTaskPendding();

					LogUtil.info(LOGGER, "Sync task pendding successful by tenant {}", code);

				} catch (Exception e) {
					// A failure for one tenant is only logged, so the loop goes on to the next
					// tenant.
					LogUtil.error(LOGGER, e, "Sync task pendding by tenant {}", code);
				} finally {
					// Restores the data source from the tenant context's alias and clears the
					// forced tenant, so the next tenant does not inherit this one's context.
					DbContextHolder.setDataSource(TenantContext.getTenantDsAlias(), DbUtil.getCurDBtype());
					TenantContext.clearForceTenantObject();
				}

			}

		};

		// 首次延迟1分钟执行，之后按间隔（分钟）周期执行
		ScheduledUtil.createAndRunningScheduledThreadPoolExecutor(1, "auto-sync-task-pending", 1, period, TimeUnit.MINUTES, execution);
	}

}
