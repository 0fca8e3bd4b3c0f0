package com.drarovan.controlsurface.prefs;

/**
 * The check the control factories assert on once a control is set up: they pass the control's
 * handle, which tells whether its setup has run to the end (as {@link FlagBase#getHandle()}), and
 * the check answers it, so that it can stand inside an assert.
 */
public final class HandleRegistry {
	private HandleRegistry() {
	}

	public static boolean isRegistered(final boolean handle) {
		return handle;
	}
}
