/*
 * Result of a handler validation, reporting only whether it failed.
 */
package com.lc.ibps.base.framework.validation.handler;

public interface HandlerValidationErrors {

	boolean hasError();

}
