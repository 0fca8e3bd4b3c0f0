package com.drarovan.flt.document.core.master.device;

/**
 * Operation queued on the project while one is pending: it adds the modules made from dropped
 * files to a module grid at a grid position. The grid compares a new request with the pending one
 * through these values and drops a repeat.
 */
public class AddFilesOperation {
    private final ModuleGridDevice device;
    private final String[] files;
    private final int x;
    private final int y;

    public AddFilesOperation(final ModuleGridDevice device, final String[] files, final int x, final int y) {
        this.device = device;
        this.files = files;
        this.x = x;
        this.y = y;
    }

    public ModuleGridDevice getDevice() {
        return this.device;
    }

    public String[] getFiles() {
        return this.files;
    }

    public int getX() {
        return this.x;
    }

    public int getY() {
        return this.y;
    }
}
