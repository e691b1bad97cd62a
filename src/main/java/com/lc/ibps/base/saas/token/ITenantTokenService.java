/*
 * Supplies an access token; the shown implementation returns a new random UUID on each call.
 */
package com.lc.ibps.base.saas.token;

public interface ITenantTokenService {

	String getAccessToken();

}
