/*
 * Runnable that captures a display, a window, a label, a payload string and a copy-cursor flag.
 * When run, it starts a native drag-and-drop from that window through the display's native handle.
 */
package com.drarovan.win32_windowing_system;

class DragAndDropTask implements Runnable {
	DragAndDropTask(Win32Display display, Win32TopLevelWindowHandle handle, String label, String payload, boolean showCopyCursor) {
		this.display = display;

		this.handle = handle;
		this.text = label;
		this.format = payload;
		this.copyMode = showCopyCursor;
	}

	@Override
	public void run() {
		display.startDragAndDrop(display.nativeHandle, handle.mWindowId, text, format, copyMode);
	}

	final String text;
	final String format;
	final boolean copyMode;
	final Win32Display display;
	final Win32TopLevelWindowHandle handle;
}
