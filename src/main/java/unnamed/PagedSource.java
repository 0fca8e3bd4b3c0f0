package unnamed;

import java.io.IOException;

public abstract class PagedSource {
    /** The thread that made the source; its pages and file are read and released on it alone. */
    private final Thread ownerThread = Thread.currentThread();

    protected abstract void release();

    public abstract ByteView read(long offset, int length, boolean atBeginning, BufferPool pool) throws IOException;

    protected abstract void expire(long time);

    /** True on the thread that made the source, the one its pages may be used on. */
    protected boolean canAccess() {
        return Thread.currentThread() == ownerThread;
    }
}
