/*
 * Runnable that, when run, brings the given titled window to the front through its native window
 * id.
 */
package com.drarovan.win32_windowing_system;

class BringToFrontTask implements Runnable {
	BringToFrontTask(Win32TitledWindowHandle window) {
		handle = window;
	}

	@Override
	public void run() {
		Win32TitledWindowHandle.bringToFront(handle.mWindowId);
	}

	final Win32TitledWindowHandle handle;
}
