/*
 * Validates a key and later releases whatever the check acquired.
 */
package com.lc.ibps.base.framework.validation.handler;

public interface IHandlerValidator<T> {

	HandlerValidationErrors validate(String key);

	void release();

}
