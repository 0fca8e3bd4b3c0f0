package com.drarovan.win32_windowing_system;

import static unnamed.Check.check;
import static unnamed.Check.checkState;

import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.IntPoint;
import com.drarovan.base.geom.IntRectangle;
import com.drarovan.base.geom.MutableIntRectangle;
import com.drarovan.base.geom.Orientation;
import com.drarovan.base.geom.RectangleLists;
import com.drarovan.graphics.Bitmap;
import com.drarovan.graphics.ContextFactory;
import com.drarovan.graphics.ContextOwningSurface;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.graphics.PixelFormat;
import com.drarovan.windowing_system.CursorType;
import com.drarovan.windowing_system.DragController;
import com.drarovan.windowing_system.DropAction;
import com.drarovan.windowing_system.DropListener;
import com.drarovan.windowing_system.GestureType;
import com.drarovan.windowing_system.TopLevelWindowHandle;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import unnamed.Check;
import unnamed.Clipboard;
import unnamed.ClipboardPayload;
import unnamed.DragPoint;
import unnamed.ButtonState;
import unnamed.WindowEventListener;
import unnamed.KeyCodes;
import unnamed.MouseButton;
import unnamed.MousePressedEvent;
import unnamed.MouseReleasedEvent;
import unnamed.MouseEnterEvent;
import unnamed.InputEvent;
import unnamed.MouseExitEvent;
import unnamed.MouseMovedEvent;
import unnamed.MouseWheelEvent;
import unnamed.WheelUnit;
import unnamed.PenFlag;
import unnamed.PointerPressedEvent;
import unnamed.PointerReleasedEvent;
import unnamed.PointerType;
import unnamed.DragEnterEvent;
import unnamed.DragExitEvent;
import unnamed.DragOverEvent;
import unnamed.KeyInput;
import unnamed.KeyPressedEvent;
import unnamed.KeyReleasedEvent;
import unnamed.PointerUpdateEvent;

abstract class Win32TopLevelWindowHandle extends Win32WindowHandle implements TopLevelWindowHandle {

    // Last reported mouse position and button state, used to drop duplicate move events.
    static int lastMoveX = -1;
    static int lastMoveY = -1;
    static int lastMoveState = -1;
    static int penFlagsNone = 0;
    static int penBarrelFlag = 1;
    static int penInvertedFlag = 2;
    static int penEraserFlag = 4;

    private final Object lock = new Object();
    private final List dirtyRegions = new ArrayList();
    final Map touchPoints = new HashMap();
    private final DragController gestureRecognizer = new CommentText(this);
    private double lastDragX;
    private double lastDragY;
    private int clickCount;
    private boolean dragActive = false;
    private int movedY;
    private long dragStartTimeMillis;
    private WindowEventListener listener;
    private long lastClickTime;
    private int lastClickButton;
    private BackBuffer backBuffer;
    private int lastDragResultOrdinal;
    private double calculatedMouseY;
    private long deviceContext;
    private int movedX;
    private double calculatedMouseX;

    private Bitmap bitmap;
    private boolean painting;
    private int lastClickY;
    private int lastClickX;

    protected Win32TopLevelWindowHandle(final Win32Display win32Display, final int x, final int y, final int width, final int height) {
        super(win32Display, x, y, width, height);
    }

    @Override
    protected void createWindow() {
        super.createWindow();
        display.addTopLevelWindow(this);
    }

    @Override

    protected final long createNativeWindow() {
        assert check(isOnDisplayThread());
        return createNativeHandle(false);
    }

    protected abstract long createNativeHandle(boolean visible);

    public boolean showAsync() {
        return false;
    }

    @Override

    public void setEventListener(final WindowEventListener r) {
        this.listener = r;
    }

    @Override
    public WindowEventListener getEventListener() {
        return listener;
    }

    @Override

    public boolean isMaximized() {
        assert check(!isOnDisplayThread());
        assert check(isOnUiThread());

        assert check(!isDisposing());
        if (mWindowId == 0) {
            // Without a native window, painting goes to an offscreen bitmap.
            if (bitmap == null) {
                bitmap = getDisplay2().getGraphicsFactory().createBitmap(getWidth2(), getHeight2(), PixelFormat.ARGB32);
            } else {
                if (bitmap.getWidth() < getWidth2() || bitmap.getHeight() < getHeight2()) {
                    bitmap.close();
                    bitmap = getDisplay2().getGraphicsFactory().createBitmap(getWidth2(), getHeight2(), PixelFormat.ARGB32);
                }
            }
            return true;
        }
        assert check(mWindowId != 0);
        synchronized (lock) {
            assert check(!painting);
            painting = true;
            hideAsync();
        }
        boolean result = true;
        assert check(bitmap == null);
        return result;
    }

    private void hideAsync() {
        assert check(painting);
        assert check(isOnUiThread());

        final int requiredWidth = getWidth2();
        final int requiredHeight = getHeight2();
        assert check(requiredWidth > 0);
        assert check(requiredHeight > 0);

        if (backBuffer == null) {
            backBuffer = display.backBufferFactory.create(this);
            if (bitmap != null) {
                // Carry over what was painted offscreen before the native window existed.
                final GraphicsContext graphicsContext = backBuffer.getGraphics();
                graphicsContext.drawBitmap(bitmap, 0.0, 0.0, null);
                graphicsContext.flush();
                bitmap.close();
                bitmap = null;
                backBuffer.setBounds(0, 0, width, height);
            }
        } else {
            if (backBuffer.getMaxWidth() >= requiredWidth && backBuffer.getMaxHeight() >= requiredHeight) {
                backBuffer.setSize(width, height);
            } else {
                assert check(bitmap == null);
                if (backBuffer != null) {
                    backBuffer.close();
                }
                backBuffer = display.backBufferFactory.create(this);
            }
        }
        assert check(backBuffer != null);
        assert check(backBuffer.getWidth() == getWidth2());
        assert check(backBuffer.getHeight() == getHeight2());
        assert check(backBuffer != null);
    }

    @Override

    public ContextFactory createGraphicsOutput(final Consumer consumer) {
        assert checkState(!isOnDisplayThread());
        assert check(isOnUiThread());

        if (bitmap != null) {
            return new ContextOwningSurface(bitmap, consumer);
        }
        assert check(painting, "beginPaint/endPaint should be called around any calls to createGraphicsOutput");
        assert check(backBuffer != null);

        return new ContextOwningSurface(backBuffer, consumer);
    }

    @Override

    public void updateShape(final List list, final boolean replace) {
        assert check(!isOnDisplayThread());
        assert check(isOnUiThread());

        if (bitmap != null) {

            return;
        }
        assert check(painting);
        assert check(backBuffer != null);
        assert check(list != null);
        assert check(!list.isEmpty());
        assert check(backBuffer.getWidth() == getWidth2());
        assert check(backBuffer.getHeight() == getHeight2());
        List result;
        synchronized (lock) {
            assert check(painting);
            result = mergeDirtyRegions(list);
            painting = false;
        }
        synchronized (backBuffer) {
            backBuffer.updateRegions(result, replace);
        }
        display.scheduleFlush();

    }

    // Adds regions exposed while painting, clipped to the window, to the painted regions.
    private List mergeDirtyRegions(final List regions) {
        assert check(painting);
        assert check(backBuffer != null);
        assert check(isOnUiThread());
        if (dirtyRegions.isEmpty()) {
            return regions;
        }
        final List list = new ArrayList(regions.size() + dirtyRegions.size());
        for (final IntRectangle r : (List<IntRectangle>) regions) {
            list.add(r.toMutable());
        }
        for (final MutableIntRectangle next : (List<MutableIntRectangle>) dirtyRegions) {
            if (next.intersects(0, 0, width, height)) {
                next.intersect(0, 0, width, height);
                RectangleLists.addMerged(next, list);
            }
        }
        dirtyRegions.clear();
        return list;
    }

    @Override

    public long getNativeHandle() {
        assert check(mWindowId != 0);
        return mWindowId;
    }

    protected void handleExposedEvent(final int x, final int y, final int width, final int height) {
        assert check(x >= 0);
        assert check(y >= 0);
        assert check(width > 0);
        assert check(height > 0);
        assert check(isOnDisplayThread());

        synchronized (lock) {
            boolean needsRedraw = false;
            if (!painting && backBuffer != null) {
                final int backWidth = backBuffer.getWidth();
                final int backHeight = backBuffer.getHeight();
                if (fitsSurface(backWidth, backHeight) && x + width <= backWidth && y + height <= backHeight) {
                    synchronized (backBuffer) {
                        backBuffer.setBounds(x, y, width, height);
                        needsRedraw = true;
                    }
                }
            }
            if (!needsRedraw) {
                // Remember the region so it is included with the next painted update.
                RectangleLists.addMerged(new MutableIntRectangle(x, y, width, height), dirtyRegions);
            }
        }
    }

    protected abstract boolean fitsSurface(final int width, final int height);

    protected abstract void handleWindowMovedEvent(final int x, final int y);

    protected abstract void handleWindowResizedEvent(final int width, final int height);

    protected int handleDpiChanged(final int dpiX, final int dpiY, final int suggestedX, final int suggestedY, final int suggestedWidth, final int suggestedHeight) {
        return 1;
    }

    private void routeEvent(final InputEvent re) {
        display.dispatchPointerEvent(re);
    }

    private static ButtonState decodeButtons(final int mask) {
        return ButtonState.fromMask(0x1F & mask >> 10);
    }

    private static DragPoint decodeModifiers(final int nativeMask) {
        return DragPoint.fromMask(nativeMask & 0x3FF);
    }

    protected void handleMouseButtonPressedEvent(final int flags, final boolean fromSystem, final int rawButton, final int neutral, final int neutral2, final int screenX, final int localX,
            final int localY, final boolean consumet) {
        assert check(isOnDisplayThread());
        final MouseButton btn = MouseButton.fromNative(rawButton);
        if (display.isPenEmulationEnabled() && btn == MouseButton.SELECTION) {
            handlePenPressedEvent(flags, fromSystem, 0, 0, neutral, neutral2, screenX, localX, false, 0);
            return;
        }
        if (display.isTouchEmulationEnabled() && btn == MouseButton.SELECTION) {
            handleTouchPressedEvent(flags, fromSystem, 0, neutral, neutral2, screenX, localX, screenX - 20, screenX + 20, localX - 20, localX + 20, false, 0);
            return;
        }
        if (btn == null) {
            return;
        }
        final long nowMillis = this.currentTimeMillis();
        // A press continues a multi-click only within 400 ms, with the same button and within 8 pixels.
        if (nowMillis > lastClickTime + 400L || rawButton != lastClickButton || Math.abs(screenX - lastClickX) > 8 || Math.abs(localX - lastClickY) > 8 || movedX > 8 || movedY > 8) {
            this.clickCount = 0;
        }
        final MousePressedEvent mouseEvent = new MousePressedEvent(this, nowMillis, decodeModifiers(flags), fromSystem, decodeButtons(flags), btn, pixelCenterX(neutral),
                pixelCenterY(neutral2), pixelCenterX(screenX), pixelCenterY(localX), toRelativeX(screenX), toRelativeY(localX), clickCount);
        clickCount++;
        lastClickX = screenX;
        lastClickY = localX;
        lastClickButton = rawButton;
        lastClickTime = nowMillis;
        movedX = 0;
        movedY = 0;
        mouseEvent.setFromPointerDevice(consumet);
        routeEvent(mouseEvent);
    }

    protected void handleMouseButtonReleasedEvent(final int flags, final boolean fromSystem, final int rawButton, final int neutral, final int neutral2, final int screenX, final int localX,
            final int localY, final boolean consumed) {
        assert check(isOnDisplayThread());
        final MouseButton cbtn = MouseButton.fromNative(rawButton);
        if (display.isPenEmulationEnabled() && cbtn == MouseButton.SELECTION) {
            handlePenReleasedEvent(flags, fromSystem, 0, 0, neutral, neutral2, screenX, localX, false, 0);
            return;
        }
        if (display.isTouchEmulationEnabled() && cbtn == MouseButton.SELECTION) {
            handleTouchReleasedEvent(flags, fromSystem, 0, neutral, neutral2, screenX, localX, screenX - 20, screenX + 20, localX - 20, localX + 20, false, 0);
            return;
        }
        if (cbtn == null) {
            return;
        }
        final DragPoint modifiers = decodeModifiers(flags);
        MouseReleasedEvent mouseEvent = new MouseReleasedEvent(this, this.currentTimeMillis(), modifiers, fromSystem, decodeButtons(flags), cbtn, pixelCenterX(neutral), pixelCenterY(neutral2),
                pixelCenterX(screenX), pixelCenterY(localX), toRelativeX(screenX), toRelativeY(localX), clickCount);
        mouseEvent.setFromPointerDevice(consumed);
        routeEvent(mouseEvent);
    }

    protected void handleMouseEnterEvent(final int flags, final boolean fromSystem, final int neutral, final int neutral2, final int localX, final int localY, final boolean consumed) {
        assert checkState(this.isOnDisplayThread());
        getDisplay2().setPointerOutside(false);
        final MouseEnterEvent re = new MouseEnterEvent(this, this.currentTimeMillis(), decodeModifiers(flags), fromSystem, decodeButtons(flags), pixelCenterX(neutral), pixelCenterY(neutral2),
                pixelCenterX(localX), pixelCenterY(localY), toRelativeX(localX), toRelativeY(localY));
        re.setFromPointerDevice(consumed);
        routeEvent(re);
        this.cursor = null;
    }

    public double pixelCenterX(final double x) {
        return x + 0.5;
    }

    public double pixelCenterY(final double y) {
        return y + 0.5;
    }

    private double toRelativeX(final double x) {
        return pixelCenterX(x) - display.getPointerX();
    }

    private double toRelativeY(final double y) {
        return pixelCenterY(y) - display.getPointerY();
    }

    protected void handleMouseExitEvent(final int flags, final boolean fromSystem, final int neutral, final int neutral2, final int localX, final int localY, final boolean consumed) {
        assert check(isOnDisplayThread());
        final MouseExitEvent mouseEvent = new MouseExitEvent(this, this.currentTimeMillis(), decodeModifiers(flags), fromSystem, decodeButtons(flags), pixelCenterX(neutral), pixelCenterY(neutral2),
                pixelCenterX(localX), pixelCenterY(localY), toRelativeX(localX), toRelativeY(localY));
        mouseEvent.setFromPointerDevice(consumed);
        routeEvent(mouseEvent);
    }

    protected void handleMouseMovedEvent(final int flags, final boolean fromSystem, final int neutral, final int neutral2, final int localX, final int localY, final boolean consumed) {
        assert check(isOnDisplayThread());
        if (display.isPenEmulationEnabled() && decodeButtons(flags).contains(MouseButton.SELECTION)) {
            handlePenUpdateEvent(flags, fromSystem, 0, 0, neutral, neutral2, localX, localY, false, 0);
            return;
        }
        if (display.isTouchEmulationEnabled() && decodeButtons(flags).contains(MouseButton.SELECTION)) {
            handleTouchUpdateEvent(flags, fromSystem, 0, neutral, neutral2, localX, localY, localX - 20, localX + 20, localY - 20, localY + 20, false, 0);
            return;
        }
        if (lastMoveX != localX || lastMoveY != localY || lastMoveState != flags) {
            final DragPoint modifiers = decodeModifiers(flags);
            MouseMovedEvent mouseEvent = new MouseMovedEvent(this, this.currentTimeMillis(), modifiers, fromSystem, decodeButtons(flags), pixelCenterX(neutral), pixelCenterY(neutral2),
                    pixelCenterX(localX), pixelCenterY(localY), toRelativeX(localX), toRelativeY(localY));
            mouseEvent.setFromPointerDevice(consumed);
            routeEvent(mouseEvent);
        }
        lastMoveX = localX;
        lastMoveY = localY;
        lastMoveState = flags;
        movedX += Math.abs(toRelativeX(localX));
        movedY += Math.abs(toRelativeY(localY));
    }

    protected void handleMouseWheelEvent(final int flags, final boolean fromSystem, final int neutral, final int neutral2, final int localX, final int localY, final int wheelDelta,
            boolean horizontal, final boolean native_) {
        assert checkState(isOnDisplayThread());
        final ButtonState buttons = decodeButtons(flags);
        if (!buttons.contains(MouseButton.MIDDLE)) {
            // Multiples of 120 are whole wheel notches; anything else is reported in pixels.
            final boolean wheelByPixel = wheelDelta % 120 == 0;
            int steps = wheelDelta / 120;
            MouseWheelEvent mouseEvent = new MouseWheelEvent(this, this.currentTimeMillis(), decodeModifiers(flags), fromSystem, buttons, pixelCenterX(neutral), pixelCenterY(neutral2),
                    pixelCenterX(localX), pixelCenterY(localY), toRelativeX(localX), toRelativeY(localY), wheelByPixel ? steps : wheelDelta, wheelByPixel ? WheelUnit.STEPS : WheelUnit.PIXELS,
                    horizontal ? Orientation.HORIZONTAL : Orientation.VERTICAL);
            mouseEvent.setFromPointerDevice(native_);
            routeEvent(mouseEvent);
        }
    }

    public DoubleRectangle touchBounds(final int left, final int right, final int top, final int bottom) {
        final double minX = pixelCenterX(left);
        final double maxX = pixelCenterX(right);
        final double minY = pixelCenterY(top);
        final double maxY = pixelCenterY(bottom);
        return new DoubleRectangle(minX, minY, maxX - minX, maxY - minY);
    }

    public DoubleRectangle penBounds(final int originX, final int originY, final int offset) {
        final double minX = pixelCenterX(originX - offset);
        pixelCenterX(originX + offset);
        final double minY = pixelCenterY(originY - offset);
        pixelCenterY(originY + offset);
        return new DoubleRectangle(minX, minY, 1.0, 1.0);
    }

    protected void handleTouchPressedEvent(final int flags, final boolean fromSystem, final int touchId, final int neutral, final int neutral2, final int localX, final int localY, final int xMin,
            final int xMax, final int yMin, final int yMax, final boolean native_, final int pressure) {
        assert checkState(isOnDisplayThread());
        PointerPressedEvent pe = new PointerPressedEvent(this, this.currentTimeMillis(), PointerType.TOUCH, decodeModifiers(flags), fromSystem, ButtonState.NONE, pixelCenterX(neutral), pixelCenterY(neutral2),
                pixelCenterX(localX), pixelCenterY(localY), 0, 0, touchId, touchBounds(xMin, xMax, yMin, yMax));
        pe.setPrimary(native_);
        // Pressure is reported in units of 1/1024.
        pe.setPressure(pressure / 1024.0);
        pe.setFromPointerDevice(true);
        routeEvent(pe);
        touchPoints.put(touchId, new IntPoint(localX, localY));
    }

    protected void handleTouchUpdateEvent(final int flags, final boolean fromSystem, final int touchId, final int neutral, final int neutral2, final int localX, final int localY, final int xMin,
            final int xMax, final int yMin, final int yMax, final boolean native_, final int pressure) {
        assert checkState(isOnDisplayThread());
        double deltaX = 0, deltaY = 0;
        IntPoint lastPoint = (IntPoint) touchPoints.get(touchId);
        if (lastPoint != null) {
            deltaX = (pixelCenterX(localX) - pixelCenterX(lastPoint.getX()));
            deltaY = (pixelCenterY(localY) - pixelCenterY(lastPoint.getY()));
        }
        PointerUpdateEvent pe = new PointerUpdateEvent(this, this.currentTimeMillis(), PointerType.TOUCH, decodeModifiers(flags), fromSystem, ButtonState.NONE, pixelCenterX(neutral), pixelCenterY(neutral2),
                pixelCenterX(localX), pixelCenterY(localY), deltaX, deltaY, touchId, touchBounds(xMin, xMax, yMin, yMax));
        pe.setPrimary(native_);
        pe.setPressure(pressure / 1024.0);
        pe.setFromPointerDevice(true);
        touchPoints.put(touchId, new IntPoint(localX, localY));
        if (gestureRecognizer.tryBeginDrag(pe)) {
            return;
        }
        routeEvent(pe);
    }

    protected void handleTouchReleasedEvent(final int flags, final boolean fromSystem, final int touchId, final int neutral, final int neutral2, final int localX, final int localY, final int xMin,
            final int xMax, final int yMin, final int yMax, final boolean native_, final int pressure) {
        assert checkState(isOnDisplayThread());
        double deltaX = 0, deltaY = 0;
        IntPoint lastPoint = (IntPoint) touchPoints.get(touchId);
        if (lastPoint != null) {
            deltaX = (pixelCenterX(localX) - pixelCenterX(lastPoint.getX()));
            deltaY = (pixelCenterY(localY) - pixelCenterY(lastPoint.getY()));
        }
        PointerReleasedEvent pe = new PointerReleasedEvent(this, this.currentTimeMillis(), PointerType.TOUCH, decodeModifiers(flags), fromSystem, ButtonState.NONE, pixelCenterX(neutral), pixelCenterY(neutral2),
                pixelCenterX(localX), pixelCenterY(localY), deltaX, deltaY, touchId, touchBounds(xMin, xMax, yMin, yMax));
        pe.setPrimary(native_);
        pe.setPressure(pressure / 1024.0);
        pe.setFromPointerDevice(true);
        touchPoints.remove(touchId);
        if (gestureRecognizer.tryDrop(pe)) {
            return;
        }
        routeEvent(pe);
    }

    @Override
    public int getPreferredHeight() {
        return 30;
    }

    private EnumSet decodePenFlags(final int flags) {
        EnumSet set = EnumSet.noneOf(PenFlag.class);
        if ((flags & penBarrelFlag) != 0) {
            set.add(PenFlag.BARREL);
        }
        if ((flags & penInvertedFlag) != 0) {
            set.add(PenFlag.INVERTED);
        }
        if ((flags & penEraserFlag) != 0) {
            set.add(PenFlag.ERASER);
        }
        return set;
    }

    protected void handlePenPressedEvent(final int flags, final boolean fromSystem, final int penFlags, final int touchId, final int neutral, final int neutral2, final int localX,
            final int localY, final boolean native_, final int pressure) {
        assert check(isOnDisplayThread());
        double deltaX = 0, deltaY = 0;
        touchPoints.put(touchId, new IntPoint(localX, localY));
        if (gestureRecognizer == null) {
            return;
        }

        showMenu(CursorType.CROSS_HAIR, neutral, neutral2);

        PointerPressedEvent pe = new PointerPressedEvent(this, this.currentTimeMillis(), PointerType.PEN, decodeModifiers(flags), fromSystem, ButtonState.NONE, pixelCenterX(neutral),
                pixelCenterY(neutral2), pixelCenterX(localX), pixelCenterY(localY), 0, 0, touchId, penBounds(localX, localY, 1));
        pe.setPrimary(native_);
        pe.setPressure(pressure * (1 / 1024.0));
        pe.setPenFlags(decodePenFlags(penFlags));
        pe.setFromPointerDevice(true);
        routeEvent(pe);
    }

    protected void handlePenUpdateEvent(final int flags, final boolean fromSystem, final int penFlags, final int touchId, final int neutral, final int neutral2, final int localX, final int localY,
            final boolean native_, final int pressure) {
        assert checkState(isOnDisplayThread());
        double deltaX = 0, deltaY = 0;
        IntPoint lastPoint = (IntPoint) touchPoints.get(touchId);
        touchPoints.put(touchId, new IntPoint(localX, localY));
        if (lastPoint != null) {
            deltaX = (pixelCenterX(localX) - pixelCenterX(lastPoint.getX()));
            deltaY = (pixelCenterY(localY) - pixelCenterY(lastPoint.getY()));
        }

        PointerUpdateEvent pe = new PointerUpdateEvent(this, this.currentTimeMillis(), PointerType.PEN, decodeModifiers(flags), fromSystem, ButtonState.NONE, pixelCenterX(neutral), pixelCenterY(neutral2),
                pixelCenterX(localX), pixelCenterY(localY), deltaX, deltaY, touchId, penBounds(localX, localY, 1));
        pe.setPrimary(native_);
        pe.setPressure(pressure * (1 / 1024.0));
        pe.setPenFlags(decodePenFlags(penFlags));
        pe.setFromPointerDevice(true);
        if (gestureRecognizer.tryBeginDrag(pe)) {
            return;
        }
        routeEvent(pe);
    }

    protected void handlePenReleasedEvent(final int flags, final boolean fromSystem, final int penFlags, final int touchId, final int neutral, final int neutral2, final int localX,
            final int localY, final boolean native_, final int pressure) {
        assert checkState(isOnDisplayThread());
        double deltaX = 0, deltaY = 0;
        IntPoint lastPoint = (IntPoint) touchPoints.get(touchId);
        touchPoints.remove(touchId);
        if (lastPoint != null) {
            deltaX = (pixelCenterX(localX) - pixelCenterX(lastPoint.getX()));
            deltaY = (pixelCenterY(localY) - pixelCenterY(lastPoint.getY()));
        }
        PointerReleasedEvent pe = new PointerReleasedEvent(this, this.currentTimeMillis(), PointerType.PEN, decodeModifiers(flags), fromSystem, ButtonState.NONE, pixelCenterX(neutral), pixelCenterY(neutral2),
                pixelCenterX(localX), pixelCenterY(localY), deltaX, deltaY, touchId, penBounds(localX, localY, 1));
        pe.setPrimary(native_);
        pe.setPressure(pressure * (1 / 1024.0));
        pe.setPenFlags(decodePenFlags(penFlags));
        pe.setFromPointerDevice(true);
        if (gestureRecognizer.tryDrop(pe)) {
            return;
        }
        routeEvent(pe);
    }

    // Maps a key to a layout-independent key code, using the typed character where the key code alone is ambiguous.
    private static KeyInput translateKeyChar(final int rawKey, final Character ctrlKey, final int asciiCode, final boolean isMod) {
        if (rawKey == 0) {
            switch(ctrlKey) {
                case '“':
                    return KeyCodes.LEFT_DOUBLE_QUOTE;
                case '”':
                    return KeyCodes.RIGHT_DOUBLE_QUOTE;
                case '`':
                    return KeyCodes.BACK_QUOTE;
                case 'ü':
                    return KeyCodes.U_UMLAUT;
                case 'ö':
                    return KeyCodes.O_UMLAUT;
                case 'ß':
                    return KeyCodes.SHARP_S;
                case 'å':
                    return KeyCodes.A_RING;
                case '[':
                    return KeyCodes.OPEN_BRACKET;
                case ']':
                    return KeyCodes.CLOSE_BRACKET;
                case 'ä':
                    return KeyCodes.A_UMLAUT;
                case '\'':
                    return KeyCodes.QUOTE;
                case 'ø':
                    return KeyCodes.O_SLASH;
                case 'æ':
                    return KeyCodes.AE;
                case ',':
                    return KeyCodes.COMMA;
                case '.':
                    return KeyCodes.PERIOD;
                case ';':
                    return KeyCodes.SEMICOLON;
                case '/':
                    return KeyCodes.SLASH;
                case '\\':
                    return KeyCodes.BACKSLASH;
                default:
                    break;
            }
        }
        if (asciiCode == 115) {
            return KeyCodes.F4;
        }
        if (asciiCode == 116 && isMod) {
            return KeyCodes.F5;
        }
        if (asciiCode == 118 && isMod) {
            return KeyCodes.F7;
        }
        if (rawKey == 0 && asciiCode == 65) {
            return KeyCodes.BACK_QUOTE;
        }
        final KeyInput mapKey = KeyCodes.fromCode(rawKey);
        if (mapKey == KeyCodes.OEM_KEY_1 || mapKey == KeyCodes.OEM_KEY_2 || mapKey == KeyCodes.OEM_KEY_3 || mapKey == KeyCodes.OEM_KEY_4 || mapKey == KeyCodes.OEM_KEY_5 || mapKey == KeyCodes.OEM_KEY_6
                || mapKey == KeyCodes.OEM_KEY_7 || mapKey == KeyCodes.OEM_KEY_8 || mapKey == KeyCodes.OEM_KEY_9) {
            switch(ctrlKey) {
                case '#':
                    return KeyCodes.NUMBER_SIGN;
                case 'ü':
                    return KeyCodes.U_UMLAUT;
                case 'ö':
                    return KeyCodes.O_UMLAUT;
                case 'ß':
                    return KeyCodes.SHARP_S;
                case 'å':
                    return KeyCodes.A_RING;
                case '[':
                    return KeyCodes.OPEN_BRACKET;
                case ']':
                    return KeyCodes.CLOSE_BRACKET;
                case 'ä':
                    return KeyCodes.A_UMLAUT;
                case '§':
                    return KeyCodes.SECTION;
                case '\'':
                    return KeyCodes.QUOTE;
                case 'ø':
                    return KeyCodes.O_SLASH;
                case 'æ':
                    return KeyCodes.AE;
                case '$':
                    return KeyCodes.DOLLAR;
                case '<':
                    return KeyCodes.LESS;
                case '/':
                    return KeyCodes.SLASH;
                case '\\':
                    return KeyCodes.BACKSLASH;
                case '|':
                    return KeyCodes.VERTICAL_BAR;
                case '=':
                    return KeyCodes.EQUALS;
                case ';':
                    return KeyCodes.SEMICOLON;
                case '`':
                    return KeyCodes.BACK_QUOTE;
                default:
                    break;
            }
        }
        if (mapKey == KeyCodes.DIGIT_1 && ctrlKey == '&') {
            return KeyCodes.AMPERSAND;
        }
        if (mapKey == KeyCodes.DIGIT_8 && ctrlKey == '_') {
            return KeyCodes.UNDERSCORE;
        }
        if (mapKey == KeyCodes.DIGIT_9 && ctrlKey == 'ç') {
            return KeyCodes.C_CEDILLA;
        }
        if (mapKey == KeyCodes.DIGIT_2 && ctrlKey == 'é') {
            return KeyCodes.E_ACUTE;
        }
        if (mapKey == KeyCodes.DIGIT_3 && ctrlKey == '"') {
            return KeyCodes.DOUBLE_QUOTE;
        }
        if (mapKey == KeyCodes.DIGIT_4 && ctrlKey == '\'') {
            return KeyCodes.QUOTE;
        }
        if (mapKey == KeyCodes.DIGIT_0 && ctrlKey == 'à') {
            return KeyCodes.A_GRAVE;
        }
        if (mapKey == KeyCodes.DIGIT_5 && ctrlKey == '(') {
            return KeyCodes.LEFT_PARENTHESIS;
        }
        if (mapKey == KeyCodes.DIGIT_6 && ctrlKey == '-') {
            return KeyCodes.MINUS;
        }
        if (mapKey == KeyCodes.DIGIT_7 && ctrlKey == 'è') {
            return KeyCodes.E_GRAVE;
        }
        return mapKey;
    }

    protected void handleKeyPressedEvent(final int nativeMask, final boolean pop, final int scanCode, final int neutral, final int virtualKeyCode, final int unicodeChar, final boolean repeat,
            final int modifiers, final boolean r) {
        assert checkState(isOnDisplayThread());
        final KeyInput keyInput = translateKeyChar(neutral, Character.valueOf((char) unicodeChar), virtualKeyCode, r);
        final KeyInput rawKey = KeyCodes.fromCode(virtualKeyCode);
        final DragPoint mod = decodeModifiers(nativeMask);
        if (repeat && keyInput != null && keyInput.isModifier()) {
            return;
        }
        final KeyPressedEvent event = new KeyPressedEvent(this, this.currentTimeMillis(), mod, pop, decodeButtons(nativeMask), scanCode, keyInput, rawKey, repeat);
        Check.events.record(event);
        routeEvent(event);
    }

    private long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    protected void handleKeyReleasedEvent(final int nativeMask, final boolean pop, final int scanCode, final int neutral, final int virtualKeyCode, final int unicodeChar, final boolean r) {
        assert checkState(isOnDisplayThread());
        final KeyInput key = translateKeyChar(neutral, Character.valueOf((char) unicodeChar), virtualKeyCode, r);
        final KeyInput rawKey = KeyCodes.fromCode(virtualKeyCode);
        KeyReleasedEvent keyEvent = new KeyReleasedEvent(this, this.currentTimeMillis(), decodeModifiers(nativeMask), pop, decodeButtons(nativeMask), scanCode, key, rawKey);
        Check.events.record(keyEvent);
        routeEvent(keyEvent);
    }

    @Override

    public void startDrag(final DropListener listener, final ClipboardPayload clipboard, final boolean attachToCursor, final int eventBits) {
        if (attachToCursor && eventBits != -1) {
            clipboard.setInternal(true);
            clipboard.seal();
            gestureRecognizer.beginDrag(listener, clipboard, eventBits);
        } else {
            display.startDrag(listener, clipboard, this, false);
        }
    }

    protected void handleDragEnterEvent() {
        assert checkState(isOnDisplayThread());
        dragActive = false;
    }

    protected void startExternalDragText(final String text) {
        final DataTransfer dragData = new DataTransfer(display, true);
        dragData.setContent("text/plain", text);
        display.startExternalDrag(dragData);
    }

    protected void startExternalDragFile(final String fileName) {
        final DataTransfer dragData = new DataTransfer(display, true);
        // File names arrive NUL-separated.
        final String[] split = fileName.split("[\u0000]");
        for (final String fName : split) {
            dragData.addFile(fName);
        }
        display.startExternalDrag(dragData);
    }

    protected int handleDragOverEvent(final int x, final int y, final int neutral, final int flags, final boolean native_) {
        assert check(isOnDisplayThread());
        boolean reRoute = !dragActive || x != lastDragX || y != lastDragY;
        calculatedMouseX = pixelCenterX(x) - this.x;
        calculatedMouseY = pixelCenterY(y) - this.y;
        dragStartTimeMillis = this.currentTimeMillis();
        lastDragX = pixelCenterX(x);
        lastDragY = pixelCenterY(y);
        if (display.getDragClipboard() == null) {
            return DropAction.NOT_ALLOWED.ordinal();
        }
        if (!dragActive) {
            routeEvent(new DragEnterEvent(this, dragStartTimeMillis, DragPoint.NONE, false, ButtonState.NONE, calculatedMouseX, calculatedMouseY, pixelCenterX(x), pixelCenterY(y), 0, 0,
                    display.getDragClipboard()));
            dragActive = true;
        }
        if (reRoute) {
            final DragPoint modifiers = decodeModifiers(flags);
            final DragOverEvent res = new DragOverEvent(this, dragStartTimeMillis, modifiers, native_, ButtonState.NONE, calculatedMouseX, calculatedMouseY, pixelCenterX(x), pixelCenterY(y), 0, 0,
                    display.getDragClipboard());
            routeEvent(res);
            res.awaitCompletion();
            final DropAction action = res.getDropAction();
            if (action != null) {
                lastDragResultOrdinal = action.ordinal();
            }
        }
        applyCursor(display.getCursorForDropAction(lastDragResultOrdinal));
        return lastDragResultOrdinal;
    }

    protected void handleDragExitEvent() {
        assert checkState(this.isOnDisplayThread());
        if (dragActive) {
            postDisplayTask(new DragExitEvent(this, dragStartTimeMillis, DragPoint.NONE, false, ButtonState.NONE, calculatedMouseX, calculatedMouseY, lastDragX, lastDragY, 0, 0,
                    display.getDragClipboard()));
            dragActive = false;
            if (!display.isInternalDragActive()) {

                display.setDragClipboard((Clipboard) null);
            }
        }
    }

    protected int handleDropEvent(final int neutral, final int flags, final boolean native_) {
        assert check(isOnDisplayThread());
        int rawAction = DropAction.NOT_ALLOWED.ordinal();
        if (dragActive) {
            final DragPoint modifiers = decodeModifiers(flags);
            final DropEvent ev = new DropEvent(this, dragStartTimeMillis, modifiers, native_, ButtonState.NONE, calculatedMouseX, calculatedMouseY, lastDragX, lastDragY, 0, 0,
                    display.getDragClipboard());
            postDisplayTask(ev);
            ev.awaitCompletion();
            dragActive = false;
            display.dropAccepted = true;
            rawAction = ev.getDropAction().ordinal();
        }
        if (!display.isInternalDragActive()) {

            display.setDragClipboard((Clipboard) null);
        }
        return rawAction;
    }

    @Override
    public void showPopupMenu(final int menuId, final GestureType gestureType, final int x, final int y) {
    }

    @Override
    public void sendMouseEvent(final int button, final boolean isPress, final int x, final int y) {
    }

    protected abstract void handleActivatedEvent();

    protected abstract void handleDeactivatedEvent();

    protected abstract void handleWindowCloseRequestEvent();

    protected abstract void handleWindowMaximizedEvent();

    protected abstract void handleWindowFullscreenEvent();

    protected abstract void handleWindowRestoredEvent();

    protected abstract void handleWindowIconifiedEvent();

    @Override

    public void close() {
        assert check(isOnUiThread());

        if (bitmap != null) {
            bitmap.close();
            bitmap = null;
        }
        synchronized (lock) {
            if (backBuffer != null) {
                backBuffer.close();
                backBuffer = null;
            }
        }
        if (mWindowId != 0) {
            display.removeTopLevelWindow(this);
        }
        super.close();
    }

    @Override
    protected void destroyWindow(final long windowHandle) {
        if (deviceContext != 0) {
            Win32.ReleaseDC(mWindowId, deviceContext);
            deviceContext = 0;
        }
        super.destroyWindow(windowHandle);
    }

    @Override
    protected void showNative(final boolean show) {
        assert check(isOnDisplayThread());
        super.showNative(show);
    }

    @Override
    protected void hideNative() {
        assert check(isOnDisplayThread());
        super.hideNative();
    }
}
