/*
 * Keeps a byte array allocated once at the given size, that size as capacity, and a count that
 * callers set separately.
 */
package unnamed;

public class BufferHolder
{
    public BufferHolder(final int bufferSize) {
        super();
        this.capacity = bufferSize;
        this.data = new byte[bufferSize];
    }
    
    /**
     * Stores count as given; nothing here ties it to capacity.
     */
    public void setCount(final int count) {
        this.count = count;
    }
    
    public int getCount() {
        return this.count;
    }
    
    public int getCapacity() {
        return this.capacity;
    }
    
    public byte[] getData() {
        return this.data;
    }
    
    private final byte[] data;
    private final int capacity;
    private int count;
}
