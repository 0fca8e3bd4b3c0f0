/*
 * Runnable that draws a pointer gesture on the window: it passes the pointer id, the gesture's
 * numeric code and the x and y position to the shared static routine.
 */
package com.drarovan.win32_windowing_system;

import com.drarovan.windowing_system.GestureType;

class GestureTask implements Runnable
{
    final int pointerId;
    final GestureType gesture;
    final int x;
    final int y;
    final Win32TitledWindowHandle handle;

    GestureTask(Win32TitledWindowHandle handle, int pointerId, GestureType gesture, int x, int y) {
        this.handle = handle;
        this.pointerId = pointerId;
        this.gesture = gesture;
        this.x = x;
        this.y = y;
    }

    @Override
    public void run() {
        Win32TitledWindowHandle.renderPointerGesture(this.handle.mWindowId, this.pointerId, this.gesture.getCode(), this.x, this.y);
    }
}
