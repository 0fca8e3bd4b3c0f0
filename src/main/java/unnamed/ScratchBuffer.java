package unnamed;

/**
 * Reusable float and short arrays for one drawing pass. Borrowed from a {@link ScratchPool} and given
 * back to it on {@link #close()}, so a try-with-resources block keeps the arrays for the next pass.
 */
public class ScratchBuffer implements ArrayAllocator, AutoCloseable {
    private final ScratchPool pool;
    private float[] floats = new float[0];
    private short[] shorts = new short[0];

    ScratchBuffer(final ScratchPool pool) {
        this.pool = pool;
    }

    /**
     * An array of at least the given length; it grows only when a longer one is asked for.
     */
    @Override
    public float[] allocateFloats(final int length) {
        if (floats.length < length) {
            floats = new float[length];
        }
        return floats;
    }

    @Override
    public short[] allocateShorts(final int length) {
        if (shorts.length < length) {
            shorts = new short[length];
        }
        return shorts;
    }

    @Override
    public void close() {
        pool.release(this);
    }
}
