/*
 * Reads tenant settings from system properties and maps a tenant id to its data source alias,
 * where null means the provider's own.
 */
package com.lc.ibps.base.db.tenant.utils;

public class TenantUtil {

	public static boolean isTenantEnabled() {
		return Boolean.getBoolean("tenant.enabled");
	}

	public static String getProviderId() {
		return System.getProperty("tenant.provider.id");
	}

	public static class TenantSchemaUtil {

		public static String getRealDsAlias(String id, String providerId) {
			// For id "t1" and a different provider id this gives "tenant_t1"; a null id throws.
			return id.equals(providerId) ? null : "tenant_" + id;
		}

	}

}
