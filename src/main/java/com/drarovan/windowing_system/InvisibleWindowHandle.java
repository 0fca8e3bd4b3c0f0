/*
 * Window handle with no visible window behind it, returned by Display's default
 * createTopLevelWindow. Its size and native handle are 0, it is never maximized, and its
 * visibility, position, menu, close and listener calls do nothing. Graphics output is an
 * InvisibleWindowRequest, whose context creation yields null. Shape updates, drags, popup menus
 * and mouse events throw IllegalStateException, so callers must not send these to it.
 */
package com.drarovan.windowing_system;

import com.drarovan.graphics.ContextFactory;

import java.util.List;
import java.util.function.Consumer;

import unnamed.WindowEventListener;
import unnamed.ClipboardPayload;

class InvisibleWindowHandle implements TopLevelWindowHandle {
	public InvisibleWindowHandle(Display display) {
		this.display = display;
	}

	@Override
	public void close() {
	}

	@Override
	public Display getDisplay() {
		return display;
	}

	@Override
	public void setVisibleState(boolean newState) {
	}

	@Override
	public int getWidth() {
		return 0;
	}

	@Override
	public int getHeight() {
		return 0;
	}

	@Override
	public long getNativeHandle() {
		return 0;
	}

	@Override
	public void setPosition(double x, double y) {
	}

	@Override
	public void showMenu(NamedValue menu, int x, int y) {
	}

	@Override
	public boolean isMaximized() {
		return false;
	}

	@Override
	public ContextFactory createGraphicsOutput(Consumer callback) {
		return new InvisibleWindowRequest(this, callback);
	}

	@Override
	public void updateShape(List shape, boolean invalid) {
		throw new IllegalStateException();
	}

	@Override
	public void startDrag(DropListener listener, ClipboardPayload data, boolean allow, int dragStarted) {
		throw new IllegalStateException();
	}

	@Override
	public void showPopupMenu(int alignToRight, GestureType gestureType, int ptNativeGestureId, int point) {
		throw new IllegalStateException();
	}

	@Override
	public void sendMouseEvent(int mouseButton, boolean triggerContextMenu, int timestampMs, int x) {
		throw new IllegalStateException();
	}

	@Override
	public void setEventListener(WindowEventListener listener) {
	}

	private final Display display;
}
