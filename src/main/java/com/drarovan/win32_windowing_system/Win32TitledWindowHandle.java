/*
 * Titled top-level Win32 window. Setters run on the UI thread, record state there and post tasks
 * (title, state, size hints, caption area, gestures) that the display thread runs against
 * mWindowId through the static natives. Native notifications arrive on the display thread through
 * the handle*Event overrides. These update the cached windowState and last-reported geometry and
 * post window events through postDisplayTask. Moved and resized events go out only when the values
 * differ from the last ones reported. setBounds merges bursts of calls under sizeLock, so at most
 * one applySizeHints task is queued at a time.
 */
package com.drarovan.win32_windowing_system;

import com.drarovan.windowing_system.GestureType;
import com.drarovan.windowing_system.TitledWindowHandle;
import com.drarovan.windowing_system.WindowState;

import java.io.File;

import static unnamed.Check.check;
import static unnamed.Check.verify;

import unnamed.WindowActivatedEvent;
import unnamed.WindowCloseRequestEvent;
import unnamed.WindowDeactivatedEvent;
import unnamed.WindowMovedEvent;
import unnamed.WindowResizedEvent;
import unnamed.WindowStateChangedEvent;

public class Win32TitledWindowHandle extends Win32TopLevelWindowHandle implements TitledWindowHandle {
    
    /**
     * Owner passed to native create; the constructor asserts it belongs to the same display.
     */
    private final Win32TitledWindowHandle parent;
    
    private final boolean maximized;
    
    private final boolean fullscreen;
    
    private String title;
    
    /**
     * Guards the pending bounds and sizeHintsDirty, which setBounds writes on the UI thread and
     * applySizeHints reads on the display thread.
     */
    private final Object sizeLock = new Object();
    
    /**
     * True while an applySizeHints task is queued but has not run; later setBounds calls then only
     * overwrite the pending values.
     */
    private boolean sizeHintsDirty;
    
    private int pendingX;
    
    private int pendingY;
    
    private int pendingWidth;
    
    private int pendingHeight;
    
    private boolean fullscreenActive;
    
    /**
     * Last position and size reported to listeners. The moved and resized handlers use them to
     * drop repeats, and fitsSurface compares against them. They are separate from the base class
     * x, y, width and height.
     */
    private int x2;
    
    private int y2;
    
    private int width2;
    
    private int height2;
    
    /**
     * Cached state, first set in scheduleShow and then updated by the native state handlers.
     * handleWindowResizedEvent asserts it is non-null, so it must be set before a resize
     * notification arrives.
     */
    private WindowState windowState;
    
    /**
     * Resizable flag; showAsync in the base class reads it through isInteractive when it queues
     * the show task.
     */
    private boolean interactive = true;
    
    public Win32TitledWindowHandle(Win32Display display, Win32TitledWindowHandle parent, int x, int y, int width,
                                   int height, boolean maximized, boolean fullscreen)
    {
        super(display, x, y, width, height);
        // Seeding the last-reported geometry with the initial bounds means a first moved or
        // resized notification that matches them posts no event.
        this.x2 = x;
        this.y2 = y;
        this.width2 = width;
        this.height2 = height;
        this.parent = parent;
        this.maximized = maximized;
        this.fullscreen = fullscreen;
        assert verify(parent == null || (parent.getDisplay2() == display));
    }
    
    @Override
    protected void scheduleShow() {
        super.scheduleShow();
        // A fullscreen window also queues a fullscreen state request; setState posts a FULLSCREEN
        // state-change event as well.
        if (fullscreen) {
            setState(WindowState.FULLSCREEN);
        }
        // Fullscreen takes precedence over maximized, else NORMAL.
        this.windowState = fullscreen ? WindowState.FULLSCREEN : (maximized ? WindowState.MAXIMIZED : WindowState.NORMAL);
    }
    
    @Override
    protected long createNativeHandle(boolean fullscreen)
    {
        assert check(isOnDisplayThread());
        // Uses the caller's fullscreen argument rather than the field, together with the
        // constructor's maximized flag.
        return create(display.nativeHandle, parent, x, y, width, height, 1, maximized, fullscreen);
    }

    @Override
    public void setPosition(int x, int y, boolean flag)
    {
        super.setPosition(x, y, flag);
    }
    
    @Override
    public void setSize(int width, int height, boolean flag)
    {
        super.setSize(width, height, flag);
    }
    
    @Override
    public void setBoundsAnimated(int x, int y, int width, int height, boolean flag, boolean flag1)
    {
        // Position is applied first, then size, each with its own notify flag.
        setPosition(x, y, flag);
        setSize(width, height, flag1);
    }
    
    @Override
    public void setTitle(String title)
    {
        // The title is cached on the calling thread, and SetTitleTask carries the native change to
        // the display thread.
        this.title = title;
        postTask(new SetTitleTask(this, title));
    }
    
    @Override
    public void setDocumentFile(File file)
    {
    
    }
    
    static native void changeTitle(long nativeHandle, String title);

    
    @Override
    protected void handleActivatedEvent()
    {
        assert check(isOnDisplayThread());
        // Activation, deactivation and close requests carry no state, so each notification posts
        // its event every time.
        postDisplayTask(new WindowActivatedEvent(this));
    }
    
    @Override
    protected void handleDeactivatedEvent()
    {
        assert check(isOnDisplayThread());
        postDisplayTask(new WindowDeactivatedEvent(this));
    }
    
    @Override
    protected void handleWindowCloseRequestEvent()
    {
        assert check(isOnDisplayThread());
        postDisplayTask(new WindowCloseRequestEvent(this));
    }
    
    @Override
    protected void handleWindowMaximizedEvent()
    {
        assert check(isOnDisplayThread());
        // The state handlers update windowState before posting, so a resize notification after an
        // iconify is dropped by handleWindowResizedEvent.
        windowState = WindowState.MAXIMIZED;
        postDisplayTask(new WindowStateChangedEvent(this, WindowState.MAXIMIZED));
    }
    
    @Override
    protected void handleWindowFullscreenEvent()
    {
        assert check(isOnDisplayThread());
        windowState = WindowState.FULLSCREEN;
        postDisplayTask(new WindowStateChangedEvent(this, WindowState.FULLSCREEN));
    }
    
    @Override
    protected void handleWindowRestoredEvent()
    {
        assert verify(isOnDisplayThread());
        windowState = WindowState.NORMAL;
        postDisplayTask(new WindowStateChangedEvent(this, WindowState.NORMAL));
    }
    
    @Override
    protected void handleWindowIconifiedEvent()
    {
        assert check(isOnDisplayThread());
        windowState = WindowState.MINIMIZED;
        postDisplayTask(new WindowStateChangedEvent(this, WindowState.MINIMIZED));
    }
    
    private native long create(long nativeHandle, Win32TopLevelWindowHandle windowHandle, int x, int y, int width, int height, int type, boolean maximized, boolean fullscreen);


    @Override
    public WindowState getState()
    {
        // Asks the native window directly instead of reading windowState, so it never returns
        // FULLSCREEN. IsZoomed is checked first, so a window that is both zoomed and iconic
        // reports MAXIMIZED.
        if (IsZoomed(mWindowId)) {
            return WindowState.MAXIMIZED;
        }
        else if (IsIconic(mWindowId)) {
            return WindowState.MINIMIZED;
        }
        else {
            return WindowState.NORMAL;
        }
    }
    
    private static native boolean IsZoomed(long nativeHandle);
    
    private static native boolean IsIconic(long nativeHandle);

    @Override
    public void setBounds(int x, int y, int width, int height)
    {
        assert check(x >= 0);
        assert check(y >= 0);
        assert check(width >= x);
        assert check(height >= y);
        assert check(width <= Integer.MAX_VALUE);
        assert check(height <= Integer.MAX_VALUE);
        assert check(isOnUiThread());
        if(isDisposing())
            return;
        // Repeating the last requested bounds queues nothing. The pending fields start at 0, so
        // setBounds(0, 0, 0, 0) as a first call is also skipped.
        if (x == pendingX && y == pendingY && width == pendingWidth && height == pendingHeight) {
            return;
        }
        synchronized (sizeLock) {
            pendingX = x;
            pendingY = y;
            pendingWidth = width;
            pendingHeight = height;
            // A queued task reads the pending values only when it runs. For example, three calls
            // before the display thread gets to it produce one native setSizeHints call with the
            // third call's bounds.
            if (sizeHintsDirty) {
                return;
            }
            sizeHintsDirty = true;
        }
        postTask(this::applySizeHints);
    }

    private void applySizeHints()
    {
        assert check(isOnDisplayThread());
        int x;
        int y;
        int width;
        int height;
        // Values are copied and the flag is cleared under the lock, and the native call is made
        // outside it, so a setBounds arriving during that call queues a fresh task.
        synchronized (sizeLock) {
            assert check(sizeHintsDirty);
            x = pendingX;
            y = pendingY;
            width = pendingWidth;
            height = pendingHeight;
            sizeHintsDirty = false;
        }
        setSizeHints(mWindowId, x, y, width, height);
    }
    
    private static native void setSizeHints(long nativeHandle, int x, int y, int width, int height);

    @Override
    public void setState(WindowState windowState)
    {
        // Each state goes to SetStateTask as a mode number. Only FULLSCREEN and NORMAL post a
        // state-change event here. MAXIMIZED and MINIMIZED events come from
        // handleWindowMaximizedEvent and handleWindowIconifiedEvent.
        switch(windowState)
        {
        case FULLSCREEN:
            decodeModifiers(3);
            fullscreenActive = true;
            postDisplayTask(new WindowStateChangedEvent(this, WindowState.FULLSCREEN));
            break;
        case MAXIMIZED:
            decodeModifiers(1);
            fullscreenActive = false;
            break;
        case MINIMIZED:
            decodeModifiers(2);
            fullscreenActive = false;
            break;
        case NORMAL:
            decodeModifiers(0);
            postDisplayTask(new WindowStateChangedEvent(this, WindowState.NORMAL));
            fullscreenActive = false;
            break;
        }
    }
    
    /**
     * Queues a SetStateTask with the given mode number for the display thread.
     */
    private void decodeModifiers(int modifiers) {
        postTask(new SetStateTask(this, modifiers));
    }
    
    static native void setWindowState(long nativeHandle, int modifiers);
    
    @Override
    public void minimize()
    {
        setState(WindowState.MINIMIZED);
    }
    
    static native void activate(long nativeHandle);

    @Override
    public void maximize()
    {
        setState(WindowState.MAXIMIZED);
    }
    
    static native void bringToFront(long nativeHandle);

    @Override
    public void setBoundsWithInsets(int x, int y, int width, int height, int inset)
    {
        // Bounds and inset go to the display thread in a RemoveCaptionAreaTask.
        postTask(new RemoveCaptionAreaTask(this, x, y, width, height, inset));
    }

    
    @Override
    public void setTitleBarHeight(int height)
    {
        postTask(new AddCaptionAreaTask(this, height));
    }
    
    static native void addOrRemoveCaptionArea(long nativeHandle, boolean add, int x, int y, int width, int height, int flags);

    @Override
    public void showPopupMenu(int menuId, GestureType gestureType, int x, int y)
    {
        // Menu id, gesture type and point go to the display thread in a GestureTask.
        postTask(new GestureTask(this, menuId, gestureType, x, y));
    }
    
    static native void renderPointerGesture(long nativeHandle, int gestureType, int x, int y, int sign);
    
    @Override
    public void sendMouseEvent(int iconSize, boolean pressed, int x, int y)
    {
        postTask(new PointerTetherTask(this, iconSize, pressed, x, y));
    }

    static native void renderPointerTether(long nativePtr, int iconSize, boolean pressed, int x2, int y2);
    @Override
    protected void handleWindowMovedEvent(int x, int y)
    {
        assert check(isOnDisplayThread());
        // ignore the placeholder position reported while the window is minimized
        if (x == -32000 && y == -32000) {
            return;
        }
        // Only an actual change is forwarded, updating x2 and y2.
        if (x != x2 || y != y2) {
            x2 = x;
            y2 = y;
            postDisplayTask(new WindowMovedEvent(this, x, y));
        }
    }

    @Override
    protected void handleWindowResizedEvent(int width, int height)
    {
        assert check(isOnDisplayThread());
        assert verify(windowState != null);
        // While minimized, size reports are dropped and width2 and height2 keep the earlier size,
        // so restoring to that size posts no event.
        if (windowState == WindowState.MINIMIZED) {
            return;
        }
        if (width != width2 || height != height2) {
            width2 = width;
            height2 = height;
            postDisplayTask(new WindowResizedEvent(this, width, height));
        }
    }
    
    @Override
    protected boolean fitsSurface(int width, int height)
    {
        // True only when the size equals the last reported one (initially the constructor's); for
        // example, 800x600 against a last report of 800x600.
        return  width2 == width && height2 == height;
    }
    
    @Override
    protected boolean isInteractive() {
        assert check(isOnUiThread());
        return interactive;
    }

    @Override
    public void setResizable(boolean interactive)
    {
        assert check(isOnUiThread());
        // Must be set before showing, since showAsync samples isInteractive only when it queues
        // WindowShowTask.
        assert check(!isShown());
        this.interactive = interactive;
    }
}
