/*
 * Lazy context holder for an invisible window. It passes the consumer to its superclass, and its
 * createContext returns null.
 */
package com.drarovan.windowing_system;

import com.drarovan.graphics.GraphicsContext;
import com.drarovan.graphics.LazyContextHolder;

import java.util.function.Consumer;

class InvisibleWindowRequest extends LazyContextHolder {
	InvisibleWindowRequest(InvisibleWindowHandle window, Consumer consumer) {
		super(consumer);
		handle = window;
	}

	@Override
	protected GraphicsContext createContext() {
		return null;
	}

	final InvisibleWindowHandle handle;
}
