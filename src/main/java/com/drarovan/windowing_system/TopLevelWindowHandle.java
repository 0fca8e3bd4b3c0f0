/*
 * Top-level window handle that takes an event listener and can start a drag with a drop listener,
 * show a popup menu at screen coordinates and inject mouse events.
 */
package com.drarovan.windowing_system;

import unnamed.ClipboardPayload;
import unnamed.WindowEventListener;

public interface TopLevelWindowHandle extends WindowHandle, ShellWindow {

    void setEventListener(WindowEventListener listener);

    /**
     * The listener that receives this window's events; none by default.
     */
    default WindowEventListener getEventListener() {
        // By default no listener is reported, even after setEventListener, unless an
        // implementation overrides this.
        return null;
    }

    public void startDrag(DropListener listener, ClipboardPayload data,
                          boolean supportCopy, int mouseButton);

    public void showPopupMenu(int buttonId, GestureType gestureType,
                              int screenX, int screenY);

    public void sendMouseEvent(int button, boolean pressed, int x, int y);

    default int getPreferredHeight() {
        return 150;
    }

    default void onClose() {
    }

}
