package com.drarovan.ramona.protocol;

import unnamed.LayerEvents;

/**
 * Registry singleton that registers the protocol module when it is created.
 */
public class ProtocolLoader extends LayerEvents {
	/**
	 * Created during class initialization. Its constructor registers the module once per class
	 * loader.
	 */
	private static final ProtocolLoader instance = new ProtocolLoader();

	// Calling this forces class initialization, which registers the protocol module.
	public static void ensureLoaded() { }

	/**
	 * Always returns the same instance created at class load.
	 */
	public static ProtocolLoader getInstance() {
		return instance;
	}

	private ProtocolLoader() {
		ProtocolModule.register(this);
	}
}
