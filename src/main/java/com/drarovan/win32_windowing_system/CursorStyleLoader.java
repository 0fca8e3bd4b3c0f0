/*
 * File callback that registers a mouse cursor style: for each file it receives, it passes the
 * cursor id, the file's absolute path and the stored size to the display.
 */
package com.drarovan.win32_windowing_system;

import java.io.File;

import unnamed.FileConsumer;

import com.drarovan.windowing_system.TextMeasure;

class CursorStyleLoader implements FileConsumer
{
    final int cursorId;
    final TextMeasure size;
    final Win32Display display;

    CursorStyleLoader(Win32Display display, int cursorId, TextMeasure size) {
        this.display = display;
        this.cursorId = cursorId;
        this.size = size;
    }

    @Override
    public void accept(File file) {
        // The casts truncate the size, so a width and height of 31.8 register as 31 by 31.
        this.display.registerMouseCursorStyle(this.cursorId, file.getAbsolutePath(), (int)this.size.getWidth(), (int)this.size.getHeight());
    }
}
