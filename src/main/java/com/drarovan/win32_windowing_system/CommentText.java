package com.drarovan.win32_windowing_system;

import com.drarovan.windowing_system.DragController;

import unnamed.DisplayTask;

/**
 * Drag controller that routes drag tasks to its top-level window.
 */
class CommentText extends DragController
{
    final Win32TopLevelWindowHandle handle;

    CommentText(Win32TopLevelWindowHandle handle) {
        super();
        this.handle = handle;
    }

    @Override
    protected void dispatchEvent(DisplayTask task) {
        // Drag tasks go to the display like the window's other tasks.
        this.handle.postDisplayTask(task);
    }
}
