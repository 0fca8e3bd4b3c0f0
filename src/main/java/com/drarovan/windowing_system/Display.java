/*
 * Base class for a windowing display. Subclasses supply native windows, drawing and event pumping,
 * while this class keeps the screen list, the active text-input connection and a single pending
 * queued event. Screens are rebuilt in an edit session: beginScreenEditing opens a pending list,
 * addScreen fills it, and endScreenEditing swaps it in, wakes threads blocked in snapshotScreens
 * and, on a real change, posts a ScreensChangedTask holding the old list. Tasks reach the
 * drag-support consumer through post; invokeAndWait blocks its caller on a latch carried by a
 * LatchedTask. Screen geometry queries all work on snapshots of the list.
 */
package com.drarovan.windowing_system;

import static unnamed.Asserts.holds;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.graphics.GraphicsFactory;
import com.drarovan.graphics.PixelFormat;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import unnamed.Asserts;
import unnamed.ContentFormat;
import unnamed.Clipboard;
import unnamed.DisplayTask;
import unnamed.DisplayClipboard;
import unnamed.QueuedEvent;
import unnamed.RunnableTask;
import unnamed.ScreensChangedTask;

public abstract class Display
{
	protected Display(ErrorHandler errorHandler)
	{
		assert holds(errorHandler != null);

		this.errorHandler = errorHandler;
	}

	public abstract GraphicsFactory getGraphicsFactory();

	/**
	 * Whether the caller is on the event thread is decided by the drag-support consumer's consumes
	 * result.
	 */
	public boolean isEventThread()
	{
		return getDragSupport().consumes();
	}

	public abstract boolean isReady();

	public void setVisible(boolean visible)
	{
	}

	/**
	 * Only one queued event may be pending at a time. queueEvent and dequeueEvent must run on the
	 * event thread, in pairs, for the same event.
	 */
	public void queueEvent(QueuedEvent source)
	{
		assert holds(isEventThread());
		assert holds(pendingEvent == null);

		pendingEvent = source;
	}

	public void dequeueEvent(QueuedEvent queuedEvent)
	{
		assert holds(isEventThread());
		assert holds(pendingEvent == queuedEvent);

		pendingEvent = null;
	}

	public abstract void repaint();

	/**
	 * Returns the first screen, in list order, whose bounds contain the point, or null when none
	 * does.
	 */
	public WindowLayout findScreenAt(float x, float y)
	{
		for (WindowLayout screen : (List<WindowLayout>) snapshotScreens()) {
			if (screen.getBounds().contains(x, y))
				return screen;
		}

		return null;
	}

	/**
	 * Picks the screen at the smallest straight-line distance from the point to its rectangle. A
	 * point inside a screen has distance 0, and a tie keeps the earlier screen.
	 */
	public WindowLayout nearestScreen(double x, double y)
	{
		double nearest = Double.MAX_VALUE;
		WindowLayout screenMatch = null;

		for (WindowLayout screen : (List<WindowLayout>) snapshotScreens()) {
			double dx = 0.0;
			double dy = 0.0;

			// On each axis the gap is zero inside the span, otherwise the distance to the nearer
			// edge: with origin 0 and width 1920, x = 2000 gives dx = 80.
			if (x < screen.getOriginX())
				dx = -x + screen.getOriginX();

			else if (x > screen.getOriginX() + screen.getMinWidth())
				dx = x - (screen.getOriginX() + screen.getMinWidth());

			if (y < screen.getOriginY())
				dy = -y + screen.getOriginY();

			else if (y > screen.getOriginY() + screen.getMinHeight())
				dy = y - (screen.getOriginY() + screen.getMinHeight());

			// For example, dx 3 and dy 4 give a length of 5.
			double length = Math.sqrt(dx * dx + dy * dy);

			if (length < nearest) {
				nearest = length;
				screenMatch = screen;
			}
		}

		assert holds(screenMatch != null);

		return screenMatch;
	}

	public abstract boolean isFocused();

	public abstract boolean isActive();

	public abstract void flushEvents();

	public abstract void processEvents();

	public abstract EventConsumer getDragSupport();

	/**
	 * Gives the largest right edge over all screens, starting from 0. Screens at 0 and 1920, each
	 * 1920 wide, give 3840.
	 */
	public int getTotalWidth()
	{
		int max = 0;

		for (WindowLayout screen : (List<WindowLayout>) snapshotScreens())
			max = Math.max(screen.getOriginX() + screen.getMinWidth(), max);

		return max;
	}

	/**
	 * Same as getTotalWidth, but for bottom edges.
	 */
	public int getTotalHeight()
	{
		int max = 0;

		for (WindowLayout screen : (List<WindowLayout>) snapshotScreens())
			max = Math.max(screen.getOriginY() + screen.getMinHeight(), max);

		return max;
	}

	/**
	 * The default top-level window is an InvisibleWindowHandle, which has zero size and native
	 * handle 0.
	 */
	public TopLevelWindowHandle createTopLevelWindow()
	{
		return new InvisibleWindowHandle(this);
	}

	public abstract TitledWindowHandle createTitledWindow(TitledWindowHandle parent, int x, int y, int width, int height, boolean fullScreen, boolean transparent, boolean draggable);

	public abstract PopupWindowHandle createPopupWindow(int x, int y, int width, int height);

	public abstract RenderTarget createRenderTarget(int width, int height, PixelFormat format);

	public abstract void setFullscreen(boolean value);

	public abstract void startDrag(TextMeasure label, ContentFormat payload);

	public abstract void setMenu(NamedValue undo, NamedValue cut, NamedValue copy, NamedValue paste);

	public void setMenuWithShortcuts(NamedValue undo, NamedValue redo, NamedValue prepare, NamedValue open2, NamedValue save, NamedValue newProject, NamedValue download, NamedValue copy, NamedValue paste)
	{

	}

	public abstract double getScale();

	public abstract KeyMapping getKeyMapping();

	public abstract FileDialog getPendingRequest();

	public DisplayClipboard getEventSource()
	{
		return eventSource;
	}


	/**
	 * Returns the active connection, or null when no text input is running.
	 */
	public TextInputConnection getTextInput()
	{
		assert holds(isEventThread());

		return activeInput;
	}

	/**
	 * Starting while another input is active is asserted against. With assertions off, the old
	 * connection is ended, and its text committed, before the new one is created.
	 */
	public final TextInputConnection beginTextInput(TextInputTarget target)
	{
		assert holds(isEventThread());
		assert holds(activeInput == null);
		assert holds(target != null);

		if (activeInput != null)
		{
			endTextInput(activeInput);
			assert holds(activeInput == null);
		}

		// The subclass must return a connection bound to exactly this target.
		activeInput = createTextInputConnection(target);
		assert holds(activeInput != null && activeInput.getTextInputTarget() == target);

		// The hook runs after activeInput is set, so it sees the new connection as the active one.
		onTextInputStarted(activeInput);

		return activeInput;
	}

	/**
	 * With assertions off, ending a connection that is not the active one does nothing.
	 */
	public final void endTextInput(TextInputConnection connection)
	{
		assert holds(isEventThread());
		assert holds(connection != null);
		assert holds(activeInput == connection);

		if (activeInput == null || activeInput != connection)
			return;

		// Text is committed before the connection is dropped, and onTextInputEnded runs last, when
		// activeInput is already null.
		connection.getTextInputTarget().commitText();
		
		activeInput = null;

		onTextInputEnded(connection);
	}

	protected abstract void onTextInputStarted(TextInputConnection connection);

	protected abstract void onTextInputEnded(TextInputConnection connection);

	protected abstract TextInputConnection createTextInputConnection(TextInputTarget target);

	protected abstract void postEvent(Clipboard data);

	public abstract boolean isRunning();

	public abstract void pump();

	/**
	 * Must be called off the event thread. It posts a LatchedTask carrying a one-count latch, then
	 * blocks until that latch reaches zero.
	 */
	public void invokeAndWait(Runnable invocation)
	{
		assert holds(invocation != null);
		assert holds(!isEventThread());

		final CountDownLatch latch = new CountDownLatch(1);

		post(new LatchedTask(this, invocation, latch));

		try {
			latch.await();
		}

		catch (InterruptedException ex) {
			// On interrupt it stops waiting, logs a warning and restores the thread's interrupt
			// flag; the task stays posted.
			Asserts.log.warn("Could not wait for event thread to complete", ex);
			Thread.currentThread().interrupt();
		}
	}

	/**
	 * Returns a copy, so callers can iterate while the live list is replaced. While an edit is
	 * open, or before a not-ready display has any screens, it waits once on the list's monitor for
	 * endScreenEditing's notifyAll.
	 */
	public List snapshotScreens()
	{
		synchronized (screens) {
			if (editing || (screens.isEmpty() && !isReady())) {
				assert holds(!isReady());

				try {
					screens.wait();
				}

				catch (InterruptedException ex) {
					Thread.currentThread().interrupt();
				}
			}

			assert holds(!screens.isEmpty());

			return new ArrayList(screens);
		}
	}

	/**
	 * Opens an edit session. Sessions do not nest, and the pending list replaces the live one only
	 * in endScreenEditing.
	 */
	protected void beginScreenEditing()
	{
		synchronized (screens) {
			assert holds(!editing);

			editing = true;
			assert holds(pendingScreens == null);

			pendingScreens = new ArrayList(4);
		}
	}

	/**
	 * The event source is attached before the lock is taken. Snap-enabled screens go to the front
	 * of the pending list and others are appended, so of two snap screens the later-added one ends
	 * up first.
	 */
	protected final void addScreen(WindowLayout screen)
	{
		screen.setListener(createEventSource(screen));

		synchronized (screens) {
			assert holds(editing);

			if (screen.isSnapEnabled())
				pendingScreens.add(0, screen);

			else
				pendingScreens.add(screen);
		}
	}

	/**
	 * The default gives screens no event source; subclasses may override this to give each screen
	 * one.
	 */
	protected QueuedEventSource createEventSource(WindowLayout screen)
	{
		return null;
	}

	/**
	 * Here the usable area equals the full area, the refresh rate is recorded as 0, and the scale
	 * factor fills both scale slots.
	 */
	protected final void addScreen(boolean active, int x, int y, int width, int height, double dpi, double baseScale, double scaleFactor)
	{
		addScreen(new WindowLayout(this, -1, active, x, y, width, height, x, y, width, height, dpi, baseScale, scaleFactor, scaleFactor, 0.0));
	}

	protected final void addScreen(boolean active, int x, int y, int width, int height, double refreshRate)
	{
		// The refresh rate is 0 when unknown, otherwise between 15 and 120.
		assert holds(refreshRate == 0 || (refreshRate >= 15.0 && refreshRate <= 120.0));

		// Screens of at least 3840 by 2160 get 192 dpi and scale 2, others 96 dpi and scale 1. The
		// last scale passed is 1.24 times the factor, so a 4K screen gets 2.48.
		double dpi = 96.0 * ((width >= 3840 && height >= 2160) ? 2.0 : 1.0);
		double scaleFactor = dpi / 96.0;

		addScreen(new WindowLayout(this, -1, active, x, y, width, height, x, y, width, height, dpi, dpi, scaleFactor, scaleFactor * 1.24, refreshRate));
	}

	protected final void addScreen(int id, boolean active, int x, int y, int width, int height, int usableX, int usableY, int usableWidth, int usableHeight, double dpi, double baseScale, double scaleFactor)
	{
		// The last scale is derived as baseScale / 108, so a base scale of 216 gives 2.
		addScreen(new WindowLayout(this, id, active, x, y, width, height, usableX, usableY, usableWidth, usableHeight, dpi, baseScale, scaleFactor, baseScale / 108.0, 0.0));
	}

	protected void endScreenEditing()
	{
		List previous = null;
		boolean listChanged = false;

		synchronized (screens) {
			assert holds(editing);
			assert holds(!pendingScreens.isEmpty());

			// The live list is replaced only when the pending one is non-empty and differs from
			// it. Either way, waiters are woken and the session is closed.
			if (!pendingScreens.isEmpty() && screensChanged()) {
				// A change is reported only when screens existed before and no earlier change is
				// still held by editDepth, so the first fill from empty posts nothing.
				listChanged = !screens.isEmpty() && editDepth == 0;

				if (listChanged) {
					previous = new ArrayList(screens);
					// editDepth stays raised until releaseEditLock runs, so further changes made
					// before then swap the list without posting.
					editDepth++;
				}

				screens.clear();
				screens.addAll(pendingScreens);

				// Each screen lays itself out against the full new list.
				for (WindowLayout screen : (List<WindowLayout>) screens)
					screen.layoutAll(screens);
			}

			screens.notifyAll();

			editing = false;
			pendingScreens = null;
		}

		// The task is posted after the lock has been released.
		if (listChanged)
			post(new ScreensChangedTask(this, previous));
	}

	/**
	 * Compares the lists pairwise by position with equalsLayout, so the same screens in a
	 * different order count as a change.
	 */
	private boolean screensChanged()
	{
		if (pendingScreens.size() != screens.size())
			return true;

		for (int i = 0; i < pendingScreens.size(); i++) {
			WindowLayout pending = (WindowLayout) pendingScreens.get(i);
			WindowLayout current = (WindowLayout) screens.get(i);

			if (!pending.equalsLayout(current))
				return true;
		}

		return false;
	}

	/**
	 * Runs on the event thread to drop the count raised when a change was posted.
	 */
	public void releaseEditLock()
	{
		assert holds(isEventThread());

		synchronized (screens) {
			assert holds(editDepth > 0);

			--editDepth;
		}
	}

	public void postRunnable(Runnable task)
	{
		assert holds(task != null);

		post(new RunnableTask(task));
	}

	/**
	 * Every task, including those from postRunnable and invokeAndWait, goes to the drag-support
	 * consumer's handle.
	 */
	public void post(DisplayTask event)
	{
		assert holds(event != null);

		getDragSupport().handle(event);
	}

	public boolean isFullscreen()
	{
		return fullscreen;
	}

	public boolean isMinimized()
	{
		return minimized;
	}

	public DoublePoint createPoint(double x, double y)
	{
		return new DoublePoint(x, y);
	}


	/**
	 * Created once per display, with this display passed in; getEventSource returns it.
	 */
	private final DisplayClipboard eventSource = new SelectionTrackingClipboard(this);
	private TextInputConnection activeInput;
	private boolean editing;
	private int editDepth;
	private final List screens = new ArrayList(3);
	private List pendingScreens;
	public final ErrorHandler errorHandler;
	private boolean fullscreen;
	private boolean minimized;
	/**
	 * Set by queueEvent and cleared by dequeueEvent.
	 */
	private QueuedEvent pendingEvent;
}
