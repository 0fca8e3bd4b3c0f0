/*
 * Runnable that holds a titled window and tether parameters (horizontal offset, visibility, width,
 * height). When run, it passes them with the window's id to the static renderPointerTether call.
 */
package com.drarovan.win32_windowing_system;

class PointerTetherTask implements Runnable {
	PointerTetherTask(Win32TitledWindowHandle handle, int offset, boolean showTether, int width, int height) {
		window = handle;
		tetherX = offset;
		tetherVisible = showTether;
		tetherWidth = width;
		tetherHeight = height;
	}

	@Override
	public void run() {
		Win32TitledWindowHandle.renderPointerTether(window.mWindowId, tetherX, tetherVisible, tetherWidth, tetherHeight);
	}

	final int tetherHeight;
	final int tetherWidth;
	final int tetherX;
	final boolean tetherVisible;
	final Win32TitledWindowHandle window;
}
