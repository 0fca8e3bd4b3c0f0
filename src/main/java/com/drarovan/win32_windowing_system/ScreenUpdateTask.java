/*
 * Runnable that finishes a drop on the display. When both listener and clipboard payload are
 * non-null, it reports the drop with its action and the display's dragCompleted flag; endDrag then
 * runs in every case.
 */
package com.drarovan.win32_windowing_system;

import com.drarovan.windowing_system.DropAction;
import com.drarovan.windowing_system.DropListener;
import unnamed.Clipboard;

class ScreenUpdateTask implements Runnable {
	ScreenUpdateTask(Win32Display display, DropListener listener, Clipboard payload, DropAction action) {
		this.display = display;
		this.listener = listener;
		this.payload = payload;
		target = action;
	}

	@Override
	public void run() {
		if (listener != null && payload != null) {
			listener.onDrop(target, display.dragCompleted, payload);
		}
		display.endDrag();
	}

	final DropListener listener;
	final Clipboard payload;
	final DropAction target;
	final Win32Display display;
}
