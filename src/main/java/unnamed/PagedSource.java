package unnamed;

import java.io.IOException;

public abstract class PagedSource {
    protected abstract void release();

    public abstract ByteView read(long offset, int length, boolean atBeginning, BufferPool pool) throws IOException;

    protected abstract void expire(long time);
}
