/*
 * Creates a unique-key validator and releases it after use; the key, action, target and args
 * parameters are not read.
 */
package com.lc.ibps.base.framework.validation.handler;

import com.lc.ibps.base.framework.validation.handler.impl.UniqueHandlerValidation;

public class HandlerValidationUtil {

	public static IHandlerValidator<UniqueHandlerValidation> createUniqueHandlerValidator2(String key, String action, Object target, Object args) {
		return new UniqueHandlerValidation();
	}

	public static void processAfterInvoke(IHandlerValidator<?> validator) {
		// A null validator is accepted and nothing happens.
		if(null != validator) {
			validator.release();
		}
	}

}
