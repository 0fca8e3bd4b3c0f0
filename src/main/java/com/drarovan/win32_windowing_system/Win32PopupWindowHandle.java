/*
 * Win32 popup window that is created as a child of the display's active top-level window. Offset
 * and anchor calls map onto the inherited position and size setters. Activation, close, maximize,
 * fullscreen, restore, iconify, move and resize events only assert that they arrive on the display
 * thread, and take no further action. Popups report that they fit any surface size and always show
 * asynchronously.
 */
package com.drarovan.win32_windowing_system;

import com.drarovan.windowing_system.PopupWindowHandle;

import unnamed.Check;

public class Win32PopupWindowHandle extends Win32TopLevelWindowHandle implements PopupWindowHandle
{
    public Win32PopupWindowHandle(
        final Win32Display display,
        final int width,
        final int height,
        final int screenOrientation,
        final int renderFlags)
    {
        super (display, width, height, screenOrientation, renderFlags);
    }

    @Override
    protected long createNativeHandle(boolean initiallyVisible)
    {
        // Must run on the display thread, because it reads the active top-level window from the
        // display.
        assert Check.isTrue(isOnDisplayThread());

        Win32TopLevelWindowHandle topLevelWindowHandle = display.getActiveTopLevelWindow();
        // Uses the active top-level window's id as the native parent; with no active window, 0 is
        // passed.
        long parentHandle = topLevelWindowHandle != null ? topLevelWindowHandle.mWindowId : 0;

        // The literal 1 goes in the renderFlags slot; the renderFlags given to the constructor are
        // not used here.
        return create(
            display.nativeHandle,
            x,
            y,
            width,
            height,
            parentHandle,
            1,
            initiallyVisible);
    }

    private native long create(
        long oleHandle,
        int x,
        int y,
        int width,
        int height,
        long parentHandle,
        int renderFlags,
        boolean initiallyVisible);

    /**
     * The offset is applied as the window position, with the third argument passed as true.
     */
    @Override public void setOffset(final int offsetX, final int offsetY)
    {
        super.setPosition(offsetX, offsetY, true);
    }

    /**
     * The anchor values are passed to setSize as the width and height.
     */
    @Override public void setAnchor(final int anchorX, final int anchorY)
    {
        super.setSize(anchorX, anchorY, true);
    }

    @Override
    public void setPopupBounds(int offsetX, int offsetY, int anchorX, int anchorY)
    {
        // The offset is set before the anchor, so the position is updated before the size.
        setOffset(offsetX, offsetY);
        setAnchor(anchorX, anchorY);
    }

    @Override
    public boolean showAsync()
    {
        return true;
    }

    /**
     * These overrides replace the base handling with thread checks only, so a popup reacts to none
     * of these window events.
     */
    @Override
    protected void handleActivatedEvent()
    {
        assert Check.expectTrue(isOnDisplayThread());
    }

    @Override
    protected void handleDeactivatedEvent()
    {
        assert Check.expectTrue(isOnDisplayThread());
    }

    @Override
    protected void handleWindowCloseRequestEvent()
    {
        assert Check.expectTrue(isOnDisplayThread());
    }

    @Override
    protected void handleWindowMaximizedEvent()
    {
        assert Check.expectTrue(isOnDisplayThread());
    }

    @Override
    protected void handleWindowFullscreenEvent()
    {
        assert Check.isTrue(isOnDisplayThread());
    }

    @Override
    protected void handleWindowRestoredEvent()
    {
        assert Check.expectTrue(isOnDisplayThread());
    }

    @Override
    protected void handleWindowIconifiedEvent()
    {
        assert Check.isTrue(isOnDisplayThread());
    }

    @Override
    protected void handleWindowMovedEvent(int x, int y)
    {
        assert Check.isTrue(isOnDisplayThread());
    }

    @Override
    protected void handleWindowResizedEvent(int w, int h)
    {
        assert Check.isTrue(isOnDisplayThread());
    }

    @Override
    protected boolean fitsSurface(int width, int height)
    {
        return true;
    }
}
