/*
 * A process-wide lock on string keys: validate claims a key in a shared concurrent set and reports
 * an error if the key is already held.
 */
package com.lc.ibps.base.framework.validation.handler.impl;

import com.lc.ibps.base.framework.validation.handler.HandlerValidationErrors;
import com.lc.ibps.base.framework.validation.handler.IHandlerValidator;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class UniqueHandlerValidation implements IHandlerValidator<UniqueHandlerValidation> {

	private static final Set<String> HELD_KEYS = ConcurrentHashMap.newKeySet();

	private String key;

	@Override
	public HandlerValidationErrors validate(String key) {
		boolean taken = HELD_KEYS.add(key);
		// Storing null on failure stops release from freeing a key that another holder still owns.
		this.key = taken ? key : null;
		return () -> !taken;
	}

	@Override
	public void release() {
		if(null != key) {
			HELD_KEYS.remove(key);
		}
	}

}
