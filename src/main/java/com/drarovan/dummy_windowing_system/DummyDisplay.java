package com.drarovan.dummy_windowing_system;

import com.drarovan.graphics.GraphicsFactory;
import com.drarovan.graphics.PixelFormat;
import com.drarovan.graphics.cairo.freetype.CairoFreeTypeFontSystem;
import com.drarovan.windowing_system.Display;
import com.drarovan.windowing_system.ErrorHandler;
import com.drarovan.windowing_system.EventConsumer;
import com.drarovan.windowing_system.FileDialog;
import com.drarovan.windowing_system.KeyMapping;
import com.drarovan.windowing_system.NamedValue;
import com.drarovan.windowing_system.PopupWindowHandle;
import com.drarovan.windowing_system.RenderTarget;
import com.drarovan.windowing_system.TextInputConnection;
import com.drarovan.windowing_system.TextInputTarget;
import com.drarovan.windowing_system.TextMeasure;
import com.drarovan.windowing_system.TitledWindowHandle;

import unnamed.Clipboard;
import unnamed.ContentFormat;

/**
 * Display without a screen. It reports one full-HD screen at 96 dpi; its windows are never shown,
 * nothing reaches a system clipboard, and file dialogs are cancelled as soon as they open. Tasks go
 * to the event consumer it was given, or, without one, wait until {@link #processEvents()} runs
 * them on the calling thread.
 */
public class DummyDisplay extends Display
{
	static final int SCREEN_WIDTH = 1920;
	static final int SCREEN_HEIGHT = 1080;

	public DummyDisplay(EventConsumer eventConsumer, ErrorHandler errorHandler)
	{
		super(errorHandler);

		ownQueue = eventConsumer == null ? new DummyEventQueue() : null;
		consumer = eventConsumer == null ? ownQueue : eventConsumer;

		beginScreenEditing();
		addScreen(true, 0, 0, SCREEN_WIDTH, SCREEN_HEIGHT, 60.0);
		endScreenEditing();
		ready = true;
	}

	/**
	 * Drawing still goes through Cairo, which needs its native library once something is drawn.
	 */
	@Override
	public GraphicsFactory getGraphicsFactory()
	{
		return CairoFreeTypeFontSystem.getInstance();
	}

	@Override
	public boolean isReady()
	{
		return ready;
	}

	@Override
	public void repaint()
	{
		processEvents();
	}

	@Override
	public boolean isFocused()
	{
		return false;
	}

	@Override
	public boolean isActive()
	{
		return false;
	}

	@Override
	public void flushEvents()
	{
		processEvents();
	}

	@Override
	public void processEvents()
	{
		if (ownQueue != null)
			ownQueue.runPending();
	}

	@Override
	public void pump()
	{
		processEvents();
	}

	@Override
	public EventConsumer getDragSupport()
	{
		return consumer;
	}

	@Override
	public TitledWindowHandle createTitledWindow(TitledWindowHandle parent, int x, int y, int width, int height, boolean fullScreen, boolean transparent, boolean draggable)
	{
		return new DummyWindowHandle(this, x, y, width, height);
	}

	@Override
	public PopupWindowHandle createPopupWindow(int x, int y, int width, int height)
	{
		return new DummyWindowHandle(this, x, y, width, height);
	}

	@Override
	public RenderTarget createRenderTarget(int width, int height, PixelFormat format)
	{
		return new DummyRenderTarget(width, height, format);
	}

	@Override
	public void setFullscreen(boolean value)
	{
		fullscreen = value;
	}

	@Override
	public boolean isFullscreen()
	{
		return fullscreen;
	}

	/**
	 * Without a screen there is no cursor to show the drag image on; nothing is registered.
	 */
	@Override
	public void startDrag(TextMeasure label, ContentFormat payload)
	{
	}

	/**
	 * No drag to another program can run without a screen.
	 */
	@Override
	public boolean isRunning()
	{
		return false;
	}

	/**
	 * There is no menu bar; the items are kept so that callers can read them back.
	 */
	@Override
	public void setMenu(NamedValue undo, NamedValue cut, NamedValue copy, NamedValue paste)
	{
		menu = new NamedValue[] { undo, cut, copy, paste };
	}

	NamedValue[] getMenu()
	{
		return menu;
	}

	@Override
	public double getScale()
	{
		return 1.0;
	}

	@Override
	public KeyMapping getKeyMapping()
	{
		return KeyMapping.DEFAULT;
	}

	@Override
	public FileDialog getPendingRequest()
	{
		return new DummyFileDialog(this);
	}

	@Override
	protected void onTextInputStarted(TextInputConnection connection)
	{
		textInputSessions++;
	}

	@Override
	protected void onTextInputEnded(TextInputConnection connection)
	{
		textInputSessions--;
	}

	int getTextInputSessionCount()
	{
		return textInputSessions;
	}

	@Override
	protected TextInputConnection createTextInputConnection(final TextInputTarget target)
	{
		return new TextInputConnection()
		{
			@Override
			public TextInputTarget getTextInputTarget()
			{
				return target;
			}

			@Override
			public void cursorPositionChanged()
			{
				// No input method window follows the cursor without a screen.
			}

			@Override
			public void areaOnScreenChanged()
			{
				cursorPositionChanged();
			}

			@Override
			public void cancelComposition()
			{
				// Nothing is ever composed without an input method.
			}
		};
	}

	/**
	 * There is no system clipboard: what the program copies stays on its own clipboard.
	 */
	@Override
	protected void postEvent(Clipboard data)
	{
		lastCopied = data;
	}

	Clipboard getLastCopied()
	{
		return lastCopied;
	}

	private final DummyEventQueue ownQueue;
	private final EventConsumer consumer;
	private volatile boolean ready;
	private boolean fullscreen;
	private NamedValue[] menu;
	private int textInputSessions;
	private Clipboard lastCopied;
}
