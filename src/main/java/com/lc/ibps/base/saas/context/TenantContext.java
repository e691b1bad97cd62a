package com.lc.ibps.base.saas.context;

public class TenantContext {

	private static final ThreadLocal<Object> FORCED_TENANT = new ThreadLocal<>();

	public static void forceTenantObject(Object tenant) {
		FORCED_TENANT.set(tenant);
	}

	public static void clearForceTenantObject() {
		FORCED_TENANT.remove();
	}

	// The scheduled thread has no tenant of its own: null, the platform's data source.
	public static String getTenantDsAlias() {
		return null;
	}

}
