package com.drarovan.win32_windowing_system;

import com.drarovan.graphics.cairo.CairoSurface;

import unnamed.Check;

/**
 * Cairo surface whose native bitmap and device context are released on finish.
 */
class Win32CairoSurface extends CairoSurface
{
    /**
     * Static count shared by all instances; finish decrements it.
     */
    static int liveCount = 0;
    private long bitmap;
    private long mDC;

    @Override
    public void finish() {
        super.finish();
        // A zero bitmap means already released, so repeated finish calls do nothing.
        if (this.bitmap != 0L) {
            dispose(this.bitmap, this.mDC);
            --liveCount;
            assert Check.check(liveCount >= 0);
        }
        // Clears both handles so a second finish skips dispose.
        this.mDC = this.bitmap = 0L;
    }

    private static native void dispose(long bitmap, long dc);
}
