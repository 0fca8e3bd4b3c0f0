/*
 * Holds a fixed positive size for a native resource and a disposed flag that dispose sets once,
 * asserting it was not set already. Loading the class first runs Platform.loadLibrary.
 */
package com.drarovan.base.platform;

import unnamed.Debug;

/**
 * Native resource of a given size that is disposed once.
 */
public abstract class NativeResource {
    protected final long size;
    private boolean disposed;

    protected NativeResource(final long size) {
        assert Debug.check(size > 0);

        this.size = size;
    }

    public long getSize() {
        return size;
    }

    public boolean isDisposed() {
        return disposed;
    }

    public void dispose() {
        assert Debug.check(!isDisposed());

        this.disposed = true;
    }

    static {
        Platform.loadLibrary();
    }
}
