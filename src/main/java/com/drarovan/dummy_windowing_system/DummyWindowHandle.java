/*
 * Every bounds setter ends in the same four fields x, y, width and height: the animated, popup and
 * inset variants go through setBounds, and setOffset goes through setPosition. Window state
 * changes only through setState, minimize and maximize, and isMaximized reads it back. close ends
 * the window's life by hiding it and dropping its listener, and release does the same through
 * close. Package-private getters let other classes of this package read back what was set.
 */
package com.drarovan.dummy_windowing_system;

import com.drarovan.graphics.ContextFactory;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.graphics.LazyContextHolder;
import com.drarovan.windowing_system.Display;
import com.drarovan.windowing_system.DropListener;
import com.drarovan.windowing_system.GestureType;
import com.drarovan.windowing_system.NamedValue;
import com.drarovan.windowing_system.PopupWindowHandle;
import com.drarovan.windowing_system.TitledWindowHandle;
import com.drarovan.windowing_system.WindowState;

import java.io.File;
import java.util.List;
import java.util.function.Consumer;

import unnamed.ClipboardPayload;
import unnamed.WindowEventListener;

/**
 * Window of a display without a screen: it is never shown, but keeps its bounds, title, state and
 * listener as they are set, so the program sees the window it asked for. It has no native handle.
 */
class DummyWindowHandle implements TitledWindowHandle, PopupWindowHandle
{
	/**
	 * Bounds are stored as given; the window starts hidden, not closed, in the NORMAL state and
	 * with no listener.
	 */
	DummyWindowHandle(Display display, int x, int y, int width, int height)
	{
		this.display = display;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	/**
	 * closed is never set back to false, and getEventListener returns null from here on unless
	 * setEventListener is called again.
	 */
	@Override
	public void close()
	{
		visible = false;
		closed = true;
		listener = null;
	}

	boolean isClosed()
	{
		return closed;
	}

	/**
	 * Releasing is the same as closing, so calling it twice, or after close, has no further
	 * effect.
	 */
	@Override
	public void release()
	{
		close();
	}

	@Override
	public Display getDisplay()
	{
		return display;
	}

	@Override
	public long getNativeHandle()
	{
		// No native window exists, so the handle is always 0.
		return 0;
	}

	@Override
	public void setVisibleState(boolean visible)
	{
		this.visible = visible;
	}

	boolean isVisible()
	{
		return visible;
	}

	@Override
	public void setPosition(double x, double y)
	{
		// Math.round rounds halves up, so 10.5 gives 11 and -10.5 gives -10.
		this.x = (int) Math.round(x);
		this.y = (int) Math.round(y);
	}

	@Override
	public void setPosition(int x, int y, boolean winFromOverlay)
	{
		// winFromOverlay has no effect here.
		this.x = x;
		this.y = y;
	}

	int getX()
	{
		return x;
	}

	int getY()
	{
		return y;
	}

	/**
	 * No menu can be shown without a screen.
	 */
	@Override
	public void showMenu(NamedValue value, int x, int y)
	{
	}

	@Override
	public int getWidth()
	{
		return width;
	}

	@Override
	public int getHeight()
	{
		return height;
	}

	@Override
	public void setSize(int width, int height, boolean winFromOverlay)
	{
		this.width = width;
		this.height = height;
	}

	@Override
	public void setBoundsAnimated(int x, int y, int width, int height, boolean animFlag, boolean winFromOverlay)
	{
		// There is nothing to animate, so the new bounds take effect at once.
		setBounds(x, y, width, height);
	}

	@Override
	public void setBounds(int x, int y, int width, int height)
	{
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	@Override
	public void setBoundsWithInsets(int x, int y, int width, int height, int insets)
	{
		// The insets shrink the rectangle on all four sides, so (0, 0, 100, 80) with insets 5
		// becomes (5, 5, 90, 70).
		setBounds(x + insets, y + insets, width - 2 * insets, height - 2 * insets);
	}

	@Override
	public void setPopupBounds(int x, int y, int width, int height)
	{
		setBounds(x, y, width, height);
	}

	@Override
	public void setOffset(int x, int y)
	{
		// Same as setting the position directly.
		setPosition(x, y, false);
	}

	@Override
	public void setAnchor(int anchorPosition, int horizontalOffset)
	{
		// Only x moves: an anchor at 200 with an offset of -30 gives x = 170, and y keeps its
		// value.
		this.x = anchorPosition + horizontalOffset;
	}

	@Override
	public void setTitle(String title)
	{
		this.title = title;
	}

	String getTitle()
	{
		return title;
	}

	@Override
	public void setDocumentFile(File file)
	{
		documentFile = file;
	}

	@Override
	public void setResizable(boolean flag)
	{
		resizable = flag;
	}

	@Override
	public WindowState getState()
	{
		return state;
	}

	@Override
	public void setState(WindowState state)
	{
		this.state = state;
	}

	@Override
	public void minimize()
	{
		// This replaces any MAXIMIZED state, so isMaximized is false after minimize.
		state = WindowState.MINIMIZED;
	}

	@Override
	public void maximize()
	{
		state = WindowState.MAXIMIZED;
	}

	@Override
	public boolean isMaximized()
	{
		return state == WindowState.MAXIMIZED;
	}

	@Override
	public void setTitleBarHeight(int height)
	{
		titleBarHeight = height;
	}

	/**
	 * Painting goes to a context of the display's graphics, which the window never shows.
	 */
	@Override
	public ContextFactory createGraphicsOutput(Consumer callback)
	{
		// Each time the holder calls createContext, a new context comes from the display's
		// graphics factory.
		return new LazyContextHolder(callback)
		{
			@Override
			protected GraphicsContext createContext()
			{
				return display.getGraphicsFactory().createContext();
			}
		};
	}

	/**
	 * What was painted is never shown, so no region needs to reach a screen.
	 */
	@Override
	public void updateShape(List shape, boolean invalid)
	{
	}

	@Override
	public void setEventListener(WindowEventListener listener)
	{
		this.listener = listener;
	}

	@Override
	public WindowEventListener getEventListener()
	{
		return listener;
	}

	/**
	 * A drag needs a pointer on a screen, so none starts; nor can a popup menu open or a mouse
	 * event be sent.
	 */
	@Override
	public void startDrag(DropListener dropListener, ClipboardPayload data, boolean supportCopy, int mouseButton)
	{
	}

	@Override
	public void showPopupMenu(int buttonId, GestureType gestureType, int screenX, int screenY)
	{
	}

	@Override
	public void sendMouseEvent(int button, boolean pressed, int x, int y)
	{
	}

	private final Display display;
	private int x;
	private int y;
	private int width;
	private int height;
	private String title;
	private File documentFile;
	private boolean resizable = true;
	private int titleBarHeight;
	/**
	 * Starts as NORMAL; only setState, minimize and maximize change it.
	 */
	private WindowState state = WindowState.NORMAL;
	private boolean visible;
	private boolean closed;
	private WindowEventListener listener;
}
