/*
 * Runnable that moves a window to x, y through the static setWindowPos, passing zero width and
 * height.
 */
package com.drarovan.win32_windowing_system;

class SetWindowPosTask implements Runnable {
	SetWindowPosTask(Win32WindowHandle window, int x, int y) {
		this.window = window;
		this.x = x;
		this.y = y;
	}

	@Override
	public void run() {
		Win32WindowHandle.setWindowPos(window.mWindowId, x, y, 0, 0, true, false);
	}

	final int x;
	final int y;
	final Win32WindowHandle window;
}
