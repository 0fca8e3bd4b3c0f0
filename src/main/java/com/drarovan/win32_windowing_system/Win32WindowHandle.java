/*
 * Base for Win32 window handles, split across two threads. The UI (event) thread calls the public
 * methods, which update Java-side fields and post Runnable tasks to the display. The display
 * thread runs those tasks and calls the natives with mWindowId. Native notifications enter through
 * the handleWindow*Event methods on the display thread and leave as DisplayTask events through
 * postDisplayTask. The lifecycle is scheduleShow, then createWindow, visibility changes, and
 * finally close. close queues disposal of the old id, zeroes mWindowId and marks the handle
 * disposed, after which postTask asserts.
 */
package com.drarovan.win32_windowing_system;

import com.drarovan.base.geom.GeomHandle;
import com.drarovan.windowing_system.CursorType;
import com.drarovan.windowing_system.Display;
import com.drarovan.windowing_system.NamedValue;
import com.drarovan.windowing_system.TextMeasure;
import com.drarovan.windowing_system.WindowHandle;

import static unnamed.Check.check;
import static unnamed.Check.verify;

import unnamed.DisplayTask;
import unnamed.WindowHiddenEvent;
import unnamed.WindowShownEvent;
import unnamed.WindowUserInteractionEvent;

abstract class Win32WindowHandle implements WindowHandle
{
    protected final Win32Display display;
    
    protected int x;
    
    protected int y;
    
    protected int width;
    
    protected int height;
    
    /**
     * Guards width and height, which getWidth2 and getHeight2 read under it; x and y are written
     * without it.
     */
    protected Object geometryLock = new Object();
    
    /**
     * Last cursor passed to showMenu; repeats are detected by identity.
     */
    protected NamedValue cursor = null;
    
    /**
     * Whether the cursor is shown; showMenu sets it on the UI thread and hideNative resets it on
     * the display thread.
     */
    private boolean cursorVisible = true;
    
    /**
     * Requested visibility on the UI thread; nativeVisible records what the display thread
     * applied, and shownFlag records what was last announced by events.
     */
    private boolean shown;
    
    private boolean nativeVisible;
    
    private boolean shownFlag;
    
    /**
     * Native handle: 0 before createWindow and after close.
     */
    long mWindowId;
    
    private boolean disposed;
    
    protected Win32WindowHandle(Win32Display display, int x, int y, int width, int height)
    {
        this.display = display;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
    
    protected final void postTask(Runnable runnable)
    {
        postTaskDelayed(runnable, 0);
    }
    
    protected final void postTaskDelayed(Runnable runnable, int millis)
    {
        // Only the UI thread may post, and never after close; the display decides when the
        // runnable runs.
        assert check(isOnUiThread());
        assert check(!isDisposing());
        display.postDelayed(runnable, millis);
    }
    
    protected void scheduleShow()
    {
        assert check(isOnUiThread());
        // Window creation is queued as a CreateWindowTask with a 250 ms delay rather than run
        // immediately.
        postTaskDelayed(new CreateWindowTask(this), 250);
    }
    
    protected void createWindow()
    {
        assert check(isOnDisplayThread());
        // A second creation trips the first assertion, and a zero result from the native call
        // trips the second.
        assert check(mWindowId == 0);
        this.mWindowId = createNativeWindow();
        assert check(mWindowId != 0);
    }
        
    protected abstract long createNativeWindow();
    
    public Win32Display getDisplay2()
    {
        return display;
    }
    
    public boolean isShown()
    {
        assert check(isOnUiThread());
        return shown;
    }

    public boolean isDisposing()
    {
        assert check(isOnUiThread());
        return disposed;
    }
    
    @Override
    public void close()
    {
        assert check(isOnUiThread());
        assert check(!disposed);
        // Hiding first queues a WindowHideTask ahead of disposal, but only if the window was
        // marked shown.
        setVisibleState(false);
        // The id is captured before zeroing, so the dispose task still receives the native handle.
        final long nativeHandle = this.mWindowId;
        postTask(new WindowDisposeTask(this, nativeHandle));
        this.mWindowId = 0;
        // From here isDisposing returns true, which makes setBounds in subclasses return early;
        // the mWindowId assertions in showMenu, setPosition and setSize now fail.
        this.disposed = true;
    }

    protected void destroyWindow(long mWindowId)
    {
        assert check(isOnDisplayThread());
        dispose(mWindowId);
    }

    public final boolean isOnUiThread()
    {
        // Thread checks go through the display: isEventThread for the UI thread, isReady for the
        // display thread.
        return display.isEventThread();
    }
    
    public final boolean isOnDisplayThread()
    {
        return display.isReady();
    }

    protected native void dispose(long mWindowId);

    protected void postDisplayTask(DisplayTask task)
    {
        display.post(task);
    }
    
    @Override
    public void setVisibleState(boolean visible)
    {
        assert check(isOnUiThread());
        // Only a change queues a task, so repeated calls with the same value post nothing; shown
        // flips at once, before the native show or hide has run.
        if (visible != shown) {
            if (visible) {
                showAsync();
            }
            else {
                hideAsync();
            }
            shown = visible;
        }
    }

    boolean isNativeVisible()
    {
        assert check(isOnDisplayThread());
        return this.nativeVisible;
    }
    
    protected void handleWindowShownEvent()
    {
        assert check(isOnDisplayThread());
        // Only a hidden-to-shown transition posts WindowShownEvent, so duplicate native
        // notifications are dropped; handleWindowHiddenEvent mirrors this.
        if (!shownFlag) {
            shownFlag = true;
            postDisplayTask(new WindowShownEvent(this));
        }
    }
    
    protected void handleWindowHiddenEvent()
    {
        assert check(isOnDisplayThread());
        if (shownFlag) {
            shownFlag = false;
            postDisplayTask(new WindowHiddenEvent(this));
        }
    }
    
    protected void handleWindowUserInteractionModeEvent(boolean interactive)
    {
        assert check(isOnDisplayThread());
        postDisplayTask(new WindowUserInteractionEvent(this, interactive));
    }
    
    @Override
    public int getWidth()
    {
        // Reads the field without a lock; getWidth2 and getHeight2 read the same fields under
        // geometryLock.
        return width;
    }
    
    @Override
    public int getHeight()
    {
        return height;
    }
    
    public int getWidth2()
    {
        synchronized (geometryLock) {
            return this.width;
        }
    }
    
    public int getHeight2()
    {
        synchronized (geometryLock) {
            return this.height;
        }
    }
    
    @Override
    public GeomHandle toGeomHandle(GeomHandle geomHandle)
    {
        // Returns its argument unchanged.
        return geomHandle;
    }
    
    @Override
    public void setPosition(double x, double y)
    {
        // Adds the window origin to the given point, e.g. (10, 5) in a window at (100, 200) moves
        // the cursor to (110, 205).
        display.moveCursorTo(this.x + x, this.y + y);
    }
    
    native final void showCursor(long nativeHandle, boolean show);

    @Override
    public void showMenu(NamedValue newCursor, final int x, final int y)
    {
        assert verify(mWindowId != 0, "Window has been disposed");
        // INVISIBLE only hides the cursor. Any other cursor first shows a hidden cursor again,
        // then queues its shape.
        if (newCursor != cursor) {
            if (newCursor == CursorType.INVISIBLE) {
                if (cursorVisible) {
                    postTask(new HideCursorTask(this));
                    cursorVisible = false;
                }
            }
            else {
                if (!cursorVisible) {
                    postTask(new ShowCursorTask(this));
                    cursorVisible = true;
                }
                int cursorId;
                // TextMeasure cursors get an id from the display; any other value is cast to
                // CursorType, which throws ClassCastException for other types.
                if (newCursor instanceof TextMeasure) {
                    cursorId = display.getCustomCursorId(newCursor);
                }
                else {
                    cursorId = ((CursorType) newCursor).getIndex();
                }
                
                postTask(new CursorTask(this, cursorId));
            }
            cursor = newCursor;
        }
    }
    
    protected void applyCursor(int cursorId)
    {
        assert verify(isOnDisplayThread());
        setCursor(mWindowId, cursorId);
    }

    native final void setCursor(long nativeHandle, int cursorId);
    
    protected void setPosition(int x, int y, boolean notify)
    {
        assert check(mWindowId != 0, "Window has been disposed");
        // With notify set, the position must differ from the current one; without it, only the
        // Java fields change and no task is posted.
        assert check(!notify || (x != this.x) || (y != this.y));
        this.x = x;
        this.y = y;
        if (notify) {
            postTask(new SetWindowPosTask(this, x, y));
        }
    }
    
    protected void setSize(int width, int height, boolean notify)
    {
        assert check(mWindowId != 0, "Window has been disposed");
        synchronized (geometryLock) {
            this.width = width;
            this.height = height;
        }
        if (notify) {
            postTask(new SetSizeTask(this, width, height));
        }
    }
    
    private void showAsync()
    {
        // The interactive flag is sampled now, on the UI thread, and carried inside the task.
        boolean interactive = isInteractive();
        postTask(new WindowShowTask(this, interactive));
    }

    private void hideAsync()
    {
        postTask(new WindowHideTask(this));
    }
    
    protected boolean isInteractive()
    {
        // Defaults to false; Win32TitledWindowHandle returns its resizable flag.
        return false;
    }
    
    protected void showNative(boolean fullscreen)
    {
        assert check(isOnDisplayThread());
        assert check(!nativeVisible);
        show(mWindowId, fullscreen);
        nativeVisible = true;
    }
    
    protected void hideNative()
    {
        assert check(isOnDisplayThread());
        assert check(isNativeVisible());
        // A cursor hidden by showMenu is shown again before hiding, and the flag is reset so a
        // later showMenu treats it as visible.
        if (!cursorVisible) {
            showCursor(mWindowId, true);
            cursorVisible = true;
        }
        hide(mWindowId);
        nativeVisible = false;
    }
    
    private static native void show(long nativeHandle, boolean maximized);
    
    private static native void hide(long nativeHandle);
    
    @Override
    public Display getDisplay()
    {
        return getDisplay2();
    }
    
    protected static native void setWindowPos(long nativeHandle, int x, int y, int width, int height, boolean activate, boolean z);
    
}
