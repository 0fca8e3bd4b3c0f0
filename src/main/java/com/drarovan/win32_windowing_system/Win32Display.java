package com.drarovan.win32_windowing_system;

import com.drarovan.base.io.FunctionScope;
import com.drarovan.graphics.GraphicsFactory;
import com.drarovan.graphics.PixelFormat;
import com.drarovan.graphics.cairo.freetype.CairoFreeTypeFontSystem;
import com.drarovan.windowing_system.CursorType;
import com.drarovan.windowing_system.Display;
import com.drarovan.windowing_system.DropAction;
import com.drarovan.windowing_system.DropListener;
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
import com.drarovan.windowing_system.TopLevelWindowHandle;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.Check;
import unnamed.Clipboard;
import unnamed.ClipboardPayload;
import unnamed.ClipboardText;
import unnamed.ContentFormat;
import unnamed.DeviceChangedTask;
import unnamed.InputEvent;
import unnamed.MouseMovedEvent;

class Win32Display
extends Display {
    final long nativeHandle;
    private final EventConsumer windowSystem;
    private final List topLevelWindows = new ArrayList();
    private int nextCursorId = CursorType.count();
    AtomicInteger runnableSequence = new AtomicInteger(0);
    private Thread eventThread;
    private boolean keyboardShown;
    private InputEvent currentEvent;
    private InputEvent lockedEvent;
    private boolean pointerLocked;
    private boolean dragInProgress;
    boolean dropAccepted;
    private Clipboard dragData;
    private DropListener dragSource;
    boolean dragCompleted;
    private final Map cursorStyleIds = new HashMap(512);
    NativePlatform platform = NativePlatform.WIN32;
    private final List queuedTasks = new ArrayList();
    static int instanceCount;
    static int openGlThreadCount;
    boolean penEmulation;
    boolean touchEmulation;
    private boolean pointerOutside;
    private int waitDepth;
    private int frameWaitDepth;
    private final ScheduledExecutorService delayedTasks = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "Win32 delayed tasks");
        thread.setDaemon(true);
        return thread;
    });

    /**
     * Makes the back buffer a top-level window paints into.
     */
    interface BackBufferFactory {
        BackBuffer create(Win32TopLevelWindowHandle window);
    }

    final BackBufferFactory backBufferFactory = Win32DoubleBuffer::new;
    private Executor asyncExecutor = Executors.newCachedThreadPool(new OpenGlRenderThreadFactory(this));
    private boolean nativeCallbackActive;
    private int defaultCursorStyle;
    private int secondCursorStyle;
    private int thirdCursorStyle;
    private int fourthCursorStyle;
    private Win32TextInputSession textInputSession;
    private final DwmRepaintLoop screenUpdater;
    static final boolean assertionsDisabled = !Win32Display.class.desiredAssertionStatus();

    private static native void waitForNativeThreadToBeInitialized(long displayHandle);

    private long getActiveWindowHandle() {
        long windowHandle = 0L;
        Win32TopLevelWindowHandle activeWindow = this.findVisibleWindow();
        if (activeWindow != null) {
            windowHandle = activeWindow.getNativeHandle();
        } else {
            if (!assertionsDisabled && !Check.require(false)) {
                throw new AssertionError();
            }
        }
        return windowHandle;
    }

    void startDrag(DropListener dropHandler, ClipboardPayload data, Win32TopLevelWindowHandle dragWindow, boolean copy) {
        if (!assertionsDisabled && !Check.ensure(data != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Check.ensure(!data.isConsumed())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Check.ensure(!data.isClosed())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Check.ensure(!this.isRunning())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Check.require(data.getOwner() == this)) {
            throw new AssertionError();
        }
        data.setDragging(true);
        data.prepare();
        String dragText = this.getDragText(data);
        String dragFiles = this.getDragFileList(data);
        this.dragCompleted = false;
        this.dragSource = dropHandler;
        // The payload is one of this display's clipboards (its owner is checked above).
        this.dragData = (Clipboard) data;
        this.dropAccepted = false;
        this.runOnNativeThread(new DragAndDropTask(this, dragWindow, dragText, dragFiles, copy));
        this.dragInProgress = true;
    }

    private String getDragText(ClipboardPayload data) {
        String dragText = null;
        if (data != null && data.hasData(String.class)) {
            dragText = (String)data.getData(String.class);
        }
        return dragText;
    }

    // Builds a double-null-terminated list of absolute file paths.
    private String getDragFileList(ClipboardPayload data) {
        String dragFiles = null;
        if (data != null && data.hasData(File.class)) {
            String filePaths = "";
            List<File> files = data.getDataList(File.class);
            for (File file : files) {
                filePaths = filePaths + file.getAbsolutePath() + "\u0000";
            }
            dragFiles = filePaths + "\u0000\u0000";
        }
        return dragFiles;
    }

    final native void startDragAndDrop(long displayHandle, long windowId, String text, String format, boolean copyMode);

    void endDrag() {
        if (this.isRunning()) {
            this.dragInProgress = false;
            this.dragSource = null;
            if (!assertionsDisabled && !Check.ensure(this.dragData != null)) {
                throw new AssertionError();
            }
            if (this.dragData != null) {
                this.dragData.release();
            }
            this.dragData = null;
        }
    }

    private void finishedDrop(int actionCode) {
        DropListener source = this.dragSource;
        DropAction action = DropAction.values()[actionCode];
        Clipboard data = this.dragData;
        if (!assertionsDisabled && !Check.ensure(data != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Check.ensure(action != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Check.require(source == null || data != null)) {
            throw new AssertionError();
        }
        this.postRunnable(new ScreenUpdateTask(this, source, data, action));
    }

    private void handleDeviceAdded(long reserved1, long reserved2) {
        this.notifyDeviceChanged();
    }

    private void handleDeviceRemoved(long reserved1, long reserved2) {
        this.notifyDeviceChanged();
    }

    private void notifyDeviceChanged() {
        this.post(new DeviceChangedTask(this));
    }

    public Clipboard getDragData() {
        return this.dragData;
    }

    public void setDragData(Clipboard data) {
        final Clipboard previous = this.dragData;
        if (previous != null) {
            this.postRunnable(new Runnable(){

                @Override
                public void run() {
                    previous.release();
                }
            });
        }
        this.dragData = data;
    }

    private static native void setCursorPos(int x, int y);

    Win32Display(EventConsumer windowSystem, ErrorHandler errorHandler) {
        super(errorHandler);
        this.windowSystem = windowSystem;
        this.nativeHandle = this.create();
        this.eventThread = new EventThread(this, "Win32 event dispatch thread");
        this.eventThread.start();
        Win32Display.waitForNativeThreadToBeInitialized(this.nativeHandle);
        this.screenUpdater = new DwmRepaintLoop(this);
    }

    @Override
    public boolean isReady() {
        return Thread.currentThread() == this.eventThread;
    }

    @Override
    public void setVisible(boolean visible) {
        Win32Display.setUsePenAsMouseImpl(visible);
    }

    private static native void setUsePenAsMouseImpl(boolean usePenAsMouse);

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public boolean isFocused() {
        return false;
    }

    @Override
    public double getScale() {
        return 500.0;
    }

    @Override
    public KeyMapping getKeyMapping() {
        return KeyMapping.DEFAULT;
    }

    @Override
    public GraphicsFactory getGraphicsFactory() {
        return CairoFreeTypeFontSystem.getInstance();
    }

    @Override
    public void repaint() {
        this.screenUpdater.requestFrame();
    }

    @Override
    public void pump() {
    }

    final native void processEvents(long displayHandle);

    @Override
    public void flushEvents() {
    }

    @Override
    public void processEvents() {
    }

    private native long create();

    @Override
    public RenderTarget createRenderTarget(int width, int height, PixelFormat valueFormat) {
        return new Win32Surface(this, width, height, valueFormat);
    }

    @Override
    public TitledWindowHandle createTitledWindow(TitledWindowHandle embedder, int x, int y, int width, int height, boolean maximized, boolean interactive, boolean decorated) {
        if (!assertionsDisabled && !Check.ensure(decorated)) {
            throw new AssertionError();
        }
        Win32TitledWindowHandle window = new Win32TitledWindowHandle(this, (Win32TitledWindowHandle)embedder, x, y, width, height, maximized, interactive);
        window.scheduleShow();
        return window;
    }

    @Override
    public PopupWindowHandle createPopupWindow(int x, int y, int width, int height) {
        Win32PopupWindowHandle popup = new Win32PopupWindowHandle(this, x, y, width, height);
        popup.scheduleShow();
        return popup;
    }

    public Win32FileDialog createFileDialog() {
        return new Win32FileDialog(this);
    }

    void addTopLevelWindow(Win32TopLevelWindowHandle window) {
        if (!assertionsDisabled && !Check.ensure(this.isReady())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Check.ensure(window != null)) {
            throw new AssertionError();
        }
        synchronized (this.topLevelWindows) {
            if (!assertionsDisabled && !Check.ensure(!this.topLevelWindows.contains(window))) {
                throw new AssertionError();
            }
            this.topLevelWindows.add(window);
        }
    }

    void removeTopLevelWindow(Win32TopLevelWindowHandle window) {
        if (!assertionsDisabled && !Check.ensure(this.isEventThread())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Check.ensure(window != null)) {
            throw new AssertionError();
        }
        synchronized (this.topLevelWindows) {
            if (!assertionsDisabled && !Check.ensure(this.topLevelWindows.contains(window))) {
                throw new AssertionError();
            }
            this.topLevelWindows.remove(window);
        }
    }

    // Prefers a visible titled window; falls back to any other visible window.
    Win32TopLevelWindowHandle findVisibleWindow() {
        if (!assertionsDisabled && !Check.ensure(this.isReady())) {
            throw new AssertionError();
        }
        synchronized (this.topLevelWindows) {
            for (Object entry : this.topLevelWindows) {
                Win32TopLevelWindowHandle window = (Win32TopLevelWindowHandle)entry;
                if (window instanceof Win32TitledWindowHandle && window.isNativeVisible()) {
                    return window;
                }
            }
            for (Object entry : this.topLevelWindows) {
                Win32TopLevelWindowHandle window = (Win32TopLevelWindowHandle)entry;
                if (!(window instanceof Win32TitledWindowHandle) && window.isNativeVisible()) {
                    return window;
                }
            }
            return null;
        }
    }

    @Override
    public void setFullscreen(boolean fullscreen) {
        this.pointerLocked = fullscreen;
        if (fullscreen) {
            if (!assertionsDisabled && !Check.ensure(this.currentEvent != null)) {
                throw new AssertionError();
            }
            this.lockedEvent = this.currentEvent;
        }
    }

    int getCursorStyleId(NamedValue cursor) {
        if (!assertionsDisabled && !Check.require(this.cursorStyleIds.containsKey(cursor))) {
            throw new AssertionError();
        }
        Integer cursorStyle = (Integer)this.cursorStyleIds.get(cursor);
        return cursorStyle != null ? cursorStyle : 0;
    }

    @Override
    public void startDrag(TextMeasure dragText, ContentFormat builder) {
        if (!assertionsDisabled && !Check.require(builder.isValid())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Check.require(!this.cursorStyleIds.containsKey(dragText))) {
            throw new AssertionError();
        }
        int cursorStyleId = this.nextCursorId++;
        this.cursorStyleIds.put(dragText, cursorStyleId);
        CursorStyleLoader callback = new CursorStyleLoader(this, cursorStyleId, dragText);
        try {
            builder.attach(callback);
        }
        catch (IOException exception) {
            throw new IllegalStateException(exception);
        }
    }

    final native void registerMouseCursorStyle(int cursorId, String path, int width, int height);

    @Override
    public void setMenu(NamedValue back, NamedValue colorOverlay, NamedValue shadowColor, NamedValue reserved) {
        this.defaultCursorStyle = this.getCursorStyleId(back);
        this.secondCursorStyle = this.getCursorStyleId(colorOverlay);
        this.thirdCursorStyle = this.getCursorStyleId(shadowColor);
        this.fourthCursorStyle = this.getCursorStyleId(reserved);
    }

    public int getCursorStyleForIndex(int index) {
        int cursorStyle;
        switch (index) {
            case 0: {
                cursorStyle = this.defaultCursorStyle;
                break;
            }
            case 1: {
                cursorStyle = 0;
                break;
            }
            case 2: {
                cursorStyle = this.secondCursorStyle;
                break;
            }
            case 3: {
                cursorStyle = this.thirdCursorStyle;
                break;
            }
            case 4: {
                cursorStyle = this.fourthCursorStyle;
                break;
            }
            default: {
                cursorStyle = this.defaultCursorStyle;
            }
        }
        return cursorStyle;
    }

    double getPointerX() {
        return this.currentEvent != null ? this.currentEvent.getX() : 0.0;
    }

    double getPointerY() {
        return this.currentEvent != null ? this.currentEvent.getY() : 0.0;
    }

    // While the pointer is locked, moves are reported relative to the lock position and the cursor is warped back.
    void dispatchPointerEvent(InputEvent event) {
        if (this.pointerLocked) {
            boolean isMouseMove = event instanceof MouseMovedEvent;
            if (isMouseMove && event.getX() == this.lockedEvent.getX() && event.getY() == this.lockedEvent.getY()) {
                return;
            }
            if (isMouseMove) {
                double deltaX = event.getX() - this.lockedEvent.getX();
                double deltaY = event.getY() - this.lockedEvent.getY();
                MouseMovedEvent mouseRelMove = new MouseMovedEvent((TopLevelWindowHandle)event.getTarget(), event.getTime(), event.getModifiers(), event.isFromSystem(), this.lockedEvent.getButtons(), this.lockedEvent.getX(), this.lockedEvent.getY(), this.lockedEvent.getScreenX(), this.lockedEvent.getScreenY(), deltaX, deltaY);
                this.currentEvent = mouseRelMove;
                this.post(mouseRelMove);
            } else {
                this.currentEvent = event;
                this.post(event);
            }
            if (event.getX() != this.lockedEvent.getX() || event.getY() != this.lockedEvent.getY()) {
                this.moveCursorTo(this.lockedEvent.getX() - 0.5, this.lockedEvent.getY() - 0.5);
            }
        } else {
            this.currentEvent = event;
            this.post(event);
        }
    }

    void moveCursorTo(double x, double y) {
        Win32Display.setCursorPos((int)Math.floor(x), (int)Math.floor(y));
    }

    @Override
    protected void postEvent(Clipboard data) {
        ClipboardText text = (ClipboardText)data.getData("text/plain");
        final String[] textStr = new String[]{null};
        if (text != null) {
            try {
                textStr[0] = FunctionScope.readText(text.getStream());
            }
            catch (IOException exception) {
                Check.LOG.logException(exception);
            }
        }
        this.runOnNativeThread(new Runnable(){

            @Override
            public void run() {
                long windowHandle = Win32Display.this.getActiveWindowHandle();
                if (windowHandle != 0L && Win32Display.openClipboard(windowHandle)) {
                    Win32Display.clearClipboard();
                    Win32Display.setClipboardToInternalFormat();
                    if (textStr[0] != null) {
                        Win32Display.copyTextToClipboard(textStr[0]);
                    }
                    Win32Display.closeClipboard();
                }
            }
        });
    }

    private static native boolean openClipboard(long windowHandle);

    private static native boolean clearClipboard();

    private static native void setClipboardToInternalFormat();

    private static native boolean copyTextToClipboard(String text);

    private static native boolean closeClipboard();

    private void handleUpdateClipboardContentsWithText(String text) {
        if (text != null && !text.isEmpty()) {
            this.postRunnable(new TextTransferTask(this, text));
        }
    }

    private void handleUpdateClipboardContentsWithFile(String[] paths) {
        this.postRunnable(new FileListTask(this, paths));
    }

    @Override
    public boolean isRunning() {
        return this.dragInProgress;
    }

    @Override
    public EventConsumer getDragSupport() {
        return this.windowSystem;
    }

    @Override
    protected TextInputConnection createTextInputConnection(TextInputTarget target) {
        if (!assertionsDisabled && !Check.ensure(this.isEventThread())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Check.ensure(target != null)) {
            throw new AssertionError();
        }
        return new Win32TextInputSession(this, target);
    }

    @Override
    protected void onTextInputStarted(TextInputConnection connection) {
        if (!assertionsDisabled && !Check.ensure(this.isEventThread())) {
            throw new AssertionError();
        }
        final Win32TextInputSession session = (Win32TextInputSession)connection;
        this.runOnNativeThread(new Runnable(){

            @Override
            public void run() {
                Win32Display.this.setTextInputSession(session);
            }
        });
        session.updateImmWindowPosition();
    }

    @Override
    protected void onTextInputEnded(TextInputConnection connection) {
        if (!assertionsDisabled && !Check.ensure(this.isEventThread())) {
            throw new AssertionError();
        }
        this.runOnNativeThread(new Runnable(){

            @Override
            public void run() {
                Win32Display.this.clearTextInputSession();
            }
        });
    }

    public Win32TextInputSession getTextInputSession() {
        if (!assertionsDisabled && !Check.ensure(this.isReady())) {
            throw new AssertionError();
        }
        return this.textInputSession;
    }

    private void setTextInputSession(Win32TextInputSession session) {
        if (!assertionsDisabled && !Check.ensure(this.isReady())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Check.ensure(session != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Check.ensure(this.textInputSession == null)) {
            throw new AssertionError();
        }
        this.textInputSession = session;
        Win32Display.setWin32TextInputSession(this.textInputSession);
        long windowHandle = this.textInputSession.getWindowHandle().getNativeHandle();
        if (!assertionsDisabled && !Check.ensure(windowHandle != 0L)) {
            throw new AssertionError();
        }
        if (windowHandle != 0L) {
            Win32Display.setIsIMEEnabled(windowHandle, true);
        }
        long activeWindowHandle = this.getActiveWindowHandle();
        boolean isTouchMode = this.userInteractionModeIsTouch(activeWindowHandle);
        if (isTouchMode) {
            this.keyboardShown = true;
            this.showOnScreenKeyboard();
        }
    }

    private void clearTextInputSession() {
        if (!assertionsDisabled && !Check.ensure(this.isReady())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Check.ensure(this.textInputSession != null)) {
            throw new AssertionError();
        }
        if (this.textInputSession.isComposing()) {
            this.textInputSession.cancelCompositionOnNativeThread();
        }
        long windowHandle = this.textInputSession.getWindowHandle().getNativeHandle();
        if (!assertionsDisabled && !Check.ensure(windowHandle != 0L)) {
            throw new AssertionError();
        }
        if (windowHandle != 0L) {
            Win32Display.setIsIMEEnabled(windowHandle, false);
        }
        Win32Display.setWin32TextInputSession(null);
        this.textInputSession = null;
        if (this.keyboardShown) {
            this.keyboardShown = false;
            this.hideOnScreenKeyboard();
        }
    }

    private static native void setWin32TextInputSession(Win32TextInputSession session);

    private static native void setIsIMEEnabled(long windowHandle, boolean enabled);

    static native void cancelComposition(long windowHandle);

    private native boolean userInteractionModeIsTouch(long windowHandle);

    private native void showOnScreenKeyboard();

    private native void hideOnScreenKeyboard();

    native void setImmWindowPosition(long windowHandle, int x, int y);

    static native int callDwmFlush();

    private static native void asyncExecOnNativeEventThreadImpl(Runnable task);

    final void runOnNativeThread(Runnable action) {
        this.runOnNativeThreadWithTimeout(action, 0);
    }

    // With a timeout, waits for the action to finish unless called from within a native callback.
    final boolean runOnNativeThreadWithTimeout(Runnable action, int timeoutMillis) {
        if (!assertionsDisabled && !Check.ensure(action != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Check.ensure(timeoutMillis >= 0)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Check.ensure(this.isEventThread())) {
            throw new AssertionError();
        }
        int sequence = this.runnableSequence.getAndIncrement();
        if (!assertionsDisabled && !Check.ensure(sequence >= 0)) {
            throw new AssertionError();
        }
        if (timeoutMillis == 0 || this.nativeCallbackActive) {
            Win32Display.asyncExecOnNativeEventThreadImpl(new ExceptionGuardTask(this, action));
            return false;
        }
        Semaphore predicate = new Semaphore(0);
        Win32Display.asyncExecOnNativeEventThreadImpl(new SyncTask(this, action, predicate));
        try {
            return predicate.tryAcquire(1, timeoutMillis, TimeUnit.MILLISECONDS);
        }
        catch (InterruptedException ignore) {
            Thread.currentThread().interrupt();
            return false;
        }
    }

    void beginNativeCallback() {
        if (!assertionsDisabled && !Check.ensure(this.isReady())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Check.ensure(!this.nativeCallbackActive)) {
            throw new AssertionError();
        }
        this.nativeCallbackActive = true;
    }

    void endNativeCallback() {
        if (!assertionsDisabled && !Check.ensure(this.isReady())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Check.ensure(this.nativeCallbackActive)) {
            throw new AssertionError();
        }
        this.nativeCallbackActive = false;
    }

    @Override
    public FileDialog getPendingRequest() {
        return this.createFileDialog();
    }

    public void onIdle() {
    }

    /**
     * Runs a window's native work on the native thread, after the given delay in milliseconds.
     */
    void postDelayed(Runnable task, int millis) {
        this.runnableSequence.incrementAndGet();
        final ExceptionGuardTask guarded = new ExceptionGuardTask(this, task);
        if (millis == 0) {
            Win32Display.asyncExecOnNativeEventThreadImpl(guarded);
        } else {
            this.delayedTasks.schedule(() -> Win32Display.asyncExecOnNativeEventThreadImpl(guarded), millis, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Data dragged in from another program becomes the data of the drag over our windows.
     */
    void startExternalDrag(Clipboard data) {
        this.setDragData(data);
    }

    void runOnEventThread(Runnable task) {
        this.postRunnable(task);
    }

    Win32TextInputSession getNativeTextInput() {
        return this.textInputSession;
    }

    Clipboard getDragClipboard() {
        return this.getDragData();
    }

    void setDragClipboard(Clipboard data) {
        this.setDragData(data);
    }

    boolean isInternalDragActive() {
        return this.isRunning();
    }

    Win32TopLevelWindowHandle getActiveTopLevelWindow() {
        return this.findVisibleWindow();
    }

    int getCustomCursorId(NamedValue cursor) {
        return this.getCursorStyleId(cursor);
    }

    int getCursorForDropAction(int dropAction) {
        return this.getCursorStyleForIndex(dropAction);
    }

    boolean isPenEmulationEnabled() {
        return this.penEmulation;
    }

    boolean isTouchEmulationEnabled() {
        return this.touchEmulation;
    }

    void setPointerOutside(boolean outside) {
        this.pointerOutside = outside;
    }

    boolean isPointerOutside() {
        return this.pointerOutside;
    }

    /**
     * A painted window asks for its back buffer to reach the screen with the next frame.
     */
    void scheduleFlush() {
        this.screenUpdater.requestFrame();
    }

    /**
     * The event thread blocks while a drop or a frame is being waited for; the counts tell
     * native callbacks that it does.
     */
    synchronized void beginWait() {
        this.waitDepth++;
    }

    synchronized void endWait() {
        this.waitDepth--;
    }

    synchronized void beginFrameWait() {
        this.frameWaitDepth++;
    }

    synchronized void endFrameWait() {
        this.frameWaitDepth--;
    }

    synchronized boolean isWaiting() {
        return this.waitDepth > 0 || this.frameWaitDepth > 0;
    }

    static {
        instanceCount = 0;
    }
}
