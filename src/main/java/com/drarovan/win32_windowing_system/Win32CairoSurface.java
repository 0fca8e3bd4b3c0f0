package com.drarovan.win32_windowing_system;

import com.drarovan.graphics.cairo.CairoSurface;

import unnamed.Check;

/**
 * Cairo surface whose native bitmap and device context are released on dispose.
 */
class Win32CairoSurface extends CairoSurface
{
    /**
     * Static count shared by all instances; dispose decrements it.
     */
    static int liveCount = 0;
    private long bitmap;
    private long mDC;

    @Override
    public void dispose() {
        super.dispose();
        // A zero bitmap means already released, so repeated dispose calls do nothing.
        if (this.bitmap != 0L) {
            dispose(this.bitmap, this.mDC);
            --liveCount;
            assert Check.check(liveCount >= 0);
        }
        // Clears both handles so a second call skips the native dispose.
        this.mDC = this.bitmap = 0L;
    }

    private static native void dispose(long bitmap, long dc);
}
