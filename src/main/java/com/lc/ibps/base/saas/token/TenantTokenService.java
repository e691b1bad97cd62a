// A plain stand-in for the sign-in service: a new random access token per call.
package com.lc.ibps.base.saas.token;

import java.util.UUID;

public class TenantTokenService implements ITenantTokenService {

	@Override
	public String getAccessToken() {
		return UUID.randomUUID().toString();
	}

}
