package unnamed;

public class Page {
    protected long value;

    // NP-TODO byte[] load(RandomAccessFile randomAccessFile, int index)

    // NP-TODO void update(long value, long value2)
}
