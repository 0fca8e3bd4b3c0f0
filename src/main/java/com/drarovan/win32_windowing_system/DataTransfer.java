/*
 * Clipboard subclass tied to a Win32Display that also accepts file paths as strings; isPersistent
 * returns false whatever flag the constructor passed to setPersistent.
 */
package com.drarovan.win32_windowing_system;

import java.io.File;

import unnamed.Clipboard;

class DataTransfer extends Clipboard
{
    public DataTransfer(Win32Display display, boolean persistent)
    {
        super(display);
        setPersistent(persistent);
    }
    
    @Override
    public boolean isPersistent() {
        return false;
    }
    
    public void addFile(String path)
    {
        addFile(new File(path));
    }

    String text = "";

}
